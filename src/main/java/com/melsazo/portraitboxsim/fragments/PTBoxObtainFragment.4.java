package com.melsazo.portraitboxsim.fragments;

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
 * Presents the reward screens for obtained coins, gems and tickets, including
 * their image setup, entrance animations and the follow-up actions.
 */
public class PTBoxObtainFragment extends Fragment {

    //Activity Object
    public MainActivity activity;

    //Layout Resources
    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_floating_icons_1;
    public ImageView iv_box_obtain_background_floating_icons_2;

    //Gold and Gem Views
    public ImageView iv_box_obtain_coin_gem_title_content;
    public ImageView iv_box_obtain_coin_gem_icon;
    public ImageView iv_box_obtain_coin_gem_value_content;
    /**
     * Shared by the coin and gem screens. Each raises it on entry, and it is lowered on the UI
     * thread 275 ms later.
     */
    boolean isCoinGemProcessing = false;
    public AnimatorSet coinGemAnimatorSet;

    //Ticket View
    public ImageView iv_box_obtain_ticket_doubler_label_content;
    public ImageView iv_box_obtain_ticket_doubler_value_content;
    public ImageView iv_box_obtain_ticket_doubler_icon;
    /**
     * Ticket-screen counterpart of isCoinGemProcessing, with the same 275 ms reset.
     */
    boolean isTicketsDoublerProcessing = false;

    //Bonus Text View
    public ImageView iv_box_obtain_bonus_text_content;

    /**
     * Builds the coin screen, starts its animations, credits the coins and plays the coin sound.
     * The balance is increased straight away, not when the animation ends.
     */
    public void showObtainCoins(BoxItem returnItem) {

        // Raised before any view work, so the flag is already set while the previous screen's
        // images are cleared.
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
        // "ImageAlpha" is resolved to setImageAlpha by reflection. ofInt matches its int argument,
        // so the range is 0 to 255.
        ObjectAnimator alphaAnimation_Counter = ObjectAnimator.ofInt(iv_box_obtain_coin_gem_title_content, "ImageAlpha", 0, 255);
        alphaAnimation_Counter.setDuration(200);

        ObjectAnimator scaleAnimation_CounterX = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_X, 1.2f, 1f);
        scaleAnimation_CounterX.setDuration(400);
        // OvershootInterpolator passes the end value and comes back, so the title dips below 1x
        // before it settles.
        scaleAnimation_CounterX.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleAnimation_CounterY = ObjectAnimator.ofFloat(iv_box_obtain_coin_gem_title_content, View.SCALE_Y, 1.2f, 1f);
        scaleAnimation_CounterY.setDuration(400);
        scaleAnimation_CounterY.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet_Counter = new AnimatorSet();
        animatorSet_Counter.playTogether(alphaAnimation_Counter, scaleAnimation_CounterX, scaleAnimation_CounterY);
        animatorSet_Counter.start();

        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        iv_box_obtain_coin_gem_icon.setScaleX(1f);
        // The icon stays invisible through the set's start delay because the alpha keyframes begin
        // only once the set runs.
        iv_box_obtain_coin_gem_icon.setImageAlpha(0);

        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 0),
                Keyframe.ofInt(0.35f, 255),
                Keyframe.ofInt(1f, 255));
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, alphaAnim);

        // Offsets are fractions of screen height so the lift matches across devices. At a 1920 px
        // height the keyframes are 67.2 px, 96 px and 67.2 px upward.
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

        // Y starts at 0.4 and X at 1, so the icon grows upward from a flat shape. It peaks at
        // 0.725 x 1.1 around the midpoint and settles at 1 x 1.
        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.4f),
                Keyframe.ofFloat(0.35f, 1.075f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.65f, 1.075f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleYAnim);

        // The field is overwritten on each show call without cancelling the set it held before,
        // and the ticket screen reuses it too.
        coinGemAnimatorSet = new AnimatorSet();
        // AnimatorSet.setDuration overrides every child duration, so the keyframe fractions scale
        // with it. Full alpha at 0.35 lands 0.35 * 550 = 192.5 ms after the 150 ms delay, so about
        // 343 ms after the call.
        coinGemAnimatorSet.setDuration(550);
        coinGemAnimatorSet.setStartDelay(150);
        // Only the animators passed here run; an ObjectAnimator built but not listed here never
        // starts.
        coinGemAnimatorSet.playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation);
        coinGemAnimatorSet.start();

        // Timer runs its task on a background thread, so the flag is cleared through runOnUiThread
        // to keep every write to it on the UI thread. The null check skips the reset if activity
        // has been set to null by then.
        new Timer().schedule(new TimerTask() {
            // The 275 ms reset is fixed and does not wait for the animations. With a 150 ms delay
            // and a 550 ms duration, the icon is still moving for about 425 ms after the flag
            // drops.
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

        // Coins pass "Items" here, while the gem and ticket screens pass "Bonus".
        showRemainingView("Items");

        activity.playSound(SoundRetriever.getSound("BoxObtainCoins"));
    }


    /**
     * Same flow as showObtainCoins, with gem assets, a longer icon animation and "Bonus" as the
     * follow-up view.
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

        // The gem and ticket icons start flatter (0.1) and stretch a little further (1.125) than
        // the coin icon.
        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.35f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.125f),
                Keyframe.ofFloat(0.65f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_coin_gem_icon, scaleYAnim);

        coinGemAnimatorSet = new AnimatorSet();
        // The gem and ticket sets run 750 ms after a 200 ms delay, so full alpha arrives at 200 +
        // 0.35 * 750 = 462.5 ms.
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

        showRemainingView("Bonus");

        activity.playSound(SoundRetriever.getSound("BoxObtainGems"));
    }


    /**
     * Ticket version of the reward screen. It fills the bonus and label images instead of the coin
     * and gem title, and uses its own processing flag.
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

        showRemainingView("Bonus");

        activity.playSound(SoundRetriever.getSound("BoxObtainTickets"));
    }
}
