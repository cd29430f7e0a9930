package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment that shows a box reward card: a tickets doubler card or a battle multiplier card. Each
 * card fades and scales in its labels, then pops its icon in after a short delay.
 */
public class PTBoxObtainFragment extends Fragment {
    //This holds the main activity
    public MainActivity activity;

    //This sets the physical background of the view
    public ImageView iv_box_obtain_background, iv_box_obtain_background_ray_overlay;

    //This holds the UIs for the bonus and tickets doubler panels
    public ImageView iv_box_obtain_bonus_text_content,
            iv_box_obtain_ticket_doubler_icon,
            iv_box_obtain_ticket_doubler_label_content,
            iv_box_obtain_ticket_doubler_value_content;

    //This holds the UIs for the multiplier panels
    public ImageView iv_box_obtain_multiplier_title_content_1,
            iv_box_obtain_multiplier_title_content_2,
            iv_box_obtain_multiplier_icon,
            iv_box_obtain_multiplier_notification_content_1,
            iv_box_obtain_multiplier_notification_content_2;

    //This sets the animator for the icon animations
    public AnimatorSet coinGemAnimatorSet;

    //This sets a boolean to track if the multiplier is being animated
    boolean isMultiplierAnimating = false;

    //This sets a boolean to track if the tickets doubler ui is being animated
    boolean isTicketsDoublerProcessing = false;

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
        // OvershootInterpolator carries the scale below 1 before it settles, which gives the
        // shrinking label a small bounce.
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
        // Offsets scale with screen height. For example, a height of 1920 gives -67.2 px at 0.35
        // and -96 px at 0.5.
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
        // Y starts squashed at 0.1 and stretches to 1.125 at the midpoint while X narrows to
        // 0.725. Both end at 1, so the icon settles at its natural size.
        Keyframe sizeYKF0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe sizeYKF1 = Keyframe.ofFloat(0.35f, 1.1f);
        Keyframe sizeYKF2 = Keyframe.ofFloat(0.5f, 1.125f);
        Keyframe sizeYKF3 = Keyframe.ofFloat(0.65f, 1.1f);
        Keyframe sizeYKF4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sizeYHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y, sizeYKF0, sizeYKF1, sizeYKF2, sizeYKF3, sizeYKF4);
        ObjectAnimator sizeYAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_ticket_doubler_icon, sizeYHolder);
        coinGemAnimatorSet =  new AnimatorSet();
        // A duration set on the AnimatorSet overrides each child's own duration, so all three icon
        // animators run 750 ms. Alpha reaches 255 at fraction 0.35, which is about 262 ms in, or
        // about 462 ms after start() once the 200 ms delay is counted.
        coinGemAnimatorSet.setDuration(750);
        // The icon waits 200 ms, the length of the label fade, so the label appears before the
        // icon pops.
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(
                fadeInForAnimator,
                sizeXAnimator,
                sizeYAnimator
        );
        coinGemAnimatorSet.start();

        //Clear the processing flag after a short delay
        Timer bringThemBackTimer = new Timer();
        // The timer fires on a background thread, so the flag is cleared through runOnUiThread and
        // is only written on the UI thread. The 275 ms delay is just past the 200 ms label fade,
        // so the card counts as processing until the labels are fully visible.
        bringThemBackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skips the reset when the activity field has been cleared. The flag then stays
                // true.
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
        // Only these five titles are recognised. Any other title leaves the multiplier at 0, so no
        // icon resource is set below and the notification text is built with 0.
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
        // The notification follows the same "_" split rule as the title, and both share the
        // 886-wide layout.
        String[] multiplierNotificationSplit = multiplierNotificationString.split("_");
        //One line notification case
        String notification_line_1 = "";
        String notification_line_2 = "";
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
        // All six title animators start together. The fade takes 200 ms and the overshooting scale
        // takes 400 ms.
        AnimatorSet ob = new AnimatorSet();
        ob.playTogether(
                invisibleToVisibleAnimator_1, scaleUpXAnimator_1, scaleUpYAnimator_1,
                invisibleToVisibleAnimator_2, scaleUpXAnimator_2, scaleUpYAnimator_2
        );
        ob.start();

        //Animate the icon
        iv_box_obtain_multiplier_icon.setScaleX(1f);
        iv_box_obtain_multiplier_icon.setScaleX(1f);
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
        // This replaces any icon set from an earlier card in the field. A listener is attached
        // only on this card.
        coinGemAnimatorSet =  new AnimatorSet();
        coinGemAnimatorSet.setDuration(750);
        coinGemAnimatorSet.setStartDelay(200);
        coinGemAnimatorSet.playTogether(
                fadeInForAnimator,
                sizeXAnimator,
                sizeYAnimator
        );
        coinGemAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // An Android AnimatorSet also calls onAnimationEnd after a cancel, so the flag is
                // cleared on cancel too.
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
            activity.maxBattleMultiplier = multiplierToAnimate;
            activity.currentBattleMultiplier = multiplierToAnimate;
            activity.savePreferencesData();
        }

        //Update the battle fragment
        BattleFragment battleFragment = (BattleFragment) getFragmentManager().findFragmentByTag("BattleFragment");
        if (battleFragment !=null) {
            battleFragment.updatePlayButton(null);
        }

        //Play the reward sound
        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));

    }

}
