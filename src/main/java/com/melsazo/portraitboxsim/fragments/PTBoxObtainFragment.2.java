package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.box.Box;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class PTBoxObtainFragment extends Fragment {
    public MainActivity activity;

    public ImageView iv_box_obtain_background_floating_icons_1;
    public ImageView iv_box_obtain_background_floating_icons_2;
    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_tap_tap_title_content;
    public ImageView iv_box_obtain_box_image;

    public AnimatorSet taptapPopupAnimatorSet; // Plays the box entry animation
    public AnimatorSet taptapShakeAnimatorSet; // Plays after the box popup animation
    boolean isTapTapAnimating = false;
    public Box obtainedBox;

    /**
     * Needs activity, obtainedBox and all image views set before it is called. It resets the
     * views, builds the drop-in popup and chains the looping shake to its end.
     */
    public void showTapTapView() {
        removeAllImageViews();
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_box_tap_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_tap_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_tap_background_overlay);

        UniversalTextView tapTitle = new UniversalTextView(activity, 983, 147, TextRetriever.getString_TapTap(activity.language), Color.WHITE, 0.825f, "Center", 0, true);
        iv_box_obtain_tap_tap_title_content.setImageBitmap(tapTitle.getUniversalBitmap());
        iv_box_obtain_tap_tap_title_content.setImageAlpha(0); // Hidden until the popup animation ends

        // A name other than these three leaves the box image unchanged by this method.
        if (obtainedBox.name.equals("SmallBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_small_box_tap);
        else if (obtainedBox.name.equals("BigBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_big_box_tap);
        else if (obtainedBox.name.equals("MegaBox")) iv_box_obtain_box_image.setImageResource(R.drawable.box_obtain_mega_box_tap);

        isTapTapAnimating = true; // Set while the popup animation runs

        // The first keyframe is at -1.5 × screenHeight, so this offset only keeps the box above
        // the screen until the set starts.
        iv_box_obtain_box_image.setTranslationY(-activity.screenHeight); // The start point of the animation
        PropertyValuesHolder tapTapAnimationConfig_0 = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(0.0f, -activity.screenHeight * (3.0f/2.0f)),
                Keyframe.ofFloat(0.8f, 0),
                Keyframe.ofFloat(0.9f, -activity.screenHeight * 0.075f),
                Keyframe.ofFloat(1.0f, 0));
        ObjectAnimator tapTapAnimation_0 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_0);

        PropertyValuesHolder tapTapAnimationConfig_1 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1),
                Keyframe.ofFloat(0.8f, 1),
                Keyframe.ofFloat(0.9f, 1.05f),
                Keyframe.ofFloat(1.0f, 1));
        ObjectAnimator tapTapAnimation_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_1);

        // Y stretches more than X (1.15 against 1.05) on the rebound, which gives a squash on
        // landing.
        PropertyValuesHolder tapTapAnimationConfig_2 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1),
                Keyframe.ofFloat(0.8f, 1),
                Keyframe.ofFloat(0.9f, 1.15f),
                Keyframe.ofFloat(1.0f, 1));
        ObjectAnimator tapTapAnimation_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, tapTapAnimationConfig_2);

        taptapPopupAnimatorSet = new AnimatorSet();
        // Each popup child gets 500 ms. The box lands at 0.8 (400 ms), rebounds 7.5% of
        // screenHeight at 0.9 (450 ms) and settles at 500 ms. With a screenHeight of 1920 the
        // rebound is 144 px.
        taptapPopupAnimatorSet.setDuration(500L);
        taptapPopupAnimatorSet.playTogether(tapTapAnimation_1, tapTapAnimation_2, tapTapAnimation_0);
        taptapPopupAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) { // Starts the looping shake animation
                // screenHeight is read from the activity, so without one the shake is never built
                // and the fragment is dismissed instead.
                if (activity != null) {
                    // Fades in the tap-tap title
                    PropertyValuesHolder blinkTextAnimation = PropertyValuesHolder.ofKeyframe(
                            "ImageAlpha",
                            Keyframe.ofInt(0, 0),
                            Keyframe.ofInt(0.05f, 255), // Show the title
                            Keyframe.ofInt(1.0f, 255)); // Hold the title on screen
                    ObjectAnimator blinkTextAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_tap_tap_title_content, blinkTextAnimation);

                    // Makes the box shake and bounce
                    PropertyValuesHolder bounceAnimation = PropertyValuesHolder.ofKeyframe( // Bounces the box
                            View.TRANSLATION_Y,
                            Keyframe.ofFloat(0.0f, 0),
                            Keyframe.ofFloat(0.94f, 0),
                            Keyframe.ofFloat(0.97f, -activity.screenHeight * 0.05f),
                            Keyframe.ofFloat(1.0f, 0));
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

                    taptapShakeAnimatorSet = new AnimatorSet();
                    // AnimatorSet.setDuration applies to every child, so each shake cycle lasts
                    // 4000 ms: the box rests until 0.94 (3760 ms), jumps at 0.97 (3880 ms) and
                    // lands at 4000 ms. With a screenHeight of 1920 the jump is 96 px.
                    taptapShakeAnimatorSet.setDuration(4000L);
                    // The title fade has no repeat count, so it runs once and reaches full alpha
                    // at 200 ms (0.05 × 4000). The three box animators repeat forever, so this set
                    // never ends on its own.
                    taptapShakeAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator, bounceAnimator, blinkTextAnimator);
                    taptapShakeAnimatorSet.start();

                    // Cleared only here, after the shake has started.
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

        // start() does not block, so the sound plays as the drop begins.
        activity.playSound(SoundRetriever.getSound("BoxPopOut"));
    }

}
