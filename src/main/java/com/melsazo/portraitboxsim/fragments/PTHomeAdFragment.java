package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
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
 * Full-screen overlay promoting another app, chosen by activity.personalAdImage. The letterboxing,
 * backdrop fade and tag-based dismissal work as in the disclaimer, with a wider target ratio.
 */
public class PTHomeAdFragment extends Fragment {

    public MainActivity activity;
    public boolean isFragmentAnimationShown = false;

    public PTHomeAdFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity or this cast throws. The reference is cleared in
        // onDestroyView.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.home_ad_layout, container, false);

        // Apply padding depending on the display size
        float displayWidthMaintainedRatio = activity.screenWidth;
        float displayHeightMaintainedRatio = activity.screenHeight;
        float leftRightPadding = 0;
        float topBottomPadding = 0;

        // Get necessary values for all types of calculation
        float ratio = displayWidthMaintainedRatio / displayHeightMaintainedRatio;       // Ratio of device screen
        // This content is wider than it is tall, so on a portrait screen the spacers go above and
        // below it.
        float targetRatio = 1.35f;    // Target aspect ratio

        // Check if screen ratio is bigger than target ratio
        if (ratio > targetRatio) {

            // For 1920x1080 (ratio 1.78), padding = (1920 - 1.35*1080)/2 = 231 and the center
            // width is 1458. A zero height gives an infinite ratio and a center width of 0.
            leftRightPadding = (displayWidthMaintainedRatio - targetRatio * displayHeightMaintainedRatio) / 2;
            displayWidthMaintainedRatio = displayWidthMaintainedRatio - leftRightPadding - leftRightPadding;
        }
        // If screen ratio is smaller than target ratio
        else if (ratio < targetRatio) {

            // For 1080x1920, 1080/1.35 = 800, so each padding is (1920 - 800)/2 = 560 and the
            // center is 800 high.
            topBottomPadding = (displayHeightMaintainedRatio - displayWidthMaintainedRatio / targetRatio) / 2;
            displayHeightMaintainedRatio = displayHeightMaintainedRatio - topBottomPadding - topBottomPadding;
        }
        // If the ratio cannot be compared (invalid screen size), collapse the content
        else if (ratio != targetRatio) {

            // Only a NaN ratio gets here, e.g. a 0x0 screen. An exact ratio of 1.35 keeps zero
            // padding.
            displayWidthMaintainedRatio = 0;
            displayHeightMaintainedRatio = 0;
        }

        // Initialize Spacing Layouts and Resize it to fit the device
        LinearLayout canvasLLInstance;
        LinearLayout.LayoutParams canvasLLParams;

        // Initialize Horizontal Spacings
        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_left_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        // The casts truncate, so the parts can add up to slightly less than the screen.
        canvasLLParams.width = (int) leftRightPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_right_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.width = (int) leftRightPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_horizontal_center);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.width = (int) displayWidthMaintainedRatio;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        // Initialize Vertical Spacings
        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_top_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) topBottomPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_bottom_spacing);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) topBottomPadding;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        canvasLLInstance = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_content_vertical_center);
        canvasLLParams = (LinearLayout.LayoutParams) canvasLLInstance.getLayoutParams();
        canvasLLParams.height = (int) displayHeightMaintainedRatio;
        canvasLLInstance.setLayoutParams(canvasLLParams);

        // Initialize View instances to show them
        ImageView promoImage = (ImageView) rootView.findViewById(R.id.iv_home_ad_promotional_image);
        ImageView promoTitle = (ImageView) rootView.findViewById(R.id.iv_home_ad_title_content);
        ImageView promoName = (ImageView) rootView.findViewById(R.id.iv_home_ad_app_name);

        // Any value other than these two names leaves the image and texts as the layout defines
        // them.
        if (activity.personalAdImage.equals("ChestSimulator")) {

            // Get background image for other promotional app and assign to ImageView
            promoImage.setImageResource(R.drawable.home_ad_background_chest_simulator);

            // Get promotional texts
            UniversalTextView TextView;
            // The title and app name use the same sizes in both branches. Only the drawable and
            // strings differ.
            TextView = new UniversalTextView(activity, 820, 97,
                    TextRetriever.getString_HomeAdTitleChestSimulator(activity.language), Color.WHITE, 0.65f, "Center", 0f, true);

            promoTitle.setImageBitmap(TextView.getUniversalBitmap());

            TextView = new UniversalTextView(activity, 703, 78,
                    TextRetriever.getString_ChestSimulator(activity.language), 0xFFFFDCDC, 1.05f, "Left", 0.025f, true);

            promoName.setImageBitmap(TextView.getUniversalBitmap());

        } else if (activity.personalAdImage.equals("BoxSimulator")) {

            // Get background image for other promotional app and assign to ImageView
            promoImage.setImageResource(R.drawable.home_ad_background_box_simulator);

            // Get promotional texts
            UniversalTextView TextView;
            TextView = new UniversalTextView(activity, 820, 97,
                    TextRetriever.getString_HomeAdTitleBoxSimulator(activity.language), Color.WHITE, 0.65f, "Center", 0f, true);

            promoTitle.setImageBitmap(TextView.getUniversalBitmap());

            TextView = new UniversalTextView(activity, 703, 78,
                    TextRetriever.getString_BoxSimulator(activity.language), 0xFFFFDCDC, 1.05f, "Left", 0.025f, true);

            promoName.setImageBitmap(TextView.getUniversalBitmap());
        }

        ImageView closeButton = (ImageView) rootView.findViewById(R.id.iv_home_ad_close_button);
        // The close button and the backdrop behave the same: click sound, then dismiss.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                dismissHomeAdFragment();
            }
        });

        LinearLayout backgroundButton = (LinearLayout) rootView.findViewById(R.id.ll_home_ad_background);
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                dismissHomeAdFragment();
            }
        });

        FrameLayout redirectButton = (FrameLayout) rootView.findViewById(R.id.fl_home_ad_button);
        redirectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // Open the promoted app's page in the app market
                Uri uri = Uri.parse("market://details?id=" + activity.personalAdURL);
                // personalAdURL is used as the id query value of the market URI.
                Intent appStoreLinkIntent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(appStoreLinkIntent);
                    activity.isPersonalAdAvailable = false;
                    activity.savePreferencesData();

                    dismissHomeAdFragment();
                } catch (ActivityNotFoundException e) {
                    activity.showNotificationFragment(TextRetriever.getString_FailedToOpenAppMarket(activity.language));
                }
            }
        });

        // Animate when the whole layout is ready
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener removes itself, and the flag keeps the entry animation to one run
                // per instance. With no view the flag is still set and the animation is skipped.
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
        if (fragmentView == null) {
            return;
        }

        LinearLayout canvas = (LinearLayout) fragmentView.findViewById(R.id.ll_home_ad_content_horizontal_center);

        LinearLayout disclaimerBG = (LinearLayout) fragmentView.findViewById(R.id.ll_home_ad_background);
        // ArgbEvaluator fades the backdrop per channel from transparent to black at alpha 0xBB
        // (187 of 255).
        ObjectAnimator animationScreenFade = ObjectAnimator.ofInt(disclaimerBG, "backgroundColor", 0x0, 0xBB000000);
        animationScreenFade.setDuration(450);
        animationScreenFade.setEvaluator(new ArgbEvaluator());

        int duration = 350;
        // Overshoot tension. The 350 ms scale settles before the 450 ms fade ends.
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
        transition.playTogether(animationScreenFade, animationHorizontal, animationVertical);
        transition.start();
    }

    public void dismissHomeAdFragment() {

        // Get fragment manager then find Home Ad Fragment in the current activity
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {

            // Only a fragment added under the tag "PTHomeAdFragment" is found. Otherwise nothing
            // is removed and resumeBanner is not called.
            PTHomeAdFragment fragment = (PTHomeAdFragment) fragmentManager.findFragmentByTag("PTHomeAdFragment");

            // If Home Ad Fragment is found, dismiss the fragment
            if (fragment != null) {

                // Remove fragment through Transaction
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                // commit schedules the removal rather than running it at once.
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
