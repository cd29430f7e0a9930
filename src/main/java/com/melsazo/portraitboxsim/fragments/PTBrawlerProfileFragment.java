/*
 * Shows one character's profile screen inside a 9:16 content box and lets the player browse skins,
 * select the character, upgrade its level and choose between two star powers. onCreateView looks
 * the character up in the activity's collection by the name passed in the arguments, sizes spacer
 * layouts to letterbox the content, binds the views, wires the click handlers and then calls the
 * setup methods that draw each panel from the character's fields. Click handlers change the
 * character or the activity's coins, save through the collection, rerun only the setup methods
 * whose panels changed, and notify the battle and list fragments they find by tag. The skin being
 * previewed lives in tempCurrentSkin and is written back to the character only by the select
 * button. Model, upgrade and background animators are started here, and the long-lived ones are
 * cancelled in onDestroyView, which also clears the activity reference that pending animation
 * callbacks check.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.PTBrawlerProfileExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTBrawlerProfileTrophyProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

/**
 * Needs a MainActivity host: onCreate casts getActivity() to it, and every handler and setup
 * method reads coins, language, mode flags, background colour and the brawler collection from that
 * activity.
 */
public class PTBrawlerProfileFragment extends Fragment
{
    /**
     * Set in onCreate and set to null in onDestroyView; the popup animation's end callback tests
     * it for null to tell whether the view still exists before starting the breathing loop.
     */
    public MainActivity activity;

    /**
     * Pixel size of the centred 9:16 area worked out in onCreateView. The name panel offsets and
     * the floating icon scale are multiplied or divided by contentHeight, so it has to be filled
     * in before those setup and animation methods run.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;

    /**
     * Container that setupBrawlerModel scales per skin; the model image inside it is scaled on its
     * own by the popup and breathing animators, so the two scales multiply on screen.
     */
    public LinearLayout ll_brawler_profile_model;
    public LinearLayout ll_brawler_profile_name_panel;
    /**
     * Emptied and refilled by setupBrawlerModel with one dot per available skin, the dot for
     * tempCurrentSkin drawn as active.
     */
    public LinearLayout ll_brawler_profile_dot_bar;

    public ImageView iv_brawler_profile_back_button;
    public ImageView iv_brawler_profile_home_button;
    public ImageView iv_brawler_profile_background;
    public ImageView iv_brawler_profile_background_floating_icons_1;
    public ImageView iv_brawler_profile_background_floating_icons_2;
    public ImageView iv_brawler_profile_brawler_name_background;
    public ImageView iv_brawler_profile_skin_badge_icon;
    public ImageView iv_brawler_profile_name_line_1_content;
    public ImageView iv_brawler_profile_name_line_2_content;
    public ImageView iv_brawler_profile_type_content;
    public ImageView iv_brawler_profile_brawler_rarity_content;

    /**
     * Only given an image when the character is not available; setupTrophyBar fills the trophy
     * views otherwise.
     */
    public ImageView iv_brawler_profile_unlock_info_overlay;
    public ImageView iv_brawler_profile_trophy_bar_background;
    public ImageView iv_brawler_profile_trophy_bar_progress_content;
    public ImageView iv_brawler_profile_trophy_bar_value_content;
    public ImageView iv_brawler_profile_trophy_bar_rank_icon;
    public ImageView iv_brawler_profile_trophy_bar_rank_label;
    public ImageView iv_brawler_profile_trophy_bar_rank_value;
    public ImageView iv_brawler_profile_select_button_background;
    public ImageView iv_brawler_profile_select_button_overlay;
    public ImageView iv_brawler_profile_brawler_model_overlay;
    public ImageView iv_brawler_profile_skin_left_arrow_button;
    public ImageView iv_brawler_profile_skin_right_arrow_button;
    /**
     * Stay empty until the first successful upgrade, when animateUpgradeShine loads their images,
     * resets their alpha and scale and animates them.
     */
    public ImageView iv_brawler_profile_brawler_upgrade_shine_overlay;
    public ImageView iv_brawler_profile_brawler_upgrade_ray_overlay;

    public ImageView iv_brawler_profile_power_level_label_content;
    public ImageView iv_brawler_profile_power_level_value_content;
    public ImageView iv_brawler_profile_stats_pane_background;
    public ImageView iv_brawler_profile_stats_bar_background_overlay;
    public ImageView iv_brawler_profile_offense_bar;
    public ImageView iv_brawler_profile_defense_bar;
    public ImageView iv_brawler_profile_utility_bar;
    public ImageView iv_brawler_profile_super_bar;
    public ImageView iv_brawler_profile_exp_bar_background;
    public ImageView iv_brawler_profile_exp_bar_progress_content;
    public ImageView iv_brawler_profile_exp_bar_value_content;
    public ImageView iv_brawler_profile_exp_bar_purple_icon;
    public ImageView iv_brawler_profile_upgrade_button_background;
    public ImageView iv_brawler_profile_upgrade_button_upgrade_label_content;
    public ImageView iv_brawler_profile_upgrade_button_upgrade_cost_content;
    public ImageView iv_brawler_profile_gadget_background;
    public ImageView iv_brawler_profile_gadget_icon;
    public ImageView iv_brawler_profile_star_power_background_1;
    public ImageView iv_brawler_profile_star_power_icon_1;
    public ImageView iv_brawler_profile_star_power_background_2;
    public ImageView iv_brawler_profile_star_power_icon_2;

    /**
     * Frames used as click targets and as the unit hidden through setVisibility; the image views
     * inside them only carry the pictures.
     */
    public FrameLayout fl_brawler_profile_select_button;
    public FrameLayout fl_brawler_profile_upgrade_button;
    public FrameLayout fl_brawler_profile_exp_bar;
    public FrameLayout fl_brawler_profile_gadget_icon;
    public FrameLayout fl_brawler_profile_star_power_icon_1;
    public FrameLayout fl_brawler_profile_star_power_icon_2;

    /**
     * Taken from the "BrawlerName" argument; used for the collection lookup, the two voice sound
     * names and the gadget and star power icon lookups.
     */
    String name = "";
    /**
     * Looked up once per view creation; the setup methods read its level, exp, trophies, rarity,
     * skins and unlock flags, and the handlers change it and then save it through the collection
     * by its name.
     */
    Brawler brawler;

    /**
     * Skin currently shown by the model and name panel. The arrow buttons move it through the
     * available skins without saving; only the select button copies it into brawler.currentSkin
     * and saves.
     */
    Skin tempCurrentSkin;

    /**
     * The current breathing loop on the model overlay, and the other long-running animators
     * that are cancelled when the view is destroyed.
     */
    AnimatorSet breathingAnimatorSet;
    /**
     * Grows by one spin animator per successful upgrade and by three animator sets per
     * animateBackgroundFloatingIcons call; onDestroyView cancels every entry and empties it.
     */
    ArrayList<Animator> loopingAnimators = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast fails with a ClassCastException if the fragment is attached to any other
        // activity type, so this fragment can only be hosted by MainActivity.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // getArguments() must hold a "BrawlerName" entry; the name found there drives every lookup
        // below.
        name = getArguments().getString("BrawlerName");

        brawler = activity.brawlerCollection.getBrawlerFromName(name);

        // The preview starts from the saved skin, so reopening the profile discards any skin
        // browsed but not selected earlier.
        tempCurrentSkin = brawler.currentSkin;

        View v = inflater.inflate(R.layout.brawler_profile_layout, container, false);

        // Both sizes come from the activity; the ratio compared below is width over height, where
        // 0.5625 is 9 divided by 16.
        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;
        float screenRatio = screenWidth/screenHeight;

        // At most one of these becomes non-zero; the content keeps its top-left corner and the
        // leftover space goes to the right or the bottom.
        float bottomSpacing = 0;
        float rightSpacing = 0;

//        Fit the content into a 9:16 area, padding the right or bottom side

        if(screenRatio > 0.5625f)
        {
            // Screen wider than 9:16: this local holds the extra width, not the content width. For
            // 1080x1800 the ratio is 0.6, the extra is 1080 - 0.5625*1800 = 67.5, the field
            // contentWidth becomes 1012.5 and 67.5 pixels pad the right.
            float contentWidth = screenWidth - 0.5625f*screenHeight;
            float centerWidth = screenWidth - rightSpacing - contentWidth;

            this.contentWidth = centerWidth;
            this.contentHeight = screenHeight;

            rightSpacing = contentWidth;
        }
        else if(screenRatio < 0.5625f)
        {
            // Screen taller than 9:16: this local holds the extra height. For 1080x2400 the ratio
            // is 0.45, the extra is 2400 - 1080/0.5625 = 480, the field contentHeight becomes 1920
            // and 480 pixels pad the bottom.
            float contentHeight = screenHeight - screenWidth/0.5625f;
            float centerHeight = screenHeight - bottomSpacing - contentHeight;

            this.contentWidth = screenWidth;
            this.contentHeight = centerHeight;

            bottomSpacing = contentHeight;
        }
        else if(screenRatio == 0.5625f)
        {
            // An exact 9:16 screen uses the whole screen and leaves both spacings at zero.
            this.contentWidth = screenWidth;
            this.contentHeight = screenHeight;
        }

        // The left and top spacers are forced to zero so the padding only ever sits on the right
        // and bottom, matching the two spacing values computed above.
        LinearLayout ll_brawler_profile_content_left_spacing = v.findViewById(R.id.ll_brawler_profile_content_left_spacing);
        LinearLayout.LayoutParams params_content_left_spacing_width = (LinearLayout.LayoutParams) ll_brawler_profile_content_left_spacing.getLayoutParams();
        params_content_left_spacing_width.width = 0;
        ll_brawler_profile_content_left_spacing.setLayoutParams(params_content_left_spacing_width);

        LinearLayout ll_brawler_profile_content_right_spacing = v.findViewById(R.id.ll_brawler_profile_content_right_spacing);
        LinearLayout.LayoutParams params_content_right_spacing_width = (LinearLayout.LayoutParams) ll_brawler_profile_content_right_spacing.getLayoutParams();
        params_content_right_spacing_width.width = (int)(rightSpacing);
        ll_brawler_profile_content_right_spacing.setLayoutParams(params_content_right_spacing_width);

        LinearLayout ll_brawler_profile_content_horizontal_center = v.findViewById(R.id.ll_brawler_profile_content_horizontal_center);
        LinearLayout.LayoutParams params_content_horizontal_center_width = (LinearLayout.LayoutParams) ll_brawler_profile_content_horizontal_center.getLayoutParams();
        // The block-local contentWidth and contentHeight are out of scope here, so these casts
        // read the fields, the centred area, not the padding.
        params_content_horizontal_center_width.width = (int)(contentWidth);
        ll_brawler_profile_content_horizontal_center.setLayoutParams(params_content_horizontal_center_width);

        LinearLayout ll_brawler_profile_content_top_spacing = v.findViewById(R.id.ll_brawler_profile_content_top_spacing);
        LinearLayout.LayoutParams params_content_top_spacing_height = (LinearLayout.LayoutParams) ll_brawler_profile_content_top_spacing.getLayoutParams();
        params_content_top_spacing_height.height = 0;
        ll_brawler_profile_content_top_spacing.setLayoutParams(params_content_top_spacing_height);

        LinearLayout ll_brawler_profile_content_bottom_spacing = v.findViewById(R.id.ll_brawler_profile_content_bottom_spacing);
        LinearLayout.LayoutParams params_content_bottom_spacing_height = (LinearLayout.LayoutParams) ll_brawler_profile_content_bottom_spacing.getLayoutParams();
        params_content_bottom_spacing_height.height = (int)(bottomSpacing);
        ll_brawler_profile_content_bottom_spacing.setLayoutParams(params_content_bottom_spacing_height);

        LinearLayout ll_brawler_profile_content_vertical_center = v.findViewById(R.id.ll_brawler_profile_content_vertical_center);
        LinearLayout.LayoutParams params_content_vertical_center_height = (LinearLayout.LayoutParams) ll_brawler_profile_content_vertical_center.getLayoutParams();
        params_content_vertical_center_height.height = (int)(contentHeight);
        ll_brawler_profile_content_vertical_center.setLayoutParams(params_content_vertical_center_height);



        // Binds every image view that the setup methods later fill; they must all be found before
        // the setup calls at the end of this method.
        iv_brawler_profile_background = v.findViewById(R.id.iv_brawler_profile_background);
        iv_brawler_profile_background_floating_icons_1 = v.findViewById(R.id.iv_brawler_profile_background_floating_icons_1);
        iv_brawler_profile_background_floating_icons_2 = v.findViewById(R.id.iv_brawler_profile_background_floating_icons_2);
        iv_brawler_profile_brawler_name_background = v.findViewById(R.id.iv_brawler_profile_brawler_name_background);
        iv_brawler_profile_skin_badge_icon = v.findViewById(R.id.iv_brawler_profile_skin_badge_icon);
        iv_brawler_profile_name_line_1_content = v.findViewById(R.id.iv_brawler_profile_name_line_1_content);
        iv_brawler_profile_name_line_2_content = v.findViewById(R.id.iv_brawler_profile_name_line_2_content);
        iv_brawler_profile_type_content = v.findViewById(R.id.iv_brawler_profile_type_content);
        iv_brawler_profile_brawler_rarity_content = v.findViewById(R.id.iv_brawler_profile_brawler_rarity_content);
        iv_brawler_profile_unlock_info_overlay = v.findViewById(R.id.iv_brawler_profile_unlock_info_overlay);
        iv_brawler_profile_trophy_bar_background = v.findViewById(R.id.iv_brawler_profile_trophy_bar_background);
        iv_brawler_profile_trophy_bar_progress_content = v.findViewById(R.id.iv_brawler_profile_trophy_bar_progress_content);
        iv_brawler_profile_trophy_bar_value_content = v.findViewById(R.id.iv_brawler_profile_trophy_bar_value_content);
        iv_brawler_profile_trophy_bar_rank_icon = v.findViewById(R.id.iv_brawler_profile_trophy_bar_rank_icon);
        iv_brawler_profile_trophy_bar_rank_label = v.findViewById(R.id.iv_brawler_profile_trophy_bar_rank_label);
        iv_brawler_profile_trophy_bar_rank_value = v.findViewById(R.id.iv_brawler_profile_trophy_bar_rank_value);
        iv_brawler_profile_select_button_background = v.findViewById(R.id.iv_brawler_profile_select_button_background);
        iv_brawler_profile_select_button_overlay = v.findViewById(R.id.iv_brawler_profile_select_button_overlay);
        iv_brawler_profile_brawler_model_overlay = v.findViewById(R.id.iv_brawler_profile_brawler_model_overlay);
        iv_brawler_profile_skin_left_arrow_button = v.findViewById(R.id.iv_brawler_profile_skin_left_arrow_button);
        iv_brawler_profile_skin_right_arrow_button = v.findViewById(R.id.iv_brawler_profile_skin_right_arrow_button);
        iv_brawler_profile_brawler_upgrade_shine_overlay = v.findViewById(R.id.iv_brawler_profile_brawler_upgrade_shine_overlay);
        iv_brawler_profile_brawler_upgrade_ray_overlay = v.findViewById(R.id.iv_brawler_profile_brawler_upgrade_ray_overlay);
        iv_brawler_profile_stats_pane_background = v.findViewById(R.id.iv_brawler_profile_stats_pane_background);
        iv_brawler_profile_power_level_label_content = v.findViewById(R.id.iv_brawler_profile_power_level_label_content);
        iv_brawler_profile_power_level_value_content = v.findViewById(R.id.iv_brawler_profile_power_level_value_content);
        iv_brawler_profile_stats_bar_background_overlay = v.findViewById(R.id.iv_brawler_profile_stats_bar_background_overlay);
        iv_brawler_profile_offense_bar = v.findViewById(R.id.iv_brawler_profile_offense_bar);
        iv_brawler_profile_defense_bar = v.findViewById(R.id.iv_brawler_profile_defense_bar);
        iv_brawler_profile_utility_bar = v.findViewById(R.id.iv_brawler_profile_utility_bar);
        iv_brawler_profile_super_bar = v.findViewById(R.id.iv_brawler_profile_super_bar);
        iv_brawler_profile_exp_bar_background = v.findViewById(R.id.iv_brawler_profile_exp_bar_background);
        iv_brawler_profile_exp_bar_progress_content = v.findViewById(R.id.iv_brawler_profile_exp_bar_progress_content);
        iv_brawler_profile_exp_bar_value_content = v.findViewById(R.id.iv_brawler_profile_exp_bar_value_content);
        iv_brawler_profile_exp_bar_purple_icon = v.findViewById(R.id.iv_brawler_profile_exp_bar_purple_icon);
        iv_brawler_profile_upgrade_button_background = v.findViewById(R.id.iv_brawler_profile_upgrade_button_background);
        iv_brawler_profile_upgrade_button_upgrade_label_content = v.findViewById(R.id.iv_brawler_profile_upgrade_button_upgrade_label_content);
        iv_brawler_profile_upgrade_button_upgrade_cost_content = v.findViewById(R.id.iv_brawler_profile_upgrade_button_upgrade_cost_content);
        iv_brawler_profile_gadget_background = v.findViewById(R.id.iv_brawler_profile_gadget_background);
        iv_brawler_profile_gadget_icon = v.findViewById(R.id.iv_brawler_profile_gadget_icon);
        iv_brawler_profile_star_power_background_1 = v.findViewById(R.id.iv_brawler_profile_star_power_background_1);
        iv_brawler_profile_star_power_icon_1 = v.findViewById(R.id.iv_brawler_profile_star_power_icon_1);
        iv_brawler_profile_star_power_background_2 = v.findViewById(R.id.iv_brawler_profile_star_power_background_2);
        iv_brawler_profile_star_power_icon_2 = v.findViewById(R.id.iv_brawler_profile_star_power_icon_2);



        // Plays the back sound and removes this fragment; no character data is changed, so any
        // previewed skin is dropped.
        iv_brawler_profile_back_button = v.findViewById(R.id.iv_brawler_profile_back_button);
        iv_brawler_profile_back_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));

                dismissBrawlerProfileFragment();
            }
        });

        // Behaves exactly like the back button: back sound, then the same dismissal.
        iv_brawler_profile_home_button = v.findViewById(R.id.iv_brawler_profile_home_button);
        iv_brawler_profile_home_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));

                dismissBrawlerProfileFragment();
            }
        });

        iv_brawler_profile_skin_left_arrow_button = v.findViewById(R.id.iv_brawler_profile_skin_left_arrow_button);
        iv_brawler_profile_skin_left_arrow_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // Only skins flagged available take part in browsing, so the arrows skip locked
                // skins while the indices below refer to this filtered list.
                ArrayList<Skin> availableSkinList = new ArrayList<>();

                for(int i=0;i<brawler.skinList.size();i++)
                {
                    if(brawler.skinList.get(i).available)
                    {
                        availableSkinList.add(brawler.skinList.get(i));
                    }
                }

                int numberOfAvailableSkins = availableSkinList.size();

                int skinIndex = 0;

                // Matches by name rather than by reference; if several skins share the name the
                // last one wins, and if none matches the index stays 0.
                for(int i=0;i<availableSkinList.size();i++)
                {
                    Skin skin = availableSkinList.get(i);

                    if(skin.name.equals(tempCurrentSkin.name))
                    {
                        skinIndex = i;
                    }
                }

                int nextIndex = 0;

                // Steps backwards with wrap-around: with three available skins, index 0 goes to 2
                // and index 2 goes to 1. setupBrawlerModel hides both arrows unless more than one
                // skin is available.
                if(skinIndex == 0)
                {
                    nextIndex = numberOfAvailableSkins - 1;
                }
                else
                {
                    nextIndex = skinIndex - 1;
                }

                tempCurrentSkin = availableSkinList.get(nextIndex);

                // Redraws the model and name for the preview only; nothing is saved, and the badge
                // and dots follow tempCurrentSkin.
                setupBrawlerModel();
                setupBrawlerName();
            }
        });

        iv_brawler_profile_skin_right_arrow_button = v.findViewById(R.id.iv_brawler_profile_skin_right_arrow_button);
        iv_brawler_profile_skin_right_arrow_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                ArrayList<Skin> availableSkinList = new ArrayList<>();

                for(int i=0;i<brawler.skinList.size();i++)
                {
                    if(brawler.skinList.get(i).available)
                    {
                        availableSkinList.add(brawler.skinList.get(i));
                    }
                }

                int numberOfAvailableSkins = availableSkinList.size();

                int skinIndex = 0;

                for(int i=0;i<availableSkinList.size();i++)
                {
                    Skin skin = availableSkinList.get(i);

                    if(skin.name.equals(tempCurrentSkin.name))
                    {
                        skinIndex = i;
                    }
                }

                int nextIndex = 0;

                // Steps forwards with wrap-around: with three available skins, index 0 goes to 1
                // and index 2 goes back to 0.
                if(skinIndex != numberOfAvailableSkins - 1)
                {
                    nextIndex = skinIndex + 1;
                }
                else
                {
                    nextIndex = 0;
                }

                tempCurrentSkin = availableSkinList.get(nextIndex);

                setupBrawlerModel();
                setupBrawlerName();
            }
        });

        fl_brawler_profile_select_button = v.findViewById(R.id.fl_brawler_profile_select_button);
        fl_brawler_profile_select_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks on a character that is not available do nothing, not even a sound;
                // setupSelectButton also hides this button in that case.
                if(brawler.available)
                {
                    activity.playSound(SoundRetriever.getSound("ButtonSelectBrawler"));

                    // Makes this character the activity's current one and writes the activity
                    // preferences before touching the skin.
                    activity.currentBrawler = brawler;
                    activity.currentBrawlerName = brawler.name;
                    activity.savePreferencesData();

                    // The previewed skin is copied into the character before saveBrawlerData so
                    // the saved data contains the chosen skin.
                    brawler.currentSkin = tempCurrentSkin;
                    activity.brawlerCollection.saveBrawlerData(brawler.name);

                    setupBrawlerModel();
                    setupBrawlerName();

//                Inform BattleFragment of changes

                    FragmentManager fragmentManager = activity.getFragmentManager();
                    BattleFragment battleFragment = (BattleFragment) fragmentManager.findFragmentByTag("BattleFragment");

                    // The battle screen only exists when it was added under the tag
                    // "BattleFragment"; when found, its model and trophy bar are redrawn from the
                    // new current character.
                    if(battleFragment != null)
                    {
                        battleFragment.updateBrawlerModel(null);
                        battleFragment.updateBrawlerTrophyBar(null);
                    }

                    // Removes this profile first, then switches the activity to tab 4 and
                    // refreshes the tab images.
                    dismissBrawlerProfileFragment();

                    activity.tab = 4;
                    activity.switchTab(activity.tab);
                    activity.updateTabImages();
                }
            }
        });

        fl_brawler_profile_upgrade_button = v.findViewById(R.id.fl_brawler_profile_upgrade_button);
        fl_brawler_profile_upgrade_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Level, cost and exp cap are read before any change, so they describe the level
                // being left.
                int level = brawler.level;

                boolean processedClick = false;

                // Only levels up to 8 can be upgraded here; at 9 and above the click just plays
                // the normal click sound.
                if(level <= 8)
                {
                    // Cost and exp cap both come from the collection's per-level tables, the same
                    // ones setupUpgradeButton and setupExpBar use to draw the button and bar.
                    int coinCost = BrawlerCollection.getUpgradeCostForLevel(level);
                    int currentExp = brawler.exp;
                    int maxExp = BrawlerCollection.getExpCapForLevel(level);

                    // Needs both full exp and enough coins. With enough exp but too few coins the
                    // branch below shows a notice; with too little exp and enough coins only the
                    // click sound plays.
                    if(currentExp >= maxExp && activity.coinCount >= coinCost)
                    {
                        processedClick = true;

                        activity.playSound(SoundRetriever.getSound("ButtonUpgradeBrawler"));

                        // Coins are taken before the level rises, and the views below are redrawn
                        // after both so they show the new level, cost and balance.
                        activity.increaseCoins(-coinCost);
                        activity.brawlerCollection.upgradeLevel(brawler.name);

//                    Update views

                        setupExpBar();
                        // After reaching level 9 the exp bar and upgrade button hide themselves,
                        // and the stats pane switches to its other background.
                        setupPowerLevelBar();
                        setupUpgradeButton();
                        setupStatsPane();

                        // Starts the shine and ray effect; each upgrade also adds another endless
                        // spin animator to loopingAnimators.
                        animateUpgradeShine();

//                    Update BrawlerList views

                        FragmentManager fragmentManager = activity.getFragmentManager();
                        PTBrawlerListFragment brawlerListFragment = (PTBrawlerListFragment) fragmentManager.findFragmentByTag("PTBrawlerListFragment");

                        // The list screen is only updated when it exists under the tag
                        // "PTBrawlerListFragment".
                        if(brawlerListFragment != null)
                        {
                            brawlerListFragment.invalidateBrawlerList(null);
                        }
                    }
                    else if(activity.coinCount < coinCost)
                    {
                        // The notice text is looked up in the activity's current language.
                        activity.showNotificationFragment(TextRetriever.getString_InsufficientCoins(activity.language));
                    }
                }

                // Every click that did not upgrade plays the plain click sound, including the
                // insufficient-coins case and levels above 8.
                if(!processedClick)
                {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));
                }
            }
        });

        fl_brawler_profile_gadget_icon = v.findViewById(R.id.fl_brawler_profile_gadget_icon);
        fl_brawler_profile_gadget_icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only a sound is played; tapping the gadget changes nothing.
                if(brawler.gadgetUnlocked)
                {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));
                }
                else
                {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                }
            }
        });
        fl_brawler_profile_star_power_icon_1 = v.findViewById(R.id.fl_brawler_profile_star_power_icon_1);
        fl_brawler_profile_star_power_icon_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Equipping the first star power only changes data when the second is currently
                // selected; if the first is already selected, or the selection is any other value,
                // the tap plays the sound and nothing is saved.
                if(brawler.starPowerUnlocked_1)
                {
                    activity.playSound(SoundRetriever.getSound("StarPowerEquip"));

                    if(brawler.selectedStarPower == 2)
                    {
                        brawler.selectedStarPower = 1;
                        activity.brawlerCollection.saveBrawlerData(brawler.name);
                        setupStarPowerPanel();
                    }
                }
                else
                {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                }
            }
        });
        // Mirror of the first star power handler: switches from 1 to 2, saves and redraws the
        // panel.
        fl_brawler_profile_star_power_icon_2 = v.findViewById(R.id.fl_brawler_profile_star_power_icon_2);
        fl_brawler_profile_star_power_icon_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(brawler.starPowerUnlocked_2)
                {
                    activity.playSound(SoundRetriever.getSound("StarPowerEquip"));

                    if(brawler.selectedStarPower == 1)
                    {
                        brawler.selectedStarPower = 2;
                        activity.brawlerCollection.saveBrawlerData(brawler.name);
                        setupStarPowerPanel();
                    }
                }
                else
                {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                }
            }
        });


        // The exp bar frame is bound only here, and setupExpBar below may hide it, so this lookup
        // must stay before the setup calls.
        fl_brawler_profile_exp_bar = v.findViewById(R.id.fl_brawler_profile_exp_bar);
        fl_brawler_profile_gadget_icon = v.findViewById(R.id.fl_brawler_profile_gadget_icon);
        fl_brawler_profile_star_power_icon_1 = v.findViewById(R.id.fl_brawler_profile_star_power_icon_1);
        fl_brawler_profile_star_power_icon_2 = v.findViewById(R.id.fl_brawler_profile_star_power_icon_2);

        // The model container, name panel and dot bar are needed by setupBrawlerModel and
        // setupBrawlerName, so they are bound before those run.
        ll_brawler_profile_model = v.findViewById(R.id.ll_brawler_profile_model);
        ll_brawler_profile_name_panel = v.findViewById(R.id.ll_brawler_profile_name_panel);
        ll_brawler_profile_dot_bar = v.findViewById(R.id.ll_brawler_profile_dot_bar);

        // Draws every panel from the character's current state; setupBrawlerModel also starts the
        // popup animation, which then starts the breathing loop.
        setupBackground();
        setupBrawlerName();
        setupExpBar();
        setupTrophyBar();
        setupSelectButton();
        setupBrawlerModel();
        setupPowerLevelBar();
        setupStarPowerPanel();
        setupStatsPane();
        setupExpBar();
        setupUpgradeButton();

        // Passes the inflated view because getView() returns null until onCreateView has returned.
        animateBackgroundFloatingIcons(v);

        // Easy and review modes hide the select button even for available characters, on top of
        // the hiding done in setupSelectButton.
        if(activity.isEasyMode || activity.isReviewMode)
        {
            fl_brawler_profile_select_button.setVisibility(View.INVISIBLE);
        }

//        Play random sound effect

        if(!activity.isEasyMode && !activity.isReviewMode)
        {
            // Picks one of the two voice lines named after the character, each chosen when the
            // random value falls on its side of 0.5.
            if (MainActivity.getRandomConstant() < 0.5)
            {
                activity.playSound(SoundRetriever.getSound(name+"_01"));
            }
            else
            {
                activity.playSound(SoundRetriever.getSound(name+"_02"));
            }
        }

        return v;
    }

    /**
     * Chooses the background drawable from the activity's colour name; an unmatched name leaves
     * whatever image the layout had.
     */
    public void setupBackground()
    {
        if(activity.backgroundColor.equals("Blue"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_blue_background);
        }
        else if(activity.backgroundColor.equals("Pink"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_pink_background);
        }
        else if(activity.backgroundColor.equals("Green"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_green_background);
        }
        else if(activity.backgroundColor.equals("Red"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_red_background);
        }
        else if(activity.backgroundColor.equals("Orange"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_orange_background);
        }
        else if(activity.backgroundColor.equals("Purple"))
        {
            iv_brawler_profile_background.setImageResource(R.drawable.bs_purple_background);
        }

        // Both floating layers use the same drawable so that animateBackgroundFloatingIcons can
        // chain them into a seamless scroll.
        iv_brawler_profile_background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
        iv_brawler_profile_background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);
    }

    public void setupBrawlerName()
    {
        // Picks the name plate by rarity; any rarity string not listed, including an unknown one,
        // gets the common plate.
        if(brawler.rarity.equals("Rare"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_rare);
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_superrare);
        }
        else if(brawler.rarity.equals("Epic"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_epic);
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_mythic);
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_legendary);
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_chromatic);
        }
        else
        {
            iv_brawler_profile_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_common);
        }

        // A badge resource ID of 0 means the skin has no badge, so the old image is cleared.
        if(tempCurrentSkin.skinBadgeID != 0)
        {
            iv_brawler_profile_skin_badge_icon.setImageResource(tempCurrentSkin.skinBadgeID);
        }
        else
        {
            iv_brawler_profile_skin_badge_icon.setImageDrawable(null);
        }

        // The localised skin name may contain one underscore that splits it into two lines.
        String skinName = tempCurrentSkin.getName(activity.language);
        String[] skinNameComponents = skinName.split("_");

        String name_line_1 = "";
        String name_line_2 = "";

        // One part goes to the lower line only; two parts fill both lines, as "A_B" gives "A"
        // above and "B" below. Three or more parts match neither case and leave both strings
        // empty.
        if(skinNameComponents.length == 1)
        {
            name_line_2 = skinNameComponents[0];
        }
        else if(skinNameComponents.length == 2)
        {
            name_line_1 = skinNameComponents[0];
            name_line_2 = skinNameComponents[1];
        }

        // The text is drawn into a bitmap by UniversalTextView and shown in an ImageView, so every
        // change of skin rebuilds the bitmaps.
        if(name_line_1.length() > 0)
        {
            UniversalTextView utv_brawler_profile_name_line_1 = new UniversalTextView(activity, 675, 71, name_line_1, Color.WHITE, 1.075f, "Left", 0.02f, true);

            utv_brawler_profile_name_line_1.setThickness(UniversalTextView.THICKNESS.THICK);

            Bitmap bitmap_name_line_1 = utv_brawler_profile_name_line_1.getUniversalBitmap();

            iv_brawler_profile_name_line_1_content.setImageBitmap(bitmap_name_line_1);
        }
        else
        {
            iv_brawler_profile_name_line_1_content.setImageDrawable(null);
        }

        // The lower line is always rendered, even when empty, so it always replaces the previous
        // skin's text.
        UniversalTextView utv_brawler_profile_name_line_2 = new UniversalTextView(activity, 675, 71, name_line_2, Color.WHITE, 1.075f, "Left", 0.02f, true);

        utv_brawler_profile_name_line_2.setThickness(UniversalTextView.THICKNESS.THICK);

        Bitmap bitmap_name_line_2 = utv_brawler_profile_name_line_2.getUniversalBitmap();

        iv_brawler_profile_name_line_2_content.setImageBitmap(bitmap_name_line_2);

        // Offsets scale with contentHeight so the tilt looks the same on every screen; with
        // contentHeight 1920 the panel moves 7.68 pixels left and 45.12 pixels up.
        ll_brawler_profile_name_panel.setRotation(-4.5f);
        ll_brawler_profile_name_panel.setTranslationX(-0.004f*contentHeight);
        ll_brawler_profile_name_panel.setTranslationY(-0.0235f*contentHeight);

        // Text colour for the rarity label, chosen by the same rarity strings as the plate above;
        // unknown rarities fall to the last colour.
        int rarityTextColor = 0;
        if(brawler.rarity.equals("Rare"))
        {
            rarityTextColor = 0xFF17FF4E;
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            rarityTextColor = 0xFF2FA4FF;
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            rarityTextColor = 0xFFFF2D55;
        }
        else if(brawler.rarity.equals("Epic"))
        {
            rarityTextColor = 0xFFFF2DDF;
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            rarityTextColor = 0xFFFFCA27;
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            rarityTextColor = 0xFFF88F25;
        }
        else
        {
            rarityTextColor = 0xFF9AB9FF;
        }

        // The rarity and type labels are localised through TextRetriever before being rendered to
        // bitmaps.
        UniversalTextView utv_brawler_profile_rarity_label = new UniversalTextView(activity, 455, 32, TextRetriever.getRarityNameFromLanguage(brawler.rarity, activity.language), rarityTextColor, 1.0f, "Right", 0.025f, true);

        utv_brawler_profile_rarity_label.setThickness(UniversalTextView.THICKNESS.SUPER_ULTRA_THICK);

        Bitmap bitmap_utv_brawler_profile_rarity_label = utv_brawler_profile_rarity_label.getUniversalBitmap();

        iv_brawler_profile_brawler_rarity_content.setImageBitmap(bitmap_utv_brawler_profile_rarity_label);
        iv_brawler_profile_brawler_rarity_content.setRotation(-2.0f);

        UniversalTextView utv_brawler_profile_type_label = new UniversalTextView(activity, 675, 38, TextRetriever.getTypeNameFromLanguage(brawler.type, activity.language), Color.WHITE, 1.0f, "Left", 0.025f, true);

        utv_brawler_profile_type_label.setThickness(UniversalTextView.THICKNESS.SUPER_ULTRA_THICK);

        Bitmap bitmap_utv_brawler_profile_type_label = utv_brawler_profile_type_label.getUniversalBitmap();

        iv_brawler_profile_type_content.setImageBitmap(bitmap_utv_brawler_profile_type_label);
        iv_brawler_profile_type_content.setRotation(-2.75f);
        iv_brawler_profile_type_content.setTranslationX(0.000f*contentHeight);
        iv_brawler_profile_type_content.setTranslationY(-0.010f*contentHeight);
    }

    public void setupBrawlerModel()
    {
        // Review mode shows the skin's shadow image instead of its model.
        if(!activity.isReviewMode)
        {
            iv_brawler_profile_brawler_model_overlay.setImageResource(tempCurrentSkin.modelResID);
        }
        else
        {
            iv_brawler_profile_brawler_model_overlay.setImageResource(tempCurrentSkin.shadowResID);
        }

        // Per-skin scale for the container; a skin not listed is reset to 1.0 at the end, so
        // switching away from a scaled skin does not keep the old scale.
        if(tempCurrentSkin.name.equals("FrankDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.175f);
            ll_brawler_profile_model.setScaleY(1.175f);
        }
        else if(tempCurrentSkin.name.equals("FrankDJ"))
        {
            ll_brawler_profile_model.setScaleX(1.15f);
            ll_brawler_profile_model.setScaleY(1.15f);
        }
        else if(tempCurrentSkin.name.equals("FrankCaveman"))
        {
            ll_brawler_profile_model.setScaleX(1.150f);
            ll_brawler_profile_model.setScaleY(1.150f);
        }
        else if(tempCurrentSkin.name.equals("JessieDefault"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("JessieDragonKnight"))
        {
            ll_brawler_profile_model.setScaleX(1.15f);
            ll_brawler_profile_model.setScaleY(1.15f);
        }
        else if(tempCurrentSkin.name.equals("JessieShadowKnight"))
        {
            ll_brawler_profile_model.setScaleX(1.200f);
            ll_brawler_profile_model.setScaleY(1.200f);
        }
        else if(tempCurrentSkin.name.equals("JessieSummer"))
        {
            ll_brawler_profile_model.setScaleX(0.9f);
            ll_brawler_profile_model.setScaleY(0.9f);
        }
        else if(tempCurrentSkin.name.equals("JessieTanuki"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("NitaDefault"))
        {
            ll_brawler_profile_model.setScaleX(0.950f);
            ll_brawler_profile_model.setScaleY(0.950f);
        }
        else if(tempCurrentSkin.name.equals("NitaPanda"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("NitaKoala"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("NitaShiba"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("NitaRedNose"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("DynamikeRobo"))
        {
            ll_brawler_profile_model.setScaleX(1.200f);
            ll_brawler_profile_model.setScaleY(1.200f);
        }
        else if(tempCurrentSkin.name.equals("BoHorus"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("TickDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.150f);
            ll_brawler_profile_model.setScaleY(1.150f);
        }
        else if(tempCurrentSkin.name.equals("EightBitDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("EightBitClassic"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("EightBitVirus"))
        {
            ll_brawler_profile_model.setScaleX(1.100f);
            ll_brawler_profile_model.setScaleY(1.100f);
        }
        else if(tempCurrentSkin.name.equals("EmzDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.05f);
            ll_brawler_profile_model.setScaleY(1.05f);
        }
        else if(tempCurrentSkin.name.equals("EmzCollege"))
        {
            ll_brawler_profile_model.setScaleX(1.05f);
            ll_brawler_profile_model.setScaleY(1.05f);
        }
        else if(tempCurrentSkin.name.equals("ElPrimoDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.1f);
            ll_brawler_profile_model.setScaleY(1.1f);
        }
        else if(tempCurrentSkin.name.equals("ElPrimoRey"))
        {
            ll_brawler_profile_model.setScaleX(1.1f);
            ll_brawler_profile_model.setScaleY(1.1f);
        }
        else if(tempCurrentSkin.name.equals("BarleyWizard"))
        {
            ll_brawler_profile_model.setScaleX(1.1f);
            ll_brawler_profile_model.setScaleY(1.1f);
        }
        else if(tempCurrentSkin.name.equals("BarleyRedWizard"))
        {
            ll_brawler_profile_model.setScaleX(1.1f);
            ll_brawler_profile_model.setScaleY(1.1f);
        }
        else if(tempCurrentSkin.name.equals("CarlDefault"))
        {
            ll_brawler_profile_model.setScaleX(0.90f);
            ll_brawler_profile_model.setScaleY(0.90f);
        }
        else if(tempCurrentSkin.name.equals("CarlRoadRage"))
        {
            ll_brawler_profile_model.setScaleX(0.9f);
            ll_brawler_profile_model.setScaleY(0.9f);
        }
        else if(tempCurrentSkin.name.equals("CarlLeonard"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("JackyDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.05f);
            ll_brawler_profile_model.setScaleY(1.05f);
        }
        else if(tempCurrentSkin.name.equals("PiperDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("PiperPink"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("PiperCupid"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("PiperCalavera"))
        {
            ll_brawler_profile_model.setScaleX(1.050f);
            ll_brawler_profile_model.setScaleY(1.050f);
        }
        else if(tempCurrentSkin.name.equals("PamDefault"))
        {
            ll_brawler_profile_model.setScaleX(1.1f);
            ll_brawler_profile_model.setScaleY(1.1f);
        }
        else if(tempCurrentSkin.name.equals("GeneDefault"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("SpikeDefault"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("SpikeRobo"))
        {
            ll_brawler_profile_model.setScaleX(0.95f);
            ll_brawler_profile_model.setScaleY(0.95f);
        }
        else if(tempCurrentSkin.name.equals("SpikeSakura"))
        {
            ll_brawler_profile_model.setScaleX(0.9f);
            ll_brawler_profile_model.setScaleY(0.9f);
        }
        else
        {
            ll_brawler_profile_model.setScaleX(1.0f);
            ll_brawler_profile_model.setScaleY(1.0f);
        }

//        Display popup animation for brawler model overlay

        iv_brawler_profile_brawler_model_overlay.setImageAlpha(0);
        // Alpha is zeroed first so the new image does not show at full opacity before the popup's
        // first frame; the popup then animates it from 150 up to 255.
        animatePopupBrawlerModel();

//        Update skin selector

        ArrayList<Skin> availableSkinList = new ArrayList<>();

        // Same filtering and name lookup as the arrow handlers, so the active dot matches the
        // index those handlers step from.
        for(int i=0;i<brawler.skinList.size();i++)
        {
            if(brawler.skinList.get(i).available)
            {
                availableSkinList.add(brawler.skinList.get(i));
            }
        }

        int skinIndex = 0;

        for(int i=0;i<availableSkinList.size();i++)
        {
            Skin skin = availableSkinList.get(i);

            if(skin.name.equals(tempCurrentSkin.name))
            {
                skinIndex = i;
            }
        }

        int numberOfAvailableSkins = availableSkinList.size();

        // With one or no available skins the arrows are hidden, which keeps their handlers from
        // being reached with nothing to switch to.
        if(numberOfAvailableSkins > 1)
        {
            iv_brawler_profile_skin_left_arrow_button.setVisibility(View.VISIBLE);
            iv_brawler_profile_skin_right_arrow_button.setVisibility(View.VISIBLE);
        }
        else
        {
            iv_brawler_profile_skin_left_arrow_button.setVisibility(View.INVISIBLE);
            iv_brawler_profile_skin_right_arrow_button.setVisibility(View.INVISIBLE);
        }

        // Old dots are removed before adding new ones; without this every skin change would append
        // another full row.
        ll_brawler_profile_dot_bar.removeAllViews();

        for(int i=0;i<numberOfAvailableSkins;i++)
        {
            ImageView iv_dot = new ImageView(activity);
            iv_dot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            iv_dot.setAdjustViewBounds(true);
            iv_dot.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Each dot fills the bar height and keeps its aspect ratio through adjustViewBounds
            // and FIT_CENTER.
            if(i == skinIndex)
            {
                iv_dot.setImageResource(R.drawable.brawler_profile_dot_active);
            }
            else
            {
                iv_dot.setImageResource(R.drawable.brawler_profile_dot_inactive);
            }

            ll_brawler_profile_dot_bar.addView(iv_dot);
        }
    }

    public void setupTrophyBar()
    {
        // Characters that are not available get only the unlock overlay and no trophy bar.
        if(brawler.available)
        {
            int currentTrophy = brawler.trophy;
            int highestTrophies = brawler.highestTrophy;
            int level = brawler.level;
            // Rank is derived from the highest trophies ever reached, not the current count, so
            // dropping trophies never lowers the shown rank.
            int maxRankHighestTrophy = BrawlerCollection.getBrawlerRankForBrawlerTrophy(highestTrophies);
            int trophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(maxRankHighestTrophy);
            // The bar spans from the cap of the previous rank to the cap of the rank reached: with
            // a floor of 100, a cap of 200 and 150 current trophies the progress is 50/100 = 0.5.
            int trophyFloor = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(maxRankHighestTrophy - 1);

            iv_brawler_profile_trophy_bar_background.setImageResource(R.drawable.brawler_profile_trophy_bar_background);

            float progress = 0;
            if (currentTrophy <= trophyFloor)
            {
                progress = 0;
            }
            else if (currentTrophy >= trophyCap && maxRankHighestTrophy >= 35)
            {
                // At rank 35 or higher, reaching the cap pins the bar to full.
                progress = 1.0f;
            }
            else
            {
                progress = ((float)(currentTrophy - trophyFloor))/((float)(trophyCap - trophyFloor));
            }

            PTBrawlerProfileTrophyProgressBarView ptLabel_trophyBar_barOverlay = new PTBrawlerProfileTrophyProgressBarView(activity, progress);

            Bitmap bitmap_playerTrophyBar_trophyBarOverlay = ptLabel_trophyBar_barOverlay.getProgressBitmap();

            iv_brawler_profile_trophy_bar_progress_content.setImageBitmap(bitmap_playerTrophyBar_trophyBarOverlay);

            // Shows "current/cap", or only the current count when the cap is zero or negative.
            String stringLabel = currentTrophy + "/" + trophyCap;
            if (trophyCap <= 0) stringLabel = String.valueOf(currentTrophy);
            UniversalTextView utl_exp_bar_value_label = new UniversalTextView(activity, 335, 58, stringLabel, Color.WHITE, 0.7f, "Center", 0, true);
            utl_exp_bar_value_label.forcedLilitaOne();

            Bitmap bitmap_exp_bar_value_content = utl_exp_bar_value_label.getUniversalBitmapWithIcon(R.drawable.profile_trophy_bar_trophy_icon);

            iv_brawler_profile_trophy_bar_value_content.setImageBitmap(bitmap_exp_bar_value_content);

            // Rank icon and number both use the rank from the highest trophies; the label image
            // depends only on language.
            iv_brawler_profile_trophy_bar_rank_icon.setImageResource(ResourceRetriever.getRankIconWithRank(maxRankHighestTrophy));
            iv_brawler_profile_trophy_bar_rank_label.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));
            iv_brawler_profile_trophy_bar_rank_value.setImageResource(ResourceRetriever.getRankNumberWithRank(maxRankHighestTrophy));
        }
        else
        {
            iv_brawler_profile_unlock_info_overlay.setImageResource(ResourceRetriever.getImage_BrawlerProfileUnlockInfoOverlay(activity.language));
        }
    }

    public void setupSelectButton()
    {
        // Available characters get the localised select label; others have the whole button
        // hidden.
        if(brawler.available)
        {
            iv_brawler_profile_select_button_background.setImageResource(R.drawable.brawler_profile_select_button_background);

            UniversalTextView utv_select = new UniversalTextView(activity, 391, 140, TextRetriever.getString_Select(activity.language), Color.WHITE, 0.375f, "Center", 0, true);
            utv_select.setThickness(UniversalTextView.THICKNESS.SUPER_ULTRA_THIN);

            Bitmap bitmap_select_label = utv_select.getUniversalBitmap();

            iv_brawler_profile_select_button_overlay.setImageBitmap(bitmap_select_label);
        }
        else
        {
            fl_brawler_profile_select_button.setVisibility(View.INVISIBLE);
        }
    }

    public void setupPowerLevelBar()
    {
        int level = brawler.level;
        // Characters that are not available always show power level 1 whatever is stored.
        if(!brawler.available) level = 1;

        // The label and value are separate bitmaps placed side by side; the trailing and leading
        // spaces keep them apart.
        UniversalTextView utv_power_level_label_content = new UniversalTextView(activity, 360, 62, TextRetriever.getString_PowerLevel(activity.language) + " ", 0xFFCBCBCB, 0.55f, "Right", 0, false);

        Bitmap bitmap_power_level_label_content = utv_power_level_label_content.getUniversalBitmap();

        iv_brawler_profile_power_level_label_content.setImageBitmap(bitmap_power_level_label_content);

        UniversalTextView utv_power_level_value_content = new UniversalTextView(activity, 174, 62, " " + level, Color.WHITE, 0.725f, "Left", 0, false);

        Bitmap bitmap_power_level_value_content = utv_power_level_value_content.getUniversalBitmap();

        iv_brawler_profile_power_level_value_content.setImageBitmap(bitmap_power_level_value_content);
    }

    public void setupStarPowerPanel()
    {
        // Reads the unlock flags and current selection once; the icons shown depend first on level
        // and only then on these flags.
        boolean gadgetUnlocked = brawler.gadgetUnlocked;
        boolean starPowerUnlocked_1 = brawler.starPowerUnlocked_1;
        boolean starPowerUnlocked_2 = brawler.starPowerUnlocked_2;
        int selectedStarPower = brawler.selectedStarPower;

        // All six images are cleared first so nothing from an earlier state, such as an old
        // highlight, stays visible.
        iv_brawler_profile_gadget_background.setImageDrawable(null);
        iv_brawler_profile_gadget_icon.setImageDrawable(null);
        iv_brawler_profile_star_power_background_1.setImageDrawable(null);
        iv_brawler_profile_star_power_icon_1.setImageDrawable(null);
        iv_brawler_profile_star_power_background_2.setImageDrawable(null);
        iv_brawler_profile_star_power_icon_2.setImageDrawable(null);

        // Below level 7 every slot shows the plain locked icon.
        if(brawler.level < 7)
        {
            iv_brawler_profile_gadget_icon.setImageResource(R.drawable.brawler_profile_gadget_locked_icon);
            iv_brawler_profile_star_power_icon_1.setImageResource(R.drawable.brawler_profile_starpower_locked_icon);
            iv_brawler_profile_star_power_icon_2.setImageResource(R.drawable.brawler_profile_starpower_locked_icon);
        }
        else if(brawler.level >= 7)
        {
//        Check gadget status

            if(gadgetUnlocked)
            {
                // From level 7 the gadget shows its own icon when unlocked, or the active locked
                // icon when it can be unlocked.
                iv_brawler_profile_gadget_icon.setImageResource(ResourceRetriever.getGadgetIconWithName(name));
            }
            else
            {
                iv_brawler_profile_gadget_icon.setImageResource(R.drawable.brawler_profile_gadget_locked_icon_active);
            }

//        Check star power status

            if(brawler.level < 9)
            {
                // Levels 7 and 8 keep both star power slots plainly locked.
                iv_brawler_profile_star_power_icon_1.setImageResource(R.drawable.brawler_profile_starpower_locked_icon);
                iv_brawler_profile_star_power_icon_2.setImageResource(R.drawable.brawler_profile_starpower_locked_icon);
            }
            else
            {
                // Level 9 marks both slots as active locked; level 10 shows each slot's icon or
                // active lock. Higher levels match neither branch and the star slots stay cleared.
                if(brawler.level == 9)
                {
                    iv_brawler_profile_star_power_icon_1.setImageResource(R.drawable.brawler_profile_starpower_locked_icon_active);
                    iv_brawler_profile_star_power_icon_2.setImageResource(R.drawable.brawler_profile_starpower_locked_icon_active);
                }
                else if(brawler.level == 10)
                {
                    if(starPowerUnlocked_1)
                    {
                        iv_brawler_profile_star_power_icon_1.setImageResource(ResourceRetriever.getStarPowerIconWithName(name, 1));
                    }
                    else
                    {
                        iv_brawler_profile_star_power_icon_1.setImageResource(R.drawable.brawler_profile_starpower_locked_icon_active);
                    }

                    if(starPowerUnlocked_2)
                    {
                        iv_brawler_profile_star_power_icon_2.setImageResource(ResourceRetriever.getStarPowerIconWithName(name, 2));
                    }
                    else
                    {
                        iv_brawler_profile_star_power_icon_2.setImageResource(R.drawable.brawler_profile_starpower_locked_icon_active);
                    }

//                Check which powers are active

                    if(selectedStarPower == 1)
                    {

                        // The highlight background marks the selected star power; it is only drawn
                        // at level 10.
                        iv_brawler_profile_star_power_background_1.setImageResource(R.drawable.brawler_profile_starpower_highlighted_icon);
                    }
                    else if(selectedStarPower == 2)
                    {
                        iv_brawler_profile_star_power_background_2.setImageResource(R.drawable.brawler_profile_starpower_highlighted_icon);
                    }
                }
            }
        }
    }

    public void setupStatsPane()
    {
        // The normal background is used only for available characters below level 9; everything
        // else gets the locked background.
        if(brawler.level < 9 && brawler.available)
        {
            iv_brawler_profile_stats_pane_background.setImageResource(R.drawable.brawler_profile_stats_pane_background);
        }
        else
        {
            iv_brawler_profile_stats_pane_background.setImageResource(R.drawable.brawler_profile_stats_pane_background_locked);
        }

        // The overlay holding the stat labels is chosen by language.
        iv_brawler_profile_stats_bar_background_overlay.setImageResource(ResourceRetriever.getImage_BrawlerProfileStatsBarOverlay(activity.language));

        int offenseScore = brawler.offense;
        int defenseScore = brawler.defense;
        int utilityScore = brawler.utility;
        int superPowerScore = brawler.superPower;

        // Each stat maps a score from 1 to 5 to its bar image; a score outside that range leaves
        // the bar's previous image.
        if(offenseScore == 1)
        {
            iv_brawler_profile_offense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_offense_1);
        }
        else if(offenseScore == 2)
        {
            iv_brawler_profile_offense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_offense_2);
        }
        else if(offenseScore == 3)
        {
            iv_brawler_profile_offense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_offense_3);
        }
        else if(offenseScore == 4)
        {
            iv_brawler_profile_offense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_offense_4);
        }
        else if(offenseScore == 5)
        {
            iv_brawler_profile_offense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_offense_5);
        }

        if(defenseScore == 1)
        {
            iv_brawler_profile_defense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_defense_1);
        }
        else if(defenseScore == 2)
        {
            iv_brawler_profile_defense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_defense_2);
        }
        else if(defenseScore == 3)
        {
            iv_brawler_profile_defense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_defense_3);
        }
        else if(defenseScore == 4)
        {
            iv_brawler_profile_defense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_defense_4);
        }
        else if(defenseScore == 5)
        {
            iv_brawler_profile_defense_bar.setImageResource(R.drawable.brawler_profile_stats_bar_defense_5);
        }

        if(utilityScore == 1)
        {
            iv_brawler_profile_utility_bar.setImageResource(R.drawable.brawler_profile_stats_bar_utility_1);
        }
        else if(utilityScore == 2)
        {
            iv_brawler_profile_utility_bar.setImageResource(R.drawable.brawler_profile_stats_bar_utility_2);
        }
        else if(utilityScore == 3)
        {
            iv_brawler_profile_utility_bar.setImageResource(R.drawable.brawler_profile_stats_bar_utility_3);
        }
        else if(utilityScore == 4)
        {
            iv_brawler_profile_utility_bar.setImageResource(R.drawable.brawler_profile_stats_bar_utility_4);
        }
        else if(utilityScore == 5)
        {
            iv_brawler_profile_utility_bar.setImageResource(R.drawable.brawler_profile_stats_bar_utility_5);
        }

        if(superPowerScore == 1)
        {
            iv_brawler_profile_super_bar.setImageResource(R.drawable.brawler_profile_stats_bar_super_1);
        }
        else if(superPowerScore == 2)
        {
            iv_brawler_profile_super_bar.setImageResource(R.drawable.brawler_profile_stats_bar_super_2);
        }
        else if(superPowerScore == 3)
        {
            iv_brawler_profile_super_bar.setImageResource(R.drawable.brawler_profile_stats_bar_super_3);
        }
        else if(superPowerScore == 4)
        {
            iv_brawler_profile_super_bar.setImageResource(R.drawable.brawler_profile_stats_bar_super_4);
        }
        else if(superPowerScore == 5)
        {
            iv_brawler_profile_super_bar.setImageResource(R.drawable.brawler_profile_stats_bar_super_5);
        }
    }

    public void setupExpBar()
    {
        // Shown only for available characters up to level 8; otherwise the whole frame is hidden.
        if(brawler.available && brawler.level <= 8)
        {
            // The cap comes from the same per-level table as the upgrade check, so a full bar
            // means the exp condition for upgrading is met.
            int maxExp = BrawlerCollection.getExpCapForLevel(brawler.level);
            int currentExp = brawler.exp;

            iv_brawler_profile_exp_bar_background.setImageResource(R.drawable.brawler_profile_exp_bar_background);

            // Progress is exp over cap as a fraction: 30 exp of a 60 cap gives 0.5.
            PTBrawlerProfileExpProgressBarView ptLabel_expBar = new PTBrawlerProfileExpProgressBarView(activity, ((float)currentExp)/((float)maxExp));

            Bitmap bitmap_expBar_bar = ptLabel_expBar.getProgressBitmap();

            iv_brawler_profile_exp_bar_progress_content.setImageBitmap(bitmap_expBar_bar);

            UniversalTextView utl_exp_bar_value_label = new UniversalTextView(activity, 385, 41, currentExp + "/" + maxExp, Color.WHITE, 0.85f, "Center", 0, true);
            utl_exp_bar_value_label.forcedLilitaOne();

            Bitmap bitmap_exp_bar_value_content = utl_exp_bar_value_label.getUniversalBitmap();

            iv_brawler_profile_exp_bar_value_content.setImageBitmap(bitmap_exp_bar_value_content);
            iv_brawler_profile_exp_bar_purple_icon.setImageResource(R.drawable.brawler_profile_exp_bar_purple_icon);
        }
        else
        {
            // Once hidden the frame is never made visible again in this view, which matches
            // upgrades only ever raising the level.
            fl_brawler_profile_exp_bar.setVisibility(View.INVISIBLE);
        }
    }

    public void setupUpgradeButton()
    {
        // Hidden under the same conditions that make the click handler skip the upgrade:
        // unavailable or above level 8.
        if(!brawler.available || brawler.level > 8)
        {
            fl_brawler_profile_upgrade_button.setVisibility(View.INVISIBLE);
        }
        else
        {
            int currentLevel = brawler.level;
            int coinCost = BrawlerCollection.getUpgradeCostForLevel(currentLevel);
            int currentExpCount = brawler.exp;
            int expCap = BrawlerCollection.getExpCapForLevel(currentLevel);

            boolean activateButton = false;

            // The button looks active only when both coins and exp suffice, the same test the
            // click handler uses.
            if(activity.coinCount >= coinCost && currentExpCount >= expCap)
            {
                activateButton = true;
            }

            if(activateButton)
            {
                iv_brawler_profile_upgrade_button_background.setImageResource(R.drawable.brawler_profile_upgrade_button_background);
            }
            else
            {
                iv_brawler_profile_upgrade_button_background.setImageResource(R.drawable.brawler_profile_upgrade_button_background_inactive);
            }

            UniversalTextView utl_upgrade_label_content = new UniversalTextView(activity, 189, 36, TextRetriever.getString_UPGRADE(activity.language), Color.WHITE, 0.875f, "Center", 0, true);

            Bitmap bitmap_upgrade_label_content = utl_upgrade_label_content.getUniversalBitmap();

            iv_brawler_profile_upgrade_button_upgrade_label_content.setImageBitmap(bitmap_upgrade_label_content);

            // The cost text changes colour when the player has fewer coins than the cost.
            int costPriceColor = 0xFFFFFFFF;
            if(activity.coinCount < coinCost)
            {
                costPriceColor = 0xFFFF6034;
            }

            UniversalTextView utl_upgrade_cost_label_content = new UniversalTextView(activity, 256, 51, String.valueOf(coinCost), costPriceColor, 0.95f, "Left", 0.05f, true);
            utl_upgrade_cost_label_content.forcedLilitaOne();

            Bitmap bitmap_upgrade_label_content_coin = utl_upgrade_cost_label_content.getUniversalBitmap();

            iv_brawler_profile_upgrade_button_upgrade_cost_content.setImageBitmap(bitmap_upgrade_label_content_coin);
        }
    }

    public void animateBrawlerModel()
    {
        // Scale pulse over one cycle: it dips to 0.985 at 10%, peaks at 1.025 at 25%, is back at
        // 1.0 by 40% and rests until the end. With the 4000 ms duration that is a 1600 ms pulse
        // followed by 2400 ms of rest.
        Keyframe s1_k1 = Keyframe.ofFloat(0.0f, 1.000f);
        Keyframe s1_k2 = Keyframe.ofFloat(0.10f, 0.985f);
        Keyframe s1_k3 = Keyframe.ofFloat(0.25f, 1.025f);
        Keyframe s1_k4 = Keyframe.ofFloat(0.40f, 1.000f);
        Keyframe s1_k5 = Keyframe.ofFloat(1.00f, 1.000f);
        // The same keyframes drive both axes so the model scales uniformly.
        PropertyValuesHolder s1_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, s1_k1, s1_k2, s1_k3, s1_k4, s1_k5);
        PropertyValuesHolder s2_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, s1_k1, s1_k2, s1_k3, s1_k4, s1_k5);

        ObjectAnimator animatorX = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_model_overlay, s1_holder);
        animatorX.setRepeatMode(ValueAnimator.RESTART);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorY = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_model_overlay, s2_holder);
        animatorY.setRepeatMode(ValueAnimator.RESTART);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to both child animators, and each child repeats forever,
        // so the set never ends on its own.
        animatorSet.setDuration(4000);
        animatorSet.playTogether(animatorX, animatorY);

        // Any earlier loop is cancelled before the new one is stored, so only one breathing loop
        // runs even when several popups finish one after another.
        if(breathingAnimatorSet != null)
        {
            breathingAnimatorSet.cancel();
        }
        breathingAnimatorSet = animatorSet;

        animatorSet.start();
    }

    public void animatePopupBrawlerModel()
    {
        // Alpha rises from 150 to 255 by 35% of the run, about 122 ms of the 350 ms, then holds at
        // 255.
        float minimumAlpha = 150;
        float maximumAlpha = 255;

        float myAlphaFade = 0.35f;

        Keyframe frame_alpha_1 = Keyframe.ofInt(0.0f, (int) minimumAlpha);
        Keyframe frame_alpha_2 = Keyframe.ofInt(myAlphaFade, (int) maximumAlpha);
        Keyframe frame_alpha_3 = Keyframe.ofInt(1.0f, (int) maximumAlpha);
        PropertyValuesHolder frames_holder_alpha = PropertyValuesHolder.ofKeyframe("ImageAlpha", frame_alpha_1, frame_alpha_2, frame_alpha_3);

        ObjectAnimator animatorAlpha = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_model_overlay,frames_holder_alpha);

        // Scale grows from 0.75 to 1.0 with an overshoot tension of 3, so it passes 1.0 before
        // settling.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(iv_brawler_profile_brawler_model_overlay, View.SCALE_X, new float[]{0.75f, 1.0f});
        animatorScaleX.setInterpolator(new OvershootInterpolator(3));

        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(iv_brawler_profile_brawler_model_overlay, View.SCALE_Y, new float[]{0.75f, 1.0f});
        animatorScaleY.setInterpolator(new OvershootInterpolator(3));

        // The breathing loop animates the same scale properties, so it is stopped here to keep the
        // two from overwriting each other.
        if(breathingAnimatorSet != null)
        {
            breathingAnimatorSet.cancel();
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(350);
        animatorSet.playTogether(animatorScaleX, animatorScaleY, animatorAlpha);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Starts the breathing loop when the popup ends, unless onDestroyView has already
                // cleared activity.
                if(activity != null)
                {
                    animateBrawlerModel();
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

    public void animateUpgradeShine()
    {
        // The red background gets its own shine image; every other colour shares the default one.
        if(activity.backgroundColor.equals("Red"))
        {
            iv_brawler_profile_brawler_upgrade_shine_overlay.setImageResource(R.drawable.brawler_profile_brawler_upgrade_shine_overlay_red);
        }
        else
        {
            iv_brawler_profile_brawler_upgrade_shine_overlay.setImageResource(R.drawable.brawler_profile_brawler_upgrade_shine_overlay);
        }

        // Both overlays are reset to invisible and to their starting scale so repeated upgrades
        // replay from the same point.
        iv_brawler_profile_brawler_upgrade_shine_overlay.setImageAlpha(0);
        iv_brawler_profile_brawler_upgrade_shine_overlay.setScaleX(0.5f);
        iv_brawler_profile_brawler_upgrade_shine_overlay.setScaleY(0.5f);

        iv_brawler_profile_brawler_upgrade_ray_overlay.setImageResource(R.drawable.brawler_profile_brawler_upgrade_ray_overlay);
        iv_brawler_profile_brawler_upgrade_ray_overlay.setImageAlpha(0);
        iv_brawler_profile_brawler_upgrade_ray_overlay.setScaleX(1.5f);
        iv_brawler_profile_brawler_upgrade_ray_overlay.setScaleY(1.5f);

        // Shine alpha over 2000 ms: fully visible by 500 ms, held until 1500 ms, then faded back
        // to 0.
        Keyframe s1_k1 = Keyframe.ofInt(0.00f, 0);
        Keyframe s1_k2 = Keyframe.ofInt(0.25f, 255);
        Keyframe s1_k3 = Keyframe.ofInt(0.75f, 255);
        Keyframe s1_k4 = Keyframe.ofInt(1.00f, 0);
        PropertyValuesHolder s1_holder = PropertyValuesHolder.ofKeyframe("ImageAlpha", s1_k1, s1_k2, s1_k3, s1_k4);
        ObjectAnimator s1_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_shine_overlay, s1_holder);

        // Shine scale grows from 0.5 to 1.75 by 600 ms, eases to 1.5 by 1200 ms and shrinks back
        // to 0.5 at the end.
        Keyframe s2_k1 = Keyframe.ofFloat(0.00f, 0.50f);
        Keyframe s2_k2 = Keyframe.ofFloat(0.30f, 1.75f);
        Keyframe s2_k3 = Keyframe.ofFloat(0.60f, 1.50f);
        Keyframe s2_k4 = Keyframe.ofFloat(1.00f, 0.50f);
        PropertyValuesHolder s2_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, s2_k1, s2_k2, s2_k3, s2_k4);
        ObjectAnimator s2_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_shine_overlay, s2_holder);

        Keyframe s3_k1 = Keyframe.ofFloat(0.00f, 0.50f);
        Keyframe s3_k2 = Keyframe.ofFloat(0.30f, 1.75f);
        Keyframe s3_k3 = Keyframe.ofFloat(0.60f, 1.50f);
        Keyframe s3_k4 = Keyframe.ofFloat(1.00f, 0.50f);
        PropertyValuesHolder s3_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, s3_k1, s3_k2, s3_k3, s3_k4);
        ObjectAnimator s3_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_shine_overlay, s3_holder);

        // Ray alpha reaches 255 by 200 ms, holds to 800 ms, then falls to 75 by 1500 ms and stays
        // at 75, so the rays remain faintly visible.
        Keyframe s4_k1 = Keyframe.ofInt(0.00f, 0);
        Keyframe s4_k2 = Keyframe.ofInt(0.10f, 255);
        Keyframe s4_k3 = Keyframe.ofInt(0.40f, 255);
        Keyframe s4_k4 = Keyframe.ofInt(0.75f, 75);
        Keyframe s4_k5 = Keyframe.ofInt(1.00f, 75);
        PropertyValuesHolder s4_holder = PropertyValuesHolder.ofKeyframe("ImageAlpha", s4_k1, s4_k2, s4_k3, s4_k4, s4_k5);
        ObjectAnimator s4_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_ray_overlay, s4_holder);

        // Rays grow from 1.5 to 2.45 in the first 500 ms and keep that size.
        Keyframe s5_k1 = Keyframe.ofFloat(0.00f, 1.50f);
        Keyframe s5_k2 = Keyframe.ofFloat(0.25f, 2.45f);
        Keyframe s5_k3 = Keyframe.ofFloat(1.00f, 2.45f);
        PropertyValuesHolder s5_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, s5_k1, s5_k2, s5_k3);
        ObjectAnimator s5_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_ray_overlay, s5_holder);

        Keyframe s6_k1 = Keyframe.ofFloat(0.00f, 1.50f);
        Keyframe s6_k2 = Keyframe.ofFloat(0.25f, 2.45f);
        Keyframe s6_k3 = Keyframe.ofFloat(1.00f, 2.45f);
        PropertyValuesHolder s6_holder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, s6_k1, s6_k2, s6_k3);
        ObjectAnimator s6_animator = ObjectAnimator.ofPropertyValuesHolder(iv_brawler_profile_brawler_upgrade_ray_overlay, s6_holder);

        // One full turn every 60 seconds, repeating forever; it runs apart from the 2000 ms set,
        // so the rays keep spinning.
        ObjectAnimator spinningAnimator = ObjectAnimator.ofFloat(iv_brawler_profile_brawler_upgrade_ray_overlay, View.ROTATION, new float[]{0, 360});
        spinningAnimator.setDuration(60000);
        spinningAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinningAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinningAnimator.setInterpolator(new LinearInterpolator());
        spinningAnimator.start();
        // Kept in loopingAnimators so onDestroyView can stop this endless spin.
        loopingAnimators.add(spinningAnimator);

        // The 2000 ms set duration is given to all six child animators.
        AnimatorSet mainAnimator = new AnimatorSet();
        mainAnimator.setDuration(2000);
        mainAnimator.playTogether(s1_animator, s2_animator, s3_animator, s4_animator, s5_animator, s6_animator);
        mainAnimator.start();
    }

    public void animateBackgroundFloatingIcons(View v)
    {
        // A null view means the caller is outside onCreateView, so the attached view is used; if
        // none exists nothing is animated.
        if(v == null)
        {
            v = this.getView();
        }

        if(v != null)
        {
            // Both layers are tilted 10 degrees and move along that tilt.
            float angle = 10;
            float initialScale = 1.35f;
            double angleRadians = Math.toRadians(angle);
            // Scales the layers so they cover 1.35 screen heights; with a 2400 pixel screen and a
            // 1920 pixel content height the scale is 3240/1920 = 1.6875.
            float scale = (activity.screenHeight*initialScale)/contentHeight;
            // Split the 3240 pixel travel into its tilted parts: about 562.6 pixels across and
            // about 3190.8 pixels down for that screen.
            float sinComponent = (float) (activity.screenHeight*initialScale*Math.sin(angleRadians));
            float cosComponent = (float) (activity.screenHeight*initialScale*Math.cos(angleRadians));

            ImageView iv_background_floating_icons_1 = v.findViewById(R.id.iv_brawler_profile_background_floating_icons_1);
            iv_background_floating_icons_1.setRotation(angle);
            iv_background_floating_icons_1.setScaleX(scale);
            iv_background_floating_icons_1.setScaleY(scale);

            // The second layer starts one full travel length behind the first along the tilt, so
            // the two tiles line up end to end.
            ImageView iv_background_floating_icons_2 = v.findViewById(R.id.iv_brawler_profile_background_floating_icons_2);
            iv_background_floating_icons_2.setRotation(angle);
            iv_background_floating_icons_2.setScaleX(scale);
            iv_background_floating_icons_2.setScaleY(scale);
            iv_background_floating_icons_2.setTranslationX(-sinComponent);
            iv_background_floating_icons_2.setTranslationY(cosComponent);

            // The first layer starts at its rest position, so it covers half the distance in half
            // the time, 30 seconds, moving at the same speed as the looping sets.
            ObjectAnimator animatorFloatingIconsX = ObjectAnimator.ofFloat(iv_background_floating_icons_1, View.TRANSLATION_X, new float[]{0, sinComponent});

            ObjectAnimator animatorFloatingIconsY = ObjectAnimator.ofFloat(iv_background_floating_icons_1, View.TRANSLATION_Y, new float[]{0, -cosComponent});

            AnimatorSet animatorSet_floatingIcons_1 = new AnimatorSet();
            animatorSet_floatingIcons_1.playTogether(animatorFloatingIconsX, animatorFloatingIconsY);
            animatorSet_floatingIcons_1.setInterpolator(new LinearInterpolator());
            animatorSet_floatingIcons_1.setDuration(30000);
            animatorSet_floatingIcons_1.start();
            loopingAnimators.add(animatorSet_floatingIcons_1);

            // The second layer loops forever from one end of the travel to the other over 60
            // seconds.
            ObjectAnimator animatorFloatingIconsX_2 = ObjectAnimator.ofFloat(iv_background_floating_icons_2, View.TRANSLATION_X, new float[]{-sinComponent, sinComponent});
            animatorFloatingIconsX_2.setRepeatMode(ValueAnimator.RESTART);
            animatorFloatingIconsX_2.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator animatorFloatingIconsY_2 = ObjectAnimator.ofFloat(iv_background_floating_icons_2, View.TRANSLATION_Y, new float[]{cosComponent, -cosComponent});
            animatorFloatingIconsY_2.setRepeatMode(ValueAnimator.RESTART);
            animatorFloatingIconsY_2.setRepeatCount(ValueAnimator.INFINITE);

            AnimatorSet animatorSet_floatingIcons_2 = new AnimatorSet();
            animatorSet_floatingIcons_2.playTogether(animatorFloatingIconsX_2, animatorFloatingIconsY_2);
            animatorSet_floatingIcons_2.setInterpolator(new LinearInterpolator());
            animatorSet_floatingIcons_2.setDuration(60000);
            animatorSet_floatingIcons_2.start();
            loopingAnimators.add(animatorSet_floatingIcons_2);

            // After its first half run the first layer loops the same way, delayed by 30 seconds,
            // so the two layers stay half a cycle apart and one of them always covers the view.
            ObjectAnimator animatorFloatingIconsX_3 = ObjectAnimator.ofFloat(iv_background_floating_icons_1, View.TRANSLATION_X, new float[]{-sinComponent, sinComponent});
            animatorFloatingIconsX_3.setRepeatMode(ValueAnimator.RESTART);
            animatorFloatingIconsX_3.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator animatorFloatingIconsY_3 = ObjectAnimator.ofFloat(iv_background_floating_icons_1, View.TRANSLATION_Y, new float[]{cosComponent, -cosComponent});
            animatorFloatingIconsY_3.setRepeatMode(ValueAnimator.RESTART);
            animatorFloatingIconsY_3.setRepeatCount(ValueAnimator.INFINITE);

            AnimatorSet animatorSet_floatingIcons_3 = new AnimatorSet();
            animatorSet_floatingIcons_3.playTogether(animatorFloatingIconsX_3, animatorFloatingIconsY_3);
            animatorSet_floatingIcons_3.setInterpolator(new LinearInterpolator());
            animatorSet_floatingIcons_3.setDuration(60000);
            animatorSet_floatingIcons_3.setStartDelay(30000);
            animatorSet_floatingIcons_3.start();
            loopingAnimators.add(animatorSet_floatingIcons_3);
        }
    }

    public void dismissBrawlerProfileFragment()
    {
        // getFragmentManager() is null once the fragment is detached, and then nothing is done.
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null)
        {
            // The activity's background is shown again before this screen is removed.
            activity.showBackground();

//        Remove Fragment

            PTBrawlerProfileFragment profileFragment = (PTBrawlerProfileFragment) fragmentManager.findFragmentByTag("PTBrawlerProfileFragment");

            // The fragment is found by the tag "PTBrawlerProfileFragment", so it must have been
            // added under that tag for the removal to happen.
            if(profileFragment != null)
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(profileFragment);
                fragmentTransaction.commit();

                // The banner is resumed only when the activity places it at the top.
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
        // Stops the animators that would keep running after the views are gone.
        super.onDestroyView();

        // Cancelling the breathing set also stops its two endless child animators.
        if(breathingAnimatorSet != null)
        {
            breathingAnimatorSet.cancel();
            breathingAnimatorSet = null;
        }

        // Cancels the background scroll sets and every upgrade spin; the list is then cleared so a
        // later view starts with an empty list.
        for(int i=0;i<loopingAnimators.size();i++)
        {
            loopingAnimators.get(i).cancel();
        }
        loopingAnimators.clear();

        // Clearing activity tells a popup that ends after this point not to start a new breathing
        // loop.
        activity = null;
    }
}
