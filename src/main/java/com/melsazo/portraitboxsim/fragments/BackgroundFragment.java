/*
 * Draws the main background image chosen by the activity's backgroundColor and two floating-icon
 * images chosen by proposedFloatingIcons, and drifts the icons slowly along a line tilted 10
 * degrees. onCreateView calls updateBackground, updateBackgroundFloatingIcons and
 * animateBackgroundFloatingIcons in that order on the freshly inflated view. Each of these also
 * accepts null and falls back to getView(), so the activity can call them later to refresh the
 * screen. The three AnimatorSet fields are kept so stopAnimation can cancel them; resumeAnimation
 * builds new ones from scratch, and onDestroyView stops them before clearing activity.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;

public class BackgroundFragment extends Fragment {

    /**
     * Supplies backgroundColor, proposedFloatingIcons and screenHeight. The methods here
     * dereference it, so they must run between onCreate and onDestroyView, which sets it to null.
     */
    public MainActivity activity;
    public boolean isFragmentAnimationShown= false;

    /**
     * One-shot drift of icon 1 from its start point to the upper right.
     */
    public AnimatorSet animatorSet_1;
    /**
     * Endless loop of icon 2 along the full diagonal track.
     */
    public AnimatorSet animatorSet_2;
    /**
     * Endless loop of icon 1, which starts only when animatorSet_1 has finished.
     */
    public AnimatorSet animatorSet_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = ((MainActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.background_layout, container, false);


        //<editor-fold desc="Update the main background and floating icons images">
        updateBackground(view);
        updateBackgroundFloatingIcons(view);
        animateBackgroundFloatingIcons(view);
        //</editor-fold>


        return view;
    }

    /**
     * A colour name outside the six tested leaves the current image as it is.
     */
    public void updateBackground(View view) {
        if(view==null) view= getView();

        if(view!=null) {
            ImageView imageView_MainBackgroundImage= (ImageView) view.findViewById(R.id.iv_main_background);

            if(activity.backgroundColor.equals("Blue")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_blue_background);
            } else if(activity.backgroundColor.equals("Pink")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_pink_background);
            } else if(activity.backgroundColor.equals("Green")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_green_background);
            } else if(activity.backgroundColor.equals("Red")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_red_background);
            } else if(activity.backgroundColor.equals("Orange")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_orange_background);
            } else if(activity.backgroundColor.equals("Purple")) {
                imageView_MainBackgroundImage.setImageResource(R.drawable.bs_purple_background);
            }
        }
    }

    /**
     * Both ImageViews always get the same drawable; animateBackgroundFloatingIcons offsets them so
     * together they cover the drifting track.
     */
    public void updateBackgroundFloatingIcons(View view) {
        if(view==null) view= getView();

        if(view!=null) {
            ImageView imageView_MainBackgroundFloatingIcons1= (ImageView) view.findViewById(R.id.iv_main_background_floating_icons_1);
            ImageView imageView_MainBackgroundFloatingIcons2= (ImageView) view.findViewById(R.id.iv_main_background_floating_icons_2);

            // If proposedFloatingIcons is null, equals throws a NullPointerException, the catch
            // swallows it, and both images stay as they were.
            try {
                if (activity.proposedFloatingIcons.equals("Bear")) {
                    imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_bear_icons);
                    imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_bear_icons);
                } else if (activity.proposedFloatingIcons.equals("Skull")) {
                    imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_skull_icons);
                    imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_skull_icons);
                } else if (activity.proposedFloatingIcons.equals("Shield")) {
                    imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_shield_icons);
                    imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_shield_icons);
                } else if (activity.proposedFloatingIcons.equals("Nani")) {
                    imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_nani_icons);
                    imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_nani_icons);
                } else if (activity.proposedFloatingIcons.equals("Box")) {
                    imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.box_obtain_tap_background_overlay);
                    imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.box_obtain_tap_background_overlay);
                } else {
                    //Random
                    int randomNumber = MainActivity.getRandomNumberBetween(1, 4);

                    //If random number=1, then show the skull background
                    //If random number=2, then show the shield background
                    //If random number=3, then show the nani background
                    //If random number=else, then show the bear background
                    if (randomNumber == 1) {
                        // 1, 2 and 3 pick skull, shield and nani; any other value from the random
                        // call falls through to bear.
                        imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_skull_icons);
                        imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_skull_icons);
                    } else {
                        if (randomNumber == 2) {
                            imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_shield_icons);
                            imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_shield_icons);
                        } else {
                            if (randomNumber == 3){
                                imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_nani_icons);
                                imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_nani_icons);
                            } else {
                                imageView_MainBackgroundFloatingIcons1.setImageResource(R.drawable.bs_background_bear_icons);
                                imageView_MainBackgroundFloatingIcons2.setImageResource(R.drawable.bs_background_bear_icons);
                            }
                        }
                    }
                }
            } catch(Exception e) {
            }
        }
    }

    /**
     * Clears only the two icon images; the main background stays. Calling
     * updateBackgroundFloatingIcons puts them back.
     */
    public void hideBackground(View view) {
        if(view==null) view= getView();

        if(view!=null) {
            ImageView imageView_MainBackgroundFloatingIcons1 = view.findViewById(R.id.iv_main_background_floating_icons_1);
            ImageView imageView_MainBackgroundFloatingIcons2 = view.findViewById(R.id.iv_main_background_floating_icons_2);

            imageView_MainBackgroundFloatingIcons1.setImageDrawable(null);
            imageView_MainBackgroundFloatingIcons2.setImageDrawable(null);
        }
    }

    /**
     * Cancel leaves each icon at whatever translation it had reached; nothing is reset until the
     * animators are built again.
     */
    public void stopAnimation() {
        if(animatorSet_1!=null) animatorSet_1.cancel();
        if(animatorSet_2!=null) animatorSet_2.cancel();
        if(animatorSet_3!=null) animatorSet_3.cancel();
    }

    /**
     * Builds every animator anew rather than restarting the cancelled ones, so icon 2's
     * translation is set again and icon 1 starts its one-shot leg from 0.
     */
    public void resumeAnimation() {
        animateBackgroundFloatingIcons(null);
    }

    public void animateBackgroundFloatingIcons(View view) {
        if(view==null) view= getView();

        if(view!=null) {
            //Currently expanding vertically and horizontally by 1.35x screen height

            float floatingMoveFactor= (float) 1.35;
            // Both distances use screenHeight. For a height of 1920, each is 1920*1.35 = 2592 px.
            float floatingMoveDistance_X= activity.screenHeight*floatingMoveFactor;
            float floatingMoveDistance_Y= activity.screenHeight*floatingMoveFactor;

            // Distance divided by height, so both scales always equal floatingMoveFactor, 1.35,
            // whatever the screen size.
            float iconScaleX= floatingMoveDistance_X/(activity.screenHeight);
            float iconScaleY= floatingMoveDistance_Y/(activity.screenHeight);

            float degree= 10;
            // Splits the move into a vector tilted 10 degrees from vertical, matching the rotation
            // set below, so the icons move along their own tilted axis. For 2592: x = 2592*sin10 ≈
            // 450.1, y = 2592*cos10 ≈ 2552.6.
            float floatingMoveDistance_Radian_X= (float) (floatingMoveDistance_X* Math.sin(Math.toRadians(degree)));
            float floatingMoveDistance_Radian_Y= (float) (floatingMoveDistance_Y* Math.cos(Math.toRadians(degree)));


            //1st icon set onces
            ImageView imageView_MainBackgroundFloatingIcons1= (ImageView) view.findViewById(R.id.iv_main_background_floating_icons_1);
            imageView_MainBackgroundFloatingIcons1.setRotation(degree);
            imageView_MainBackgroundFloatingIcons1.setScaleX(iconScaleX);
            imageView_MainBackgroundFloatingIcons1.setScaleY(iconScaleY);

            //<editor-fold desc="Moving the 2nd icon to bottom left. Rotate it clockwise by 10 degree.">
            ImageView imageView_MainBackgroundFloatingIcons2= (ImageView) view.findViewById(R.id.iv_main_background_floating_icons_2);
            imageView_MainBackgroundFloatingIcons2.setRotation(degree);
            imageView_MainBackgroundFloatingIcons2.setScaleX(iconScaleX);
            imageView_MainBackgroundFloatingIcons2.setScaleY(iconScaleY);

            // Places icon 2 one offset down-left of icon 1 (negative X, positive Y, since screen Y
            // grows downward), so the two images sit end to end along the track.
            imageView_MainBackgroundFloatingIcons2.setTranslationX(-floatingMoveDistance_Radian_X);
            imageView_MainBackgroundFloatingIcons2.setTranslationY(floatingMoveDistance_Radian_Y);
            //</editor-fold>


            //Animate the 1st icon (moving to top right)
            ObjectAnimator objectAnimator_Translate_X_1= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons1, View.TRANSLATION_X, 0, floatingMoveDistance_Radian_X);
            ObjectAnimator objectAnimator_Translate_Y_1= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons1, View.TRANSLATION_Y, 0, -floatingMoveDistance_Radian_Y);


            long duration_1= 50000;

            // Icon 1 moves one offset from 0 to the upper right in 50 s. Icon 2 covers two offsets
            // in 100 s, the same speed, so the two stay one offset apart.
            animatorSet_1= new AnimatorSet();
            animatorSet_1.playTogether(objectAnimator_Translate_X_1, objectAnimator_Translate_Y_1);
            animatorSet_1.setInterpolator(new LinearInterpolator());
            animatorSet_1.setDuration(duration_1);
            animatorSet_1.start();


            //Animate the 2nd icon (moving to top right and bottom left)
            ObjectAnimator objectAnimator_Translate_X_2= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons2, View.TRANSLATION_X, -floatingMoveDistance_Radian_X, floatingMoveDistance_Radian_X);
            // RESTART jumps back to the start value at the end of each cycle instead of playing in
            // reverse, so the drift always goes toward the upper right.
            objectAnimator_Translate_X_2.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator_Translate_X_2.setRepeatCount(ObjectAnimator.INFINITE);

            ObjectAnimator objectAnimator_Translate_Y_2= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons2, View.TRANSLATION_Y, floatingMoveDistance_Radian_Y, -floatingMoveDistance_Radian_Y);
            objectAnimator_Translate_Y_2.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator_Translate_Y_2.setRepeatCount(ObjectAnimator.INFINITE);


            // 100 s for a two-offset track matches set 1's 50 s for one offset, so speed stays
            // constant when set 3 takes over from set 1.
            long duration_2= 100000;

            animatorSet_2= new AnimatorSet();
            animatorSet_2.playTogether(objectAnimator_Translate_X_2, objectAnimator_Translate_Y_2);
            animatorSet_2.setInterpolator(new LinearInterpolator());
            animatorSet_2.setDuration(duration_2);
            animatorSet_2.start();


            //Animate the 1st icon (moving to top right and bottom left)
            ObjectAnimator objectAnimator_Translate_X_3= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons1, View.TRANSLATION_X, -floatingMoveDistance_Radian_X, floatingMoveDistance_Radian_X);
            objectAnimator_Translate_X_3.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator_Translate_X_3.setRepeatCount(ObjectAnimator.INFINITE);

            ObjectAnimator objectAnimator_Translate_Y_3= ObjectAnimator.ofFloat(imageView_MainBackgroundFloatingIcons1, View.TRANSLATION_Y, floatingMoveDistance_Radian_Y, -floatingMoveDistance_Radian_Y);
            objectAnimator_Translate_Y_3.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator_Translate_Y_3.setRepeatCount(ObjectAnimator.INFINITE);


            long duration_3= 100000;

            animatorSet_3= new AnimatorSet();
            animatorSet_3.playTogether(objectAnimator_Translate_X_3, objectAnimator_Translate_Y_3);
            animatorSet_3.setInterpolator(new LinearInterpolator());
            animatorSet_3.setDuration(duration_3);
            // The delay equals duration_1, so set 3 starts as set 1 ends. At that point icon 1
            // jumps from the upper-right end to the down-left start while icon 2 is at 0, and the
            // one-offset gap between them holds.
            animatorSet_3.setStartDelay(duration_1);
            animatorSet_3.start();
        }
    }

    @Override
    public void onDestroyView() {
        // The animations are stopped first so none keeps moving the views of a destroyed layout;
        // activity is cleared last.
        stopAnimation();
        super.onDestroyView();
        activity= null;
    }
}
