/*
 * Shows a language picker over a dimmed backdrop, keeps its content in a centered 9:16 box, and
 * marks the language the activity currently uses. onCreateView sizes the layout and wires the
 * buttons. A one-shot layout listener then runs animateShowFragment, which fades in the backdrop,
 * pops the content and sets completeLoading when it ends. Each language button writes the choice
 * into the shared MainActivity, saves preferences, refreshes text and calls
 * dismissLanguageSelectionFragment. That method removes the fragment looked up by its tag and, in
 * "New" mode, moves on to the name editor.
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

/**
 * The host must be a MainActivity, because every click handler reads or writes its language, sound
 * and navigation members through the activity field.
 */
public class PTLanguageSelectionFragment extends Fragment
{
    // "New", "Edit"
    public String mode = "New";

    /**
     * Set by casting getActivity() in onCreate, which throws ClassCastException under any other
     * host. Set back to null in onDestroyView, so code that uses it must run while the view
     * exists.
     */
    public MainActivity activity;

    /**
     * Becomes true only in the enter animation's onAnimationEnd. It stays false if the animation
     * was skipped because getView() returned null.
     */
    public boolean completeLoading = false;
    /**
     * Keeps the entry animation to one run per fragment instance, even if the layout listener were
     * to fire again.
     */
    public boolean isFragmentAnimationShown = false;

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor. Settings therefore travel in the arguments bundle rather than constructor
     * parameters.
     */
    public PTLanguageSelectionFragment() {}

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        // Cached here because the click handlers and dismissLanguageSelectionFragment call
        // MainActivity methods on it long after creation.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment needs an arguments bundle, since getArguments() is dereferenced directly. A
        // bundle without a "Mode" key falls back to "New".
        mode = getArguments().getString("Mode", "New");

        final View view = inflater.inflate(R.layout.language_selection_layout, container, false);

        // Fit the content into a 9:16 area centered on the screen.
        float phoneWidth = activity.screenWidth;
        float phoneHeight = activity.screenHeight;
        // Width over height. For example, 1080x1920 gives 0.5625, 1200x1920 gives 0.625 and
        // 1080x2400 gives 0.45.
        float phoneRatioWToH = phoneWidth / phoneHeight;
        // 9 divided by 16, the target width-to-height ratio of the content box.
        float targetRatioWToH = 0.5625f;

        float targetWidth = 0f;
        float targetHeight = 0f;

        float gapHorizontal = 0f;
        float gapVertical = 0f;

        // Wider than 9:16 means full height with side gaps. For 1200x1920, targetWidth = 1920 *
        // 0.5625 = 1080 and gapHorizontal = (1200 - 1080) / 2 = 60.
        if (phoneRatioWToH > targetRatioWToH)
        {
            targetHeight = phoneHeight;
            targetWidth = phoneHeight * targetRatioWToH;

            gapHorizontal = (phoneWidth - targetWidth) / 2f;
            // Rebuilt from the gaps so that left gap, center and right gap add up to exactly
            // phoneWidth in float terms.
            targetWidth = phoneWidth - gapHorizontal - gapHorizontal;
        }
        else if (phoneRatioWToH < targetRatioWToH)
        {
            targetWidth = phoneWidth;
            targetHeight = phoneWidth / targetRatioWToH;

            gapVertical = (phoneHeight - targetHeight) / 2f;
            // Same rebuild as the horizontal case, so the top gap, center and bottom gap fill
            // phoneHeight.
            targetHeight = phoneHeight - gapVertical - gapVertical;
        }
        else if (phoneRatioWToH == targetRatioWToH)
        {
            targetWidth = phoneWidth;
            targetHeight = phoneHeight;
        }

        // The side spacers get the horizontal gap, which is 0 unless the screen is wider than
        // 9:16. The (int) cast truncates, so a gap of 60.5 becomes 60 and the row can fall a pixel
        // short.
        LinearLayout ll_language_selection_content_left_spacing = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_left_spacing);
        LinearLayout.LayoutParams lp_ll_language_selection_content_left_spacing = (LinearLayout.LayoutParams) ll_language_selection_content_left_spacing.getLayoutParams();
        lp_ll_language_selection_content_left_spacing.width = (int) gapHorizontal;
        ll_language_selection_content_left_spacing.setLayoutParams(lp_ll_language_selection_content_left_spacing);

        LinearLayout ll_language_selection_content_right_spacing = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_right_spacing);
        LinearLayout.LayoutParams lp_ll_language_selection_content_right_spacing = (LinearLayout.LayoutParams) ll_language_selection_content_right_spacing.getLayoutParams();
        lp_ll_language_selection_content_right_spacing.width = (int) gapHorizontal;
        ll_language_selection_content_right_spacing.setLayoutParams(lp_ll_language_selection_content_right_spacing);

        // The center column takes the computed box width. Changing the params after inflation
        // matters only because they are set again before the first layout pass.
        LinearLayout ll_language_selection_content_horizontal_center = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_horizontal_center);
        LinearLayout.LayoutParams lp_ll_language_selection_content_horizontal_center = (LinearLayout.LayoutParams) ll_language_selection_content_horizontal_center.getLayoutParams();
        lp_ll_language_selection_content_horizontal_center.width = (int) targetWidth;
        ll_language_selection_content_horizontal_center.setLayoutParams(lp_ll_language_selection_content_horizontal_center);

        // The top and bottom spacers mirror the side ones, using gapVertical, which is 0 unless
        // the screen is taller than 9:16.
        LinearLayout ll_language_selection_content_top_spacing = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_top_spacing);
        LinearLayout.LayoutParams lp_ll_language_selection_content_top_spacing = (LinearLayout.LayoutParams) ll_language_selection_content_top_spacing.getLayoutParams();
        lp_ll_language_selection_content_top_spacing.height = (int) gapVertical;
        ll_language_selection_content_top_spacing.setLayoutParams(lp_ll_language_selection_content_top_spacing);

        LinearLayout ll_language_selection_content_bottom_spacing = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_bottom_spacing);
        LinearLayout.LayoutParams lp_ll_language_selection_content_bottom_spacing = (LinearLayout.LayoutParams) ll_language_selection_content_bottom_spacing.getLayoutParams();
        lp_ll_language_selection_content_bottom_spacing.height = (int) gapVertical;
        ll_language_selection_content_bottom_spacing.setLayoutParams(lp_ll_language_selection_content_bottom_spacing);

        // The center row takes the box height, which completes the centered 9:16 area inside the
        // spacers.
        LinearLayout ll_language_selection_content_vertical_center = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_vertical_center);
        LinearLayout.LayoutParams lp_ll_language_selection_content_vertical_center = (LinearLayout.LayoutParams) ll_language_selection_content_vertical_center.getLayoutParams();
        lp_ll_language_selection_content_vertical_center.height = (int) targetHeight;
        ll_language_selection_content_vertical_center.setLayoutParams(lp_ll_language_selection_content_vertical_center);

        // Swaps the background of the current language's button to the selected drawable. A
        // language string outside these ten leaves every button unmarked.
        if (activity.language.equals("English"))
        {
            ImageView iv_language_selection_english_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_english_button_background);
            iv_language_selection_english_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Spanish"))
        {
            ImageView iv_language_selection_spanish_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_spanish_button_background);
            iv_language_selection_spanish_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Italian"))
        {
            ImageView iv_language_selection_italian_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_italian_button_background);
            iv_language_selection_italian_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("French"))
        {
            ImageView iv_language_selection_french_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_french_button_background);
            iv_language_selection_french_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("German"))
        {
            ImageView iv_language_selection_german_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_german_button_background);
            iv_language_selection_german_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Russian"))
        {
            ImageView iv_language_selection_russian_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_russian_button_background);
            iv_language_selection_russian_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Portuguese"))
        {
            ImageView iv_language_selection_portuguese_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_portuguese_button_background);
            iv_language_selection_portuguese_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Chinese"))
        {
            ImageView iv_language_selection_chinese_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_chinese_button_background);
            iv_language_selection_chinese_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Polish"))
        {
            ImageView iv_language_selection_polish_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_polish_button_background);
            iv_language_selection_polish_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }
        else if (activity.language.equals("Turkish"))
        {
            ImageView iv_language_selection_turkish_button_background = (ImageView) view.findViewById(R.id.iv_language_selection_turkish_button_background);
            iv_language_selection_turkish_button_background.setImageResource(R.drawable.confirmation_selected_button_background);
        }

        // Only edit mode can be left without choosing. In "New" mode the picker closes only
        // through a language button, and then chains to the name editor.
        if (mode.equals("Edit"))
        {
            // Tapping the dimmed backdrop closes the picker silently, while the close button below
            // plays the back sound first.
            LinearLayout ll_language_selection_background = (LinearLayout) view.findViewById(R.id.ll_language_selection_background);
            ll_language_selection_background.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismissLanguageSelectionFragment();
                }
            });

            ImageView iv_language_selection_close_button = (ImageView) view.findViewById(R.id.iv_language_selection_close_button);
            // The close button starts out in some other visibility state from the layout and
            // becomes visible only in edit mode.
            iv_language_selection_close_button.setVisibility(View.VISIBLE);
            iv_language_selection_close_button.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));

                    dismissLanguageSelectionFragment();
                }
            });
        }

        ImageView iv_language_selection_title_content = (ImageView) view.findViewById(R.id.iv_language_selection_title_content);
        // The title is drawn once into a bitmap from the current language's string. A language
        // change takes effect on screen only when the fragment is created again.
        iv_language_selection_title_content.setImageBitmap(new UniversalTextView(activity, 634, 97, TextRetriever.getString_Language(activity.language), Color.WHITE, 0.75f, "Center", 0f, true).getUniversalBitmap());

        // Every language button repeats one sequence. It plays the click sound, stores the new
        // language on the activity, saves preferences, calls updateLanguage and dismisses.
        FrameLayout fl_language_selection_english_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_english_button);
        fl_language_selection_english_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // The language is assigned before savePreferencesData so the saved value is the
                // new one, and before updateLanguage so the refresh reads it.
                activity.language = "English";
                activity.savePreferencesData();
                activity.updateLanguage();

                // In "New" mode this dismissal also opens the name editor, so picking a language
                // there moves the user forward.
                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence as the English button, storing "Spanish".
        FrameLayout fl_language_selection_spanish_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_spanish_button);
        fl_language_selection_spanish_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Spanish";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Italian".
        FrameLayout fl_language_selection_italian_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_italian_button);
        fl_language_selection_italian_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Italian";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "French".
        FrameLayout fl_language_selection_french_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_french_button);
        fl_language_selection_french_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "French";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "German".
        FrameLayout fl_language_selection_german_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_german_button);
        fl_language_selection_german_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "German";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Russian".
        FrameLayout fl_language_selection_russian_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_russian_button);
        fl_language_selection_russian_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Russian";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Portuguese".
        FrameLayout fl_language_selection_portuguese_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_portuguese_button);
        fl_language_selection_portuguese_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Portuguese";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Chinese".
        FrameLayout fl_language_selection_chinese_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_chinese_button);
        fl_language_selection_chinese_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Chinese";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Turkish". It is wired before Polish, unlike the highlight order
        // above.
        FrameLayout fl_language_selection_turkish_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_turkish_button);
        fl_language_selection_turkish_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Turkish";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // Same sequence, storing "Polish".
        FrameLayout fl_language_selection_polish_button = (FrameLayout) view.findViewById(R.id.fl_language_selection_polish_button);
        fl_language_selection_polish_button.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                activity.language = "Polish";
                activity.savePreferencesData();
                activity.updateLanguage();

                dismissLanguageSelectionFragment();
            }
        });

        // The animation waits for the first layout. At that point onCreateView has returned, so
        // getView() inside animateShowFragment is non-null, and the sizes set above are in place.
        ViewTreeObserver layoutListener = view.getViewTreeObserver();
        layoutListener.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so this listener removes itself after
                // the first one and the flag keeps the entry animation to a single run. It is set
                // even when animateShowFragment finds no view, so a skipped animation is not retried.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isFragmentAnimationShown)
                {
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        // The returned view becomes the one getView() gives back, which animateShowFragment relies
        // on when the layout listener fires.
        return view;
    }

    /**
     * Runs the entry animation on the current view and does nothing if there is none.
     * completeLoading is set only when every part of the set has finished.
     */
    public void animateShowFragment()
    {
        View view = getView();

        if (view != null)
        {
            LinearLayout ll_language_selection_content_horizontal_center = (LinearLayout) view.findViewById(R.id.ll_language_selection_content_horizontal_center);

            LinearLayout ll_language_selection_background = (LinearLayout) view.findViewById(R.id.ll_language_selection_background);

            // Change background opacity.
            ObjectAnimator colorHALFBLACK = ObjectAnimator.ofInt(ll_language_selection_background, "backgroundColor", Color.TRANSPARENT, 0xBB000000);
            // Fades the backdrop over 350 ms from transparent to black with alpha 0xBB.
            colorHALFBLACK.setDuration(350);
            // ArgbEvaluator mixes each color channel separately. Without it, ofInt would step the
            // packed int numerically and flash unrelated colors between the two ends.
            colorHALFBLACK.setEvaluator(new ArgbEvaluator());

            // Scale view.
            ObjectAnimator objectScaleXAnimation = ObjectAnimator.ofFloat(ll_language_selection_content_horizontal_center, View.SCALE_X, 0.97f, 1f);
            objectScaleXAnimation.setDuration(300);
            objectScaleXAnimation.setInterpolator(new OvershootInterpolator(4f));
            ObjectAnimator objectScaleYAnimation = ObjectAnimator.ofFloat(ll_language_selection_content_horizontal_center, View.SCALE_Y, 0.97f, 1f);
            objectScaleYAnimation.setDuration(300);
            objectScaleYAnimation.setInterpolator(new OvershootInterpolator(4f));

            AnimatorSet enterAnimationSet = new AnimatorSet();
            // Started together, the set ends when its longest child does, so completeLoading turns
            // true after about 350 ms rather than 300.
            enterAnimationSet.playTogether(colorHALFBLACK, objectScaleXAnimation, objectScaleYAnimation);
            enterAnimationSet.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator arg0) {}
                @Override
                public void onAnimationEnd(Animator arg0) { completeLoading = true; }
                @Override
                public void onAnimationCancel(Animator arg0) {}
                @Override
                public void onAnimationRepeat(Animator arg0) {}
            });
            enterAnimationSet.start();
        }
    }

    /**
     * Removes the fragment registered as "PTLanguageSelectionFragment", not necessarily this
     * instance. It does nothing if the fragment manager is gone, for example after detaching.
     */
    public void dismissLanguageSelectionFragment()
    {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null)
        {
            // The lookup works only if the fragment was added under exactly this tag. If nothing
            // is found, no removal or banner resume happens.
            PTLanguageSelectionFragment pt_language_selection_fragment = (PTLanguageSelectionFragment) fragmentManager.findFragmentByTag("PTLanguageSelectionFragment");
            if (pt_language_selection_fragment != null)
            {
                FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                fragTransaction.remove(pt_language_selection_fragment);
                fragTransaction.commit();

                // The banner resumes only when a fragment was actually removed.
                activity.resumeBanner();
            }

            // Sits outside the found check, so "New" mode still hides the background and opens the
            // name editor in "New" mode even if no tagged fragment was found.
            if (mode.equals("New"))
            {
                activity.hideBackground();
                activity.showEditNameFragment("New");
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        activity = null;
    }
}
