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

/**
 * Full-screen reveal of the current box's items. Each tap on the foreground pane shows the next
 * item, and the animation and processing flags below decide whether a tap is taken or dropped.
 */
public class PTBoxObtainFragment extends Fragment {
    public MainActivity activity;

    /**
     * Size of the centered 9:16 content area. It stays 0 until onCreateView has run.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;

    public ArrayList<BoxItem> obtainedItemList;
    public ArrayList<BoxItem> summaryItemList;
    public String mode = "Box";
    boolean isTapTapShown = false;
    boolean isSingleItemShown = false;
    boolean isSummaryShown = false;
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
    boolean isBarTimerRunning = false;

    public int powerPointsObtained = 0;
    public BoxItem coinItem;

    public AnimatorSet taptapPopupAnimatorSet;
    public AnimatorSet taptapOpenAnimatorSet;
    public AnimatorSet taptapShakeAnimatorSet;
    public AnimatorSet powerPointAnimatorSet;
    public AnimatorSet coinGemAnimatorSet;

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

    public FrameLayout fl_iv_box_obtain_new_brawler_model;

    public LinearLayout ll_box_obtain_received_bonus_content;
    public LinearLayout ll_box_obtain_received_items_content_1;
    public LinearLayout ll_box_obtain_received_items_content_2;
    public LinearLayout ll_box_obtain_foreground_click_pane;
    /**
     * Items already revealed, in the order they were shown.
     */
    public ArrayList<BoxItem> receivedItemList;
    Timer barTimer;
    public Box obtainedBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the host is not a MainActivity. onCreateView reads
        // activity.currentBox without a null check.
        activity = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must not be null here. "Box" plays the tap-tap intro and ends with a
        // summary. Any other mode reveals the first item at once and dismisses with no summary
        // when the list runs out.
        mode = getArguments().getString("Mode", "Box");

        obtainedBox = activity.currentBox;
        // This is the same list object as the box's boxItemList, not a copy. backgroundClick
        // removes from its front, so revealing items empties the activity's current box list as it
        // goes.
        obtainedItemList = obtainedBox.boxItemList;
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

        // Worked example. A 1080x2340 screen has a ratio of about 0.46, below 0.5625, so the
        // second branch runs: top = (2340 - 1080 / 0.5625) / 2 = (2340 - 1920) / 2 = 210, and the
        // center is 1920. A 1536x2048 screen has a ratio of 0.75, so the first branch runs: left =
        // (1536 - 0.5625 * 2048) / 2 = 192, and the center is 1152.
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

            horizontalCenterWidth = screenWidth;
            horizontalLeftSpacing = 0;
            horizontalRightSpacing = 0;
            verticalTopSpacing = (screenHeight - screenWidth / (9f / 16f)) / 2f;
            verticalCenterHeight = screenHeight - verticalTopSpacing - verticalTopSpacing;
            verticalBottomSpacing = verticalTopSpacing;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        } else if (screenRatio == 9f / 16f) {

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
        // This cast only works if the spacing view's parent is a LinearLayout. Otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_box_obtain_content_top_spacing.getLayoutParams();
        // The (int) cast drops the fraction, so the two spacings plus the center can come out a
        // pixel or two short of the screen size.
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

        // Every tap on the screen goes through backgroundClick, which decides whether to advance.
        ll_box_obtain_foreground_click_pane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundClick();
            }
        });


        animateBackgroundFloatingIcons(rootView);
        animateBackgroundRays(rootView);


        // This listener is never removed and fires on every layout pass. The isTapTapShown and
        // isSingleItemShown flags make its work run only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if(mode.equals("Box")){
                    if (!isTapTapShown) {
                        // If the fragment has lost its activity, it closes instead of showing the
                        // intro.
                        if(activity != null){
                            //!Show TapTap View
                            showTapTapView();
                            isTapTapShown = true;

                        }else {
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

    public void backgroundClick() {

        // A tap during any of these steps is dropped, not queued, so the user must tap again once
        // the step finishes. isTapOpenAnimating is not in this list on purpose, because a tap
        // during the box-open animation is handled just below.
        if (isTapTapAnimating || isMultiplierAnimating || isNewBrawlerAnimating ||
                isStarPowerAnimating || isGadgetAnimating || isCoinGemProcessing ||
                isTicketsDoublerProcessing || isPowerPointProcessing || isSummaryProcessing) {
            return;
        }

        // A tap while the box is opening skips straight to the coins. coinItem is only set in the
        // "Coins" branch below. The flag is cleared first so the next tap goes on to the next item
        // instead of landing here again.
        if (isTapOpenAnimating) {
            isTapOpenAnimating = false;
            if(activity != null){
                showObtainCoins(coinItem);
            }else {
                dismissBoxObtainFragment();
            }


        } else {

            // Items are taken from the front, so they are revealed in list order. Each item is
            // moved to receivedItemList before it is shown, so that list always holds the revealed
            // items in order. If activity is null, this branch is skipped and the else branch
            // dismisses the fragment.
            if (obtainedItemList.size() > 0 && activity != null) {
                BoxItem item = obtainedItemList.get(0);
                receivedItemList.add(item);

                obtainedItemList.remove(0);

                // Coins, Gems, Tickets and Doubler are matched on itemName, and the rest on
                // itemTitle. The first match wins. An item that matches no branch is still
                // consumed and recorded but shows nothing, and the next tap moves on.
                if (item.itemName.equals("Coins")) {
                    coinItem = item;
                    // Coins are not shown directly. The box-tap animation plays first, and the
                    // coins follow at the isTapOpenAnimating step above, using the saved coinItem.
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
                    showObtainMultiplier(item);

                }

            } else {
                // When no items are left, the first tap in "Box" mode shows the summary. The next
                // tap after that dismisses the fragment. Other modes dismiss straight away.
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


}
