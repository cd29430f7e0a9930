/*
 * Runs the battle result screen: it sums the gains in the activity's battle result list, updates
 * and saves battle and win counts, then shows a "Battling..." phase for 2250 ms before switching
 * to the result panels. The result phase animates a trophy bar and counters for tokens, star
 * tokens, star points and experience with java.util.Timer tasks that post their view work to the
 * UI thread, and each counter credits its total to the activity only when its list of display
 * values runs out. The counters share the total fields, and updateBrawlerPanel must run before
 * updateTokenPanel because it adds trophy-milestone tokens to the normal token total. Six
 * completion flags gate the exit button, and onDestroyView nulls the activity reference that every
 * pending task checks before touching views or the activity.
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
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.BattleResultItemView;
import com.melsazo.portraitboxsim.customviews.PTBattleResultTrophyProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTPlayerProfileExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BattleResultItem;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the whole result flow in one fragment and takes every input, and sends every reward,
 * through MainActivity; onCreate casts getActivity() to that class, so it must be attached to a
 * MainActivity.
 */
public class PTBattleResultFragment extends Fragment {

    /**
     * Size of the 9:16 content area and the left margin beside it, computed in onCreateView;
     * updateDoublerPopup later positions its sliding panel from horizontalSpacing and
     * contentWidth, so these must be set before it runs.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;
    public float horizontalSpacing = 0;
    /**
     * Set to null in onDestroyView; every timer task and animation listener checks it before use,
     * and that null is the signal for pending work to stop and mark itself complete.
     */
    public MainActivity activity;

    /**
     * Replaced in onCreateView by the activity's current event mode; it is compared with fixed
     * names such as "RoboRumble", "BigGame", "Showdown" and "DuoShowdown" to decide reward scaling
     * and which win counter to raise, and it picks the icon in the battling title.
     */
    public String mode = "GemGrab";
    /**
     * Holds the activity's own list object, not a copy made here; onCreateView sums it and the
     * grid adapter reads one entry per row.
     */
    public ArrayList<BattleResultItem> battleResultItemList;
    public int resultItemShown = 0;

    /**
     * Bound from battle_result_layout in onCreateView. Text is drawn into bitmaps by
     * UniversalTextView and set on these image views instead of using text views, and
     * removeAllImageViews clears the content images between phases.
     */
    public ImageView iv_battle_result_background;
    public ImageView iv_battle_result_background_floating_icons_1;
    public ImageView iv_battle_result_background_floating_icons_2;
    public ImageView iv_battle_result_background_ray_overlay;
    public ImageView iv_battle_result_result_panel_background;
    public ImageView iv_battle_result_brawler_panel_background;
    public ImageView iv_battle_result_rank_icon;
    public ImageView iv_battle_result_rank_label;
    public ImageView iv_battle_result_rank_value;
    public ImageView iv_battle_result_rewards_panel_background;
    public ImageView iv_battle_result_exp_reward_title_content;
    public ImageView iv_battle_result_exp_count_content;
    public ImageView iv_battle_result_exp_bar_progress_content;
    public ImageView iv_battle_result_exp_value_content;
    public ImageView iv_battle_result_player_level_content;
    public ImageView iv_battle_result_star_points_rewards_title_content;
    public ImageView iv_battle_result_star_points_count_content;
    public ImageView iv_battle_result_super_token_rewards_title_content;
    public ImageView iv_battle_result_super_token_count_content;
    public ImageView iv_battle_result_normal_token_rewards_title_content;
    public ImageView iv_battle_result_normal_token_count_content;
    public ImageView iv_battle_result_exit_text_content;
    public ImageView iv_battling_title_content;
    public ImageView iv_battling_icon_rotating;
    public ImageView iv_battle_result_doubler_panel_background;
    public ImageView iv_battle_result_result_title_content;
    public ImageView iv_battle_result_trophy_title_content;
    public ImageView iv_battle_result_total_trophy_count_content;
    public ImageView iv_battle_result_brawler_model;
    public ImageView iv_battle_result_trophy_bar_background;
    public ImageView iv_battle_result_trophy_progress_bar_content;
    public ImageView iv_battle_result_trophy_progress_value_content;
    public ImageView iv_battle_result_brawler_name_content;
    public ImageView iv_battle_result_doubler_panel_remaining_label_content;
    public ImageView iv_battle_result_doubler_panel_tokens_value_content;
    public ImageView iv_battle_result_left_arrow_button;
    public ImageView iv_battle_result_right_arrow_button;

    public FrameLayout fl_battle_result_result_panel;
    public FrameLayout fl_battle_result_brawler_panel;
    public FrameLayout fl_battle_rewards_panel;
    public FrameLayout fl_battle_result_exit_button;
    public FrameLayout fl_battle_result_doubler_panel;

    public LinearLayout ll_battle_result_result_frame;
    public LinearLayout ll_battle_result_reward_frame;
    public LinearLayout ll_battle_result_arrow_frame;
    public LinearLayout ll_battling;

    /**
     * Set in onCreateView when the summed trophy gain is zero or more; startBattleResult uses it
     * to choose the win or lose music and cheer.
     */
    public boolean isVictory = false;
    /**
     * When true, dismissBattleResultFragment skips the activity's increaseActionCount call.
     */
    public boolean isPlayAgain = false;

    /**
     * One Timer per animated step. Each is created when its step starts, cancelled by its own task
     * once its value list is used up, and cancelled again in onDestroyView in case the view goes
     * away first.
     */
    public Timer battlingTimer;
    public Timer trophyBarTimer;
    public Timer normalTokenTimer;
    public Timer superTokenTimer;
    public Timer starPointTimer;
    public Timer expTimer;
    public Timer doublerTokenTimer;
    public Timer resultItemTimer;
    /**
     * Looping animators for the model pulse, the drifting icons and the rays; onDestroyView
     * cancels every entry so these infinite animations stop with the view.
     */
    ArrayList<Animator> backgroundAnimators = new ArrayList<>();

    /**
     * Completion flags for the six animated steps. Each is set once: when its counter finishes and
     * credits the reward, when there is nothing to count, or when the activity has gone. The exit
     * button works only after all six are true, and the flags also stop a fixed-rate timer from
     * crediting twice if one more tick was already queued.
     */
    public boolean isTrophyBarTimerCompleted = false;
    public boolean isNormalTokenTimerCompleted = false;
    public boolean isSuperTokenTimerCompleted = false;
    public boolean isStarPointTimerCompleted = false;
    public boolean isExpTimerCompleted = false;
    public boolean isDoublerTokenTimerCompleted = false;

    /**
     * Summed from the result list in onCreateView and then enlarged in place: the ticket
     * multiplier, the floor of one star token, trophy-milestone tokens in updateBrawlerPanel and
     * level-up bonuses in updateTokenPanel all write back here before the counters read these
     * values.
     */
    public int totalTrophyGain = 0;
    public int totalStarPointGain = 0;
    public int totalExpGain = 0;
    public int totalNormalTokenGain = 0;
    public int totalSuperTokenGain = 0;

    public PTBattleResultFragment() { super(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mode = activity.currentEventMode;
        battleResultItemList = activity.battleResultList;

        // Adds up every result's gains. Example: two results with trophyGain 8 and -3 give
        // totalTrophyGain 5. Trophies are never scaled by the multiplier below.
        for (int i=0; i < battleResultItemList.size(); i++){
            totalTrophyGain += battleResultItemList.get(i).trophyGain;
            totalNormalTokenGain += battleResultItemList.get(i).normalTokenGain;
            totalSuperTokenGain += battleResultItemList.get(i).superTokenGain;
            totalStarPointGain += battleResultItemList.get(i).starPointGain;
            totalExpGain += battleResultItemList.get(i).expGain;
        }

        // In these two modes every reward except trophies is multiplied by the activity's ticket
        // multiplier, and that many tickets are spent. Example: multiplier 2 turns 15 tokens into
        // 30 and calls increaseTickets(-2).
        if (mode.equals("RoboRumble") || mode.equals("BigGame")){
            totalNormalTokenGain = totalNormalTokenGain * activity.currentTicketMultiplier;
            totalSuperTokenGain = totalSuperTokenGain * activity.currentTicketMultiplier;
            totalStarPointGain = totalStarPointGain * activity.currentTicketMultiplier;
            totalExpGain = totalExpGain * activity.currentTicketMultiplier;
            activity.increaseTickets(-activity.currentTicketMultiplier);
        }

        // Each result counts as one battle. A victory adds to the showdown win count in Showdown
        // or DuoShowdown, to the 3v3 win count in any other mode, and to neither in BigGame or
        // RoboRumble.
        for (int i=0; i < battleResultItemList.size(); i++){
            activity.battleCount += 1;
            if (battleResultItemList.get(i).victory) {
                if (mode.equals("Showdown") || mode.equals("DuoShowdown")){
                    activity.winShowdownCount += 1;
                } else if (!mode.equals("BigGame") && !mode.equals("RoboRumble")){
                    activity.win3v3Count += 1;
                }
            }

        }
        // Victory follows the summed trophies, not each result's victory flag, and a total of zero
        // counts as a win.
        if(totalTrophyGain >= 0){ isVictory = true; }
        // Runs after the multiplier step, so summed star token gains of zero still end up as 1 and
        // the star token counter has a value to show.
        if(totalSuperTokenGain == 0){ totalSuperTokenGain = 1; }

        // Saves the battle and win counts at once; rewards are credited later, as each counter
        // finishes, through the activity's increase methods.
        activity.savePreferencesData();

        View view = inflater.inflate(R.layout.battle_result_layout, container, false);

        float screenWidth = activity.screenWidth;
        float screenHeight = activity.screenHeight;
        float screenRatio = screenWidth / screenHeight;
        float pivotRatio = 0.5625f;
        float verticalSpacing = 0;

        // pivotRatio is 9:16, width over height. A wider screen gets equal side margins: 1200x1600
        // has ratio 0.75, content width 1600 * 0.5625 = 900 and 150 px on each side. A taller
        // screen keeps full width and puts all spare height at the bottom: 1080x2340 gives content
        // height 1080 / 0.5625 = 1920 and 420 px of bottom spacing.
        if (screenRatio > pivotRatio){
            float deviceContentWidth = screenHeight * pivotRatio;
            float unusedWidth = screenWidth - deviceContentWidth;

            horizontalSpacing = unusedWidth / 2;
            contentWidth = screenWidth - horizontalSpacing - horizontalSpacing;
            contentHeight = screenHeight;

        } else if (screenRatio < pivotRatio){
            float deviceContentHeight = screenWidth / pivotRatio;
            float unusedHeight = screenHeight - deviceContentHeight;

            verticalSpacing = unusedHeight;
            contentWidth = screenWidth;
            contentHeight = screenHeight - unusedHeight;
        } else if (screenRatio == pivotRatio){
            contentWidth = screenWidth;
            contentHeight = screenHeight;
        }

        // These are used below as pixel sizes for the spacer views, not as layout weights; the top
        // spacer is always 0, so the content area stays pinned to the top.
        float leftLinearWeight = horizontalSpacing;
        float rightLinearWeight = horizontalSpacing;
        float centerLinearHorizontalWeight = contentWidth;

        float topLinearWeight = 0;
        float bottomLinearWeight = verticalSpacing;
        float centerLinearVerticalWeight = contentHeight;

        // Each spacer's LayoutParams is cast to LinearLayout.LayoutParams, so the layout must keep
        // these spacers inside LinearLayouts; the float sizes are truncated to int.
        LinearLayout ll_content_left_spacing = view.findViewById(R.id.ll_battle_result_content_left_spacing);
        LinearLayout.LayoutParams ll_content_left_spacing_params = (LinearLayout.LayoutParams)ll_content_left_spacing.getLayoutParams();
        ll_content_left_spacing_params.width = (int)leftLinearWeight;
        ll_content_left_spacing.setLayoutParams(ll_content_left_spacing_params);

        LinearLayout ll_content_right_spacing = view.findViewById(R.id.ll_battle_result_content_right_spacing);
        LinearLayout.LayoutParams ll_content_right_spacing_params = (LinearLayout.LayoutParams)ll_content_right_spacing.getLayoutParams();
        ll_content_right_spacing_params.width = (int)rightLinearWeight;
        ll_content_right_spacing.setLayoutParams(ll_content_right_spacing_params);

        LinearLayout ll_content_horizontal_center = view.findViewById(R.id.ll_battle_result_content_horizontal_center);
        LinearLayout.LayoutParams ll_content_horizontal_center_params = (LinearLayout.LayoutParams)ll_content_horizontal_center.getLayoutParams();
        ll_content_horizontal_center_params.width = (int)centerLinearHorizontalWeight;
        ll_content_horizontal_center.setLayoutParams(ll_content_horizontal_center_params);

        LinearLayout ll_content_top_spacing = view.findViewById(R.id.ll_battle_result_content_top_spacing);
        LinearLayout.LayoutParams ll_content_top_spacing_params = (LinearLayout.LayoutParams)ll_content_top_spacing.getLayoutParams();
        ll_content_top_spacing_params.height = (int)topLinearWeight;
        ll_content_top_spacing.setLayoutParams(ll_content_top_spacing_params);

        LinearLayout ll_content_bottom_spacing = view.findViewById(R.id.ll_battle_result_content_bottom_spacing);
        LinearLayout.LayoutParams ll_content_bottom_spacing_params = (LinearLayout.LayoutParams)ll_content_bottom_spacing.getLayoutParams();
        ll_content_bottom_spacing_params.height = (int)bottomLinearWeight;
        ll_content_bottom_spacing.setLayoutParams(ll_content_bottom_spacing_params);

        LinearLayout ll_content_vertical_center = view.findViewById(R.id.ll_battle_result_content_vertical_center);
        LinearLayout.LayoutParams ll_content_vertical_center_params = (LinearLayout.LayoutParams)ll_content_vertical_center.getLayoutParams();
        ll_content_vertical_center_params.height = (int)centerLinearVerticalWeight;
        ll_content_vertical_center.setLayoutParams(ll_content_vertical_center_params);

        iv_battle_result_background = view.findViewById(R.id.iv_battle_result_background);
        iv_battle_result_background_floating_icons_1 = view.findViewById(R.id.iv_battle_result_background_floating_icons_1);
        iv_battle_result_background_floating_icons_2 = view.findViewById(R.id.iv_battle_result_background_floating_icons_2);
        iv_battle_result_background_ray_overlay = view.findViewById(R.id.iv_battle_result_background_ray_overlay);

        iv_battle_result_result_panel_background = view.findViewById(R.id.iv_battle_result_result_panel_background);
        iv_battle_result_result_title_content = view.findViewById(R.id.iv_battle_result_result_title_content);

        iv_battle_result_brawler_panel_background = view.findViewById(R.id.iv_battle_result_brawler_panel_background);
        iv_battle_result_trophy_title_content = view.findViewById(R.id.iv_battle_result_trophy_title_content);
        iv_battle_result_total_trophy_count_content = view.findViewById(R.id.iv_battle_result_total_trophy_count_content);
        iv_battle_result_brawler_model = view.findViewById(R.id.iv_battle_result_brawler_model);
        iv_battle_result_trophy_bar_background = view.findViewById(R.id.iv_battle_result_trophy_bar_background);
        iv_battle_result_trophy_progress_bar_content = view.findViewById(R.id.iv_battle_result_trophy_progress_bar_content);
        iv_battle_result_trophy_progress_value_content = view.findViewById(R.id.iv_battle_result_trophy_progress_value_content);
        iv_battle_result_rank_icon = view.findViewById(R.id.iv_battle_result_rank_icon);
        iv_battle_result_rank_label = view.findViewById(R.id.iv_battle_result_rank_label);
        iv_battle_result_rank_value = view.findViewById(R.id.iv_battle_result_rank_value);
        iv_battle_result_brawler_name_content = view.findViewById(R.id.iv_battle_result_brawler_name_content);

        iv_battle_result_rewards_panel_background = view.findViewById(R.id.iv_battle_result_rewards_panel_background);
        iv_battle_result_exp_reward_title_content = view.findViewById(R.id.iv_battle_result_exp_reward_title_content);
        iv_battle_result_exp_count_content = view.findViewById(R.id.iv_battle_result_exp_count_content);
        iv_battle_result_exp_bar_progress_content = view.findViewById(R.id.iv_battle_result_exp_bar_progress_content);
        iv_battle_result_player_level_content = view.findViewById(R.id.iv_battle_result_player_level_content);
        iv_battle_result_exp_value_content = view.findViewById(R.id.iv_battle_result_exp_value_content);
        iv_battle_result_star_points_rewards_title_content = view.findViewById(R.id.iv_battle_result_star_points_rewards_title_content);
        iv_battle_result_star_points_count_content = view.findViewById(R.id.iv_battle_result_star_points_count_content);
        iv_battle_result_super_token_rewards_title_content = view.findViewById(R.id.iv_battle_result_super_token_rewards_title_content);
        iv_battle_result_super_token_count_content = view.findViewById(R.id.iv_battle_result_super_token_count_content);
        iv_battle_result_normal_token_rewards_title_content = view.findViewById(R.id.iv_battle_result_normal_token_rewards_title_content);
        iv_battle_result_normal_token_count_content = view.findViewById(R.id.iv_battle_result_normal_token_count_content);
        iv_battle_result_exit_text_content = view.findViewById(R.id.iv_battle_result_exit_text_content);

        iv_battling_title_content = view.findViewById(R.id.iv_battling_title_content);
        iv_battling_icon_rotating = view.findViewById(R.id.iv_battling_icon_rotating);

        iv_battle_result_doubler_panel_background = view.findViewById(R.id.iv_battle_result_doubler_panel_background);
        iv_battle_result_doubler_panel_remaining_label_content = view.findViewById(R.id.iv_battle_result_doubler_panel_remaining_label_content);
        iv_battle_result_doubler_panel_tokens_value_content = view.findViewById(R.id.iv_battle_result_doubler_panel_tokens_value_content);

        iv_battle_result_left_arrow_button = view.findViewById(R.id.iv_battle_result_left_arrow_button);
        iv_battle_result_right_arrow_button = view.findViewById(R.id.iv_battle_result_right_arrow_button);

        fl_battle_result_result_panel = view.findViewById(R.id.fl_battle_result_result_panel);
        fl_battle_result_brawler_panel = view.findViewById(R.id.fl_battle_result_brawler_panel);
        fl_battle_rewards_panel = view.findViewById(R.id.fl_battle_rewards_panel);
        fl_battle_result_exit_button = view.findViewById(R.id.fl_battle_result_exit_button);

        fl_battle_result_doubler_panel = view.findViewById(R.id.fl_battle_result_doubler_panel);

        ll_battle_result_result_frame = view.findViewById(R.id.ll_battle_result_result_frame);
        ll_battle_result_reward_frame = view.findViewById(R.id.ll_battle_result_reward_frame);
        ll_battle_result_arrow_frame = view.findViewById(R.id.ll_battle_result_arrow_frame);
        ll_battling = view.findViewById(R.id.ll_battling);

        // Shows one summary image per battle result through ImageAdapter.
        GridView gridView = view.findViewById(R.id.gv_battle_result_list);
        gridView.setAdapter(new ImageAdapter());

        // Begins the 2250 ms battling phase; the background loops started next animate the same
        // image views and keep running through the result phase.
        startBattling();

        // The inflated view is passed in because getView() does not return it until onCreateView
        // has returned.
        animateBackgroundFloatingIcons(view);
        animateBackgroundRays(view);

        UniversalTextView interactiveTextTablet = null;

        // The exit label is rendered into a 391x65 bitmap and shown as an image; the other labels
        // follow the same pattern with their own sizes.
        interactiveTextTablet = new UniversalTextView(activity, 391, 65, TextRetriever.getString_Exit(activity.language), Color.WHITE, 0.875f, "Center", 0.025f, true);
        interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THICK);
        iv_battle_result_exit_text_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        fl_battle_result_exit_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                // Taps are ignored until all six steps report completion, including the doubler
                // step, so the screen cannot close while any counter is still running.
                if (isNormalTokenTimerCompleted && isSuperTokenTimerCompleted && isStarPointTimerCompleted && isExpTimerCompleted && isTrophyBarTimerCompleted && isDoublerTokenTimerCompleted){
                    dismissBattleResultFragment();
                    activity.playMusic(SoundRetriever.getSound(activity.backgroundMusic));
                }
            }
        });

        // Both arrow buttons run the same toggle between the result frame and the reward frame, so
        // either one flips between the two views.
        iv_battle_result_left_arrow_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                if (ll_battle_result_result_frame.getVisibility() == View.VISIBLE){
                    ll_battle_result_result_frame.setVisibility(View.INVISIBLE);
                    ll_battle_result_reward_frame.setVisibility(View.VISIBLE);
                } else {
                    ll_battle_result_result_frame.setVisibility(View.VISIBLE);
                    ll_battle_result_reward_frame.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same toggle as the left arrow.
        iv_battle_result_right_arrow_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonClick"));

                if (ll_battle_result_result_frame.getVisibility() == View.VISIBLE){
                    ll_battle_result_result_frame.setVisibility(View.INVISIBLE);
                    ll_battle_result_reward_frame.setVisibility(View.VISIBLE);
                } else {
                    ll_battle_result_result_frame.setVisibility(View.VISIBLE);
                    ll_battle_result_reward_frame.setVisibility(View.INVISIBLE);
                }
            }
        });

        return view;
    }

    /**
     * First phase: shows the battling frame with a spinning icon and the mode's icon beside the
     * "Battling..." text, hides both result frames and the arrows, then after 2250 ms hands over
     * to startBattleResult.
     */
    public void startBattling(){
        removeAllImageViews();

        ll_battling.setVisibility(View.VISIBLE);
        ll_battle_result_result_frame.setVisibility(View.INVISIBLE);
        ll_battle_result_reward_frame.setVisibility(View.INVISIBLE);
        ll_battle_result_arrow_frame.setVisibility(View.INVISIBLE);

        // removeAllImageViews has just cleared the background image, so it is drawn again here in
        // the player's chosen colour.
        updateBackground();
        iv_battle_result_background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
        iv_battle_result_background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);

        iv_battling_icon_rotating.setImageResource(R.drawable.battling_center_icon_rotating);
        // One full turn every 6 seconds at constant speed, repeating forever.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_battling_icon_rotating, View.ROTATION, 0, 360);
        animator.setDuration(6000);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        animator.start();

        UniversalTextView interactiveTextTablet = null;
        interactiveTextTablet = new UniversalTextView(activity, 615, 105, " " + TextRetriever.getString_Battling(activity.language) + "...", Color.WHITE, 1.0f, "Center", 0.025f, true);
        // The mode name picks the icon drawn with the battling text.
        iv_battling_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmapWithIcon(ResourceRetriever.getBattleResultIconWithName(mode)));


        // The task fires on the Timer's own thread, so its view work is posted to the UI thread;
        // the timer is cancelled and dropped there because it only fires once.
        battlingTimer = new Timer();
        TimerTask simulatorTask = new TimerTask() {

            @Override
            public void run() {
                // activity is checked before posting and again on the UI thread, because
                // onDestroyView can null it between the two; on the second check a null leads to
                // dismissBattleResultFragment instead of the result phase.
                if(activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            //Main Thread

                            battlingTimer.cancel();
                            battlingTimer = null;

                            if(activity != null) {
                                startBattleResult();
                            } else {
                                dismissBattleResultFragment();
                            }
                        }
                    });
                }
            }
        };

        battlingTimer.schedule(simulatorTask, 2250);
    }

    /**
     * Second phase: plays win or lose music with a cheer, clears all content images, hides the
     * battling frame, shows the reward frame first and then fills the panels.
     */
    public void startBattleResult(){

        if (isVictory){
            activity.playMusic(SoundRetriever.getSound("BattleResultWin"));
            activity.playSound(SoundRetriever.getSound("BattleResultWinCheer"));
        } else {
            activity.playMusic(SoundRetriever.getSound("BattleResultLose"));
            activity.playSound(SoundRetriever.getSound("BattleResultLoseCheer"));
        }

        // This also clears the skull icons, which nothing here sets again, so during the result
        // phase the background layers are the coloured background and the rotating ray overlay.
        removeAllImageViews();

        ll_battling.setVisibility(View.INVISIBLE);
        ll_battle_result_result_frame.setVisibility(View.INVISIBLE);
        ll_battle_result_reward_frame.setVisibility(View.VISIBLE);

        updateBackground();
        iv_battle_result_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);

        // Order matters: updateBrawlerPanel adds trophy-milestone tokens to totalNormalTokenGain,
        // and updateTokenPanel builds its counters from that total.
        updateResultPanel();
        updateBrawlerPanel();
        updateTokenPanel();
    }

    /**
     * A colour other than the six listed sets no image, and since callers clear the background
     * first it then stays empty.
     */
    public void updateBackground(){
        if (activity.backgroundColor.equals("Blue")){
            iv_battle_result_background.setImageResource(R.drawable.bs_blue_background);
        } else if (activity.backgroundColor.equals("Pink")){
            iv_battle_result_background.setImageResource(R.drawable.bs_pink_background);
        } else if (activity.backgroundColor.equals("Green")){
            iv_battle_result_background.setImageResource(R.drawable.bs_green_background);
        } else if (activity.backgroundColor.equals("Red")){
            iv_battle_result_background.setImageResource(R.drawable.bs_red_background);
        } else if (activity.backgroundColor.equals("Orange")){
            iv_battle_result_background.setImageResource(R.drawable.bs_orange_background);
        } else if (activity.backgroundColor.equals("Purple")){
            iv_battle_result_background.setImageResource(R.drawable.bs_purple_background);
        }

    }

    /**
     * Draws only the panel title; the per-battle rows come from the grid adapter.
     */
    public void updateResultPanel(){

        UniversalTextView interactiveTextTablet = null;
        interactiveTextTablet = new UniversalTextView(activity, 444, 62, TextRetriever.getString_BattleResults(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_result_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());
    }

    /**
     * Fills the trophy panel for the current brawler, schedules its staged fade-in, runs the
     * trophy bar counter from the current trophies to current plus gain, and adds milestone token
     * rewards to totalNormalTokenGain.
     */
    public void updateBrawlerPanel(){

        iv_battle_result_brawler_model.setImageResource(activity.currentBrawler.currentSkin.modelResID);

        UniversalTextView interactiveTextTablet = null;
        interactiveTextTablet = new UniversalTextView(activity, 389, 62, TextRetriever.getString_Trophies(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_trophy_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        // Positive totals get a plus sign, negative ones already carry their minus from
        // String.valueOf, and zero shows as "0".
        String totalTrophyGainText = "";
        if (totalTrophyGain > 0){
            totalTrophyGainText = "+" + totalTrophyGain;
        } else if (totalTrophyGain < 0){
            totalTrophyGainText = String.valueOf(totalTrophyGain);
        } else if (totalTrophyGain == 0){
            totalTrophyGainText = "0";
        }

        interactiveTextTablet = new UniversalTextView(activity, 141, 62, totalTrophyGainText, Color.WHITE, 0.9f, "Center", 0.0f, true);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_total_trophy_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 373, 62, activity.currentBrawler.getName(activity.language), Color.WHITE, 0.85f, "Left", 0.05f, true);
        iv_battle_result_brawler_name_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());


        // These are read before the gain is credited, because the trophy counter calls addTrophy
        // only when it finishes; every milestone check below compares against these earlier
        // values.
        int baseTrophies = activity.currentBrawler.trophy;
        int highestBaseTrophies = activity.currentBrawler.highestTrophy;
        int grandTrophies = activity.currentBrawler.level;

        // The rank shown comes from the brawler's highest trophies, not the current count;
        // currentRankCap and previousRankCap bound that rank's span on the bar.
        int rankCap = BrawlerCollection.getBrawlerRankForBrawlerTrophy(highestBaseTrophies);
        int currentRankCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rankCap);
        int previousRankCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rankCap -1);

        iv_battle_result_trophy_bar_background.setImageResource(R.drawable.battle_result_trophy_bar_background);
        float progress = 0;

        // Progress is where the current trophies sit between the previous and current caps; with
        // caps of 100 and 120, 110 trophies gives 0.5. The bar is forced full at or above the cap
        // only for rank 35 or higher, otherwise the fraction formula is used.
        if(baseTrophies <= previousRankCap){
            progress = 0;
        } else if (baseTrophies >= currentRankCap && rankCap >= 35){
            progress = 1;
        } else {
            progress = (float)(baseTrophies - previousRankCap) / (float)(currentRankCap - previousRankCap);
        }

        PTBattleResultTrophyProgressBarView progressTablet = new PTBattleResultTrophyProgressBarView(activity, progress);
        iv_battle_result_trophy_progress_bar_content.setImageBitmap(progressTablet.getProgressBitmap());


        // Shows "trophies/cap", or only the trophies when the cap is zero or less.
        String progressString = baseTrophies + "/" + currentRankCap;
        if (currentRankCap <= 0){ progressString = String.valueOf(baseTrophies); }

        interactiveTextTablet = new UniversalTextView(activity, 373, 62, progressString, Color.WHITE, 0.7f, "Center", 0.0f, true);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_trophy_progress_value_content.setImageBitmap(interactiveTextTablet.getUniversalBitmapWithIcon(R.drawable.profile_trophy_bar_trophy_icon));


        iv_battle_result_rank_icon.setImageResource(ResourceRetriever.getRankIconWithRank(rankCap));
        iv_battle_result_rank_label.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));
        iv_battle_result_rank_value.setImageResource(ResourceRetriever.getRankNumberWithRank(rankCap));


        //Animate
        iv_battle_result_brawler_panel_background.setImageAlpha(0);
        // Every element of the panel starts fully transparent so the staged animator sets below
        // can fade them in: panel at 800 ms, model at 1150 ms, bar and rank at 1300 ms, total
        // count at 1750 ms.
        iv_battle_result_brawler_model.setImageAlpha(0);
        iv_battle_result_total_trophy_count_content.setImageAlpha(0);
        iv_battle_result_trophy_title_content.setImageAlpha(0);
        iv_battle_result_brawler_name_content.setImageAlpha(0);
        iv_battle_result_trophy_bar_background.setImageAlpha(0);
        iv_battle_result_trophy_progress_bar_content.setImageAlpha(0);
        iv_battle_result_trophy_progress_value_content.setImageAlpha(0);
        iv_battle_result_rank_icon.setImageAlpha(0);
        iv_battle_result_rank_label.setImageAlpha(0);
        iv_battle_result_rank_value.setImageAlpha(0);

        // The panel background and title fade in over 400 ms while the whole panel pops from 90%
        // scale with overshoot, 800 ms after this call.
        ObjectAnimator animator = ObjectAnimator.ofInt(iv_battle_result_brawler_panel_background, "ImageAlpha", 0, 255);
        animator.setDuration(400);

        ObjectAnimator animator2 = ObjectAnimator.ofInt(iv_battle_result_trophy_title_content, "ImageAlpha", 0, 255);
        animator2.setDuration(400);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(fl_battle_result_brawler_panel, View.SCALE_X, 0.9f, 1f);
        animator3.setDuration(500);
        animator3.setInterpolator(new OvershootInterpolator(4));

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(fl_battle_result_brawler_panel, View.SCALE_Y, 0.9f, 1f);
        animator4.setDuration(500);
        animator4.setInterpolator(new OvershootInterpolator(4));

        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animator, animator2, animator3, animator4);
        animSetXY.setStartDelay(800);
        animSetXY.start();


        // The model fades in over 250 ms and scales from 90% with overshoot; when this set ends
        // the endless pulse in animateBrawlerModel begins.
        animator = ObjectAnimator.ofInt(iv_battle_result_brawler_model, "ImageAlpha", 0, 255);
        animator.setDuration(250);

        animator2 = ObjectAnimator.ofFloat(iv_battle_result_brawler_model, View.SCALE_X, 0.9f, 1f);
        animator2.setDuration(400);
        animator2.setInterpolator(new OvershootInterpolator(4));

        animator3 = ObjectAnimator.ofFloat(iv_battle_result_brawler_model, View.SCALE_Y, 0.9f, 1f);
        animator3.setDuration(400);
        animator3.setInterpolator(new OvershootInterpolator(4));

        animSetXY = new AnimatorSet();
        animSetXY.playTogether(animator, animator2, animator3);
        animSetXY.setStartDelay(1150);
        // Only onAnimationEnd does work. animateBrawlerModel gets null so it looks up the fragment
        // view itself and does nothing if the view is already gone.
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animateBrawlerModel(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animSetXY.start();


        // No duration is set on this alpha animator, so it uses the ValueAnimator default of 300
        // ms while the scale pops from 70% over 800 ms; the set starts at 1750 ms, together with
        // the trophy counter.
        animator = ObjectAnimator.ofInt(iv_battle_result_total_trophy_count_content, "ImageAlpha", 0, 255);

        animator2 = ObjectAnimator.ofFloat(iv_battle_result_total_trophy_count_content, View.SCALE_X, 0.7f, 1f);
        animator2.setDuration(800);
        animator2.setInterpolator(new OvershootInterpolator(7));

        animator3 = ObjectAnimator.ofFloat(iv_battle_result_total_trophy_count_content, View.SCALE_Y, 0.7f, 1f);
        animator3.setDuration(800);
        animator3.setInterpolator(new OvershootInterpolator(7));

        animSetXY = new AnimatorSet();
        animSetXY.playTogether(animator, animator2, animator3);
        animSetXY.setStartDelay(1750);
        animSetXY.start();


        // The bar, its value, the name and the rank images all fade in quickly together at 1300
        // ms.
        animator = ObjectAnimator.ofInt(iv_battle_result_trophy_bar_background, "ImageAlpha", 0, 255);
        animator.setDuration(100);

        animator2 = ObjectAnimator.ofInt(iv_battle_result_trophy_progress_bar_content, "ImageAlpha", 0, 255);
        animator2.setDuration(100);

        animator3 = ObjectAnimator.ofInt(iv_battle_result_trophy_progress_value_content, "ImageAlpha", 0, 255);
        animator3.setDuration(150);

        animator4 = ObjectAnimator.ofInt(iv_battle_result_brawler_name_content, "ImageAlpha", 0, 255);
        animator4.setDuration(150);

        ObjectAnimator animator5 = ObjectAnimator.ofInt(iv_battle_result_rank_icon, "ImageAlpha", 0, 255);
        animator5.setDuration(150);

        ObjectAnimator animator6 = ObjectAnimator.ofInt(iv_battle_result_rank_label, "ImageAlpha", 0, 255);
        animator6.setDuration(150);

        ObjectAnimator animator7 = ObjectAnimator.ofInt(iv_battle_result_rank_value, "ImageAlpha", 0, 255);
        animator7.setDuration(150);

        AnimatorSet animSetXYZ = new AnimatorSet();
        animSetXYZ.playTogether(animator, animator2, animator3, animator4, animator5, animator6, animator7);
        animSetXYZ.setStartDelay(1300);
        animSetXYZ.start();


        //Trophy Progress Update

        int addedTrophies = baseTrophies + totalTrophyGain;

        // With no trophy change there is nothing to count, so the else branch marks the trophy
        // step done at once and no addTrophy call is made.
        if(totalTrophyGain != 0) {
            int tickCount = 0;
            int maxTickCount = 55;
            double timerIntervalInMillis = 1250;
            int updateTime = (int) (timerIntervalInMillis / maxTickCount);
            double tickerValue = 0;

            ArrayList<Integer> partList = new ArrayList<Integer>();

            // Small changes step one trophy per tick every 125 ms. Example: +7 from 300 shows 300
            // through 306 and then the final 307, eight values in all.
            if (Math.abs(totalTrophyGain) <= 10) {
                updateTime = 125;
                maxTickCount = Math.abs(totalTrophyGain);

                if (totalTrophyGain > 0) {
                    tickerValue = 1;
                } else if (totalTrophyGain < 0) {
                    tickerValue = -1;
                }
            } else {
                // Larger changes aim for about 1250 ms in total with ticks at least 55 ms apart.
                // Example: +30 gives 1250 / 30 = 41, raised to 55, so 1250 / 55 = 22 steps of 30 /
                // 22, about 1.36 trophies. Example: -12 gives 104 ms ticks and 12 steps of -1.
                int updateInterval = 1250 / Math.abs(totalTrophyGain);
                if (updateInterval < 55) {
                    updateInterval = 55;
                }

                updateTime = updateInterval;
                maxTickCount = 1250 / updateInterval;
                tickerValue = (double) totalTrophyGain / (double) maxTickCount;
            }

            // Builds maxTickCount + 1 values; the middle ones are truncated to int, and the last
            // one is the exact end total so rounding never leaves the display short.
            for (int i = tickCount; i <= maxTickCount; i++) {
                if (i < maxTickCount) {
                    partList.add((int) (baseTrophies + (i * tickerValue)));
                } else {
                    partList.add(addedTrophies);
                }
            }

            trophyBarTimer = new Timer();
            // Gives the inner task a final copy of the end total for the star point milestone
            // checks.
            final int finalAddedTrophies = addedTrophies;
            TimerTask simulatorTask = new TimerTask() {

                @Override
                public void run() {
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if (activity != null) {

                                    // Each tick shows the next value; once the list is empty the
                                    // following tick credits and cancels. With +7 the values show
                                    // at 1750 through 2625 ms and the credit happens at 2750 ms.
                                    if (partList.size() > 0) {
                                        int trophiesForDisplay = partList.get(0);
                                        partList.remove(0);

                                        // The rank uses whichever is higher, the stored highest
                                        // trophies or the shown value, so while trophies fall the
                                        // rank never drops below the brawler's best, and it rises
                                        // as soon as the count passes a new cap.
                                        int rankCap_timer = BrawlerCollection.getBrawlerRankForBrawlerTrophy(activity.currentBrawler.highestTrophy > trophiesForDisplay ? activity.currentBrawler.highestTrophy : trophiesForDisplay);
                                        int currentRankCap_timer = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rankCap_timer);
                                        int previousRankCap_timer = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rankCap_timer - 1);


                                        float progress = 0;

                                        // Unlike the starting bar, this clamps to full at or above
                                        // the cap for every rank.
                                        if (trophiesForDisplay <= previousRankCap_timer) {
                                            progress = 0;
                                        } else if (trophiesForDisplay >= currentRankCap_timer) {
                                            progress = 1;
                                        } else {
                                            progress = (float) (trophiesForDisplay - previousRankCap_timer) / (float) (currentRankCap_timer - previousRankCap_timer);
                                        }

                                        PTBattleResultTrophyProgressBarView progressTablet = new PTBattleResultTrophyProgressBarView(activity, progress);
                                        iv_battle_result_trophy_progress_bar_content.setImageBitmap(progressTablet.getProgressBitmap());

                                        String progressString = trophiesForDisplay + "/" + currentRankCap_timer;
                                        if (currentRankCap_timer <= 0) { progressString = String.valueOf(trophiesForDisplay); }

                                        UniversalTextView interactiveTextTablet_temp = new UniversalTextView(activity, 373, 62, progressString, Color.WHITE, 0.7f, "Center", 0.0f, true);
                                        interactiveTextTablet_temp.forcedLilitaOne();

                                        iv_battle_result_trophy_progress_value_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmapWithIcon(R.drawable.profile_trophy_bar_trophy_icon));

                                        iv_battle_result_rank_icon.setImageResource(ResourceRetriever.getRankIconWithRank(rankCap_timer));
                                        iv_battle_result_rank_label.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));
                                        iv_battle_result_rank_value.setImageResource(ResourceRetriever.getRankNumberWithRank(rankCap_timer));

                                    } else {
                                        // The flag stops a second credit if one more fixed-rate
                                        // tick was already queued before the cancel.
                                        if (!isTrophyBarTimerCompleted) {
                                            isTrophyBarTimerCompleted = true;
                                            activity.brawlerCollection.addTrophy(activity.currentBrawler.name, totalTrophyGain);

                                            trophyBarTimer.cancel();

                                            int starPointsGained = 0;
                                            // A milestone counts only when the previous highest
                                            // was below it and the new total reaches it. Example:
                                            // highest 280 and final 320 crosses only 300, adding
                                            // 200; highest 130 and final 510 crosses 140, 300 and
                                            // 500, adding 600.
                                            if (highestBaseTrophies < 140 && finalAddedTrophies >= 140) { starPointsGained = starPointsGained + 100; }
                                            if (highestBaseTrophies < 300 && finalAddedTrophies >= 300) { starPointsGained = starPointsGained + 200; }
                                            if (highestBaseTrophies < 500 && finalAddedTrophies >= 500) { starPointsGained = starPointsGained + 300; }
                                            if (highestBaseTrophies < 750 && finalAddedTrophies >= 750) { starPointsGained = starPointsGained + 400; }
                                            if (highestBaseTrophies < 1000 && finalAddedTrophies >= 1000) { starPointsGained = starPointsGained + 500; }
                                            if (highestBaseTrophies < 1250 && finalAddedTrophies >= 1250) { starPointsGained = starPointsGained + 600; }

                                            // The bonus is credited here directly, whether or not
                                            // the star point counter runs, and the counter on
                                            // screen never shows it.
                                            activity.increaseStarPoints(starPointsGained);
                                        }
                                    }
                                } else {
                                    isTrophyBarTimerCompleted = true;
                                    trophyBarTimer.cancel();
                                }

                            }
                        });
                    }
                }
            };

            // First tick at 1750 ms, matching the total count pop-in and the sound below, then one
            // tick every updateTime ms at a fixed rate.
            trophyBarTimer.scheduleAtFixedRate(simulatorTask, 1750, updateTime);

            // A one-shot timer plays the trophy sound at 1750 ms; the activity checks skip it once
            // the view is gone.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if (activity != null) {
                                    activity.playSound(SoundRetriever.getSound("BattleResultTrophyBling"));
                                }
                            }
                        });
                    }
                }
            }, 1750);

        } else {
            isTrophyBarTimerCompleted = true;
        }

        // Ten tokens for each threshold the brawler newly reaches: the previous highest must be
        // below it and the new total at or above it, so thresholds passed in earlier battles pay
        // nothing. Example: highest 95 and new total 125 crosses 100 and 120 for 20 tokens. There
        // are 34 thresholds, so the most in one result is 340.
        int smallTokensGained = 0;
        if (highestBaseTrophies < 10 && addedTrophies >= 10) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 20 && addedTrophies >= 20) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 30 && addedTrophies >= 30) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 40 && addedTrophies >= 40) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 60 && addedTrophies >= 60) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 80 && addedTrophies >= 80) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 100 && addedTrophies >= 100) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 120 && addedTrophies >= 120) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 140 && addedTrophies >= 140) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 160 && addedTrophies >= 160) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 180 && addedTrophies >= 180) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 220 && addedTrophies >= 220) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 260 && addedTrophies >= 260) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 300 && addedTrophies >= 300) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 340 && addedTrophies >= 340) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 380 && addedTrophies >= 380) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 420 && addedTrophies >= 420) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 460 && addedTrophies >= 460) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 500 && addedTrophies >= 500) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 550 && addedTrophies >= 550) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 600 && addedTrophies >= 600) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 650 && addedTrophies >= 650) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 700 && addedTrophies >= 700) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 750 && addedTrophies >= 750) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 800 && addedTrophies >= 800) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 850 && addedTrophies >= 850) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 900 && addedTrophies >= 900) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 950 && addedTrophies >= 950) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1000 && addedTrophies >= 1000) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1050 && addedTrophies >= 1050) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1100 && addedTrophies >= 1100) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1150 && addedTrophies >= 1150) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1200 && addedTrophies >= 1200) { smallTokensGained = smallTokensGained + 10; }
        if (highestBaseTrophies < 1250 && addedTrophies >= 1250) { smallTokensGained = smallTokensGained + 10; }

        // Folded into the token total before updateTokenPanel builds its counter, so these tokens
        // tick up and can be doubled with the rest.
        totalNormalTokenGain = totalNormalTokenGain + smallTokensGained;

    }

    /**
     * Fills the rewards panel, adds level-up bonuses, fades the panel in at 1800 ms and starts
     * four counters at 2300 ms for tokens, star tokens, star points and experience. The token
     * counter hands off to updateDoublerPopup when doubler tokens remain.
     */
    public void updateTokenPanel(){

        // The arrows appear now, letting the player switch between the reward frame shown first
        // and the result frame.
        ll_battle_result_arrow_frame.setVisibility(View.VISIBLE);


        UniversalTextView interactiveTextTablet = null;
        interactiveTextTablet = new UniversalTextView(activity, 349, 62, TextRetriever.getString_Experience(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_exp_reward_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 349, 62, TextRetriever.getString_StarPoints(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_star_points_rewards_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 349, 62, TextRetriever.getString_StarTokens(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_super_token_rewards_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 349, 62, TextRetriever.getString_Tokens(activity.language), Color.WHITE, 0.775f, "Left", 0.025f, true);
        iv_battle_result_normal_token_rewards_title_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        // Counters start at a plain "0"; the ticks then draw "+N".
        interactiveTextTablet = new UniversalTextView(activity, 300, 95, String.valueOf(0), Color.WHITE, 0.775f, "Left", 0.025f, true);
        interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THIN);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_star_points_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 300, 95, String.valueOf(0), Color.WHITE, 0.775f, "Left", 0.025f, true);
        interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THIN);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_normal_token_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 300, 95, String.valueOf(0), Color.WHITE, 0.775f, "Left", 0.025f, true);
        interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THIN);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_super_token_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        // The experience gain is drawn once as a fixed "+N"; the bar, level number and value text
        // below are what animate.
        interactiveTextTablet = new UniversalTextView(activity, 141, 62, "+" + totalExpGain, Color.WHITE, 0.85f, "Center", 0.0f, true);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_exp_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        // Level, experience within that level and the level's cap come from the activity's
        // helpers, using experience before the gain is credited; playerLevelGain compares the
        // level after adding totalExpGain with the current one.
        int currentPlayerLevel_temp = activity.getPlayerLevelFromPlayerExp(activity.playerExpCount);
        int currentCalculatedExp_temp = activity.getExtraPlayerExpFromPlayerExp(activity.playerExpCount);
        int currentPlayerExpCap_temp = activity.getPlayerExpCapFromPlayerLevel(currentPlayerLevel_temp);
        int playerLevelGain = activity.getPlayerLevelFromPlayerExp(activity.playerExpCount + totalExpGain) - currentPlayerLevel_temp;

        // Each level gained adds 20 tokens and 2 star tokens. Example: two levels add 40 and 4;
        // these bonuses then tick up with the rest and count toward doubling.
        if(playerLevelGain > 0){
            totalNormalTokenGain = totalNormalTokenGain + (20 * playerLevelGain);
            totalSuperTokenGain = totalSuperTokenGain + (2 * playerLevelGain);
        }

        // The starting fill is experience within the level over that level's cap.
        PTPlayerProfileExpProgressBarView progressTablet = new PTPlayerProfileExpProgressBarView(activity, (float)currentCalculatedExp_temp / (float)currentPlayerExpCap_temp);
        iv_battle_result_exp_bar_progress_content.setImageBitmap(progressTablet.getProgressBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 63, 45, String.valueOf(currentPlayerLevel_temp), Color.WHITE, 0.8f, "Center", 0.0f, false);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_player_level_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        interactiveTextTablet = new UniversalTextView(activity, 282, 45, currentCalculatedExp_temp + "/" + currentPlayerExpCap_temp, Color.WHITE, 0.85f, "Center", 0.0f, true);
        interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THICK);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_exp_value_content.setImageBitmap(interactiveTextTablet.getUniversalBitmapWithIcon(R.drawable.player_profile_exp_star_icon));


        // The panel starts transparent, then at 1800 ms fades in over 400 ms while scaling from
        // 85% width and 70% height with overshoot.
        fl_battle_rewards_panel.setAlpha(0f);

        ObjectAnimator animator = ObjectAnimator.ofFloat(fl_battle_rewards_panel, View.ALPHA,0.0f, 1.0f);
        animator.setDuration(400);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fl_battle_rewards_panel, View.SCALE_X, 0.85f, 1f);
        animator2.setDuration(500);
        animator2.setInterpolator(new OvershootInterpolator(4));

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(fl_battle_rewards_panel, View.SCALE_Y, 0.7f, 1f);
        animator3.setDuration(500);
        animator3.setInterpolator(new OvershootInterpolator(4));


        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animator, animator2, animator3);
        animSetXY.setStartDelay(1800);
        animSetXY.start();

        int tickCount = 0;
        int maxTickCount =  55;
        double timerIntervalInMillis = 1500;
        int updateTime =  (int) (timerIntervalInMillis / maxTickCount);
        double tickerValue = 0;

        ArrayList<Integer> partList = new ArrayList<Integer>();

        // Up to 16 tokens tick one per 125 ms; more aim for about 1500 ms with ticks no closer
        // than 55 ms. Example: 40 tokens gives 1500 / 40 = 37, raised to 55, so 1500 / 55 = 27
        // steps of about 1.48.
        if( totalNormalTokenGain <= 16){
            updateTime = 125;
            maxTickCount = totalNormalTokenGain;
            tickerValue = 1;
        } else {
            int updateInterval = 1500 / totalNormalTokenGain;
            if(updateInterval < 55){
                updateInterval = 55;
            }

            updateTime = updateInterval;
            maxTickCount = 1500 / updateInterval;
            tickerValue = (double)totalNormalTokenGain / (double) maxTickCount;
        }

        // Values run from 0 up to the exact total. A total of 0 still yields a single 0, but the
        // timer below is then skipped.
        for(int i=tickCount; i<=maxTickCount; i++)
        {
            if(i < maxTickCount){
                partList.add((int)(0 + (i * tickerValue)));
            } else {
                partList.add(totalNormalTokenGain);
            }
        }

        if (totalNormalTokenGain != 0){

            normalTokenTimer = new Timer();
            TimerTask simulatorTask = new TimerTask() {

                @Override
                public void run() {
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if(activity != null) {

                                    // Each tick shows the next running total with a plus sign.
                                    if (partList.size() > 0) {
                                        int normalTokenValue = partList.get(0);
                                        partList.remove(0);

                                        UniversalTextView interactiveTextTablet_temp = new UniversalTextView(activity, 300, 95, "+" + String.valueOf(normalTokenValue), Color.WHITE, 0.775f, "Left", 0.025f, true);
                                        interactiveTextTablet_temp.setThickness(UniversalTextView.THICKNESS.THIN);
                                        interactiveTextTablet_temp.forcedLilitaOne();
                                        iv_battle_result_normal_token_count_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmap());
                                    } else {
                                        // When the list runs out and no doubler tokens remain, the
                                        // total goes straight to both the small box and brawl pass
                                        // token counts and the doubler step is marked done.
                                        // Otherwise updateDoublerPopup takes over and does the
                                        // crediting itself, so nothing is added here.
                                        if (!isNormalTokenTimerCompleted) {
                                            isNormalTokenTimerCompleted = true;

                                            normalTokenTimer.cancel();
                                            activity.stopSound();

                                            if(activity.doublerCount <= 0) {
                                                activity.increaseSmallBoxTokenCount(totalNormalTokenGain);
                                                activity.increaseBrawlPassTokenCount(totalNormalTokenGain);
                                                isDoublerTokenTimerCompleted = true;
                                            } else {
                                                updateDoublerPopup();
                                            }
                                        }
                                    }
                                } else {
                                    isNormalTokenTimerCompleted = true;
                                    normalTokenTimer.cancel();
                                    isDoublerTokenTimerCompleted = true;
                                }
                            }
                        });
                    }
                }
            };
            // Starts at 2300 ms, once the rewards panel has finished its 400 ms fade that begins
            // at 1800 ms.
            normalTokenTimer.scheduleAtFixedRate(simulatorTask, 2300, updateTime);

        } else {
            isNormalTokenTimerCompleted = true;
            // No tokens to double, so the doubler step is skipped
            isDoublerTokenTimerCompleted = true;
        }

        // A single coin sound at 2300 ms covers the start of all four counters.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if(activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            //Main Thread

                            if(activity != null) {
                                activity.playExtraSound(SoundRetriever.getSound("BattleResultCoinBling"));
                            }
                        }
                    });
                }
            }
        }, 2300);

        tickCount = 0;
        maxTickCount =  55;
        timerIntervalInMillis = 2000;
        updateTime =  (int) (timerIntervalInMillis / maxTickCount);
        tickerValue = 0;

        ArrayList<Integer> superTokenPartList = new ArrayList<Integer>();

        // Star tokens spread over about 2000 ms. Example: 40 star tokens gives 2000 / 40 = 50,
        // raised to 55, so 2000 / 55 = 36 steps of about 1.11.
        if( totalSuperTokenGain <= 16){
            updateTime = 125;
            maxTickCount = totalSuperTokenGain;
            tickerValue = 1;
        } else {
            int updateInterval = (int) (2000 / totalSuperTokenGain);
            if(updateInterval < 55){
                updateInterval = 55;
            }

            updateTime = updateInterval;
            maxTickCount = 2000 / updateInterval;
            tickerValue = (double)totalSuperTokenGain / (double) maxTickCount;
        }

        for(int i=tickCount; i<=maxTickCount; i++)
        {
            if(i < maxTickCount){
                superTokenPartList.add((int)(0 + (i * tickerValue)));
            } else {
                superTokenPartList.add(totalSuperTokenGain);
            }
        }

        if (totalSuperTokenGain != 0){
            superTokenTimer = new Timer();
            TimerTask simulatorTask = new TimerTask() {

                @Override
                public void run() {
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if(activity != null) {

                                    if (superTokenPartList.size() > 0) {
                                        int superTokenValue = superTokenPartList.get(0);
                                        superTokenPartList.remove(0);

                                        UniversalTextView interactiveTextTablet_temp = new UniversalTextView(activity, 300, 95, "+" + String.valueOf(superTokenValue), Color.WHITE, 0.775f, "Left", 0.06f, true);
                                        interactiveTextTablet_temp.setThickness(UniversalTextView.THICKNESS.THIN);
                                        interactiveTextTablet_temp.forcedLilitaOne();
                                        iv_battle_result_super_token_count_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmap());
                                    } else {
                                        // Credits the star tokens to the big box token count once,
                                        // then stops.
                                        if (!isSuperTokenTimerCompleted) {
                                            isSuperTokenTimerCompleted = true;
                                            superTokenTimer.cancel();
                                            activity.increaseBigBoxTokenCount(totalSuperTokenGain);
                                        }
                                    }
                                } else {
                                    isSuperTokenTimerCompleted = true;
                                    superTokenTimer.cancel();
                                }
                            }
                        });
                    }
                }
            };

            superTokenTimer.scheduleAtFixedRate(simulatorTask, 2300, updateTime);
        } else {
            isSuperTokenTimerCompleted = true;
        }


        tickCount = 0;
        maxTickCount =  55;
        timerIntervalInMillis = 1500;
        updateTime =  (int) (timerIntervalInMillis / maxTickCount);
        tickerValue = 0;

        ArrayList<Integer> starPointPartList = new ArrayList<Integer>();

        // The stepping is the same as the token counter. The total here does not include trophy
        // milestone star points, which the trophy bar credits itself.
        if( totalStarPointGain <= 16){
            updateTime = 125;
            maxTickCount = totalStarPointGain;
            tickerValue = 1;
        } else {
            // Example: 300 star points gives 1500 / 300 = 5, raised to 55, so 27 steps of about
            // 11.1 points each.
            int updateInterval = 1500 / totalStarPointGain;
            if(updateInterval < 55){
                updateInterval = 55;
            }

            updateTime = updateInterval;
            maxTickCount = 1500 / updateInterval;
            tickerValue = (double)totalStarPointGain / (double) maxTickCount;
        }

        for(int i=tickCount; i<=maxTickCount; i++)
        {
            if(i < maxTickCount){
                starPointPartList.add((int)(0 + (i * tickerValue)));
            } else {
                starPointPartList.add(totalStarPointGain);
            }
        }

        if (totalStarPointGain != 0){
            starPointTimer = new Timer();
            TimerTask simulatorTask = new TimerTask() {

                @Override
                public void run() {
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if(activity != null) {

                                    if (starPointPartList.size() > 0) {
                                        int starPointValue = starPointPartList.get(0);
                                        starPointPartList.remove(0);

                                        UniversalTextView interactiveTextTablet_temp = new UniversalTextView(activity, 300, 95, "+" + String.valueOf(starPointValue), Color.WHITE, 0.775f, "Left", 0.025f, true);
                                        interactiveTextTablet_temp.setThickness(UniversalTextView.THICKNESS.THIN);
                                        interactiveTextTablet_temp.forcedLilitaOne();
                                        iv_battle_result_star_points_count_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmap());
                                    } else {
                                        if (!isStarPointTimerCompleted) {
                                            isStarPointTimerCompleted = true;
                                            starPointTimer.cancel();
                                            // Credits the battle's star points only. Milestone
                                            // star points are credited by the trophy bar.
                                            activity.increaseStarPoints(totalStarPointGain);
                                        }
                                    }
                                } else {
                                    isStarPointTimerCompleted = true;
                                    starPointTimer.cancel();
                                }
                            }
                        });
                    }
                }
            };

            starPointTimer.scheduleAtFixedRate(simulatorTask, 2300, updateTime);
        } else {
            isStarPointTimerCompleted = true;
        }

        // Experience counts from the stored total up to stored total plus gain, so every shown
        // value can be turned back into a level and a bar fill.
        int expStartValue = activity.playerExpCount;
        int expEndValue = activity.playerExpCount + totalExpGain;

        tickCount = 0;
        maxTickCount =  55;
        timerIntervalInMillis = 1500;
        updateTime =  (int) (timerIntervalInMillis / maxTickCount);
        tickerValue = 0;

        ArrayList<Integer> expPartList = new ArrayList<Integer>();

        // Same stepping as the token counter over about 1500 ms. Example: a gain of 8 ticks once
        // per 125 ms through nine values, from the stored total up to total plus 8.
        if( totalExpGain <= 16){
            updateTime = 125;
            maxTickCount = totalExpGain;
            tickerValue = 1;

        } else {
            int updateInterval = 1500 / totalExpGain;
            if(updateInterval < 55){
                updateInterval = 55;
            }

            updateTime = updateInterval;
            maxTickCount = 1500 / updateInterval;
            tickerValue = (double)totalExpGain / (double) maxTickCount;
        }

        for(int i=tickCount; i<=maxTickCount; i++)
        {
            if(i < maxTickCount){
                expPartList.add((int)(expStartValue + (i * tickerValue)));
            } else {
                expPartList.add(expEndValue);
            }
        }

        if (totalExpGain != 0){
            expTimer = new Timer();
            TimerTask simulatorTask = new TimerTask() {

                @Override
                public void run() {
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                //Main Thread

                                if(activity != null) {

                                    // Each tick recomputes level, experience within level and cap
                                    // from the running total, so when the count passes a level cap
                                    // the level number goes up and the bar starts again from the
                                    // new level's start.
                                    if (expPartList.size() > 0) {
                                        int expValue = expPartList.get(0);
                                        expPartList.remove(0);

                                        int currentPlayerLevel_timer = activity.getPlayerLevelFromPlayerExp(expValue);
                                        int currentCalculatedExp_timer = activity.getExtraPlayerExpFromPlayerExp(expValue);
                                        int currentPlayerExpCap_timer = activity.getPlayerExpCapFromPlayerLevel(currentPlayerLevel_timer);

                                        PTPlayerProfileExpProgressBarView progressTablet = new PTPlayerProfileExpProgressBarView(activity, (float)currentCalculatedExp_timer / (float)currentPlayerExpCap_timer);
                                        iv_battle_result_exp_bar_progress_content.setImageBitmap(progressTablet.getProgressBitmap());

                                        UniversalTextView interactiveTextTablet_temp = new UniversalTextView(activity, 63, 45, String.valueOf(currentPlayerLevel_timer), Color.WHITE, 0.8f, "Center", 0.0f, false);
                                        interactiveTextTablet_temp.forcedLilitaOne();
                                        iv_battle_result_player_level_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmap());

                                        interactiveTextTablet_temp = new UniversalTextView(activity, 282, 45, currentCalculatedExp_timer + "/" + currentPlayerExpCap_timer, Color.WHITE, 0.85f, "Center", 0.0f, true);
                                        interactiveTextTablet_temp.setThickness(UniversalTextView.THICKNESS.THICK);
                                        interactiveTextTablet_temp.forcedLilitaOne();
                                        iv_battle_result_exp_value_content.setImageBitmap(interactiveTextTablet_temp.getUniversalBitmapWithIcon(R.drawable.player_profile_exp_star_icon));

                                    } else {
                                        // The gain reaches the activity only here, through
                                        // increasePlayerExp; the level-up token bonuses were
                                        // already folded into the token totals before the counters
                                        // began.
                                        if (!isExpTimerCompleted) {
                                            isExpTimerCompleted = true;
                                            expTimer.cancel();
                                            activity.increasePlayerExp(totalExpGain);
                                        }
                                    }
                                } else {
                                    isExpTimerCompleted = true;
                                    expTimer.cancel();
                                }

                            }
                        });
                    }
                }
            };

            expTimer.scheduleAtFixedRate(simulatorTask, 2300, updateTime);
        } else {
            isExpTimerCompleted = true;
        }
    }

    /**
     * Reached only when the token counter ends with doubler tokens left. It slides the panel in,
     * then counts doubler tokens down and earned tokens up by the same amount, credits the doubled
     * token total and takes the used doubler tokens off the activity's count.
     */
    public void updateDoublerPopup(){

        iv_battle_result_doubler_panel_background.setImageResource(R.drawable.battle_result_doubler_panel_background);

        UniversalTextView interactiveTextTablet = null;
        interactiveTextTablet = new UniversalTextView(activity, 284, 47, TextRetriever.getString_TokensRemaining(activity.language), Color.WHITE, 0.75f, "Center", 0.05f, true);
        iv_battle_result_doubler_panel_remaining_label_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        // The remaining doubler tokens in green; this value counts down once the slide ends.
        interactiveTextTablet = new UniversalTextView(activity, 284, 58, String.valueOf(activity.doublerCount), Color.rgb(148,255,55), 1f, "Center", 0.0f, true);
        interactiveTextTablet.forcedLilitaOne();
        iv_battle_result_doubler_panel_tokens_value_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

        //Animate
        fl_battle_result_doubler_panel.setTranslationX(horizontalSpacing + (contentWidth / 2));

        // The panel starts half the content width to the right of its resting place at
        // horizontalSpacing and slides there in 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fl_battle_result_doubler_panel, "translationX", horizontalSpacing + (contentWidth / 2), horizontalSpacing);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            // The countdown is built and started only once the slide-in ends. A null activity just
            // marks the step done so the exit button is not left waiting.
            @Override
            public void onAnimationEnd(Animator animation) {

                if (activity == null) {
                    isDoublerTokenTimerCompleted = true;
                    return;
                }

                // The amount doubled is the smaller of the earned tokens and the doubler tokens
                // left. Example: 50 doubler tokens and 30 earned doubles all 30; 10 doubler tokens
                // and 30 earned adds only 10.
                int valueToIncrease = 0;
                if(activity.doublerCount >= totalNormalTokenGain) {
                    valueToIncrease = totalNormalTokenGain;
                } else {
                    valueToIncrease = activity.doublerCount;
                }

                int tickCount = 0;
                int maxTickCount =  55;
                double timerIntervalInMillis = 1250;
                int updateTime =  (int) (timerIntervalInMillis / maxTickCount);
                double tickerValue = 0;

                // Up to 10 steps one per 125 ms; more aim for about 1250 ms with ticks at least 55
                // ms apart. Example: 30 gives 1250 / 30 = 41, raised to 55, so 22 steps of about
                // 1.36.
                if( valueToIncrease <= 10){
                    updateTime = 125;
                    maxTickCount = valueToIncrease;
                    tickerValue = 1;
                } else {
                    int updateInterval = 1250 / valueToIncrease;
                    if(updateInterval < 55){
                        updateInterval = 55;
                    }

                    updateTime = updateInterval;
                    maxTickCount = 1250 / updateInterval;
                    tickerValue = (double)valueToIncrease / (double) maxTickCount;
                }


                // Doubler values fall from the current count to count minus the doubled amount.
                // Example: 50 with 30 doubled runs down to a final 20.
                final int doublerStartValue = activity.doublerCount;
                final int doublerEndValue = activity.doublerCount - valueToIncrease;

                ArrayList<Integer> partList_Doubler = new ArrayList<Integer>();

                for(int i=tickCount; i<=maxTickCount; i++)
                {
                    if(i < maxTickCount) {
                        partList_Doubler.add((int) (doublerStartValue - (i * tickerValue)));
                    } else {
                        partList_Doubler.add(doublerEndValue);
                    }
                }



                // Token values rise from the earned total to total plus the doubled amount over
                // the same number of steps. Example: 30 rises to a final 60.
                final int tokenStartValue = totalNormalTokenGain;
                final int tokenEndValue = totalNormalTokenGain + valueToIncrease;

                ArrayList<Integer> partList_Token = new ArrayList<Integer>();

                for(int i=tickCount; i<=maxTickCount; i++)
                {
                    if(i < maxTickCount){
                        partList_Token.add((int)(tokenStartValue + (i * tickerValue)));
                    } else {
                        partList_Token.add(tokenEndValue);
                    }
                }

                doublerTokenTimer = new Timer();

                TimerTask simulatorTask = new TimerTask() {

                    @Override
                    public void run() {
                        if(activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    //Main Thread

                                    if(activity != null) {

                                        // Only the doubler list's size is checked; the token list
                                        // was built with the same loop bounds, so it has the same
                                        // length and is drained in step.
                                        if (partList_Doubler.size() > 0) {
                                            int doublerValue = partList_Doubler.get(0);
                                            partList_Doubler.remove(0);

                                            int tokenValue = partList_Token.get(0);
                                            partList_Token.remove(0);

                                            UniversalTextView interactiveTextTablet = new UniversalTextView(activity, 284, 58, String.valueOf(doublerValue), Color.rgb(148,255,55), 1f, "Center", 0.0f, true);
                                            interactiveTextTablet.forcedLilitaOne();
                                            iv_battle_result_doubler_panel_tokens_value_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());

                                            interactiveTextTablet = new UniversalTextView(activity, 300, 95, "+" + String.valueOf(tokenValue), Color.WHITE, 0.775f, "Left", 0.025f, true);
                                            interactiveTextTablet.setThickness(UniversalTextView.THICKNESS.THIN);
                                            interactiveTextTablet.forcedLilitaOne();
                                            iv_battle_result_normal_token_count_content.setImageBitmap(interactiveTextTablet.getUniversalBitmap());
                                        } else {
                                            // Credits the doubled total to both the small box and
                                            // brawl pass counts and changes the doubler count by
                                            // end minus start, a negative amount. Example: 60
                                            // tokens credited and increaseDoubler(20 - 50), so
                                            // -30.
                                            if(!isDoublerTokenTimerCompleted) {
                                                isDoublerTokenTimerCompleted = true;
                                                activity.stopSound();
                                                activity.increaseSmallBoxTokenCount(tokenEndValue);
                                                activity.increaseBrawlPassTokenCount(tokenEndValue);
                                                activity.increaseDoubler(doublerEndValue - doublerStartValue);

                                                doublerTokenTimer.cancel();

                                                //Animate
                                                ObjectAnimator animator = ObjectAnimator.ofFloat(fl_battle_result_doubler_panel, "translationX", horizontalSpacing, horizontalSpacing + (contentWidth / 2));
                                                // The panel slides back out to its offset place one
                                                // second after the count ends.
                                                animator.setStartDelay(1000);
                                                animator.setDuration(400);
                                                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                                animator.start();
                                            }
                                        }

                                    } else {
                                        isDoublerTokenTimerCompleted = true;
                                        doublerTokenTimer.cancel();
                                    }
                                }
                            });
                        }
                    }
                };

                // Ticks begin 50 ms after the slide-in ends.
                doublerTokenTimer.scheduleAtFixedRate(simulatorTask, 50, updateTime);

                // A coin sound plays alongside the first doubler tick.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    //Main Thread

                                    if(activity != null) {
                                        activity.playSound(SoundRetriever.getSound("BattleResultCoinBling"));
                                    }

                                }
                            });
                        }
                    }
                },50);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    /**
     * Drops the drawables from the content image views so nothing from the previous phase stays on
     * screen; the panel backgrounds, the exit label and the arrow buttons keep their images.
     */
    public void removeAllImageViews(){
        iv_battle_result_background.setImageDrawable(null);
        iv_battle_result_background_floating_icons_1.setImageDrawable(null);
        iv_battle_result_background_floating_icons_2.setImageDrawable(null);
        iv_battle_result_background_ray_overlay.setImageDrawable(null);

        iv_battle_result_result_title_content.setImageDrawable(null);

        iv_battle_result_trophy_title_content.setImageDrawable(null);
        iv_battle_result_total_trophy_count_content.setImageDrawable(null);
        iv_battle_result_brawler_model.setImageDrawable(null);
        iv_battle_result_trophy_bar_background.setImageDrawable(null);
        iv_battle_result_trophy_progress_bar_content.setImageDrawable(null);
        iv_battle_result_trophy_progress_value_content.setImageDrawable(null);
        iv_battle_result_rank_icon.setImageDrawable(null);
        iv_battle_result_rank_label.setImageDrawable(null);
        iv_battle_result_rank_value.setImageDrawable(null);
        iv_battle_result_brawler_name_content.setImageDrawable(null);


        iv_battle_result_exp_reward_title_content.setImageDrawable(null);
        iv_battle_result_exp_count_content.setImageDrawable(null);
        iv_battle_result_exp_bar_progress_content.setImageDrawable(null);
        iv_battle_result_player_level_content.setImageDrawable(null);
        iv_battle_result_exp_value_content.setImageDrawable(null);

        iv_battle_result_star_points_rewards_title_content.setImageDrawable(null);
        iv_battle_result_star_points_count_content.setImageDrawable(null);

        iv_battle_result_super_token_rewards_title_content.setImageDrawable(null);
        iv_battle_result_super_token_count_content.setImageDrawable(null);

        iv_battle_result_normal_token_rewards_title_content.setImageDrawable(null);
        iv_battle_result_normal_token_count_content.setImageDrawable(null);

        iv_battling_title_content.setImageDrawable(null);
        iv_battling_icon_rotating.setImageDrawable(null);

        iv_battle_result_doubler_panel_background.setImageDrawable(null);
        iv_battle_result_doubler_panel_remaining_label_content.setImageDrawable(null);
        iv_battle_result_doubler_panel_tokens_value_content.setImageDrawable(null);
    }

    /**
     * Moves two copies of the skull icon layer along a line tilted 10 degrees, matching the icons'
     * rotation, so the pattern drifts diagonally without end. A null view falls back to getView(),
     * and nothing runs if there is still no view.
     */
    public void animateBackgroundFloatingIcons(View view){
        if (view == null) {
            view = getView();
        }

        if (view != null) {

            // The travel distance is 1.35 screen heights, split by sine and cosine of 10 degrees.
            // Example: a 1600 px screen height gives 2160 px, about 375 px across and 2127 px up;
            // both layers are scaled by 2160 over the content height.
            float sourceWidth = activity.screenHeight * 1.35f;
            float ratio = sourceWidth / contentHeight;
            float animX = (float)(sourceWidth * Math.sin(Math.toRadians(10f)));
            float animY = (float)(sourceWidth * Math.cos(Math.toRadians(10f)));

            iv_battle_result_background_floating_icons_1.setRotation(10f);
            iv_battle_result_background_floating_icons_1.setScaleX(ratio);
            iv_battle_result_background_floating_icons_1.setScaleY(ratio);

            iv_battle_result_background_floating_icons_2.setRotation(10f);
            iv_battle_result_background_floating_icons_2.setScaleX(ratio);
            iv_battle_result_background_floating_icons_2.setScaleY(ratio);
            iv_battle_result_background_floating_icons_2.setTranslationX(-animX);
            iv_battle_result_background_floating_icons_2.setTranslationY(animY);

            // The first layer moves once from its rest place to the far end in 30 seconds while
            // the second starts its 60-second loop from the near end; at 30 seconds the first
            // layer's own loop takes over, so the two layers stay half a loop apart.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_1, View.TRANSLATION_X, 0f, animX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_1, View.TRANSLATION_Y, 0f, -animY);

            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(translationX, translationY);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.setDuration(30000);
            animSet.start();


            ObjectAnimator translationX2 = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_2, View.TRANSLATION_X, -animX, animX);
            translationX2.setRepeatMode(ObjectAnimator.RESTART);
            translationX2.setRepeatCount(ObjectAnimator.INFINITE);

            ObjectAnimator translationY2 = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_2, View.TRANSLATION_Y, animY, -animY);
            translationY2.setRepeatMode(ObjectAnimator.RESTART);
            translationY2.setRepeatCount(ObjectAnimator.INFINITE);

            animSet = new AnimatorSet();
            animSet.playTogether(translationX2, translationY2);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.setDuration(60000);
            animSet.start();
            backgroundAnimators.add(animSet);

            translationX = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_1, View.TRANSLATION_X, -animX, animX);
            translationX.setRepeatMode(ObjectAnimator.RESTART);
            translationX.setRepeatCount(ObjectAnimator.INFINITE);

            translationY = ObjectAnimator.ofFloat(iv_battle_result_background_floating_icons_1, View.TRANSLATION_Y, animY, -animY);
            translationY.setRepeatMode(ObjectAnimator.RESTART);
            translationY.setRepeatCount(ObjectAnimator.INFINITE);

            animSet = new AnimatorSet();
            animSet.playTogether(translationX, translationY);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.setDuration(60000);
            animSet.setStartDelay(30000);

            animSet.start();
            backgroundAnimators.add(animSet);
        }
    }

    /**
     * The ray overlay is scaled to 175% and turns once every 10 seconds for as long as the view
     * lives.
     */
    public void animateBackgroundRays(View view){
        if (view == null) {
            view = getView();
        }

        if (view != null) {

            iv_battle_result_background_ray_overlay.setScaleX(1.75f);
            iv_battle_result_background_ray_overlay.setScaleY(1.75f);

            ObjectAnimator rotate = ObjectAnimator.ofFloat(iv_battle_result_background_ray_overlay, View.ROTATION, 0f, 360f);

            rotate.setDuration(10000);
            rotate.setRepeatMode(ObjectAnimator.RESTART);
            rotate.setRepeatCount(ObjectAnimator.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.start();
            backgroundAnimators.add(rotate);
        }
    }

    /**
     * Endless pulse on the brawler model, started when its fade-in ends.
     */
    public void animateBrawlerModel(View view){
        if (view == null) {
            view = getView();
        }

        if (view != null) {
            // Keyframe fractions of the 4000 ms cycle: a dip to 97.5% at 400 ms, a swell to 105%
            // at 1000 ms, back to 100% by 1600 ms, then a rest until the cycle restarts. The same
            // keyframes drive X and Y so the scale stays uniform.
            Keyframe keyframeX = Keyframe.ofFloat(0f, 1f);
            Keyframe keyframeX2 = Keyframe.ofFloat(0.1f, 0.975f);
            Keyframe keyframeX3 = Keyframe.ofFloat(0.25f, 1.05f);
            Keyframe keyframeX4 = Keyframe.ofFloat(0.4f, 1.0f);
            Keyframe keyframeX5 = Keyframe.ofFloat(1f, 1.0f);

            PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframeX, keyframeX2, keyframeX3, keyframeX4, keyframeX5);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframeX, keyframeX2, keyframeX3, keyframeX4, keyframeX5);

            ObjectAnimator animatorX1 = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_brawler_model, scaleX);
            animatorX1.setRepeatMode(ValueAnimator.RESTART);
            animatorX1.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator animatorY1 = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_brawler_model, scaleY);
            animatorY1.setRepeatMode(ValueAnimator.RESTART);
            animatorY1.setRepeatCount(ValueAnimator.INFINITE);

            // Setting the duration on the set applies 4000 ms to both child animators.
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.setDuration(4000);
            animSetXY.playTogether(animatorX1, animatorY1);
            animSetXY.start();
            backgroundAnimators.add(animSetXY);
        }
    }

    /**
     * Restores the activity's background and top bar, removes this fragment in a transaction,
     * counts an action unless isPlayAgain is set, and resumes the banner when it sits at the
     * bottom.
     */
    public void dismissBattleResultFragment(){
        FragmentManager manager = getFragmentManager();
        if (manager != null) {

            activity.showBackground();
            activity.showTopBar();

            // Looks the fragment up by the tag "PTBattleResultFragment"; if it was added under
            // another tag, the background and top bar are still restored but nothing is removed.
            PTBattleResultFragment battleResultFragment = (PTBattleResultFragment) manager.findFragmentByTag("PTBattleResultFragment");

            if (battleResultFragment != null) {
                FragmentTransaction transaction = manager.beginTransaction();

                transaction.remove(battleResultFragment);
                transaction.commit();

                if(!isPlayAgain) {
                    activity.increaseActionCount();
                }

                if (activity.bannerPosition.equals("Bottom")){
                    activity.slowlyResumeBanner();
                }
            }
        }
    }

    /**
     * Stops all work tied to the view: clears the activity's battling flag, nulls the activity so
     * queued UI runnables fall into their completion branches, and cancels every counter timer and
     * every recorded background animator.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        activity.isBattling = false;
        // Must follow the isBattling write, which needs the reference. Runnables already posted to
        // the UI thread still run after the timers are cancelled, which is why each of them checks
        // this field.
        activity = null;
        if (battlingTimer != null) { battlingTimer.cancel(); }
        if (trophyBarTimer != null) { trophyBarTimer.cancel(); }
        if (normalTokenTimer != null) { normalTokenTimer.cancel(); }
        if (superTokenTimer != null) { superTokenTimer.cancel(); }
        if (starPointTimer != null) { starPointTimer.cancel(); }
        if (expTimer != null) { expTimer.cancel(); }
        if (doublerTokenTimer != null) { doublerTokenTimer.cancel(); }
        if (resultItemTimer != null) { resultItemTimer.cancel(); }
        for (Animator backgroundAnimator : backgroundAnimators) { backgroundAnimator.cancel(); }
    }

    /**
     * Supplies the grid with one image per battle result, drawn from BattleResultItemView's
     * summary bitmap.
     */
    public class ImageAdapter extends BaseAdapter {

        public ImageAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return battleResultItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return battleResultItemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // The recycled view argument is ignored and a new ImageView is built on every call;
            // adjustViewBounds with FIT_CENTER keeps the bitmap's aspect ratio at full row width.
            BattleResultItem item = battleResultItemList.get(i);

            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(imageParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            BattleResultItemView itemView = new BattleResultItemView(activity, item);
            imageView.setImageBitmap(itemView.getSummaryBitmap());

            return imageView;
        }
    }
}
