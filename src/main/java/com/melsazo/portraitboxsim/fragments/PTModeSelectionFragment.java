/*
 * Shows a grid of selectable event modes over a coloured background with two drifting icon layers.
 * onCreate fills modeList, which the inner ImageAdapter reads for its count, items and cell views.
 * onCreateView wires the grid, the two exit buttons and the title bitmap, then calls
 * updateBackground before animateBackgroundFloatingIcons on the same inflated view. Tapping a cell
 * writes that mode to the hosting activity, refreshes an attached BattleFragment and removes this
 * fragment by its tag. Each started AnimatorSet is kept in floatingIconAnimators so onDestroyView
 * can cancel them, and the activity reference taken in onCreate is dropped there.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

public class PTModeSelectionFragment extends Fragment
{
    public int availableCount = 0;
    public MainActivity activity;
    public ArrayList<String> modeList;
    /**
     * Holds each AnimatorSet started by animateBackgroundFloatingIcons. Two of them repeat
     * forever, so onDestroyView cancels them through this list and then clears it.
     */
    private ArrayList<AnimatorSet> floatingIconAnimators = new ArrayList<>();

    @Override
    public void onCreate(Bundle args)
    {
        super.onCreate(args);
        // Cached because the adapter, the click listeners and the animation code read the screen
        // size, language and colour from it. It stays set only until onDestroyView nulls it.
        activity = (MainActivity) getActivity();

        // The order of this list is the order of the grid cells, since the adapter maps position i
        // straight to modeList.get(i). Each string is the key passed to the image, text and map
        // lookups.
        modeList = new ArrayList<>();
        modeList.add("GemGrab");
        modeList.add("Showdown");
        modeList.add("BrawlBall");
        modeList.add("Heist");
        modeList.add("Bounty");
        modeList.add("Siege");
        modeList.add("HotZone");
        modeList.add("DuoShowdown");
        modeList.add("PresentPlunder");
        modeList.add("Takedown");
        modeList.add("RoboRumble");
        modeList.add("BigGame");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.mode_selection_layout, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.gv_mode_list);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnScrollListener(new AbsListView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // Runs on every scroll callback and walks only the children currently attached.
                // The cast assumes each child is a mode_selection_item root, which the adapter
                // also casts to CustomRelativeLayout.
                for(int i = 0; i < view.getChildCount(); i++)
                {
                    CustomRelativeLayout relativeLayout = (CustomRelativeLayout) view.getChildAt(i);
                    relativeLayout.resetScale();
                }
            }

        });

        ImageView backButton = (ImageView) view.findViewById(R.id.iv_mode_selection_back_button);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissModeSelectionFragment();
            }
        });

        // Behaves exactly like the back button: it plays the back sound and dismisses this
        // fragment.
        ImageView homeButton = (ImageView) view.findViewById(R.id.iv_mode_selection_home_button);
        homeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissModeSelectionFragment();
            }
        });

        int contentWidth = 710;
        int contentHeight = 91;
        float padding = 0f;
        float resizeRatio = 0.85f;
        String content = TextRetriever.getString_ChooseEvent(activity.language);
        int textColor = -1;
        boolean isShadow = true;
        UniversalTextView universalTextView = new UniversalTextView(activity, contentWidth, contentHeight, content, textColor, resizeRatio, "Center", padding, isShadow);
        Bitmap textBitmap = universalTextView.getUniversalBitmap();
        ImageView topBarContent = (ImageView) view.findViewById(R.id.iv_mode_selection_title_content);
        topBarContent.setImageBitmap(textBitmap);

        //Last step, adjust to background
        updateBackground(view);
        // The inflated view is passed in explicitly because getView() still returns null until
        // onCreateView returns. With a null argument, both helpers would skip their work.
        animateBackgroundFloatingIcons(view);

        return view;
    }

    /**
     * Sets the background drawable from activity.backgroundColor and puts the icon drawable on
     * both floating layers. A null argument falls back to getView(), so the method can refresh a
     * screen already shown; with no view it does nothing. A colour string matching none of the six
     * branches leaves the background as the layout set it.
     */
    public void updateBackground(View view)
    {
        if(view == null)
        {
            view = getView();
        }

        if(view != null)
        {
            /////////////////Background
            ImageView backgroundView = (ImageView) view.findViewById(R.id.iv_mode_selection_background);
            if(activity.backgroundColor.equals("Blue"))
            {
                backgroundView.setImageResource(R.drawable.bs_blue_background);
            }
            else if(activity.backgroundColor.equals("Pink"))
            {
                backgroundView.setImageResource(R.drawable.bs_pink_background);
            }
            else if(activity.backgroundColor.equals("Green"))
            {
                backgroundView.setImageResource(R.drawable.bs_green_background);
            }
            else if(activity.backgroundColor.equals("Red"))
            {
                backgroundView.setImageResource(R.drawable.bs_red_background);
            }
            else if(activity.backgroundColor.equals("Orange"))
            {
                backgroundView.setImageResource(R.drawable.bs_orange_background);
            }
            else if(activity.backgroundColor.equals("Purple"))
            {
                backgroundView.setImageResource(R.drawable.bs_purple_background);
            }

            /////////////////Background Floating Icons
            ImageView icon1 = (ImageView) view.findViewById(R.id.iv_mode_selection_background_floating_icons_1);
            // Both layers get the same drawable because the animation treats them as two copies of
            // one strip, running half a pass apart.
            icon1.setImageResource(R.drawable.bs_background_skull_icons);

            ImageView icon2 = (ImageView) view.findViewById(R.id.iv_mode_selection_background_floating_icons_2);
            icon2.setImageResource(R.drawable.bs_background_skull_icons);
        }
    }

    /**
     * Moves two copies of the icon strip along a line tilted by angle degrees, with each full pass
     * taking 60 s. scaleRatio works out to 1.35 for any non-zero screen height. Example for a
     * screen height of 2000: hypotenuse is 2700, horizontalTranslation is about 469 (sin 10° ×
     * 2700) and verticalTranslation is about 2659 (cos 10° × 2700).
     */
    public void animateBackgroundFloatingIcons(View view)
    {
        if(view == null)
        {
            view = getView();
        }

        if(view != null)
        {
            float angle = 10f;
            float scale = 1.35f;
            float hypotenuse = activity.screenHeight * scale;
            float scaleRatio = hypotenuse / activity.screenHeight;

            float horizontalTranslation = (float) (Math.sin(Math.toRadians(angle)) * hypotenuse);
            float verticalTranslation = (float) (Math.cos(Math.toRadians(angle)) * hypotenuse);

            ImageView icon1 = (ImageView) view.findViewById(R.id.iv_mode_selection_background_floating_icons_1);
            icon1.setRotation(angle);
            icon1.setScaleX(scaleRatio);
            icon1.setScaleY(scaleRatio);

            ImageView icon2 = (ImageView) view.findViewById(R.id.iv_mode_selection_background_floating_icons_2);
            icon2.setRotation(angle);
            icon2.setScaleX(scaleRatio);
            icon2.setScaleY(scaleRatio);
            // Icon2 starts at the lower-left end of the path, (-469, +2659) in the example. Icon1
            // starts at the centre, half a pass ahead.
            icon2.setTranslationX(-horizontalTranslation);
            icon2.setTranslationY(verticalTranslation);

            //Animation
            long duration = 60000;
            //Icon1 animation
            ObjectAnimator ttxObjectAnimator = ObjectAnimator.ofFloat(icon1, View.TRANSLATION_X, 0f, horizontalTranslation);
            ObjectAnimator ttyObjectAnimator = ObjectAnimator.ofFloat(icon1, View.TRANSLATION_Y, 0f, -verticalTranslation);
            AnimatorSet firstAnimatorSet = new AnimatorSet();
            firstAnimatorSet.playTogether(ttxObjectAnimator, ttyObjectAnimator);
            firstAnimatorSet.setInterpolator(new LinearInterpolator());
            // This first set is a one-off half pass. Icon1 goes from the centre to the upper-right
            // end in 30 s, which matches the speed of the looping sets covering twice that
            // distance in 60 s.
            firstAnimatorSet.setDuration(duration / 2);
            firstAnimatorSet.start();
            floatingIconAnimators.add(firstAnimatorSet);

            //Icon2 animation
            ttxObjectAnimator = ObjectAnimator.ofFloat(icon2, View.TRANSLATION_X, -horizontalTranslation, horizontalTranslation);
            ttxObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            // RESTART with INFINITE makes icon2 jump back to the lower-left end after each pass,
            // so the drift is endless and one-way.
            ttxObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ttyObjectAnimator = ObjectAnimator.ofFloat(icon2, View.TRANSLATION_Y, verticalTranslation, -verticalTranslation);
            ttyObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            ttyObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet secondAnimatorSet = new AnimatorSet();
            secondAnimatorSet.playTogether(ttxObjectAnimator, ttyObjectAnimator);
            secondAnimatorSet.setInterpolator(new LinearInterpolator());
            secondAnimatorSet.setDuration(duration);
            secondAnimatorSet.start();
            floatingIconAnimators.add(secondAnimatorSet);

            //Icon1 animation
            ttxObjectAnimator = ObjectAnimator.ofFloat(icon1, View.TRANSLATION_X, -horizontalTranslation, horizontalTranslation);
            ttxObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            ttxObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ttyObjectAnimator = ObjectAnimator.ofFloat(icon1, View.TRANSLATION_Y, verticalTranslation, -verticalTranslation);
            ttyObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            ttyObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet thirdAnimatorSet = new AnimatorSet();
            thirdAnimatorSet.playTogether(ttxObjectAnimator, ttyObjectAnimator);
            thirdAnimatorSet.setInterpolator(new LinearInterpolator());
            thirdAnimatorSet.setDuration(duration);
            // The 30 s delay starts this looping set as the first set ends. Icon1 jumps to the
            // lower-left end just as icon2 reaches the centre, which keeps the two layers half a
            // pass apart.
            thirdAnimatorSet.setStartDelay(duration / 2);
            thirdAnimatorSet.start();
            floatingIconAnimators.add(thirdAnimatorSet);
        }
    }

    /**
     * Shows the activity's background and top bar again, then removes the fragment found under the
     * tag PTModeSelectionFragment. If the fragment was added under another tag, the background and
     * top bar still reappear but nothing is removed and the banner is not resumed. With no
     * fragment manager it does nothing.
     */
    public void dismissModeSelectionFragment()
    {
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null)
        {
            activity.showBackground();
            activity.showTopBar();

            PTModeSelectionFragment modeSelectionFragment = (PTModeSelectionFragment) fragmentManager.findFragmentByTag("PTModeSelectionFragment");
            if(modeSelectionFragment != null)
            {
                FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();
                fragmentTransaction.remove(modeSelectionFragment);
                fragmentTransaction.commit();

                if(activity.bannerPosition.equals("Top"))
                {
                    activity.slowlyResumeBanner();
                }
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancelling stops the two endlessly repeating sets from driving views that are gone.
        // Clearing the list keeps a recreated view from piling up old sets.
        for(AnimatorSet animatorSet : floatingIconAnimators)
        {
            animatorSet.cancel();
        }
        floatingIconAnimators.clear();
        activity = null;
    }

    /**
     * Feeds the grid from modeList, with one cell per mode string. Its count follows the list
     * size, so an entry added in onCreate shows up as an extra cell.
     */
    public class ImageAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return modeList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return modeList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position doubles as the id, so ids stay meaningful only while modeList keeps its
            // order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final String mode = modeList.get(position);
            int mapID;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CustomRelativeLayout view;
            // Recycled cells are reused as they are. The background, both text images and the
            // click listener are all reassigned below, so nothing from the previous mode remains.
            if (convertView != null)
            {
                view = (CustomRelativeLayout) convertView;
            }
            else
            {
                view = (CustomRelativeLayout) inflater.inflate(R.layout.mode_selection_item, parent, false);
            }

            //Update view resources
            ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_mode_selection_item_background);
            iv_bg.setImageResource(ResourceRetriever.getEventModeImageWithName(mode));

            ImageView iv_title = (ImageView) view.findViewById(R.id.iv_mode_selection_item_event_name_content);
            int contentWidth = 534;
            int contentHeight = 66;
            float padding = 0f;
            float resizeRatio = 0.9f;
            String content = TextRetriever.getModeName(mode, activity.language);
            int textColor = -1;
            boolean isShadow = true;
            UniversalTextView universalTextView = new UniversalTextView(activity, contentWidth, contentHeight, content, textColor, resizeRatio, "Left", padding, isShadow);
            Bitmap textBitmap = universalTextView.getUniversalBitmap();
            iv_title.setImageBitmap(textBitmap);

            ImageView iv_subTitle = (ImageView) view.findViewById(R.id.iv_mode_selection_item_map_name_content);
            // The subtitle shows a map name: the activity maps the mode string to a map id, which
            // is then looked up in the current language.
            mapID = activity.getMapIDFromEventName(mode);
            contentWidth = 534;
            contentHeight = 43;
            padding = 0f;
            resizeRatio = 0.9f;
            content = TextRetriever.getMapNameWithID(mapID, activity.language);
            textColor = -1;
            isShadow = true;
            universalTextView = new UniversalTextView(activity, contentWidth, contentHeight, content, textColor, resizeRatio, "Left", padding, isShadow);
            textBitmap = universalTextView.getUniversalBitmap();
            iv_subTitle.setImageBitmap(textBitmap);

            // mode is captured per call, so a recycled cell's new listener reports the mode for
            // its current position.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));

                    // The new mode is stored before the BattleFragment refresh calls run. When no
                    // BattleFragment is attached, only the activity field changes before
                    // dismissal.
                    activity.currentEventMode = mode;
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    BattleFragment battleFragment = (BattleFragment) fragmentManager.findFragmentByTag("BattleFragment");
                    if (battleFragment != null)
                    {
                        battleFragment.updateEventModeButton(null);
                        battleFragment.updatePlayButton(null);
                    }

                    dismissModeSelectionFragment();
                }
            });

            return view;
        }
    }
}
