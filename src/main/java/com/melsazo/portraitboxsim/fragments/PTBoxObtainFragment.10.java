package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import java.util.Timer;
import java.util.TimerTask;

public class PTBoxObtainFragment extends Fragment {

    public MainActivity activity;

    public ImageView iv_box_obtain_box_image;
    public ImageView iv_box_obtain_shine_overlay;
    public AnimatorSet taptapOpenAnimatorSet;

    boolean isTapOpenAnimating = false;

    /**
     * Plays the 650 ms tap-to-open animation on the box and its shine overlay, then moves on to
     * the coin screen. Does nothing if the view is gone, because the animators target its image
     * views.
     */
    public void animateTapBox(BoxItem nextItem) {
        if (getView() == null) return;
        isTapOpenAnimating = true;

        // Fade
        PropertyValuesHolder boxAlphaIntKeyframe = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0f, 255),
                Keyframe.ofInt(0.7f, 255),
                Keyframe.ofInt(1f, 0));
        // "ImageAlpha" drives ImageView.setImageAlpha with 0 to 255. The box stays opaque until
        // 0.7 (455 ms), then fades out over the last 195 ms.
        ObjectAnimator boxAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxAlphaIntKeyframe);

        // Translate
        Keyframe translateYKeyFrame1 = Keyframe.ofFloat(0f, 0f);
        // The box dips down before it lifts. With a screen height of 1920 it drops 60 px, then
        // rises to -640 px.
        Keyframe translateYKeyFrame2 = Keyframe.ofFloat(0.7f, activity.screenHeight / 32);
        float boxMoveTo = -activity.screenHeight / 3;
        Keyframe translateYKeyFrame3 = Keyframe.ofFloat(1f, boxMoveTo);
        PropertyValuesHolder boxTranslateYKeyFrames = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                translateYKeyFrame1, translateYKeyFrame2, translateYKeyFrame3);
        ObjectAnimator boxTranslateAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_box_image, boxTranslateYKeyFrames);

        // Zoom
        Keyframe zoomXKeyFrame1 = Keyframe.ofFloat(0f, 1f);
        // Squash: wider by 1.2 while Y shrinks to 0.85 up to 0.55 (about 357 ms). This is held to
        // 0.7, then restored by 0.85.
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
        // The overlay stays hidden until 0.8 (520 ms). It then grows to 1.75x and reaches alpha
        // 225, not fully opaque.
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
        // A duration set on the AnimatorSet overrides each child's, so all keyframe fractions
        // share this 650 ms timeline.
        taptapOpenAnimatorSet.setDuration(650);

        taptapOpenAnimatorSet.playTogether(boxScaleXAnimator, boxScaleYAnimator, boxTranslateAnimator, boxAlphaAnimator,
                overlayAlphaAnimator, overlayScaleXAnimator, overlayScaleYAnimator);

        taptapOpenAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs the follow-up only once per start. The flag is cleared before acting so a
                // second end callback does nothing.
                if (isTapOpenAnimating) {
                    isTapOpenAnimating = false;
                    // The activity is null once onDestroyView has run. In that case there is no
                    // coin screen to show, so the fragment is only removed.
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
        // 450 ms of 650 ms is a fraction of about 0.69. The sound lands just before the 0.7
        // keyframe, where the box starts to rise and fade.
        boxOpenTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because onDestroyView can clear the
                            // activity between the timer firing and this runnable running.
                            if (activity != null) {
                                activity.playSound(SoundRetriever.getSound("BoxOpen"));
                            }
                        }
                    });
                }
            }
        }, 450);
    }

    public void dismissBoxObtainFragment() {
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

            // Looked up by tag, so the removal and the action count only happen when this fragment
            // was added under that tag.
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
        super.onDestroyView();
        activity.isBoxOpening = false;
        // Nulling the activity makes pending animator and timer callbacks skip their activity
        // work.
        activity = null;
    }
}
