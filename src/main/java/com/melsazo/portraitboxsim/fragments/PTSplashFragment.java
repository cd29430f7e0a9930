/*
 * Shows the splash screen, keeping its content region at a 0.5625 (9:16) portrait ratio by sizing
 * spacer layouts around it. After the first layout pass, the content zooms from 1.18x down to
 * normal size. When that finishes, the fragment marks the activity's splash flag and calls
 * initialization only if the Firebase flag is already set. animateDismissFragment fades and
 * enlarges the content, then removes the fragment by tag, playing a sound first when one specific
 * fragment combination is present. The activity reference lives from onCreate until onDestroyView.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.support.SoundRetriever;

public class PTSplashFragment extends Fragment {

    public MainActivity activity;
    public boolean isFragmentAnimationShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a MainActivity, or the cast throws. onCreateView reads the screen
        // size through this reference.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the splash screen layout
        View view = inflater.inflate(R.layout.splash_layout,container,false);

        //Calculate layout spacing
        float ratioScreen = (float) activity.screenWidth / activity.screenHeight;
        float spacingLeft = 0, spacingRight = 0, spacingTop = 0, spacingBottom =0;
        float centerWidth = 0, centerHeight = 0;
        // On a 1080x2400 phone the ratio is 0.45, which is narrower, so top and bottom each get
        // (2400 - 1080/0.5625)/2 = 240 px and the center is 1080x1920. On 1200x1920 the ratio is
        // 0.625, so each side gets (1200 - 0.5625*1920)/2 = 60 px and the center width is 1080.
        float layoutConstraint = 0.5625f;

        if(ratioScreen > layoutConstraint)
        {
            spacingLeft = (activity.screenWidth - layoutConstraint * activity.screenHeight) / 2f;
            spacingRight = spacingLeft;
            centerWidth = activity.screenWidth - spacingLeft - spacingRight;
            centerHeight = activity.screenHeight;
        }
        else if(ratioScreen < layoutConstraint)
        {
            spacingTop = ((float)activity.screenHeight - activity.screenWidth / layoutConstraint) / 2f;
            spacingBottom = spacingTop;
            centerWidth = activity.screenWidth;
            centerHeight = activity.screenHeight - spacingTop - spacingBottom;
        }
        else if(ratioScreen == layoutConstraint)
        {
            centerWidth = activity.screenWidth;
            centerHeight = activity.screenHeight;
        }

        //Adjust layout spacing and fit content in
        LinearLayout leftSpacing = view.findViewById(R.id.ll_splash_left_spacing);
        LinearLayout.LayoutParams lpLeftSpacing = (LinearLayout.LayoutParams) leftSpacing.getLayoutParams();
        // The int casts truncate, so odd leftovers can leave the total a pixel short of the
        // screen.
        lpLeftSpacing.width = (int)spacingLeft;
        leftSpacing.setLayoutParams(lpLeftSpacing);

        LinearLayout rightSpacing = view.findViewById(R.id.ll_splash_right_spacing);
        LinearLayout.LayoutParams lpRightSpacing = (LinearLayout.LayoutParams) rightSpacing.getLayoutParams();
        lpRightSpacing.width = (int)spacingRight;
        rightSpacing.setLayoutParams(lpRightSpacing);

        LinearLayout horizontalCenter = view.findViewById(R.id.ll_splash_horizontal_center);
        LinearLayout.LayoutParams lpHorizontalCenter = (LinearLayout.LayoutParams) horizontalCenter.getLayoutParams();
        lpHorizontalCenter.width = (int)centerWidth;
        horizontalCenter.setLayoutParams(lpHorizontalCenter);

        LinearLayout topSpacing = view.findViewById(R.id.ll_splash_top_spacing);
        LinearLayout.LayoutParams lpTopSpacing = (LinearLayout.LayoutParams) topSpacing.getLayoutParams();
        lpTopSpacing.height = (int)spacingTop;
        topSpacing.setLayoutParams(lpTopSpacing);

        LinearLayout bottomSpacing = view.findViewById(R.id.ll_splash_bottom_spacing);
        LinearLayout.LayoutParams lpBottomSpacing = (LinearLayout.LayoutParams) bottomSpacing.getLayoutParams();
        lpBottomSpacing.height = (int)spacingBottom;
        bottomSpacing.setLayoutParams(lpBottomSpacing);

        LinearLayout verticalCenter = view.findViewById(R.id.ll_splash_vertical_center);
        LinearLayout.LayoutParams lpVerticalCenter = (LinearLayout.LayoutParams) verticalCenter.getLayoutParams();
        lpVerticalCenter.height = (int)centerHeight;
        verticalCenter.setLayoutParams(lpVerticalCenter);

        //Add a view tree observer to the layout to enable animation after the view tree finished setting
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Fires on the first layout pass and then removes itself. The flag keeps the intro
        // animation to that pass.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before animating, so later layout passes never reach
                // it.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!isFragmentAnimationShown)
                {
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        return view;
    }

    public void animateShowFragment(){

        View view = getView();
        if(view != null)
        {
            LinearLayout horizontalCenter = view.findViewById(R.id.ll_splash_horizontal_center);

            //Generate animator for the horizontal center content scaleX
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_X, 1.18f, 1.0f);
            scaleXAnimator.setDuration(350);

            //Generate animator for the horizontal center content scaleY
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_Y, 1.18f, 1.0f);
            scaleYAnimator.setDuration(350);

            //Compose the animation in to a set
            AnimatorSet animatorSet = new AnimatorSet();
            // AnimatorSet.setDuration applies to every child, so both scales actually run 600 ms,
            // not the 350 ms set above.
            animatorSet.setDuration(600);
            animatorSet.playTogether(scaleXAnimator,scaleYAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The null check covers the view being destroyed before the animation ends.
                    // The ready check means the flag is set and initialization is attempted at
                    // most once from here.
                    if(activity != null && !activity.isSplashScreenReady)
                    {
                        activity.isSplashScreenReady = true;
                        // Initialization starts from here only if isFirebaseReady is already true.
                        // Otherwise this handler leaves it to whatever sets that flag.
                        if(activity.isSplashScreenReady && activity.isFirebaseReady)
                            activity.initialization();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }

    public void animateDismissFragment(){

        View view = getView();
        if(view != null)
        {
            LinearLayout splashBackground = view.findViewById(R.id.ll_splash_background);
            LinearLayout horizontalCenter = view.findViewById(R.id.ll_splash_horizontal_center);

            //Generate animator for the background
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(splashBackground, View.ALPHA, 1f, 0f);
            backgroundAnimator.setDuration(400);

            //Generate animator for the horizontal center content scaleX
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_X, 1.0f, 1.6f);
            scaleXAnimator.setDuration(400);

            //Generate animator for the horizontal center content scaleY
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_Y, 1.0f, 1.6f);
            scaleYAnimator.setDuration(400);

            //Generate animator for the horizontal center content alpha
            ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.ALPHA, 1f, 0f);
            contentAnimator.setDuration(400);

            //Compose the animation in to a set
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(backgroundAnimator,contentAnimator,scaleXAnimator,scaleYAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also fires after a cancel, so the splash is removed even if
                    // the exit animation is interrupted.
                    dismissSplashFragment();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }

    public void dismissSplashFragment(){

        FragmentManager fm = getFragmentManager();
        if(fm != null)
        {
            // These lookups go through the activity's manager, so activity must still be set. The
            // "Surge_07" sound plays only when an UpdateSurgeFragment is present and no
            // EditNameFragment is.
            UpdateSurgeFragment updateSurgeFragment = (UpdateSurgeFragment) activity.getFragmentManager().findFragmentByTag("UpdateSurgeFragment");
            EditNameFragment editNameFragment = (EditNameFragment) activity.getFragmentManager().findFragmentByTag("EditNameFragment");
            if(updateSurgeFragment != null && editNameFragment == null)
                activity.playSound(SoundRetriever.getSound("Surge_07"));
            // Removes by tag, so if the splash was added under another tag, this does nothing.
            PTSplashFragment fragment = (PTSplashFragment) fm.findFragmentByTag("PTSplashFragment");
            if(fragment != null)
            {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //Release MainActivity reference to avoid memory leak
        activity = null;
    }
}
