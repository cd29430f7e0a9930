/*
 * Runs the reward-opening screen for a box. Each accepted tap takes the next BoxItem from the
 * front of obtainedItemList, moves it to receivedItemList, credits it through the activity or its
 * brawler collection, and plays that item's card animation on a set of shared ImageViews.
 * backgroundClick is the single entry point, both for taps on the full-screen pane and for the
 * first step after layout. A group of boolean flags, raised by each card and cleared by an
 * animator end listener or a short Timer, makes it ignore taps while a card is still entering.
 * Each card first calls removeAllImageViews, which cancels the stored animator sets and the exp
 * bar timer and blanks every shared view. When the list is empty, Box mode shows a summary and the
 * next tap removes the fragment; onDestroyView nulls activity, and every Timer task checks that
 * before touching views.
 */
package com.melsazo.portraitboxsim.fragments;
import android.animation.AnimatorSet;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.box.Box;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;
import java.util.Timer;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.PTBoxObtainExpProgressBarView;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import java.util.TimerTask;
import android.view.animation.OvershootInterpolator;
import com.melsazo.portraitboxsim.skins.Skin;
import android.view.animation.LinearInterpolator;
import com.melsazo.portraitboxsim.customviews.BoxObtainSummaryItemView;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
/**
 * Every card draws into the same ImageViews declared below, so a card only fills the views it
 * needs and relies on removeAllImageViews to have emptied the rest. Screen state lives entirely in
 * the fields, and the card methods only hand work to each other through backgroundClick and the
 * animator listeners.
 */
public class PTBoxObtainFragment extends Fragment {
    /**
     * Set in onCreate and set to null in onDestroyView. The Timer tasks and several listeners read
     * a null value as a sign that the views are gone: they then stop, cancel their timer, or
     * remove the fragment instead of drawing.
     */
    public MainActivity activity;

    /**
     * Size in pixels of the centred 9:16 area worked out in onCreateView.
     * animateBackgroundFloatingIcons divides by contentHeight, so it has to run after that
     * calculation, which it does at the end of onCreateView.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;

    /**
     * This is the very list object held by activity.currentBox, not a copy. When backgroundClick
     * calls remove(0), it empties the box itself as each item is shown.
     */
    public ArrayList<BoxItem> obtainedItemList;
    /**
     * showSummaryView appends every received item here, in the order in which the items were
     * shown.
     */
    public ArrayList<BoxItem> summaryItemList;
    /**
     * "Box" runs the tap-to-open flow: the box drops in, coins come out of the box, and a summary
     * follows at the end. Any other value passed in the arguments shows the items straight away
     * and removes the fragment after the last one, with no summary.
     */
    public String mode = "Box";
    /**
     * The first two flags are once-only guards for the start step in the layout callback.
     * isSummaryShown turns the next accepted tap after the summary into a dismiss.
     */
    boolean isTapTapShown = false;
    boolean isSingleItemShown = false;
    boolean isSummaryShown = false;
    /**
     * While any of the flags from here down to isSummaryProcessing is true, backgroundClick drops
     * taps. The Animating flags are cleared by an animator end listener. The Processing flags are
     * cleared by a Timer 275 ms after their card starts, or 450 ms for the summary.
     * isTapOpenAnimating works differently: it does not block taps, and a tap while it is set
     * skips ahead to the coin card.
     */
    boolean isTapTapAnimating = false;
    boolean isTapOpenAnimating = false;
    boolean isMultiplierAnimating = false;
    boolean isNewBrawlerAnimating = false;
    boolean isStarPowerAnimating = false;
    boolean isGadgetAnimating = false;
    boolean isPowerPointProcessing = false;
    boolean isCoinGemProcessing = false;
    boolean isTicketsDoublerProcessing = false;
    boolean isSummaryProcessing = false;
    /**
     * True only while the exp bar of the power-point card is filling. Either the timer tick or
     * removeAllImageViews clears it and cancels barTimer.
     */
    boolean isBarTimerRunning = false;

    /**
     * Counts the power-point cards shown so far. The first, the second and every later card each
     * play a different popup sound.
     */
    public int powerPointsObtained = 0;
    /**
     * The Coins item whose tap started animateTapBox. It is kept here so that a tap which skips
     * the opening animation can still show the coin card with the right amount.
     */
    public BoxItem coinItem;

    /**
     * Stored as fields so that removeAllImageViews can cancel them when the next card starts.
     * coinGemAnimatorSet is reused for the icon entrance of the coin, gem, ticket, doubler and
     * multiplier cards, so each of those cards replaces the previous card's set.
     */
    public AnimatorSet taptapPopupAnimatorSet;
    public AnimatorSet taptapOpenAnimatorSet;
    public AnimatorSet taptapShakeAnimatorSet;
    public AnimatorSet powerPointAnimatorSet;
    public AnimatorSet coinGemAnimatorSet;

    /**
     * The views below come from box_obtain_layout and are shared by every card. A view a card does
     * not touch stays blank, because removeAllImageViews clears every drawable before each card is
     * drawn.
     */
    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_floating_icons_1;
    public ImageView iv_box_obtain_background_floating_icons_2;


    public ImageView iv_box_obtain_shine_overlay;
    public ImageView iv_box_obtain_background_ray_overlay;
    public ImageView iv_box_obtain_tap_tap_title_content;
    public ImageView iv_box_obtain_box_image;

    public ImageView iv_box_obtain_power_points_title_content;
    public ImageView iv_box_obtain_purple_flag;
    public ImageView iv_box_obtain_power_points_value_content;
    public ImageView iv_box_obtain_brawler_badge_background;
    public ImageView iv_box_obtain_brawler_icon;
    public ImageView iv_box_obtain_brawler_name_content;
    public ImageView iv_box_obtain_exp_progress_background;
    public ImageView iv_box_obtain_exp_progress_content;
    public ImageView iv_box_obtain_exp_value_content;
    public ImageView iv_box_obtain_exp_pink_icon;
    public ImageView iv_box_obtain_upgrade_available_text_content;

    public ImageView iv_box_obtain_coin_gem_title_content;
    public ImageView iv_box_obtain_coin_gem_icon;
    public ImageView iv_box_obtain_coin_gem_value_content;
    public ImageView iv_box_obtain_bonus_text_content;

    public ImageView iv_box_obtain_ticket_doubler_label_content;
    public ImageView iv_box_obtain_ticket_doubler_icon;
    public ImageView iv_box_obtain_ticket_doubler_value_content;
    public ImageView iv_box_obtain_remaining_label_content;
    public ImageView iv_box_obtain_remaining_icon_background;
    public ImageView iv_box_obtain_remaining_value_content;

    public ImageView iv_box_obtain_summary_you_got_text;
    public ImageView iv_box_obtain_summary_bonus_text;

    public ImageView iv_box_obtain_new_brawler_image;
    public ImageView iv_box_obtain_new_brawler_unlocked_text_content;
    public ImageView iv_box_obtain_new_brawler_icon;
    public ImageView iv_box_obtain_new_brawler_shadow;
    public ImageView iv_box_obtain_new_brawler_spin_background;
    public ImageView iv_box_obtain_new_brawler_spin_overlay;
    public ImageView iv_box_obtain_new_brawler_name_content;
    public ImageView iv_box_obtain_new_brawler_rarity_completed_content;
    public ImageView iv_box_obtain_new_brawler_info_background;

    public ImageView iv_box_obtain_star_power_icon;
    public ImageView iv_box_obtain_star_power_text_content;
    public ImageView iv_box_obtain_star_power_info_background;
    public ImageView iv_box_obtain_star_power_brawler_icon;
    public ImageView iv_box_obtain_star_power_brawler_name_content;
    public ImageView iv_box_obtain_star_power_collected_content;

    public ImageView iv_box_obtain_multiplier_title_content_1;
    public ImageView iv_box_obtain_multiplier_title_content_2;
    public ImageView iv_box_obtain_multiplier_icon;
    public ImageView iv_box_obtain_multiplier_notification_content_1;
    public ImageView iv_box_obtain_multiplier_notification_content_2;

    /**
     * The frame that holds the new-brawler model. The reveal cards move and scale this frame, not
     * the ImageView inside it, so the model and its shadow move together.
     */
    public FrameLayout fl_iv_box_obtain_new_brawler_model;

    /**
     * Rows that showSummaryView fills with generated ImageViews. Bonus items go into the first
     * row, and the other items are split across the two item rows.
     */
    public LinearLayout ll_box_obtain_received_bonus_content;
    public LinearLayout ll_box_obtain_received_items_content_1;
    public LinearLayout ll_box_obtain_received_items_content_2;
    /**
     * A full-screen pane whose click listener passes every tap to backgroundClick.
     */
    public LinearLayout ll_box_obtain_foreground_click_pane;
    /**
     * Items already taken from obtainedItemList, in the order they were shown. showSummaryView
     * builds the summary from this list.
     */
    public ArrayList<BoxItem> receivedItemList;
    /**
     * Ticks the exp bar fill on the power-point card. A new Timer is created each time that card's
     * entrance ends.
     */
    Timer barTimer;
    /**
     * Endless animators for the floating icons and the rotating rays. Only onDestroyView cancels
     * them.
     */
    ArrayList<Animator> backgroundAnimators = new ArrayList<>();
    /**
     * The box taken from activity.currentBox when the view is created. Its name chooses the box
     * art, and its item list is consumed in place.
     */
    public Box obtainedBox;

    /**
     * Caches the hosting activity. The cast means this fragment only works inside MainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must not be null here. A missing "Mode" key falls back to "Box".
        mode = getArguments().getString("Mode", "Box");

        // activity.currentBox must already be set before this fragment creates its view. Its item
        // list is read and emptied directly, with no copy made.
        obtainedBox = activity.currentBox;
        obtainedItemList = obtainedBox.boxItemList;
        // Both lists start empty on each view creation. backgroundClick fills receivedItemList,
        // and showSummaryView fills summaryItemList.
        receivedItemList = new ArrayList<BoxItem>();
        summaryItemList = new ArrayList<>();

        View rootView = inflater.inflate(R.layout.box_obtain_layout, container, false);

        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;


        float horizontalCenterWidth = 0;
        float horizontalLeftSpacing = 0;
        float horizontalRightSpacing = 0;
        float verticalCenterHeight = 0;
        float verticalTopSpacing = 0;
        float verticalBottomSpacing = 0;


        // Fit the content into a centered 9:16 area, padding the remaining space
        float screenRatio = screenWidth / screenHeight;

        // The screen is wider than 9:16, so the content keeps the full height and gets bars at the
        // sides. Example 1440x2048 (ratio about 0.70): the 9:16 width is 2048 × 9/16 = 1152, so
        // each side bar is (1440 − 1152)/2 = 144 and the centre is 1152 wide.
        if (screenRatio > 9f / 16f) {

            horizontalLeftSpacing = (screenWidth - 9f / 16f * screenHeight) / 2f;
            horizontalCenterWidth = screenWidth - horizontalLeftSpacing - horizontalLeftSpacing;
            horizontalRightSpacing = horizontalLeftSpacing;
            verticalCenterHeight = screenHeight;
            verticalTopSpacing = 0;
            verticalBottomSpacing = 0;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        } else if (screenRatio < 9f / 16f) {

            // The screen is taller than 9:16, so the content keeps the full width and gets bars at
            // the top and bottom. Example 1080x2400 (ratio 0.45): the 9:16 height is 1080 / (9/16)
            // = 1920, so the top and bottom bars are (2400 − 1920)/2 = 240 each and the centre is
            // 1920 tall.
            horizontalCenterWidth = screenWidth;
            horizontalLeftSpacing = 0;
            horizontalRightSpacing = 0;
            verticalTopSpacing = (screenHeight - screenWidth / (9f / 16f)) / 2f;
            verticalCenterHeight = screenHeight - verticalTopSpacing - verticalTopSpacing;
            verticalBottomSpacing = verticalTopSpacing;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        } else if (screenRatio == 9f / 16f) {

            // This branch only matches when the float division gives exactly 9/16. A screen a
            // fraction off that ratio goes to one of the branches above and gets a bar only a
            // pixel or so wide.
            horizontalCenterWidth = screenWidth;
            horizontalLeftSpacing = 0;
            horizontalRightSpacing = 0;
            verticalCenterHeight = screenHeight;
            verticalTopSpacing = 0;
            verticalBottomSpacing = 0;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        }

//Vertical Spacings
        LinearLayout ll_box_obtain_content_top_spacing = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_top_spacing);
        // The spacer and centre sizes are cast to int, which cuts off fractions. The three pieces
        // can therefore add up to a pixel or two less than the float size of the screen.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_box_obtain_content_top_spacing.getLayoutParams();
        params.height = (int) verticalTopSpacing;
        ll_box_obtain_content_top_spacing.setLayoutParams(params);

        LinearLayout ll_box_obtain_content_bottom_spacing = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_bottom_spacing);
        LinearLayout.LayoutParams params_1 = (LinearLayout.LayoutParams) ll_box_obtain_content_bottom_spacing.getLayoutParams();
        params_1.height = (int) verticalBottomSpacing;
        ll_box_obtain_content_bottom_spacing.setLayoutParams(params_1);

        LinearLayout ll_box_obtain_content_vertical_center = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_vertical_center);
        LinearLayout.LayoutParams params_2 = (LinearLayout.LayoutParams) ll_box_obtain_content_vertical_center.getLayoutParams();
        params_2.height = (int) verticalCenterHeight;
        ll_box_obtain_content_vertical_center.setLayoutParams(params_2);

//Horizontal Spacings
        LinearLayout ll_box_obtain_content_left_spacing = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_left_spacing);
        LinearLayout.LayoutParams params_3 = (LinearLayout.LayoutParams) ll_box_obtain_content_left_spacing.getLayoutParams();
        params_3.width = (int) horizontalLeftSpacing;
        ll_box_obtain_content_left_spacing.setLayoutParams(params_3);

        LinearLayout ll_box_obtain_content_right_spacing = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_right_spacing);
        LinearLayout.LayoutParams params_4 = (LinearLayout.LayoutParams) ll_box_obtain_content_right_spacing.getLayoutParams();
        params_4.width = (int) horizontalRightSpacing;
        ll_box_obtain_content_right_spacing.setLayoutParams(params_4);

        LinearLayout ll_box_obtain_content_horizontal_center = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_content_horizontal_center);
        LinearLayout.LayoutParams params_5 = (LinearLayout.LayoutParams) ll_box_obtain_content_horizontal_center.getLayoutParams();
        params_5.width = (int) horizontalCenterWidth;
        ll_box_obtain_content_horizontal_center.setLayoutParams(params_5);




        // Every view looked up below has to exist in box_obtain_layout with the type it is cast
        // to, or the fragment fails when its view is created.
        iv_box_obtain_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_background);
        iv_box_obtain_background_floating_icons_1 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_background_floating_icons_1);
        iv_box_obtain_background_floating_icons_2 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_background_floating_icons_2);

        iv_box_obtain_background_ray_overlay = (ImageView) rootView.findViewById(R.id.iv_box_obtain_background_ray_overlay);
        iv_box_obtain_shine_overlay = (ImageView) rootView.findViewById(R.id.iv_box_obtain_shine_overlay);
        iv_box_obtain_tap_tap_title_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_tap_tap_title_content);
        iv_box_obtain_box_image = (ImageView) rootView.findViewById(R.id.iv_box_obtain_box_image);

        iv_box_obtain_power_points_title_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_power_points_title_content);
        iv_box_obtain_purple_flag = (ImageView) rootView.findViewById(R.id.iv_box_obtain_purple_flag);
        iv_box_obtain_power_points_value_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_power_points_value_content);
        iv_box_obtain_brawler_badge_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_brawler_badge_background);
        iv_box_obtain_brawler_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_brawler_icon);
        iv_box_obtain_brawler_name_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_brawler_name_content);
        iv_box_obtain_exp_progress_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_exp_progress_background);
        iv_box_obtain_exp_progress_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_exp_progress_content);
        iv_box_obtain_exp_value_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_exp_value_content);
        iv_box_obtain_exp_pink_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_exp_pink_icon);
        iv_box_obtain_upgrade_available_text_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_upgrade_available_text_content);

        iv_box_obtain_coin_gem_title_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_coin_gem_title_content);
        iv_box_obtain_coin_gem_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_coin_gem_icon);
        iv_box_obtain_coin_gem_value_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_coin_gem_value_content);
        iv_box_obtain_bonus_text_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_bonus_text_content);

        iv_box_obtain_ticket_doubler_label_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_ticket_doubler_label_content);
        iv_box_obtain_ticket_doubler_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_ticket_doubler_icon);
        iv_box_obtain_ticket_doubler_value_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_ticket_doubler_value_content);
        iv_box_obtain_remaining_label_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_remaining_label_content);
        iv_box_obtain_remaining_icon_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_remaining_icon_background);
        iv_box_obtain_remaining_value_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_remaining_value_content);

        iv_box_obtain_summary_you_got_text = (ImageView) rootView.findViewById(R.id.iv_box_obtain_summary_you_got_text);
        iv_box_obtain_summary_bonus_text = (ImageView) rootView.findViewById(R.id.iv_box_obtain_summary_bonus_text);

        iv_box_obtain_new_brawler_image = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_image);
        iv_box_obtain_new_brawler_unlocked_text_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_unlocked_text_content);
        iv_box_obtain_new_brawler_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_icon);
        iv_box_obtain_new_brawler_shadow = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_shadow);
        iv_box_obtain_new_brawler_spin_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_spin_background);
        iv_box_obtain_new_brawler_spin_overlay = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_spin_overlay);
        iv_box_obtain_new_brawler_name_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_name_content);
        iv_box_obtain_new_brawler_rarity_completed_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_rarity_completed_content);
        iv_box_obtain_new_brawler_info_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_new_brawler_info_background);

        iv_box_obtain_star_power_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_icon);
        iv_box_obtain_star_power_text_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_text_content);
        iv_box_obtain_star_power_info_background = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_info_background);
        iv_box_obtain_star_power_brawler_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_brawler_icon);
        iv_box_obtain_star_power_brawler_name_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_brawler_name_content);
        iv_box_obtain_star_power_collected_content = (ImageView) rootView.findViewById(R.id.iv_box_obtain_star_power_collected_content);

        iv_box_obtain_multiplier_title_content_1 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_multiplier_title_content_1);
        iv_box_obtain_multiplier_title_content_2 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_multiplier_title_content_2);
        iv_box_obtain_multiplier_icon = (ImageView) rootView.findViewById(R.id.iv_box_obtain_multiplier_icon);
        iv_box_obtain_multiplier_notification_content_1 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_multiplier_notification_content_1);
        iv_box_obtain_multiplier_notification_content_2 = (ImageView) rootView.findViewById(R.id.iv_box_obtain_multiplier_notification_content_2);

        fl_iv_box_obtain_new_brawler_model = (FrameLayout) rootView.findViewById(R.id.fl_iv_box_obtain_new_brawler_model);


        ll_box_obtain_received_bonus_content = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_received_bonus_content);
        ll_box_obtain_received_items_content_1 = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_received_items_content_1);
        ll_box_obtain_received_items_content_2 = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_received_items_content_2);
        ll_box_obtain_foreground_click_pane = (LinearLayout) rootView.findViewById(R.id.ll_box_obtain_foreground_click_pane);

        // All taps go through this one pane, so the cards need no click handlers of their own.
        // Each tap either advances the flow or is dropped by the guards in backgroundClick.
        ll_box_obtain_foreground_click_pane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundClick();
            }
        });


        // Started here, before the first card. They are passed the root view because getView() is
        // still null until onCreateView returns, and they read contentHeight, which was set above.
        animateBackgroundFloatingIcons(rootView);
        animateBackgroundRays(rootView);


        // This listener removes itself on its first layout pass. The isTapTapShown and
        // isSingleItemShown flags make its work run only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Runs after the first layout pass, so the views have sizes and screen positions.
                // The new-brawler and skin cards read these through getLocationOnScreen and
                // getWidth, and those calls return zeros before layout. In Box mode the box drops
                // in and waits for a tap; in any other mode the first item is shown at once by
                // calling backgroundClick as if the screen had been tapped.
                if(mode.equals("Box")){
                    if (!isTapTapShown) {
                        if(activity != null){
                            //!Show TapTap View
                            showTapTapView();
                            isTapTapShown = true;

                        }else {
                            // If the activity is already gone by the first layout, the fragment
                            // removes itself instead of drawing.
                            dismissBoxObtainFragment();
                        }

                    }
                }else {
                    if(!isSingleItemShown){
                        //!Show Direct Obtain View
                        backgroundClick();
                        isSingleItemShown = true;
                    }

                }

            }
        });


        return rootView;
    }

    /**
     * One step of the reward flow. The checks run in this order. A blocking flag drops the tap. A
     * tap during the box opening skips to the coin card. Otherwise the head of obtainedItemList is
     * routed to its card. With nothing left, Box mode shows the summary once and the next tap
     * dismisses; any other mode dismisses at once.
     */
    public void backgroundClick() {

        // isTapOpenAnimating is not in this list. It is handled just below, as a skip rather than
        // a block.
        if (isTapTapAnimating || isMultiplierAnimating || isNewBrawlerAnimating ||
                isStarPowerAnimating || isGadgetAnimating || isCoinGemProcessing ||
                isTicketsDoublerProcessing || isPowerPointProcessing || isSummaryProcessing) {
            return;
        }

        if (isTapOpenAnimating) {
            // The flag is cleared before showObtainCoins is called. showObtainCoins calls
            // removeAllImageViews, which cancels taptapOpenAnimatorSet. That set's end listener
            // shows the coin card only while this flag is still true, so clearing it first stops
            // the coin card from being shown twice.
            isTapOpenAnimating = false;
            if(activity != null){
                showObtainCoins(coinItem);
            }else {
                dismissBoxObtainFragment();
            }


        } else {

            // Because of the activity check, a fragment whose activity has gone falls through to
            // the else branch, where every path removes the fragment instead of drawing.
            if (obtainedItemList.size() > 0 && activity != null) {
                // Items are taken from the front of the list, so the list order is the order the
                // player sees. The item is added to receivedItemList before its card runs, so it
                // is listed in the summary even if no branch below matches it.
                BoxItem item = obtainedItemList.get(0);
                receivedItemList.add(item);

                obtainedItemList.remove(0);

                // Coins do not get their card straight away: animateTapBox plays the box opening
                // first and shows the coin card when that ends. The first four checks test
                // itemName and the rest test itemTitle, so an item whose name is Coins, Gems,
                // Tickets or Doubler is routed by its name, whatever its title.
                if (item.itemName.equals("Coins")) {
                    coinItem = item;
                    animateTapBox(item);

                } else if (item.itemName.equals("Gems")) {

                    showObtainGems(item);

                } else if (item.itemName.equals("Tickets")) {

                    showObtainTickets(item);

                } else if (item.itemName.equals("Doubler")) {

                    showObtainDoubler(item);

                } else if (item.itemTitle.equals("PowerPoint")) {

                    showObtainPowerPoints(item);

                } else if (item.itemTitle.equals("NewBrawler")) {

                    showObtainNewBrawler(item);

                } else if (item.itemTitle.equals("NewSkin")) {

                    showObtainNewSkin(item);

                } else if (item.itemTitle.equals("StarPower")) {

                    showObtainStarPower(item);

                } else if (item.itemTitle.equals("Gadget")) {
                    showObtainGadget(item);

                } else if (item.itemTitle.contains("Multiplier")) {
                    // contains accepts any title with Multiplier in it. showObtainMultiplier then
                    // maps the five known titles to the values 10 to 30. An item that matches none
                    // of these branches is still used up, but leaves the previous card on screen
                    // until the next tap.
                    showObtainMultiplier(item);

                }

            } else {
                // Reached when no items are left or the activity is gone. In Box mode the first
                // such tap shows the summary. showSummaryView raises isSummaryProcessing at once,
                // and the guard above drops taps until its timer sets isSummaryShown, so the next
                // accepted tap takes the dismiss branch.
                if (mode.equals("Box")) {
                    if (!isSummaryShown && !isSummaryProcessing) {
                        if(activity != null){
                            showSummaryView();
                        }else {
                            dismissBoxObtainFragment();
                        }



                    } else {
                        dismissBoxObtainFragment();
                    }
                } else {
                    dismissBoxObtainFragment();
                }

            }


        }
    }


    /**
     * The first Box-mode card. It draws the box image that matches obtainedBox.name, drops the box
     * in from above with a bounce, then loops a shake until the first tap. A name other than
     * SmallBox, BigBox or MegaBox leaves the box image empty, but the animations still run.
     */
    public void showTapTapView() {
        removeAllImageViews();
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_box_tap_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_tap_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_tap_background_overlay);

        // The title is rendered into a bitmap now but stays transparent. It fades in as part of
        // the shake set, which starts only after the drop has landed.
        UniversalTextView tapTitle = new UniversalTextView(activity, 983, 147, TextRetriever.getString_TapTap(activity.language), Color.WHITE, 0.825f, "Center", 0, true);
        iv_box_obtain_tap_tap_title_content.setImageBitmap(tapTitle.getUniversalBitmap());
        iv_box_obtain_tap_tap_title_content.setImageAlpha(0); // Hidden until the popup animation ends

        if (obtainedBox.name.equals("SmallBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_small_box_tap);
        else if (obtainedBox.name.equals("BigBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_big_box_tap);
        else if (obtainedBox.name.equals("MegaBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_mega_box_tap);

        isTapTapAnimating = true; // Set while the popup animation runs

        iv_box_obtain_box_image.setTranslationY(-activity.screenHeight); // The start point of the animation
        // Keyframe fractions are fractions of the 500 ms set. The box falls from 1.5 screen
        // heights above its place and lands at 400 ms, hops up 7.5% of the screen at 450 ms, and
        // lands again at 500 ms. Example on a 2000 px screen: it starts at −3000, rests at 0 and
        // peaks at −150.
        PropertyValuesHolder tapTapAnimationConfig_0 = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(0.0f, -activity.screenHeight * (3.0f/2.0f)),
                Keyframe.ofFloat(0.8f, 0),
                Keyframe.ofFloat(0.9f, -activity.screenHeight * 0.075f),
                Keyframe.ofFloat(1.0f, 0));
        ObjectAnimator tapTapAnimation_0 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_0);

        // At the 90% point of the hop, X widens to 1.05 and Y stretches to 1.15, so the box
        // squashes and stretches as it bounces. Both scales are back to 1 at the end.
        PropertyValuesHolder tapTapAnimationConfig_1 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1),
                Keyframe.ofFloat(0.8f, 1),
                Keyframe.ofFloat(0.9f, 1.05f),
                Keyframe.ofFloat(1.0f, 1));
        ObjectAnimator tapTapAnimation_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_1);

        PropertyValuesHolder tapTapAnimationConfig_2 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1),
                Keyframe.ofFloat(0.8f, 1),
                Keyframe.ofFloat(0.9f, 1.15f),
                Keyframe.ofFloat(1.0f, 1));
        ObjectAnimator tapTapAnimation_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_2);

        // AnimatorSet.setDuration sets the duration of every child, so the three tracks share the
        // 500 ms timeline that their keyframes assume.
        taptapPopupAnimatorSet = new AnimatorSet();
        taptapPopupAnimatorSet.setDuration(500L);
        taptapPopupAnimatorSet.playTogether(tapTapAnimation_1, tapTapAnimation_2, tapTapAnimation_0);
        taptapPopupAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) { // Starts the looping shake animation
                // The drop can end after the fragment has been torn down. In that case the
                // fragment is removed instead of starting the shake.
                if (activity != null) {
                    // Fades in the tap-tap title
                    PropertyValuesHolder blinkTextAnimation = PropertyValuesHolder.ofKeyframe(
                            "ImageAlpha",
                            Keyframe.ofInt(0, 0),
                            Keyframe.ofInt(0.05f, 255), // Show the title
                            Keyframe.ofInt(1.0f, 255)); // Hold the title on screen
                    // Within the 4 s shake set, the title reaches full alpha at 5%, about 200 ms
                    // in. This animator has no repeat count, so after the first 4 s it simply
                    // stays at 255 while the box tracks keep looping.
                    ObjectAnimator blinkTextAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_tap_tap_title_content, blinkTextAnimation);

                    // Makes the box shake and bounce
                    PropertyValuesHolder bounceAnimation = PropertyValuesHolder.ofKeyframe( // Bounces the box
                            View.TRANSLATION_Y,
                            Keyframe.ofFloat(0.0f, 0),
                            Keyframe.ofFloat(0.94f, 0),
                            Keyframe.ofFloat(0.97f, -activity.screenHeight * 0.05f),
                            Keyframe.ofFloat(1.0f, 0));
                    // In each 4 s cycle the box holds still for 3.76 s, hops up 5% of the screen
                    // height at 3.88 s and lands at 4 s. INFINITE with RESTART replays the cycle
                    // until the set is cancelled.
                    ObjectAnimator bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, bounceAnimation);
                    bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    bounceAnimator.setRepeatMode(ValueAnimator.RESTART);

                    PropertyValuesHolder scaleXAnimation = PropertyValuesHolder.ofKeyframe( // Scales the box
                            View.SCALE_X,
                            Keyframe.ofFloat(0.0f, 1),
                            Keyframe.ofFloat(0.94f, 1),
                            Keyframe.ofFloat(0.97f, 1.05f),
                            Keyframe.ofFloat(1.0f, 1));
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, scaleXAnimation);
                    scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);

                    PropertyValuesHolder scaleYAnimation = PropertyValuesHolder.ofKeyframe( // Scales the box
                            View.SCALE_Y,
                            Keyframe.ofFloat(0.0f, 1),
                            Keyframe.ofFloat(0.94f, 1),
                            Keyframe.ofFloat(0.97f, 1.05f),
                            Keyframe.ofFloat(1.0f, 1));
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, scaleYAnimation);
                    scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);

                    // The set's 4000 ms applies to every child, so the looping tracks stay in
                    // step. It is stored in a field so that the first tap's removeAllImageViews
                    // can cancel it.
                    taptapShakeAnimatorSet = new AnimatorSet();
                    taptapShakeAnimatorSet.setDuration(4000L);
                    taptapShakeAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator, bounceAnimator, blinkTextAnimator);
                    taptapShakeAnimatorSet.start();

                    // Taps are accepted only from this point on, once the box has landed. A tap
                    // during the drop is dropped by the guard in backgroundClick.
                    isTapTapAnimating = false;
                }
                else dismissBoxObtainFragment();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        taptapPopupAnimatorSet.start();

        activity.playSound(SoundRetriever.getSound("BoxPopOut"));
    }





    /**
     * Power-point card for the brawler named in itemName. It caps the amount, shows a badge, the
     * value and the exp bar at the current exp, and after a 700 ms entrance fills the bar step by
     * step on a timer. getBrawlerFromName must find the brawler, since its level and exp are read
     * straight away.
     */
    public void showObtainPowerPoints(BoxItem boxItem) {
        isPowerPointProcessing = true;
        removeAllImageViews();

        String name = boxItem.itemName;
        Brawler targetBrawler = activity.brawlerCollection.getBrawlerFromName(name);
        int brawlerLevel = targetBrawler.level;
        // expCap is the exp needed for the brawler's current level. The bar and its text both show
        // progress as startExp out of expCap.
        int expCap = BrawlerCollection.getExpCapForLevel(brawlerLevel);
        int startExp = targetBrawler.exp;
        int endExp = startExp + boxItem.itemQuantity;

        // Clamps the item to getMaxOutExp(level, exp). The clamped amount is written back into
        // boxItem, so the summary, the card text and addPowerPoints all use it. Example: if
        // getMaxOutExp returns 30 and the item holds 50, the item becomes 30 and endExp = startExp
        // + 30.
        if(boxItem.itemQuantity > BrawlerCollection.getMaxOutExp(brawlerLevel,startExp)) {
            boxItem.itemQuantity = BrawlerCollection.getMaxOutExp(brawlerLevel,startExp);
            endExp = startExp + boxItem.itemQuantity;
        }

        final int powerPoints = boxItem.itemQuantity;

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_power_points_background);
        // The ray overlay is shrunk and dimmed here for this card only. removeAllImageViews sets
        // it back to 1.75 scale and full alpha for the next card.
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);

        iv_box_obtain_background_ray_overlay.setScaleX(1.25f);
        iv_box_obtain_background_ray_overlay.setScaleY(1.25f);
        iv_box_obtain_background_ray_overlay.setImageAlpha(175);

        //title text
        UniversalTextView title = new UniversalTextView(activity,918,134,
                TextRetriever.getString_PowerPoints(activity.language),-1,0.950f,"Center",0,false );
        iv_box_obtain_power_points_title_content.setImageBitmap(title.getUniversalBitmap());


        //brawler badge background
        iv_box_obtain_brawler_badge_background.setImageResource(R.drawable.box_obtain_power_points_brawler_background);
        iv_box_obtain_purple_flag.setImageResource(R.drawable.box_obtain_power_points_purple_flag_background);

        //powerPointsValue
        float size = 0.9f;
        // Three-digit amounts get a smaller text size so they fit on the plate. Example: +120 uses
        // 0.7 and +45 uses 0.9.
        if(powerPoints >= 100) {size = 0.7f;}
        UniversalTextView pointsText = new UniversalTextView(activity,218,114,"+" + powerPoints,-1,size,"Center",0,true);
        pointsText.forcedLilitaOne();
        iv_box_obtain_power_points_value_content.setImageBitmap(pointsText.getUniversalBitmap());

        //brawler icon
        if(!activity.isReviewMode) {
            // In review mode the low-resolution variant of the same icon is used instead.
            iv_box_obtain_brawler_icon.setImageResource(ResourceRetriever.getBrawlerSmallIconWithName(boxItem.itemName));
        }
        else {
            iv_box_obtain_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerSmallIconWithName(boxItem.itemName));
        }
        //brawler name
        UniversalTextView brawlerNameText = new UniversalTextView(activity,354,48,targetBrawler.getName(activity.language),-1,1.000f,"Center",0,true);
        iv_box_obtain_brawler_name_content.setImageBitmap(brawlerNameText.getUniversalBitmap());

        //exp bar
        iv_box_obtain_exp_progress_background.setImageResource(R.drawable.box_obtain_power_points_exp_bar_background);
        // The bar starts at the current fraction, so 40 of 100 draws a bar 0.4 full. The cast to
        // float is needed because integer division would give 0 for any startExp below expCap.
        PTBoxObtainExpProgressBarView expProgressBar = new PTBoxObtainExpProgressBarView(activity,(float) startExp / expCap);
        iv_box_obtain_exp_progress_content.setImageBitmap(expProgressBar.getProgressBitmap());

        //exp text
        UniversalTextView expText = new UniversalTextView(activity,444,76,startExp + "/" + expCap,-1,0.675f,"Center",0,true);
        expText.forcedLilitaOne();
        iv_box_obtain_exp_value_content.setImageBitmap(expText.getUniversalBitmap());

        //exp icon
        iv_box_obtain_exp_pink_icon.setImageResource(R.drawable.box_obtain_power_points_exp_bar_pink_icon);


        //levelup text
        if(endExp >= expCap) {
            // Shown once the points reach the level cap. Example: startExp 90, cap 100 and +15
            // give endExp 105, which is at least 100, so the text appears.
            UniversalTextView levelupText = new UniversalTextView(activity,553,66,TextRetriever.getString_UpgradeAvailable(activity.language),-1,0.750f,"Center",0,true );
            iv_box_obtain_upgrade_available_text_content.setImageBitmap(levelupText.getUniversalBitmap());
        }

        // Called after backgroundClick has already removed this item, so the counter shows only
        // what is still to come.
        showRemainingView("Items");

        //values
        iv_box_obtain_brawler_badge_background.setImageAlpha(0);
        // The flag and the value start hidden and enlarged, and the keyframes below fade them in
        // while shrinking them. Setting the values first avoids a flash at full size before the
        // first frame.
        iv_box_obtain_purple_flag.setImageAlpha(0);
        iv_box_obtain_purple_flag.setScaleX(1.15f);
        iv_box_obtain_purple_flag.setScaleY(1.15f);
        iv_box_obtain_power_points_value_content.setImageAlpha(0);
        iv_box_obtain_power_points_value_content.setScaleX(1.35f);
        iv_box_obtain_power_points_value_content.setScaleY(1.35f);

        //text sequence
        //get brawler badge
        PropertyValuesHolder badgeAppearAlpha = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0.00f, 0), Keyframe.ofInt(0.35f, 255), Keyframe.ofInt(1.00f, 255));
        // Over 700 ms: the badge fades in by 35% (245 ms). The flag fades in and shrinks from 1.15
        // to 1 between 10% and 45% (70 to 315 ms). The value fades in from 35% and shrinks from
        // 1.35 to 1 between 45% and the end (315 to 700 ms).
        ObjectAnimator badgeAppearAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_brawler_badge_background,badgeAppearAlpha);
        //flag appear

        PropertyValuesHolder flagAppearAlpha = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0.00f, 0), Keyframe.ofInt(0.10f, 0), Keyframe.ofInt(0.45f, 255), Keyframe.ofInt(1.00f, 255));
        ObjectAnimator flagAppearAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_purple_flag,flagAppearAlpha);

        PropertyValuesHolder flagAppearXScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.00f,1.15f),Keyframe.ofFloat(0.10f,1.15f), Keyframe.ofFloat(0.45f, 1.00f),Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator flagAppearXScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_purple_flag, flagAppearXScale);

        PropertyValuesHolder flagAppearYScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.00f,1.15f),Keyframe.ofFloat(0.10f,1.15f),  Keyframe.ofFloat(0.45f, 1.00f),Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator flagAppearYScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_purple_flag, flagAppearYScale);

        //value appear
        PropertyValuesHolder valueAppearAlpha = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0.00f, 0), Keyframe.ofInt(0.35f, 0), Keyframe.ofInt(1.00f, 255));
        ObjectAnimator valueAppearAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content,valueAppearAlpha);

        PropertyValuesHolder valueXAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.00f,1.35f), Keyframe.ofFloat(0.45f,1.35f), Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator valueXAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content, valueXAppearScale);

        PropertyValuesHolder valueYAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.00f,1.35f),  Keyframe.ofFloat(0.45f,1.35f),Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator valueYAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content,valueYAppearScale);


        powerPointAnimatorSet = new AnimatorSet();
        powerPointAnimatorSet.setDuration(700);
        powerPointAnimatorSet.playTogether(badgeAppearAlphaAnim,flagAppearAlphaAnim,flagAppearXScaleAnim,
                flagAppearYScaleAnim,valueAppearAlphaAnim,valueXAppearScaleAnim,valueYAppearScaleAnim);

        powerPointAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The entrance can end after the fragment has been torn down. In that case the
                // fragment is removed instead of starting the fill.
                if(activity != null) {
                    activity.playSound(SoundRetriever.getSound("BoxPowerPointsCollectBling"));
                    final int expBarAnimateTimeInterval;
                    final double sliceStepLength;
                    final int startBarExp = startExp;
                    final int endBarExp = startBarExp + powerPoints;
                    final int range = endBarExp - startBarExp;

                    final ArrayList<Integer> partList = new ArrayList<>();

                    int testTime;
                    int testStep;

                    // Builds the list of exp values the bar steps through. For 6 points or fewer
                    // there is one step per point, every 120 ms. Example: +4 from 10 gives the
                    // list 10, 11, 12, 13, 14, which is five ticks over about 600 ms.
                    if(endBarExp - startExp <= 6) {
                        //one step per point
                        testTime = 120;
                        testStep = range;
                        sliceStepLength = 1.0;
                    }
                    else {
                        // For more points the interval is 800/range ms but never under 55 ms, and
                        // the step count is 925/interval, so the fill lasts roughly 925 ms
                        // whatever the amount. Example: for +20, 800/20 = 40, which is raised to
                        // 55; 925/55 gives 16 steps of 20/16 = 1.25 points each.
                        int tempTestTime = 800 / range; //split in 800 milliseconds
                        if(tempTestTime < 55) {
                            testTime = 55;
                        }
                        else {
                            testTime = tempTestTime;
                        }
                        testStep = 925 / testTime;

                        sliceStepLength = ((double) range) / ((double) testStep);
                    }


                    // While i is below testStep the entry is start + floor(i × slice); the last
                    // entry is the exact end value, so rounding never leaves the bar short.
                    // Example: +20 from 0 gives 0, 1, 2, 3, 5, ..., 18, 20 (17 entries). For +10,
                    // 11 steps of about 0.91 give 0, 0, 1, ..., 9, 10, with 0 repeated. For +0 the
                    // list is just the end value.
                    for(int i = 0; i <= testStep; i++) {
                        if(i < testStep) {
                            final int sliceExp = (int) (startBarExp + ((double) i * sliceStepLength));
                            partList.add(sliceExp);
                        }
                        else {
                            partList.add(endBarExp);
                        }
                    }
                    expBarAnimateTimeInterval = testTime;

                    // This flag is what lets removeAllImageViews stop the timer when the player
                    // taps on to the next card in the middle of the fill.
                    if(powerPointAnimatorSet != null) {
                        isBarTimerRunning = true;
                    }

                    // The tick runs on the Timer's own thread, so each step is posted to the UI
                    // thread. A delay of 0 draws the first entry at once, then one entry follows
                    // per interval.
                    barTimer = new Timer();
                    barTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if(activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The timer ends on the first tick after the list is used
                                        // up, or when the activity has gone, or when another card
                                        // has cleared the flag. stopSound then cuts the fill
                                        // sound.
                                        if( (!(partList.size() > 0)) || activity == null || !isBarTimerRunning) {
                                            isBarTimerRunning = false;
                                            barTimer.cancel();
                                            if(activity != null) {
                                                activity.stopSound();
                                            }
                                        }
                                        else {
                                            //executes animation
                                            final int currentExp = partList.get(0);
                                            partList.remove(0);

                                            // Each tick redraws the bar and the text for the next
                                            // exp value, building new bitmaps each time rather
                                            // than updating the old ones.
                                            PTBoxObtainExpProgressBarView expProgressBar = new PTBoxObtainExpProgressBarView(activity,(float) currentExp / expCap);
                                            iv_box_obtain_exp_progress_content.setImageBitmap(expProgressBar.getProgressBitmap());

                                            //exp text
                                            UniversalTextView expText = new UniversalTextView(activity,444,76,currentExp + "/" + expCap,-1,0.675f,"Center",0,true);
                                            expText.forcedLilitaOne();
                                            iv_box_obtain_exp_value_content.setImageBitmap(expText.getUniversalBitmap());
                                            // From the tick that reaches expCap onward, every tick
                                            // also wobbles the bar in X (1.025, then 0.975, then
                                            // back to 1) over one tick interval.
                                            if(currentExp >= expCap) {

                                                PropertyValuesHolder xAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                                        Keyframe.ofFloat(0.000f,1.0f), Keyframe.ofFloat(0.250f,1.025f),Keyframe.ofFloat(0.500f, 1.000f),Keyframe.ofFloat(0.750f, 0.975f),Keyframe.ofFloat(1.00f, 1.00f));
                                                ObjectAnimator xAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_exp_progress_content, xAppearScale);
                                                xAppearScaleAnim.setDuration(expBarAnimateTimeInterval);
                                                xAppearScaleAnim.start();

                                            }

                                        }
                                    }
                                });
                            }

                        }
                    },0,expBarAnimateTimeInterval);



                }
                else {
                    dismissBoxObtainFragment();
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        powerPointAnimatorSet.start();

        //sound for popup
        powerPointsObtained ++;
        // The counter is increased before the sound is chosen, so the first card plays
        // BoxPowerPointsPopup, the second plays BoxPowerPointsPopup2, and the third and every
        // later one play BoxPowerPointsPopup3.
        if(powerPointsObtained == 1) {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup"));
        }
        else if(powerPointsObtained == 2) {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup2"));
        }
        else {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup3"));
        }

        // Taps are accepted again after 275 ms, well before the 700 ms entrance ends. A tap at
        // that point moves on to the next item, and the next card's removeAllImageViews cancels
        // this set and the bar timer.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if(activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isPowerPointProcessing = false;
                        }
                    });
                }
            }
        },275L);

        // Credited here and at once, with the amount possibly clamped above. Whether the fill
        // animation finishes makes no difference to the credit.
        activity.brawlerCollection.addPowerPoints(boxItem.itemName,powerPoints);
    }

    /**
     * Presents the reward screens for obtained coins, gems and tickets, including
     * their image setup, entrance animations and the follow-up actions.
     */


    public void showObtainCoins(BoxItem returnItem) {

        // Reached from the end of animateTapBox, or from a tap that skipped it, with coinItem as
        // the argument. Taps are blocked for 275 ms, the coins are credited at once, and the
        // counter prefers items over bonus.
        isCoinGemProcessing = true;
        removeAllImageViews();

        int coinsObtained = returnItem.itemQuantity;

        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_golds_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_golds_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_golds_background_overlay);

        //Setting coin text -----------------------------------------------------------------
        UniversalTextView tmp0 = new UniversalTextView(activity, 753, 110, TextRetriever.getString_Coins(activity.language), Color.WHITE, 1.1f, "Center", 0, false);
        iv_box_obtain_coin_gem_title_content.setImageBitmap(tmp0.getUniversalBitmap());

        //Setting Icon, based on gold amount ------------------------------------------------
        if (coinsObtained < 20) {
            // Icon by amount: under 20 uses icon_1, 20–49 icon_2, 50–99 icon_3, 100–249 icon_4,
            // 250 or more icon_5. Example: 75 coins give icon_3.
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_golds_icon_1);
        } else if (coinsObtained >= 20 && coinsObtained < 50){
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_golds_icon_2);
        } else if (coinsObtained >= 50 && coinsObtained < 100) {
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_golds_icon_3);
        } else if (coinsObtained >= 100 && coinsObtained < 250) {
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_golds_icon_4);
        } else if (coinsObtained >= 250) {
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_golds_icon_5);
        }

        //Setting coin amount text ----------------------------------------------------------
        UniversalTextView tmp1 = new UniversalTextView(activity, 753, 122, "" + "x " + coinsObtained, Color.WHITE, 1.05f, "Center", 0, true);
        tmp1.forcedLilitaOne();
        iv_box_obtain_coin_gem_value_content.setImageBitmap(tmp1.getUniversalBitmap());

        //Animation Setup -------------------------------------------------------------------
        iv_box_obtain_coin_gem_title_content.setImageAlpha(0);
        // The title fades in over 200 ms while it shrinks from 1.2 to 1 over 400 ms. The overshoot
        // interpolator carries it a little past 1 before it settles.
        ObjectAnimator alphaAnimation_Counter = ObjectAnimator.ofInt(iv_box_obtain_coin_gem_title_content, "ImageAlpha", 0, 255);
        alphaAnimation_Counter.setDuration(200);

        ObjectAnimator scaleAnimation_CounterX = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_X, 1.2f, 1f);
        scaleAnimation_CounterX.setDuration(400);
        scaleAnimation_CounterX.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleAnimation_CounterY = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_Y, 1.2f, 1f);
        scaleAnimation_CounterY.setDuration(400);
        scaleAnimation_CounterY.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet_Counter = new AnimatorSet();
        animatorSet_Counter.playTogether(alphaAnimation_Counter, scaleAnimation_CounterX, scaleAnimation_CounterY);
        animatorSet_Counter.start();

        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        // The icon starts transparent so that nothing shows during the start delay before its set
        // begins.
        iv_box_obtain_coin_gem_icon.setImageAlpha(0);

        // Over 550 ms after a 150 ms delay: alpha is full by 35% (about 190 ms in). X squeezes
        // from 1 to 0.75 and Y stretches from 0.4 to 1.075, peaking at 0.725 and 1.1 halfway
        // through, then both return to 1, which gives a squash-and-stretch pop.
        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255));
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, alphaAnim);

        PropertyValuesHolder translationYAnim = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.35f, -activity.screenHeight * 0.035f),
                Keyframe.ofFloat(0.5f, -activity.screenHeight * 0.05f),
                Keyframe.ofFloat(0.65f, -activity.screenHeight * 0.035f));
        ObjectAnimator translationYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, translationYAnim);

        PropertyValuesHolder scaleXAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.35f, 0.75f),
                Keyframe.ofFloat(0.5f, 0.725f),
                Keyframe.ofFloat(0.65f, 0.75f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleXAnim);

        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.4f),
                Keyframe.ofFloat(0.35f, 1.075f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.65f, 1.075f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleYAnim);

        coinGemAnimatorSet = new AnimatorSet();
        coinGemAnimatorSet.setDuration(550);
        coinGemAnimatorSet.setStartDelay(150);
        coinGemAnimatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation);
        coinGemAnimatorSet.start();

        // Timer tasks run off the UI thread, so the flag is cleared on the UI thread. If the
        // activity is gone, the flag is left as it is.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isCoinGemProcessing = false;
                        }
                    });
                }
            }
        },275);

        //Increase Coins
        activity.increaseCoins(coinsObtained);

        // Coins are not counted by showRemainingView. With only bonus items left, the "Items"
        // request falls through to the bonus label; with nothing left at all it shows items
        // remaining 0.
        showRemainingView("Items");

        activity.playSound(SoundRetriever.getSound("BoxObtainCoins"));
    }


    /**
     * Same flow as the coin card with gem art. The icon entrance takes 750 ms after a 200 ms
     * delay, its Y squash starts from 0.1, and the counter falls back to the bonus label.
     */
    public void showObtainGems(BoxItem returnItem) {

        isCoinGemProcessing = true;
        removeAllImageViews();

        int gemsObtained = returnItem.itemQuantity;

        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_gems_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_gems_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_gems_background_overlay);

        //Setting Gem text ------------------------------------------------------------------
        UniversalTextView tmp0 = new UniversalTextView(activity, 753, 110, TextRetriever.getString_Gems(activity.language), Color.WHITE, 1.1f, "Center", 0, false);
        iv_box_obtain_coin_gem_title_content.setImageBitmap(tmp0.getUniversalBitmap());

        //Setting Icon, based on Gem amount -------------------------------------------------
        if (gemsObtained < 5) {
            // Example: 3 gems give icon_1, 7 give icon_2, and 10 or more give icon_3. Zero, like
            // any amount under 5, also uses icon_1.
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_gems_icon_1);
        } else if (gemsObtained >= 5 && gemsObtained < 10){
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_gems_icon_2);
        } else {
            iv_box_obtain_coin_gem_icon.setImageResource(R.drawable.box_obtain_gems_icon_3);
        }

        //Setting Gem amount text -----------------------------------------------------------
        UniversalTextView tmp1 = new UniversalTextView(activity, 753, 122, "" + "x " + gemsObtained, Color.WHITE, 1.05f, "Center", 0, true);
        tmp1.forcedLilitaOne();
        iv_box_obtain_coin_gem_value_content.setImageBitmap(tmp1.getUniversalBitmap());

        //Animation Setup -------------------------------------------------------------------
        iv_box_obtain_coin_gem_title_content.setImageAlpha(0);
        ObjectAnimator alphaAnimation_Counter = ObjectAnimator.ofInt(iv_box_obtain_coin_gem_title_content, "ImageAlpha", 0, 255);
        alphaAnimation_Counter.setDuration(200);

        ObjectAnimator scaleAnimation_CounterX = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_X, 1.2f, 1f);
        scaleAnimation_CounterX.setDuration(400);
        scaleAnimation_CounterX.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleAnimation_CounterY = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_Y, 1.2f, 1f);
        scaleAnimation_CounterY.setDuration(400);
        scaleAnimation_CounterY.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet_Counter = new AnimatorSet();
        animatorSet_Counter.playTogether(alphaAnimation_Counter, scaleAnimation_CounterX, scaleAnimation_CounterY);
        animatorSet_Counter.start();

        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        iv_box_obtain_coin_gem_icon.setImageAlpha(0);

        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255));
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, alphaAnim);

        PropertyValuesHolder translationYAnim = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.35f, -activity.screenHeight * 0.035f),
                Keyframe.ofFloat(0.5f, -activity.screenHeight * 0.05f),
                Keyframe.ofFloat(0.65f, -activity.screenHeight * 0.035f));
        ObjectAnimator translationYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, translationYAnim);

        PropertyValuesHolder scaleXAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.35f, 0.75f),
                Keyframe.ofFloat(0.5f, 0.725f),
                Keyframe.ofFloat(0.65f, 0.75f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleXAnim);

        // Y starts at 0.1, thinner than the coin card's 0.4, so the gem icon grows from almost
        // flat. The set below is longer than the coin set: a 200 ms delay plus 750 ms.
        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.35f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.125f),
                Keyframe.ofFloat(0.65f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleYAnim);

        coinGemAnimatorSet = new AnimatorSet();
        coinGemAnimatorSet.setDuration(750);
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation);
        coinGemAnimatorSet.start();

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isCoinGemProcessing = false;
                        }
                    });
                }
            }
        },275);

        //Increase Gems
        activity.increaseGems(gemsObtained);

        // Gems count as bonus in showRemainingView, so the bonus label is the fallback when
        // nothing at all is left.
        showRemainingView("Bonus");

        activity.playSound(SoundRetriever.getSound("BoxObtainGems"));
    }


    /**
     * Ticket card: a bonus header, the event-ticket label and an icon chosen by count, with the
     * same entrance timing as the gem card. The ticket total is increased at once.
     */
    public void showObtainTickets(BoxItem returnItem) {

        isTicketsDoublerProcessing = true;
        removeAllImageViews();

        int ticketsObtained = returnItem.itemQuantity;

        //Setting background graphics --------------------------------------------------------
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_tickets_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_tickets_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_tickets_background_overlay);

        //Setting text ----------------------------------------------------------------------
        UniversalTextView tmp0 = new UniversalTextView(activity, 992, 89, TextRetriever.getString_Bonus(activity.language), Color.WHITE, 0.825f, "Center", 0, false);
        iv_box_obtain_bonus_text_content.setImageBitmap(tmp0.getUniversalBitmap());

        tmp0 = new UniversalTextView(activity, 992, 122, TextRetriever.getString_EventTickets(activity.language), Color.WHITE, 0.9f, "Center", 0, false);
        iv_box_obtain_ticket_doubler_label_content.setImageBitmap(tmp0.getUniversalBitmap());

        //Setting Icon, based on ticket amount ----------------------------------------------
        if(ticketsObtained == 1) {
            // Exactly 1 and exactly 2 have their own icons. Any other count, including 0 and 3 or
            // more, uses icon_3.
            iv_box_obtain_ticket_doubler_icon.setImageResource(R.drawable.box_obtain_tickets_icon_1);
        } else if(ticketsObtained == 2) {
            iv_box_obtain_ticket_doubler_icon.setImageResource(R.drawable.box_obtain_tickets_icon_2);
        } else {
            iv_box_obtain_ticket_doubler_icon.setImageResource(R.drawable.box_obtain_tickets_icon_3);
        }

        tmp0 = new UniversalTextView(activity, 992, 137, "x " + ticketsObtained, Color.WHITE, 1.0f, "Center", 0, true);
        tmp0.forcedLilitaOne();
        iv_box_obtain_ticket_doubler_value_content.setImageBitmap(tmp0.getUniversalBitmap());

        //Animation Setup -------------------------------------------------------------------
        iv_box_obtain_ticket_doubler_label_content.setImageAlpha(0);
        // The label uses the same 200 ms fade and 400 ms overshoot shrink as the coin and gem
        // titles, but on the ticket label view, because this card uses the ticket and doubler
        // views.
        ObjectAnimator alphaAnimation_Counter = ObjectAnimator.ofInt(iv_box_obtain_ticket_doubler_label_content, "ImageAlpha", 0, 255);
        alphaAnimation_Counter.setDuration(200);

        ObjectAnimator scaleAnimation_CounterX = ObjectAnimator.ofFloat(iv_box_obtain_ticket_doubler_label_content, View.SCALE_X, 1.2f, 1f);
        scaleAnimation_CounterX.setDuration(400);
        scaleAnimation_CounterX.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleAnimation_CounterY = ObjectAnimator.ofFloat(iv_box_obtain_ticket_doubler_label_content, View.SCALE_Y, 1.2f, 1f);
        scaleAnimation_CounterY.setDuration(400);
        scaleAnimation_CounterY.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet_Counter = new AnimatorSet();
        animatorSet_Counter.playTogether(alphaAnimation_Counter, scaleAnimation_CounterX, scaleAnimation_CounterY);
        animatorSet_Counter.start();

        iv_box_obtain_ticket_doubler_icon.setScaleX(1f);
        iv_box_obtain_ticket_doubler_icon.setScaleX(1f);
        iv_box_obtain_ticket_doubler_icon.setImageAlpha(0);

        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255));
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, alphaAnim);

        PropertyValuesHolder translationYAnim = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.35f, -activity.screenHeight * 0.035f),
                Keyframe.ofFloat(0.5f, -activity.screenHeight * 0.05f),
                Keyframe.ofFloat(0.65f, -activity.screenHeight * 0.035f));
        ObjectAnimator translationYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, translationYAnim);

        PropertyValuesHolder scaleXAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.35f, 0.75f),
                Keyframe.ofFloat(0.5f, 0.725f),
                Keyframe.ofFloat(0.65f, 0.75f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, scaleXAnim);

        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.35f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.125f),
                Keyframe.ofFloat(0.65f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, scaleYAnim);

        // Stored in coinGemAnimatorSet so that the next card's removeAllImageViews cancels this
        // entrance as well.
        coinGemAnimatorSet = new AnimatorSet();
        coinGemAnimatorSet.setDuration(750);
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation);
        coinGemAnimatorSet.start();

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isTicketsDoublerProcessing = false;
                        }
                    });
                }
            }
        },275);

        //Increase Tickets
        activity.increaseTickets(ticketsObtained);

        // Tickets count as bonus, so the bonus label is the fallback when nothing is left.
        showRemainingView("Bonus");

        activity.playSound(SoundRetriever.getSound("BoxObtainTickets"));
    }



    /*
        This function is used to render the Tickets Doubler card
        Parameters:
            obtainedItem - Object: The obtained item
     */
    public void showObtainDoubler(BoxItem obtainedItem) {

        //Mark the tickets doubler as processing
        isTicketsDoublerProcessing = true;

        //Remove all obsolete UI
        removeAllImageViews();

        //Get the quantity of the tickets
        final int ticketDoublerQuantity = obtainedItem.itemQuantity;

        //Set the background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_doubler_background);

        //Set the background ray
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);

        //Render the "Bonus" title
        UniversalTextView bonusTitle = new UniversalTextView(
                activity, 992, 89,
                TextRetriever.getString_Bonus(activity.language),
                Color.WHITE, 0.825f, "Center",0, false);

        //Display the bonus title
        iv_box_obtain_bonus_text_content.setImageBitmap(bonusTitle.getUniversalBitmap());

        //Render the ticket doubler title
        UniversalTextView ticketDoublerTitle = new UniversalTextView(
                activity, 992, 122,
                TextRetriever.getString_TokenDoubler(activity.language),
                Color.WHITE, 0.9f, "Center",0, false);

        //Display the doublers info content
        iv_box_obtain_ticket_doubler_label_content.setImageBitmap(ticketDoublerTitle.getUniversalBitmap());

        //Display the doubler icon
        iv_box_obtain_ticket_doubler_icon.setImageResource(R.drawable.box_obtain_doubler_icon);

        //Render the obtained value
        UniversalTextView quantityTitle = new UniversalTextView(
                activity, 992, 137,
                "+ "+ticketDoublerQuantity,
                Color.WHITE, 1f, "Center", 0, true);
        // The text is rendered into a bitmap once here; the amount shown is the item's quantity at
        // the time of the call, prefixed with a plus sign.
        quantityTitle.forcedLilitaOne();

        //Display the  value
        iv_box_obtain_ticket_doubler_value_content.setImageBitmap(quantityTitle.getUniversalBitmap());

        //Hide the tickets doubler info label UI
        iv_box_obtain_ticket_doubler_label_content.setImageAlpha(0);

        //Animate the UI
        ObjectAnimator invisibleToVisibleAnimator = ObjectAnimator.ofInt(
                iv_box_obtain_ticket_doubler_label_content,
                "ImageAlpha",
                0, 255
        );
        invisibleToVisibleAnimator.setDuration(200);
        ObjectAnimator scaleUpXAnimator = ObjectAnimator.ofFloat(
                iv_box_obtain_ticket_doubler_label_content,
                View.SCALE_X,
                1.2f, 1
        );
        scaleUpXAnimator.setDuration(400);
        scaleUpXAnimator.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleUpYAnimator = ObjectAnimator.ofFloat(
                iv_box_obtain_ticket_doubler_label_content,
                View.SCALE_Y,
                1.2f, 1
        );
        scaleUpYAnimator.setDuration(400);
        scaleUpYAnimator.setInterpolator(new OvershootInterpolator());
        AnimatorSet ob = new AnimatorSet();
        ob.playTogether(invisibleToVisibleAnimator, scaleUpXAnimator, scaleUpYAnimator);
        ob.start();

        //Animate the icon
        iv_box_obtain_ticket_doubler_icon.setScaleX(1f);
        iv_box_obtain_ticket_doubler_icon.setScaleX(1f);
        iv_box_obtain_ticket_doubler_icon.setImageAlpha(0);
        PropertyValuesHolder fadeHolder = PropertyValuesHolder.ofKeyframe(
                "ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255)
        );
        ObjectAnimator fadeInForAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, fadeHolder);
        Keyframe jumpKF0 = Keyframe.ofFloat(0f, 0.0f);
        Keyframe jumpKF1 = Keyframe.ofFloat(0.35f, -0.035f * activity.screenHeight);
        Keyframe jumpKF2 = Keyframe.ofFloat(0.5f, -0.05f * activity.screenHeight);
        Keyframe jumpKF3 = Keyframe.ofFloat(0.65f, -0.035f * activity.screenHeight);
        Keyframe jumpKF4 = Keyframe.ofFloat(1f, 0.0f);
        PropertyValuesHolder jumpHolder = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y, jumpKF0, jumpKF1, jumpKF2, jumpKF3);
        ObjectAnimator jumpForAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, jumpHolder);
        Keyframe sizeXKF0 = Keyframe.ofFloat(0f, 1f);
        Keyframe sizeXKF1 = Keyframe.ofFloat(0.35f, 0.75f);
        Keyframe sizeXKF2 = Keyframe.ofFloat(0.5f, 0.725f);
        Keyframe sizeXKF3 = Keyframe.ofFloat(0.65f, 0.75f);
        Keyframe sizeXKF4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sizeXHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X, sizeXKF0, sizeXKF1, sizeXKF2, sizeXKF3, sizeXKF4);
        ObjectAnimator sizeXAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, sizeXHolder);
        Keyframe sizeYKF0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe sizeYKF1 = Keyframe.ofFloat(0.35f, 1.1f);
        Keyframe sizeYKF2 = Keyframe.ofFloat(0.5f, 1.125f);
        Keyframe sizeYKF3 = Keyframe.ofFloat(0.65f, 1.1f);
        Keyframe sizeYKF4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sizeYHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y, sizeYKF0, sizeYKF1, sizeYKF2, sizeYKF3, sizeYKF4);
        ObjectAnimator sizeYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, sizeYHolder);
        // Stored in the shared coinGemAnimatorSet field, so the next card's removeAllImageViews
        // cancels it. Without a listener, taps are blocked only by the 275 ms processing timer
        // below, not for the whole entrance.
        coinGemAnimatorSet =  new AnimatorSet();
        coinGemAnimatorSet.setDuration(750);
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(
                fadeInForAnimator,
                sizeXAnimator,
                sizeYAnimator
        );
        coinGemAnimatorSet.start();

        //Clear the processing flag after a short delay
        Timer bringThemBackTimer = new Timer();
        bringThemBackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity!=null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isTicketsDoublerProcessing = false;
                        }
                    });
                }
            }
        }, 275);

        //Increase the value of the doubler
        activity.increaseDoubler(ticketDoublerQuantity);

        //Display the remaining view
        showRemainingView("Bonus");

        //Play the reward sound
        activity.playSound(SoundRetriever.getSound("BoxObtainDoubler"));

    }

    /*
        This function is used to render the Multiplier card
        Parameters:
            obtainedItem - Object: The obtained item
     */
    public void showObtainMultiplier(BoxItem obtainedItem) {

        //Remove all obsolete UI
        removeAllImageViews();

        //Determine the multiplier value from the item title
        int multiplier = 0;
        // Only these five titles give a number. Any other Multiplier title leaves 0, so no icon is
        // drawn and 0 is passed to the notification text.
        if (obtainedItem.itemTitle.equals("Multiplier_10")) {
            multiplier = 10;
        } else if (obtainedItem.itemTitle.equals("Multiplier_15")) {
            multiplier = 15;
        } else if (obtainedItem.itemTitle.equals("Multiplier_20")) {
            multiplier = 20;
        } else if (obtainedItem.itemTitle.equals("Multiplier_25")) {
            multiplier = 25;
        } else if (obtainedItem.itemTitle.equals("Multiplier_30")) {
            multiplier = 30;
        }
        final int multiplierToAnimate = multiplier;

        //Set the background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_new_brawler_legendary_background);

        //Set the background ray
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);

        //Render the battle multiplier title
        String battleMultiplierTitleString = TextRetriever.getString_BattleMultiplier(activity.language);
        //Determine if there is two line_based title or not
        String[] titleSplitCheck = battleMultiplierTitleString.split("_");
        //One line title case
        String title_line_1 = "";
        String title_line_2 = "";
        // The localized title may hold one "_" as a line break. "A_B" puts A on the first line and
        // B on the second, a string without "_" goes on the second line only, and a string that
        // splits into three or more parts fills neither line.
        if (titleSplitCheck.length==1)  {
            //Set the line_based contents
            title_line_1 = "";
            title_line_2 = titleSplitCheck[0];
        } else //two line title case
          if (titleSplitCheck.length==2) {
            //Set the line_based contents
            title_line_1 = titleSplitCheck[0];
            title_line_2 = titleSplitCheck[1];
        }
        //Display the title line_based 1
        if (!title_line_1.equals("")) {
            // Empty lines are skipped, so their ImageView stays blank from removeAllImageViews.
            UniversalTextView battleMultiplierTitleLabel = new UniversalTextView(
                    activity, 886, 129,
                    title_line_1,
                    Color.WHITE, 0.925f, "Center",0, true);
            //Display the title label
            iv_box_obtain_multiplier_title_content_1.setImageBitmap(battleMultiplierTitleLabel.getUniversalBitmap());
        }
        //Display the title line_based 2
        if (!title_line_2.equals("")) {
            UniversalTextView battleMultiplierTitleLabel = new UniversalTextView(
                    activity, 886, 129,
                    title_line_2,
                    Color.WHITE, 0.925f, "Center",0, true);
            //Display the title label
            iv_box_obtain_multiplier_title_content_2.setImageBitmap(battleMultiplierTitleLabel.getUniversalBitmap());
        }

        //Render the multiplier icon
        if (multiplierToAnimate == 10) {
            iv_box_obtain_multiplier_icon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_10);
        } else if (multiplierToAnimate == 15) {
            iv_box_obtain_multiplier_icon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_15);
        } else if (multiplierToAnimate == 20) {
            iv_box_obtain_multiplier_icon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_20);
        } else if (multiplierToAnimate == 25) {
            iv_box_obtain_multiplier_icon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_25);
        } else if (multiplierToAnimate == 30) {
            iv_box_obtain_multiplier_icon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_30);
        }

        //Determine if there is two line_based notification or not
        String multiplierNotificationString = TextRetriever.getString_NewBattleNumberNotification(activity.language, multiplierToAnimate);
        String[] multiplierNotificationSplit = multiplierNotificationString.split("_");
        //One line notification case
        String notification_line_1 = "";
        String notification_line_2 = "";
        // Same split rule as the title. The second line is the one used when the text fits on a
        // single line.
        if (multiplierNotificationSplit.length==1)  {
            //Set the line contents
            notification_line_1 = "";
            notification_line_2 = multiplierNotificationSplit[0];
        } else //two line notifications case
        if (multiplierNotificationSplit.length==2) {
            //Set the line contents
            notification_line_1 = multiplierNotificationSplit[0];
            notification_line_2 = multiplierNotificationSplit[1];
        }
        //Display the notification text line 1
        if (!notification_line_1.equals("")) {
            UniversalTextView notificationLine1 = new UniversalTextView(
                    activity, 886, 80,
                    notification_line_1,
                    Color.WHITE, 0.925f, "Center",0, true);
            //Display the notification label
            iv_box_obtain_multiplier_notification_content_1.setImageBitmap(notificationLine1.getUniversalBitmap());
        }
        //Display the notification text line 2
        if (!notification_line_2.equals("")) {
            UniversalTextView notificationLine2 = new UniversalTextView(
                    activity, 886, 80,
                    notification_line_2,
                    Color.WHITE, 0.925f, "Center",0, true);
            //Display the notification label
            iv_box_obtain_multiplier_notification_content_2.setImageBitmap(notificationLine2.getUniversalBitmap());
        }

        //Set a boolean to track the status of the multiplier animation
        isMultiplierAnimating = true;

        //Animate the UI
        iv_box_obtain_multiplier_title_content_1.setImageAlpha(0);
        // Both title lines get the same 200 ms fade and 400 ms overshoot shrink. For a one-line
        // title, animating the blank first line changes nothing that can be seen.
        iv_box_obtain_multiplier_title_content_2.setImageAlpha(0);

        ObjectAnimator invisibleToVisibleAnimator_1 = ObjectAnimator.ofInt(
                iv_box_obtain_multiplier_title_content_1,
                "ImageAlpha",
                0, 255
        );
        invisibleToVisibleAnimator_1.setDuration(200);
        ObjectAnimator scaleUpXAnimator_1 = ObjectAnimator.ofFloat(
                iv_box_obtain_multiplier_title_content_1,
                View.SCALE_X,
                1.2f, 1
        );
        scaleUpXAnimator_1.setDuration(400);
        scaleUpXAnimator_1.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleUpYAnimator_1 = ObjectAnimator.ofFloat(
                iv_box_obtain_multiplier_title_content_1,
                View.SCALE_Y,
                1.2f, 1
        );
        scaleUpYAnimator_1.setDuration(400);
        scaleUpYAnimator_1.setInterpolator(new OvershootInterpolator());

        ObjectAnimator invisibleToVisibleAnimator_2 = ObjectAnimator.ofInt(
                iv_box_obtain_multiplier_title_content_2,
                "ImageAlpha",
                0, 255
        );
        invisibleToVisibleAnimator_2.setDuration(200);
        ObjectAnimator scaleUpXAnimator_2= ObjectAnimator.ofFloat(
                iv_box_obtain_multiplier_title_content_2,
                View.SCALE_X,
                1.2f, 1
        );
        scaleUpXAnimator_2.setDuration(400);
        scaleUpXAnimator_2.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleUpYAnimator_2 = ObjectAnimator.ofFloat(
                iv_box_obtain_multiplier_title_content_2,
                View.SCALE_Y,
                1.2f, 1
        );
        scaleUpYAnimator_2.setDuration(400);
        scaleUpYAnimator_2.setInterpolator(new OvershootInterpolator());
        AnimatorSet ob = new AnimatorSet();
        ob.playTogether(
                invisibleToVisibleAnimator_1, scaleUpXAnimator_1, scaleUpYAnimator_1,
                invisibleToVisibleAnimator_2, scaleUpXAnimator_2, scaleUpYAnimator_2
        );
        ob.start();

        //Animate the icon
        iv_box_obtain_multiplier_icon.setScaleX(1f);
        iv_box_obtain_multiplier_icon.setScaleX(1f);
        // The icon is hidden before its set starts 200 ms later, so it does not appear at full
        // alpha during the delay.
        iv_box_obtain_multiplier_icon.setImageAlpha(0);
        PropertyValuesHolder fadeHolder = PropertyValuesHolder.ofKeyframe(
                "ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255)
        );
        ObjectAnimator fadeInForAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_multiplier_icon, fadeHolder);
        Keyframe jumpKF0 = Keyframe.ofFloat(0f, 0.0f);
        Keyframe jumpKF1 = Keyframe.ofFloat(0.35f, -0.035f * activity.screenHeight);
        Keyframe jumpKF2 = Keyframe.ofFloat(0.5f, -0.05f * activity.screenHeight);
        Keyframe jumpKF3 = Keyframe.ofFloat(0.65f, -0.035f * activity.screenHeight);
        Keyframe jumpKF4 = Keyframe.ofFloat(1f, 0.0f);
        PropertyValuesHolder jumpHolder = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y, jumpKF0, jumpKF1, jumpKF2, jumpKF3);
        ObjectAnimator jumpForAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_multiplier_icon, jumpHolder);
        Keyframe sizeXKF0 = Keyframe.ofFloat(0f, 1f);
        Keyframe sizeXKF1 = Keyframe.ofFloat(0.35f, 0.75f);
        Keyframe sizeXKF2 = Keyframe.ofFloat(0.5f, 0.725f);
        Keyframe sizeXKF3 = Keyframe.ofFloat(0.65f, 0.75f);
        Keyframe sizeXKF4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sizeXHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X, sizeXKF0, sizeXKF1, sizeXKF2, sizeXKF3, sizeXKF4);
        ObjectAnimator sizeXAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_multiplier_icon, sizeXHolder);
        Keyframe sizeYKF0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe sizeYKF1 = Keyframe.ofFloat(0.35f, 1.1f);
        Keyframe sizeYKF2 = Keyframe.ofFloat(0.5f, 1.125f);
        Keyframe sizeYKF3 = Keyframe.ofFloat(0.65f, 1.1f);
        Keyframe sizeYKF4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sizeYHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y, sizeYKF0, sizeYKF1, sizeYKF2, sizeYKF3, sizeYKF4);
        ObjectAnimator sizeYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_multiplier_icon, sizeYHolder);
        coinGemAnimatorSet =  new AnimatorSet();
        coinGemAnimatorSet.setDuration(750);
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(
                fadeInForAnimator,
                sizeXAnimator,
                sizeYAnimator
        );
        // Taps stay blocked until this set ends, 200 ms of delay plus 750 ms, about 950 ms after
        // the card starts. Unlike the ticket and doubler cards, this card has no 275 ms timer;
        // only this listener releases taps.
        coinGemAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                isMultiplierAnimating = false;

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        coinGemAnimatorSet.start();

        //If the obtained multiplier is higher than the max, then the multiplier is set as the selected
        if (activity.maxBattleMultiplier < multiplierToAnimate) {
            // Only a higher value replaces the maximum, and it also becomes the selected
            // multiplier. Example: with a maximum of 15 and an item of 20, both become 20 and the
            // preferences are saved; a 10 leaves everything unchanged.
            activity.maxBattleMultiplier = multiplierToAnimate;
            activity.currentBattleMultiplier = multiplierToAnimate;
            activity.savePreferencesData();
        }

        //Update the battle fragment
        BattleFragment battleFragment = (BattleFragment) getFragmentManager().findFragmentByTag("BattleFragment");
        // If a battle screen is registered under the tag "BattleFragment", its play button is
        // refreshed so it reflects the new multiplier.
        if (battleFragment !=null) {
            battleFragment.updatePlayButton(null);
        }

        //Play the reward sound
        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));

    }



    // Plays the reveal animation for a newly obtained brawler and unlocks it.
    public void showObtainNewBrawler(BoxItem _boxItem)
    {
        //Remove ImageViews
        removeAllImageViews();

        // Taps stay blocked for the whole 4.5 s reveal, until the set's end listener clears this
        // flag.
        isNewBrawlerAnimating = true;

        String brawler_name_string = _boxItem.itemName;
        Brawler brawler = activity.brawlerCollection.getBrawlerFromName(brawler_name_string);

        // Rarity picks the reveal background. TrophyRoadReward, SuperRare and any unknown rarity
        // all keep the blue default.
        int background_resid = R.drawable.bs_blue_background;
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            background_resid = R.drawable.bs_blue_background;
        }
        else if(brawler.rarity.equals("Rare"))
        {
            background_resid = R.drawable.box_obtain_gems_background;
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            background_resid = R.drawable.bs_blue_background;
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_mythic_background;
        }
        else if(brawler.rarity.equals("Epic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_epic_background;
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_legendary_background;
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_chromatic_background;
        }

        iv_box_obtain_background.setImageResource(background_resid);
        iv_box_obtain_background.setImageAlpha(0);
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
        iv_box_obtain_background_ray_overlay.setImageAlpha(0);
        iv_box_obtain_new_brawler_spin_background.setImageResource(R.drawable.box_obtain_new_brawler_spin_background);
        iv_box_obtain_new_brawler_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_new_brawler_info_background.setImageAlpha(0);

        // In review mode the shadow art is shown in place of the full model, just as the
        // low-resolution icon is used below. The first entry of skinList supplies the default art,
        // so the list must not be empty.
        if(activity.isReviewMode)
        {
            iv_box_obtain_new_brawler_image.setImageResource(brawler.skinList.get(0).shadowResID);
        }
        else
        {
            iv_box_obtain_new_brawler_image.setImageResource(brawler.skinList.get(0).modelResID);
        }

        iv_box_obtain_new_brawler_image.setImageAlpha(0);
        iv_box_obtain_new_brawler_shadow.setImageResource(brawler.skinList.get(0).shadowResID);

        //Set sub-textviews
        UniversalTextView tv_unlocked_text = new UniversalTextView(activity, 961, 121, TextRetriever.getString_Unlocked(activity.language), Color.WHITE, 0.825f, "Center", 0.0f, false);
        iv_box_obtain_new_brawler_unlocked_text_content.setImageBitmap(tv_unlocked_text.getUniversalBitmap());
        iv_box_obtain_new_brawler_unlocked_text_content.setImageAlpha(0);

        if(activity.isReviewMode)
        {
            iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(brawler_name_string));
        }
        else
        {
            iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(brawler_name_string));
        }

        iv_box_obtain_new_brawler_icon.setImageAlpha(0);
        UniversalTextView tv_brawler_name = new UniversalTextView(activity, 627, 123, brawler.getName(activity.language), Color.WHITE, 0.95f, "Center", 0.0f, true);
        iv_box_obtain_new_brawler_name_content.setImageBitmap(tv_brawler_name.getUniversalBitmap());
        iv_box_obtain_new_brawler_name_content.setImageAlpha(0);

        // Builds "owned/total" for the brawler's rarity. total counts every brawler of that
        // rarity; owned counts the available ones plus one, for the brawler on this card, whose
        // unlockNewBrawler call comes only at the end of this method. Example: 5 Epic brawlers
        // with 2 available give "3/5" followed by the localized Epic label.
        int startCount = 1;
        int completedCount = 0;

        for(int i = 0; i < activity.brawlerCollection.brawlerList.size(); i++)
        {
            Brawler b = activity.brawlerCollection.brawlerList.get(i);
            if(b.rarity.equals(brawler.rarity))
            {
                completedCount++;
                if(b.available)
                {
                    startCount ++;
                }
            }
        }

        //Get the rarity and completed string
        String rarity_and_completed_string = "";
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_TrophyRoadRewardBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Rare"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_RareBrawler(activity.language);
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_SuperRareBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Epic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_EpicBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_MythicBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_LegendaryBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_ChromaticBrawler(activity.language);
        }

        //Get the textColor for Rarity
        int rarity_text_color = 0xFF90E4FF;
        // An opaque text colour per rarity for the owned/total line. An unknown rarity keeps the
        // first default value.
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            rarity_text_color = 0xFF9AB9FF;
        }
        else if(brawler.rarity.equals("Rare"))
        {
            rarity_text_color = 0xFF17FF4E;
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            rarity_text_color = 0xFF2FA4FF;
        }
        else if(brawler.rarity.equals("Epic"))
        {
            rarity_text_color = 0xFFFF2DDF;
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            rarity_text_color = 0xFFFF2D55;
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            rarity_text_color = 0xFFFFCA27;
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            rarity_text_color = 0xFFF88F25;
        }

        UniversalTextView tv_rarity_completed = new UniversalTextView(activity, 627, 60, rarity_and_completed_string, rarity_text_color, 0.725f, "Center", 0.0f, false);
        iv_box_obtain_new_brawler_rarity_completed_content.setImageBitmap(tv_rarity_completed.getUniversalBitmap());
        iv_box_obtain_new_brawler_rarity_completed_content.setImageAlpha(0);


        //Get Background Center Point
        int[] location_brawler = new int[2];
        // Reads where the model and the background sit on screen right now. This only works after
        // layout, which the layout callback in onCreateView guarantees for the first card.
        iv_box_obtain_new_brawler_image.getLocationOnScreen(location_brawler);
        float location_model_x = location_brawler[0];
        float location_model_y = location_brawler[1];
        float location_model_w = iv_box_obtain_new_brawler_image.getWidth();
        float location_model_h = iv_box_obtain_new_brawler_image.getHeight();

        int[] location_background = new int[2];
        iv_box_obtain_background.getLocationOnScreen(location_background);
        float location_background_x = location_background[0];
        float location_background_y = location_background[1];
        float location_background_w = iv_box_obtain_background.getWidth();
        float location_background_h = iv_box_obtain_background.getHeight();

        // The difference between the two centres becomes the frame's starting offset. Example: a
        // background centre at y 1000 and a model centre at y 1300 give translationY −300, so the
        // model starts on the background's centre. The X offset stays for the whole reveal; only Y
        // is animated back to 0.
        final float translationY = (location_background_y + location_background_h / 2) - (location_model_y + location_model_h / 2);
        final float translationX = (location_background_x + location_background_w / 2) - (location_model_x + location_model_w / 2);
        fl_iv_box_obtain_new_brawler_model.setTranslationX(translationX);
        fl_iv_box_obtain_new_brawler_model.setTranslationY(translationY);

        // Every keyframe below shares the 4500 ms set. The spin background stays fully visible
        // until 72.5% (about 3260 ms) and is gone by 77.5% (about 3490 ms). The rarity background
        // and the rays fade in between 67.5% and 72.5% (about 3040 to 3260 ms), underneath it.
        Keyframe spinBackgroundKeyframe0 = Keyframe.ofInt(0f, 255);
        Keyframe spinBackgroundKeyframe1 = Keyframe.ofInt(0.725f, 255);
        Keyframe spinBackgroundKeyframe2 = Keyframe.ofInt(0.775f, 0);
        Keyframe spinBackgroundKeyframe3 = Keyframe.ofInt(1f, 0);
        PropertyValuesHolder spinBackgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", spinBackgroundKeyframe0,
                spinBackgroundKeyframe1, spinBackgroundKeyframe2, spinBackgroundKeyframe3);
        ObjectAnimator spinBackgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_spin_background, spinBackgroundHolder);

        Keyframe backgroundKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe backgroundKeyframe1 = Keyframe.ofInt(0.675f, 0);
        Keyframe backgroundKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe backgroundKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder backgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", backgroundKeyframe0,
                backgroundKeyframe1, backgroundKeyframe2, backgroundKeyframe3);
        ObjectAnimator backgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background, backgroundHolder);

        Keyframe rayOverlayKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe rayOverlayKeyframe1 = Keyframe.ofInt(0.675f, 0);
        Keyframe rayOverlayKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe rayOverlayKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder rayOverlayHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", rayOverlayKeyframe0,
                rayOverlayKeyframe1, rayOverlayKeyframe2, rayOverlayKeyframe3);
        ObjectAnimator rayOverlayAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background_ray_overlay, rayOverlayHolder);

        // The model fades in between 70% and 72.5% (3150 to 3260 ms) while the shadow silhouette
        // fades out over the same span, so the silhouette turns into the full art.
        Keyframe brawlerImageKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe brawlerImageKeyframe1 = Keyframe.ofInt(0.7f, 0);
        Keyframe brawlerImageKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe brawlerImageKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder brawlerImageHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", brawlerImageKeyframe0,
                brawlerImageKeyframe1, brawlerImageKeyframe2, brawlerImageKeyframe3);
        ObjectAnimator brawlerImageAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_image, brawlerImageHolder);

        Keyframe shadowKeyframe0 = Keyframe.ofInt(0f, 255);
        Keyframe shadowKeyframe1 = Keyframe.ofInt(0.7f, 255);
        Keyframe shadowKeyframe2 = Keyframe.ofInt(0.725f, 0);
        Keyframe shadowKeyframe3 = Keyframe.ofInt(1f, 0);
        PropertyValuesHolder shadowHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", shadowKeyframe0,
                shadowKeyframe1, shadowKeyframe2, shadowKeyframe3);
        ObjectAnimator shadowAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, shadowHolder);

        // The info pane fades in from 85% to 90% (3825 to 4050 ms). The unlocked text, icon, name
        // and rarity line follow from 87.5% to 92.5% (about 3940 to 4160 ms).
        Keyframe infoBackgroundKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe infoBackgroundKeyframe1 = Keyframe.ofInt(0.85f, 0);
        Keyframe infoBackgroundKeyframe2 = Keyframe.ofInt(0.9f, 255);
        Keyframe infoBackgroundKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder infoBackgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", infoBackgroundKeyframe0,
                infoBackgroundKeyframe1, infoBackgroundKeyframe2, infoBackgroundKeyframe3);
        ObjectAnimator infoBackgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_info_background, infoBackgroundHolder);

        Keyframe unlockedTextKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe unlockedTextKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe unlockedTextKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe unlockedTextKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder unlockedTextHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", unlockedTextKeyframe0,
                unlockedTextKeyframe1, unlockedTextKeyframe2, unlockedTextKeyframe3);
        ObjectAnimator unlockedTextAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_unlocked_text_content, unlockedTextHolder);

        Keyframe iconKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe iconKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe iconKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe iconKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder iconHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", iconKeyframe0,
                iconKeyframe1, iconKeyframe2, iconKeyframe3);
        ObjectAnimator iconAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_icon, iconHolder);

        Keyframe nameKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe nameKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe nameKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe nameKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder nameHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", nameKeyframe0,
                nameKeyframe1, nameKeyframe2, nameKeyframe3);
        ObjectAnimator nameAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_name_content, nameHolder);

        Keyframe rarityKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe rarityKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe rarityKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe rarityKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder rarityHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", rarityKeyframe0,
                rarityKeyframe1, rarityKeyframe2, rarityKeyframe3);
        ObjectAnimator rarityAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_rarity_completed_content, rarityHolder);

        // The model frame grows from 0.1 to full size by 67.5%, pops to 1.25 at 72.5% as the art
        // is revealed, and settles back to 1 at 77.5%.
        Keyframe modelScaleXKeyframe0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe modelScaleXKeyframe1 = Keyframe.ofFloat(0.675f, 1f);
        Keyframe modelScaleXKeyframe2 = Keyframe.ofFloat(0.725f, 1.25f);
        Keyframe modelScaleXKeyframe3 = Keyframe.ofFloat(0.775f, 1f);
        Keyframe modelScaleXKeyframe4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder modelScaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, modelScaleXKeyframe0,
                modelScaleXKeyframe1, modelScaleXKeyframe2, modelScaleXKeyframe3, modelScaleXKeyframe4);
        ObjectAnimator modelScaleXAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelScaleXHolder);

        Keyframe modelScaleYKeyframe0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe modelScaleYKeyframe1 = Keyframe.ofFloat(0.675f, 1f);
        Keyframe modelScaleYKeyframe2 = Keyframe.ofFloat(0.725f, 1.25f);
        Keyframe modelScaleYKeyframe3 = Keyframe.ofFloat(0.775f, 1f);
        Keyframe modelScaleYKeyframe4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder modelScaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, modelScaleYKeyframe0,
                modelScaleYKeyframe1, modelScaleYKeyframe2, modelScaleYKeyframe3, modelScaleYKeyframe4);
        ObjectAnimator modelScaleYAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelScaleYHolder);

        // The frame stays on the background's centre until 75% (3375 ms), then glides to its
        // layout position, translation 0, by the end.
        Keyframe modelTranslateYKeyframe0 = Keyframe.ofFloat(0f, translationY);
        Keyframe modelTranslateYKeyframe1 = Keyframe.ofFloat(0.75f, translationY);
        Keyframe modelTranslateYKeyframe2 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder modelTranslateYHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, modelTranslateYKeyframe0,
                modelTranslateYKeyframe1, modelTranslateYKeyframe2);
        ObjectAnimator modelTranslateYAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelTranslateYHolder);

        // The shadow's X scale imitates a turn. From 1 it narrows to 0.5, jumps to −0.5 (mirrored)
        // 0.0001 later, widens to −1, narrows to −0.5, jumps back to 0.5 and widens to 1. Each
        // cycle is 0.08 of 4500 ms, which is 360 ms; nine cycles end at 72%, after which the scale
        // holds at 1.
        Keyframe shadowSpinKeyframe0 = Keyframe.ofFloat(0f, 1f);
        Keyframe shadowSpinKeyframe1 = Keyframe.ofFloat(0.02f, 0.5f);
        Keyframe shadowSpinKeyframe2 = Keyframe.ofFloat(0.0201f, -0.5f);
        Keyframe shadowSpinKeyframe3 = Keyframe.ofFloat(0.04f, -1f);
        Keyframe shadowSpinKeyframe4 = Keyframe.ofFloat(0.06f, -0.5f);
        Keyframe shadowSpinKeyframe5 = Keyframe.ofFloat(0.0601f, 0.5f);
        Keyframe shadowSpinKeyframe6 = Keyframe.ofFloat(0.08f, 1f);
        Keyframe shadowSpinKeyframe7 = Keyframe.ofFloat(0.1f, 0.5f);
        Keyframe shadowSpinKeyframe8 = Keyframe.ofFloat(0.1001f, -0.5f);
        Keyframe shadowSpinKeyframe9 = Keyframe.ofFloat(0.12f, -1f);
        Keyframe shadowSpinKeyframe10 = Keyframe.ofFloat(0.14f, -0.5f);
        Keyframe shadowSpinKeyframe11 = Keyframe.ofFloat(0.1401f, 0.5f);
        Keyframe shadowSpinKeyframe12 = Keyframe.ofFloat(0.16f, 1f);
        Keyframe shadowSpinKeyframe13 = Keyframe.ofFloat(0.18f, 0.5f);
        Keyframe shadowSpinKeyframe14 = Keyframe.ofFloat(0.1801f, -0.5f);
        Keyframe shadowSpinKeyframe15 = Keyframe.ofFloat(0.2f, -1f);
        Keyframe shadowSpinKeyframe16 = Keyframe.ofFloat(0.22f, -0.5f);
        Keyframe shadowSpinKeyframe17 = Keyframe.ofFloat(0.2201f, 0.5f);
        Keyframe shadowSpinKeyframe18 = Keyframe.ofFloat(0.24f, 1f);
        Keyframe shadowSpinKeyframe19 = Keyframe.ofFloat(0.26f, 0.5f);
        Keyframe shadowSpinKeyframe20 = Keyframe.ofFloat(0.2601f, -0.5f);
        Keyframe shadowSpinKeyframe21 = Keyframe.ofFloat(0.28f, -1f);
        Keyframe shadowSpinKeyframe22 = Keyframe.ofFloat(0.3f, -0.5f);
        Keyframe shadowSpinKeyframe23 = Keyframe.ofFloat(0.3001f, 0.5f);
        Keyframe shadowSpinKeyframe24 = Keyframe.ofFloat(0.32f, 1f);
        Keyframe shadowSpinKeyframe25 = Keyframe.ofFloat(0.34f, 0.5f);
        Keyframe shadowSpinKeyframe26 = Keyframe.ofFloat(0.3401f, -0.5f);
        Keyframe shadowSpinKeyframe27 = Keyframe.ofFloat(0.36f, -1f);
        Keyframe shadowSpinKeyframe28 = Keyframe.ofFloat(0.38f, -0.5f);
        Keyframe shadowSpinKeyframe29 = Keyframe.ofFloat(0.3801f, 0.5f);
        Keyframe shadowSpinKeyframe30 = Keyframe.ofFloat(0.4f, 1f);
        Keyframe shadowSpinKeyframe31 = Keyframe.ofFloat(0.42f, 0.5f);
        Keyframe shadowSpinKeyframe32 = Keyframe.ofFloat(0.4201f, -0.5f);
        Keyframe shadowSpinKeyframe33 = Keyframe.ofFloat(0.44f, -1f);
        Keyframe shadowSpinKeyframe34 = Keyframe.ofFloat(0.46f, -0.5f);
        Keyframe shadowSpinKeyframe35 = Keyframe.ofFloat(0.4601f, 0.5f);
        Keyframe shadowSpinKeyframe36 = Keyframe.ofFloat(0.48f, 1f);
        Keyframe shadowSpinKeyframe37 = Keyframe.ofFloat(0.5f, 0.5f);
        Keyframe shadowSpinKeyframe38 = Keyframe.ofFloat(0.5001f, -0.5f);
        Keyframe shadowSpinKeyframe39 = Keyframe.ofFloat(0.52f, -1f);
        Keyframe shadowSpinKeyframe40 = Keyframe.ofFloat(0.54f, -0.5f);
        Keyframe shadowSpinKeyframe41 = Keyframe.ofFloat(0.5401f, 0.5f);
        Keyframe shadowSpinKeyframe42 = Keyframe.ofFloat(0.56f, 1f);
        Keyframe shadowSpinKeyframe43 = Keyframe.ofFloat(0.58f, 0.5f);
        Keyframe shadowSpinKeyframe44 = Keyframe.ofFloat(0.5801f, -0.5f);
        Keyframe shadowSpinKeyframe45 = Keyframe.ofFloat(0.6f, -1f);
        Keyframe shadowSpinKeyframe46 = Keyframe.ofFloat(0.62f, -0.5f);
        Keyframe shadowSpinKeyframe47 = Keyframe.ofFloat(0.6201f, 0.5f);
        Keyframe shadowSpinKeyframe48 = Keyframe.ofFloat(0.64f, 1f);
        Keyframe shadowSpinKeyframe49 = Keyframe.ofFloat(0.66f, 0.5f);
        Keyframe shadowSpinKeyframe50 = Keyframe.ofFloat(0.6601f, -0.5f);
        Keyframe shadowSpinKeyframe51 = Keyframe.ofFloat(0.68f, -1f);
        Keyframe shadowSpinKeyframe52 = Keyframe.ofFloat(0.7f, -0.5f);
        Keyframe shadowSpinKeyframe53 = Keyframe.ofFloat(0.7001f, 0.5f);
        Keyframe shadowSpinKeyframe54 = Keyframe.ofFloat(0.72f, 1f);
        Keyframe shadowSpinKeyframe55 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder shadowSpinHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, shadowSpinKeyframe0,
                shadowSpinKeyframe1, shadowSpinKeyframe2, shadowSpinKeyframe3, shadowSpinKeyframe4, shadowSpinKeyframe5, shadowSpinKeyframe6,
                shadowSpinKeyframe7, shadowSpinKeyframe8, shadowSpinKeyframe9, shadowSpinKeyframe10, shadowSpinKeyframe11, shadowSpinKeyframe12,
                shadowSpinKeyframe13, shadowSpinKeyframe14, shadowSpinKeyframe15, shadowSpinKeyframe16, shadowSpinKeyframe17, shadowSpinKeyframe18,
                shadowSpinKeyframe19, shadowSpinKeyframe20, shadowSpinKeyframe21, shadowSpinKeyframe22, shadowSpinKeyframe23, shadowSpinKeyframe24,
                shadowSpinKeyframe25, shadowSpinKeyframe26, shadowSpinKeyframe27, shadowSpinKeyframe28, shadowSpinKeyframe29, shadowSpinKeyframe30,
                shadowSpinKeyframe31, shadowSpinKeyframe32, shadowSpinKeyframe33, shadowSpinKeyframe34, shadowSpinKeyframe35, shadowSpinKeyframe36,
                shadowSpinKeyframe37, shadowSpinKeyframe38, shadowSpinKeyframe39, shadowSpinKeyframe40, shadowSpinKeyframe41, shadowSpinKeyframe42,
                shadowSpinKeyframe43, shadowSpinKeyframe44, shadowSpinKeyframe45, shadowSpinKeyframe46, shadowSpinKeyframe47, shadowSpinKeyframe48,
                shadowSpinKeyframe49, shadowSpinKeyframe50, shadowSpinKeyframe51, shadowSpinKeyframe52, shadowSpinKeyframe53, shadowSpinKeyframe54,
                shadowSpinKeyframe55);
        ObjectAnimator shadowSpinAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, shadowSpinHolder);

        // The set's 4500 ms sets the duration of every track, so all the fractions above are
        // fractions of 4.5 s. The end listener is the only thing that unblocks taps.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(4500);
        animatorSet.playTogether(spinBackgroundAnim, backgroundAnim, rayOverlayAnim, modelScaleXAnim, modelScaleYAnim, modelTranslateYAnim, iconAnim, nameAnim, infoBackgroundAnim,
                unlockedTextAnim, rarityAnim, brawlerImageAnim, shadowAnim, shadowSpinAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isNewBrawlerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();

        //Start spin animation

        //Get a random spin list
        final ArrayList<Integer> spinOverlayIDList = new ArrayList<Integer>();
        // Picks 30 random overlay frames up front. The timer then shows one every 91 ms, about 2.7
        // s in total, and on the 31st tick clears the overlay and cancels itself. A value outside
        // 1 to 8 from getRandomNumberBetween keeps overlay_1.
        for(int i = 0; i < 30; i++)
        {
            int patternIndex = MainActivity.getRandomNumberBetween(1, 8);
            int spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
            if(patternIndex == 1)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
            }
            else if(patternIndex == 2)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_2;
            }
            else if(patternIndex == 3)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_3;
            }
            else if(patternIndex == 4)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_4;
            }
            else if(patternIndex == 5)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_5;
            }
            else if(patternIndex == 6)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_6;
            }
            else if(patternIndex == 7)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_7;
            }
            else if(patternIndex == 8)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_8;
            }

            spinOverlayIDList.add(spinOverlayID);
        }
        // The timer is a local variable, so removeAllImageViews cannot reach it. It stops once its
        // list is used up, or on the first tick after activity becomes null.
        final Timer spinTimer = new Timer();
        TimerTask spinTimerTask = new TimerTask() {
            @Override
            public void run() {
                // While activity is null the list is not consumed and the timer is cancelled.
                if(activity != null)
                {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(spinOverlayIDList.size() > 0)
                            {
                                int resID = spinOverlayIDList.get(0);
                                spinOverlayIDList.remove(0);
                                iv_box_obtain_new_brawler_spin_overlay.setImageResource(resID);
                            }
                            else
                            {
                                iv_box_obtain_new_brawler_spin_overlay.setImageDrawable(null);
                                spinTimer.cancel();
                            }
                        }
                    });
                }
                else
                {
                    spinTimer.cancel();
                }
            }
        };
        spinTimer.scheduleAtFixedRate(spinTimerTask, 0, 91);

        // Called after the counts, names and art above were read.
        activity.brawlerCollection.unlockNewBrawler(_boxItem.itemName);

        activity.playSound(SoundRetriever.getSound("BoxNewBrawlerRollOut"));
    }



    /**
     * Skin reveal. It uses the same 4.5 s timeline, spin frames and centring as the new-brawler
     * card, but with the skin's art, the parent brawler's rarity for the colours, and an
     * owned/total skins line. If either lookup returns null, nothing is drawn, no flag is set and
     * nothing is unlocked, so the screen stays blank until the next tap.
     */
    public void showObtainNewSkin(BoxItem boxObtainedItem)
    {
        removeAllImageViews();

        Skin thisNewSkin = activity.brawlerCollection.getSkinFromName(boxObtainedItem.itemName);
        Brawler thisParentBrawler = activity.brawlerCollection.getParentBrawlerFromSkin(thisNewSkin);

        if (thisParentBrawler != null && thisNewSkin != null)
        {
            isNewBrawlerAnimating = true;
            // Underscores in the localized skin name are shown as spaces.
            String skinRealName = thisNewSkin.getName(activity.language).replace("_", " ");
            int backgroundResourceID = R.drawable.bs_blue_background;

            if (thisParentBrawler.rarity.equals("TrophyRoadReward"))
                backgroundResourceID = R.drawable.bs_blue_background;
            else if (thisParentBrawler.rarity.equals("Rare"))
                backgroundResourceID = R.drawable.box_obtain_gems_background;
            else if (thisParentBrawler.rarity.equals("SuperRare"))
                backgroundResourceID = R.drawable.bs_blue_background;
            else if (thisParentBrawler.rarity.equals("Mythic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_mythic_background;
            else if (thisParentBrawler.rarity.equals("Epic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_epic_background;
            else if (thisParentBrawler.rarity.equals("Legendary"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_legendary_background;
            else if (thisParentBrawler.rarity.equals("Chromatic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_chromatic_background;

            iv_box_obtain_background.setImageResource(backgroundResourceID);
            iv_box_obtain_background.setImageAlpha(0);

            iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
            iv_box_obtain_background_ray_overlay.setImageAlpha(0);

            iv_box_obtain_new_brawler_spin_background.setImageResource(R.drawable.box_obtain_new_brawler_spin_background);

            iv_box_obtain_new_brawler_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
            iv_box_obtain_new_brawler_info_background.setImageAlpha(0);

            if (activity.isReviewMode)
                iv_box_obtain_new_brawler_image.setImageResource(thisNewSkin.shadowResID);
            else
                iv_box_obtain_new_brawler_image.setImageResource(thisNewSkin.modelResID);
            iv_box_obtain_new_brawler_image.setImageAlpha(0);

            iv_box_obtain_new_brawler_shadow.setImageResource(thisNewSkin.shadowResID);

            // On this card two slots swap roles: the large "unlocked" slot shows the skin name,
            // and the name slot shows the word for Unlocked in thin text.
            UniversalTextView skinUTV = new UniversalTextView
                    (activity, 961, 121, skinRealName, Color.WHITE, 0.825f, "Center", 0, false);
            iv_box_obtain_new_brawler_unlocked_text_content.setImageBitmap(skinUTV.getUniversalBitmap());
            iv_box_obtain_new_brawler_unlocked_text_content.setImageAlpha(0);

            if (activity.isReviewMode)
                iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(thisParentBrawler.name));
            else
                iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(thisParentBrawler.name));

            iv_box_obtain_new_brawler_icon.setImageAlpha(0);

            UniversalTextView unlockedUTV = new UniversalTextView
                    (activity, 627, 123, TextRetriever.getString_Unlocked(activity.language), Color.WHITE, 0.75f, "Center", 0, true);
            unlockedUTV.setThickness(UniversalTextView.THICKNESS.THIN);
            iv_box_obtain_new_brawler_name_content.setImageBitmap(unlockedUTV.getUniversalBitmap());

            iv_box_obtain_new_brawler_name_content.setImageAlpha(0);

            // Counts over the parent's skins: total is the size of skinList, and owned is the
            // available skins plus one for this skin, since unlockNewSkin is only called at the
            // end. Example: 4 skins with 1 available give "2/4" followed by the localized skins
            // label.
            int ownedSkinCount = 1;
            int totalSkinCount = 0;
            for (int index = 0; index < thisParentBrawler.skinList.size(); index++)
            {
                totalSkinCount++;
                if (thisParentBrawler.skinList.get(index).available)
                    ownedSkinCount++;
            }

            String rarityCompletedText = ownedSkinCount + "/" + totalSkinCount + " " + TextRetriever.getString_SkinsUnlocked(activity.language);
            int rarityTextColor = 0xFF90E4FF;
            if (thisParentBrawler.rarity.equals("TrophyRoadReward"))
                rarityTextColor = 0xFF9AB9FF;
            else if (thisParentBrawler.rarity.equals("Rare"))
                rarityTextColor = 0xFF17FF4E;
            else if (thisParentBrawler.rarity.equals("SuperRare"))
                rarityTextColor = 0xFF2FA4FF;
            else if (thisParentBrawler.rarity.equals("Mythic"))
                rarityTextColor = 0xFFFF2D55;
            else if (thisParentBrawler.rarity.equals("Epic"))
                rarityTextColor = 0xFFFF2DDF;
            else if (thisParentBrawler.rarity.equals("Legendary"))
                rarityTextColor = 0xFFFFCA27;
            else if (thisParentBrawler.rarity.equals("Chromatic"))
                rarityTextColor = 0xFFF88F25;

            UniversalTextView completedUTV = new UniversalTextView
                    (activity, 627, 60, rarityCompletedText, rarityTextColor, 0.725f, "Center", 0, false);
            iv_box_obtain_new_brawler_rarity_completed_content.setImageBitmap(completedUTV.getUniversalBitmap());

            iv_box_obtain_new_brawler_rarity_completed_content.setImageAlpha(0);


            //Offset that moves the model's centre onto the centre of the background
            int[] modelImageLocation = new int[2];
            iv_box_obtain_new_brawler_image.getLocationOnScreen(modelImageLocation);
            float modelX = modelImageLocation[0];
            float modelY = modelImageLocation[1];
            float modelWidth = iv_box_obtain_new_brawler_image.getWidth();
            float modelHeight = iv_box_obtain_new_brawler_image.getHeight();

            int[] backgroundImageLocation = new int[2];
            iv_box_obtain_background.getLocationOnScreen(backgroundImageLocation);
            float backgroundX = backgroundImageLocation[0];
            float backgroundY = backgroundImageLocation[1];
            float backgroundWidth = iv_box_obtain_background.getWidth();
            float backgroundHeight = iv_box_obtain_background.getHeight();

            float modelCenterOffsetX = backgroundX + backgroundWidth / 2 - (modelX + modelWidth / 2);
            float modelCenterOffsetY = backgroundY + backgroundHeight / 2 - (modelY + modelHeight / 2);

            fl_iv_box_obtain_new_brawler_model.setTranslationX(modelCenterOffsetX);
            fl_iv_box_obtain_new_brawler_model.setTranslationY(modelCenterOffsetY);


            //Fade the spin background out
            PropertyValuesHolder opaca = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 255),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(0.775f, 0x00),
                            Keyframe.ofInt(1, 0x00));

            // The fade timings here match the new-brawler card exactly, so both reveals swap the
            // spin background for the rarity background at the same moment.
            ObjectAnimator object22 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_spin_background, opaca);

            //Fade the brawler background in
            PropertyValuesHolder opaca4 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.675f, 0x00),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(1, 0xFF));

            ObjectAnimator object0 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background, opaca4);

            PropertyValuesHolder opaca5 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.675f, 0x00),
                            Keyframe.ofInt(0.725f

                                    , 0xFF),
                            Keyframe.ofInt(1, 0xFF));

            ObjectAnimator object60 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background_ray_overlay, opaca5);

            //Fade the brawler image in
            PropertyValuesHolder fade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.700f, 0x00),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object11 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_image, fade);

            //Fade the SHADOW out
            PropertyValuesHolder remove = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0xFF),
                            Keyframe.ofInt(0.700f, 0XFF),
                            Keyframe.ofInt(0.725f, 0x00),
                            Keyframe.ofInt(1, 0x00));

            ObjectAnimator object12 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, remove);

            //Fade the info pane in
            PropertyValuesHolder paneFade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.850f, 0x00),
                            Keyframe.ofInt(0.900f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_info_background, paneFade);

            PropertyValuesHolder materialsFade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object4 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_unlocked_text_content, materialsFade);

            PropertyValuesHolder fade2 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object5 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_icon, fade2);


            PropertyValuesHolder fade3 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object6 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_name_content, fade3);


            PropertyValuesHolder fade4 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object7 = ObjectAnimator.ofPropertyValuesHolder
                    (iv_box_obtain_new_brawler_rarity_completed_content, fade4);

            //Scales model X
            float keyframe1 = 0.100f;
            Keyframe scaleKeyframe1X = Keyframe.ofFloat(0, keyframe1); //This is the part where the animation just lerps between small and 1
            Keyframe scaleKeyframe2X = Keyframe.ofFloat(0.675f, 1f);
            Keyframe scaleKeyframe3X = Keyframe.ofFloat(0.725f, 1.25f);
            Keyframe scaleKeyframe4X = Keyframe.ofFloat(0.775f, 1f);
            Keyframe scaleKeyframe5X = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe
                    (ImageView.SCALE_X, scaleKeyframe1X, scaleKeyframe2X,
                            scaleKeyframe3X, scaleKeyframe4X, scaleKeyframe5X);

            ObjectAnimator objectScaleX = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, scaleX);

            //scales model Y
            float keyframe1Y = 0.100f;
            Keyframe scaleKeyframe1Y = Keyframe.ofFloat(0, keyframe1Y); //This is the part where the animation just lerps between small and 1
            Keyframe scaleKeyframe2Y = Keyframe.ofFloat(0.675f, 1f);
            Keyframe scaleKeyframe3Y = Keyframe.ofFloat(0.725f, 1.25f);
            Keyframe scaleKeyframe4Y = Keyframe.ofFloat(0.775f, 1f);
            Keyframe scaleKeyframe5Y = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe
                    (ImageView.SCALE_Y, scaleKeyframe1Y, scaleKeyframe2Y,
                            scaleKeyframe3Y, scaleKeyframe4Y, scaleKeyframe5Y);

            ObjectAnimator objectScaleY = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, scaleY);


            //Translate Y
            Keyframe translateY1 = Keyframe.ofFloat(0, modelCenterOffsetY);
            Keyframe translateY2 = Keyframe.ofFloat(0.75f, modelCenterOffsetY);
            Keyframe translateY3 = Keyframe.ofFloat(1f, 0);

            PropertyValuesHolder translateY = PropertyValuesHolder.ofKeyframe
                    (ImageView.TRANSLATION_Y, translateY1, translateY2, translateY3);
            ObjectAnimator objectModelY = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, translateY);


            //This is the spin part: the shadow is flipped horizontally back and forth

            Keyframe scale1 = Keyframe.ofFloat(0, 1f);

            Keyframe scale2X = Keyframe.ofFloat(0.020f, 0.5f);
            Keyframe scale2Y = Keyframe.ofFloat(0.0201f, -0.5f);
            Keyframe scale3X = Keyframe.ofFloat(0.04f, -1f);
            Keyframe scale4X = Keyframe.ofFloat(0.06f, -0.5f);
            Keyframe scale4Y = Keyframe.ofFloat(0.0601f, 0.5f);
            Keyframe scale5X = Keyframe.ofFloat(0.08f, 1f);

            Keyframe scale6 = Keyframe.ofFloat(0.100f, 0.5f);
            Keyframe scale7Y = Keyframe.ofFloat(0.1001f, -0.5f);
            Keyframe scale8X = Keyframe.ofFloat(0.120f, -1f);
            Keyframe scale9X = Keyframe.ofFloat(0.140f, -0.5f);
            Keyframe scale9Y = Keyframe.ofFloat(0.1401f, 0.5f);
            Keyframe scale10X = Keyframe.ofFloat(0.160f, 1f);

            Keyframe scale11 = Keyframe.ofFloat(0.180f, 0.5f);
            Keyframe scale12Y = Keyframe.ofFloat(0.1801f, -0.5f);
            Keyframe scale13X = Keyframe.ofFloat(0.200f, -1f);
            Keyframe scale14X = Keyframe.ofFloat(0.220f, -0.5f);
            Keyframe scale14Y = Keyframe.ofFloat(0.2201f, 0.5f);
            Keyframe scale15X = Keyframe.ofFloat(0.240f, 1f);

            Keyframe scale16 = Keyframe.ofFloat(0.26f, 0.5f);
            Keyframe scale17Y = Keyframe.ofFloat(0.2601f, -0.5f);
            Keyframe scale18X = Keyframe.ofFloat(0.28f, -1f);
            Keyframe scale19X = Keyframe.ofFloat(0.30f, -0.5f);
            Keyframe scale19Y = Keyframe.ofFloat(0.3001f, 0.5f);
            Keyframe scale20X = Keyframe.ofFloat(0.32f, 1f);

            Keyframe scale21 = Keyframe.ofFloat(0.34f, 0.5f);
            Keyframe scale22Y = Keyframe.ofFloat(0.3401f, -0.5f);
            Keyframe scale23X = Keyframe.ofFloat(0.36f, -1f);
            Keyframe scale24X = Keyframe.ofFloat(0.38f, -0.5f);
            Keyframe scale24Y = Keyframe.ofFloat(0.3801f, 0.5f);
            Keyframe scale25X = Keyframe.ofFloat(0.4f, 1f);

            Keyframe scale26 = Keyframe.ofFloat(0.42f, 0.5f);
            Keyframe scale27Y = Keyframe.ofFloat(0.4201f, -0.5f);
            Keyframe scale28X = Keyframe.ofFloat(0.44f, -1f);
            Keyframe scale29X = Keyframe.ofFloat(0.46f, -0.5f);
            Keyframe scale29Y = Keyframe.ofFloat(0.4601f, 0.5f);
            Keyframe scale30X = Keyframe.ofFloat(0.48f, 1f);

            Keyframe scale31 = Keyframe.ofFloat(0.5f, 0.5f);
            Keyframe scale32Y = Keyframe.ofFloat(0.5001f, -0.5f);
            Keyframe scale33X = Keyframe.ofFloat(0.52f, -1f);
            Keyframe scale34X = Keyframe.ofFloat(0.54f, -0.5f);
            Keyframe scale34Y = Keyframe.ofFloat(0.5401f, 0.5f);
            Keyframe scale35X = Keyframe.ofFloat(0.56f, 1f);

            Keyframe scale36 = Keyframe.ofFloat(0.58f, 0.5f);
            Keyframe scale37Y = Keyframe.ofFloat(0.5801f, -0.5f);
            Keyframe scale38X = Keyframe.ofFloat(0.6f, -1f);
            Keyframe scale39X = Keyframe.ofFloat(0.62f, -0.5f);
            Keyframe scale39Y = Keyframe.ofFloat(0.6201f, 0.5f);
            Keyframe scale40X = Keyframe.ofFloat(0.64f, 1f);

            Keyframe scale41 = Keyframe.ofFloat(0.66f, 0.5f);
            Keyframe scale42Y = Keyframe.ofFloat(0.6601f, -0.5f);
            Keyframe scale43X = Keyframe.ofFloat(0.68f, -1f);
            Keyframe scale44X = Keyframe.ofFloat(0.70f, -0.5f);
            Keyframe scale44Y = Keyframe.ofFloat(0.7001f, 0.5f);
            Keyframe scale45X = Keyframe.ofFloat(0.72f, 1f);

            Keyframe finalscale = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder brawler_new_spin_x = PropertyValuesHolder.ofKeyframe
                    (View.SCALE_X,
                            scale1, scale2X, scale2Y, scale3X, scale4X, scale4Y, scale5X,
                            scale6, scale7Y, scale8X, scale9X, scale9Y, scale10X,
                            scale11, scale12Y, scale13X, scale14X, scale14Y, scale15X,
                            scale16, scale17Y, scale18X, scale19X, scale19Y, scale20X,
                            scale21, scale22Y, scale23X, scale24X, scale24Y, scale25X,
                            scale26, scale27Y, scale28X, scale29X, scale29Y, scale30X,
                            scale31, scale32Y, scale33X, scale34X, scale34Y, scale35X,
                            scale36, scale37Y, scale38X, scale39X, scale39Y, scale40X,
                            scale41, scale42Y, scale43X, scale44X, scale44Y, scale45X,
                            finalscale);

            ObjectAnimator spinning = ObjectAnimator.ofPropertyValuesHolder
                    (iv_box_obtain_new_brawler_shadow, brawler_new_spin_x);

            // The same shared 4500 ms timeline as the new-brawler card. Taps stay blocked until
            // its end listener runs.
            AnimatorSet totalObtainAnimation = new AnimatorSet();
            totalObtainAnimation.setDuration(4500); //ms
            totalObtainAnimation.playTogether(object22, object0, object60, objectScaleX, objectScaleY, objectModelY,
                    object5, object6, object3, object4, object7, object11, object12, spinning);

            totalObtainAnimation.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    isNewBrawlerAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            totalObtainAnimation.start();

            // Thirty random spin frames shown every 91 ms, the same cycle as on the new-brawler
            // card, again on a local timer that stops itself.
            final ArrayList<Integer> spinOverlayIDList = new ArrayList<>();
            for (int index = 0; index < 30; index++)
            {
                int randomInt = MainActivity.getRandomNumberBetween(1, 8);
                int selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;

                if (randomInt == 1)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
                else if (randomInt == 2)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_2;
                else if (randomInt == 3)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_3;
                else if (randomInt == 4)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_4;
                else if (randomInt == 5)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_5;
                else if (randomInt == 6)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_6;
                else if (randomInt == 7)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_7;
                else if (randomInt == 8)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_8;

                spinOverlayIDList.add(selectedOverlayID);
            }

            final Timer spinTimer = new Timer();
            spinTimer.scheduleAtFixedRate(new TimerTask()
            {
                @Override
                public void run()
                {
                    // Timer ticks run on a background thread, so view changes are posted to the UI
                    // thread. While activity is null the timer is cancelled instead.
                    if (activity != null)
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (spinOverlayIDList.size() > 0)
                                {
                                    int resourceID = spinOverlayIDList.get(0);
                                    spinOverlayIDList.remove(0);
                                    iv_box_obtain_new_brawler_spin_overlay.setImageResource(resourceID);
                                }
                                else
                                {
                                    iv_box_obtain_new_brawler_spin_overlay.setImageDrawable(null);
                                    spinTimer.cancel();
                                }
                            }
                        });
                    else
                        spinTimer.cancel();
                }

            }, 0,91);

            // Only reached on the non-null path, after the counts and the texts above were built.
            activity.brawlerCollection.unlockNewSkin(thisNewSkin);

            activity.playSound(SoundRetriever.getSound("BoxNewBrawlerRollOut"));
        }
    }



    /**
     * Star-power card for the brawler in itemName; itemQuantity chooses which star-power icon is
     * drawn and unlocked. Taps stay blocked for the 1 s entrance, the star power is unlocked at
     * once, and the counter prefers items.
     */
    public void showObtainStarPower(BoxItem boxItem){
        removeAllImageViews();
        isStarPowerAnimating = true;
        Brawler relatedBrawler = activity.brawlerCollection.getBrawlerFromName(boxItem.itemName);

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_star_power_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_star_power_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_star_power_background_overlay);

        //main content
        iv_box_obtain_star_power_icon.setImageResource(ResourceRetriever.getStarPowerIconWithName(boxItem.itemName,boxItem.itemQuantity));
        iv_box_obtain_star_power_icon.setImageAlpha(0);

        UniversalTextView utv = new UniversalTextView(activity,
                961,121,
                TextRetriever.getString_StarPower(activity.language), Color.WHITE,
                0.825f, "Center", 0, false);
        iv_box_obtain_star_power_text_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_text_content.setImageAlpha(0);

        //brawler info
        iv_box_obtain_star_power_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_star_power_info_background.setImageAlpha(0);

        if (activity.isReviewMode){
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(boxItem.itemName));
        }else {
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(boxItem.itemName));
        }

        iv_box_obtain_star_power_brawler_icon.setImageAlpha(0);

        // The same rarity colour table as the reveal cards, applied here to the brawler's name.
        int textColor = relatedBrawler.rarity.equals("TrophyRoadReward")?0xFF9AB9FF
                :relatedBrawler.rarity.equals("Rare")?0xFF17FF4E
                :relatedBrawler.rarity.equals("SuperRare")?0xFF2FA4FF
                :relatedBrawler.rarity.equals("Mythic")?0xFFFF2D55
                :relatedBrawler.rarity.equals("Epic")?0xFFFF2DDF
                :relatedBrawler.rarity.equals("Legendary")?0xFFFFCA27
                :relatedBrawler.rarity.equals("Chromatic")?0xFFF88F25:0xFF90E4FF;

        utv = new UniversalTextView(activity,
                627, 123,
                relatedBrawler.getName(activity.language), textColor,
                0.95f, "Center", 0, true);
        iv_box_obtain_star_power_brawler_name_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_brawler_name_content.setImageAlpha(0);

        // Read before unlockStarPower runs at the end of this method. If the brawler already had
        // either star power, this one is the second and the text reads "2/2"; otherwise it reads
        // "1/2".
        int quantity = (relatedBrawler.starPowerUnlocked_1||relatedBrawler.starPowerUnlocked_2)?2:1;
        utv = new UniversalTextView(activity,
                627, 60,
                quantity + "/2 " + TextRetriever.getString_StarPower(activity.language), 0xFFFFE776,
                0.775f, "Center", 0, false);
        utv.forcedLilitaOne();
        iv_box_obtain_star_power_collected_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_collected_content.setImageAlpha(0);

        //animations

        //main content
        PropertyValuesHolder pvhic_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.3f,255),
                Keyframe.ofInt(1,255));
        // Over 1000 ms: the icon fades in by 300 ms and scales from 0.5 to 1.15 at 350 ms, back to
        // 1 at 450 ms. The info pane fades in from 400 to 550 ms; the title, brawler icon and name
        // from 500 to 700 ms; the collected line from 875 to 925 ms.
        ObjectAnimator animator_icon_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_1);

        Keyframe sc_icon_2_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_2_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_2_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_2_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder pvhic_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                sc_icon_2_k1,sc_icon_2_k2,sc_icon_2_k3,sc_icon_2_k4);
        ObjectAnimator animator_icon_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_2);

        Keyframe sc_icon_3_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_3_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_3_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_3_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder icon_scale_y = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                sc_icon_3_k1,sc_icon_3_k2,sc_icon_3_k3,sc_icon_3_k4);
        ObjectAnimator animator_icon_3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, icon_scale_y);

        //brawler info
        PropertyValuesHolder pvhib_info = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.4f,0),
                Keyframe.ofInt(0.55f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_info_background = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_info_background, pvhib_info);

        PropertyValuesHolder pvhi_text = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_text = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_text_content, pvhi_text);

        PropertyValuesHolder pvhi_icon = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_icon, pvhi_icon);

        PropertyValuesHolder pvhi_name = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_name = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_name_content, pvhi_name);

        PropertyValuesHolder pvhi_collected = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.875f,0),
                Keyframe.ofInt(0.925f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_collected = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_collected_content, pvhi_collected);

        AnimatorSet rewardAnimatorSet = new AnimatorSet();
        rewardAnimatorSet.setDuration(1000);
        rewardAnimatorSet.playTogether(
                animator_icon_1, animator_icon_2, animator_icon_3,
                animator_icon, animator_name,
                animator_info_background, animator_text, animator_collected);
        rewardAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isStarPowerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rewardAnimatorSet.start();

        activity.brawlerCollection.unlockStarPower(boxItem.itemName, boxItem.itemQuantity);
        showRemainingView("Items");

        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));
    }

    /**
     * Gadget card that reuses the star-power views and timings. The bottom line shows the
     * localized word for Unlocked in green instead of a count, and unlockGadget is given only the
     * brawler's name.
     */
    public void showObtainGadget(BoxItem boxItem){
        removeAllImageViews();
        isGadgetAnimating = true;
        Brawler relatedBrawler = activity.brawlerCollection.getBrawlerFromName(boxItem.itemName);

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_star_power_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_star_power_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_star_power_background_overlay);

        //main content
        iv_box_obtain_star_power_icon.setImageResource(ResourceRetriever.getGadgetIconWithName(boxItem.itemName));
        // The gadget icon is looked up by brawler name alone; unlike the star-power card,
        // itemQuantity is not used.
        iv_box_obtain_star_power_icon.setImageAlpha(0);

        UniversalTextView utv = new UniversalTextView(activity,
                961,121,
                TextRetriever.getString_Gadget(activity.language), Color.WHITE,
                0.825f, "Center", 0, false);
        iv_box_obtain_star_power_text_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_text_content.setImageAlpha(0);

        //brawler info
        iv_box_obtain_star_power_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_star_power_info_background.setImageAlpha(0);

        if (activity.isReviewMode){
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(boxItem.itemName));
        }else {
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(boxItem.itemName));
        }

        iv_box_obtain_star_power_brawler_icon.setImageAlpha(0);

        int textColor = relatedBrawler.rarity.equals("TrophyRoadReward")?0xFF9AB9FF
                :relatedBrawler.rarity.equals("Rare")?0xFF17FF4E
                :relatedBrawler.rarity.equals("SuperRare")?0xFF2FA4FF
                :relatedBrawler.rarity.equals("Mythic")?0xFFFF2D55
                :relatedBrawler.rarity.equals("Epic")?0xFFFF2DDF
                :relatedBrawler.rarity.equals("Legendary")?0xFFFFCA27
                :relatedBrawler.rarity.equals("Chromatic")?0xFFF88F25:0xFF90E4FF;

        utv = new UniversalTextView(activity,
                627, 123,
                relatedBrawler.getName(activity.language), textColor,
                0.95f, "Center", 0, true);
        iv_box_obtain_star_power_brawler_name_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_brawler_name_content.setImageAlpha(0);

        utv = new UniversalTextView(activity,
                627, 60,
                TextRetriever.getString_Unlocked(activity.language), 0xFF00EB00,
                0.775f, "Center", 0, false);
        iv_box_obtain_star_power_collected_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_collected_content.setImageAlpha(0);

        //animations

        //main content
        PropertyValuesHolder pvhic_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.3f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_1);

        Keyframe sc_icon_2_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_2_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_2_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_2_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder pvhic_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                sc_icon_2_k1,sc_icon_2_k2,sc_icon_2_k3,sc_icon_2_k4);
        ObjectAnimator animator_icon_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_2);

        Keyframe sc_icon_3_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_3_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_3_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_3_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder icon_scale_y = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                sc_icon_3_k1,sc_icon_3_k2,sc_icon_3_k3,sc_icon_3_k4);
        ObjectAnimator animator_icon_3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, icon_scale_y);

        //brawler info
        PropertyValuesHolder pvhib_info = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.4f,0),
                Keyframe.ofInt(0.55f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_info_background = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_info_background, pvhib_info);

        PropertyValuesHolder pvhi_text = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_text = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_text_content, pvhi_text);

        PropertyValuesHolder pvhi_icon = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_icon, pvhi_icon);

        PropertyValuesHolder pvhi_name = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_name = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_name_content, pvhi_name);

        PropertyValuesHolder pvhi_collected = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.875f,0),
                Keyframe.ofInt(0.925f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_collected = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_collected_content, pvhi_collected);

        AnimatorSet rewardAnimatorSet = new AnimatorSet();
        rewardAnimatorSet.setDuration(1000);
        rewardAnimatorSet.playTogether(
                animator_icon_1, animator_icon_2, animator_icon_3,
                animator_icon, animator_name,
                animator_info_background, animator_text, animator_collected);
        rewardAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isGadgetAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rewardAnimatorSet.start();

        activity.brawlerCollection.unlockGadget(boxItem.itemName);
        showRemainingView("Items");
        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));
    }

    /**
     * Fragment that displays the box opening result screen: the summary view, the remaining-items
     * counter, clearing of all image views, and the background icon and ray animations.
     */
      // if bar timer is running, this will be true
    
    // Shows the final summary screen with all items gained from the current box.  
    // Also switches the background and ray assets, then plays the summary popup sound  
    // and toggles the brief processing guard.  
    public void showSummaryView() {
        // Every earlier card's views are cleared first, so the summary builds its rows from
        // scratch out of receivedItemList.
        isSummaryProcessing = true;                                                         // disallow double tap
        removeAllImageViews();                                                              // remove the previous view
    
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_doubler_background);    // set the background to the special variant
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
    
        int bonus_count = 0;                                                            // no. of bonus items
        ArrayList<ImageView> stackArrayList = new ArrayList<>();                  // this is where all normal items are stored first - to be handled later

        // Prepare the display list based on how many items the user received
        for (int i = 0; i < receivedItemList.size(); i++) {
        
            // Get the render
            BoxItem boxItem = receivedItemList.get(i);
        
            // Each received item gets its own bitmap card and a new ImageView whose height matches
            // the row. All of these views are added to the rows, which the next
            // removeAllImageViews empties.
            BoxObtainSummaryItemView summary_item = new BoxObtainSummaryItemView(activity,
                    boxItem.itemTitle,
                    boxItem.itemName,
                    boxItem.itemQuantity);
        
            ImageView itemImageView = new ImageView(activity);
            itemImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemImageView.setAdjustViewBounds(true);
            itemImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemImageView.setImageBitmap(summary_item.getSummaryBitmap());
        
            // Bonus items go straight into the bonus layout.
            // Normal items are collected first, since their row split depends on how many there are.
            if (boxItem.itemName.equals("Coins") || boxItem.itemTitle.equals("PowerPoint") ||  boxItem.itemTitle.equals("NewBrawler") ||  boxItem.itemTitle.equals("StarPower") ||  boxItem.itemTitle.equals("Gadget")) {  // is normal item
                // Coins, power points, new brawlers, star powers and gadgets count as normal
                // items.
                stackArrayList.add(itemImageView);                                  // add to temporary
            }
            else { // is bonus items
                // Everything else counts as bonus, such as gems, tickets, doublers, skins and
                // multipliers, and it also turns on the bonus header below.
                bonus_count++;
                ll_box_obtain_received_bonus_content.addView(itemImageView);        // add to LinearLayout
            }
        
            // Add to the summary record
            summaryItemList.add(boxItem);
        }

        // add the stackArrayList to the corresponding list
        for (int i = 0; i < stackArrayList.size(); i++) {
            ImageView item_render = stackArrayList.get(i);
            // Add to the LL
            if (stackArrayList.size() <= 4) {
                // Rows by count: up to 4 items share the first row; 5 split 3+2; 6 or 7 put 4 in
                // the first row; 8 to 10 put 5 there; 11 or more put 6 there, with the rest in row
                // two. Example: with 7 items, indices 0 to 3 go in row one and 4 to 6 in row two.
                ll_box_obtain_received_items_content_1.addView(item_render); // single-row
            }
            else if (stackArrayList.size() == 5) {
                if (i <= 2)  ll_box_obtain_received_items_content_1.addView(item_render);
                else         ll_box_obtain_received_items_content_2.addView(item_render);
            }
            else if (stackArrayList.size() >= 6 && stackArrayList.size() <= 7) {
                if (i <= 3)  ll_box_obtain_received_items_content_1.addView(item_render);
                else         ll_box_obtain_received_items_content_2.addView(item_render);
            }
            else if (stackArrayList.size() >= 8 && stackArrayList.size() <= 10) {
                if (i <= 4)  ll_box_obtain_received_items_content_1.addView(item_render);
                else         ll_box_obtain_received_items_content_2.addView(item_render);
            }
            else {
                if (i <= 5)  ll_box_obtain_received_items_content_1.addView(item_render);
                else         ll_box_obtain_received_items_content_2.addView(item_render);
            }
        }

        // Set the headers
        UniversalTextView ut_summary_you_got = new UniversalTextView(activity, 828, 107, TextRetriever.getString_YouGot(activity.language), 0xFF99FFFF, 0.725f, "Center", 0, true);
        iv_box_obtain_summary_you_got_text.setImageBitmap(ut_summary_you_got.getUniversalBitmap());
        // The bonus header is drawn only when at least one bonus view was added, so a box without
        // bonus items leaves that header blank.
        if (bonus_count > 0) {
            UniversalTextView ut_summary_bonus = new UniversalTextView(activity, 828, 107, TextRetriever.getString_BonusItems(activity.language), 0xFFFFFF99, 0.675f, "Center", 0, true);
            iv_box_obtain_summary_bonus_text.setImageBitmap(ut_summary_bonus.getUniversalBitmap());
        }

        // Mark the summary as shown and release the processing guard after a short delay
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both flags change together on the UI thread, so the first tap
                            // accepted after 450 ms finds the summary marked as shown and removes
                            // the fragment.
                            isSummaryShown = true;
                            isSummaryProcessing = false;
                        }
                    });
                }
            }
        }, 450);
    
        activity.playSound(SoundRetriever.getSound("BoxSummaryPopup"));
    }
    
    // "Items Remaining" // "Bonus Items Remaining"
    // Updates the remaining-item counter label and displays how many non-bonus items or bonus items are still left.
    public void showRemainingView(String typeToShow) {
        // Only Box mode shows the counter. Items and bonus are counted from what is still in
        // obtainedItemList; coins, skins and multipliers fall into neither count.
        if (mode.equals("Box")) {
            int remaining_items = 0;
            int remaining_bonus = 0;
    
            for (int i = 0; i < obtainedItemList.size(); i++) {
                BoxItem myBoxItem = obtainedItemList.get(i);
                if (myBoxItem.itemTitle.equals("PowerPoint") ||  myBoxItem.itemTitle.equals("NewBrawler") ||  myBoxItem.itemTitle.equals("StarPower") ||  myBoxItem.itemTitle.equals("Gadget")) remaining_items++;
                else if (myBoxItem.itemName.equals("Gems") || myBoxItem.itemName.equals("Tickets") || myBoxItem.itemName.equals("Doubler")) remaining_bonus++;
            }
    
            // Items win while any are left, and bonus is shown while any bonus is left. When both
            // counts are 0, the caller's typeToShow decides which label shows 0. Examples: 2 items
            // and 3 bonus give items remaining 2; 0 and 3 give bonus remaining 3; 0 and 0 with
            // "Bonus" give bonus remaining 0. Any other typeToShow with both at 0 draws nothing.
            if (remaining_items > 0 || (remaining_items == 0 && remaining_bonus == 0 && typeToShow.equals("Items"))) {
                // display items
                UniversalTextView ut_remaining = new UniversalTextView(activity, 683, 72, TextRetriever.getString_ItemsRemaining(activity.language), 0xFFFFFFFF, 0.75f, "Right", 0, true);
                iv_box_obtain_remaining_label_content.setImageBitmap(ut_remaining.getUniversalBitmap());
                iv_box_obtain_remaining_icon_background.setImageResource(R.drawable.box_obtain_remaining_item_count_background);
        
                UniversalTextView ut_remaining_value = new UniversalTextView(activity, 126, 126, String.valueOf(remaining_items), 0xFFFFFFFF, 0.625f, "Center", 0, true);
                ut_remaining_value.setThickness(UniversalTextView.THICKNESS.THIN);
                ut_remaining_value.forcedLilitaOne();
                iv_box_obtain_remaining_value_content.setImageBitmap(ut_remaining_value.getUniversalBitmap());
            }
            else if (remaining_bonus > 0 || (remaining_items == 0 && remaining_bonus == 0 && typeToShow.equals("Bonus"))) {
                // display bonus
                UniversalTextView ut_remaining = new UniversalTextView(activity, 683, 72, TextRetriever.getString_BonusRemaining(activity.language), 0xFFFFFFFF, 0.75f, "Right", 0, true);
                iv_box_obtain_remaining_label_content.setImageBitmap(ut_remaining.getUniversalBitmap());
                iv_box_obtain_remaining_icon_background.setImageResource(R.drawable.box_obtain_remaining_bonus_count_background);
        
                UniversalTextView ut_remaining_value = new UniversalTextView(activity, 126, 126, String.valueOf(remaining_bonus), 0xFFFFFFFF, 0.625f, "Center", 0, true);
                ut_remaining_value.setThickness(UniversalTextView.THICKNESS.THIN);
                ut_remaining_value.forcedLilitaOne();
                iv_box_obtain_remaining_value_content.setImageBitmap(ut_remaining_value.getUniversalBitmap());
            }
        }
    }
    
    // Clears the obtain screen and resets all reused views.  
    // Cancels active animators and timers, removes all image views and containers, and returns the ray overlay to its default state.  
    public void removeAllImageViews() {
        // Stops the corresponding animator sets if needed
        if (null != taptapPopupAnimatorSet) {
            // The order of the cancels matters, because cancelling a running set can run its end
            // listener. The popup's end listener starts the shake set, so the popup is cancelled
            // before the shake is checked. Each set is set to null after its cancel, so a later
            // call skips it.
            taptapPopupAnimatorSet.cancel();
            taptapPopupAnimatorSet = null;
        }
        if (null != taptapShakeAnimatorSet) {
            taptapShakeAnimatorSet.cancel();
            taptapShakeAnimatorSet = null;
        }
        if (null != taptapOpenAnimatorSet) {
            taptapOpenAnimatorSet.cancel();
            taptapOpenAnimatorSet = null;
        }
        if (null != coinGemAnimatorSet) {
            coinGemAnimatorSet.cancel();
            coinGemAnimatorSet = null;
        }
        if (null != powerPointAnimatorSet) {
            powerPointAnimatorSet.cancel();
            powerPointAnimatorSet = null;
        }
    
        // Checked after the power-point set is cancelled, because that set's end listener is what
        // starts barTimer and raises this flag.
        if (isBarTimerRunning) {
            isBarTimerRunning = false;
            barTimer.cancel();
        }
        // Change all view to null
        iv_box_obtain_background.setImageDrawable(null);
        // Blanks every shared view so that a card only has to fill the views it uses. Scales,
        // translations and alphas are not reset here, apart from the ray overlay below, so each
        // card sets the values it animates before it starts.
        iv_box_obtain_background_floating_icons_1.setImageDrawable(null);
        iv_box_obtain_background_floating_icons_2.setImageDrawable(null);
        iv_box_obtain_background_ray_overlay.setImageDrawable(null);
        iv_box_obtain_shine_overlay.setImageDrawable(null);
    
        iv_box_obtain_tap_tap_title_content.setImageDrawable(null);
        iv_box_obtain_box_image.setImageDrawable(null);
    
        iv_box_obtain_power_points_title_content.setImageDrawable(null);
        iv_box_obtain_purple_flag.setImageDrawable(null);
        iv_box_obtain_power_points_value_content.setImageDrawable(null);
    
        iv_box_obtain_brawler_badge_background.setImageDrawable(null);
        iv_box_obtain_brawler_icon.setImageDrawable(null);
        iv_box_obtain_brawler_name_content.setImageDrawable(null);
        iv_box_obtain_exp_progress_background.setImageDrawable(null);
        iv_box_obtain_exp_progress_content.setImageDrawable(null);
        iv_box_obtain_exp_value_content.setImageDrawable(null);
        iv_box_obtain_exp_pink_icon.setImageDrawable(null);
        iv_box_obtain_upgrade_available_text_content.setImageDrawable(null);

        iv_box_obtain_coin_gem_title_content.setImageDrawable(null);
        iv_box_obtain_coin_gem_icon.setImageDrawable(null);
        iv_box_obtain_coin_gem_value_content.setImageDrawable(null);
        iv_box_obtain_bonus_text_content.setImageDrawable(null);
        iv_box_obtain_ticket_doubler_label_content.setImageDrawable(null);
        iv_box_obtain_ticket_doubler_icon.setImageDrawable(null);
        iv_box_obtain_ticket_doubler_value_content.setImageDrawable(null);
    
        iv_box_obtain_remaining_label_content.setImageDrawable(null);
        iv_box_obtain_remaining_icon_background.setImageDrawable(null);
        iv_box_obtain_remaining_value_content.setImageDrawable(null);
    
        iv_box_obtain_summary_you_got_text.setImageDrawable(null);
        iv_box_obtain_summary_bonus_text.setImageDrawable(null);
    
        iv_box_obtain_new_brawler_image.setImageDrawable(null);
        iv_box_obtain_new_brawler_unlocked_text_content.setImageDrawable(null);
        iv_box_obtain_new_brawler_icon.setImageDrawable(null);
        iv_box_obtain_new_brawler_shadow.setImageDrawable(null);
        iv_box_obtain_new_brawler_spin_background.setImageDrawable(null);
        iv_box_obtain_new_brawler_spin_overlay.setImageDrawable(null);
        iv_box_obtain_new_brawler_name_content.setImageDrawable(null);
        iv_box_obtain_new_brawler_rarity_completed_content.setImageDrawable(null);
        iv_box_obtain_new_brawler_info_background.setImageDrawable(null);
    
        iv_box_obtain_star_power_icon.setImageDrawable(null);
        iv_box_obtain_star_power_text_content.setImageDrawable(null);
        iv_box_obtain_star_power_info_background.setImageDrawable(null);
    
        iv_box_obtain_star_power_brawler_icon.setImageDrawable(null);
        iv_box_obtain_star_power_brawler_name_content.setImageDrawable(null);
        iv_box_obtain_star_power_collected_content.setImageDrawable(null);
    
        iv_box_obtain_multiplier_title_content_1.setImageDrawable(null);
        iv_box_obtain_multiplier_title_content_2.setImageDrawable(null);
        iv_box_obtain_multiplier_icon.setImageDrawable(null);
        iv_box_obtain_multiplier_notification_content_1.setImageDrawable(null);
        iv_box_obtain_multiplier_notification_content_2.setImageDrawable(null);
    
        // Remove all items in the containers
        ll_box_obtain_received_bonus_content.removeAllViews();
        // Removes the item views that showSummaryView added to the three rows.
        ll_box_obtain_received_items_content_1.removeAllViews();
        ll_box_obtain_received_items_content_2.removeAllViews();

        // Pre-set the background ray
        iv_box_obtain_background_ray_overlay.setScaleX(1.75f);
        // Restores the size and full opacity that animateBackgroundRays starts with, because the
        // power-point card shrinks the rays to 1.25 and dims them to 175. The rotation animator
        // keeps running through this.
        iv_box_obtain_background_ray_overlay.setScaleY(1.75f);
        iv_box_obtain_background_ray_overlay.setImageAlpha(255);
    }
    
    // Builds the diagonal floating-background animation for the two floating icon layers.  
    public void animateBackgroundFloatingIcons(View v) {
        // onCreateView passes in the root view, because getView() is still null at that point. A
        // null argument falls back to getView(), and if there is still no view nothing is started.
        if (v == null) {
            v = getView();
        }
        if (v != null) {
            // Q is half the length of a full leg, 1.35 screen heights. V scales the icons by Q
            // divided by contentHeight, which must be set first. E and F split Q along a line
            // tilted 10 degrees. Example: on a 2000 px screen with 2000 px of content, Q = 2700, V
            // = 1.35, E = 2700·sin 10° ≈ 469 and F = 2700·cos 10° ≈ 2659.
            float Q = activity.screenHeight * 1.35f;
            float V = Q / contentHeight;
            double DEG = Math.toRadians(10);
            float E = (float) (Q * Math.sin(DEG));
            float F = (float) (Q * Math.cos(DEG));

            /// setup
            iv_box_obtain_background_floating_icons_1.setRotation(10);
            // Both layers are rotated to match the 10° path. Layer 2 starts at (−E, F), half a leg
            // behind layer 1, which starts at its layout position (0, 0).
            iv_box_obtain_background_floating_icons_1.setScaleX(V);
            iv_box_obtain_background_floating_icons_1.setScaleY(V);

            iv_box_obtain_background_floating_icons_2.setRotation(10);
            iv_box_obtain_background_floating_icons_2.setScaleX(V);
            iv_box_obtain_background_floating_icons_2.setScaleY(V);
            iv_box_obtain_background_floating_icons_2.setTranslationX(-E);
            iv_box_obtain_background_floating_icons_2.setTranslationY(F);

            /// animator
            // "1": from its start position out, once
            ObjectAnimator anim_icon_1_x = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_X, 0f, E);
            ObjectAnimator anim_icon_1_y = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_Y, 0f, -F);
            AnimatorSet anim_icon_1 = new AnimatorSet();
            anim_icon_1.playTogether(anim_icon_1_x, anim_icon_1_y);
            anim_icon_1.setInterpolator(new LinearInterpolator());
            long firstPassDuration = 30000;                                   // the time needed for "1" to finish. this value will be used again
            anim_icon_1.setDuration(firstPassDuration);
            // These animators are kept only in backgroundAnimators, which onDestroyView cancels,
            // so removeAllImageViews does not stop them. Calling this method again adds another set.
            anim_icon_1.start();
            backgroundAnimators.add(anim_icon_1);
            // End of "1"

            // "2": full pass, repeat
            ObjectAnimator anim_icon_2_x = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_2, View.TRANSLATION_X, -E, E);
            anim_icon_2_x.setRepeatMode(ObjectAnimator.RESTART);
            anim_icon_2_x.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator anim_icon_2_y = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_2, View.TRANSLATION_Y, F, -F);
            anim_icon_2_y.setRepeatMode(ObjectAnimator.RESTART);
            anim_icon_2_y.setRepeatCount(ObjectAnimator.INFINITE);
            AnimatorSet anim_icon_2 = new AnimatorSet();
            anim_icon_2.playTogether(anim_icon_2_x, anim_icon_2_y);
            anim_icon_2.setInterpolator(new LinearInterpolator());
            // A full leg from (−E, F) to (E, −F) covers 2Q in 60 s. Layer 1's first leg from (0,
            // 0) covers half of that in 30 s, so both layers move at the same speed, and when one
            // jumps back to its start the other is halfway along.
            long loopDuration = 60000;
            anim_icon_2.setDuration(loopDuration);
            anim_icon_2.start();
            backgroundAnimators.add(anim_icon_2);
            // End of "2"

            // "1" + loop, the sequel, starts once "1" has finished
            ObjectAnimator anim_icon_3_x = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_X, -E, E);
            anim_icon_3_x.setRepeatMode(ObjectAnimator.RESTART);
            anim_icon_3_x.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator anim_icon_3_y = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_Y, F, -F);
            anim_icon_3_y.setRepeatMode(ObjectAnimator.RESTART);
            anim_icon_3_y.setRepeatCount(ObjectAnimator.INFINITE);
            AnimatorSet anim_icon_3 = new AnimatorSet();
            anim_icon_3.playTogether(anim_icon_3_x, anim_icon_3_y);
            anim_icon_3.setInterpolator(new LinearInterpolator());
            anim_icon_3.setDuration(loopDuration);
            // The start delay equals the first pass, so the loop picks up layer 1 at (−E, F) at
            // the moment it reaches (E, −F).
            anim_icon_3.setStartDelay(firstPassDuration);
            anim_icon_3.start();
            backgroundAnimators.add(anim_icon_3);
            // End of "3"
        }
    }

    // Animates the rotating ray overlay in the background.
    public void animateBackgroundRays(View v) {
        // Uses the same view fallback as the floating icons. The rotation never ends on its own;
        // only onDestroyView cancels it.
        if (v == null) {
            v = getView();
        }
        if (v != null) {
            // Set parameters
            iv_box_obtain_background_ray_overlay.setScaleX(1.75f);
            iv_box_obtain_background_ray_overlay.setScaleY(1.75f);

            // Animate: one full turn every 10 seconds, repeated
            ObjectAnimator anim_ray = ObjectAnimator.ofFloat(iv_box_obtain_background_ray_overlay, View.ROTATION, 0, 360);
            anim_ray.setDuration(10000);
            anim_ray.setRepeatMode(ObjectAnimator.RESTART);
            anim_ray.setRepeatCount(ObjectAnimator.INFINITE);
            anim_ray.setInterpolator(new LinearInterpolator());
            anim_ray.start();
            backgroundAnimators.add(anim_ray);
        }
    }


    /**
     * Opening animation for the tapped box, started by backgroundClick when the Coins item comes
     * up; the coin card follows when it ends. It returns without doing anything once the fragment
     * has no view.
     */
    public void animateTapBox(BoxItem nextItem) {
        if (getView() == null) return;
        isTapOpenAnimating = true;

        // Fade
        PropertyValuesHolder boxAlphaIntKeyframe = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 255),
                Keyframe.ofInt(0.7f, 255),
                Keyframe.ofInt(1f, 0));
        // Over 650 ms: the box stays opaque until 70% (455 ms) and then fades out by the end,
        // while it dips down 1/32 of the screen and then flies up a third of it. Example on a 2000
        // px screen: about 62 px down, then to about 667 px above its place.
        ObjectAnimator boxAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxAlphaIntKeyframe);

        // Translate
        Keyframe translateYKeyFrame1 = Keyframe.ofFloat(0f, 0f);
        Keyframe translateYKeyFrame2 = Keyframe.ofFloat(0.7f, activity.screenHeight / 32);
        float boxMoveTo = -activity.screenHeight / 3;
        Keyframe translateYKeyFrame3 = Keyframe.ofFloat(1f, boxMoveTo);
        PropertyValuesHolder boxTranslateYKeyFrames = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                translateYKeyFrame1, translateYKeyFrame2, translateYKeyFrame3);
        ObjectAnimator boxTranslateAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxTranslateYKeyFrames);

        // Zoom
        Keyframe zoomXKeyFrame1 = Keyframe.ofFloat(0f, 1f);
        // The box squashes as it winds up: X reaches 1.2 and Y 0.85 between 55% and 70% (about 360
        // to 455 ms), and both are back to 1 by 85%.
        Keyframe zoomXKeyFrame2 = Keyframe.ofFloat(0.55f, 1.2f);
        Keyframe zoomXKeyFrame3 = Keyframe.ofFloat(0.7f, 1.2f);
        Keyframe zoomXKeyFrame4 = Keyframe.ofFloat(0.85f, 1f);
        Keyframe zoomXKeyFrame5 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder boxScaleXKeyFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                zoomXKeyFrame1, zoomXKeyFrame2, zoomXKeyFrame3, zoomXKeyFrame4, zoomXKeyFrame5);
        ObjectAnimator boxScaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxScaleXKeyFrames);

        Keyframe zoomYKeyFrame1 = Keyframe.ofFloat(0f, 1f);
        Keyframe zoomYKeyFrame2 = Keyframe.ofFloat(0.55f, 0.85f);
        Keyframe zoomYKeyFrame3 = Keyframe.ofFloat(0.7f, 0.85f);
        Keyframe zoomYKeyFrame4 = Keyframe.ofFloat(0.85f, 1f);
        Keyframe zoomYKeyFrame5 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder boxScaleYKeyFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                zoomYKeyFrame1, zoomYKeyFrame2, zoomYKeyFrame3, zoomYKeyFrame4, zoomYKeyFrame5);
        ObjectAnimator boxScaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxScaleYKeyFrames);

        // overlay
        iv_box_obtain_shine_overlay.setImageResource(R.drawable.box_obtain_tap_shine_overlay);
        // The shine stays hidden until 80% (520 ms), then fades in to alpha 225 while growing to
        // 1.75 by the end.
        iv_box_obtain_shine_overlay.setImageAlpha(0);
        PropertyValuesHolder overlayAlphaIntKeyframe = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.8f, 0),
                Keyframe.ofInt(1f, 225));
        ObjectAnimator overlayAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_shine_overlay, overlayAlphaIntKeyframe);

        Keyframe overlayZoomXKeyFrame1 = Keyframe.ofFloat(0f, 1f);
        Keyframe overlayZoomXKeyFrame2 = Keyframe.ofFloat(0.8f, 1f);
        Keyframe overlayZoomXKeyFrame3 = Keyframe.ofFloat(1f, 1.75f);
        PropertyValuesHolder overlayZoomXKeyFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                overlayZoomXKeyFrame1, overlayZoomXKeyFrame2, overlayZoomXKeyFrame3);
        ObjectAnimator overlayScaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_shine_overlay, overlayZoomXKeyFrames);

        Keyframe overlayZoomYKeyFrame1 = Keyframe.ofFloat(0f, 1f);
        Keyframe overlayZoomYKeyFrame2 = Keyframe.ofFloat(0.8f, 1f);
        Keyframe overlayZoomYKeyFrame3 = Keyframe.ofFloat(1f, 1.75f);
        PropertyValuesHolder overlayZoomYKeyFrames = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                overlayZoomYKeyFrame1, overlayZoomYKeyFrame2, overlayZoomYKeyFrame3);
        ObjectAnimator overlayScaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_shine_overlay, overlayZoomYKeyFrames);

        taptapOpenAnimatorSet = new AnimatorSet();
        taptapOpenAnimatorSet.setDuration(650);

        taptapOpenAnimatorSet.playTogether(boxScaleXAnimator, boxScaleYAnimator, boxTranslateAnimator, boxAlphaAnimator,
                overlayAlphaAnimator, overlayScaleXAnimator, overlayScaleYAnimator);

        taptapOpenAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the coin card only if the flag is still set. A tap during the opening
                // clears the flag and shows the coin card itself; removeAllImageViews then cancels
                // this set, and its end still arrives here but does nothing.
                if (isTapOpenAnimating) {
                    isTapOpenAnimating = false;
                    if (activity != null) {
                        showObtainCoins(nextItem);
                    } else {
                        dismissBoxObtainFragment();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        taptapOpenAnimatorSet.start();

        // Sound playing
        Timer boxOpenTimer = new Timer();
        // The sound is played 450 ms in, just before the box starts rising at 455 ms. activity is
        // checked again on the UI thread, because it can become null between the timer thread and
        // the posted runnable.
        boxOpenTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null) {
                                activity.playSound(SoundRetriever.getSound("BoxOpen"));
                            }
                        }
                    });
                }
            }
        }, 450);
    }

    /**
     * Closes the screen. It refreshes the reward screen's icons and the shop's skin items if those
     * fragments exist, restores the activity's background, then removes this fragment found by its
     * tag. Only a fragment added under the tag "PTBoxObtainFragment" is removed, and
     * increaseActionCount runs only when that removal is committed.
     */
    public void dismissBoxObtainFragment() {
        // getFragmentManager returns null once the fragment is detached, and in that case nothing
        // at all is done.
        FragmentManager fm = getFragmentManager();

        if (fm != null) {
            // Let the reward screen animate its icons again
            PTVideoRewardsFragment rewardsFragment = (PTVideoRewardsFragment) getFragmentManager().findFragmentByTag("PTVideoRewardsFragment");
            if (rewardsFragment != null) {
                rewardsFragment.animateRewardIcons();
            }

            if (activity != null) {
                activity.showBackground();

                PTShopFragment shopFragment = (PTShopFragment) activity.getFragmentManager().findFragmentByTag("PTShopFragment");
                if (shopFragment != null) {
                    shopFragment.updateSkinsItems();
                }
            }

            PTBoxObtainFragment boxObtainFragment = (PTBoxObtainFragment) fm.findFragmentByTag("PTBoxObtainFragment");
            if (boxObtainFragment != null) {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();

                fragmentTransaction.remove(boxObtainFragment);
                fragmentTransaction.commit();

                if (activity != null) {
                    activity.increaseActionCount();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the endless background animators and the bar timer before the views go away. The
        // other local Timers stop themselves once they see activity as null.
        for (Animator backgroundAnimator : backgroundAnimators) {
            backgroundAnimator.cancel();
        }
        backgroundAnimators.clear();
        if (barTimer != null) {
            barTimer.cancel();
        }
        super.onDestroyView();
        // activity is still used here, so it must not be null yet. Setting it to null afterwards
        // is what makes every later Timer tick and listener stop drawing or remove the fragment.
        activity.isBoxOpening = false;
        activity = null;
    }
}
