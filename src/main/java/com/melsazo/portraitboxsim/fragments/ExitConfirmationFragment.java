/*
 * Shows an exit confirmation overlay whose dialog is fitted to a centered 9:16 area of the screen,
 * with localized OK and Cancel labels drawn as bitmaps. onCreateView builds the labels, sizes the
 * spacer layouts, wires the click handlers and starts animateShowFragment on the first layout
 * pass. That animation fades in a dark backdrop and scales the dialog in; only when it ends does
 * completeLoading become true, which lets the OK button finish the activity. The backdrop, close
 * and cancel handlers pop the "ExitConfirmationBackStack" entry and resume the banner through the
 * host activity.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

/**
 * Relies on the host being MainActivity for language, screen size, sounds, the banner and the exit
 * flag.
 */
public class ExitConfirmationFragment extends Fragment {

    // Parent activity
    public MainActivity activity;

    /**
     * Becomes true only in the show animation's end callback; until then OK taps play a sound but
     * do nothing else.
     */
    public boolean completeLoading = false;
    /**
     * Guards animateShowFragment so the show animation runs at most once per fragment instance.
     */
    public boolean isFragmentAnimationShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to be a MainActivity, otherwise it throws
        // ClassCastException.
        this.activity = (MainActivity) this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.exit_confirmation_layout, container, false);


        // ------------------------ ATTEMPT CREATING TEXTS MANUALLY --------------------------------- \\

        // OK Text
        ImageView l_IV_OKDynamicImageView = view.findViewById(R.id.iv_exit_confirmation_ok_content);
        // The label text comes from TextRetriever for the activity's current language and is
        // rendered into a bitmap shown by the ImageView, not by a TextView.
        UniversalTextView l_UTV_OKText = new UniversalTextView(this.activity, 299, 57, TextRetriever.getString_Okay(this.activity.language),
                Color.WHITE, 0.85f, "Center", 0, true);
        l_UTV_OKText.setThickness(UniversalTextView.THICKNESS.THICK);
        l_IV_OKDynamicImageView.setImageBitmap(l_UTV_OKText.getUniversalBitmap());
        // Cancel Text
        ImageView l_IV_CancelDynamicImageView = view.findViewById(R.id.iv_exit_confirmation_cancel_content);
        UniversalTextView l_UTV_CancelText = new UniversalTextView(this.activity, 299, 57, TextRetriever.getString_Cancel(this.activity.language),
                Color.WHITE, 0.85f, "Center", 0, true);
        l_UTV_CancelText.setThickness(UniversalTextView.THICKNESS.THICK);
        l_IV_CancelDynamicImageView.setImageBitmap(l_UTV_CancelText.getUniversalBitmap());

        // ------------------------ COMPLETION OF CREATING TEXTS MANUALLY --------------------------- \\

        // Determine overlay images
        ((ImageView)(view.findViewById(R.id.iv_exit_confirmation_overlay))).setImageResource(
            ResourceRetriever.getImage_ExitConfirmationDialogOverlay(this.activity.language)
        );

        // Setup Spacers
        float l_SpacingLeft = 0f;
        float l_SpacingRight = 0f;
        float l_SpacingTop = 0f;
        float l_SpacingBottom = 0f;
        float l_DialogWidth = 0f;
        float l_DialogHeight = 0f;
        // Screen is wider than the 9:16 base aspect ratio
        if (this.activity.screenWidth/(float)this.activity.screenHeight > 0.5625f) {
            // Spacing Left & Right
            float l_NewWidth = this.activity.screenHeight * 0.5625f;
            // Example: 1200x1600 gives ratio 0.75, so the new width is 1600*0.5625=900, each side
            // spacer is (1200-900)/2=150 and the dialog is 900x1600.
            l_SpacingLeft = (this.activity.screenWidth - l_NewWidth)/2f;
            l_SpacingRight = l_SpacingLeft;
            l_DialogWidth = this.activity.screenWidth - l_SpacingLeft - l_SpacingRight;
            l_SpacingTop = 0f;
            l_SpacingBottom = 0f;
            l_DialogHeight = this.activity.screenHeight;
        }
        // Screen is narrower than the 9:16 base aspect ratio
        else if (this.activity.screenWidth/(float)this.activity.screenHeight < 0.5625f) {
            // Spacing Top & Bottom
            float l_NewHeight = this.activity.screenWidth / 0.5625f;
            // Example: 1080x2400 gives ratio 0.45, so the new height is 1080/0.5625=1920, top and
            // bottom spacers are (2400-1920)/2=240 and the dialog is 1080x1920.
            l_SpacingTop = (this.activity.screenHeight - l_NewHeight)/2f;
            l_SpacingBottom = l_SpacingTop;
            l_DialogHeight = this.activity.screenHeight - l_SpacingTop - l_SpacingBottom;
            l_SpacingLeft = 0f;
            l_SpacingRight = 0f;
            l_DialogWidth = this.activity.screenWidth;
        }
        // Screen Resolution is Perfect Resolution (AKA: Could be 720x1280)
        else if (this.activity.screenWidth/(float)this.activity.screenHeight == 0.5625f) {
            // Example: 1080x1920 divides to exactly 0.5625, so the dialog fills the screen with no
            // spacing.
            l_SpacingLeft = 0f;
            l_SpacingRight = 0f;
            l_SpacingTop = 0f;
            l_SpacingBottom = 0f;
            l_DialogWidth = this.activity.screenWidth;
            l_DialogHeight = this.activity.screenHeight;
        }

        // Apply Spacers
        {
            // Each cast assumes the spacer's parent is a LinearLayout in the layout file; a
            // different parent type makes it throw ClassCastException.
            LinearLayout ll_LeftSpacer = view.findViewById(R.id.ll_exit_confirmation_content_left_spacing);
            LinearLayout.LayoutParams ll_LeftSpacerParameters = (LinearLayout.LayoutParams)ll_LeftSpacer.getLayoutParams();
            // The int cast truncates, so 150.6 becomes 150 and the spacers plus dialog can fall a
            // pixel short of the screen size.
            ll_LeftSpacerParameters.width = (int)l_SpacingLeft;
            ll_LeftSpacer.setLayoutParams(ll_LeftSpacerParameters);
        }
        {
            LinearLayout ll_RightSpacer = view.findViewById(R.id.ll_exit_confirmation_content_right_spacing);
            LinearLayout.LayoutParams ll_RightSpacerParameters = (LinearLayout.LayoutParams)ll_RightSpacer.getLayoutParams();
            ll_RightSpacerParameters.width = (int)l_SpacingRight;
            ll_RightSpacer.setLayoutParams(ll_RightSpacerParameters);
        }
        {
            LinearLayout ll_DialogHorizontalCenter = view.findViewById(R.id.ll_exit_confirmation_content_horizontal_center);
            LinearLayout.LayoutParams ll_DialogHorizontalCenterParameters = (LinearLayout.LayoutParams)ll_DialogHorizontalCenter.getLayoutParams();
            ll_DialogHorizontalCenterParameters.width = (int)l_DialogWidth;
            ll_DialogHorizontalCenter.setLayoutParams(ll_DialogHorizontalCenterParameters);
        }
        {
            LinearLayout ll_TopSpacer = view.findViewById(R.id.ll_exit_confirmation_content_top_spacing);
            LinearLayout.LayoutParams ll_TopSpacerParameters = (LinearLayout.LayoutParams)ll_TopSpacer.getLayoutParams();
            ll_TopSpacerParameters.height = (int)l_SpacingTop;
            ll_TopSpacer.setLayoutParams(ll_TopSpacerParameters);
        }
        {
            LinearLayout ll_BottomSpacer = view.findViewById(R.id.ll_exit_confirmation_content_bottom_spacing);
            LinearLayout.LayoutParams ll_BottomSpacerParameters = (LinearLayout.LayoutParams)ll_BottomSpacer.getLayoutParams();
            ll_BottomSpacerParameters.height = (int)l_SpacingBottom;
            ll_BottomSpacer.setLayoutParams(ll_BottomSpacerParameters);
        }
        {
            LinearLayout ll_DialogVerticalCenter = view.findViewById(R.id.ll_exit_confirmation_content_vertical_center);
            LinearLayout.LayoutParams ll_DialogVerticalCenterParameters = (LinearLayout.LayoutParams)ll_DialogVerticalCenter.getLayoutParams();
            ll_DialogVerticalCenterParameters.height = (int)l_DialogHeight;
            ll_DialogVerticalCenter.setLayoutParams(ll_DialogVerticalCenterParameters);
        }

        // Event Callback on all invisible backdrops
        view.findViewById(R.id.ll_exit_confirmation_background).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the backdrop dismisses silently, unlike the close and cancel
                        // buttons, which play the back sound first.
                        dismissExitConfirmationFragment();
                    }
                }
        );

        // Listen to Popup Fragment Close Button
        view.findViewById(R.id.iv_exit_confirmation_close_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sound is requested before the dismissal so it plays even as the
                        // fragment is removed.
                        activity.playSound(SoundRetriever.getSound("ButtonBack"));
                        dismissExitConfirmationFragment();
                    }
                }
        );

        // Listen to Popup Fragment Cancel Button
        view.findViewById(R.id.fl_exit_confirmation_cancel_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.playSound(SoundRetriever.getSound("ButtonBack"));
                        dismissExitConfirmationFragment();
                    }
                }
        );

        // Listen to Popup Fragment Okay Button
        view.findViewById(R.id.fl_exit_confirmation_ok_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click sound plays on every tap, including taps ignored because the
                        // show animation has not finished.
                        activity.playSound(SoundRetriever.getSound("ButtonClick"));

                        // Only allow exiting after the show animation has completed.
                        if (completeLoading) {
                            // The exit flag is set on the activity before finish() is called.
                            activity.isExiting = true;
                            activity.finish();
                        }

                    }
                }
        );

        // Animate the fragment once, on its first layout pass
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener is removed here on its first layout pass, and this flag keeps the
                // show animation to that pass only.
                if (!isFragmentAnimationShown) {
                    isFragmentAnimationShown = true;
                    // By the time of a global layout the view returned from onCreateView exists,
                    // so getView() inside animateShowFragment finds it.
                    animateShowFragment();
                }
            }
        });

        return view;
    }

    // Call this to animate showing this fragment
    public void animateShowFragment() {
        // With no view nothing animates and completeLoading stays false, leaving the OK button
        // inactive.
        View parentLayout = getView();
        if (parentLayout != null) {

            LinearLayout child = parentLayout.findViewById(R.id.ll_exit_confirmation_content_horizontal_center);
            LinearLayout background = parentLayout.findViewById(R.id.ll_exit_confirmation_background);

            // Background Animation
            ObjectAnimator bgAnim = ObjectAnimator.ofInt(
                    background,
                    "backgroundColor",
                    Color.TRANSPARENT,
                    0xBB000000
            );
            bgAnim.setDuration(350);
            // ArgbEvaluator blends each color channel separately; the default int evaluator would
            // interpolate the packed color value as one number and produce wrong colors along the
            // way.
            bgAnim.setEvaluator(new ArgbEvaluator());

            // Scale Animation
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(child, View.SCALE_X, 0.970f, 1.000f);
            scaleXAnim.setDuration(300);
            // A tension of 4 makes the scale pass beyond 1.0 and settle back, giving a small
            // bounce on the way from 0.97.
            scaleXAnim.setInterpolator(new OvershootInterpolator(4.0f));

            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(child, View.SCALE_Y, 0.970f, 1.000f);
            scaleYAnim.setDuration(300);
            scaleYAnim.setInterpolator(new OvershootInterpolator(4.0f));

            // Group animations
            AnimatorSet animSet = new AnimatorSet();
            // The set ends when its longest child ends, the 350 ms background fade, so
            // completeLoading turns true about 350 ms after start.
            animSet.playTogether(bgAnim, scaleXAnim, scaleYAnim);

            // Add listener => Upon completing animation, mark loading as complete
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // This is the only place completeLoading is set; onAnimationCancel leaves it
                    // false.
                    completeLoading = true;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            // Play All Animations
            animSet.start();

        }
    }

    // Call this to remove Exit Confirmation Fragment from stack!
    public void dismissExitConfirmationFragment(){
        // getFragmentManager() returns null once the fragment is detached, in which case nothing
        // is popped and the banner is not resumed.
        FragmentManager l_FragmentManager = getFragmentManager();
        if (l_FragmentManager != null) {
            // POP_BACK_STACK_INCLUSIVE pops the named entry itself along with any entries added
            // above it; the pop is carried out asynchronously by the manager.
            l_FragmentManager.popBackStack("ExitConfirmationBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.activity.resumeBanner();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the activity reference when the view is destroyed; it is assigned again only in
        // onCreate.
        this.activity = null;
    }

}
