package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

/**
 * Full-screen disclaimer overlay. It letterboxes its content to a fixed aspect ratio, fades in a
 * dark backdrop, and removes itself by its fragment tag when dismissed.
 */
public class PTDisclaimerFragment extends Fragment {

    public MainActivity activity;
    public String mode = "Edit";                       // Navigation Helper: Edit / _Shop / BoxListCreate / etc..

    public boolean isFragmentAnimationShown = false;

    public PTDisclaimerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity or this cast throws. The reference is kept until
        // onDestroyView clears it.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // In case this fragment will be started from using Handler, get Bundle data
        Bundle bundle = getArguments();
        // A missing "Mode" key falls back to "Edit", which also turns on tap-to-dismiss on the
        // backdrop below.
        mode = bundle.getString("Mode", "Edit");

        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.disclaimer_layout, container, false);

        // Apply padding depending on the display size
        float displayWidthMaintainedRatio = activity.screenWidth;
        float displayHeightMaintainedRatio = activity.screenHeight;
        float leftRightPadding = 0;
        float topBottomPadding = 0;

        // Get necessary values for all types of calculation
        float ratio = displayWidthMaintainedRatio / displayHeightMaintainedRatio;       // Ratio of device screen
        // The centered content keeps this width/height ratio, and the spacer views take the rest
        // of the screen.
        float targetRatio = 0.83076924f;    // Target aspect ratio

        // Check if screen ratio is bigger than target ratio
        if (ratio > targetRatio) {

            // The screen is too wide, so the extra width is split between the left and right
            // spacers. For 1600x1200 (ratio 1.33), padding = (1600 - 0.83076924*1200)/2 ≈ 301.5
            // and the center width is about 996.9. A zero height gives an infinite ratio and lands
            // here, which leaves the center width at 0.
            leftRightPadding = (displayWidthMaintainedRatio - targetRatio * displayHeightMaintainedRatio) / 2;
            displayWidthMaintainedRatio = displayWidthMaintainedRatio - leftRightPadding - leftRightPadding;
        }
        // If screen ratio is smaller than target ratio
        else if (ratio < targetRatio) {

            // The screen is too tall, so the extra height is split. For 1080x1920 (ratio 0.5625),
            // 1080/0.83076924 ≈ 1300, so each padding is (1920 - 1300)/2 = 310 and the center is
            // 1300 high.
            topBottomPadding = (displayHeightMaintainedRatio - displayWidthMaintainedRatio / targetRatio) / 2;
            displayHeightMaintainedRatio = displayHeightMaintainedRatio - topBottomPadding - topBottomPadding;
        }
        // If the ratio cannot be compared (invalid screen size), collapse the content
        else if (ratio != targetRatio) {

            // Only a NaN ratio reaches this branch, e.g. width and height both 0, because every
            // comparison with NaN is false and != is true. An exact match with targetRatio skips
            // all branches and keeps zero padding.
            displayWidthMaintainedRatio = 0;
            displayHeightMaintainedRatio = 0;
        }

        // Initialize Spacing Layouts and Resize it to fit the device
        LinearLayout canvasLLInstance;
        LinearLayout.LayoutParams canvasLLParams;

        // Initialize Horizontal Spacings
        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_left_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        // The int casts truncate, so the spacers plus the center can add up to a pixel or two less
        // than the screen (301 + 996 + 301 = 1598 in the 1600 example).
        canvasLLParams.width = (int) leftRightPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_right_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.width = (int) leftRightPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_horizontal_center);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.width = (int) displayWidthMaintainedRatio;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        // Initialize Vertical Spacings
        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_top_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) topBottomPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_bottom_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) topBottomPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_content_vertical_center);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) displayHeightMaintainedRatio;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        // Only when the fragment was called from the edit screen, allow it to be cancelled by clicking anywhere
        if (mode.equals("Edit")) {
            LinearLayout disclaimerBG = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer_background);
            disclaimerBG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDisclaimerFragment();
                }
            });

            ImageView closeButton = (ImageView) rootView.findViewById(R.id.iv_disclaimer_close_button);
            // Only Edit mode forces the close button visible. In other modes it keeps the
            // visibility given by the layout.
            closeButton.setVisibility(View.VISIBLE);
        }

        // Close button dismisses the disclaimer
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.iv_disclaimer_close_button);
        // This listener is attached in every mode. Unlike the OK button, it plays no sound.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDisclaimerFragment();
            }
        });

        FrameLayout okButton = (FrameLayout) rootView.findViewById(R.id.fl_disclaimer_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Play sound, then dismiss Disclaimer
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                dismissDisclaimerFragment();
            }
        });

        FrameLayout fanContentPolicyButton = (FrameLayout) rootView.findViewById(R.id.fl_disclaimer_fan_content_policy_button);
        fanContentPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Play sound
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // Open up the Supercell's Fan Content Policy URL
                Intent fanContentPolicyIntent = new Intent(Intent.ACTION_VIEW);
                fanContentPolicyIntent.setData(Uri.parse("http://supercell.com/fan-content-policy/"));
                startActivity(fanContentPolicyIntent);
            }
        });

        FrameLayout privacyPolicyButton = (FrameLayout) rootView.findViewById(R.id.fl_disclaimer_privacy_policy_button);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Play sound
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // Open up the Privacy Policy URL
                Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW);
                privacyPolicyIntent.setData(Uri.parse("http://developer.example/apps/privacy_boxsim.html"));
                startActivity(privacyPolicyIntent);
            }
        });

        // Get views ready for showing texts
        ImageView disclaimerTextView = (ImageView) rootView.findViewById(R.id.iv_disclaimer_overlay);

        // Get chosen language and display text
        String chosenLanguage = activity.language;
        // The overlay drawable is the same for every language. chosenLanguage only changes the
        // three rendered labels.
        disclaimerTextView.setImageResource(R.drawable.disclaimer_overlay_english);

        // Get views ready for showing texts
        ImageView fanContentPolicyTextView = (ImageView) rootView.findViewById(R.id.iv_disclaimer_fan_content_policy_text_content);

        // Get String from the TextRetriever, then put it in Bitmap through UniversalTextView
        UniversalTextView textView = new UniversalTextView(activity, 764, 68,
                TextRetriever.getString_FanContentPolicy(chosenLanguage), Color.WHITE, 0.825f, "Center", 0.025f, true);
        // Each label is drawn once into a static bitmap, so a change to activity.language shows
        // only when this view is inflated again.
        textView.setThickness(UniversalTextView.THICKNESS.THICK);

        // Assign resulting bitmap into resource view
        fanContentPolicyTextView.setImageBitmap(textView.getUniversalBitmap());

        // Get views ready for showing texts
        ImageView privacyPolicyTextView = (ImageView) rootView.findViewById(R.id.iv_disclaimer_privacy_policy_text_content);

        // Get String from the TextRetriever, then put it in Bitmap through UniversalTextView
        textView = new UniversalTextView(activity, 764, 68,
                TextRetriever.getString_PrivacyPolicy(chosenLanguage), Color.WHITE, 0.825f, "Center", 0.025f, true);
        textView.setThickness(UniversalTextView.THICKNESS.THICK);

        // Assign resulting bitmap into resource view
        privacyPolicyTextView.setImageBitmap(textView.getUniversalBitmap());

        // Get views ready for showing texts
        ImageView okTextView = (ImageView) rootView.findViewById(R.id.iv_disclaimer_ok_text_content);

        // Get String from the TextRetriever, then put it in Bitmap through UniversalTextView
        textView = new UniversalTextView(activity, 248, 68,
                TextRetriever.getString_Okay(chosenLanguage), Color.WHITE, 0.875f, "Center", 0.025f, true);
        textView.setThickness(UniversalTextView.THICKNESS.THICK);

        // Assign resulting bitmap into resource view
        okTextView.setImageBitmap(textView.getUniversalBitmap());

        // Animate when the whole layout is ready
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener removes itself on its first layout pass. The flag
                // limits the entry animation to one run per fragment instance, and it is not reset
                // if the view is recreated.
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!isFragmentAnimationShown) {
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        return rootView;
    }

    public void animateShowFragment() {

        // Safety Check: Make sure that this does nothing if there is no view
        View fragmentView = getView();
        // The caller sets the flag even when this returns early, so with no view the entry
        // animation is skipped for good.
        if (fragmentView == null) {
            return;
        }

        LinearLayout canvas = (LinearLayout) fragmentView.findViewById(R.id.ll_disclaimer_content_horizontal_center);

        LinearLayout disclaimerBG = (LinearLayout) fragmentView.findViewById(R.id.ll_disclaimer_background);
        // The backdrop goes from fully transparent to black at alpha 0xBB (187 of 255).
        // ArgbEvaluator blends each channel separately, whereas plain int interpolation would pass
        // through unrelated colors.
        ObjectAnimator animationScreenFade = ObjectAnimator.ofInt(disclaimerBG, "backgroundColor", 0x0, 0xBB000000);
        animationScreenFade.setDuration(450);
        animationScreenFade.setEvaluator(new ArgbEvaluator());

        int duration = 350;
        // This value is the OvershootInterpolator tension. At 4 the scale overshoots past 1
        // further than with the default of 2 before it settles.
        float padding = 4f;

        // Scale the content horizontally with an overshoot
        ObjectAnimator animationHorizontal = ObjectAnimator.ofFloat(canvas, View.SCALE_X, 0.9f, 1f);
        animationHorizontal.setDuration(duration);
        animationHorizontal.setInterpolator(new OvershootInterpolator(padding));

        // Scale the content vertically with an overshoot
        ObjectAnimator animationVertical = ObjectAnimator.ofFloat(canvas, View.SCALE_Y, 0.9f, 1f);
        animationVertical.setDuration(duration);
        animationVertical.setInterpolator(new OvershootInterpolator(padding));

        // Run the fade and scale animations together
        AnimatorSet transition = new AnimatorSet();
        // All three animations start together, so the 350 ms scale settles while the 450 ms fade
        // is still running. Only the horizontal center container is scaled.
        transition.playTogether(animationScreenFade, animationHorizontal, animationVertical);
        transition.start();
    }

    public void dismissDisclaimerFragment() {

        // Get fragment manager then find Disclaimer Fragment in the current activity
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager returns null once the fragment is detached, and then this call does
        // nothing.
        if (fragmentManager != null) {
            // The lookup works only if this fragment was added under the tag
            // "PTDisclaimerFragment". Otherwise nothing is removed and resumeBanner is not called.
            PTDisclaimerFragment fragment = (PTDisclaimerFragment) fragmentManager.findFragmentByTag("PTDisclaimerFragment");

            // If Disclaimer Fragment is found, dismiss the fragment
            if (fragment != null) {

                // Remove fragment through Transaction
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                // commit schedules the removal for a later pass of the main thread rather than
                // running it at once.
                fragmentTransaction.commit();

                // Make necessary UI adjustments in the parent Activity
                activity.resumeBanner();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Get rid of Activity when the view is getting destroyed
        activity = null;
    }
}
