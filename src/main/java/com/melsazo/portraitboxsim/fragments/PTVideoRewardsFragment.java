/*
 * Shows a full-screen panel with three video-reward slots, each filled from indexes 0 to 2 of the
 * host activity's currentVideoRewardsList. onCreateView fits a fixed-aspect content box into the
 * screen using spacer views, binds the views, then calls updateRefreshTime, updateRewardItems,
 * updateWatchButtons and animateRewardIcons, and defers the entrance animation to the first layout
 * pass. A tap on a slot goes to watchVideoN, which either records that slot's item as the
 * activity's pendingRewardItem and asks the activity to show an ad, or shows a notification.
 * Screen size, language, timer, reward list and ad readiness all live in the hosting MainActivity,
 * and the only activity field this code assigns is pendingRewardItem. Closing removes the fragment
 * by its tag and resumes the banner; onDestroyView cancels the icon loops and drops the activity
 * reference.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.support.VideoRewardsItem;

import java.util.ArrayList;

/**
 * Must be hosted by MainActivity, since onCreate casts getActivity() to it. The view fields below
 * stay null until onCreateView assigns them; updateRefreshTime checks for that, while
 * updateRewardItems, updateWatchButtons and animateRewardIcons need onCreateView to have run
 * first.
 */
public class PTVideoRewardsFragment extends Fragment
{
    // Activity variables
    public MainActivity activity;

    // UI Objects
    public ImageView iv_video_rewards_refresh_time_text_content;
    /**
     * Header views: the title and refresh-time images are bitmaps rendered by UniversalTextView
     * and shown through ImageView, not text views.
     */
    public ImageView iv_video_rewards_title_text_content;
    public ImageView iv_video_rewards_close_button;
    /**
     * Each group of three below holds one view per reward slot, and suffix 1, 2 or 3 always pairs
     * with index 0, 1 or 2 of activity.currentVideoRewardsList in the methods of this class.
     */
    public ImageView iv_video_rewards_item_background_1;
    public ImageView iv_video_rewards_item_background_2;
    public ImageView iv_video_rewards_item_background_3;

    public ImageView iv_video_rewards_item_title_content_1;
    public ImageView iv_video_rewards_item_title_content_2;
    public ImageView iv_video_rewards_item_title_content_3;

    /**
     * Overlay images carrying the language-dependent watch-video artwork, set in onCreateView.
     */
    public ImageView iv_video_rewards_item_watch_button_overlay_1;
    public ImageView iv_video_rewards_item_watch_button_overlay_2;
    public ImageView iv_video_rewards_item_watch_button_overlay_3;

    /**
     * Button backgrounds that updateWatchButtons switches between the active and inactive
     * drawables.
     */
    public ImageView iv_video_rewards_item_watch_button_background_1;
    public ImageView iv_video_rewards_item_watch_button_background_2;
    public ImageView iv_video_rewards_item_watch_button_background_3;

    /**
     * Icons that updateRewardItems picks by reward name and animateRewardIcons scales in a loop.
     */
    public ImageView iv_video_rewards_item_icon_1;
    public ImageView iv_video_rewards_item_icon_2;
    public ImageView iv_video_rewards_item_icon_3;

    /**
     * Quantity images holding text such as x1200, fixed per reward name rather than read from the
     * item.
     */
    public ImageView iv_video_rewards_item_quantity_1;
    public ImageView iv_video_rewards_item_quantity_2;
    public ImageView iv_video_rewards_item_quantity_3;

    /**
     * Both the watch-button frames here and the whole-slot frames below get click listeners that
     * end in the same watchVideoN call.
     */
    public FrameLayout fl_video_rewards_item_watch_button_1;
    public FrameLayout fl_video_rewards_item_watch_button_2;
    public FrameLayout fl_video_rewards_item_watch_button_3;

    public FrameLayout fl_video_rewards_item_1;
    public FrameLayout fl_video_rewards_item_2;
    public FrameLayout fl_video_rewards_item_3;

    /**
     * Full-screen backdrop: it takes the dismiss tap and its background colour is faded in by
     * animateShowFragment.
     */
    public LinearLayout ll_video_rewards_background;

    // Other Variables
    public boolean completeLoading = false;
    /**
     * Turns true once the entrance animation has been started, so a later onCreateView on the same
     * instance skips it; completeLoading above turns true only when that animation ends.
     */
    public boolean isFragmentAnimationShown = false;

    /**
     * The icon loops last started by animateRewardIcons, cancelled when it runs again and when the
     * view is destroyed.
     */
    ArrayList<Animator> rewardIconAnimators = new ArrayList<>();

    /**
     * Grabs the host before any view exists; onCreateView reads activity.screenWidth and
     * activity.screenHeight, so this must run first, which the fragment lifecycle ensures by
     * calling onCreate before onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    /**
     * Builds the panel in a fixed order: size the spacer and center layouts, bind the view fields,
     * attach the dismiss listeners, set the localized overlays, fill the slots from activity
     * state, then queue the entrance animation. The update calls must come after the fields are
     * bound, since most of them dereference the fields without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.video_rewards_layout, container, false);

        // ***** Video Rewards Layout Padding Calculations ******

        // Variables
        float centerH_W = 0;
        float centerH_H = 0;
        float centerV_H = 0;
        float spacingL_W = 0;
        float spacingR_W = 0;
        float spacingT_H = 0;
        float spacingB_H = 0;
        // Width-to-height ratio of the content box; the branches below fit a box of this shape
        // inside the screen and split the leftover space into two equal margins on one axis.
        float targetRatio = 0.83076924f;


        // define variables
        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;
        // Example, a 1080 x 1920 portrait screen: ratio 0.5625 is below the target, so the second
        // branch keeps width 1080, sets height to about 1080 / 0.83076924 = 1300 and gives the top
        // and bottom spacers about (1920 - 1300) / 2 = 310 each.
        float screenRatio = screenWidth / screenHeight;

        // Assuming screen_Height is greater than screen_Width in portrait
        if (screenRatio > targetRatio) // target ratio is longer, keep H
        {
            // Screen wider than the box: full height is kept, width becomes height times the
            // ratio, and the left and right spacers share the rest while top and bottom stay 0.
            // Example 1200 x 1200: width about 996.9, so each side spacer is about 101.5, cut to
            // 101 by the int cast below.
            centerH_H = screenHeight;
            centerH_W = centerH_H * targetRatio;

            centerV_H = centerH_H;

            spacingL_W = (screenWidth - centerH_W) / 2;

            spacingR_W = spacingL_W;
        }

        else if (screenRatio < targetRatio) // target screen ratio is shorter, keep W
        {
            // Screen narrower than the box: full width is kept and height is width divided by the
            // ratio, which comes out below the screen height, so the remainder goes to the top and
            // bottom spacers while left and right stay 0.
            centerH_W = screenWidth;
            centerH_H = centerH_W / targetRatio;

            centerV_H = centerH_H;

            spacingT_H = (screenHeight - centerH_H) / 2;

            spacingB_H = spacingT_H;
        }

        else if (screenRatio == targetRatio) // target screen ratio is exactly the same, keep W and H
        {
            // If no branch runs, for example when width and height are both 0 and the ratio is
            // NaN, every size keeps its initial 0.
            centerH_W = screenWidth;
            centerH_H = screenHeight;

            centerV_H = centerH_H;

            spacingL_W = 0;

            spacingR_W = spacingL_W;

            spacingT_H = 0;

            spacingB_H = spacingT_H;
        }

        // find view objects
        LinearLayout ll_video_rewards_content_left_spacing = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_left_spacing);
        // The (int) casts truncate, so margins and center can add up to a pixel or so less than
        // the screen, as 101.5 becomes 101. Each getLayoutParams result is cast to
        // LinearLayout.LayoutParams, so these spacers need LinearLayout parents in the layout.
        LinearLayout.LayoutParams ll_video_rewards_content_left_spacing_param = (LinearLayout.LayoutParams) ll_video_rewards_content_left_spacing.getLayoutParams();
        ll_video_rewards_content_left_spacing_param.width = (int)spacingL_W;
        ll_video_rewards_content_left_spacing.setLayoutParams(ll_video_rewards_content_left_spacing_param);

        LinearLayout ll_video_rewards_content_right_spacing = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_right_spacing);
        LinearLayout.LayoutParams ll_video_rewards_content_right_spacing_param = (LinearLayout.LayoutParams) ll_video_rewards_content_right_spacing.getLayoutParams();
        ll_video_rewards_content_right_spacing_param.width = (int)spacingR_W;
        ll_video_rewards_content_right_spacing.setLayoutParams(ll_video_rewards_content_right_spacing_param);

        // This width and the vertical-center height set below are what hold the box at the target
        // shape; centerV_H equals centerH_H in every branch.
        LinearLayout ll_video_rewards_content_horizontal_center = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_horizontal_center);
        LinearLayout.LayoutParams ll_video_rewards_content_horizontal_center_param = (LinearLayout.LayoutParams) ll_video_rewards_content_horizontal_center.getLayoutParams();
        ll_video_rewards_content_horizontal_center_param.width = (int)centerH_W;
        ll_video_rewards_content_horizontal_center.setLayoutParams(ll_video_rewards_content_horizontal_center_param);

        // Top and bottom spacers get a nonzero size only in the narrow-screen branch, left and
        // right ones only in the wide-screen branch.
        LinearLayout ll_video_rewards_content_top_spacing = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_top_spacing);
        LinearLayout.LayoutParams ll_video_rewards_content_top_spacing_param = (LinearLayout.LayoutParams) ll_video_rewards_content_top_spacing.getLayoutParams();
        ll_video_rewards_content_top_spacing_param.height = (int)spacingT_H;
        ll_video_rewards_content_top_spacing.setLayoutParams(ll_video_rewards_content_top_spacing_param);

        LinearLayout ll_video_rewards_content_bottom_spacing = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_bottom_spacing);
        LinearLayout.LayoutParams ll_video_rewards_content_bottom_spacing_param = (LinearLayout.LayoutParams) ll_video_rewards_content_bottom_spacing.getLayoutParams();
        ll_video_rewards_content_bottom_spacing_param.height = (int)spacingB_H;
        ll_video_rewards_content_bottom_spacing.setLayoutParams(ll_video_rewards_content_bottom_spacing_param);

        LinearLayout ll_video_rewards_content_vertical_center = (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_vertical_center);
        LinearLayout.LayoutParams ll_video_rewards_content_vertical_center_param = (LinearLayout.LayoutParams) ll_video_rewards_content_vertical_center.getLayoutParams();
        ll_video_rewards_content_vertical_center_param.height = (int)centerV_H;
        ll_video_rewards_content_vertical_center.setLayoutParams(ll_video_rewards_content_vertical_center_param);

        // define UI objects
        iv_video_rewards_refresh_time_text_content = (ImageView)view.findViewById(R.id.iv_video_rewards_refresh_time_text_content);
        iv_video_rewards_title_text_content = (ImageView)view.findViewById(R.id.iv_video_rewards_title_text_content);
        iv_video_rewards_close_button = (ImageView)view.findViewById(R.id.iv_video_rewards_close_button);

        // Each lookup is cast to the type the layout is expected to hold there; a different view
        // type in video_rewards_layout throws ClassCastException at this point, and a missing id
        // leaves the field null until its first use.
        iv_video_rewards_item_background_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_background_1);
        iv_video_rewards_item_background_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_background_2);
        iv_video_rewards_item_background_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_background_3);

        iv_video_rewards_item_title_content_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_title_content_1);
        iv_video_rewards_item_title_content_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_title_content_2);
        iv_video_rewards_item_title_content_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_title_content_3);

        iv_video_rewards_item_watch_button_overlay_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_overlay_1);
        iv_video_rewards_item_watch_button_overlay_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_overlay_2);
        iv_video_rewards_item_watch_button_overlay_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_overlay_3);

        iv_video_rewards_item_watch_button_background_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_background_1);
        iv_video_rewards_item_watch_button_background_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_background_2);
        iv_video_rewards_item_watch_button_background_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_watch_button_background_3);

        iv_video_rewards_item_icon_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_icon_1);
        iv_video_rewards_item_icon_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_icon_2);
        iv_video_rewards_item_icon_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_icon_3);

        iv_video_rewards_item_quantity_1 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_quantity_1);
        iv_video_rewards_item_quantity_2 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_quantity_2);
        iv_video_rewards_item_quantity_3 = (ImageView)view.findViewById(R.id.iv_video_rewards_item_quantity_3);

        fl_video_rewards_item_watch_button_1 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_watch_button_1);
        fl_video_rewards_item_watch_button_2 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_watch_button_2);
        fl_video_rewards_item_watch_button_3 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_watch_button_3);

        fl_video_rewards_item_1 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_1);
        fl_video_rewards_item_2 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_2);
        fl_video_rewards_item_3 = (FrameLayout)view.findViewById(R.id.fl_video_rewards_item_3);

        ll_video_rewards_background = (LinearLayout)view.findViewById(R.id.ll_video_rewards_background);

        // Setup functions
        iv_video_rewards_close_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The close button and the backdrop both play the back sound and go through
                // dismissVideoRewardsFragment, so closing behaves the same from either.
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissVideoRewardsFragment();
            }
        });

        // The backdrop gets its own listener so a tap on it, not only on the close button, closes
        // the panel.
        ll_video_rewards_background.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissVideoRewardsFragment();
            }
        });

        // set language specific resources
        iv_video_rewards_item_watch_button_overlay_1.
                setImageResource(ResourceRetriever.getImage_WatchVideoButtonOverlay(activity.language));
        // All three slots get the same overlay chosen from activity.language; it is set only here
        // in the shown code, so a language change appears when the view is next created.
        iv_video_rewards_item_watch_button_overlay_2.
                setImageResource(ResourceRetriever.getImage_WatchVideoButtonOverlay(activity.language));
        iv_video_rewards_item_watch_button_overlay_3.
                setImageResource(ResourceRetriever.getImage_WatchVideoButtonOverlay(activity.language));

        // set resources depending on rewards availability
        updateRefreshTime();
        // Each of these reads current activity state: the timer for the countdown, item names for
        // titles and icons, ad readiness and collected flags for buttons and icon motion. They can
        // be called again later to refresh the panel.
        updateRewardItems();
        updateWatchButtons();
        // Icon loops start now, before layout; the animators only set scale properties, so the
        // icons need not be measured yet.
        animateRewardIcons();

        // Animate fragment appear
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The entrance animation reads getView(), which is still null while onCreateView
                // runs, so it is deferred to the first layout. The listener removes itself on that
                // first layout.
                if(!isFragmentAnimationShown)
                {
                    // The flag keeps this to one entrance animation per instance, even if the view
                    // is rebuilt.
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        return view;
    }

    /**
     * Does nothing when called before onCreateView has bound the field. Builds the countdown line
     * from activity.videoRewardsTime, which is split into minutes and seconds.
     */
    public void updateRefreshTime()
    {
        // updates the time displayed on screen until new rewards are available
        if(iv_video_rewards_refresh_time_text_content != null)
        {
            // Example: 125 gives 2 minutes and 5 seconds, shown as 2m 5s; 45 gives 0 minutes, so
            // only 45s is shown; 0 gives 0s.
            int minutes = activity.videoRewardsTime / 60;
            int seconds = activity.videoRewardsTime % 60;

            // convert time to minute + second
            String timeString ="";

            if(minutes > 0)
            {
                // The minute part, with its trailing space, is added only when minutes is above 0;
                // seconds are always appended.
                timeString += ("" + minutes +"m ");
            }

            timeString += (""+ seconds +"s");

            // The countdown is drawn into a bitmap by UniversalTextView and set as the image, so
            // the shown time changes only when this method runs again.
            UniversalTextView uniTextTime = new UniversalTextView
                    (
                            activity,
                            417,
                            45,
                            TextRetriever.getString_NewRewardsIn(activity.language, timeString),
                            0xFFB6BEC8,
                            0.8f,
                            "Left",
                            0.05f,
                            false
                    );

            iv_video_rewards_refresh_time_text_content.setImageBitmap(uniTextTime.getUniversalBitmap());
        }
    }

    /**
     * Redraws the title and all three slots. Reads indexes 0 to 2 of
     * activity.currentVideoRewardsList, so the list needs at least three entries and each item a
     * non-null name, since equals is called on it.
     */
    public void updateRewardItems()
    {
        // *** Setup header Title
        // Texts
        UniversalTextView uniTextTitle = new UniversalTextView
                (
                        activity,
                        704,
                        97,
                        TextRetriever.getString_VideoRewards(activity.language),
                        0xFFFFFFFF,
                        0.75f,
                        "Center",
                        0.0f,
                        true
                );
        // The header title is localized through activity.language and rendered afresh on each
        // call.
        iv_video_rewards_title_text_content.setImageBitmap(uniTextTitle.getUniversalBitmap());

        // *** Rewards Items
        String uniText1;
        String uniText2;
        // uniText3 starts empty because the slot-3 chain below has no final else; an unknown name
        // then leaves that title empty, just as the else branches do for slots 1 and 2.
        String uniText3 = "";

        // **** Rewards Item #1
        {
            // get Item
            VideoRewardsItem item1 = activity.currentVideoRewardsList.get(0);

            // Names are matched exactly and case-sensitively. Each known name sets a localized
            // title, an icon and a fixed quantity: Coins x1200, Gems x150, PowerPoints x250,
            // Doubler x2000, MegaBox x1. An unknown name sets only an empty title and leaves the
            // icon and quantity images as they were.
            if (item1.name.equals("Coins"))
            {
                uniText1 = TextRetriever.getString_Coins(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_1.setImageResource(R.drawable.trophy_road_item_icon_coins_5);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity1 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1200),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );

                iv_video_rewards_item_quantity_1.setImageBitmap(uniTextQuantity1.getUniversalBitmap());

            }

            else if (item1.name.equals("Gems"))
            {
                uniText1 = TextRetriever.getString_Gems(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_1.setImageResource(R.drawable.trophy_road_item_icon_gems_2);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity1 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(150),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_1.setImageBitmap(uniTextQuantity1.getUniversalBitmap());
            }

            else if (item1.name.equals("PowerPoints"))
            {
                uniText1 = TextRetriever.getString_PowerPoints(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_1.setImageResource(R.drawable.trophy_road_item_icon_powerpoints);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity1 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(250),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_1.setImageBitmap(uniTextQuantity1.getUniversalBitmap());
            }

            else if (item1.name.equals("Doubler"))
            {
                uniText1 = TextRetriever.getString_TokenDoubler(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_1.setImageResource(R.drawable.trophy_road_item_icon_doubler);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity1 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(2000),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_1.setImageBitmap(uniTextQuantity1.getUniversalBitmap());
            }

            else if (item1.name.equals("MegaBox"))
            {
                uniText1 = TextRetriever.getString_MegaBox(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_1.setImageResource(R.drawable.trophy_road_item_icon_megabox);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity1 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_1.setImageBitmap(uniTextQuantity1.getUniversalBitmap());
            }

            else {uniText1 = "";}

            // set Rewards Item Title
            UniversalTextView uniText = new UniversalTextView
                    (
                            activity,
                            493,
                            63,
                            uniText1,
                            0xFFFFFFFF,
                            0.8f,
                            "Center",
                            0.0f,
                            true
                    );

            // The title bitmap is set for every name, including the empty one, so a stale title
            // from a previous call is always replaced.
            iv_video_rewards_item_title_content_1.setImageBitmap(uniText.getUniversalBitmap());
        }

        // **** Rewards Item #2
        {
            // get Item
            VideoRewardsItem item2 = activity.currentVideoRewardsList.get(1);

            // Same name-to-title, icon and quantity mapping as slot 1, applied to index 1 and the
            // slot-2 views.
            if (item2.name.equals("Coins"))
            {
                uniText2 = TextRetriever.getString_Coins(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_2.setImageResource(R.drawable.trophy_road_item_icon_coins_5);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity2 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1200),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );

                iv_video_rewards_item_quantity_2.setImageBitmap(uniTextQuantity2.getUniversalBitmap());
            }

            else if (item2.name.equals("Gems"))
            {
                uniText2 = TextRetriever.getString_Gems(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_2.setImageResource(R.drawable.trophy_road_item_icon_gems_2);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity2 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(150),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_2.setImageBitmap(uniTextQuantity2.getUniversalBitmap());
            }

            else if (item2.name.equals("PowerPoints"))
            {
                uniText2 = TextRetriever.getString_PowerPoints(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_2.setImageResource(R.drawable.trophy_road_item_icon_powerpoints);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity2 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(250),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_2.setImageBitmap(uniTextQuantity2.getUniversalBitmap());
            }

            else if (item2.name.equals("Doubler"))
            {
                uniText2 = TextRetriever.getString_TokenDoubler(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_2.setImageResource(R.drawable.trophy_road_item_icon_doubler);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity2 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(2000),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_2.setImageBitmap(uniTextQuantity2.getUniversalBitmap());
            }

            else if (item2.name.equals("MegaBox"))
            {
                uniText2 = TextRetriever.getString_MegaBox(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_2.setImageResource(R.drawable.trophy_road_item_icon_megabox);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity2 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_2.setImageBitmap(uniTextQuantity2.getUniversalBitmap());
            }

            else {uniText2 = "";}

            // set Rewards Item Title
            UniversalTextView uniText = new UniversalTextView
                    (
                            activity,
                            493,
                            63,
                            uniText2,
                            0xFFFFFFFF,
                            0.8f,
                            "Center",
                            0.0f,
                            true
                    );

            iv_video_rewards_item_title_content_2.setImageBitmap(uniText.getUniversalBitmap());
        }

        // **** Rewards Item #3
        {
            // get Item
            VideoRewardsItem item3 = activity.currentVideoRewardsList.get(2);

            // Same mapping again, for index 2 and the slot-3 views.
            if (item3.name.equals("Coins"))
            {
                uniText3 = TextRetriever.getString_Coins(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_3.setImageResource(R.drawable.trophy_road_item_icon_coins_5);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity3 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1200),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );

                iv_video_rewards_item_quantity_3.setImageBitmap(uniTextQuantity3.getUniversalBitmap());

            }

            else if (item3.name.equals("Gems"))
            {
                uniText3 = TextRetriever.getString_Gems(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_3.setImageResource(R.drawable.trophy_road_item_icon_gems_2);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity3 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(150),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_3.setImageBitmap(uniTextQuantity3.getUniversalBitmap());
            }

            else if (item3.name.equals("PowerPoints"))
            {
                uniText3 = TextRetriever.getString_PowerPoints(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_3.setImageResource(R.drawable.trophy_road_item_icon_powerpoints);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity3 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(250),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_3.setImageBitmap(uniTextQuantity3.getUniversalBitmap());
            }

            else if (item3.name.equals("Doubler"))
            {
                uniText3 = TextRetriever.getString_TokenDoubler(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_3.setImageResource(R.drawable.trophy_road_item_icon_doubler);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity3 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(2000),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_3.setImageBitmap(uniTextQuantity3.getUniversalBitmap());
            }

            else if (item3.name.equals("MegaBox"))
            {
                uniText3 = TextRetriever.getString_MegaBox(activity.language);

                // set Rewards Item Icon
                iv_video_rewards_item_icon_3.setImageResource(R.drawable.trophy_road_item_icon_megabox);

                // set Reward Item Quantity
                UniversalTextView uniTextQuantity3 = new UniversalTextView
                        (
                                activity,
                                480,
                                130,
                                "x" + String.valueOf(1),
                                0xFFFFFFFF,
                                0.7f,
                                "Center",
                                0.0f,
                                true
                        );
                iv_video_rewards_item_quantity_3.setImageBitmap(uniTextQuantity3.getUniversalBitmap());
            }

            // set Rewards Item Title
            UniversalTextView uniText = new UniversalTextView
                    (
                            activity,
                            493,
                            63,
                            uniText3,
                            0xFFFFFFFF,
                            0.8f,
                            "Center",
                            0.0f,
                            true
                    );

            iv_video_rewards_item_title_content_3.setImageBitmap(uniText.getUniversalBitmap());
        }
    }

    /**
     * Sets each slot's button background and attaches its click listeners. Setting a listener
     * replaces the previous one, so repeat calls do not stack handlers. Listeners are attached in
     * every state; the watchVideoN method decides on each tap what happens.
     */
    public void updateWatchButtons()
    {
        // Include both updating and setOnClick
        VideoRewardsItem item1 = activity.currentVideoRewardsList.get(0);

        // Active artwork needs both an ad ready now and the item not yet collected; ready but
        // collected, or not ready at all, shows the inactive drawable. Readiness is sampled at
        // this call, so the artwork reflects it only as of the last time this method ran.
        if (activity.isRewardedAdReady() && !item1.collected)
        {
            iv_video_rewards_item_watch_button_background_1.setImageResource(R.drawable.video_reward_button_background);
        }

        else // not ready or already collected
        {
            iv_video_rewards_item_watch_button_background_1.setImageResource(R.drawable.video_reward_button_background_inactive);
        }

        // A tap on the button frame and a tap anywhere on the slot frame both play the click sound
        // and call watchVideo1.
        fl_video_rewards_item_watch_button_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo1();
            }
        });

        // make both item and watch button respond
        fl_video_rewards_item_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo1();
            }
        });


        // Slot 2 repeats the slot-1 logic with index 1 and its own views.
        VideoRewardsItem item2 = activity.currentVideoRewardsList.get(1);

        if (activity.isRewardedAdReady() && !item2.collected)
        {
            iv_video_rewards_item_watch_button_background_2.setImageResource(R.drawable.video_reward_button_background);
        }

        else // not ready or already collected
        {
            iv_video_rewards_item_watch_button_background_2.setImageResource(R.drawable.video_reward_button_background_inactive);
        }

        fl_video_rewards_item_watch_button_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo2();
            }
        });

        // make both item and watch button respond
        fl_video_rewards_item_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo2();
            }
        });


        // Slot 3 repeats it with index 2.
        VideoRewardsItem item3 = activity.currentVideoRewardsList.get(2);

        if (activity.isRewardedAdReady() && !item3.collected)
        {
            iv_video_rewards_item_watch_button_background_3.setImageResource(R.drawable.video_reward_button_background);
        }

        else // not ready or already collected
        {
            iv_video_rewards_item_watch_button_background_3.setImageResource(R.drawable.video_reward_button_background_inactive);
        }

        fl_video_rewards_item_watch_button_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo3();
            }
        });

        // make both item and watch button respond
        fl_video_rewards_item_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                watchVideo3();
            }
        });
    }

    /**
     * Handles a tap on slot 1 by picking one of three outcomes in order: start an ad, tell the
     * user to try later, or show the time until new rewards.
     */
    public void watchVideo1()
    {
        // Only this branch starts an ad. pendingRewardItem is assigned before showRewardVideoAd so
        // the item is in place before the ad flow begins; nothing here marks the item collected.
        if(activity.isRewardedAdReady() && !activity.currentVideoRewardsList.get(0).collected)
        {
            // remember which reward the ad is for
            activity.pendingRewardItem = activity.currentVideoRewardsList.get(0);
            activity.showRewardVideoAd();
        }

        else if (!activity.isRewardedAdReady())
        {
            // Taken whenever no ad is ready, collected or not, so the try-later notice takes
            // priority over the countdown.
            activity.showNotificationFragment(TextRetriever.getString_PleaseTryAgainLater(activity.language));
        }

        else if (activity.currentVideoRewardsList.get(0).collected)
        {
            // Reached when an ad is ready but the slot is already collected. Formats the time the
            // same way as updateRefreshTime: 61 seconds gives 1m 1s, 59 gives 59s.
            int minutes = activity.videoRewardsTime / 60;
            int seconds = activity.videoRewardsTime % 60;

            // convert time to minute + second
            String timeString ="";

            if(minutes > 0)
            {
                timeString += ("" + minutes +"m ");
            }

            timeString += (""+ seconds +"s");

            activity.showNotificationFragment(TextRetriever.getString_NewRewardsIn(activity.language, timeString));
        }
    }

    /**
     * Same three outcomes as watchVideo1, for index 1.
     */
    public void watchVideo2()
    {
        if(activity.isRewardedAdReady() && !activity.currentVideoRewardsList.get(1).collected)
        {
            // remember which reward the ad is for
            activity.pendingRewardItem = activity.currentVideoRewardsList.get(1);
            activity.showRewardVideoAd();
        }

        else if (!activity.isRewardedAdReady())
        {
            activity.showNotificationFragment(TextRetriever.getString_PleaseTryAgainLater(activity.language));
        }

        else if (activity.currentVideoRewardsList.get(1).collected)
        {
            int minutes = activity.videoRewardsTime / 60;
            int seconds = activity.videoRewardsTime % 60;

            // convert time to minute + second
            String timeString ="";

            if(minutes > 0)
            {
                timeString += ("" + minutes +"m ");
            }

            timeString += (""+ seconds +"s");

            activity.showNotificationFragment(TextRetriever.getString_NewRewardsIn(activity.language, timeString));
        }
    }

    /**
     * Same three outcomes as watchVideo1, for index 2.
     */
    public void watchVideo3()
    {
        if(activity.isRewardedAdReady() && !activity.currentVideoRewardsList.get(2).collected)
        {
            // remember which reward the ad is for
            activity.pendingRewardItem = activity.currentVideoRewardsList.get(2);
            activity.showRewardVideoAd();
        }

        else if (!activity.isRewardedAdReady())
        {
            activity.showNotificationFragment(TextRetriever.getString_PleaseTryAgainLater(activity.language));
        }

        else if (activity.currentVideoRewardsList.get(2).collected)
        {
            int minutes = activity.videoRewardsTime / 60;
            int seconds = activity.videoRewardsTime % 60;

            // convert time to minute + second
            String timeString ="";

            if(minutes > 0)
            {
                timeString += ("" + minutes +"m ");
            }

            timeString += (""+ seconds +"s");

            activity.showNotificationFragment(TextRetriever.getString_NewRewardsIn(activity.language, timeString));
        }
    }

    /**
     * Starts one infinite scale loop per slot icon: a pulse for uncollected items and a flat loop
     * at scale 1.0 for collected ones. Each started set is stored in rewardIconAnimators.
     */
    public void animateRewardIcons()
    {
        // Cancels the previous call's loops first; without this, repeat calls would leave several
        // infinite animators driving the same icon's scale.
        stopRewardIconAnimators();
        for (int i = 0; i < 3; i++)
        {
            ImageView icon;

            // Maps loop index 0, 1, 2 onto the slot-1, slot-2 and slot-3 icons.
            if (i == 0)
            {
                icon = iv_video_rewards_item_icon_1;
            }

            else if (i == 1)
            {
                icon = iv_video_rewards_item_icon_2;
            }

            else if (i == 2)
            {
                icon = iv_video_rewards_item_icon_3;
            }

            else
            {
                icon = iv_video_rewards_item_icon_1;
            }

            // Collected status comes from the list entry with the same index as the icon, so this
            // also needs at least three entries.
            boolean collected = false;

            // get collected status
            if (i == 0)
            {
                VideoRewardsItem item = activity.currentVideoRewardsList.get(0);
                if (item.collected)
                {
                    collected = true;
                }

                else
                {
                    collected = false;
                }
            }

            else if (i == 1)
            {
                VideoRewardsItem item = activity.currentVideoRewardsList.get(1);
                if (item.collected)
                {
                    collected = true;
                }

                else
                {
                    collected = false;
                }
            }

            else if (i == 2)
            {
                VideoRewardsItem item = activity.currentVideoRewardsList.get(2);
                if (item.collected)
                {
                    collected = true;
                }

                else
                {
                    collected = false;
                }
            }

            if (!collected) // run bouncing animation
            {
                // Pulse keyframes over one cycle: 1.0 at the start, 0.95 at a quarter, 1.0 at
                // half, 1.05 at three quarters and 1.0 again at the end. With the 1500 ms duration
                // below that is 0.95 at 375 ms and 1.05 at 1125 ms, and since start and end match,
                // each restart has no jump.
                Keyframe kf0 = Keyframe.ofFloat(0, 1.0f);
                Keyframe kf1 = Keyframe.ofFloat(.25f, 0.95f);
                Keyframe kf2 = Keyframe.ofFloat(.5f, 1.0f);
                Keyframe kf3 = Keyframe.ofFloat(.75f, 1.05f);
                Keyframe kf4 = Keyframe.ofFloat(1.0f, 1.0f);

                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);

                ObjectAnimator oAnimScaleX = ObjectAnimator.ofPropertyValuesHolder(icon, pvhScaleX);
                // RESTART with INFINITE repeat replays the cycle until stopRewardIconAnimators
                // cancels it; the linear interpolator keeps the speed even between keyframes.
                oAnimScaleX.setRepeatMode(ValueAnimator.RESTART);
                oAnimScaleX.setRepeatCount(ValueAnimator.INFINITE);
                oAnimScaleX.setInterpolator(new LinearInterpolator());

                ObjectAnimator oAnimScaleY = ObjectAnimator.ofPropertyValuesHolder(icon, pvhScaleY);
                oAnimScaleY.setRepeatMode(ValueAnimator.RESTART);
                oAnimScaleY.setRepeatCount(ValueAnimator.INFINITE);
                oAnimScaleY.setInterpolator(new LinearInterpolator());

                AnimatorSet bounceAnimation = new AnimatorSet();
                // The set's duration is applied to both child animators, so X and Y each take 1500
                // ms and stay in step.
                bounceAnimation.setDuration(1500);
                bounceAnimation.playTogether(oAnimScaleX, oAnimScaleY);
                bounceAnimation.start();
                // Stored so the next call or onDestroyView can cancel it.
                rewardIconAnimators.add(bounceAnimation);
            }

            else // collected, run static animation
            {
                // All keyframes are 1.0. Cancelling a loop leaves the view at whatever scale it
                // had reached, so this flat loop puts a collected item's icon back to 1.0 if an
                // earlier pulse was cut off mid-cycle.
                Keyframe kf0 = Keyframe.ofFloat(0, 1.0f);
                Keyframe kf1 = Keyframe.ofFloat(.25f, 1.0f);
                Keyframe kf2 = Keyframe.ofFloat(.5f, 1.0f);
                Keyframe kf3 = Keyframe.ofFloat(.75f, 1.0f);
                Keyframe kf4 = Keyframe.ofFloat(1.0f, 1.0f);

                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);

                ObjectAnimator oAnimScaleX = ObjectAnimator.ofPropertyValuesHolder(icon, pvhScaleX);
                oAnimScaleX.setRepeatMode(ValueAnimator.RESTART);
                oAnimScaleX.setRepeatCount(ValueAnimator.INFINITE);
                oAnimScaleX.setInterpolator(new LinearInterpolator());

                ObjectAnimator oAnimScaleY = ObjectAnimator.ofPropertyValuesHolder(icon, pvhScaleY);
                oAnimScaleY.setRepeatMode(ValueAnimator.RESTART);
                oAnimScaleY.setRepeatCount(ValueAnimator.INFINITE);
                oAnimScaleY.setInterpolator(new LinearInterpolator());

                AnimatorSet staticAnimation = new AnimatorSet();
                staticAnimation.setDuration(1500);
                staticAnimation.playTogether(oAnimScaleX, oAnimScaleY);
                staticAnimation.start();
                // Stored as well, so it is cancelled together with the pulses.
                rewardIconAnimators.add(staticAnimation);
            }
        }
    }

    /**
     * Cancels every stored loop, then empties the list so it holds only what the next
     * animateRewardIcons call starts. Called at the start of animateRewardIcons and from
     * onDestroyView.
     */
    void stopRewardIconAnimators()
    {
        for (Animator rewardIconAnimator : rewardIconAnimators)
        {
            // cancel stops even an infinitely repeating animator and leaves the icon at the scale
            // it had reached.
            rewardIconAnimator.cancel();
        }
        rewardIconAnimators.clear();
    }

    // Animations
    public void animateShowFragment()
    {
        // getView() is null before onCreateView has returned and after the view is destroyed; the
        // check makes the method do nothing in those cases.
        View view = getView();

        if(view != null)
        {
            // The views are looked up again from the root instead of using the fields; the
            // centered content box is what gets scaled.
            LinearLayout ll_video_rewards_content_horizontal_center =
                    (LinearLayout) view.findViewById(R.id.ll_video_rewards_content_horizontal_center);

            LinearLayout ll_video_rewards_background = (LinearLayout) view.findViewById(R.id.ll_video_rewards_background);

            // Create Object Animator for Background Color
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt
                    (
                            ll_video_rewards_background,
                            "backgroundColor",
                            0x00000000,
                            0xBB000000
                    );

            // ofInt would interpolate the packed colour as a plain integer, so the ARGB evaluator
            // is set to blend each channel separately; the backdrop goes from fully transparent to
            // a partly opaque black over 350 ms.
            backgroundAnimator.setDuration(350);
            backgroundAnimator.setEvaluator(new ArgbEvaluator());

            // create Object Animator for Scaling X and Y
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(ll_video_rewards_content_horizontal_center,
                    View.SCALE_X, 0.97f, 1f);
            // The box grows from 0.97 to full size in 300 ms; OvershootInterpolator(4f) carries it
            // past 1.0 briefly before it settles at 1.0.
            scaleAnimatorX.setDuration(300);
            scaleAnimatorX.setInterpolator(new OvershootInterpolator(4f));

            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(ll_video_rewards_content_horizontal_center,
                    View.SCALE_Y, 0.97f, 1f);
            scaleAnimatorY.setDuration(300);
            scaleAnimatorY.setInterpolator(new OvershootInterpolator(4f));

            // Combine animation
            AnimatorSet animatorSet = new AnimatorSet();
            // All three start together, so the set lasts as long as its longest child, the 350 ms
            // fade.
            animatorSet.playTogether(backgroundAnimator, scaleAnimatorX, scaleAnimatorY);
            animatorSet.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // completeLoading is set only here. AnimatorSet also calls onAnimationEnd
                    // after a cancel, so a cancelled entrance still sets it.
                    completeLoading = true;
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * Removes the fragment registered under the tag PTVideoRewardsFragment rather than this
     * instance directly, so it works only if the fragment was added with that tag; otherwise
     * nothing is removed and the banner is not resumed.
     */
    public void dismissVideoRewardsFragment()
    {
        final FragmentManager fm = getFragmentManager();

        // getFragmentManager() returns null once the fragment is detached, and the method then
        // does nothing.
        if (fm != null)
        {
            PTVideoRewardsFragment videoRewardsFrag =
                    (PTVideoRewardsFragment)fm.findFragmentByTag("PTVideoRewardsFragment");

            if (videoRewardsFrag != null)
            {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(videoRewardsFrag);
                // commit schedules the removal instead of running it at once, and resumeBanner is
                // called right after scheduling.
                ft.commit();

                // Resume Banner
                activity.resumeBanner();
            }
        }
    }

    /**
     * Cancels the icon loops before the view is torn down so no infinite animator keeps running on
     * the discarded views, then releases the activity reference set in onCreate.
     */
    @Override
    public void onDestroyView()
    {
        stopRewardIconAnimators();
        super.onDestroyView();
        // After this the update and watch methods cannot run until activity is assigned again,
        // which in the shown code happens only in onCreate.
        activity = null;
    }
}
