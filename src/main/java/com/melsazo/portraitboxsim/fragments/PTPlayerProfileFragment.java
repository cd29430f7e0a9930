/*
 * Shows a full-screen player profile over the host MainActivity: a content rectangle with a fixed
 * aspect ratio, the player's icon and name, an experience bar, nine labelled statistics and two
 * drifting background layers. onCreate caches the activity. onCreateView sizes spacer layouts so
 * the content keeps its aspect ratio, looks up the views, wires four click handlers and then fills
 * everything through the update methods, which read all data from public fields and helpers on the
 * activity. The update methods redraw from the activity's current values each time they run, so
 * they can be called again later to refresh the screen. onDestroyView cancels the three background
 * animator sets and clears the activity reference, after which no method that reads activity may
 * run.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.PTPlayerProfileExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class PTPlayerProfileFragment extends Fragment {

    /**
     * Host activity, set in onCreate and cleared in onDestroyView. Every method here dereferences
     * it, so it must be non-null whenever they run.
     */
    public MainActivity activity;

    /**
     * Pixel size of the fitted content rectangle, written by onCreateView. Both stay 0 until that
     * layout step runs.
     */
    public float contentWidth = 0.0f;
    public float contentHeight = 0.0f;

    /*
    Instances & Variable Declarations
    */

    public ImageView iv_player_profile_background;
    /**
     * Both layers get the same skull-icon image and are moved by animateBackgroundFloatingIcons
     * along one diagonal path, one layer following the other.
     */
    public ImageView iv_player_profile_background_floating_icons_1;
    public ImageView iv_player_profile_background_floating_icons_2;
    /**
     * Receives a bitmap of the user name in onCreateView, but only when the name is non-empty.
     */
    public ImageView iv_player_profile_title_content;

    public ImageView iv_player_profile_icon_background;
    public ImageView iv_player_profile_icon;
    public ImageView iv_player_profile_icon_settings_overlay;

    public ImageView iv_player_profile_name_button_background;
    public ImageView iv_player_profile_name_text_content;

    /**
     * Label images hold strings from TextRetriever in the current language. The matching value
     * images below hold the activity's counters, and updateStatsLabels and updateStatsValues fill
     * them row for row.
     */
    public ImageView iv_player_profile_stats_highest_trophies_label_content;
    public ImageView iv_player_profile_stats_collected_gems_label_content;
    public ImageView iv_player_profile_stats_collected_coins_label_content;
    public ImageView iv_player_profile_stats_total_battles_label_content;
    public ImageView iv_player_profile_stats_3v3_victories_label_content;
    public ImageView iv_player_profile_stats_showdown_victories_label_content;
    public ImageView iv_player_profile_stats_small_box_label_content;
    public ImageView iv_player_profile_stats_big_box_label_content;
    public ImageView iv_player_profile_stats_mega_box_label_content;

    public ImageView iv_player_profile_stats_highest_trophies_value_content;
    public ImageView iv_player_profile_stats_collected_gems_value_content;
    public ImageView iv_player_profile_stats_collected_coins_value_content;
    public ImageView iv_player_profile_stats_total_battles_value_content;
    public ImageView iv_player_profile_stats_3v3_victories_value_content;
    public ImageView iv_player_profile_stats_showdown_victories_value_content;
    public ImageView iv_player_profile_stats_small_box_value_content;
    public ImageView iv_player_profile_stats_big_box_value_content;
    public ImageView iv_player_profile_stats_mega_box_value_content;

    /**
     * Progress bitmap, level number and current/cap text of the experience bar, all drawn by
     * updatePlayerExpBar.
     */
    public ImageView iv_player_profile_exp_bar_progress_content;
    public ImageView iv_player_profile_player_level_content;
    public ImageView iv_player_profile_exp_value_content;
    public ImageView iv_player_profile_back_button;
    public ImageView iv_player_profile_home_button;

    /**
     * Tap targets. The icon frame opens the icon editor, and the name frame opens the name editor
     * with the argument "Edit".
     */
    public FrameLayout fl_player_profile_icon_button;
    public FrameLayout fl_player_profile_name_button;

    /**
     * Held as fields so onDestroyView can cancel them. animateBackgroundFloatingIcons replaces
     * these references each time it runs.
     */
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2_main;
    private AnimatorSet animatorSet2_delayed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. The container only supplies layout parameters, and the
        // returned view is attached by the fragment manager.
        View view = inflater.inflate(R.layout.player_profile_layout, container, false);

        /*
        Layout Setup
         */
        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;
        // Width over height of the screen. It is compared against the content's fixed
        // width-to-height ratio to choose which side gets spacing.
        float contentToScreenRatio = screenWidth/screenHeight;
        float contentRectWidth = 0.0f;
        float contentRectHeight = 0.0f;
        float contentHorizontalSpacing = 0.0f;
        float contentBottomSpacing = 0.0f;
        float aspectRatio = 0.7105263f;
        // Wider case, for example a 1200 x 1600 screen with ratio 0.75. Each side gets (1200 -
        // 0.7105263*1600)/2 ≈ 31.6 pixels, and the content is about 1136.8 x 1600.
        if (contentToScreenRatio > aspectRatio) {
            //SCREEN IS WIDER THAN THE CONTENT, SO THE CONTENT IS CENTERED WITH SPACING ON THE LEFT/RIGHT SIDES
            contentHorizontalSpacing = (screenWidth - aspectRatio*screenHeight)/2;

            contentRectWidth = screenWidth - contentHorizontalSpacing - contentHorizontalSpacing;
            contentRectHeight = screenHeight;
            contentWidth = contentRectWidth;
            contentHeight = contentRectHeight;
        }
        else if (contentToScreenRatio < aspectRatio) {
            //SCREEN IS TALLER THAN THE CONTENT, SO THE REMAINING HEIGHT GOES TO THE BOTTOM SPACING

            contentBottomSpacing = screenHeight - screenWidth/aspectRatio;

            // Taller case, for example a 1080 x 1920 screen with ratio 0.5625. The bottom spacing
            // is 1920 - 1080/0.7105263 = 400, so the content is 1080 x 1520 and sits at the top.
            contentRectWidth = screenWidth;
            contentRectHeight = screenHeight - contentBottomSpacing;
            contentWidth = contentRectWidth;
            contentHeight = contentRectHeight;
        }
        else if (contentToScreenRatio == aspectRatio) {
            //IF WE GET HERE, SCREEN HAS SAME ASPECT RATIO AS RECT
            contentRectWidth = screenWidth;
            // Reached only on exact float equality. The content fills the whole screen and both
            // spacings stay at 0.
            contentRectHeight = screenHeight;
            contentWidth = contentRectWidth;
            contentHeight = contentRectHeight;
        }

        LinearLayout ll_player_profile_content_left_spacing = view.findViewById(R.id.ll_player_profile_content_left_spacing);
        LinearLayout.LayoutParams ll_player_profile_content_left_spacing_layout = (LinearLayout.LayoutParams) ll_player_profile_content_left_spacing.getLayoutParams();
        // The int casts drop fractions, so the 1200 x 1600 example gives 31 + 1136 + 31 = 1198
        // pixels across.
        ll_player_profile_content_left_spacing_layout.width = (int)(contentHorizontalSpacing);
        ll_player_profile_content_left_spacing.setLayoutParams(ll_player_profile_content_left_spacing_layout);

        LinearLayout ll_player_profile_content_right_spacing = view.findViewById(R.id.ll_player_profile_content_right_spacing);
        LinearLayout.LayoutParams ll_player_profile_content_right_spacing_layout = (LinearLayout.LayoutParams) ll_player_profile_content_right_spacing.getLayoutParams();
        ll_player_profile_content_right_spacing_layout.width = (int)(contentHorizontalSpacing);
        ll_player_profile_content_right_spacing.setLayoutParams(ll_player_profile_content_right_spacing_layout);

        LinearLayout ll_player_profile_content_horizontal_center = view.findViewById(R.id.ll_player_profile_content_horizontal_center);
        LinearLayout.LayoutParams ll_player_profile_content_horizontal_center_layout = (LinearLayout.LayoutParams) ll_player_profile_content_horizontal_center.getLayoutParams();
        ll_player_profile_content_horizontal_center_layout.width = (int)(contentRectWidth);
        ll_player_profile_content_horizontal_center.setLayoutParams(ll_player_profile_content_horizontal_center_layout);

        LinearLayout ll_player_profile_content_top_spacing = view.findViewById(R.id.ll_player_profile_content_top_spacing);
        LinearLayout.LayoutParams ll_player_profile_content_top_spacing_layout = (LinearLayout.LayoutParams) ll_player_profile_content_top_spacing.getLayoutParams();
        // Top spacing is always 0, so in the taller case all leftover height sits below the
        // content.
        ll_player_profile_content_top_spacing_layout.height = 0;
        ll_player_profile_content_top_spacing.setLayoutParams(ll_player_profile_content_top_spacing_layout);

        LinearLayout ll_player_profile_content_bottom_spacing = view.findViewById(R.id.ll_player_profile_content_bottom_spacing);
        LinearLayout.LayoutParams ll_player_profile_content_bottom_spacing_layout = (LinearLayout.LayoutParams) ll_player_profile_content_bottom_spacing.getLayoutParams();
        ll_player_profile_content_bottom_spacing_layout.height = (int)(contentBottomSpacing);
        ll_player_profile_content_bottom_spacing.setLayoutParams(ll_player_profile_content_bottom_spacing_layout);

        LinearLayout ll_player_profile_content_vertical_center = view.findViewById(R.id.ll_player_profile_content_vertical_center);
        LinearLayout.LayoutParams ll_player_profile_content_vertical_center_layout = (LinearLayout.LayoutParams) ll_player_profile_content_vertical_center.getLayoutParams();
        // Only the taller case makes this smaller than the screen height. The other two branches
        // use the full height.
        ll_player_profile_content_vertical_center_layout.height = (int)(contentRectHeight);
        ll_player_profile_content_vertical_center.setLayoutParams(ll_player_profile_content_vertical_center_layout);

        // These lookups must come after inflation and before the update calls at the end, which
        // write bitmaps into these fields.
        iv_player_profile_background = view.findViewById(R.id.iv_player_profile_background);
        iv_player_profile_background_floating_icons_1 = view.findViewById(R.id.iv_player_profile_background_floating_icons_1);
        iv_player_profile_background_floating_icons_2 = view.findViewById(R.id.iv_player_profile_background_floating_icons_2);
        iv_player_profile_title_content = view.findViewById(R.id.iv_player_profile_title_content);

        iv_player_profile_icon_background = view.findViewById(R.id.iv_player_profile_icon_background);
        iv_player_profile_icon = view.findViewById(R.id.iv_player_profile_icon);
        iv_player_profile_icon_settings_overlay = view.findViewById(R.id.iv_player_profile_icon_settings_overlay);

        iv_player_profile_name_button_background = view.findViewById(R.id.iv_player_profile_name_button_background);
        iv_player_profile_name_text_content = view.findViewById(R.id.iv_player_profile_name_text_content);

        iv_player_profile_stats_highest_trophies_label_content = view.findViewById(R.id.iv_player_profile_stats_highest_trophies_label_content);
        iv_player_profile_stats_collected_gems_label_content = view.findViewById(R.id.iv_player_profile_stats_collected_gems_label_content);
        iv_player_profile_stats_collected_coins_label_content = view.findViewById(R.id.iv_player_profile_stats_collected_coins_label_content);
        iv_player_profile_stats_total_battles_label_content = view.findViewById(R.id.iv_player_profile_stats_total_battles_label_content);
        iv_player_profile_stats_3v3_victories_label_content = view.findViewById(R.id.iv_player_profile_stats_3v3_victories_label_content);
        iv_player_profile_stats_showdown_victories_label_content = view.findViewById(R.id.iv_player_profile_stats_showdown_victories_label_content);
        iv_player_profile_stats_small_box_label_content = view.findViewById(R.id.iv_player_profile_stats_small_box_label_content);
        iv_player_profile_stats_big_box_label_content = view.findViewById(R.id.iv_player_profile_stats_big_box_label_content);
        iv_player_profile_stats_mega_box_label_content = view.findViewById(R.id.iv_player_profile_stats_mega_box_label_content);

        iv_player_profile_stats_highest_trophies_value_content = view.findViewById(R.id.iv_player_profile_stats_highest_trophies_value_content);
        iv_player_profile_stats_collected_gems_value_content = view.findViewById(R.id.iv_player_profile_stats_collected_gems_value_content);
        iv_player_profile_stats_collected_coins_value_content = view.findViewById(R.id.iv_player_profile_stats_collected_coins_value_content);
        iv_player_profile_stats_total_battles_value_content = view.findViewById(R.id.iv_player_profile_stats_total_battles_value_content);
        iv_player_profile_stats_3v3_victories_value_content = view.findViewById(R.id.iv_player_profile_stats_3v3_victories_value_content);
        iv_player_profile_stats_showdown_victories_value_content = view.findViewById(R.id.iv_player_profile_stats_showdown_victories_value_content);
        iv_player_profile_stats_small_box_value_content = view.findViewById(R.id.iv_player_profile_stats_small_box_value_content);
        iv_player_profile_stats_big_box_value_content = view.findViewById(R.id.iv_player_profile_stats_big_box_value_content);
        iv_player_profile_stats_mega_box_value_content = view.findViewById(R.id.iv_player_profile_stats_mega_box_value_content);

        iv_player_profile_exp_bar_progress_content = view.findViewById(R.id.iv_player_profile_exp_bar_progress_content);
        iv_player_profile_player_level_content = view.findViewById(R.id.iv_player_profile_player_level_content);
        iv_player_profile_exp_value_content = view.findViewById(R.id.iv_player_profile_exp_value_content);

        iv_player_profile_back_button = view.findViewById(R.id.iv_player_profile_back_button);
        // The back and home buttons behave the same: both play the "ButtonBack" sound and then
        // remove this fragment.
        iv_player_profile_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissPlayerProfileFragment();
            }
        });

        iv_player_profile_home_button = view.findViewById(R.id.iv_player_profile_home_button);
        iv_player_profile_home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissPlayerProfileFragment();
            }
        });

        fl_player_profile_icon_button = view.findViewById(R.id.fl_player_profile_icon_button);
        // The frame, not the icon image, takes the tap, so the whole framed area opens the icon
        // editor after the click sound.
        fl_player_profile_icon_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                activity.showEditIconFragment();
            }
        });

        fl_player_profile_name_button = view.findViewById(R.id.fl_player_profile_name_button);
        fl_player_profile_name_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));
                activity.showEditNameFragment("Edit");
            }
        });

        /*
        Asset Load-In
         */
        if (!activity.userName.equals("")) {
            // The name is drawn into a bitmap with forcedLilitaOne applied and set as an image,
            // not as text. When the name is empty this is skipped and the title view keeps
            // whatever the layout gave it.
            UniversalTextView titleNameTextView = new UniversalTextView(activity, 710, 91, activity.userName, Color.WHITE, 0.85f, "Center", 0.0f, true);
            titleNameTextView.forcedLilitaOne();
            iv_player_profile_title_content.setImageBitmap(titleNameTextView.getUniversalBitmap());
        }

        // Each update writes into views found above. The animation is started last with the
        // freshly inflated view passed in, because getView still returns null while onCreateView
        // is running.
        updateBackground();

        updatePlayerNameAndIcon();

        updatePlayerExpBar();

        updateStatsLabels();

        updateStatsValues();

        animateBackgroundFloatingIcons(view);
        return view;
    }

    /*
    Utility Methods
     */
    public void updateBackground() {
        // Picks the background drawable from the activity's color name. The comparisons are
        // case-sensitive, and a name other than the six listed leaves the current image in place.
        if (activity.backgroundColor.equals("Blue")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_blue_background);
        }
        else if (activity.backgroundColor.equals("Pink")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_pink_background);
        }
        else if (activity.backgroundColor.equals("Green")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_green_background);
        }
        else if (activity.backgroundColor.equals("Red")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_red_background);
        }
        else if (activity.backgroundColor.equals("Orange")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_orange_background);
        }
        else if (activity.backgroundColor.equals("Purple")) {
            iv_player_profile_background.setImageResource(R.drawable.bs_purple_background);
        }

        // The icon layers get their image on every call, whichever color branch was taken.
        iv_player_profile_background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
        iv_player_profile_background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);
    }

    public void updatePlayerNameAndIcon() {
        // With isReviewMode set, the low-resolution drawable for the same userIconID is used. Both
        // paths resolve through ResourceRetriever.
        if (!activity.isReviewMode) {
            iv_player_profile_icon.setImageResource(ResourceRetriever.getUserIcon(activity.userIconID));
        }
        else {
            iv_player_profile_icon.setImageResource(ResourceRetriever.getLowResUserIcon(activity.userIconID));
        }

        // Unlike the title in onCreateView, this name bitmap is drawn even when the name is empty.
        UniversalTextView playerNameTextView = new UniversalTextView(activity, 413, 60, activity.userName, Color.WHITE, 0.9f, "Center", 0.0f, true);
        playerNameTextView.forcedLilitaOne();
        iv_player_profile_name_text_content.setImageBitmap(playerNameTextView.getUniversalBitmap());
    }

    public void updatePlayerExpBar() {
        // Level, experience past that level and that level's cap all come from activity helpers
        // applied to playerExpCount. For example, if the helpers give level 5, 30 extra and a cap
        // of 120, progress is 30/120 = 0.25 and the label reads "30/120".
        int playerLevelForExpCount = activity.getPlayerLevelFromPlayerExp(activity.playerExpCount);
        int playerExpForLevel = activity.getExtraPlayerExpFromPlayerExp(activity.playerExpCount);
        int playerLevelCap = activity.getPlayerExpCapFromPlayerLevel(playerLevelForExpCount);
        // Float division: a cap of 0 yields Infinity or NaN rather than an exception, and that
        // value is passed to the progress bar view as is.
        float progressValue = (float)playerExpForLevel/(float)playerLevelCap;

        PTPlayerProfileExpProgressBarView progressBarView = new PTPlayerProfileExpProgressBarView(activity, progressValue);
        iv_player_profile_exp_bar_progress_content.setImageBitmap(progressBarView.getProgressBitmap());

        UniversalTextView playerLevelForExpCountTextView = new UniversalTextView(activity, 63, 45, String.valueOf(playerLevelForExpCount), Color.WHITE, 0.8f, "Center", 0.0f, false);
        playerLevelForExpCountTextView.forcedLilitaOne();
        iv_player_profile_player_level_content.setImageBitmap(playerLevelForExpCountTextView.getUniversalBitmap());

        // Unlike the level number above, this text is built with true as the last constructor
        // argument, like the other labels in this class.
        UniversalTextView levelCapTextView = new UniversalTextView(activity, 282, 45, playerExpForLevel + "/" + playerLevelCap, Color.WHITE, 0.85f, "Center", 0.0f, true);
        levelCapTextView.setThickness(UniversalTextView.THICKNESS.THICK);
        levelCapTextView.forcedLilitaOne();
        // The cap text is set thick, and getUniversalBitmapWithIcon combines it with the
        // experience star drawable in one bitmap.
        iv_player_profile_exp_value_content.setImageBitmap(levelCapTextView.getUniversalBitmapWithIcon(R.drawable.player_profile_exp_star_icon));
    }

    public void updateStatsLabels() {
        // All nine labels use identical arguments and light gray color. Only the TextRetriever
        // string, looked up with activity.language, changes per row.
        UniversalTextView highestTrophiesLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_HighestTrophies(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_highest_trophies_label_content.setImageBitmap(highestTrophiesLabelTextView.getUniversalBitmap());

        UniversalTextView collectedGemsLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_CollectedGems(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_collected_gems_label_content.setImageBitmap(collectedGemsLabelTextView.getUniversalBitmap());

        UniversalTextView collectedCoinsLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_CollectedCoins(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_collected_coins_label_content.setImageBitmap(collectedCoinsLabelTextView.getUniversalBitmap());

        UniversalTextView totalBattlesLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_TotalBattles(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_total_battles_label_content.setImageBitmap(totalBattlesLabelTextView.getUniversalBitmap());

        UniversalTextView victories3v3LabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_3V3Victories(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_3v3_victories_label_content.setImageBitmap(victories3v3LabelTextView.getUniversalBitmap());

        UniversalTextView showdownVictoriesLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_ShowdownVictories(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_showdown_victories_label_content.setImageBitmap(showdownVictoriesLabelTextView.getUniversalBitmap());

        UniversalTextView smallBoxLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_TotalSmallBox(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_small_box_label_content.setImageBitmap(smallBoxLabelTextView.getUniversalBitmap());

        UniversalTextView bigBoxLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_TotalBigBox(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_big_box_label_content.setImageBitmap(bigBoxLabelTextView.getUniversalBitmap());

        UniversalTextView megaBoxLabelTextView = new UniversalTextView(activity, 390, 35, TextRetriever.getString_TotalMegaBox(activity.language), Color.LTGRAY, 0.85f, "Center", 0.0f, true);
        iv_player_profile_stats_mega_box_label_content.setImageBitmap(megaBoxLabelTextView.getUniversalBitmap());
    }

    public void updateStatsValues() {
        // Each counter is turned into text with String.valueOf and drawn white with the same
        // arguments. Adding or removing a row means changing this method, updateStatsLabels and
        // the field list together.
        UniversalTextView highestTrophiesValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.highestTrophies), Color.WHITE, 0.785f, "Center", 0.0f, true);
        highestTrophiesValueTextView.forcedLilitaOne();
        iv_player_profile_stats_highest_trophies_value_content.setImageBitmap(highestTrophiesValueTextView.getUniversalBitmap());

        UniversalTextView collectedGemsValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.collectedGemCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        collectedGemsValueTextView.forcedLilitaOne();
        iv_player_profile_stats_collected_gems_value_content.setImageBitmap(collectedGemsValueTextView.getUniversalBitmap());

        UniversalTextView collectedCoinsValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.collectedCoinCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        collectedCoinsValueTextView.forcedLilitaOne();
        iv_player_profile_stats_collected_coins_value_content.setImageBitmap(collectedCoinsValueTextView.getUniversalBitmap());

        UniversalTextView totalBattlesValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.battleCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        totalBattlesValueTextView.forcedLilitaOne();
        iv_player_profile_stats_total_battles_value_content.setImageBitmap(totalBattlesValueTextView.getUniversalBitmap());

        UniversalTextView victories3v3ValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.win3v3Count), Color.WHITE, 0.785f, "Center", 0.0f, true);
        victories3v3ValueTextView.forcedLilitaOne();
        iv_player_profile_stats_3v3_victories_value_content.setImageBitmap(victories3v3ValueTextView.getUniversalBitmap());

        UniversalTextView showdownVictoriesValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.winShowdownCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        showdownVictoriesValueTextView.forcedLilitaOne();
        iv_player_profile_stats_showdown_victories_value_content.setImageBitmap(showdownVictoriesValueTextView.getUniversalBitmap());

        UniversalTextView smallBoxValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.smallBoxOpenCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        smallBoxValueTextView.forcedLilitaOne();
        iv_player_profile_stats_small_box_value_content.setImageBitmap(smallBoxValueTextView.getUniversalBitmap());

        UniversalTextView bigBoxValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.bigBoxOpenCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        bigBoxValueTextView.forcedLilitaOne();
        iv_player_profile_stats_big_box_value_content.setImageBitmap(bigBoxValueTextView.getUniversalBitmap());

        UniversalTextView megaBoxValueTextView = new UniversalTextView(activity, 271, 53, String.valueOf(activity.megaBoxOpenCount), Color.WHITE, 0.785f, "Center", 0.0f, true);
        megaBoxValueTextView.forcedLilitaOne();
        iv_player_profile_stats_mega_box_value_content.setImageBitmap(megaBoxValueTextView.getUniversalBitmap());
    }

    public void animateBackgroundFloatingIcons(View view) {
        // A null argument falls back to the fragment's current view, for calls made after
        // onCreateView. If both are null, nothing is animated and the animator fields are left as
        // they were.
        if (view == null)
            view = getView();

        if (view != null) {
            // For any nonzero screen height, scale works out to 1.35
            // (screenHeight*1.35/screenHeight), so both layers are drawn 35% larger than their
            // laid-out size.
            float backgroundImageSize = activity.screenHeight*1.35f;
            float scale = backgroundImageSize/activity.screenHeight;

            double backgroundMovementRadius = backgroundImageSize;
            float backgroundMovementAngle = 10.0f;
            double radianAngle = Math.toRadians(backgroundMovementAngle);
            // The path runs 10 degrees off vertical, with a length equal to the scaled height. For
            // example, screenHeight 1920 gives 2592, so X ≈ 2592*sin 10° ≈ 450 and Y ≈ 2592*cos
            // 10° ≈ 2553.
            float movementTranslationX = (float)(backgroundMovementRadius*Math.sin(radianAngle));
            float movementTranslationY = (float)(backgroundMovementRadius*Math.cos(radianAngle));

            ImageView view1 = view.findViewById(R.id.iv_player_profile_background_floating_icons_1);
            // Both layers are rotated by the same angle used for the movement path.
            view1.setRotation(backgroundMovementAngle);
            view1.setScaleX(scale);
            view1.setScaleY(scale);
            ImageView view2 = view.findViewById(R.id.iv_player_profile_background_floating_icons_2);
            view2.setRotation(backgroundMovementAngle);

            view2.setScaleX(scale);
            view2.setScaleY(scale);
            // view2 starts at (-X, +Y), one step back along the path from view1's rest position at
            // (0, 0), so the two layers sit end to end on the diagonal.
            view2.setTranslationX(-movementTranslationX);
            view2.setTranslationY(movementTranslationY);

            // First pass for view1 runs from (0, 0) to (X, -Y), half of the full path, in 30
            // seconds. That is the same speed as the 60-second full passes below.
            ObjectAnimator animator1_moveRight = ObjectAnimator.ofFloat(view1, View.TRANSLATION_X, 0, movementTranslationX);
            ObjectAnimator animator1_moveDown = ObjectAnimator.ofFloat(view1, View.TRANSLATION_Y, 0, -movementTranslationY);

            animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(animator1_moveRight, animator1_moveDown);
            animatorSet1.setInterpolator(new LinearInterpolator());
            animatorSet1.setDuration(30000);
            animatorSet1.start();

            // view2 loops the full path from (-X, Y) to (X, -Y) every 60 seconds, jumping back to
            // the start each time. The linear interpolator keeps the speed constant.
            ObjectAnimator animator2_moveRight_main = ObjectAnimator.ofFloat(view2, View.TRANSLATION_X, -movementTranslationX, movementTranslationX);
            animator2_moveRight_main.setRepeatMode(ValueAnimator.RESTART);
            animator2_moveRight_main.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator animator2_moveDown_main = ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, movementTranslationY, -movementTranslationY);
            animator2_moveDown_main.setRepeatMode(ValueAnimator.RESTART);
            animator2_moveDown_main.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet2_main = new AnimatorSet();
            animatorSet2_main.playTogether(animator2_moveRight_main, animator2_moveDown_main);
            animatorSet2_main.setInterpolator(new LinearInterpolator());
            animatorSet2_main.setDuration(60000);
            animatorSet2_main.start();

            // Despite the set's name, these animators move view1. Once its first pass ends at (X,
            // -Y), this set loops view1 over the full path, keeping it half a path (30 seconds)
            // apart from view2.
            ObjectAnimator animator2_moveRight_delayed = ObjectAnimator.ofFloat(view1, View.TRANSLATION_X, -movementTranslationX, movementTranslationX);
            animator2_moveRight_delayed.setRepeatMode(ValueAnimator.RESTART);
            animator2_moveRight_delayed.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator animator2_moveDown_delayed = ObjectAnimator.ofFloat(view1, View.TRANSLATION_Y, movementTranslationY, -movementTranslationY);
            animator2_moveDown_delayed.setRepeatMode(ValueAnimator.RESTART);
            animator2_moveDown_delayed.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet2_delayed = new AnimatorSet();
            animatorSet2_delayed.playTogether(animator2_moveRight_delayed, animator2_moveDown_delayed);
            animatorSet2_delayed.setInterpolator(new LinearInterpolator());
            animatorSet2_delayed.setDuration(60000);
            // The 30-second delay equals animatorSet1's duration, so this set starts exactly as
            // the first pass ends. The two values must change together.
            animatorSet2_delayed.setStartDelay(30000);
            animatorSet2_delayed.start();
        }
    }

    public void dismissPlayerProfileFragment() {
        // getFragmentManager returns null when the fragment is not attached, and then this method
        // does nothing.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Background and top bar are restored before the tag lookup, so they reappear even if
            // no fragment is found under the tag.
            activity.showBackground();
            activity.showTopBar();
            // The fragment finds itself by this tag, so it must have been added under exactly
            // "PTPlayerProfileFragment". The removal is committed asynchronously.
            PTPlayerProfileFragment playerProfileFragment = (PTPlayerProfileFragment) fragmentManager.findFragmentByTag("PTPlayerProfileFragment");
            if (playerProfileFragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(playerProfileFragment);
                fragmentTransaction.commit();
                // The banner is resumed only when bannerPosition is the string "Top".
                if (activity.bannerPosition.equals("Top"))
                    activity.slowlyResumeBanner();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The infinite repeats would keep running until cancelled, so all three sets are stopped
        // and dropped before the view goes away.
        if (animatorSet1 != null) animatorSet1.cancel();
        if (animatorSet2_main != null) animatorSet2_main.cancel();
        if (animatorSet2_delayed != null) animatorSet2_delayed.cancel();
        animatorSet1 = null;
        animatorSet2_main = null;
        animatorSet2_delayed = null;
        super.onDestroyView();
        // Cleared after super.onDestroyView. Any click handler or update method that runs after
        // this would dereference null.
        activity = null;
    }
}
