/*
 * Shows a prompt asking the user to rate the app, with a content region kept at a fixed aspect
 * ratio inside spacer layouts that absorb the leftover screen space. The "Mode" argument picks one
 * of two layouts, and only "Popup" mode adds a never button. onCreateView sizes the spacers,
 * renders the button labels as bitmaps in the activity's language, wires the buttons, and
 * registers a one-shot layout listener that starts the show animation. Every button ends in
 * dismissRatingRequestFragment, which removes the fragment registered under the tag
 * "PTRatingRequestFragment" and resumes the activity's banner. The activity reference is set in
 * onCreate and cleared in onDestroyView.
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
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class PTRatingRequestFragment extends Fragment {

    //Main activity reference
    public MainActivity activity;

    //Fragment attributes
    public String mode = "Popup";
    /**
     * Becomes true only in the show animation's onAnimationEnd. Per the Animator contract, that
     * also runs after a cancel.
     */
    public boolean completeLoading = false;

    //Fragment state attributes
    public boolean isFragmentAnimationShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a MainActivity, or the cast throws. onCreateView reads screen size
        // and language from this reference, so it depends on onCreate having run first.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the rating request layout for diff app modes
        mode = getArguments().getString("Mode","Popup");
        // getArguments() must be non-null or this throws. A missing key falls back to "Popup", and
        // any value other than "Popup" selects the passive layout.
        View view;
        if(mode.equals("Popup"))
            view = inflater.inflate(R.layout.rating_request_layout,container,false);
        else
            view = inflater.inflate(R.layout.rating_request_layout_passive,container,false);

        //Calculate layout spacing
        float ratioScreen = (float) activity.screenWidth / activity.screenHeight;
        float spacingLeft = 0, spacingRight = 0, spacingTop = 0, spacingBottom =0;
        float centerWidth = 0, centerHeight = 0;
        // Target width-to-height ratio of the content region. On a 2400x1080 screen the ratio is
        // about 2.222, which is wider, so each side gets (2400 - 1.805921053*1080)/2 ≈ 224.8 px
        // and the center is about 1950.4x1080. On 1920x1080 the ratio is about 1.778, which is
        // narrower, so top and bottom each get (1080 - 1920/1.805921053)/2 ≈ 8.4 px.
        float layoutConstraint = 1.805921053f;

        // If the ratio is NaN (zero width and height), no branch matches and every size stays 0.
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

        //Adjust layout spacing and fitting
        LinearLayout leftSpacing = view.findViewById(R.id.ll_rating_request_content_left_spacing);
        LinearLayout.LayoutParams lpLeftSpacing = (LinearLayout.LayoutParams) leftSpacing.getLayoutParams();
        // The int casts drop fractions, so the spacers plus the center can total a pixel or two
        // less than the screen. In the 2400 example, 224 + 1950 + 224 = 2398.
        lpLeftSpacing.width = (int) spacingLeft;
        leftSpacing.setLayoutParams(lpLeftSpacing);

        LinearLayout rightSpacing = view.findViewById(R.id.ll_rating_request_content_right_spacing);
        LinearLayout.LayoutParams lpRightSpacing = (LinearLayout.LayoutParams) rightSpacing.getLayoutParams();
        lpRightSpacing.width = (int) spacingRight;
        rightSpacing.setLayoutParams(lpRightSpacing);

        LinearLayout horizontalCenter = view.findViewById(R.id.ll_rating_request_content_horizontal_center);
        LinearLayout.LayoutParams lpHorizontalCenter = (LinearLayout.LayoutParams) horizontalCenter.getLayoutParams();
        lpHorizontalCenter.width = (int) centerWidth;
        horizontalCenter.setLayoutParams(lpHorizontalCenter);

        LinearLayout topSpacing = view.findViewById(R.id.ll_rating_request_content_top_spacing);
        LinearLayout.LayoutParams lpTopSpacing = (LinearLayout.LayoutParams) topSpacing.getLayoutParams();
        lpTopSpacing.height = (int) spacingTop;
        topSpacing.setLayoutParams(lpTopSpacing);

        LinearLayout bottomSpacing = view.findViewById(R.id.ll_rating_request_content_bottom_spacing);
        LinearLayout.LayoutParams lpBottomSpacing = (LinearLayout.LayoutParams) bottomSpacing.getLayoutParams();
        lpBottomSpacing.height = (int) spacingBottom;
        bottomSpacing.setLayoutParams(lpBottomSpacing);

        LinearLayout verticalCenter = view.findViewById(R.id.ll_rating_request_content_vertical_center);
        LinearLayout.LayoutParams lpVerticalCenter = (LinearLayout.LayoutParams) verticalCenter.getLayoutParams();
        lpVerticalCenter.height = (int) centerHeight;
        verticalCenter.setLayoutParams(lpVerticalCenter);

        //Generate UniversalTextView for diff languages
        ImageView rateItContent = view.findViewById(R.id.iv_rating_request_rateit_content);
        // Label text for the current language is drawn into a bitmap and shown through an
        // ImageView, not a TextView. Later and never below are built the same way; never uses a
        // slightly smaller 0.825f value.
        UniversalTextView rateItTextView = new UniversalTextView(activity,249,57, TextRetriever.getString_RateNow(activity.language), Color.WHITE,0.85f,"Center",0, true);
        rateItTextView.setThickness(UniversalTextView.THICKNESS.THICK);
        rateItContent.setImageBitmap(rateItTextView.getUniversalBitmap());

        ImageView laterContent = view.findViewById(R.id.iv_rating_request_later_content);
        UniversalTextView laterTextView = new UniversalTextView(activity,249,57, TextRetriever.getString_Later(activity.language), Color.WHITE,0.85f,"Center",0, true);
        laterTextView.setThickness(UniversalTextView.THICKNESS.THICK);
        laterContent.setImageBitmap(laterTextView.getUniversalBitmap());

        //Set ratingDialogOverlay image with language
        ImageView ratingDialogOverlay = view.findViewById(R.id.iv_rating_request_overlay);
        ratingDialogOverlay.setImageResource(ResourceRetriever.getImage_RatingDialogOverlay(activity.language));

        //Button logic for popup mode
        if(mode.equals("Popup"))
        {
            // These views are looked up only in popup mode, so the passive layout doesn't need to
            // contain them.
            ImageView neverContent = view.findViewById(R.id.iv_rating_request_never_content);
            UniversalTextView neverTextView = new UniversalTextView(activity,249,57, TextRetriever.getString_Never(activity.language), Color.WHITE,0.825f,"Center",0, true);
            neverTextView.setThickness(UniversalTextView.THICKNESS.THICK);
            neverContent.setImageBitmap(neverTextView.getUniversalBitmap());

            FrameLayout neverButton = view.findViewById(R.id.fl_rating_request_never_button);
            neverButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                    // Never and rate-it both clear the display flag and persist it. Later and
                    // close only dismiss, so the flag stays as it was.
                    activity.isRatingRequestDisplayAvailable = false;
                    activity.savePreferencesData();
                    dismissRatingRequestFragment();
                }
            });
        }

        //Actions for buttons
        FrameLayout rateItButton = view.findViewById(R.id.fl_rating_request_rateit_button);
        rateItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                activity.isRatingRequestDisplayAvailable = false;
                activity.savePreferencesData();
                // The Play Store is opened before dismissing. The activity reference is still
                // valid here because the removal transaction commits asynchronously, so
                // onDestroyView has not yet run.
                activity.openGooglePlay();
                dismissRatingRequestFragment();
            }
        });

        FrameLayout laterButton = view.findViewById(R.id.fl_rating_request_later_button);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                dismissRatingRequestFragment();
            }
        });

        ImageView closeButton = view.findViewById(R.id.iv_rating_request_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissRatingRequestFragment();
            }
        });

        //Add a view tree observer to the layout to enable animation after the view tree finished inflation
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Global layout fires on every layout pass, so this listener removes itself on the first
        // one. The flag limits the show animation to the first pass, when sizes are known.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!isFragmentAnimationShown)
                {
                    // The flag is set before animating, so a second layout pass can't start the
                    // show animation again.
                    isFragmentAnimationShown = true;
                    animateShowFragment();
                }
            }
        });

        return view;
    }

    public void animateShowFragment(){

        // getView() returns null once the view is gone, in which case nothing is animated.
        View view = getView();
        if(view != null)
        {
            LinearLayout horizontalCenter = view.findViewById(R.id.ll_rating_request_content_horizontal_center);
            LinearLayout background = view.findViewById(R.id.ll_rating_request_background);

            //Generate animator for the background
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(background, "backgroundColor", 0, (int)0xBB000000);
            backgroundAnimator.setDuration(350);
            backgroundAnimator.setEvaluator(new ArgbEvaluator());

            //Generate animator for the horizontal center content scaleX
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_X, 0.97f, 1.0f);
            scaleXAnimator.setDuration(300);
            scaleXAnimator.setInterpolator(new OvershootInterpolator(4));

            //Generate animator for the horizontal center content scaleY
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(horizontalCenter,View.SCALE_Y, 0.97f, 1.0f);
            scaleYAnimator.setDuration(300);
            scaleYAnimator.setInterpolator(new OvershootInterpolator(4));

            //Compose the animation in to a set
            AnimatorSet animatorSet = new AnimatorSet();
            // The dim and both scales run at once. The set ends when the longest child, the 350 ms
            // background, finishes.
            animatorSet.playTogether(backgroundAnimator,scaleXAnimator,scaleYAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    completeLoading = true;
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

    public void dismissRatingRequestFragment(){

        //Remove the rating request fragment
        FragmentManager fm = getFragmentManager();
        if(fm != null)
        {
            PTRatingRequestFragment fragment = (PTRatingRequestFragment) fm.findFragmentByTag("PTRatingRequestFragment");
            if(fragment != null)
            {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
                // The banner resumes only when a removal was actually committed.
                activity.resumeBanner();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //Release activity reference to avoid memory leak
        activity = null;
    }
}
