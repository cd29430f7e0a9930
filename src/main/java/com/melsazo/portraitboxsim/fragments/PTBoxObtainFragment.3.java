package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.PTBoxObtainExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment that plays the reward popup for power points: it shows the card, animates the badge,
 * flag and value in, then steps the exp bar from the old total to the new one.
 */
public class PTBoxObtainFragment extends Fragment {

    public MainActivity activity;
    Timer barTimer;

    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_ray_overlay;
    public ImageView iv_box_obtain_brawler_badge_background;
    public ImageView iv_box_obtain_brawler_icon;
    public ImageView iv_box_obtain_brawler_name_content;
    public ImageView iv_box_obtain_exp_pink_icon;
    public ImageView iv_box_obtain_exp_progress_background;
    public ImageView iv_box_obtain_exp_progress_content;
    public ImageView iv_box_obtain_exp_value_content;
    public ImageView iv_box_obtain_power_points_title_content;
    public ImageView iv_box_obtain_power_points_value_content;
    public ImageView iv_box_obtain_purple_flag;
    public ImageView iv_box_obtain_upgrade_available_text_content;
    public AnimatorSet powerPointAnimatorSet;

    boolean isPowerPointProcessing = false;
    boolean isBarTimerRunning = false;
    public int powerPointsObtained = 0;



    /**
     * Sets isPowerPointProcessing for the first 275 ms. The brawler's exp is read before
     * addPowerPoints at the end, so the bar animates from the pre-reward total.
     */
    public void showObtainPowerPoints(BoxItem boxItem) {
        isPowerPointProcessing = true;
        removeAllImageViews();

        String name = boxItem.itemName;
        Brawler targetBrawler = activity.brawlerCollection.getBrawlerFromName(name);
        int brawlerLevel = targetBrawler.level;
        int expCap = BrawlerCollection.getExpCapForLevel(brawlerLevel);
        int startExp = targetBrawler.exp;
        int endExp = startExp + boxItem.itemQuantity;

        // Caps the reward at what the brawler can still take. This writes back into
        // boxItem.itemQuantity, so the caller sees the capped amount, and endExp is recomputed
        // from it.
        if(boxItem.itemQuantity > BrawlerCollection.getMaxOutExp(brawlerLevel,startExp)) {
            boxItem.itemQuantity = BrawlerCollection.getMaxOutExp(brawlerLevel,startExp);
            endExp = startExp + boxItem.itemQuantity;
        }

        // Final copy so the listener and timer classes below can capture the capped amount.
        final int powerPoints = boxItem.itemQuantity;

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_power_points_background);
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
        // Values of 100 or more get smaller text so three digits fit the 218-pixel-wide bitmap.
        if(powerPoints >= 100) {size = 0.7f;}
        UniversalTextView pointsText = new UniversalTextView(activity,218,114,"+" + powerPoints,-1,size,"Center",0,true);
        pointsText.forcedLilitaOne();
        iv_box_obtain_power_points_value_content.setImageBitmap(pointsText.getUniversalBitmap());

        //brawler icon
        if(!activity.isReviewMode) {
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
        // The bar takes a fraction of the cap. For example, 50 exp against a cap of 100 draws a
        // half-full bar.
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
            UniversalTextView levelupText = new UniversalTextView(activity,553,66,TextRetriever.getString_UpgradeAvailable(activity.language),-1,0.750f,"Center",0,true );
            iv_box_obtain_upgrade_available_text_content.setImageBitmap(levelupText.getUniversalBitmap());
        }

        showRemainingView("Items");

        //values
        iv_box_obtain_brawler_badge_background.setImageAlpha(0);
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
        // With the 700 ms set duration, the badge fades in over the first 245 ms, then holds.
        ObjectAnimator badgeAppearAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_brawler_badge_background,badgeAppearAlpha);
        //flag appear

        PropertyValuesHolder flagAppearAlpha = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0.00f, 0), Keyframe.ofInt(0.10f, 0), Keyframe.ofInt(0.45f, 255), Keyframe.ofInt(1.00f, 255));
        // The flag waits 70 ms, then fades in and shrinks from 1.15 to 1.0 by 315 ms.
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
        // The value stays hidden until 245 ms, then fades in. Its scale holds at 1.35 until 315 ms
        // and only reaches 1.0 at the end.
        ObjectAnimator valueAppearAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content,valueAppearAlpha);

        PropertyValuesHolder valueXAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.00f,1.35f), Keyframe.ofFloat(0.45f,1.35f), Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator valueXAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content, valueXAppearScale);

        PropertyValuesHolder valueYAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.00f,1.35f),  Keyframe.ofFloat(0.45f,1.35f),Keyframe.ofFloat(1.00f, 1.00f));
        ObjectAnimator valueYAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_power_points_value_content,valueYAppearScale);


        powerPointAnimatorSet = new AnimatorSet();
        // This duration applies to every child animator, so the keyframe fractions above are
        // fractions of 700 ms.
        powerPointAnimatorSet.setDuration(700);
        powerPointAnimatorSet.playTogether(badgeAppearAlphaAnim,flagAppearAlphaAnim,flagAppearXScaleAnim,
                flagAppearYScaleAnim,valueAppearAlphaAnim,valueXAppearScaleAnim,valueYAppearScaleAnim);

        powerPointAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(activity != null) {
                    activity.playSound(SoundRetriever.getSound("BoxPowerPointsCollectBling"));
                    final int expBarAnimateTimeIntervel;
                    final double sliceStepLength;
                    final int startBarExp = startExp;
                    final int endBarExp = startBarExp + powerPoints;
                    final int range = endBarExp - startBarExp;

                    final ArrayList<Integer> partList = new ArrayList<>();

                    int testTime;
                    int testStep;

                    // Six points or fewer take one tick per point at 120 ms. A zero reward gives
                    // testStep 0, so the list holds only endBarExp.
                    if(endBarExp - startExp <= 6) {
                        //one step per point
                        testTime = 120;
                        testStep = range;
                        sliceStepLength = 1.0;
                    }
                    else {
                        // Integer division, with ticks no shorter than 55 ms. For example, a range
                        // of 10 gives 80 ms ticks and testStep 925/80 = 11, so each slice is about
                        // 0.91 exp. A range of 200 gives 4 ms, raised to 55, so testStep is 16 and
                        // each slice is 12.5 exp.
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


                    // Builds testStep + 1 values. The last one is endBarExp itself, so truncating
                    // the slices never leaves the bar short of the final total.
                    for(int i = 0; i <= testStep; i++) {
                        if(i < testStep) {
                            final int sliceExp = (int) (startBarExp + ((double) i * sliceStepLength));
                            partList.add(sliceExp);
                        }
                        else {
                            partList.add(endBarExp);
                        }
                    }
                    expBarAnimateTimeIntervel = testTime;

                    if(powerPointAnimatorSet != null) {
                        isBarTimerRunning = true;
                    }

                    // Timer ticks run on a background thread. All view work and all partList
                    // access go through runOnUiThread, so the list is only touched on the UI
                    // thread. The first tick fires at once.
                    barTimer = new Timer();
                    barTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if(activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The timer stops once every slice is shown. It also stops
                                        // if the activity is gone, or if isBarTimerRunning is
                                        // cleared, which lets other code halt the bar on the next
                                        // tick.
                                        if( (!(partList.size() > 0)) || activity == null || !isBarTimerRunning) {
                                            isBarTimerRunning = false;
                                            barTimer.cancel();
                                            if(activity != null) {
                                                activity.stopSound();
                                            }
                                        }
                                        else {
                                            //executes animation
                                            final int cuurentExp = partList.get(0);
                                            // Takes slices from the front, so the bar only moves
                                            // forward.
                                            partList.remove(0);

                                            PTBoxObtainExpProgressBarView expProgressBar = new PTBoxObtainExpProgressBarView(activity,(float) cuurentExp / expCap);
                                            iv_box_obtain_exp_progress_content.setImageBitmap(expProgressBar.getProgressBitmap());

                                            //exp text
                                            UniversalTextView expText = new UniversalTextView(activity,444,76,cuurentExp + "/" + expCap,-1,0.675f,"Center",0,true);
                                            expText.forcedLilitaOne();
                                            iv_box_obtain_exp_value_content.setImageBitmap(expText.getUniversalBitmap());
                                            // Once the bar reaches the cap, each remaining tick
                                            // adds a small pulse that lasts exactly one tick.
                                            if(cuurentExp >= expCap) {

                                                PropertyValuesHolder xAppearScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                                        Keyframe.ofFloat(0.000f,1.0f), Keyframe.ofFloat(0.250f,1.025f),Keyframe.ofFloat(0.500f, 1.000f),Keyframe.ofFloat(0.750f, 0.975f),Keyframe.ofFloat(1.00f, 1.00f));
                                                ObjectAnimator xAppearScaleAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_exp_progress_content, xAppearScale);
                                                xAppearScaleAnim.setDuration(expBarAnimateTimeIntervel);
                                                xAppearScaleAnim.start();

                                            }

                                        }
                                    }
                                });
                            }

                        }
                    },0,expBarAnimateTimeIntervel);



                }
                else {
                    // Without an activity nothing can be drawn or played, so the popup is closed
                    // instead.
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
        if(powerPointsObtained == 1) {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup"));
        }
        else if(powerPointsObtained == 2) {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup2"));
        }
        else {
            activity.playSound(SoundRetriever.getSound("BoxPowerPointsPopup3"));
        }

        // Clears the processing flag 275 ms after the popup starts, on the UI thread. It stays set
        // if the activity is gone by then.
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

        // Records the capped amount immediately, before the bar animation runs. The animation
        // relies only on values captured earlier.
        activity.brawlerCollection.addPowerPoints(boxItem.itemName,powerPoints);
    }

}
