/*
 * Builds and drives the brawl pass screen: a GridView with one row per tier, each row holding a
 * free reward button and a pass reward button, plus a top panel with season, token progress and
 * next tier, over a background with two sliding icon layers. onCreate takes the two reward lists
 * from the hosting MainActivity's brawlPassCollection. onCreateView inflates the layout, attaches
 * ImageAdapter, scrolls to the first collectable tier, wires the buttons, fills the panels and
 * starts the background animations. Each row works out the current level from
 * activity.brawlPassTokenCount, and its click handlers collect rewards through the collection and
 * then redraw the grid. The three AnimatorSet fields are shared by the animate, stop and resume
 * methods, and onDestroyView cancels them before clearing the activity and grid references.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.PTBrawlPassPanelProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BrawlPassItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

/**
 * Expects to be hosted by MainActivity and added under the tag "BrawlPassFragment", because
 * dismissBrawlPassFragment looks itself up by that tag and removes nothing otherwise.
 */
public class BrawlPassFragment extends Fragment {

    /**
     * Set in onCreate and cleared in onDestroyView; the view-building methods and row click
     * handlers dereference it without a null check, so they must only run between those two
     * callbacks.
     */
    public MainActivity activity;

    /**
     * Kept so that invalidateGridView can rebind the visible rows after a reward is collected; it
     * is null before onCreateView and after onDestroyView.
     */
    public GridView gridView;

    // no initial values
    public ArrayList<BrawlPassItem> freeItemList;
    /**
     * Both fields hold the same list objects the collection had when onCreate ran, so collected
     * flags changed on those objects show up on the next bind; if the collection later swaps in
     * new lists, these fields keep the old ones. Rows are indexed into both lists by the same
     * position, and the row count comes from freeItemList, so passItemList must be at least as
     * long.
     */
    public ArrayList<BrawlPassItem> passItemList;

    // Animation Sets
    public AnimatorSet animatorSet_1;
    /**
     * Loops icon layer 2 forever with a 60 s cycle; it is rebuilt and replaced on every call to
     * animateBackgroundFloatingIcons.
     */
    public AnimatorSet animatorSet_2;
    /**
     * Takes over icon layer 1 after a 30 s delay and loops it with the same 60 s cycle as layer 2;
     * animatorSet_1 handles only layer 1's first 30 s pass.
     */
    public AnimatorSet animatorSet_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any host other than MainActivity; when no
        // activity is attached, the two lists stay null.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            freeItemList = activity.brawlPassCollection.freeItemList;
            passItemList = activity.brawlPassCollection.passItemList;
        }
    }

    /**
     * Every update method gets the freshly inflated view passed in, because getView() returns null
     * until this method has returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the Layout
        View view = inflater.inflate(R.layout.brawl_pass_layout, container, false);

        // attach Grid View
        gridView = view.findViewById(R.id.gv_brawl_pass_list);
        // The adapter is an inner class that reads freeItemList, passItemList and activity
        // straight from the fragment, so it sees their current values on each bind.
        gridView.setAdapter(new ImageAdapter());

        // position the list will start at: one above the first reachable uncollected tier, -100 means not found yet
        int defaultPositionIndexWillSetIn = -100;
        // The level is read once here for choosing where to scroll; rows read it again on each
        // bind.
        int level = activity.getBrawlPassLevelFromTokenCount(activity.brawlPassTokenCount);
        // check from top to bottom of Free Items List
        for (int i = 0; i < freeItemList.size(); i++) {
            // Finds the first tier i, counting from 0, that is already reached (level >= i) and
            // whose free item is uncollected, and stores i - 1 so that row sits one above it at
            // the top. Example: level 5 with tiers 0 to 3 collected and tier 4 not gives 3. With
            // level 2 and tiers 0 to 2 all collected, no later tier satisfies level >= i, so the
            // value stays -100.
            if (level >= i) {
                if (!freeItemList.get(i).collected) {
                    defaultPositionIndexWillSetIn = i - 1;
                }
            }
            if (level >= i) {
                if (!(freeItemList.get(i).rewardType.equals("Empty"))) {
                    if (!freeItemList.get(i).collected) {
                        defaultPositionIndexWillSetIn = i - 1;
                    }
                }
            }
            // -100 is the "nothing found" sentinel, so any assignment ends the search at the first
            // match.
            if (defaultPositionIndexWillSetIn != -100) {
                break;
            }
        }
        // if index bigger than equal to 0 -> normal positioning, else nothing was found or it is the top of the list, so positioning falls to 0
        if (defaultPositionIndexWillSetIn >= 0) {
            // if index bigger than (freeItemList.size() - 1) -> set to an appropriate bottom position
            if (defaultPositionIndexWillSetIn > (freeItemList.size() - 1)) {
                defaultPositionIndexWillSetIn = freeItemList.size() - 1;
            }
        } else {
            // Both the -100 sentinel and -1, which comes from an uncollected tier 0, map to the
            // top of the list.
            defaultPositionIndexWillSetIn = 0;
        }
        // Scrolls the grid so this row is the first one visible.
        gridView.setSelection(defaultPositionIndexWillSetIn);

        // back button
        ImageView backButton = view.findViewById(R.id.iv_brawl_pass_back_button);
        // The back and home buttons behave the same way: each plays the back sound, then dismisses
        // this fragment.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound is played before the dismiss, while activity is still set; once the
                // removal has taken effect, onDestroyView clears it.
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissBrawlPassFragment();
            }
        });

        // home button
        ImageView homeButton = view.findViewById(R.id.iv_brawl_pass_home_button);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissBrawlPassFragment();
            }
        });

        // update Background
        updateBackground(view);

        // update Background Floating Icons
        updateBackgroundFloatingIcons(view);

        // update Top Panel Data
        updateTopPanel(view);

        // animate Background Icons
        animateBackgroundFloatingIcons(view);

        return view;
    }

    /**
     * invalidateViews makes the GridView call getView again for each visible row, so the rows pick
     * up new collected flags and the new level. It does nothing after onDestroyView.
     */
    public void invalidateGridView() {
        if (gridView != null) {
            gridView.invalidateViews();
        }
    }

    /**
     * Can be called again from outside with null to refresh the panel after the token count
     * changes; in that case it does nothing unless this fragment currently has a view.
     */
    public void updateTopPanel(View optionalView) {
        // if it is not null, then it will be called from OnCreateView, else it is called somewhere else and in this case getView() will be the right view
        View view;
        if (optionalView == null) {
            view = getView();
        } else {
            view = optionalView;
        }

        if (view != null) {

            activity.brawlPassCollection.getPendingCollectItemCount();
            // These three values come from the token count alone: the current level, the tokens
            // counted beyond that level, and the token cap for that level, which together feed the
            // bar and its "extra/cap" text.
            int brawlPassLevel = activity.getBrawlPassLevelFromTokenCount(activity.brawlPassTokenCount);
            int brawlPassExtraToken = activity.getBrawlPassExtraTokenFromTokenCount(activity.brawlPassTokenCount);
            int brawlPassLevelTokenCap = activity.getBrawlPassTokenCapFromLevel(brawlPassLevel);

            // season location image
            ImageView seasonImageView = view.findViewById(R.id.iv_brawl_pass_location_image);
            // Cycles through three location images by season: seasons 1, 4, 7 use image 1; 2, 5, 8
            // use image 2; 3, 6 and 0 use image 3. A negative season leaves a remainder of 0, -1
            // or -2 in Java, and all three fall to image 3.
            if ((activity.brawlPassSeason % 3) == 1) {
                seasonImageView.setImageResource(R.drawable.brawl_pass_location_image_1);
            } else if ((activity.brawlPassSeason % 3) == 2) {
                seasonImageView.setImageResource(R.drawable.brawl_pass_location_image_2);
            } else {
                seasonImageView.setImageResource(R.drawable.brawl_pass_location_image_3);
            }

            // season text
            ImageView seasonTextImageView = view.findViewById(R.id.iv_brawl_pass_season_text_content);
            // The season label is drawn into a bitmap by UniversalTextView and shown through an
            // ImageView, in the same way as the other text on this screen.
            seasonTextImageView.setImageBitmap(new UniversalTextView(activity, 355, 70,  TextRetriever.getString_Season(activity.language, activity.brawlPassSeason), Color.WHITE,0.9f, "Center", 0f, true).getUniversalBitmap());

            // progress bar
            float progressBarValue = (float) brawlPassExtraToken / (float) brawlPassLevelTokenCap;

            // clamp to 0f - 1f
            if (progressBarValue < 0f) {
                // Keeps the bar ratio in 0 to 1; a negative extra count, e.g. -20 / 500 = -0.04,
                // is raised to 0.
                progressBarValue = 0f;
            } else if (progressBarValue > 1f) {
                // Ratios above one, e.g. 600 / 500 = 1.2 or a positive count over a cap of 0,
                // which gives Infinity, are held at a full bar.
                progressBarValue = 1f;
            }
            ImageView progressBarImageView = view.findViewById(R.id.iv_brawl_pass_progress_bar);
            // Example: 150 extra tokens with a 500 cap give 0.3, so the bar bitmap is drawn 30%
            // full.
            progressBarImageView.setImageBitmap(new PTBrawlPassPanelProgressBarView(activity, progressBarValue).getProgressBitmap());

            // progress bar value text
            ImageView progressBarTextImageView = view.findViewById(R.id.iv_brawl_pass_progress_bar_value_content);
            // The text uses the raw counts rather than the clamped ratio, so it can show e.g.
            // "600/500" while the bar is full.
            UniversalTextView progressBarTextView = new UniversalTextView(activity, 241, 61,  brawlPassExtraToken + "/" + brawlPassLevelTokenCap, Color.WHITE,0.75f, "Center", 0f, true);
            progressBarTextView.forcedLilitaOne();
            progressBarTextImageView.setImageBitmap(progressBarTextView.getUniversalBitmap());

            // next unlock tier text
            int maxTier = activity.brawlPassCollection.freeItemList.size() - 1;
            // Tiers are numbered by list index, so the last one is size - 1. Example: 31 tiers
            // give maxTier 30; at level 30, nextTier 31 is held at 30, so the panel keeps showing
            // the final tier.
            int nextTier = brawlPassLevel + 1;
            // will also show maxTier if maxTier is reached
            if (nextTier > maxTier) {
                nextTier = maxTier;
            }
            ImageView nextTierTextImageView = view.findViewById(R.id.iv_brawl_pass_next_tier_text_content);
            UniversalTextView nextTierTextView = new UniversalTextView(activity, 93, 61,  String.valueOf(nextTier), Color.WHITE,0.85f, "Center", 0f, true);
            nextTierTextView.forcedLilitaOne();
            nextTierTextImageView.setImageBitmap(nextTierTextView.getUniversalBitmap());
        }
    }

    /**
     * Sets the same fixed background drawable each time; the optionalView handling matches
     * updateTopPanel.
     */
    public void updateBackground(View optionalView) {
        // if it is not null, then it will be called from OnCreateView, else it is called somewhere else and in this case getView() will be the right view
        View view;
        if (optionalView == null) {
            view = getView();
        } else {
            view = optionalView;
        }

        if (view != null) {
            ImageView backgroundImageView = view.findViewById(R.id.iv_brawl_pass_background);
            backgroundImageView.setImageResource(R.drawable.brawl_pass_background);
        }
    }

    // it can be background_floating_icons = nani
    public void updateBackgroundFloatingIcons(View optionalView) {
        // if it is not null, then it will be called from OnCreateView, else it is called somewhere else and in this case getView() will be the right view
        View view;
        if (optionalView == null) {
            view = getView();
        } else {
            view = optionalView;
        }

        if (view != null) {
            // get view from parent
            ImageView backgroundIcons1ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_1);
            ImageView backgroundIcons2ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_2);
            // Any Exception thrown while setting the two layer images is dropped and the layers
            // stay as they were; for example, a NullPointerException raised when a layout lacks
            // one of the ids.
            try {
                backgroundIcons1ImageView.setImageResource(R.drawable.bs_background_nani_icons);
                backgroundIcons2ImageView.setImageResource(R.drawable.bs_background_nani_icons);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Clears only the two drawables; the ImageViews and any running animation sets stay as they
     * are.
     */
    public void hideBackgroundFloatingIcons(View optionalView) {
        // if it is not null, then it will be called from OnCreateView, else it is called somewhere else and in this case getView() will be the right view
        View view;
        if (optionalView == null) {
            view = getView();
        } else {
            view = optionalView;
        }

        if (view != null) {
            // get view from parent
            ImageView backgroundIcons1ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_1);
            backgroundIcons1ImageView.setImageDrawable(null);
            ImageView backgroundIcons2ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_2);
            backgroundIcons2ImageView.setImageDrawable(null);
        }
    }

    // only stop, don't remove animation set
    public void stopAnimation() {
        // cancel stops each set where it is and leaves the views at their current translations;
        // the fields still point to the cancelled sets.
        if (animatorSet_1 != null) {
            animatorSet_1.cancel();
        }
        if (animatorSet_2 != null) {
            animatorSet_2.cancel();
        }
        if (animatorSet_3 != null) {
            animatorSet_3.cancel();
        }
    }

    // restarts the background animation sets
    public void resumeAnimation() {
        // Builds and starts new sets through getView(), so it does nothing while there is no view.
        // The old sets are not cancelled here, so stopAnimation should run first, or two sets will
        // move the same layer.
        animateBackgroundFloatingIcons(null);
    }

    public void animateBackgroundFloatingIcons(View optionalView) {
        // if it is not null, then it will be called from OnCreateView, else it is called somewhere else and in this case getView() will be the right view
        View view;
        if (optionalView == null) {
            view = getView();
        } else {
            view = optionalView;
        }

        if (view != null) {
            // The layers are drawn 1.35 times the screen height so that, once they are tilted and
            // moved, their edges stay off screen.
            float sizeRatio = 1.35f;

            // calculate the size ratio needed to not show the edges of the background
            float scale = (activity.screenHeight * sizeRatio) / activity.screenHeight;

            // calculate distance for translation and animation along the 10 degree slant
            double sinTranslationValue = activity.screenHeight * sizeRatio * Math.sin(Math.toRadians(10));
            // The travel vector runs along the 10 degree slant with length screenHeight * 1.35.
            // Example: height 1920 gives 2592, so x ≈ 2592 * 0.1736 ≈ 450 and y ≈ 2592 * 0.9848 ≈
            // 2553.
            double cosTranslationValue = activity.screenHeight * sizeRatio * Math.cos(Math.toRadians(10));
            float translationXValue = (float) sinTranslationValue;
            float translationYValue = (float) cosTranslationValue;

            ImageView backgroundIcons1ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_1);
            // Tilting each layer by the same 10 degrees as the travel vector makes the icons slide
            // along their own pattern.
            backgroundIcons1ImageView.setRotation(10f);
            // scale works out to 1.35 for any non-zero screen height, because the height cancels.
            backgroundIcons1ImageView.setScaleX(scale);
            backgroundIcons1ImageView.setScaleY(scale);

            ImageView backgroundIcons2ImageView = view.findViewById(R.id.iv_brawl_pass_background_floating_icons_2);
            backgroundIcons2ImageView.setRotation(10f);
            backgroundIcons2ImageView.setScaleX(scale);
            backgroundIcons2ImageView.setScaleY(scale);
            // Layer 2 starts one full travel length down and to the left of layer 1, so the two
            // layers sit end to end along the slant and cover each other's gaps.
            backgroundIcons2ImageView.setTranslationX(-translationXValue);
            backgroundIcons2ImageView.setTranslationY(translationYValue);

            // Layer 1's first pass moves it from rest to (+x, -y), one length up and to the right,
            // in 30 s.
            ObjectAnimator translationX_1 = ObjectAnimator.ofFloat(backgroundIcons1ImageView, View.TRANSLATION_X, 0f, translationXValue);
            ObjectAnimator translationY_1 = ObjectAnimator.ofFloat(backgroundIcons1ImageView, View.TRANSLATION_Y, 0f, -translationYValue);

            animatorSet_1 = new AnimatorSet();
            animatorSet_1.playTogether(translationX_1, translationY_1);
            animatorSet_1.setInterpolator(new LinearInterpolator());
            // One length in 30 s has the same speed as the two lengths each looping set covers in
            // 60 s, so layer 1 does not change pace when the loop takes over.
            animatorSet_1.setDuration(30000);
            animatorSet_1.start();

            // Layer 2 moves from (-x, +y) to (+x, -y), two lengths per cycle, and RESTART jumps it
            // back to the start each time.
            ObjectAnimator translationValueX_2 = ObjectAnimator.ofFloat(backgroundIcons2ImageView, View.TRANSLATION_X, -translationXValue, translationXValue);
            translationValueX_2.setRepeatMode(ValueAnimator.RESTART);
            translationValueX_2.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator translationValueY_2 = ObjectAnimator.ofFloat(backgroundIcons2ImageView, View.TRANSLATION_Y, translationYValue, -translationYValue);
            translationValueY_2.setRepeatMode(ValueAnimator.RESTART);
            translationValueY_2.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet_2 = new AnimatorSet();
            animatorSet_2.playTogether(translationValueX_2, translationValueY_2);
            animatorSet_2.setInterpolator(new LinearInterpolator());
            // The set's duration is applied to both child animators, so each one runs 60 s per
            // repeat; with infinite repeats the set itself never ends.
            animatorSet_2.setDuration(60000);
            animatorSet_2.start();

            ObjectAnimator translationValueX_3 = ObjectAnimator.ofFloat(backgroundIcons1ImageView, View.TRANSLATION_X, -translationXValue, translationXValue);
            translationValueX_3.setRepeatMode(ValueAnimator.RESTART);
            translationValueX_3.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator translationValueY_3 = ObjectAnimator.ofFloat(backgroundIcons1ImageView, View.TRANSLATION_Y, translationYValue, -translationYValue);
            translationValueY_3.setRepeatMode(ValueAnimator.RESTART);
            translationValueY_3.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet_3 = new AnimatorSet();
            animatorSet_3.playTogether(translationValueX_3, translationValueY_3);
            animatorSet_3.setInterpolator(new LinearInterpolator());
            // icon 1 loops like icon 2 once its first pass has ended
            animatorSet_3.setDuration(60000);
            // After 30 s, layer 1 finishes its first pass at (+x, -y) and this set starts it again
            // at (-x, +y). At that moment layer 2 is halfway through its cycle at (0, 0), so the
            // two layers stay one length apart from then on.
            animatorSet_3.setStartDelay(30000);
            animatorSet_3.start();
        }
    }

    /**
     * Restores the activity's background and top bar before removing this fragment; they are
     * restored even when the tag lookup finds nothing.
     */
    public void dismissBrawlPassFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached, and in that case
        // nothing is done.
        if (fragmentManager != null) {
            // check bring back background
            activity.showBackground();

            // check bring back top bar
            activity.showTopBar();

            BrawlPassFragment brawlPassFragment = (BrawlPassFragment) fragmentManager.findFragmentByTag("BrawlPassFragment");
            if (brawlPassFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(brawlPassFragment);
                // commit does not remove the fragment at once; onDestroyView runs later, so
                // activity is still usable for the banner call below.
                transaction.commit();

                // resume banner if it is at the top
                if (activity.bannerPosition.equals("Top")) {
                    // The banner is resumed only when a fragment was actually removed and the
                    // activity's banner position is "Top".
                    activity.slowlyResumeBanner();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The background sets repeat forever and do not stop by themselves, so they are cancelled
        // here, while the view is going away.
        stopAnimation();
        gridView = null;
        // Clearing activity here is why any method that dereferences it must not run after the
        // view is destroyed.
        activity = null;
    }

    // cancels the animator set last started on this button wrapper and keeps the new one
    private void replaceButtonAnimator(View wrapper, AnimatorSet animatorSet) {
        // The tag is keyed by the wrapper's own id; View.setTag(int, Object) requires an
        // application resource id as its key, so the wrapper must keep its layout id. Recycled
        // rows reuse the same wrapper for another position, and without this cancel the old
        // infinite scale animation would keep running alongside the new one.
        Object previous = wrapper.getTag(wrapper.getId());
        // On the first bind of a wrapper no tag is stored, instanceof fails on null, and there is
        // nothing to cancel.
        if (previous instanceof AnimatorSet) {
            ((AnimatorSet) previous).cancel();
        }
        wrapper.setTag(wrapper.getId(), animatorSet);
    }

    /**
     * Each row pairs freeItemList and passItemList entries at the same index; the row count and
     * getItem use the free list only, and each row's id is its position.
     */
    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return freeItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return freeItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Read again on every bind, so the rows redrawn after invalidateViews reflect the
            // current token count.
            int level = activity.getBrawlPassLevelFromTokenCount(activity.brawlPassTokenCount);
            final BrawlPassItem freeItem = freeItemList.get(position);
            // Throws IndexOutOfBoundsException if passItemList is shorter than freeItemList at
            // this position.
            final BrawlPassItem passItem = passItemList.get(position);

            RelativeLayout brawlPassItemView;
            // A recycled row still shows the images and listeners of the tier it last displayed,
            // so every branch below must set or clear each image it handles.
            if (convertView != null) {
                // reuse the recycled view
                brawlPassItemView = (RelativeLayout) convertView;
            } else {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                brawlPassItemView = (RelativeLayout) inflater.inflate(R.layout.brawl_pass_item, parent, false);
            }

            // first work on center bar
            ImageView centerBarImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_center_bar);
            ImageView centerBarTierNumberImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_center_tier_number_content);

            // center bar and tier number
            if (position == 0) { // this is the start icon
                // if level is 0 it will be locked, any other it will be complete
                if (level == 0) {
                    // Row 0 is the start cap: it looks locked only at level 0 and completed at any
                    // higher level. With a single tier, row 0 is also the last row, and this start
                    // branch wins.
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_start_locked);
                } else {
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_start_completed);
                }
            } else if (position == (freeItemList.size() - 1)) { // this is the end icon

                // if level bigger than equal to freeItemList.size() - 1, already reached the end
                if (level >= (freeItemList.size() - 1)) {
                    // The last row is the end cap and shows completed once level reaches its
                    // index. Example: 31 tiers complete it at level 30 or more.
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_end_completed);
                } else {
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_end_locked);
                }
            } else {
                // the level will determine if you have reached here, have not reached here or exceeded here
                if (level == position) {
                    // Middle rows compare the level with their index. Example: at level 3, row 3
                    // shows "reach", rows 1 and 2 show completed, and rows 4 and up show locked.
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_reach);
                } else if (level > position) {
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_completed);
                } else {
                    centerBarImageView.setImageResource(R.drawable.brawl_pass_item_center_bar_locked);
                }
            }

            // Row 0 shows a start icon instead of a number; every other row shows its index as the
            // tier number.
            if (position == 0) { // this is the start icon
                centerBarTierNumberImageView.setImageResource(R.drawable.brawl_pass_item_tier_start_icon);
            } else {
                UniversalTextView universalTextView = new UniversalTextView(activity, 94, 94,  String.valueOf(position), Color.WHITE,0.575f, "Center", 0f, true);
                universalTextView.forcedLilitaOne();
                centerBarTierNumberImageView.setImageBitmap(universalTextView.getUniversalBitmap());
            }

            // work on free item
            ImageView freeItemButtonBackgroundImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_free_button_background);

            // free item button background // if pending collect then yellow icon, if collected then grey icon
            if (level >= position) { // this means you are eligible to open this box or not

                // The free button looks pending or collected once the tier is reached (level >=
                // position), and locked otherwise.
                if (freeItem.collected) {
                    freeItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_pass_icon_background_collected);
                } else {
                    freeItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_free_icon_background_pending);
                }
            } else {
                freeItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_free_icon_background_locked);
            }

            // free item button overlay and value content
            ImageView freeItemButtonOverlayImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_free_button_overlay);
            ImageView freeItemButtonValueContentImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_free_button_value_content);

            //
            // initialize fields to display base on type and quantity of reward
            //

            if (freeItem.rewardType.equals("Coins")) {
                // Coin rewards of 200 or more use the larger pile icon; for example 150 shows the
                // plain coins icon and 200 shows the many-coins icon.
                if (freeItem.rewardQuantity >= 200) {
                    freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_many_coins);
                } else {
                    freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_coins);
                }
                UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(freeItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                universalTextView.forcedLilitaOne();
                freeItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_coin));
            } else if (freeItem.rewardType.equals("Gems")) {
                // Gems always use the many-gems icon whatever the quantity; coins, gems and power
                // points show the quantity next to a currency icon.
                freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_many_gems);
                UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(freeItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                universalTextView.forcedLilitaOne();
                freeItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_gem));
            } else if (freeItem.rewardType.equals("PowerPoints")) {
                freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_power_points);
                UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(freeItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                universalTextView.forcedLilitaOne();
                freeItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_power));
            } else if (freeItem.rewardType.equals("SmallBox")) {
                freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_small_box);
                // Box rewards show the localized box name instead of a quantity.
                freeItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_SmallBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
            } else if (freeItem.rewardType.equals("BigBox")) {
                freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_big_box);
                freeItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_BigBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
            } else if (freeItem.rewardType.equals("MegaBox")) {
                freeItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_mega_box);
                freeItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_MegaBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
            }

            //
            // initialize pass button only when passItem is not "Empty"
            //

            if (!passItem.rewardType.equals("Empty")) {

                // pass item button background
                ImageView passItemButtonBackgroundImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_background);

                // The only condition checked here for a pass reward is the same level test used
                // for the free reward.
                if (level >= position) { // this means you are eligible to open this pass box or not
                    if (passItem.collected) {
                        passItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_pass_icon_background_collected);
                    } else {
                        passItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_pass_icon_background_pending);
                    }
                } else {
                    passItemButtonBackgroundImageView.setImageResource(R.drawable.brawl_pass_item_pass_icon_background_locked);
                }

                // pass item button overlay
                ImageView passItemButtonOverlayImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_overlay);
                ImageView passItemButtonValueContentImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_value_content);

                //
                // initialize fields to display base on type and quantity of reward
                //

                if (passItem.rewardType.equals("Coins")) {
                    if (passItem.rewardQuantity >= 200) {
                        passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_many_coins);
                    } else {
                        passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_coins);
                    }
                    UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(passItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                    universalTextView.forcedLilitaOne();
                    passItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_coin));
                } else if (passItem.rewardType.equals("Gems")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_many_gems);
                    UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(passItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                    universalTextView.forcedLilitaOne();
                    passItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_gem));
                } else if (passItem.rewardType.equals("PowerPoints")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_power_points);
                    UniversalTextView universalTextView = new UniversalTextView(activity, 215, 49,  String.valueOf(passItem.rewardQuantity), Color.WHITE,1f, "Center", 0f, true);
                    universalTextView.forcedLilitaOne();
                    passItemButtonValueContentImageView.setImageBitmap(universalTextView.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_power));
                } else if (passItem.rewardType.equals("SmallBox")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_small_box);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_SmallBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("BigBox")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_big_box);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_BigBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("MegaBox")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_mega_box);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  TextRetriever.getString_MegaBox(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("Gale")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_gale);
                    // Brawler rewards display the brawler's localized name, looked up by the same
                    // string as the reward type; the skin rewards below use getSkinFromName the
                    // same way.
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  activity.brawlerCollection.getBrawlerFromName("Gale").getName(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("Surge")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_surge);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  activity.brawlerCollection.getBrawlerFromName("Surge").getName(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("BrockSuperRanger")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_super_ranger_brock);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  activity.brawlerCollection.getSkinFromName("BrockSuperRanger").getName(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                } else if (passItem.rewardType.equals("SurgeMechaPaladin")) {
                    passItemButtonOverlayImageView.setImageResource(R.drawable.brawl_pass_item_icon_mecha_paladin_surge);
                    passItemButtonValueContentImageView.setImageBitmap(new UniversalTextView(activity, 215, 49,  activity.brawlerCollection.getSkinFromName("SurgeMechaPaladin").getName(activity.language), Color.WHITE,0.85f, "Center", 0f, true).getUniversalBitmap());
                }
            } else {
                // nullify pass item button UI
                ImageView passItemButtonBackgroundImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_background);
                // An "Empty" pass tier clears all three pass images so that a recycled row cannot
                // keep showing another tier's pass reward; its wrapper still gets a scale animator
                // below.
                passItemButtonBackgroundImageView.setImageDrawable(null);
                ImageView passItemButtonOverlayImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_overlay);
                passItemButtonOverlayImageView.setImageDrawable(null);
                ImageView passItemButtonValueContentImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_pass_button_value_content);
                passItemButtonValueContentImageView.setImageDrawable(null);
            }

            LinearLayout freeItemButtonWrapper = brawlPassItemView.findViewById(R.id.ll_brawl_pass_item_free_button_wrapper);
            // Resets the base scale on each bind; the animators started below then drive SCALE_X
            // and SCALE_Y from their first keyframe.
            freeItemButtonWrapper.setScaleX(1.2f);
            freeItemButtonWrapper.setScaleY(1.2f);
            LinearLayout passItemButtonWrapper = brawlPassItemView.findViewById(R.id.ll_brawl_pass_item_pass_button_wrapper);
            passItemButtonWrapper.setScaleX(1.1f);
            passItemButtonWrapper.setScaleY(1.1f);

            ImageView brawlPassItemTierLineImageView = brawlPassItemView.findViewById(R.id.iv_brawl_pass_item_tier_line);
            // The tier marker line is drawn only on the row whose index equals the current level
            // and is cleared on every other row.
            if (position == level) {
                brawlPassItemTierLineImageView.setImageResource(R.drawable.brawl_pass_item_tier_line);
            } else {
                brawlPassItemTierLineImageView.setImageDrawable(null);
            }

            // free button animation
            freeItemButtonWrapper.clearAnimation();
            // clearAnimation affects only view Animations, not property animators, so the previous
            // animator on a recycled wrapper is cancelled through replaceButtonAnimator instead. A
            // reached, uncollected free reward pulses 1.15, 1.10, 1.15, 1.20, 1.15 over each
            // one-second cycle.
            if ((level >= position) && (!freeItem.collected)) {
                Keyframe firstKeyframe = Keyframe.ofFloat(0.00f, 1.15f);
                Keyframe secondKeyframe = Keyframe.ofFloat(0.25f, 1.10f);
                Keyframe thirdKeyframe = Keyframe.ofFloat(0.50f, 1.15f);
                Keyframe fourthKeyframe = Keyframe.ofFloat(0.75f, 1.20f);
                Keyframe fifthKeyframe = Keyframe.ofFloat(1.00f, 1.15f);

                PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);
                PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofPropertyValuesHolder(freeItemButtonWrapper, propertyValuesHolderX);
                objectAnimatorX.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorX.setInterpolator(new LinearInterpolator());

                ObjectAnimator objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(freeItemButtonWrapper, propertyValuesHolderY);
                objectAnimatorY.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                // The set's duration is applied to both children, so each scale cycle lasts 1000
                // ms and repeats forever.
                animatorSet.setDuration(1000);
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                // The previous set stored on this wrapper is cancelled before this one starts, so
                // only one animator drives the wrapper's scale.
                replaceButtonAnimator(freeItemButtonWrapper, animatorSet);
                animatorSet.start();
            } else {
                // Locked or collected free rewards get an animator whose keyframes are all 1.15.
                // It replaces any pulse left over from the wrapper's previous tier and holds the
                // scale steady.
                Keyframe firstKeyframe = Keyframe.ofFloat(0.00f, 1.15f);
                Keyframe secondKeyframe = Keyframe.ofFloat(0.25f, 1.15f);
                Keyframe thirdKeyframe = Keyframe.ofFloat(0.50f, 1.15f);
                Keyframe fourthKeyframe = Keyframe.ofFloat(0.75f, 1.15f);
                Keyframe fifthKeyframe = Keyframe.ofFloat(1.00f, 1.15f);

                PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);
                PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofPropertyValuesHolder(freeItemButtonWrapper, propertyValuesHolderX);
                objectAnimatorX.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorX.setInterpolator(new LinearInterpolator());

                ObjectAnimator objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(freeItemButtonWrapper, propertyValuesHolderY);
                objectAnimatorY.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                replaceButtonAnimator(freeItemButtonWrapper, animatorSet);
                animatorSet.start();
            }

            // pass button
            passItemButtonWrapper.clearAnimation();
            // The pass button pulses the same way, around 1.10 from 1.05 to 1.15, and uses a flat
            // 1.10 animator otherwise.
            if ((level >= position) && (!passItem.collected)) {
                Keyframe firstKeyframe = Keyframe.ofFloat(0.00f, 1.10f);
                Keyframe secondKeyframe = Keyframe.ofFloat(0.25f, 1.05f);
                Keyframe thirdKeyframe = Keyframe.ofFloat(0.50f, 1.10f);
                Keyframe fourthKeyframe = Keyframe.ofFloat(0.75f, 1.15f);
                Keyframe fifthKeyframe = Keyframe.ofFloat(1.00f, 1.10f);

                PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);
                PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofPropertyValuesHolder(passItemButtonWrapper, propertyValuesHolderX);
                objectAnimatorX.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorX.setInterpolator(new LinearInterpolator());

                ObjectAnimator objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(passItemButtonWrapper, propertyValuesHolderY);
                objectAnimatorY.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                replaceButtonAnimator(passItemButtonWrapper, animatorSet);
                animatorSet.start();
            } else {
                Keyframe firstKeyframe = Keyframe.ofFloat(0.00f, 1.10f);
                Keyframe secondKeyframe = Keyframe.ofFloat(0.25f, 1.10f);
                Keyframe thirdKeyframe = Keyframe.ofFloat(0.50f, 1.10f);
                Keyframe fourthKeyframe = Keyframe.ofFloat(0.75f, 1.10f);
                Keyframe fifthKeyframe = Keyframe.ofFloat(1.00f, 1.10f);

                PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);
                PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, firstKeyframe, secondKeyframe, thirdKeyframe, fourthKeyframe, fifthKeyframe);

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofPropertyValuesHolder(passItemButtonWrapper, propertyValuesHolderX);
                objectAnimatorX.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorX.setInterpolator(new LinearInterpolator());

                ObjectAnimator objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(passItemButtonWrapper, propertyValuesHolderY);
                objectAnimatorY.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                replaceButtonAnimator(passItemButtonWrapper, animatorSet);
                animatorSet.start();
            }

            // add listener/observer to both buttons
            FrameLayout freeItemButtonFrameLayout = brawlPassItemView.findViewById(R.id.fl_brawl_pass_item_free_button);
            // The listener captures freeItem, position and the level read at bind time, so a click
            // uses that level until the row is bound again; each bind replaces the previous
            // listener.
            freeItemButtonFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a box is opening, clicks are ignored completely, with no sound.
                    if (!activity.isBoxOpening) {
                        boolean buttonClickedPlaySound = false;
                        if (!freeItem.collected) {
                            if (level >= position) {
                                buttonClickedPlaySound = true;
                                activity.playExtraSound(SoundRetriever.getSound("CollectPoints"));
                                // The reward is collected by its rewardName; the grid is then
                                // rebound so this row shows the collected state and stops pulsing.
                                activity.brawlPassCollection.collectReward(freeItem.rewardName);
                                invalidateGridView();

                                // after collection do these
                                PTProfileFragment ptProfileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
                                // The profile fragment is refreshed only if one is currently added
                                // under the tag "PTProfileFragment".
                                if (ptProfileFragment != null) {
                                    ptProfileFragment.updateBrawlPassButton(null);
                                }
                                // trigger any season upgrade
                                if (activity.brawlPassCollection.isAllRewardsCollected()) {
                                    // Collecting the last outstanding reward opens the season
                                    // upgrade screen for the next season number.
                                    activity.showSeasonUpgradeFragment(activity.brawlPassSeason + 1);
                                }
                            } else {
                                // An unreached tier shows a notification and leaves the flag
                                // false, so the back sound plays as well.
                                activity.showNotificationFragment(TextRetriever.getString_GetMoreTokensToUnlockTier(activity.language));
                            }
                        }

                        // if nothing was collected, play back button sound
                        if (!buttonClickedPlaySound) {
                            // The back sound plays both for an already collected reward and for an
                            // unreached tier.
                            activity.playSound(SoundRetriever.getSound("ButtonBack"));
                        }
                    }
                }
            });

            // add listener/observer to both buttons
            FrameLayout passItemButtonFrameLayout = brawlPassItemView.findViewById(R.id.fl_brawl_pass_item_pass_button);
            passItemButtonFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on an "Empty" pass tier do nothing and play no sound, even though the
                    // button stays clickable.
                    if (!(passItem.rewardType.equals("Empty"))) {
                        if (!activity.isBoxOpening) {
                            boolean buttonClickedPlaySound = false;
                            if (!passItem.collected) {
                                if (level >= position) {
                                    buttonClickedPlaySound = true;
                                    activity.playExtraSound(SoundRetriever.getSound("CollectPoints"));
                                    activity.brawlPassCollection.collectReward(passItem.rewardName);
                                    invalidateGridView();

                                    // after collection do these
                                    PTProfileFragment ptProfileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
                                    if (ptProfileFragment != null) {
                                        ptProfileFragment.updateBrawlPassButton(null);
                                    }
                                    // trigger any season upgrade
                                    if (activity.brawlPassCollection.isAllRewardsCollected()) {
                                        activity.showSeasonUpgradeFragment(activity.brawlPassSeason + 1);
                                    }
                                } else {
                                    activity.showNotificationFragment(TextRetriever.getString_GetMoreTokensToUnlockTier(activity.language));
                                }
                            }

                            // if nothing was collected, play back button sound
                            if (!buttonClickedPlaySound) {
                                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                            }
                        }
                    }
                }
            });

            // The same RelativeLayout is returned whether it was recycled or newly inflated.
            return brawlPassItemView;
        }
    }
}
