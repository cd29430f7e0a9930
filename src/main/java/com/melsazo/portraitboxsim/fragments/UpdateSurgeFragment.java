/*
 * Shows a popup overlay inside a content area letterboxed to 540:960. A ray image turns slowly
 * behind it, a model image pops in and then pulses, and a button plays a random sound.
 * onCreateView sizes the layout, wires the clicks and starts the ray and model animations right
 * away. The entrance animation of the dim background and the content waits until the first layout
 * pass. Tapping the close button or the background removes the fragment by its tag and resumes the
 * activity's banner. The looping animators are kept in fields so onDestroyView can cancel them.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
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
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class UpdateSurgeFragment extends Fragment
{
    public MainActivity activity;
    /**
     * This is set after the entrance animation first runs. Because it lives on the fragment
     * instance, a view recreated for the same instance does not replay the entrance.
     */
    public boolean isFragmentAnimationShown = false;

    public ImageView iv_update_surge_model;
    public ImageView iv_update_surge_ray;

    /**
     * The ray and hover animators repeat forever, so they are kept here to be cancelled when the
     * view is destroyed.
     */
    private ObjectAnimator rayRotateAnimator;
    private AnimatorSet modelHoverAnimatorSet;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.update_surge_layout, container, false);

        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;
        float screenRatio = screenWidth / screenHeight;

        float verticalCenterWidth = 0f;
        float verticalCenterHeight = 0f;
        float verticalSpacerHeight = 0f;
        float horizontalSpacerWidth = 0f;

        // Letterbox the content to a 540:960 aspect ratio
        if (screenRatio > (540f/960f))
        {
            horizontalSpacerWidth = (screenWidth - ((540f/960f) * screenHeight)) / 2f;
            verticalCenterWidth = screenWidth - horizontalSpacerWidth - horizontalSpacerWidth;
            verticalCenterHeight = screenHeight;
        }
        else if (screenRatio < (540f/960f))
        {
            // On a taller screen, top and bottom spacers take up the extra height. For example,
            // 1080x2400 has a ratio of 0.45, so each spacer is (2400 - 1080/0.5625)/2 = 240 and
            // the center is 1080 wide and 1920 tall.
            verticalSpacerHeight = (screenHeight - (screenWidth / (540f/960f))) / 2f;
            verticalCenterHeight = screenHeight - verticalSpacerHeight - verticalSpacerHeight;
            verticalCenterWidth = screenWidth;
        }
        else if (screenRatio == (540f/960f))
        {
            verticalCenterHeight = screenHeight;
            verticalCenterWidth = screenWidth;
        }

        //Set Width for HorizontalSpacerLeft
        LinearLayout ll_update_surge_content_left_spacing = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_left_spacing);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)ll_update_surge_content_left_spacing.getLayoutParams();
        // Casting to int drops the fraction, so the two spacers and the center can add up to a
        // pixel or two less than the screen.
        params.width = (int)horizontalSpacerWidth;
        ll_update_surge_content_left_spacing.setLayoutParams(params);

        //Set Width for HorizontalSpacerRight
        LinearLayout ll_update_surge_content_right_spacing = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_right_spacing);
        params = (LinearLayout.LayoutParams)ll_update_surge_content_right_spacing.getLayoutParams();
        params.width = (int)horizontalSpacerWidth;
        ll_update_surge_content_right_spacing.setLayoutParams(params);

        //Set Width for HorizontalCenter
        LinearLayout ll_update_surge_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_horizontal_center);
        params = (LinearLayout.LayoutParams)ll_update_surge_content_horizontal_center.getLayoutParams();
        params.width = (int)verticalCenterWidth;
        ll_update_surge_content_horizontal_center.setLayoutParams(params);

        //Set Height for VerticalSpacerTop
        LinearLayout ll_update_surge_content_top_spacing = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_top_spacing);
        params = (LinearLayout.LayoutParams)ll_update_surge_content_top_spacing.getLayoutParams();
        params.height = (int)verticalSpacerHeight;
        ll_update_surge_content_top_spacing.setLayoutParams(params);

        //Set Height for VerticalSpacerBottom
        LinearLayout ll_update_surge_content_bottom_spacing = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_bottom_spacing);
        params = (LinearLayout.LayoutParams)ll_update_surge_content_bottom_spacing.getLayoutParams();
        params.height = (int)verticalSpacerHeight;
        ll_update_surge_content_bottom_spacing.setLayoutParams(params);

        //Set Height for VerticalCenter
        LinearLayout ll_update_surge_content_vertical_center = (LinearLayout)view.findViewById(R.id.ll_update_surge_content_vertical_center);
        params = (LinearLayout.LayoutParams)ll_update_surge_content_vertical_center.getLayoutParams();
        params.height = (int)verticalCenterHeight;
        ll_update_surge_content_vertical_center.setLayoutParams(params);

        //Set Title
        ImageView iv_update_surge_title_content = (ImageView)view.findViewById(R.id.iv_update_surge_title_content);
        // The title text comes from TextRetriever in the activity's current language and is drawn
        // thin into a bitmap. The first two size arguments are 732 and 105.
        UniversalTextView uTextView = new UniversalTextView(activity, 732, 105, TextRetriever.getString_NewBrawler(activity.language), Color.WHITE, 0.725f, "Center", 0f, true);
        uTextView.setThickness(UniversalTextView.THICKNESS.THIN);
        iv_update_surge_title_content.setImageBitmap(uTextView.getUniversalBitmap());

        //Set Close Button Action
        ImageView iv_update_surge_close_button = (ImageView)view.findViewById(R.id.iv_update_surge_close_button);
        iv_update_surge_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Both dismissal paths play the same click sound before removing the fragment.
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                dismissUpdateSurgeFragment();
            }
        });

        //Set BG Dismiss Action
        LinearLayout ll_update_surge_background = (LinearLayout)view.findViewById(R.id.ll_update_surge_background);
        ll_update_surge_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                dismissUpdateSurgeFragment();
            }
        });

        //Set Surge Click Button
        FrameLayout fl_update_surge_button = (FrameLayout)view.findViewById(R.id.fl_update_surge_button);
        fl_update_surge_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The index is appended after "Surge_0", so for example 3 gives the sound name
                // "Surge_03".
                int soundRandomIndex = MainActivity.getRandomNumberBetween(1, 8);
                activity.playSound(SoundRetriever.getSound("Surge_0" + soundRandomIndex));
            }
        });

        //Reference to Images
        iv_update_surge_model = (ImageView)view.findViewById(R.id.iv_update_surge_model);
        iv_update_surge_ray = (ImageView)view.findViewById(R.id.iv_update_surge_ray);
        // The ray and model animations start now, before layout. Only the entrance of the content
        // and background waits for a measured size.
        animateBackgroundRay();
        animatePopupBrawlerModel();

        // The listener removes itself. Waiting for the first layout gives the content a measured
        // size, so the scale animations pivot around its centre rather than its corner.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removing the listener first keeps later layout passes from running it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isFragmentAnimationShown)
                {
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        return view;
    }

    public void animateBackgroundRay()
    {
        // Turning from 0 to 360 degrees with a linear interpolator and RESTART gives a constant
        // speed of one turn per 60 seconds. There is no visible jump at the wrap because 0 and 360
        // degrees look the same.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(iv_update_surge_ray, View.ROTATION, 0f, 360f);
        rotate.setDuration(60000);
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.start();
        rayRotateAnimator = rotate;
    }

    public void animateBrawlerModel()
    {
        // Every keyframe value is multiplied by this factor, so changing it rescales the whole
        // pulse around a different base size.
        float animationInitializeScale = 1f;

        // The scale dips to 0.985 at 10%, peaks at 1.025 at 25%, returns to 1 at 40% and then
        // holds. With the set's 4000 ms duration, that is a dip at 400 ms, a peak at 1000 ms, a
        // settle at 1600 ms and 2.4 s of rest before the next loop.
        PropertyValuesHolder air1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X
                                                                    ,Keyframe.ofFloat(0.000f,1f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.1f, 0.985f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.25f,1.025f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.40f,1f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(1.000f,1f * animationInitializeScale));

        PropertyValuesHolder air2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y
                                                                    ,Keyframe.ofFloat(0.000f,1f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.1f, 0.985f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.25f,1.025f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(0.40f,1f * animationInitializeScale)
                                                                    ,Keyframe.ofFloat(1.000f,1f * animationInitializeScale));

        ObjectAnimator hover1 = ObjectAnimator.ofPropertyValuesHolder(iv_update_surge_model, air1);
        hover1.setRepeatMode(ObjectAnimator.RESTART);
        hover1.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator hover2 = ObjectAnimator.ofPropertyValuesHolder(iv_update_surge_model, air2);
        hover2.setRepeatMode(ObjectAnimator.RESTART);
        hover2.setRepeatCount(ObjectAnimator.INFINITE);

        // The set's duration overrides both children's, so the X and Y animators loop in step and
        // the model scales evenly. Because the children repeat forever, the set never ends on its
        // own and must be cancelled.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(4000);
        animatorSet.playTogether(hover1, hover2);
        animatorSet.start();
        modelHoverAnimatorSet = animatorSet;
    }

    public void animatePopupBrawlerModel()
    {
        // ObjectAnimator drives ImageView.setImageAlpha through the "ImageAlpha" name with int
        // values from 0 to 255. The alpha rises from 150 to fully opaque over the first 35% of the
        // 650 ms run, about 228 ms, and then holds.
        PropertyValuesHolder fade = PropertyValuesHolder.ofKeyframe("ImageAlpha"
                                                                    ,Keyframe.ofInt(0.00f, 150)
                                                                    ,Keyframe.ofInt(0.35f, 255)
                                                                    ,Keyframe.ofInt(1.00f, 255));
        ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_update_surge_model, fade);

        ObjectAnimator popupX = ObjectAnimator.ofFloat(iv_update_surge_model, View.SCALE_X, 0.75f, 1f);
        // With a tension of 3, the scale overshoots past 1 before settling at 1.
        popupX.setInterpolator(new OvershootInterpolator(3.0f));

        ObjectAnimator popupY = ObjectAnimator.ofFloat(iv_update_surge_model, View.SCALE_Y, 0.75f, 1f);
        popupY.setInterpolator(new OvershootInterpolator(3.0f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(650);
        animatorSet.playTogether(popupX, popupY, fadeAnimator);
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The hover loop starts only after the pop-in ends. The pop-in ends at scale 1,
                // which is the hover's first keyframe, so the handoff has no jump.
                animateBrawlerModel();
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

    public void animateShowFragment()
    {
        View parentView = getView();
        if (parentView != null)
        {
            final LinearLayout ll_update_surge_content_horizontal_center = (LinearLayout)parentView.findViewById(R.id.ll_update_surge_content_horizontal_center);
            final LinearLayout ll_update_surge_background = (LinearLayout)parentView.findViewById(R.id.ll_update_surge_background);

            // The color goes from 0, fully transparent, to black with alpha 0xBB. ArgbEvaluator
            // blends each channel separately instead of treating the color int as a plain number.
            ObjectAnimator backgroundFade = ObjectAnimator.ofInt(ll_update_surge_background, "backgroundColor", 0, 0xBB000000);
            backgroundFade.setDuration(250 + 200);
            backgroundFade.setEvaluator(new ArgbEvaluator());

            ObjectAnimator fragmentPopupX = ObjectAnimator.ofFloat(ll_update_surge_content_horizontal_center, View.SCALE_X, 0.90f, 1f);
            fragmentPopupX.setDuration(150 + 200);
            fragmentPopupX.setInterpolator(new OvershootInterpolator(4f));

            ObjectAnimator fragmentPopupY = ObjectAnimator.ofFloat(ll_update_surge_content_horizontal_center, View.SCALE_Y, 0.90f, 1f);
            fragmentPopupY.setDuration(150 + 200);
            fragmentPopupY.setInterpolator(new OvershootInterpolator(4f));

            // No duration is set on this set, so each child keeps its own: 450 ms for the fade and
            // 350 ms for the scale.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(backgroundFade, fragmentPopupX, fragmentPopupY);
            animatorSet.start();
        }
    }

    public void dismissUpdateSurgeFragment()
    {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null)
        {
            // The fragment is looked up by the tag "UpdateSurgeFragment" rather than using this,
            // so nothing is removed, and the banner is not resumed, unless the fragment was added
            // under that tag.
            UpdateSurgeFragment updateSurgeFragment = (UpdateSurgeFragment)fragmentManager.findFragmentByTag("UpdateSurgeFragment");
            if (updateSurgeFragment != null)
            {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(updateSurgeFragment);
                // commit() schedules the removal rather than running it immediately, so the
                // fragment is still attached when resumeBanner is called.
                transaction.commit();
                activity.resumeBanner();
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        // The infinite animators are cancelled before the view goes away; otherwise they would
        // keep running and keep references to the destroyed views.
        if (rayRotateAnimator != null)
        {
            rayRotateAnimator.cancel();
            rayRotateAnimator = null;
        }
        if (modelHoverAnimatorSet != null)
        {
            modelHoverAnimatorSet.cancel();
            modelHoverAnimatorSet = null;
        }
        super.onDestroyView();
        activity = null;
    }
}
