/*
 * Exercises the battle tab of a normal-mode save through AppRun. Each test commits preferences
 * before AppRun.start, so the launched activity begins from that state. It then opens the tab,
 * clicks views and reads back both activity fields and saved preferences. Battles run on real-time
 * timers as well as the Robolectric looper, so the waiting helpers alternate Thread.sleep with
 * app.idle and stop after a bounded number of rounds rather than hanging. tearDown cancels the
 * app's timers so ticks from one test cannot reach the next.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.fragments.PTBattleResultFragment;
import com.melsazo.portraitboxsim.fragments.PTModeSelectionFragment;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The battle tab in normal mode: mode picker, multipliers, skins, battles and ticket events. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    /**
     * Set by openBattleTab in every test; it stays null if a test fails before the launch, which
     * tearDown checks.
     */
    AppRun app;

    @After
    public void tearDown() {
        // Skipped when the app was never started, so a failure in setup does not turn into a
        // NullPointerException here.
        if (app != null) app.stop();
    }

    /**
     * Taps the fourth bottom-bar icon and fails at once if no fragment tagged BattleFragment is
     * present, so later steps never run against the home screen.
     */
    private void openBattleTab() {
        app = AppRun.start();
        app.click(R.id.iv_bottom_bar_tab_4_icon);
        assertNotNull(app.fragment("BattleFragment"));
    }

    /** Opens the mode picker and taps the card of the given mode, scrolling the grid to it. */
    private void pickMode(String mode) {
        app.click(R.id.fl_mode_button);
        PTModeSelectionFragment picker = app.fragment("PTModeSelectionFragment");
        GridView grid = app.view(R.id.gv_mode_list);
        // The picker's own list gives the adapter order of the grid, so its index is the card's
        // adapter position; a mode not in the list gives -1 and the click below fails.
        int position = picker.modeList.indexOf(mode);
        // setSelection scrolls so the wanted card is laid out; the idle that follows lets the
        // layout pass create it as a child.
        grid.setSelection(position);
        app.idle(1);
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one: position 9 with position 6 at the top is child 3.
        grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
        app.idle(1);
    }

    /**
     * Waits until all six reward counters report completion, at most 300 rounds of 100 ms real
     * sleep plus 100 ms of looper time. On timeout it returns quietly and the preference
     * assertions that follow fail instead.
     */
    private void idleUntilCountersFinish(PTBattleResultFragment result) throws InterruptedException {
        for (int i = 0; i < 300 && !(result.isTrophyBarTimerCompleted && result.isNormalTokenTimerCompleted
                && result.isSuperTokenTimerCompleted && result.isStarPointTimerCompleted
                && result.isExpTimerCompleted && result.isDoublerTokenTimerCompleted); i++) {
            Thread.sleep(100);
            app.idle(0.1);
        }
    }

    /**
     * Loops while the fragment still holds a battling timer, at most 100 rounds; the caller then
     * checks that the battling panel has given way to the rewards.
     */
    private void waitForBattling(PTBattleResultFragment result) throws InterruptedException {
        for (int i = 0; i < 100 && result.battlingTimer != null; i++) {
            Thread.sleep(100);
            app.idle(0.1);
        }
    }

    @Test
    public void modePickerShowsEveryModeWithItsOwnMapAndSetsTheBattleMode() {
        AppRun.savedNormalMode();
        openBattleTab();
        app.click(R.id.fl_mode_button);
        PTModeSelectionFragment picker = app.fragment("PTModeSelectionFragment");
        assertNotNull(picker);
        GridView grid = app.view(R.id.gv_mode_list);
        // The adapter holds all 12 modes, but only the cards laid out as children are checked for
        // their images below.
        assertEquals(12, grid.getCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            // Child i shows the mode at adapter position first-visible + i.
            String mode = picker.modeList.get(grid.getFirstVisiblePosition() + i);
            assertEquals(mode, ResourceRetriever.getEventModeImageWithName(mode),
                    AppRun.drawableRes(card.findViewById(R.id.iv_mode_selection_item_background)));
            assertNotNull(((ImageView) card.findViewById(R.id.iv_mode_selection_item_event_name_content)).getDrawable());
            assertNotNull(((ImageView) card.findViewById(R.id.iv_mode_selection_item_map_name_content)).getDrawable());
        }
        // Each card's subtitle names the map the picker computes for its mode; no two modes share one.
        Set<Integer> maps = new HashSet<>();
        // Map ids go into a set, so a size equal to the mode list means no two modes yield the
        // same id.
        for (String mode : picker.modeList) maps.add(app.activity.getMapIDFromEventName(mode));
        assertEquals("Gem Grab and Big Game have maps of their own", picker.modeList.size(), maps.size());

        // Leaving the picker with its back button keeps the empty event mode of the saved state,
        // since that state sets no mode.
        app.click(R.id.iv_mode_selection_back_button);
        assertNull(app.fragment("PTModeSelectionFragment"));
        assertEquals("", app.activity.currentEventMode);

        pickMode("BrawlBall");
        assertNull(app.fragment("PTModeSelectionFragment"));
        assertEquals("BrawlBall", app.activity.currentEventMode);
        // Picking a mode also swaps the mode button's icon to that mode's battle-result icon.
        assertEquals(ResourceRetriever.getBattleResultIconWithName("BrawlBall"),
                AppRun.drawableRes(app.view(R.id.iv_profile_mode_button_mode_icon)));
    }

    @Test
    public void multiplierArrowsStayWithinTheMaximumAndTheTicketsHeld() {
        AppRun.savedNormalMode();
        // Three tickets give the ticket multiplier its cap later in the test.
        AppRun.prefs().edit().putInt("Ticket Count Pref", 3).commit();
        openBattleTab();
        SharedPreferences prefs = AppRun.prefs();

        // The battle multiplier reads 5 after one right tap, drops to 3 after two left taps and
        // rises to 4 after one more right tap.
        app.click(R.id.iv_profile_play_right_arrow_button);
        assertEquals(5, prefs.getInt("Current Battle Multiplier Pref", 0));
        app.click(R.id.iv_profile_play_left_arrow_button);
        app.click(R.id.iv_profile_play_left_arrow_button);
        assertEquals(3, prefs.getInt("Current Battle Multiplier Pref", 0));
        app.click(R.id.iv_profile_play_right_arrow_button);
        assertEquals(4, prefs.getInt("Current Battle Multiplier Pref", 0));

        // In a ticket event the same arrows drive a separate ticket multiplier capped by the 3
        // tickets held, so three right taps stop at 3 and one left tap gives 2, while the battle
        // multiplier stays at 4.
        pickMode("RoboRumble");
        app.click(R.id.iv_profile_play_right_arrow_button);
        app.click(R.id.iv_profile_play_right_arrow_button);
        app.click(R.id.iv_profile_play_right_arrow_button);
        assertEquals(3, prefs.getInt("Current Ticket Multiplier Pref", 0));
        app.click(R.id.iv_profile_play_left_arrow_button);
        assertEquals(2, prefs.getInt("Current Ticket Multiplier Pref", 0));
        assertEquals(4, prefs.getInt("Current Battle Multiplier Pref", 0));
        assertEquals(R.drawable.play_button_ticket_icon, AppRun.drawableRes(app.view(R.id.iv_profile_play_button_ticket_icon)));
    }

    @Test
    public void skinArrowsCycleOwnedSkinsAndTheBrawlerOpensTheBrawlersTab() {
        AppRun.savedNormalMode();
        // Owning the Star skin gives Shelly two skins, so the arrows have something to cycle and
        // the left arrow is shown.
        AppRun.prefs().edit().putBoolean("ShellyStar_Skin", true).commit();
        openBattleTab();
        ImageView left = app.view(R.id.iv_profile_skin_left_arrow_button);
        assertEquals(View.VISIBLE, left.getVisibility());

        // Right goes from ShellyDefault to ShellyStar, right again wraps back to ShellyDefault,
        // and left steps back to ShellyStar; each step is saved and redraws the model.
        app.click(R.id.iv_profile_skin_right_arrow_button);
        assertEquals("ShellyStar", AppRun.prefs().getString("Shelly_CurrentSkin", ""));
        assertEquals(R.drawable.skin_shelly_star, AppRun.drawableRes(app.view(R.id.iv_brawler_model)));
        app.click(R.id.iv_profile_skin_right_arrow_button);
        assertEquals("ShellyDefault", AppRun.prefs().getString("Shelly_CurrentSkin", ""));
        app.click(R.id.iv_profile_skin_left_arrow_button);
        assertEquals("ShellyStar", AppRun.prefs().getString("Shelly_CurrentSkin", ""));
        assertEquals(R.drawable.skin_shelly_star, AppRun.drawableRes(app.view(R.id.iv_brawler_model)));

        // Tapping the model switches to tab 2, and the brawler list replaces the battle fragment.
        app.click(R.id.iv_brawler_model);
        assertEquals(2, app.activity.tab);
        assertNotNull(app.fragment("PTBrawlerListFragment"));
        assertNull(app.fragment("BattleFragment"));
    }

    @Test
    public void battleShowsBattlingThenCountsRewardsAndSavesThemWithDoublers() throws InterruptedException {
        AppRun.savedNormalMode();
        // Heist with 1000 doublers, so every normal token gained in this battle can be doubled.
        AppRun.prefs().edit().putString("Current Event Mode Pref", "Heist").putInt("Doubler Count Pref", 1000).commit();
        openBattleTab();
        SharedPreferences prefs = AppRun.prefs();

        // The five battles are rolled and saved at the press, before the battling panel ends: the
        // battle count and the wins counted from battleResultList are already in the preferences.
        app.click(R.id.fl_play_button);
        PTBattleResultFragment result = app.fragment("PTBattleResultFragment");
        assertNotNull(result);
        assertEquals(View.VISIBLE, app.view(R.id.ll_battling).getVisibility());
        assertEquals(View.INVISIBLE, app.view(R.id.ll_battle_result_reward_frame).getVisibility());
        int wins = 0;
        for (int i = 0; i < app.activity.battleResultList.size(); i++) {
            if (app.activity.battleResultList.get(i).victory) wins++;
        }
        assertEquals(5, app.activity.battleResultList.size());
        assertEquals(5, prefs.getInt("Battle Count Pref", 0));
        assertEquals(wins, prefs.getInt("Win 3V3 Count Pref", -1));

        // Back during a battle is swallowed: the result stays open and no exit confirmation
        // appears.
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.idle(1);
        assertNotNull(app.fragment("PTBattleResultFragment"));
        assertNull(app.fragment("ExitConfirmationFragment"));

        waitForBattling(result);
        assertEquals(View.INVISIBLE, app.view(R.id.ll_battling).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.ll_battle_result_reward_frame).getVisibility());
        assertEquals(5, ((GridView) app.view(R.id.gv_battle_result_list)).getCount());
        // An exit tap while the counters are still running leaves the result open.
        app.click(R.id.fl_battle_result_exit_button);
        assertNotNull("exit waits for the counters", app.fragment("PTBattleResultFragment"));

        idleUntilCountersFinish(result);
        // Each normal token is doubled while doublers remain, so the saved tokens are twice the
        // gain and the doublers drop by the gain; a gain of 40 gives 80 tokens and 960 doublers.
        int tokens = 2 * result.totalNormalTokenGain;
        assertEquals(result.totalTrophyGain, prefs.getInt("Shelly_Trophy", 0));
        // Tokens are kept as whole Small Boxes of 100 plus a remainder, so 230 tokens would be 2
        // boxes and 30 tokens.
        assertEquals(tokens, prefs.getInt("Small Box Count Pref", 0) * 100 + prefs.getInt("Small Box Token Count Pref", 0));
        assertEquals(tokens, prefs.getInt("Brawl Pass Token Count Pref", 0));
        assertEquals(1000 - result.totalNormalTokenGain, prefs.getInt("Doubler Count Pref", 0));
        // Super tokens fold into Big Boxes the same way, 10 to a box, and are not doubled.
        assertEquals(result.totalSuperTokenGain, prefs.getInt("Big Box Count Pref", 0) * 10 + prefs.getInt("Big Box Token Count Pref", 0));
        assertEquals(result.totalStarPointGain, prefs.getInt("Star Point Count Pref", -1));
        assertEquals(result.totalExpGain, prefs.getInt("Player Exp Count Pref", -1));

        // Once the counters have finished, the exit tap closes the result, clears isBattling and
        // counts one action.
        app.click(R.id.fl_battle_result_exit_button);
        assertNull(app.fragment("PTBattleResultFragment"));
        assertFalse(app.activity.isBattling);
        assertEquals(1, prefs.getInt("Total Action Count Pref", 0));
    }

    @Test
    public void ticketEventSpendsTicketsByTheMultiplierAndIsRefusedWithoutThem() throws InterruptedException {
        AppRun.savedNormalMode();
        // Two tickets with a ticket multiplier of 2: a single play spends both tickets and doubles
        // the experience of its one battle.
        AppRun.prefs().edit().putString("Current Event Mode Pref", "RoboRumble").putInt("Ticket Count Pref", 2)
                .putInt("Current Ticket Multiplier Pref", 2).commit();
        openBattleTab();
        SharedPreferences prefs = AppRun.prefs();

        app.click(R.id.fl_play_button);
        PTBattleResultFragment result = app.fragment("PTBattleResultFragment");
        assertNotNull(result);
        assertEquals(1, app.activity.battleResultList.size());
        assertEquals(0, prefs.getInt("Ticket Count Pref", -1));
        assertEquals(2 * app.activity.battleResultList.get(0).expGain, result.totalExpGain);

        waitForBattling(result);
        idleUntilCountersFinish(result);
        assertEquals(result.totalExpGain, prefs.getInt("Player Exp Count Pref", -1));
        // A ticket event gives no trophies.
        assertEquals(0, result.totalTrophyGain);
        app.click(R.id.fl_battle_result_exit_button);
        assertNull(app.fragment("PTBattleResultFragment"));

        // With no tickets left the play is refused: no result opens and the insufficient-tickets
        // text is shown instead.
        String notification = app.clickForNotification(R.id.fl_play_button);
        assertNull(app.fragment("PTBattleResultFragment"));
        assertEquals(TextRetriever.getString_InsufficientTickets("English"), notification);
    }
}
