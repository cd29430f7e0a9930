/*
 * Shows a one- or two-line text banner centred in a 9:16 content area for three seconds, then
 * removes itself. onCreateView reads the Text argument, sizes the six spacer layouts that
 * letterbox the content, splits the text at underscores into text_1 and text_2, and renders each
 * non-empty part to a bitmap. A one-shot global layout listener starts both line animations once
 * the view exists. The end of the first line's animation calls dismissNotificationFragment, which
 * removes the fragment registered under the tag PTNotificationFragment.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;

public class PTNotificationFragment extends Fragment
{
    public String text = "";
    public String text_1 = "";
    public String text_2 = "";
    public MainActivity activity;
    public boolean completeLoading = false;
    /**
     * Stops the animations from starting a second time. As a field it survives a view recreation
     * of the same instance, so the banner animates at most once per fragment.
     */
    public boolean isFragmentAnimationShown = false;
    /**
     * Height in pixels of the 9:16 content area, set in onCreateView and read by both animation
     * methods for their upward drift. The local int of the same name declared later in
     * onCreateView shadows it and leaves it unchanged.
     */
    float contentHeight = 0;

    @Override
    public void onCreate(Bundle args)
    {
        super.onCreate(args);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment must be created with an arguments bundle. A missing Text key gives an empty
        // string, which leaves both lines without a bitmap.
        Bundle args = getArguments();
        text = args.getString("Text", "");

        final View view = inflater.inflate(R.layout.notification_layout, container, false);

        //Update the view positions
        float totalWidth = activity.screenWidth;
        float totalHeight = activity.screenHeight;
        float horizontalSpacing = 0;
        float verticalSpacing = 0;
        contentHeight = 0;

        float resizedWidth = totalWidth;
        float resizedHeight = totalHeight;

        // Fits a 9:16 (width:height) box inside the screen. A wider screen gets equal side
        // spacing: 1200×1600 has ratio 0.75, spacing (1200 − 1600×0.5625)/2 = 150, content width
        // 900 and contentHeight 1600. A taller screen gets equal top and bottom spacing: 1080×2400
        // has ratio 0.45, spacing (2400 − 1080/0.5625)/2 = 240 and content height 1920. An exact
        // match keeps the full screen with no spacing.
        float contentRatio = 9f / 16f;
        float totalRatio = totalWidth / totalHeight;
        if(totalRatio > contentRatio)
        {
            horizontalSpacing = (totalWidth - totalHeight * contentRatio) / 2;
            resizedWidth = totalWidth - horizontalSpacing - horizontalSpacing;
            contentHeight = totalHeight;
        }
        else if(totalRatio < contentRatio)
        {
            verticalSpacing = (totalHeight - (totalWidth / contentRatio)) / 2;
            resizedHeight = totalHeight - verticalSpacing - verticalSpacing;
            contentHeight = resizedHeight;
        }
        else if(totalRatio == contentRatio)
        {
            contentHeight = totalHeight;
        }
        else
        {
            //Ratio is not a number
            resizedWidth = 0;
            resizedHeight = 0;
        }

        //Left margin
        LinearLayout layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_left_spacing);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        // Each size is truncated to int on its own, so the spacers and centre together can fall a
        // pixel or two short of the screen.
        params.width = (int) horizontalSpacing;
        layer.setLayoutParams(params);

        //Right margin
        layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_right_spacing);
        params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        params.width = (int) horizontalSpacing;
        layer.setLayoutParams(params);

        //Horizontal center
        layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_horizontal_center);
        params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        params.width = (int) resizedWidth;
        layer.setLayoutParams(params);

        //Top margin
        layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_top_spacing);
        params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        params.height = (int) verticalSpacing;
        layer.setLayoutParams(params);

        //Bottom margin
        layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_bottom_spacing);
        params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        params.height = (int) verticalSpacing;
        layer.setLayoutParams(params);

        //Vertical center
        layer = (LinearLayout) view.findViewById(R.id.ll_notification_content_vertical_center);
        params = (LinearLayout.LayoutParams) layer.getLayoutParams();
        params.height = (int) resizedHeight;
        layer.setLayoutParams(params);

        //Resolve the text
        String[] textSides = text.split("_");
        // Only the first two underscore-separated parts are used. "A_B" fills both lines, "A"
        // fills only text_1, and any third part is dropped. An empty Text splits into one empty
        // part, so text_1 stays empty and gets no bitmap.
        if(textSides.length == 1)
        {
            text_1 = textSides[0];
        }
        else if(textSides.length > 1)
        {
            text_1 = textSides[0];
            text_2 = textSides[1];
        }

        ImageView text_bg_1 = (ImageView) view.findViewById(R.id.iv_notification_text_background_1);
        ImageView text_content_1 = (ImageView) view.findViewById(R.id.iv_notification_text_content_1);

        ImageView text_bg_2 = (ImageView) view.findViewById(R.id.iv_notification_text_background_2);
        ImageView text_content_2 = (ImageView) view.findViewById(R.id.iv_notification_text_content_2);

        UniversalTextView universalTextView;

        int contentWidth = 929;
        int contentHeight = 96;
        float padding = 0.025f;
        float resizeRatio = 0.775f;
        int textColor = -1;
        boolean isShadow = true;
        if(!text_1.equals(""))
        {
            universalTextView = new UniversalTextView(activity, contentWidth, contentHeight, text_1, textColor, resizeRatio, "Center", padding, isShadow);
            text_content_1.setImageBitmap(universalTextView.getUniversalBitmap());
        }
        if(!text_2.equals(""))
        {
            universalTextView = new UniversalTextView(activity, contentWidth, contentHeight, text_2, textColor, resizeRatio, "Center", padding, isShadow);
            text_content_2.setImageBitmap(universalTextView.getUniversalBitmap());
        }

        // The animations are deferred to the first global layout because they find their views
        // through getView(), which is null until onCreateView returns. The listener removes itself
        // on its first call, so this block runs once.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!isFragmentAnimationShown)
                {
                    animateShowNotificationLine_1();
                    animateShowNotificationLine_2();
                    isFragmentAnimationShown = true;
                }
            }
        });

        return view;
    }
    /**
     * Animates the first line over 3000 ms. Background and text fade in over the first 15 % (450
     * ms) and hold full alpha until 75 % (2250 ms) for the background and 70 % (2100 ms) for the
     * text, then fade out. Both drift up by 4 % of contentHeight, for example -(int)(1920 × 0.04)
     * = -76 px. The text also grows from 0.95 × 0.70 scale to full size in the first 5 % (150 ms).
     */
    public void animateShowNotificationLine_1()
    {
        View view = getView();

        if(view != null)
        {
            ImageView background = (ImageView) view.findViewById(R.id.iv_notification_text_background_1);
            ImageView text = (ImageView) view.findViewById(R.id.iv_notification_text_content_1);

            // The "ImageAlpha" property goes through ImageView.setImageAlpha, which takes ints
            // from 0 to 255; that is why Keyframe.ofInt is used.
            PropertyValuesHolder pvhAlpha_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0f, 0), Keyframe.ofInt(0.15f, 255), Keyframe.ofInt(0.75f, 255), Keyframe.ofInt(1f, 0));
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(background, pvhAlpha_1);
            PropertyValuesHolder pvhAlpha_2 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0f, 0), Keyframe.ofInt(0.15f, 255), Keyframe.ofInt(0.7f, 255), Keyframe.ofInt(1f, 0));
            ObjectAnimator textAnimator = ObjectAnimator.ofPropertyValuesHolder(text, pvhAlpha_2);

            Keyframe kfY1s = Keyframe.ofFloat(0, 0);
            Keyframe kfY1e = Keyframe.ofFloat(1, -(int) (contentHeight * 0.04));
            ObjectAnimator bg_m = ObjectAnimator.ofPropertyValuesHolder(background, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kfY1s, kfY1e));
            Keyframe kfY2s = Keyframe.ofFloat(0, 0);
            Keyframe kfY2e = Keyframe.ofFloat(1, -(int) (contentHeight * 0.04));
            ObjectAnimator text_m = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kfY2s, kfY2e));

            Keyframe kfX1s = Keyframe.ofFloat(0f, 0.95f);
            Keyframe kfX1m = Keyframe.ofFloat(0.05f, 1f);
            Keyframe kfX1e = Keyframe.ofFloat(1f, 1f);
            ObjectAnimator text_sx = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.SCALE_X, kfX1s, kfX1m, kfX1e));
            Keyframe kfY3s = Keyframe.ofFloat(0f, 0.70f);
            Keyframe kfY3m = Keyframe.ofFloat(0.05f, 1f);
            Keyframe kfY3e = Keyframe.ofFloat(1f, 1f);
            ObjectAnimator text_sy = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kfY3s, kfY3m, kfY3e));

            AnimatorSet animatorSet = new AnimatorSet();
            // setDuration on the set overrides the duration of all six child animators, so the
            // keyframe fractions above are fractions of 3000 ms.
            animatorSet.setDuration(3000);
            animatorSet.playTogether(backgroundAnimator, textAnimator, bg_m, text_m, text_sx, text_sy);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}
                @Override
                public void onAnimationEnd(Animator animator) {
                    dismissNotificationFragment();
                }
                @Override
                public void onAnimationCancel(Animator animator) {}
                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
            animatorSet.start();
        }
    }

    /**
     * Runs the same 3000 ms timeline on the second line's views. It starts in the same layout
     * callback, so both lines move in step. Its background is animated even when text_2 is empty.
     */
    public void animateShowNotificationLine_2()
    {
        View view = getView();

        if(view != null)
        {
            ImageView background = (ImageView) view.findViewById(R.id.iv_notification_text_background_2);
            ImageView text = (ImageView) view.findViewById(R.id.iv_notification_text_content_2);

            PropertyValuesHolder pvhAlpha_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0f, 0), Keyframe.ofInt(0.15f, 255), Keyframe.ofInt(0.75f, 255), Keyframe.ofInt(1f, 0));
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(background, pvhAlpha_1);
            PropertyValuesHolder pvhAlpha_2 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0f, 0), Keyframe.ofInt(0.15f, 255), Keyframe.ofInt(0.7f, 255), Keyframe.ofInt(1f, 0));
            ObjectAnimator textAnimator = ObjectAnimator.ofPropertyValuesHolder(text, pvhAlpha_2);

            Keyframe kfY1s = Keyframe.ofFloat(0, 0);
            Keyframe kfY1e = Keyframe.ofFloat(1, -(int) (contentHeight * 0.04));
            ObjectAnimator bg_m = ObjectAnimator.ofPropertyValuesHolder(background, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kfY1s, kfY1e));
            Keyframe kfY2s = Keyframe.ofFloat(0, 0);
            Keyframe kfY2e = Keyframe.ofFloat(1, -(int) (contentHeight * 0.04));
            ObjectAnimator text_m = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kfY2s, kfY2e));

            Keyframe kfX1s = Keyframe.ofFloat(0f, 0.95f);
            Keyframe kfX1m = Keyframe.ofFloat(0.05f, 1f);
            Keyframe kfX1e = Keyframe.ofFloat(1f, 1f);
            ObjectAnimator text_sx = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.SCALE_X, kfX1s, kfX1m, kfX1e));
            Keyframe kfY3s = Keyframe.ofFloat(0f, 0.70f);
            Keyframe kfY3m = Keyframe.ofFloat(0.05f, 1f);
            Keyframe kfY3e = Keyframe.ofFloat(1f, 1f);
            ObjectAnimator text_sy = ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kfY3s, kfY3m, kfY3e));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(3000);
            animatorSet.playTogether(backgroundAnimator, textAnimator, bg_m, text_m, text_sx, text_sy);
            animatorSet.start();
        }
    }

    /**
     * Removes the fragment registered under the tag PTNotificationFragment. If it was added under
     * another tag, or the fragment manager is already gone, nothing happens.
     */
    public void dismissNotificationFragment()
    {
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null)
        {
            PTNotificationFragment notificationFragment = (PTNotificationFragment) fragmentManager.findFragmentByTag("PTNotificationFragment");
            if(notificationFragment != null)
            {
                FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();
                fragmentTransaction.remove(notificationFragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The activity is only read while the view is being built, so it is released together with
        // the view.
        activity = null;
    }
}
