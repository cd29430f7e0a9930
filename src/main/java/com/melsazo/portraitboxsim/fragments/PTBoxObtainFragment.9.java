package com.melsazo.portraitboxsim.fragments;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.BoxObtainSummaryItemView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment that displays the box opening result screen: the summary view, the remaining-items
 * counter, clearing of all image views, and the background icon and ray animations.
 */
public class PTBoxObtainFragment extends Fragment {
    
    // Core references shared across the whole fragment.
    public MainActivity activity;           // reference back to MainActivity
    /**
     * This is the divisor for the floating-icon scale. It must be set to a positive height before
     * animateBackgroundFloatingIcons runs; at its default 0 the float division yields Infinity.
     */
    public float contentHeight = 0;         // height of the animation stage
    /**
     * showRemainingView changes nothing unless this is exactly "Box".
     */
    public String mode = "Box";             // current mode ("Box" / ...)
    
    // Summary layout references.
    public ImageView iv_box_obtain_summary_you_got_text, iv_box_obtain_summary_bonus_text;
    public LinearLayout ll_box_obtain_received_bonus_content; // layout in which bonus items will be put
    public LinearLayout ll_box_obtain_received_items_content_1, ll_box_obtain_received_items_content_2; // layouts in which the non-bonus items will be put
    
    // Summary / remaining-item flow state.
    public ArrayList<BoxItem> receivedItemList, summaryItemList, obtainedItemList;  // The box details of the current opened box
    boolean isSummaryShown = false;         // switches to true shortly after showSummaryView() has been called.
    /**
     * Set synchronously at the start of showSummaryView and cleared 450 ms later, together with
     * isSummaryShown.
     */
    boolean isSummaryProcessing = false;    // indicates whether the summary view is still processing in case of double tap.
    
    // Main image views for the animated obtain sequence.
    public ImageView iv_box_obtain_background, iv_box_obtain_remaining_label_content, iv_box_obtain_remaining_icon_background, iv_box_obtain_remaining_value_content;
    public ImageView iv_box_obtain_background_floating_icons_1; // first floating icons layer
    public ImageView iv_box_obtain_background_floating_icons_2; // duplicate of 1
    public ImageView iv_box_obtain_background_ray_overlay; // the ray that rotates
    
    // TAPTAP flow views.
    public ImageView iv_box_obtain_tap_tap_title_content, iv_box_obtain_box_image;

    // Bonus resource rows.
    public ImageView iv_box_obtain_power_points_title_content, iv_box_obtain_purple_flag, iv_box_obtain_power_points_value_content;
    public ImageView iv_box_obtain_coin_gem_title_content, iv_box_obtain_coin_gem_icon, iv_box_obtain_coin_gem_value_content;
    public ImageView iv_box_obtain_ticket_doubler_icon, iv_box_obtain_ticket_doubler_label_content, iv_box_obtain_ticket_doubler_value_content;
    public ImageView iv_box_obtain_shine_overlay, iv_box_obtain_bonus_text_content;
    
    // Brawler card views.
    public ImageView iv_box_obtain_brawler_icon, iv_box_obtain_brawler_badge_background;
    public ImageView iv_box_obtain_brawler_name_content, iv_box_obtain_exp_progress_background;
    public ImageView iv_box_obtain_exp_progress_content, iv_box_obtain_exp_value_content;
    public ImageView iv_box_obtain_exp_pink_icon, iv_box_obtain_upgrade_available_text_content;

    // New Brawler section views.
    public ImageView iv_box_obtain_new_brawler_icon, iv_box_obtain_new_brawler_image, iv_box_obtain_new_brawler_shadow;
    public ImageView iv_box_obtain_new_brawler_spin_background, iv_box_obtain_new_brawler_spin_overlay;
    public ImageView iv_box_obtain_new_brawler_unlocked_text_content, iv_box_obtain_new_brawler_name_content;
    public ImageView iv_box_obtain_new_brawler_rarity_completed_content, iv_box_obtain_new_brawler_info_background;
    
    // Star Power section views.
    public ImageView iv_box_obtain_star_power_text_content, iv_box_obtain_star_power_info_background, iv_box_obtain_star_power_icon;
    public ImageView iv_box_obtain_star_power_brawler_icon, iv_box_obtain_star_power_brawler_name_content, iv_box_obtain_star_power_collected_content;
    
    // Multiplier views.
    public ImageView iv_box_obtain_multiplier_title_content_1, iv_box_obtain_multiplier_title_content_2, iv_box_obtain_multiplier_icon, iv_box_obtain_multiplier_notification_content_1, iv_box_obtain_multiplier_notification_content_2;
    
    // animator sets
    public AnimatorSet taptapPopupAnimatorSet, taptapShakeAnimatorSet, taptapOpenAnimatorSet, coinGemAnimatorSet, powerPointAnimatorSet;
    Timer barTimer;     // bar timer
    /**
     * removeAllImageViews cancels barTimer only when this is true. Whoever starts the timer must
     * set it.
     */
    boolean isBarTimerRunning = false;      // if bar timer is running, this will be true
    
    // Shows the final summary screen with all items gained from the current box.  
    // Also switches the background and ray assets, then plays the summary popup sound  
    // and toggles the brief processing guard.  
    public void showSummaryView() {
        // The guard is raised before anything else and is only lowered by the timer below. Callers
        // are expected to check it so a double tap cannot build the summary twice.
        isSummaryProcessing = true;                                                         // disallow double tap
        // This must run before any row is filled. It empties all three containers, so repeated
        // calls do not stack old item views under new ones.
        removeAllImageViews();                                                              // remove the previous view
    
        // Both assets are set after the clear, because removeAllImageViews nulls the background
        // and the ray overlay.
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_doubler_background);    // set the background to the special variant
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
    
        int bonus_count = 0;                                                            // no. of bonus items
        ArrayList<ImageView> stackArrayList = new ArrayList<>();                  // this is where all normal items are stored first - to be handled later

        // Prepare the display list based on how many items the user received
        for (int i = 0; i < receivedItemList.size(); i++) {
        
            // Get the render
            BoxItem boxItem = receivedItemList.get(i);
        
            BoxObtainSummaryItemView summary_item = new BoxObtainSummaryItemView(activity,
                    boxItem.itemTitle,
                    boxItem.itemName,
                    boxItem.itemQuantity);
        
            ImageView itemImageView = new ImageView(activity);
            // Height fills the row. With adjustViewBounds, the wrap_content width follows the
            // bitmap's aspect ratio.
            itemImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemImageView.setAdjustViewBounds(true);
            itemImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemImageView.setImageBitmap(summary_item.getSummaryBitmap());
        
            // Bonus items go straight into the bonus layout.
            // Normal items are collected first, since their row split depends on how many there are.
            if (boxItem.itemName.equals("Coins") || boxItem.itemTitle.equals("PowerPoint") ||  boxItem.itemTitle.equals("NewBrawler") ||  boxItem.itemTitle.equals("StarPower") ||  boxItem.itemTitle.equals("Gadget")) {  // is normal item
                // Coins (matched by name) and PowerPoint, NewBrawler, StarPower and Gadget
                // (matched by title) are the normal items.
                stackArrayList.add(itemImageView);                                  // add to temporary
            }
            else { // is bonus items
                // Every other item, including any unrecognised title, is treated as a bonus and
                // counts toward the bonus header.
                bonus_count++;
                ll_box_obtain_received_bonus_content.addView(itemImageView);        // add to LinearLayout
            }
        
            // Add to the summary record
            summaryItemList.add(boxItem);
        }

        // add the stackArrayList to the corresponding list
        for (int i = 0; i < stackArrayList.size(); i++) {
            // The row split depends on the total number of normal items. Up to 4 fit in row 1
            // only; 5 gives 3 + 2; 6-7 put 4 in row 1; 8-10 put 5; 11 or more put 6 there and the
            // rest in row 2. For example, 7 items become 4 + 3 and 12 become 6 + 6.
            ImageView item_render = stackArrayList.get(i);
            // Add to the LL
            if (stackArrayList.size() <= 4) {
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
        // With no bonus items this header stays empty, because removeAllImageViews already cleared
        // it.
        if (bonus_count > 0) {
            UniversalTextView ut_summary_bonus = new UniversalTextView(activity, 828, 107, TextRetriever.getString_BonusItems(activity.language), 0xFFFFFF99, 0.675f, "Center", 0, true);
            iv_box_obtain_summary_bonus_text.setImageBitmap(ut_summary_bonus.getUniversalBitmap());
        }

        // Mark the summary as shown and release the processing guard after a short delay
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    // TimerTask runs on the Timer's own thread, so the flags are flipped on the UI
                    // thread where the tap handling reads them. If activity is null by then, both
                    // flags stay unchanged.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isSummaryShown = true;
                            isSummaryProcessing = false;
                        }
                    });
                }
            }
        }, 450);
    
        // The sound plays at once, about 450 ms before the processing guard is released.
        activity.playSound(SoundRetriever.getSound("BoxSummaryPopup"));
    }
    
    // "Items Remaining" // "Bonus Items Remaining"
    // Updates the remaining-item counter label and displays how many non-bonus items or bonus items are still left.
    public void showRemainingView(String typeToShow) {
        if (mode.equals("Box")) {
            int remaining_items = 0;
            int remaining_bonus = 0;
    
            for (int i = 0; i < obtainedItemList.size(); i++) {
                BoxItem myBoxItem = obtainedItemList.get(i);
                // The two counts use different rules. Items are counted by title, bonuses by name
                // (Gems, Tickets, Doubler). Coins and any other entry are counted in neither.
                if (myBoxItem.itemTitle.equals("PowerPoint") ||  myBoxItem.itemTitle.equals("NewBrawler") ||  myBoxItem.itemTitle.equals("StarPower") ||  myBoxItem.itemTitle.equals("Gadget")) remaining_items++;
                else if (myBoxItem.itemName.equals("Gems") || myBoxItem.itemName.equals("Tickets") || myBoxItem.itemName.equals("Doubler")) remaining_bonus++;
            }
    
            // Remaining normal items always take priority over typeToShow. typeToShow only picks
            // the label when both counts are zero. With remaining_items 0 and remaining_bonus 2,
            // the bonus counter shows whatever typeToShow is.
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
            // Each set is cancelled and then nulled, so a later clear skips it and a new flow can
            // create its own.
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
    
        // A cancelled java.util.Timer cannot be scheduled again, so the next bar animation needs a
        // new Timer instance.
        if (isBarTimerRunning) {
            isBarTimerRunning = false;
            barTimer.cancel();
        }
        // Change all view to null
        iv_box_obtain_background.setImageDrawable(null);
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
        // All three rows are emptied so the next summary starts from empty containers.
        ll_box_obtain_received_items_content_1.removeAllViews();
        ll_box_obtain_received_items_content_2.removeAllViews();

        // Pre-set the background ray
        iv_box_obtain_background_ray_overlay.setScaleX(1.75f);
        iv_box_obtain_background_ray_overlay.setScaleY(1.75f);
        // Scale and alpha are restored here because other flows may change them on the shared ray
        // view. 255 is fully opaque.
        iv_box_obtain_background_ray_overlay.setImageAlpha(255);
    }
    
    // Builds the diagonal floating-background animation for the two floating icon layers.  
    public void animateBackgroundFloatingIcons(View v) {
        // v only decides whether there is a view to animate. When it and getView() are both null,
        // nothing runs.
        if (v == null) {
            v = getView();
        }
        if (v != null) {
            // travel distance along a line tilted by 10 degrees
            float NS = activity.screenHeight;
            // Q is the distance one layer travels. It is measured along a line tilted 10 degrees
            // and split into E sideways and F vertically. For example, with screenHeight 2000, Q =
            // 2700, E ≈ 469 and F ≈ 2659.
            float Q = NS * 1.35f;
            // Scales the layers so their height matches Q. For example, with Q 2700 and
            // contentHeight 1350, V = 2.
            float V = (float) (Q / contentHeight);
            double DEG = Math.toRadians(10);
            float E = (float) (Q * Math.sin(DEG));
            float F = (float) (Q * Math.cos(DEG));

            /// setup
            iv_box_obtain_background_floating_icons_1.setRotation(10);
            iv_box_obtain_background_floating_icons_1.setScaleX(V);
            iv_box_obtain_background_floating_icons_1.setScaleY(V);

            iv_box_obtain_background_floating_icons_2.setRotation(10);
            iv_box_obtain_background_floating_icons_2.setScaleX(V);
            iv_box_obtain_background_floating_icons_2.setScaleY(V);
            // Layer 2 starts one full span behind layer 1 along the same line. Together the two
            // layers cover the screen without a gap.
            iv_box_obtain_background_floating_icons_2.setTranslationX(-E);
            iv_box_obtain_background_floating_icons_2.setTranslationY(F);

            /// animator
            // "1": from its start position out, once
            ObjectAnimator anim_icon_1_x = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_X, 0f, E);
            // Layer 1 covers one span (distance Q) in 30 s. That is the same speed as the looping
            // passes, which cover two spans in 60 s.
            ObjectAnimator anim_icon_1_y = ObjectAnimator.ofFloat(iv_box_obtain_background_floating_icons_1, View.TRANSLATION_Y, 0f, -F);
            AnimatorSet anim_icon_1 = new AnimatorSet();
            anim_icon_1.playTogether(anim_icon_1_x, anim_icon_1_y);
            anim_icon_1.setInterpolator(new LinearInterpolator());
            long B_30000 = 30000;                                   // the time needed for "1" to finish. this value will be used again
            anim_icon_1.setDuration(B_30000);
            // These animators are local and not kept in fields, so removeAllImageViews cannot
            // cancel them. Calling this method again adds another set.
            anim_icon_1.start();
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
            // Twice the distance in twice the time keeps both layers at the same speed. A restart
            // from (-E, F) is hidden, because the other layer is exactly one span ahead.
            long D_60000 = 60000;
            anim_icon_2.setDuration(D_60000);
            anim_icon_2.start();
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
            anim_icon_3.setDuration(D_60000);
            // Starts exactly when the 30 s run ends. At that point layer 1 sits at (E, -F), where
            // the loop's own end also lies, so the handover does not jump.
            anim_icon_3.setStartDelay(B_30000);
            anim_icon_3.start();
            // End of "3"
        }
    }

    // Animates the rotating ray overlay in the background.
    public void animateBackgroundRays(View v) {
        if (v == null) {
            v = getView();
        }
        if (v != null) {
            // Set parameters
            iv_box_obtain_background_ray_overlay.setScaleX(1.75f);
            iv_box_obtain_background_ray_overlay.setScaleY(1.75f);

            // Animate: one full turn every 10 seconds, repeated
            ObjectAnimator anim_ray = ObjectAnimator.ofFloat(iv_box_obtain_background_ray_overlay, View.ROTATION, 0, 360);
            // 36 degrees per second. RESTART is seamless because 360 and 0 degrees look the same.
            anim_ray.setDuration(10000);
            anim_ray.setRepeatMode(ObjectAnimator.RESTART);
            anim_ray.setRepeatCount(ObjectAnimator.INFINITE);
            anim_ray.setInterpolator(new LinearInterpolator());
            anim_ray.start();
        }
    }

}
