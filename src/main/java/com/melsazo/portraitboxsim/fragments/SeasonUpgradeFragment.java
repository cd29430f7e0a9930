/*
 * Shows a full-screen congratulation dialog for the season number passed in the arguments, and
 * applies the season upgrade when the player confirms. onCreateView sizes six spacer and center
 * layouts so the content keeps a fixed width-to-height ratio on any screen. It then renders the
 * localized texts into bitmaps and waits for the first layout pass to start the entrance
 * animation. The OK button plays a sound, calls upgradeSeason on the activity's pass collection
 * and removes the fragment by its tag. The activity reference is taken in onCreate and cleared in
 * onDestroyView, and the listeners use it while the view exists.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class SeasonUpgradeFragment extends Fragment {
    /**
     * Host activity, cast in onCreate; it supplies the screen size, language, sound playback and
     * pass collection used below, and is set to null in onDestroyView.
     */
    public MainActivity activity;
    /**
     * Season number shown in the season text, read from the "Season" argument in onCreateView;
     * stays 1 when that key is absent.
     */
    public int newSeason = 1;
    /**
     * Set to true in the entrance animation's end callback; a new instance starts with false.
     */
    public boolean completeLoading = false;
    /**
     * Guards animateShowFragment so the entrance animation is started at most once per instance.
     */
    public boolean isFragmentAnimationShown = false;

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity)getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        // The fragment must be created with an arguments bundle: getArguments returns null
        // otherwise and the next line throws NullPointerException.
        Bundle tempBundle = this.getArguments();
        newSeason = tempBundle.getInt("Season", 1);

        final View view = inflater.inflate(R.layout.season_upgrade_layout, container, false);

        float linearLayoutLeftSpace = 0, linearLayoutRightSpace = 0, linearLayoutTopSpace = 0, linearLayoutBottomSpace = 0;

        // Width over height; a 2400x1080 screen gives about 2.22, which takes the first branch
        // below.
        float screenRatio = (float) activity.screenWidth / activity.screenHeight;
        float contentRatio = 1.849315F;
        float linearLayoutUsedWidth = 0;
        float linearLayoutUsedHeight = 0;

        // Letterbox the content so it keeps a fixed aspect ratio
        if(screenRatio > contentRatio) {
            // Screen wider than the content: the spare width is split equally. For 2400x1080 the
            // content width is 1.849315*1080 ≈ 1997.3, so each side gets (2400-1997.3)/2 ≈ 201.4,
            // truncated to 201 by the int casts below, and the center gets 1997.
            linearLayoutLeftSpace = (activity.screenWidth - (contentRatio * activity.screenHeight))/2;
            linearLayoutRightSpace = linearLayoutLeftSpace;
            linearLayoutUsedWidth = activity.screenWidth - (linearLayoutLeftSpace) - (linearLayoutLeftSpace);
            linearLayoutUsedHeight = activity.screenHeight;
        }
        else if(screenRatio < contentRatio) {
            // Screen narrower than the content: the spare height is split instead. For 1920x1200
            // the used height is 1920/1.849315 ≈ 1038.2, leaving about 80.9 above and below,
            // truncated to 80 each.
            linearLayoutTopSpace = (activity.screenHeight - (activity.screenWidth / contentRatio))/2;
            linearLayoutBottomSpace = linearLayoutTopSpace;
            linearLayoutUsedHeight = activity.screenHeight - (linearLayoutTopSpace) - (linearLayoutTopSpace);
            linearLayoutUsedWidth = activity.screenWidth;
        }
        else if(screenRatio == contentRatio) {
            // Exact float match: all four spacers keep size 0 and the center takes the whole
            // screen.
            linearLayoutUsedWidth = activity.screenWidth;
            linearLayoutUsedHeight = activity.screenHeight;
        }
        // The casts to LinearLayout.LayoutParams require each of these layouts to sit inside a
        // LinearLayout in season_upgrade_layout. Because each size is truncated separately,
        // spacers plus center can come out a pixel or two short of the screen.
        LinearLayout ll_season_upgrade_content_left_spacing = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_left_spacing);
        LinearLayout.LayoutParams llp_season_upgrade_content_left_spacing = (LinearLayout.LayoutParams) ll_season_upgrade_content_left_spacing.getLayoutParams();
        llp_season_upgrade_content_left_spacing.width = (int)linearLayoutLeftSpace;
        ll_season_upgrade_content_left_spacing.setLayoutParams(llp_season_upgrade_content_left_spacing);

        LinearLayout ll_season_upgrade_content_right_spacing = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_right_spacing);
        LinearLayout.LayoutParams llp_season_upgrade_content_right_spacing = (LinearLayout.LayoutParams) ll_season_upgrade_content_right_spacing.getLayoutParams();
        llp_season_upgrade_content_right_spacing.width = (int)linearLayoutRightSpace;
        ll_season_upgrade_content_right_spacing.setLayoutParams(llp_season_upgrade_content_right_spacing);

        LinearLayout ll_season_upgrade_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_horizontal_center);
        LinearLayout.LayoutParams llp_season_upgrade_content_horizontal_center = (LinearLayout.LayoutParams) ll_season_upgrade_content_horizontal_center.getLayoutParams();
        llp_season_upgrade_content_horizontal_center.width = (int)linearLayoutUsedWidth;
        ll_season_upgrade_content_horizontal_center.setLayoutParams(llp_season_upgrade_content_horizontal_center);

        // Same split along the vertical axis: the top, bottom and center heights are set instead
        // of widths.
        LinearLayout ll_season_upgrade_content_top_spacing = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_top_spacing);
        LinearLayout.LayoutParams llp_season_upgrade_content_top_spacing = (LinearLayout.LayoutParams) ll_season_upgrade_content_top_spacing.getLayoutParams();
        llp_season_upgrade_content_top_spacing.height = (int)linearLayoutTopSpace;
        ll_season_upgrade_content_top_spacing.setLayoutParams(llp_season_upgrade_content_top_spacing);

        LinearLayout ll_season_upgrade_content_bottom_spacing = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_bottom_spacing);
        LinearLayout.LayoutParams llp_season_upgrade_content_bottom_spacing = (LinearLayout.LayoutParams) ll_season_upgrade_content_bottom_spacing.getLayoutParams();
        llp_season_upgrade_content_bottom_spacing.height = (int)linearLayoutBottomSpace;
        ll_season_upgrade_content_bottom_spacing.setLayoutParams(llp_season_upgrade_content_bottom_spacing);

        LinearLayout ll_season_upgrade_content_vertical_center = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_vertical_center);
        LinearLayout.LayoutParams llp_season_upgrade_content_vertical_center = (LinearLayout.LayoutParams) ll_season_upgrade_content_vertical_center.getLayoutParams();
        llp_season_upgrade_content_vertical_center.height = (int)linearLayoutUsedHeight;
        ll_season_upgrade_content_vertical_center.setLayoutParams(llp_season_upgrade_content_vertical_center);

        // Each text is drawn into a bitmap by UniversalTextView in the activity's language and
        // shown through an ImageView. The season line below uses newSeason and a yellow color,
        // while the other lines are white.
        ImageView iv_season_upgrade_congratulation_text_content = (ImageView)view.findViewById(R.id.iv_season_upgrade_congratulation_text_content);
        UniversalTextView congratulationTextBitmap = new UniversalTextView(activity, 687, 84, TextRetriever.getString_Congratulation(activity.language),  Color.WHITE, 0.85F, "Center", 0.025F, true);
        iv_season_upgrade_congratulation_text_content.setImageBitmap(congratulationTextBitmap.getUniversalBitmap());

        ImageView iv_season_upgrade_welcome_to_text_content = (ImageView)view.findViewById(R.id.iv_season_upgrade_welcome_to_text_content);
        UniversalTextView welcomeToTextBitmap = new UniversalTextView(activity, 687, 76, TextRetriever.getString_WelcomeTo(activity.language),  Color.WHITE, 0.9F, "Center", 0.025F, true);
        iv_season_upgrade_welcome_to_text_content.setImageBitmap(welcomeToTextBitmap.getUniversalBitmap());

        ImageView iv_season_upgrade_season_text_content = (ImageView)view.findViewById(R.id.iv_season_upgrade_season_text_content);
        UniversalTextView seasonTextBitmap = new UniversalTextView(activity, 687, 127, TextRetriever.getString_Season(activity.language, newSeason),  0xFFFFED84, 0.8F, "Center", 0.025F, true);
        iv_season_upgrade_season_text_content.setImageBitmap(seasonTextBitmap.getUniversalBitmap());

        ImageView iv_season_upgrade_ok_content = (ImageView)view.findViewById(R.id.iv_season_upgrade_ok_content);
        UniversalTextView okTextBitmap = new UniversalTextView(activity, 299, 57, TextRetriever.getString_Okay(activity.language),  Color.WHITE, 0.825F, "Center", 0F, true);
        iv_season_upgrade_ok_content.setImageBitmap(okTextBitmap.getUniversalBitmap());

        FrameLayout fl_season_upgrade_ok_button = (FrameLayout)view.findViewById(R.id.fl_season_upgrade_ok_button);
        fl_season_upgrade_ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upgrade is applied before dismissal. The listener is detached on the first
                // click, so taps before removal completes cannot call upgradeSeason() again.
                v.setOnClickListener(null);
                activity.playSound(SoundRetriever.getSound("SeasonUpgrade"));
                activity.brawlPassCollection.upgradeSeason();
                dismissSeasonUpgradeFragment();
            }

        });

        // getView() is still null inside onCreateView, so the entrance animation waits for the
        // first layout pass. The listener removes itself on that pass, and the
        // flag keeps the animation to one run.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!isFragmentAnimationShown) {
                    isFragmentAnimationShown = true;
                    animateShowFragment();
                }
            }
        });

        return view;
    }

    /**
     * Fades the backdrop from transparent to 0xBB black over 350 ms while the horizontal content
     * layout scales from 97% to 100% over 300 ms. Does nothing when getView() returns null.
     */
    public void animateShowFragment() {
        View view = getView();
        if(view != null) {
            LinearLayout ll_season_upgrade_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_content_horizontal_center);

            LinearLayout ll_season_upgrade_background = (LinearLayout)view.findViewById(R.id.ll_season_upgrade_background);
            ObjectAnimator backAnimation = ObjectAnimator.ofInt(ll_season_upgrade_background, "backgroundColor", 0x00000000, 0xBB000000);
            backAnimation.setDuration(350);
            // ArgbEvaluator blends the alpha, red, green and blue channels separately;
            // interpolating the packed int directly would pass through unrelated colors.
            backAnimation.setEvaluator(new ArgbEvaluator());

            ObjectAnimator fragmentScaleXAnimation = ObjectAnimator.ofFloat(ll_season_upgrade_content_horizontal_center, View.SCALE_X, 0.97f, 1.0f);
            fragmentScaleXAnimation.setDuration(300);
            // A tension of 4.0 makes the scale overshoot past 1.0 briefly before it settles.
            fragmentScaleXAnimation.setInterpolator(new OvershootInterpolator(4.0f));
            ObjectAnimator fragmentScaleYAnimation = ObjectAnimator.ofFloat(ll_season_upgrade_content_horizontal_center, View.SCALE_Y, 0.97f, 1.0f);
            fragmentScaleYAnimation.setDuration(300);
            fragmentScaleYAnimation.setInterpolator(new OvershootInterpolator(4.0f));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(backAnimation, fragmentScaleXAnimation, fragmentScaleYAnimation);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Android also calls onAnimationEnd after a cancel, so the flag becomes true
                    // either way.
                    completeLoading = true;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animatorSet.start();
        }
    }

    /**
     * Looks the fragment up by the tag "SeasonUpgradeFragment" instead of removing this, so
     * removal happens only if it was added under that tag. A null fragment manager or a failed
     * lookup leaves everything unchanged. commit schedules the removal rather than running it at
     * once.
     */
    public void dismissSeasonUpgradeFragment() {
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null) {
            SeasonUpgradeFragment fragment = (SeasonUpgradeFragment)fragmentManager.findFragmentByTag("SeasonUpgradeFragment");

            if(fragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is torn down; a new reference is taken only in a later onCreate.
        activity = null;
    }
}
