/*
 * Shows a grid of brawlers so the user can pick which one receives a power-point reward. onCreate
 * filters the activity's brawler collection, and onCreateView reads the reward amount from the
 * "PowerPointValue" argument, fits a 9:16 content area, draws its text as bitmaps and fills the
 * grid through the inner ImageAdapter. Tapping a row builds a PowerPointBox for that brawler,
 * stores it on the activity, opens the box-obtain screen and removes this fragment.
 * dismissPowerPointSelectionFragment is shared by the back and home buttons, the row taps and the
 * empty-list case, and it also restores the BrawlPassFragment's floating icons and animation.
 * onDestroyView cancels the looping background animators and clears the activity's isBoxOpening
 * flag.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.box.PowerPointBox;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.PTBrawlerExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTBrawlerTrophyProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

/**
 * The host must be a MainActivity. The fragment reads its screenWidth, screenHeight,
 * brawlerCollection, language, backgroundColor, coinCount, currentBrawler and isBoxOpening fields
 * directly, and writes currentBox.
 */
public class PTPowerPointSelectionFragment extends Fragment {

     /**
      * Set in onCreate and set to null in onDestroyView, so every method and listener that uses it
      * depends on running between those two callbacks.
      */
     public MainActivity activity;

     public  ImageView iv_power_point_selection_background;
     public  ImageView iv_power_point_selection_floating_icons_1;
     public  ImageView iv_power_point_selection_floating_icons_2;
     public  ImageView iv_power_point_selection_info_background_overlay;
     public  ImageView iv_power_point_selection_info_value_content;

     public  ImageView iv_power_point_selection_back_button;
     public  ImageView iv_power_point_selection_home_button;

     /**
      * Filled by the aspect-ratio fitting in onCreateView. animateBackgroundFloatingIcons divides
      * by contentHeight, so it must run after that sizing, which onCreateView guarantees by
      * calling it afterwards.
      */
     public float contentWidth = 0.0F;
     public float contentHeight = 0.0F;

     /**
      * Number of power points on offer, taken from the fragment arguments. It is both drawn in the
      * info panel and passed into the PowerPointBox built when a row is tapped.
      */
     public int value = 0;

    /**
     * Candidates built once in onCreate and used as the adapter's backing list. Whether it is
     * empty decides if the back and home buttons stay visible and if the fragment dismisses itself
     * at once.
     */
    public ArrayList<Brawler> brawlerList;

    /**
     * The two looping rounds are kept as fields so onDestroyView can cancel them. The first round
     * is a local variable because it plays only once, for 30 seconds, and is not repeated.
     */
    private AnimatorSet secondRoundAnimator;
    private AnimatorSet thirdRoundAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the hosting activity is not a MainActivity.
        activity = (MainActivity)getActivity();

        brawlerList = new ArrayList<Brawler>();
        // A brawler is listed only if its available flag is true, its level is below 9, and
        // BrawlerCollection.getMaxOutExp returns a positive number for its level and exp. Every
        // other brawler is left out of the grid.
        for (int i = 0; i < activity.brawlerCollection.brawlerList.size(); i++) {
            Brawler brawler = activity.brawlerCollection.brawlerList.get(i);
            if (brawler.available == true) {
                int level = brawler.level;
                int exp = brawler.exp;
                int maxOutExp = BrawlerCollection.getMaxOutExp(level, exp);
                if (level < 9 && maxOutExp > 0) {
                    brawlerList.add(brawler);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An arguments bundle must have been set before the fragment is shown. If it lacks the
        // "PowerPointValue" key, value falls back to 0.
        value = getArguments().getInt("PowerPointValue", 0);

        View view = inflater.inflate(R.layout.power_point_selection_layout, container, false);

        float leftSpacingWidth = 0.0F;
        float rightSpacingWidth = 0.0F;
        float horizontalCenterWidth = 0.0F;
        float topSpacingHeight = 0.0F;
        float bottomSpacingHeight = 0.0F;
        float verticalCenterHeight = 0.0F;

        // fit the content area to a 9:16 aspect ratio
        float windowAspect = (float)activity.screenWidth / activity.screenHeight;
        // Window wider than 9:16, so the content is pillarboxed. For a 1200x1920 screen the aspect
        // is 0.625, the content width is 9/16*1920 = 1080, and 60 px of spacing goes on each side
        // with the full height kept.
        if (windowAspect > 9.0F / 16.0F) {
            leftSpacingWidth = (activity.screenWidth - (9.0F / 16.0F) * activity.screenHeight) / 2.0F;
            rightSpacingWidth = leftSpacingWidth;
            horizontalCenterWidth = activity.screenWidth - leftSpacingWidth - rightSpacingWidth;
            topSpacingHeight = 0.0F;
            bottomSpacingHeight = 0.0F;
            verticalCenterHeight = activity.screenHeight;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        } else if (windowAspect < 9.0F / 16.0F) {
            leftSpacingWidth = 0.0F;
            rightSpacingWidth = 0.0F;
            horizontalCenterWidth = activity.screenWidth;
            topSpacingHeight = 0.0F;
            bottomSpacingHeight = activity.screenHeight - activity.screenWidth / (9.0F / 16.0F);
            verticalCenterHeight = activity.screenHeight - bottomSpacingHeight;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        } else if (windowAspect == 9.0F / 16.0F) {
            leftSpacingWidth = 0.0F;
            rightSpacingWidth = 0.0F;
            horizontalCenterWidth = activity.screenWidth;
            topSpacingHeight = 0.0F;
            bottomSpacingHeight = 0.0F;
            verticalCenterHeight = activity.screenHeight;

            contentWidth = horizontalCenterWidth;
            contentHeight = verticalCenterHeight;
        }

        // Pushes the computed sizes onto the six spacer and center layouts. The casts require each
        // of their parents to be a LinearLayout. Casting to int truncates, so the spacers and the
        // center can add up to a pixel or so less than the screen.
        if (true) {
            LinearLayout ll_power_point_selection_content_left_spacing = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_left_spacing);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_left_spacing.getLayoutParams();
            layoutParams.width = (int)leftSpacingWidth;
            ll_power_point_selection_content_left_spacing.setLayoutParams(layoutParams);

            LinearLayout ll_power_point_selection_content_right_spacing = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_right_spacing);
            layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_right_spacing.getLayoutParams();
            layoutParams.width = (int)rightSpacingWidth;
            ll_power_point_selection_content_right_spacing.setLayoutParams(layoutParams);

            LinearLayout ll_power_point_selection_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_horizontal_center);
            layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_horizontal_center.getLayoutParams();
            layoutParams.width = (int)horizontalCenterWidth;
            ll_power_point_selection_content_horizontal_center.setLayoutParams(layoutParams);

            LinearLayout ll_power_point_selection_content_top_spacing = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_top_spacing);
            layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_top_spacing.getLayoutParams();
            layoutParams.height = (int)topSpacingHeight;
            ll_power_point_selection_content_top_spacing.setLayoutParams(layoutParams);

            LinearLayout ll_power_point_selection_content_bottom_spacing = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_bottom_spacing);
            layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_bottom_spacing.getLayoutParams();
            layoutParams.height = (int)bottomSpacingHeight;
            ll_power_point_selection_content_bottom_spacing.setLayoutParams(layoutParams);

            LinearLayout ll_power_point_selection_content_vertical_center = (LinearLayout)view.findViewById(R.id.ll_power_point_selection_content_vertical_center);
            layoutParams = (LinearLayout.LayoutParams)ll_power_point_selection_content_vertical_center.getLayoutParams();
            layoutParams.height = (int)verticalCenterHeight;
            ll_power_point_selection_content_vertical_center.setLayoutParams(layoutParams);
        }

        iv_power_point_selection_background = view.findViewById(R.id.iv_power_point_selection_background);
        iv_power_point_selection_floating_icons_1 = view.findViewById(R.id.iv_power_point_selection_floating_icons_1);
        iv_power_point_selection_floating_icons_2 = view.findViewById(R.id.iv_power_point_selection_floating_icons_2);

        iv_power_point_selection_info_background_overlay = view.findViewById(R.id.iv_power_point_selection_info_background_overlay);
        iv_power_point_selection_info_value_content = view.findViewById(R.id.iv_power_point_selection_info_value_content);

        iv_power_point_selection_back_button = view.findViewById(R.id.iv_power_point_selection_back_button);
        iv_power_point_selection_home_button = view.findViewById(R.id.iv_power_point_selection_home_button);

        // The back and home buttons behave identically: both play the back sound and dismiss the
        // fragment.
        iv_power_point_selection_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissPowerPointSelectionFragment();
            }
        });

        iv_power_point_selection_home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissPowerPointSelectionFragment();
            }
        });

        // While there is at least one candidate, both exit buttons are hidden, so the user leaves
        // only by choosing a brawler. They stay visible only when the list is empty.
        if (brawlerList.size() > 0) {
            iv_power_point_selection_back_button.setVisibility(View.INVISIBLE);
            iv_power_point_selection_home_button.setVisibility(View.INVISIBLE);
        }

        // update the info view
        iv_power_point_selection_info_background_overlay.setImageResource(ResourceRetriever.getImage_PowerPointSelectionInfobackgroundOverlay(activity.language));
        // Text is rendered into fixed-size bitmaps by UniversalTextView and shown in ImageViews,
        // not TextViews. The value is drawn left-aligned in a 190x79 bitmap with a 0.015 outline
        // inset and the forced font.
        UniversalTextView universalTextView = null;

        float sizeScale1 = 1.0F;
        int viewWidth = (int)(190 * sizeScale1); int viewHeight = (int)(79 * sizeScale1); float textScale1 = 0.775F; float outlineInset = 0.015F;
        universalTextView = new UniversalTextView(activity, viewWidth, viewHeight, String.valueOf(value), Color.WHITE, textScale1, "Left", outlineInset, true);
        universalTextView.forcedLilitaOne();
        iv_power_point_selection_info_value_content.setImageBitmap(universalTextView.getUniversalBitmap());

        // The localized "power points" title is centered in a 710x91 bitmap with no outline inset.
        universalTextView = new UniversalTextView(activity, 710 * 1, 91 * 1, TextRetriever.getString_PowerPoints(activity.language),
                Color.WHITE, 0.85f, "Center", 0.0f, true);
        ((ImageView)(view.findViewById(R.id.iv_power_point_selection_title_content))).setImageBitmap(universalTextView.getUniversalBitmap());

        GridView gv_power_point_selection_list = (GridView)(view.findViewById(R.id.gv_power_point_selection_list));
        gv_power_point_selection_list.setAdapter(new ImageAdapter());
        // On every scroll event, each visible row has its scale reset, which undoes any scale left
        // on a row as it moves. The cast relies on every grid child being a CustomRelativeLayout,
        // which ImageAdapter.getView always returns.
        gv_power_point_selection_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                for (int k = 0; k < absListView.getChildCount(); k++) {
                    if (true) {
                        CustomRelativeLayout customRelativeLayout = (CustomRelativeLayout)(absListView.getChildAt(k));
                        customRelativeLayout.resetScale();
                    }
                }
            }
        });

        // The background drawables are set before animateBackgroundFloatingIcons positions and
        // animates the icon layers.
        updateBackground();

        animateBackgroundFloatingIcons(view);

        // With no candidates, the fragment removes itself during view creation. The removal goes
        // through a committed transaction, so the view is still returned here.
        if (brawlerList.size() == 0) {
            dismissPowerPointSelectionFragment();
        }

        return view;
    }

    /**
     * Chooses the background drawable from the activity's backgroundColor name among six fixed
     * strings. Any other string leaves the background image as the layout set it. Both
     * floating-icon layers always get the same skull-icon drawable.
     */
    public void updateBackground() {
        if (activity.backgroundColor.equals("Blue")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_blue_background);
        }
        else if (activity.backgroundColor.equals("Pink")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_pink_background);
        }
        else if (activity.backgroundColor.equals("Green")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_green_background);
        }
        else if (activity.backgroundColor.equals("Red")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_red_background);
        }
        else if (activity.backgroundColor.equals("Orange")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_orange_background);
        }
        else if (activity.backgroundColor.equals("Purple")) {
            iv_power_point_selection_background.setImageResource(R.drawable.bs_purple_background);
        }

        iv_power_point_selection_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
        iv_power_point_selection_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);
    }

    /**
     * A null argument falls back to getView(). If there is still no view, nothing is animated and
     * neither looping animator field is assigned.
     */
    public void animateBackgroundFloatingIcons(View v) {
        if (v == null) {
            v = getView();
        }
        if (v != null) {
            float bringInScale = 1.35F;

            // The icons are scaled so the layer covers 1.35 screen heights. With a 1920 screen
            // height and a 1920 content height, finalPositionY is 2592 and the scale is 1.35.
            float finalPositionY = activity.screenHeight * bringInScale;
            float finalBackgroundScale = finalPositionY / contentHeight;

            // Splits that distance along the 10-degree tilt the layers are rotated by. For 2592
            // this gives xSpan ≈ 2592*0.174 ≈ 450 and ySpan ≈ 2592*0.985 ≈ 2553, so the icons
            // drift up and to the right along their own rotated axis.
            float xSpan = (float)(finalPositionY * Math.sin(Math.toRadians(10)));
            float ySpan = (float)(finalPositionY * Math.cos(Math.toRadians(10)));

            // round one
            iv_power_point_selection_floating_icons_1.setRotation(10);
            iv_power_point_selection_floating_icons_1.setScaleX(finalBackgroundScale);
            iv_power_point_selection_floating_icons_1.setScaleY(finalBackgroundScale);
            iv_power_point_selection_floating_icons_2.setRotation(10);
            iv_power_point_selection_floating_icons_2.setScaleX(finalBackgroundScale);
            iv_power_point_selection_floating_icons_2.setScaleY(finalBackgroundScale);
            iv_power_point_selection_floating_icons_2.setTranslationX(-xSpan);
            iv_power_point_selection_floating_icons_2.setTranslationY(ySpan);

            // Layer 1 moves from the origin to (xSpan, -ySpan) once over 30 seconds, which is one
            // span in 30 seconds.
            ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_1, View.TRANSLATION_X, 0, xSpan);
            ObjectAnimator backgroundAnim2 = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_1, View.TRANSLATION_Y, 0, -ySpan);
            AnimatorSet firstRoundAnimator = new AnimatorSet();
            firstRoundAnimator.playTogether(backgroundAnim, backgroundAnim2);
            firstRoundAnimator.setInterpolator(new LinearInterpolator());
            firstRoundAnimator.setDuration(30000);
            firstRoundAnimator.start();

            // round two
            ObjectAnimator backgroundAnim3 = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_2, View.TRANSLATION_X, -xSpan, xSpan);
            backgroundAnim3.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnim3.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator backgroundAnim4 = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_2, View.TRANSLATION_Y, ySpan, -ySpan);
            backgroundAnim4.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnim4.setRepeatCount(ObjectAnimator.INFINITE);
            secondRoundAnimator = new AnimatorSet();
            secondRoundAnimator.playTogether(backgroundAnim3, backgroundAnim4);
            secondRoundAnimator.setInterpolator(new LinearInterpolator());
            secondRoundAnimator.setDuration(60000);
            secondRoundAnimator.start();

            // round three
            ObjectAnimator backgroundAnim5 = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_1, View.TRANSLATION_X, -xSpan, xSpan);
            backgroundAnim5.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnim5.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator backgroundAnim6 = ObjectAnimator.ofFloat(iv_power_point_selection_floating_icons_1, View.TRANSLATION_Y, ySpan, -ySpan);
            backgroundAnim6.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnim6.setRepeatCount(ObjectAnimator.INFINITE);
            thirdRoundAnimator = new AnimatorSet();
            thirdRoundAnimator.playTogether(backgroundAnim5, backgroundAnim6);
            thirdRoundAnimator.setInterpolator(new LinearInterpolator());
            thirdRoundAnimator.setDuration(60000);
            thirdRoundAnimator.setStartDelay(30000);
            thirdRoundAnimator.start();
        }
    }

    /**
     * Does nothing when the fragment has no FragmentManager, for example when it is not attached.
     * Otherwise it first refreshes the BrawlPassFragment's floating icons and resumes its
     * animation, then removes whichever fragment in this manager carries the
     * "PTPowerPointSelectionFragment" tag. The fragment must have been added under that exact tag,
     * or nothing is removed.
     */
    public void dismissPowerPointSelectionFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The BrawlPassFragment is looked up through the activity's manager, while this
            // fragment is looked up through its own manager. The two lookups can therefore reach
            // different managers.
            FragmentManager activityFragmentManager = activity.getFragmentManager();
            Fragment brawlPassFragmentInstance = activityFragmentManager.findFragmentByTag("BrawlPassFragment");
            // The cast assumes the "BrawlPassFragment" tag is only ever used for a
            // BrawlPassFragment; any other class under that tag throws ClassCastException.
            BrawlPassFragment brawlPassFragment = (brawlPassFragmentInstance == null) ? null : (BrawlPassFragment)brawlPassFragmentInstance;
            if (brawlPassFragment != null) {
                brawlPassFragment.updateBackgroundFloatingIcons(null);
                brawlPassFragment.resumeAnimation();
            }
            Fragment powerPointSelectionFragmentInstance = fragmentManager.findFragmentByTag("PTPowerPointSelectionFragment");
            PTPowerPointSelectionFragment powerPointSelectionFragment = (powerPointSelectionFragmentInstance == null) ? null : (PTPowerPointSelectionFragment)powerPointSelectionFragmentInstance;
            if (powerPointSelectionFragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(powerPointSelectionFragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Only the two looping sets need cancelling, since the first round stops on its own after 30
     * seconds. The activity reference is cleared last because the line before it still writes
     * isBoxOpening through it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (secondRoundAnimator != null) secondRoundAnimator.cancel();
        if (thirdRoundAnimator != null) thirdRoundAnimator.cancel();
        activity.isBoxOpening = false;
        activity = null;
    }

    /**
     * Backs the grid with brawlerList: one row per candidate, and each row's id is simply its
     * position.
     */
    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return brawlerList.size();
        }

        @Override
        public Object getItem(int position) {
            return brawlerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Brawler brawler = brawlerList.get(position);
            final boolean available = brawler.available;
            final String name = brawler.name;
            final String localizedName = brawler.getName(activity.language);
            final int level = brawler.level;
            final int trophy = brawler.trophy;
            final int highestTrophy = brawler.highestTrophy;
            final int exp = brawler.exp;
            final int upgradeExpCap = BrawlerCollection.getExpCapForLevel(level);
            final int upgradeCost = BrawlerCollection.getUpgradeCostForLevel(level);
            boolean starPowerUnlocked_1 = brawler.starPowerUnlocked_1;
            boolean starPowerUnlocked_2 = brawler.starPowerUnlocked_2;
            boolean gadgetUnlocked = brawler.gadgetUnlocked;
            int selectedStarPower = brawler.selectedStarPower;

            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CustomRelativeLayout customRelativeLayout;

            if (convertView != null) {
                customRelativeLayout = (CustomRelativeLayout)convertView;
            }
            else {
                customRelativeLayout = (CustomRelativeLayout)inflater.inflate(R.layout.brawler_list_item, parent, false);
            }

            ImageView iv_brawler_list_item_brawler_icon = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_brawler_icon);
            // In review mode the low-resolution icon resource is used instead of the regular one.
            if (!activity.isReviewMode) iv_brawler_list_item_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(name));
            else iv_brawler_list_item_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(name));

            ImageView iv_brawler_list_item_brawler_name = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_brawler_name);
            UniversalTextView brawlerNameView = new UniversalTextView(activity, 175, 46, localizedName, Color.WHITE, 0.85f, "Left", 0.0f, true);
            iv_brawler_list_item_brawler_name.setImageBitmap(brawlerNameView.getUniversalBitmap());

            // onCreate admits only brawlers whose available flag was true at that moment, so
            // listed rows take this branch unless the flag has changed since. Otherwise only the
            // icon and the name are drawn.
            if (available) {

                ImageView iv_brawler_list_item_background = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_background);
                // The row for the activity's current brawler, matched by name, gets the selected
                // background.
                if (activity.currentBrawler.name.equals(name)) {
                    iv_brawler_list_item_background.setImageResource(R.drawable.brawler_list_item_background_selected);
                }
                else {
                    iv_brawler_list_item_background.setImageResource(R.drawable.brawler_list_item_background);
                }

                ImageView iv_brawler_list_item_power_label_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_power_label_content);
                UniversalTextView powerLabelView = new UniversalTextView(activity, 118, 51, TextRetriever.getString_POWER(activity.language), Color.LTGRAY, 0.6F, "Center", 0.0F, false);
                iv_brawler_list_item_power_label_content.setImageBitmap(powerLabelView.getUniversalBitmap());

                ImageView iv_brawler_list_item_power_value_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_power_value_content);
                UniversalTextView powerValueView = new UniversalTextView(activity, 51, 51, String.valueOf(level), Color.WHITE, 0.9F, "Center", 0.0F, false);
                powerValueView.forcedLilitaOne();
                iv_brawler_list_item_power_value_content.setImageBitmap(powerValueView.getUniversalBitmap());

                ImageView iv_brawler_list_item_upgrade_icon = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_upgrade_icon);
                // The upgrade icon appears only at level 8 or below once exp has reached the
                // level's cap. It shows the available variant when coinCount covers
                // getUpgradeCostForLevel and the unavailable variant otherwise. In every other
                // case the icon is cleared, so a recycled row does not keep the old one.
                if (level <= 8 && exp >= upgradeExpCap) {
                    if (activity.coinCount >= upgradeCost) {
                        iv_brawler_list_item_upgrade_icon.setImageResource(R.drawable.brawler_list_item_upgrade_icon_available);
                    }
                    else {
                        iv_brawler_list_item_upgrade_icon.setImageResource(R.drawable.brawler_list_item_upgrade_icon_not_available);
                    }
                }
                else {
                    iv_brawler_list_item_upgrade_icon.setImageDrawable(null);
                }

                ImageView iv_brawler_list_item_bar_background = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_bar_background);
                // At level 9 or higher the bar area switches to the star-power background. Below
                // that it shows the exp bar background.
                if (level >= 9) {
                    iv_brawler_list_item_bar_background.setImageResource(R.drawable.brawler_list_item_star_power_background);
                }
                else {
                    iv_brawler_list_item_bar_background.setImageResource(R.drawable.brawler_list_item_bar_background);
                }

                ImageView iv_brawler_list_item_exp_progress_bar_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_exp_progress_bar_content);
                ImageView iv_brawler_list_item_exp_value_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_exp_value_content);
                // Below the cap, the bar shows exp/cap as a fraction and the text shows both
                // numbers; for example exp 30 with a cap of 60 gives 0.5 and "30/60". At or above
                // the cap, the full-bar image and the localized UPGRADE text are shown instead.
                if (level <= 8) {
                    if (exp < upgradeExpCap) {
                        float expProgress = ((float)exp / (float)upgradeExpCap);
                        PTBrawlerExpProgressBarView brawlerExpProgressBar = new PTBrawlerExpProgressBarView(activity, expProgress);
                        iv_brawler_list_item_exp_progress_bar_content.setImageBitmap(brawlerExpProgressBar.getProgressBitmap());
                        UniversalTextView expValueText = new UniversalTextView(activity, 330, 59, exp + "/" + upgradeExpCap, Color.WHITE, 0.725f, "Center", 0.0f, true);
                        expValueText.forcedLilitaOne();
                        iv_brawler_list_item_exp_value_content.setImageBitmap(expValueText.getUniversalBitmap());
                    }
                    else {
                        iv_brawler_list_item_exp_progress_bar_content.setImageResource(R.drawable.brawler_list_item_progress_full);
                        UniversalTextView expValueText = new UniversalTextView(activity, 330, 59, TextRetriever.getString_UPGRADE(activity.language), Color.WHITE, 0.65f, "Center", 0.0f, true);
                        iv_brawler_list_item_exp_value_content.setImageBitmap(expValueText.getUniversalBitmap());
                    }
                }

                // The pink power icon is only set for levels up to 8. Its pane is hidden at level
                // 9 or higher, further below.
                ImageView iv_brawler_list_item_pink_power_icon = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_pink_power_icon);
                if (level <= 8) {
                    iv_brawler_list_item_pink_power_icon.setImageResource(R.drawable.brawler_list_item_pink_power_icon);
                }

                ImageView iv_brawler_list_item_trophy_progress_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_trophy_progress_content);
                // The rank comes from highestTrophy, but progress is measured with the current
                // trophy count between the previous rank's cap and this rank's cap. For example,
                // with caps 100 and 150 and 120 trophies, progress is 20/50 = 0.4. At or below the
                // previous cap, progress is 0. At rank 35 or higher with trophies at or above the
                // cap, progress is 1.
                int currentRank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(highestTrophy);
                int currentRankTrophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(currentRank);
                int lastRankTrophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(currentRank - 1);
                float trophyProgress = 0.0f;
                if (trophy <= lastRankTrophyCap) trophyProgress = 0.0f;
                else if (trophy >= currentRankTrophyCap && currentRank >= 35) trophyProgress = 1.0f;
                else {
                    float adjustedTrophy = trophy - lastRankTrophyCap;
                    float adjustedCap = currentRankTrophyCap - lastRankTrophyCap;
                    trophyProgress = (adjustedTrophy / adjustedCap);
                }
                PTBrawlerTrophyProgressBarView brawlerTrophyProgressBar = new PTBrawlerTrophyProgressBarView(activity, trophyProgress);
                iv_brawler_list_item_trophy_progress_content.setImageBitmap(brawlerTrophyProgressBar.getProgressBitmap());

                ImageView iv_brawler_list_item_trophy_count_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_trophy_count_content);
                UniversalTextView trophyCountText = new UniversalTextView(activity, 210, 58, String.valueOf(trophy), Color.WHITE, 0.725f, "Left", 0.0f, true);
                trophyCountText.forcedLilitaOne();
                iv_brawler_list_item_trophy_count_content.setImageBitmap(trophyCountText.getUniversalBitmap());

                // The rank badge, the localized rank label and the rank number image all follow
                // the same rank computed from highestTrophy.
                ImageView iv_brawler_list_item_rank_background = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_rank_background);
                iv_brawler_list_item_rank_background.setImageResource(ResourceRetriever.getRankIconWithRank(currentRank));

                ImageView iv_brawler_list_item_rank_label = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_rank_label);
                iv_brawler_list_item_rank_label.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));

                ImageView iv_brawler_list_item_rank_number = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_rank_number);
                iv_brawler_list_item_rank_number.setImageResource(ResourceRetriever.getRankNumberWithRank(currentRank));

                // For level 9 or higher the row shows gadget and star-power badges. The counts
                // read "0/1" or "1/1" for the gadget and "0/2" to "2/2" for the star powers,
                // depending on the unlock flags.
                if (level >= 9) {
                    ImageView iv_brawler_list_item_gadget_badge = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_gadget_badge);
                    if (gadgetUnlocked) {
                        iv_brawler_list_item_gadget_badge.setImageResource(ResourceRetriever.getGadgetIconWithName(name));
                    }
                    int gadgetCount = 0; if (gadgetUnlocked) gadgetCount += 1;
                    ImageView iv_brawler_list_item_gadget_value_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_gadget_value_content);
                    UniversalTextView gadgetValueText = new UniversalTextView(activity, 73, 39, String.valueOf(gadgetCount) + "/1", Color.WHITE, 0.775f, "Left", 0.025f, true);
                    iv_brawler_list_item_gadget_value_content.setImageBitmap(gadgetValueText.getUniversalBitmap());

                    ImageView iv_brawler_list_item_star_power_badge = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_star_power_badge);
                    // The badge shows the icon for star power 1 or 2. Any other selectedStarPower
                    // value leaves the badge image as it was.
                    if (selectedStarPower == 1) {
                        iv_brawler_list_item_star_power_badge.setImageResource(ResourceRetriever.getStarPowerIconWithName(name, 1));
                    }
                    else if (selectedStarPower == 2) {
                        iv_brawler_list_item_star_power_badge.setImageResource(ResourceRetriever.getStarPowerIconWithName(name, 2));
                    }
                    int starPowerCount = 0; if (starPowerUnlocked_1) starPowerCount += 1; if (starPowerUnlocked_2) starPowerCount += 1;
                    ImageView iv_brawler_list_item_star_power_value_content = (ImageView)customRelativeLayout.findViewById(R.id.iv_brawler_list_item_star_power_value_content);
                    UniversalTextView starPowerValueText = new UniversalTextView(activity, 73, 39, String.valueOf(starPowerCount) + "/2", Color.WHITE, 0.775f, "Left", 0.025f, true);
                    iv_brawler_list_item_star_power_value_content.setImageBitmap(starPowerValueText.getUniversalBitmap());
                }

                LinearLayout ll_brawler_list_item_bar_progress_pane = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_bar_progress_pane);
                LinearLayout ll_brawler_list_item_pink_power_icon_pane = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_pink_power_icon_pane);
                LinearLayout ll_brawler_list_item_star_power_pane = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_star_power_pane);
                LinearLayout ll_brawler_list_item_star_power_value = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_star_power_value);
                // The exp-bar and pink-power panes and the star-power panes are shown as mutually
                // exclusive pairs, toggled by whether the level is at least 9.
                if (level >= 9) {
                    ll_brawler_list_item_bar_progress_pane.setVisibility(View.INVISIBLE);
                    ll_brawler_list_item_pink_power_icon_pane.setVisibility(View.INVISIBLE);
                    ll_brawler_list_item_star_power_pane.setVisibility(View.VISIBLE);
                    ll_brawler_list_item_star_power_value.setVisibility(View.VISIBLE);
                }
                else {
                    ll_brawler_list_item_bar_progress_pane.setVisibility(View.VISIBLE);
                    ll_brawler_list_item_pink_power_icon_pane.setVisibility(View.VISIBLE);
                    ll_brawler_list_item_star_power_pane.setVisibility(View.INVISIBLE);
                    ll_brawler_list_item_star_power_value.setVisibility(View.INVISIBLE);
                }

                // The unlock label is hidden, and the exp info, trophy bar and power info are
                // forced visible, because these rows all belong to available brawlers.
                LinearLayout ll_brawler_list_item_unlock_label = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_unlock_label);
                ll_brawler_list_item_unlock_label.setVisibility(View.INVISIBLE);

                LinearLayout ll_brawler_list_item_exp_info = (LinearLayout)customRelativeLayout.findViewById(R.id.ll_brawler_list_item_exp_info);
                ll_brawler_list_item_exp_info.setVisibility(View.VISIBLE);

                FrameLayout fl_brawler_list_item_trophy_bar = (FrameLayout)customRelativeLayout.findViewById(R.id.fl_brawler_list_item_trophy_bar);
                fl_brawler_list_item_trophy_bar.setVisibility(View.VISIBLE);

                FrameLayout fl_brawler_list_item_power_info = (FrameLayout)customRelativeLayout.findViewById(R.id.fl_brawler_list_item_power_info);
                fl_brawler_list_item_power_info.setVisibility(View.VISIBLE);

                // The tap builds a PowerPointBox from the row's brawler name and the fragment's
                // value, and stores it on the activity before showBoxObtainFragment("PowerPoint")
                // is called. Only after that is this fragment dismissed, which also resumes the
                // BrawlPassFragment animation.
                customRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.playSound(SoundRetriever.getSound("ButtonClick"));

                        PowerPointBox box = new PowerPointBox(activity, name, value);
                        activity.currentBox = box;
                        activity.showBoxObtainFragment("PowerPoint");
                        dismissPowerPointSelectionFragment();
                    }
                });
            }

            // The same CustomRelativeLayout is returned whether it was recycled or newly inflated,
            // which the scroll listener's cast depends on.
            return customRelativeLayout;
        }
    }

}
