/*
 * Drives the pre-battle screen. It fits the layout into a content area with a fixed aspect ratio,
 * shows the selected mode and map, the current brawler's skin, trophy bar and play button, and
 * starts looping animations on the brawler model. Nearly all state lives on the hosting
 * MainActivity (current brawler, event mode, multipliers, ticket count, language). The click
 * handlers change that state, persist it, and then redraw by calling the update methods with a
 * null view, which makes them fall back to getView(). The play button turns the chosen multiplier
 * into a list of BattleResultItem objects and hands off to the result screen, and onDestroyView
 * stops the endless animators started during view creation.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.PTProfileTrophyProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.BattleResultItem;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

public class BattleFragment extends Fragment {

    /**
     * Host activity, cast once in onCreate. Every handler and update method reads and writes the
     * shared game state through it, and onDestroyView sets it back to null.
     */
    public MainActivity activity;

    /**
     * Size of the aspect-fitted content area in pixels, written by onCreateView. The locals of the
     * same names there shadow these fields, so each branch copies its values over explicitly.
     */
    public float contentWidth, contentHeight;
    public boolean isFragmentAnimationShown = false;
    /**
     * Kept in a field so onDestroyView can cancel the endlessly repeating scale pulse on the
     * brawler model.
     */
    public AnimatorSet brawlerAnimatorSet;
    private ObjectAnimator rayRotationAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the fragment is always hosted by MainActivity; any other host throws
        // ClassCastException here.
        activity = ((MainActivity)getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the framework attaches the returned view to the
        // container itself.
        View currentView = inflater.inflate(R.layout.battle_layout, container, false);

        // Only one of the two banner spacers survives. "Top" removes the bottom spacer, and any
        // other value removes the top one.
        if (activity.bannerPosition.equals("Top")) {
            LinearLayout spacerBottom = currentView.findViewById(R.id.ll_battle_spacer_bottom);
            spacerBottom.setVisibility(View.GONE);
        } else {
            LinearLayout spacerTop = currentView.findViewById(R.id.ll_battle_spacer_top);
            spacerTop.setVisibility(View.GONE);
        }

        // Fit the content area to a fixed aspect ratio, padding the remaining space
        float screenWidth = activity.screenWidth;
        // Only 80% of the screen height counts as available to this layout, and the ratio below is
        // measured against that reduced height.
        float screenHeight = activity.screenHeight * 0.8f;
        float currentRatio = screenWidth/screenHeight;
        float contentWidth = 0;
        float contentHeight = 0;
        float widthSpacer = 0;
        float heightSpacer = 0;

        // The screen is wider than the target ratio, so the height is kept and the extra width is
        // split between two side spacers. For example, 1600 by 1200 gives a height of 960 and a
        // ratio of about 1.67, so widthSpacer is (1600 - 682.1) / 2 ≈ 459 and the content is about
        // 682 wide.
        if (currentRatio > 0.7105263f) {
            widthSpacer = (screenWidth-0.7105263f*screenHeight)/2f;
            heightSpacer = 0;
            contentWidth = screenWidth - widthSpacer - widthSpacer;
            contentHeight = screenHeight;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
        } else if (currentRatio < 0.7105263f) {
            widthSpacer = 0;
            heightSpacer = screenHeight - screenWidth/0.7105263f;
            contentWidth = screenWidth;
            contentHeight = screenHeight - heightSpacer;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
        } else if (currentRatio == 0.7105263f) {
            widthSpacer = 0;
            heightSpacer = 0;
            contentWidth = screenWidth;
            contentHeight = screenHeight;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
        }

        // The left and right spacers take equal halves of the horizontal slack, which centres the
        // content column. Each width is truncated to int, so up to a pixel can be lost on each
        // side.
        LinearLayout layoutSpacerLeftHorizontal = currentView.findViewById(R.id.ll_battle_content_left_spacing);
        LinearLayout.LayoutParams paramsSpacerLeftHorizontal = (LinearLayout.LayoutParams)layoutSpacerLeftHorizontal.getLayoutParams();
        paramsSpacerLeftHorizontal.width = (int)widthSpacer;
        layoutSpacerLeftHorizontal.setLayoutParams(paramsSpacerLeftHorizontal);

        LinearLayout layoutSpacerRightHorizontal = currentView.findViewById(R.id.ll_battle_content_right_spacing);
        LinearLayout.LayoutParams paramsSpacerRightHorizontal = (LinearLayout.LayoutParams)layoutSpacerRightHorizontal.getLayoutParams();
        paramsSpacerRightHorizontal.width = (int)widthSpacer;
        layoutSpacerRightHorizontal.setLayoutParams(paramsSpacerRightHorizontal);

        LinearLayout layoutCenterHorizontal = currentView.findViewById(R.id.ll_battle_content_horizontal_center);
        LinearLayout.LayoutParams paramsCenterHorizontal = (LinearLayout.LayoutParams)layoutCenterHorizontal.getLayoutParams();
        paramsCenterHorizontal.width = (int)contentWidth;
        layoutCenterHorizontal.setLayoutParams(paramsCenterHorizontal);

        LinearLayout layoutSpacerTopVertical = currentView.findViewById(R.id.ll_battle_content_top_spacing);
        LinearLayout.LayoutParams paramsSpacerTopVertical = (LinearLayout.LayoutParams)layoutSpacerTopVertical.getLayoutParams();
        // Multiplying by 0 gives the top spacer no height and the bottom spacer all of
        // heightSpacer, so the content is pinned to the top. The two factors must still sum to 1
        // if this is changed, or the spacers and content will no longer fill the height.
        paramsSpacerTopVertical.height = (int)(heightSpacer*0.0f);
        layoutSpacerTopVertical.setLayoutParams(paramsSpacerTopVertical);

        LinearLayout layoutSpacerBottomVertical = currentView.findViewById(R.id.ll_battle_content_bottom_spacing);
        LinearLayout.LayoutParams paramsSpacerBottomVertical = (LinearLayout.LayoutParams)layoutSpacerBottomVertical.getLayoutParams();
        paramsSpacerBottomVertical.height = (int)(heightSpacer*1.0f);
        layoutSpacerBottomVertical.setLayoutParams(paramsSpacerBottomVertical);

        LinearLayout layoutCenterVertical = currentView.findViewById(R.id.ll_battle_content_vertical_center);
        LinearLayout.LayoutParams paramsCenterVertical = (LinearLayout.LayoutParams)layoutCenterVertical.getLayoutParams();
        paramsCenterVertical.height = (int)contentHeight;
        layoutCenterVertical.setLayoutParams(paramsCenterVertical);

        // The freshly inflated view is passed in because getView() still returns null until
        // onCreateView returns; with a null argument each of these methods would exit without
        // drawing.
        updateEventModeButton(currentView);
        updateBrawlerModel(currentView);
        updateBrawlerTrophyBar(currentView);
        updatePlayButton(currentView);

        // Starts the endless animators here, and they are stored in fields so onDestroyView can
        // cancel them when the view goes away.
        animateBrawlerModel(currentView);

        FrameLayout flModeButton = currentView.findViewById(R.id.fl_mode_button);
        flModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the click sound, hides the shared background, then opens mode selection in
                // that order.
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                activity.hideBackground();
                activity.showModeSelectionFragment();
            }
        });

        FrameLayout flPlayButton = currentView.findViewById(R.id.fl_play_button);
        flPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // playBattle picks its own sound depending on the outcome, so this handler plays
                // none.
                playBattle();
            }
        });

        ImageView ivProfileSkinLeftArrowButton = currentView.findViewById(R.id.iv_profile_skin_left_arrow_button);
        ivProfileSkinLeftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                // The list of available skins is rebuilt on every click so it reflects current
                // availability. The current skin is matched by name, and if no available skin
                // matches, the index stays 0, so a left click moves to the last skin.
                ArrayList<Skin> availableSkinList = new ArrayList<>();
                for (int i = 0; i < activity.currentBrawler.skinList.size(); i++) {
                    if (activity.currentBrawler.skinList.get(i).available) {
                        availableSkinList.add(activity.currentBrawler.skinList.get(i));
                    }
                }
                int indexOfCurrentSkin = 0;
                int numberOfSkins = availableSkinList.size();
                for (int i = 0; i < availableSkinList.size(); i++) {
                    if (availableSkinList.get(i).name.equals(activity.currentBrawler.currentSkin.name)) {
                        indexOfCurrentSkin = i;
                    }
                }
                // Wraps backwards. With three available skins, index 0 goes to 2 and index 2 goes
                // to 1.
                int nextSkinIndex = 0;
                if (indexOfCurrentSkin == 0) {
                    nextSkinIndex = numberOfSkins-1;
                } else {
                    nextSkinIndex = indexOfCurrentSkin - 1;
                }
                activity.currentBrawler.currentSkin = availableSkinList.get(nextSkinIndex);
                // Saves the brawler's data immediately so the new skin persists, then redraws the
                // model; passing null makes updateBrawlerModel use getView().
                activity.brawlerCollection.saveBrawlerData(activity.currentBrawler.name);
                updateBrawlerModel(null);
            }
        });

        ImageView ivProfileSkinRightArrowButton = currentView.findViewById(R.id.iv_profile_skin_right_arrow_button);
        ivProfileSkinRightArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                ArrayList<Skin> availableSkinList = new ArrayList<>();
                for (int i = 0; i < activity.currentBrawler.skinList.size(); i++) {
                    if (activity.currentBrawler.skinList.get(i).available) {
                        availableSkinList.add(activity.currentBrawler.skinList.get(i));
                    }
                }
                int indexOfCurrentSkin = 0;
                int numberOfSkins = availableSkinList.size();
                for (int i = 0; i < availableSkinList.size(); i++) {
                    if (availableSkinList.get(i).name.equals(activity.currentBrawler.currentSkin.name)) {
                        indexOfCurrentSkin = i;
                    }
                }
                int nextSkinIndex = 0;
                // Wraps forwards. With three skins, index 2 goes to 0 and index 0 goes to 1. If
                // the current skin isn't found, index 0 is assumed and the click lands on index 1.
                if (indexOfCurrentSkin == numberOfSkins - 1) {
                    nextSkinIndex = 0;
                } else {
                    nextSkinIndex = indexOfCurrentSkin + 1;
                }
                activity.currentBrawler.currentSkin = availableSkinList.get(nextSkinIndex);
                activity.brawlerCollection.saveBrawlerData(activity.currentBrawler.name);
                updateBrawlerModel(null);
            }
        });

        ImageView ivBrawler = currentView.findViewById(R.id.iv_brawler_model);
        ivBrawler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                // The tab field is set before switchTab(2), and the tab images are refreshed
                // afterwards so the tab bar matches the new selection.
                activity.tab = 2;
                activity.switchTab(2);
                activity.updateTabImages();
            }
        });

        ImageView ivProfilePlayLeftArrowButton = currentView.findViewById(R.id.iv_profile_play_left_arrow_button);
        ivProfilePlayLeftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // BigGame and RoboRumble step the ticket multiplier, while every other mode steps
                // the battle multiplier. Keeping two separate counters lets each kind of mode keep
                // its own value.
                if (activity.currentEventMode.equals("BigGame") || activity.currentEventMode.equals("RoboRumble")) {
                    // Moves down one step on the ladder 50, 45, …, 10, 5, 4, 3, 2, 1: the first
                    // threshold the value exceeds becomes the new value. For example, 23 becomes
                    // 20, 7 becomes 5 and 60 becomes 50. A value of 1 or lower is left unchanged.
                    if (activity.currentTicketMultiplier > 50) {
                        activity.currentTicketMultiplier = 50;
                    } else if (activity.currentTicketMultiplier > 45) {
                        activity.currentTicketMultiplier = 45;
                    } else if (activity.currentTicketMultiplier > 40) {
                        activity.currentTicketMultiplier = 40;
                    } else if (activity.currentTicketMultiplier > 35) {
                        activity.currentTicketMultiplier = 35;
                    } else if (activity.currentTicketMultiplier > 30) {
                        activity.currentTicketMultiplier = 30;
                    } else if (activity.currentTicketMultiplier > 25) {
                        activity.currentTicketMultiplier = 25;
                    } else if (activity.currentTicketMultiplier > 20) {
                        activity.currentTicketMultiplier = 20;
                    } else if (activity.currentTicketMultiplier > 15) {
                        activity.currentTicketMultiplier = 15;
                    } else if (activity.currentTicketMultiplier > 10) {
                        activity.currentTicketMultiplier = 10;
                    } else if (activity.currentTicketMultiplier > 5) {
                        activity.currentTicketMultiplier = 5;
                    } else if (activity.currentTicketMultiplier > 4) {
                        activity.currentTicketMultiplier = 4;
                    } else if (activity.currentTicketMultiplier > 3) {
                        activity.currentTicketMultiplier = 3;
                    } else if (activity.currentTicketMultiplier > 2) {
                        activity.currentTicketMultiplier = 2;
                    } else if (activity.currentTicketMultiplier > 1) {
                        activity.currentTicketMultiplier = 1;
                    }

                    // Persists the new multiplier before the play button label is redrawn from it.
                    activity.savePreferencesData();
                    updatePlayButton(null);
                } else {
                    // Uses the same downward ladder for the battle multiplier; for example, 15
                    // becomes 10 and 3 becomes 2.
                    if (activity.currentBattleMultiplier > 50) {
                        activity.currentBattleMultiplier = 50;
                    } else if (activity.currentBattleMultiplier > 45) {
                        activity.currentBattleMultiplier = 45;
                    } else if (activity.currentBattleMultiplier > 40) {
                        activity.currentBattleMultiplier = 40;
                    } else if (activity.currentBattleMultiplier > 35) {
                        activity.currentBattleMultiplier = 35;
                    } else if (activity.currentBattleMultiplier > 30) {
                        activity.currentBattleMultiplier = 30;
                    } else if (activity.currentBattleMultiplier > 25) {
                        activity.currentBattleMultiplier = 25;
                    } else if (activity.currentBattleMultiplier > 20) {
                        activity.currentBattleMultiplier = 20;
                    } else if (activity.currentBattleMultiplier > 15) {
                        activity.currentBattleMultiplier = 15;
                    } else if (activity.currentBattleMultiplier > 10) {
                        activity.currentBattleMultiplier = 10;
                    } else if (activity.currentBattleMultiplier > 5) {
                        activity.currentBattleMultiplier = 5;
                    } else if (activity.currentBattleMultiplier > 4) {
                        activity.currentBattleMultiplier = 4;
                    } else if (activity.currentBattleMultiplier > 3) {
                        activity.currentBattleMultiplier = 3;
                    } else if (activity.currentBattleMultiplier > 2) {
                        activity.currentBattleMultiplier = 2;
                    } else if (activity.currentBattleMultiplier > 1) {
                        activity.currentBattleMultiplier = 1;
                    }

                    activity.savePreferencesData();
                    updatePlayButton(null);
                }
            }
        });

        ImageView ivProfilePlayRightArrowButton = currentView.findViewById(R.id.iv_profile_play_right_arrow_button);
        ivProfilePlayRightArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                if (activity.currentEventMode.equals("BigGame") || activity.currentEventMode.equals("RoboRumble")) {
                    // Going up mirrors the ladder: single steps below 5, then steps of 5. A step
                    // that goes over the ticket count is undone, and from 5 upward a step over
                    // maxTicketMultiplier is undone as well. For example, with 12 tickets, 10
                    // would become 15 and rolls back to 10; with 3 tickets, 3 would become 4 and
                    // rolls back.
                    if (activity.currentTicketMultiplier < 5) {
                        activity.currentTicketMultiplier++;
                        if (activity.currentTicketMultiplier > activity.ticketCount) {
                            activity.currentTicketMultiplier--;
                        }
                    } else {
                        activity.currentTicketMultiplier += 5;
                        if (activity.currentTicketMultiplier > activity.ticketCount || activity.currentTicketMultiplier > activity.maxTicketMultiplier) {
                            activity.currentTicketMultiplier -= 5;
                        }
                    }

                    activity.savePreferencesData();
                    updatePlayButton(null);
                } else {
                    // Below 5 the battle multiplier climbs by one with no upper check. From 5 it
                    // climbs by 5, and a step past maxBattleMultiplier is rolled back; with a
                    // maximum of 20, for example, 20 would become 25 and returns to 20.
                    if (activity.currentBattleMultiplier < 5) {
                        activity.currentBattleMultiplier++;
                    } else {
                        activity.currentBattleMultiplier += 5;
                        if (activity.currentBattleMultiplier > activity.maxBattleMultiplier) {
                            activity.currentBattleMultiplier -= 5;
                        }
                    }

                    activity.savePreferencesData();
                    updatePlayButton(null);
                }
            }
        });

        return currentView;
    }

    /**
     * Does nothing while isBattling is set. This method sets the flag before leaving for the
     * result screen and nothing in this class clears it, so repeated taps start at most one battle
     * until the flag is reset.
     */
    public void playBattle() {
        if (!activity.isBattling) {
            if (activity.currentEventMode.equals("RoboRumble") || activity.currentEventMode.equals("BigGame")) {
                // Ticket modes need at least one ticket. With none, the back sound plays and a
                // localized insufficient-tickets notice appears, and no battle state changes.
                if (activity.ticketCount > 0) {
                    activity.playSound(SoundRetriever.getSound("ButtonPlayBattle"));
                    activity.isBattling = true;

                    // Clamps the multiplier to the tickets actually held, so a multiplier of 10
                    // with 6 tickets drops to 6 and never exceeds the balance when the battle
                    // starts.
                    if (activity.currentTicketMultiplier > activity.ticketCount) {
                        activity.currentTicketMultiplier = activity.ticketCount;
                    }

                    // Ticket modes build a single BattleResultItem whatever the multiplier is,
                    // whereas the other branch builds one item per match.
                    ArrayList<BattleResultItem> newBattleResultList = new ArrayList<>();
                    newBattleResultList.add(new BattleResultItem(activity, activity.currentEventMode));
                    activity.battleResultList = newBattleResultList;

                    activity.hideBackground();
                    activity.showBattleResultFragment();

                    // Saves preferences after the clamp so the adjusted multiplier is persisted;
                    // the non-ticket branch saves nothing here.
                    activity.savePreferencesData();
                } else {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                    activity.showNotificationFragment(TextRetriever.getString_InsufficientTickets(activity.language));
                }
            } else {
                activity.playSound(SoundRetriever.getSound("ButtonPlayBattle"));
                activity.isBattling = true;

                // Builds one result per match, so a battle multiplier of 5 produces five separate
                // BattleResultItem objects, each constructed from the activity and the current
                // mode.
                int numberOfMatches = activity.currentBattleMultiplier;

                ArrayList<BattleResultItem> newBattleResultList = new ArrayList<>();
                for (int i = 0; i < numberOfMatches; i++) {
                    newBattleResultList.add(new BattleResultItem(activity, activity.currentEventMode));
                }
                activity.battleResultList = newBattleResultList;

                activity.hideBackground();
                activity.showBattleResultFragment();
            }
        }
    }

    /**
     * Redraws the mode icon, mode name and map name. A null argument means the fragment's current
     * view is used, and the method returns without drawing if there is no view or in easy or
     * review mode. Text is rendered into bitmaps by UniversalTextView and shown in ImageViews.
     */
    public void updateEventModeButton(View view) {
        if (view == null) {
            view = this.getView();
        }

        if (view == null) {
            return;
        }

        if (activity.isEasyMode || activity.isReviewMode) {
            return;
        }

        ImageView ivModeIcon = view.findViewById(R.id.iv_profile_mode_button_mode_icon);
        ivModeIcon.setImageResource(ResourceRetriever.getBattleResultIconWithName(activity.currentEventMode));

        UniversalTextView tvModeNameContent = new UniversalTextView(activity, 291, 47,
                TextRetriever.getModeName(activity.currentEventMode, activity.language), 0xFFFFFFFF, 1f, "Left",
                0.015f, true);
        ImageView ivModeNameContent = view.findViewById(R.id.iv_profile_mode_button_mode_name_content);
        ivModeNameContent.setImageBitmap(tvModeNameContent.getUniversalBitmap());

        // The map name colour is chosen per mode. Any mode not listed keeps white, and the two
        // ticket modes share a single colour.
        int mapNameColor = 0xFFFFFFFF;
        if (activity.currentEventMode.equals("GemGrab")) {
            mapNameColor = 0xFF9A3DF3;
        } else if (activity.currentEventMode.equals("Bounty")) {
            mapNameColor = 0xFF00CFFF;
        } else if (activity.currentEventMode.equals("BrawlBall")) {
            mapNameColor = 0xFF8CA0E0;
        } else if (activity.currentEventMode.equals("Showdown") ) {
            mapNameColor = 0xFF81D621;
        } else if (activity.currentEventMode.equals("Heist")) {
            mapNameColor = 0xFFD65CD3;
        } else if (activity.currentEventMode.equals("Siege")) {
            mapNameColor = 0xFFF05031;
        } else if (activity.currentEventMode.equals("DuoShowdown")) {
            mapNameColor = 0xFF81D621;
        } else if (activity.currentEventMode.equals("Takedown")) {
            mapNameColor = 0xFF4A7DF3;
        } else if (activity.currentEventMode.equals("PresentPlunder")) {
            mapNameColor = 0xFF00DA48;
        } else if (activity.currentEventMode.equals("HotZone")) {
            mapNameColor = 0xFFE33C50;
        } else if (activity.currentEventMode.equals("RoboRumble") || activity.currentEventMode.equals("BigGame")) {
            mapNameColor = 0xFFAE0026;
        }

        // The map name is looked up from the activity's map ID for the current mode, in the active
        // language.
        UniversalTextView tmModeMapNameContent = new UniversalTextView(activity, 291, 36,
                TextRetriever.getMapNameWithID(activity.getMapIDFromEventName(activity.currentEventMode), activity.language),
                mapNameColor, 0.9f, "Left", 0.015f, true);
        ImageView ivModeMapNameContent = view.findViewById(R.id.iv_profile_mode_button_map_name_content);
        ivModeMapNameContent.setImageBitmap(tmModeMapNameContent.getUniversalBitmap());
    }

    /**
     * Shows the current skin's model image and shows the skin arrows only when more than one skin
     * is available. INVISIBLE rather than GONE keeps the arrows' layout space, so the model does
     * not shift. It skips all work in easy or review mode or when there is no view.
     */
    public void updateBrawlerModel(View view) {
        if (view == null) {
            view = this.getView();
        }

        if (view == null) {
            return;
        }

        if (activity.isEasyMode || activity.isReviewMode) {
            return;
        }

        ImageView ivModel = view.findViewById(R.id.iv_brawler_model);
        ivModel.setImageResource(activity.currentBrawler.currentSkin.modelResID);

        ArrayList<Skin> availableSkinList = new ArrayList<>();
        for (int i = 0; i < activity.currentBrawler.skinList.size(); i++) {
            if (activity.currentBrawler.skinList.get(i).available) {
                availableSkinList.add(activity.currentBrawler.skinList.get(i));
            }
        }

        ImageView ivProfileSkinLeftArrowButton = view.findViewById(R.id.iv_profile_skin_left_arrow_button);
        ImageView ivProfileSkinRightArrowButton = view.findViewById(R.id.iv_profile_skin_right_arrow_button);
        if (availableSkinList.size() > 1) {
            ivProfileSkinLeftArrowButton.setVisibility(View.VISIBLE);
            ivProfileSkinRightArrowButton.setVisibility(View.VISIBLE);
        } else {
            ivProfileSkinLeftArrowButton.setVisibility(View.INVISIBLE);
            ivProfileSkinRightArrowButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the other update methods, this one has no easy or review mode check, so it draws
     * whenever a view exists. It fills the trophy progress bar, trophy count, power level or star
     * power, gadget icon and rank badge for the current brawler.
     */
    public void updateBrawlerTrophyBar(View view) {
        if (view == null) {
            view = this.getView();
        }

        if (view == null) {
            return;
        }

        int currentBrawlerTrophy = activity.currentBrawler.trophy;
        int currentBrawlerHighestTrophy = activity.currentBrawler.highestTrophy;
        int currentBrawlerPowerLevel = activity.currentBrawler.level;

        ImageView ivProfileTrophyBarProgressContent = view.findViewById(R.id.iv_profile_trophy_bar_progress_content);
        // The rank comes from the highest trophy count ever reached, while the bar position uses
        // current trophies. The bar spans from the cap returned for rank minus one up to the cap
        // for this rank.
        int currentRank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(currentBrawlerHighestTrophy);
        int currentRankTrophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(currentRank);
        int currentNextRankTrophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(currentRank-1);
        float scale = 0;
        // At or below the lower cap the bar is empty. At rank 35 or above, with trophies at or
        // past the cap, it is pinned full. Otherwise it is the linear fraction; for example, with
        // a lower cap of 500, an upper cap of 550 and 525 trophies, scale is 25/50 = 0.5.
        if (currentBrawlerTrophy <= currentNextRankTrophyCap) {
            scale = 0;
        } else if (currentBrawlerTrophy >= currentRankTrophyCap && currentRank >= 35) {
            scale = 1;
        } else {
            scale = (currentBrawlerTrophy-currentNextRankTrophyCap)/(float)(currentRankTrophyCap-currentNextRankTrophyCap);
        }
        PTProfileTrophyProgressBarView viewProfileTrophyBar = new PTProfileTrophyProgressBarView(activity, scale);
        ivProfileTrophyBarProgressContent.setImageBitmap(viewProfileTrophyBar.getProgressBitmap());

        ImageView ivProfileTrophyBarValueContent = view.findViewById(R.id.iv_profile_trophy_bar_value_content);
        UniversalTextView tvTrophyText = new UniversalTextView(activity, 150, 55, String.valueOf(currentBrawlerTrophy),
                0xFFFFFFFF, 0.7f, "Center", 0, true);
        tvTrophyText.forcedLilitaOne();
        ivProfileTrophyBarValueContent.setImageBitmap(tvTrophyText.getUniversalBitmapWithIcon(R.drawable.profile_trophy_bar_trophy_icon));

        ImageView ivProfileTrophyBarPowerTextContent = view.findViewById(R.id.iv_profile_trophy_bar_power_text_content);
        ImageView ivProfileTrophyBarPowerValueContent = view.findViewById(R.id.iv_profile_trophy_bar_power_value_content);
        // A selected star power replaces the power label and level. A value of 1 shows the first
        // icon, any other positive value shows the second, and both power images are cleared so
        // they don't overlap the icon.
        if (activity.currentBrawler.selectedStarPower > 0) {
            ImageView ivProfileBrawlerStarPowerIcon = view.findViewById(R.id.iv_profile_brawler_star_power_icon);
            if (activity.currentBrawler.selectedStarPower == 1) {
                ivProfileBrawlerStarPowerIcon.setImageResource(ResourceRetriever.getStarPowerIconWithName(activity.currentBrawler.name, 1));
            } else {
                ivProfileBrawlerStarPowerIcon.setImageResource(ResourceRetriever.getStarPowerIconWithName(activity.currentBrawler.name, 2));
            }
            ivProfileTrophyBarPowerTextContent.setImageDrawable(null);
            ivProfileTrophyBarPowerValueContent.setImageDrawable(null);
        } else {
            // With no star power selected, the icon is cleared and the localized POWER label and
            // level number are drawn into the two power images instead.
            ImageView ivProfileBrawlerStarPowerIcon = view.findViewById(R.id.iv_profile_brawler_star_power_icon);
            ivProfileBrawlerStarPowerIcon.setImageDrawable(null);
            UniversalTextView tvTrophyBarPowerTextContent = new UniversalTextView(activity, 81, 26,
                    " " + TextRetriever.getString_POWER(activity.language), 0xFFD4D4D4,
                    0.85f, "Center", 0.05f, true);
            ivProfileTrophyBarPowerTextContent.setImageBitmap(tvTrophyBarPowerTextContent.getUniversalBitmap());
            UniversalTextView tvTrophyBarPowerValueContent = new UniversalTextView(activity, 81, 45,
                    String.valueOf(currentBrawlerPowerLevel), 0xFFFFFFFF, 1.05f, "Center", 0.05f, false);
            tvTrophyBarPowerValueContent.forcedLilitaOne();
            ivProfileTrophyBarPowerValueContent.setImageBitmap(tvTrophyBarPowerValueContent.getUniversalBitmap());
        }

        ImageView ivProfileBrawlerGadgetIcon = view.findViewById(R.id.iv_profile_brawler_gadget_icon);
        // The gadget icon is shown only once the gadget is unlocked; otherwise the image is
        // emptied.
        if (activity.currentBrawler.gadgetUnlocked) {
            ivProfileBrawlerGadgetIcon.setImageResource(ResourceRetriever.getGadgetIconWithName(activity.currentBrawler.name));
        } else {
            ivProfileBrawlerGadgetIcon.setImageDrawable(null);
        }

        // The rank background, the localized label overlay and the rank number all derive from the
        // same rank computed above, so they always agree.
        ImageView ivProfileTrophyBarRankBackground = view.findViewById(R.id.iv_profile_trophy_bar_rank_background);
        ivProfileTrophyBarRankBackground.setImageResource(ResourceRetriever.getRankIconWithRank(currentRank));

        ImageView ivProfileTrophyBarRankLabel = view.findViewById(R.id.iv_profile_trophy_bar_rank_label);
        ivProfileTrophyBarRankLabel.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));

        ImageView ivProfileTrophyBarRankNumber = view.findViewById(R.id.iv_profile_trophy_bar_rank_number);
        ivProfileTrophyBarRankNumber.setImageResource(ResourceRetriever.getRankNumberWithRank(currentRank));
    }

    /**
     * Clears the four play-button images, then redraws every one of them from the current mode and
     * its multiplier. It skips all work in easy or review mode or when there is no view.
     */
    public void updatePlayButton(View view) {
        if (view == null) {
            view = this.getView();
        }

        if (view == null) {
            return;
        }

        if (activity.isEasyMode || activity.isReviewMode) {
            return;
        }

        ImageView ivProfilePlayButtonPlayTextContent = view.findViewById(R.id.iv_profile_play_button_play_text_content);
        ivProfilePlayButtonPlayTextContent.setImageDrawable(null);
        ImageView ivProfilePlayButtonTicketIcon = view.findViewById(R.id.iv_profile_play_button_ticket_icon);
        ivProfilePlayButtonTicketIcon.setImageDrawable(null);
        ImageView ivProfilePlayButtonTicketCountContent = view.findViewById(R.id.iv_profile_play_button_ticket_count_content);
        ivProfilePlayButtonTicketCountContent.setImageDrawable(null);
        ImageView ivProfilePlayButtonRewardTextContent = view.findViewById(R.id.iv_profile_play_button_reward_text_content);
        ivProfilePlayButtonRewardTextContent.setImageDrawable(null);

        UniversalTextView tvPlayButtonPlayTextContent = new UniversalTextView(activity, 235, 82,
                TextRetriever.getString_Play(activity.language), 0xFFFFFFFF, 0.95f, "Center", 0.035f, true);
        ivProfilePlayButtonPlayTextContent.setImageBitmap(tvPlayButtonPlayTextContent.getUniversalBitmap());

        // Ticket modes show the ticket icon, the ticket multiplier and a rewards line for that
        // number. Other modes show the battle icon, the battle multiplier and a play-count line.
        // These are the same fields the arrow buttons step.
        if (activity.currentEventMode.equals("BigGame") || activity.currentEventMode.equals("RoboRumble")) {
            ivProfilePlayButtonTicketIcon.setImageResource(R.drawable.play_button_ticket_icon);

            UniversalTextView tvPlayButtonTicketCountContent = new UniversalTextView(activity, 98, 48,
                    String.valueOf(activity.currentTicketMultiplier), 0xFFFFFFFF, 0.975f, "Center", 0, true);
            tvPlayButtonTicketCountContent.setThickness(UniversalTextView.THICKNESS.THICK);
            tvPlayButtonTicketCountContent.forcedLilitaOne();
            ivProfilePlayButtonTicketCountContent.setImageBitmap(tvPlayButtonTicketCountContent.getUniversalBitmap());

            UniversalTextView tvPlayButtonRewardTextContent = new UniversalTextView(activity, 198, 36,
                    TextRetriever.getString_RewardsWithNumber(activity.language, activity.currentTicketMultiplier),
                    0xFFFF9900, 0.7f, "Center", 0, false);
            ivProfilePlayButtonRewardTextContent.setImageBitmap(tvPlayButtonRewardTextContent.getUniversalBitmap());
        } else {
            ivProfilePlayButtonTicketIcon.setImageResource(R.drawable.play_button_battle_icon);

            UniversalTextView tvPlayButtonTicketCountContent = new UniversalTextView(activity, 98, 48,
                    String.valueOf(activity.currentBattleMultiplier), 0xFFFFFFFF, 0.975f, "Center", 0, true);
            tvPlayButtonTicketCountContent.setThickness(UniversalTextView.THICKNESS.THICK);
            tvPlayButtonTicketCountContent.forcedLilitaOne();
            ivProfilePlayButtonTicketCountContent.setImageBitmap(tvPlayButtonTicketCountContent.getUniversalBitmap());

            UniversalTextView tvPlayButtonRewardTextContent = new UniversalTextView(activity, 198, 36,
                    TextRetriever.getString_PlayWithNumber(activity.language, activity.currentBattleMultiplier),
                    0xFFFF9900, 0.7f, "Center", 0, false);
            ivProfilePlayButtonRewardTextContent.setImageBitmap(tvPlayButtonRewardTextContent.getUniversalBitmap());
        }
    }

    /**
     * Starts two endless animations: a 4-second scale pulse on the model image and a slow spin of
     * the ray overlay behind it. Both are stored in fields so onDestroyView can stop them, and
     * each call creates new animators.
     */
    public void animateBrawlerModel(View view) {
        if (view == null) {
            view = this.getView();
        }

        if (view == null) {
            return;
        }

        ImageView ivBrawlerModel = view.findViewById(R.id.iv_brawler_model);

        // Keyframe fractions of the 4000 ms cycle: normal size at 0 ms, a dip to 0.975 at 400 ms,
        // a swell to 1.05 at 1000 ms, and a return to 1 at 1600 ms. The size then holds until 4000
        // ms and the cycle restarts.
        Keyframe keyframeStart = Keyframe.ofFloat(0.f, 1.f);
        Keyframe keyframePaused = Keyframe.ofFloat(0.1f, 0.975f);
        Keyframe keyframeUp = Keyframe.ofFloat(0.25f, 1.05f);
        Keyframe keyframeDown = Keyframe.ofFloat(0.4f, 1.f);
        Keyframe keyframeEnd = Keyframe.ofFloat(1.f, 1.f);

        PropertyValuesHolder scaleXPropertyValuesHolderDefaultToSmall = PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframeStart, keyframePaused, keyframeUp, keyframeDown, keyframeEnd);
        PropertyValuesHolder scaleYPropertyValuesHolderDefaultToSmall = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframeStart, keyframePaused, keyframeUp, keyframeDown, keyframeEnd);

        // X and Y use the same keyframes and each repeats forever on its own, so they stay in step
        // because they start together with the same duration.
        ObjectAnimator objectAnimatorXDefaultToSmall = ObjectAnimator.ofPropertyValuesHolder(ivBrawlerModel, scaleXPropertyValuesHolderDefaultToSmall);
        objectAnimatorXDefaultToSmall.setRepeatMode(ValueAnimator.RESTART);
        objectAnimatorXDefaultToSmall.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator objectAnimatorYDefaultToSmall = ObjectAnimator.ofPropertyValuesHolder(ivBrawlerModel, scaleYPropertyValuesHolderDefaultToSmall);
        objectAnimatorYDefaultToSmall.setRepeatMode(ValueAnimator.RESTART);
        objectAnimatorYDefaultToSmall.setRepeatCount(ValueAnimator.INFINITE);

        brawlerAnimatorSet = new AnimatorSet();
        // Calling setDuration on the set overrides each child's duration, giving both animators
        // the 4000 ms cycle that the keyframe timings above assume.
        brawlerAnimatorSet.setDuration(4000);
        brawlerAnimatorSet.playTogether(objectAnimatorXDefaultToSmall, objectAnimatorYDefaultToSmall);
        brawlerAnimatorSet.start();

        FrameLayout flProfileBrawlerModel = view.findViewById(R.id.fl_profile_brawler_model);
        // A fixed 2.5% enlargement of the model's container, applied independently of the pulse on
        // the image inside it.
        flProfileBrawlerModel.setScaleX(1.025f);
        flProfileBrawlerModel.setScaleY(1.025f);

        ImageView ivProfileBrawlerRayOverlay = view.findViewById(R.id.iv_profile_brawler_ray_overlay);
        ivProfileBrawlerRayOverlay.setImageResource(R.drawable.brawler_profile_brawler_upgrade_ray_overlay);
        // The overlay is scaled past its bounds and drawn at an alpha of 95 out of 255.
        ivProfileBrawlerRayOverlay.setScaleX(1.45f);
        ivProfileBrawlerRayOverlay.setScaleY(1.45f);
        ivProfileBrawlerRayOverlay.setImageAlpha(95);

        // The overlay makes one full turn every 90 seconds. The linear interpolator keeps the
        // speed constant, so the restart from 360 back to 0 shows no easing pause.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivProfileBrawlerRayOverlay, View.ROTATION, 0, 360);
        rotation.setDuration(90000);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
        rayRotationAnimator = rotation;
    }

    /**
     * Both animators repeat infinitely, so they are cancelled here and their fields cleared; the
     * activity reference is dropped along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (brawlerAnimatorSet != null) {
            brawlerAnimatorSet.cancel();
            brawlerAnimatorSet = null;
        }
        if (rayRotationAnimator != null) {
            rayRotationAnimator.cancel();
            rayRotationAnimator = null;
        }
        activity = null;
    }

}
