/*
 * Robolectric tests for the player's own pages: saved statistics on the profile, a mega box bought
 * in the run, a new icon shown on the profile and leaderboard, and how leaderboard rank is worked
 * out from trophies. They also test name editing, with an empty name refused and the new name kept
 * after restart, and the skin collection's owned and locked cells. Each test commits prefs, starts
 * the app through AppRun and follows clicks through the fragments. Because text is drawn into
 * blank bitmaps, drawn only checks that a bitmap is there, and clickGridCell taps grid cells by
 * adapter position.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.fragments.SkinCollectionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's own pages: profile statistics, icon, name, leaderboard and skin collection. */
@RunWith(RobolectricTestRunner.class)
public class PlayerProfileTest {
    /**
     * Assigned in each test; tearDown stops it when it is not null.
     */
    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    /** Texts are drawn into bitmaps, which Robolectric's legacy graphics keep blank: only their presence is seen. */
    private boolean drawn(int id) {
        ImageView view = app.view(id);
        return view.getDrawable() instanceof BitmapDrawable;
    }

    private void clickGridCell(int gridId, int position) {
        GridView grid = app.view(gridId);
        // The child index is the adapter position minus the first visible one, the same shift
        // BrawlersTest uses; the idle lets the tap's fragment change land before the next check.
        grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
        app.idle(1);
    }

    @Test
    public void profileShowsSavedStatisticsAndABoxOpenedInTheRun() throws InterruptedException {
        AppRun.savedNormalMode();
        // Seeds every counter the profile shows, plus 100 gems so a 75-gem mega box can be bought.
        AppRun.prefs().edit().putInt("Highest Trophies Count Pref", 1234).putInt("Collected Gem Count Pref", 89)
                .putInt("Collected Coin Count Pref", 567).putInt("Battle Count Pref", 12)
                .putInt("Win 3V3 Count Pref", 5).putInt("Win Showdown Count Pref", 3)
                .putInt("Small Box Open Count Pref", 7).putInt("Big Box Open Count Pref", 2)
                .putInt("Mega Box Open Count Pref", 1).putInt("Player Exp Count Pref", 50)
                .putInt("Gem Count Pref", 100).commit();
        app = AppRun.start();
        MainActivity a = app.activity;

        app.click(R.id.fl_user_name_icon_button);
        assertNotNull(app.fragment("PTPlayerProfileFragment"));
        // The activity fields already hold the saved values once the profile opens.
        assertEquals(1234, a.highestTrophies);
        assertEquals(89, a.collectedGemCount);
        assertEquals(567, a.collectedCoinCount);
        assertEquals(12, a.battleCount);
        assertEquals(5, a.win3v3Count);
        assertEquals(3, a.winShowdownCount);
        assertEquals(7, a.smallBoxOpenCount);
        assertEquals(2, a.bigBoxOpenCount);
        assertEquals(1, a.megaBoxOpenCount);
        // 50 exp: level 1 takes 40, so level 2 with 10 of its 50.
        assertEquals(2, a.getPlayerLevelFromPlayerExp(a.playerExpCount));
        assertEquals(10, a.getExtraPlayerExpFromPlayerExp(a.playerExpCount));
        assertTrue(drawn(R.id.iv_player_profile_stats_mega_box_value_content));
        assertTrue(drawn(R.id.iv_player_profile_exp_value_content));
        app.click(R.id.iv_player_profile_back_button);
        assertNull(app.fragment("PTPlayerProfileFragment"));

        // A mega box bought in the run: the 75 gems spent are not "collected", the box is counted.
        app.click(R.id.fl_mega_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        // 100 gems minus 75 leaves 25; the mega box count goes from 1 to 2, while collected gems
        // stay at 89.
        assertEquals(25, AppRun.prefs().getInt("Gem Count Pref", 0));
        assertEquals(2, AppRun.prefs().getInt("Mega Box Open Count Pref", 0));
        assertEquals(89, AppRun.prefs().getInt("Collected Gem Count Pref", 0));
        // Finishing the reveal adds the box's coins to the collected total.
        app.tapThroughReveal();
        assertTrue(AppRun.prefs().getInt("Collected Coin Count Pref", 0) > 567);

        app.click(R.id.fl_user_name_icon_button);
        assertNotNull(app.fragment("PTPlayerProfileFragment"));
        // Reopening the profile shows the counts updated during the run.
        assertEquals(2, a.megaBoxOpenCount);
        assertEquals(AppRun.prefs().getInt("Collected Coin Count Pref", 0), a.collectedCoinCount);
    }

    @Test
    public void newIconIsSavedAndShownOnProfileAndLeaderboard() {
        AppRun.savedNormalMode();
        // Trophies above every generated row put the player first on the leaderboard.
        AppRun.prefs().edit().putString("User Name Pref", "Ada").putInt("Shelly_Trophy", 43_001).commit();
        app = AppRun.start();

        app.click(R.id.fl_user_name_icon_button);
        app.click(R.id.fl_player_profile_icon_button);
        assertNotNull(app.fragment("EditIconFragment"));
        // Cell 9 is the tenth icon; the saved number and the drawable are one-based, so both read
        // 10.
        clickGridCell(R.id.gv_edit_icon_list, 9);
        assertNull(app.fragment("EditIconFragment"));
        assertEquals(10, AppRun.prefs().getInt("User Icon Pref", 0));
        assertEquals(R.drawable.user_icon_10, AppRun.drawableRes(app.view(R.id.iv_player_profile_icon)));

        app.click(R.id.iv_player_profile_home_button);
        assertNull(app.fragment("PTPlayerProfileFragment"));
        app.click(R.id.fl_leaderboard_button);
        assertNotNull(app.fragment("PTLeaderboardFragment"));
        assertEquals(R.drawable.user_icon_10, AppRun.drawableRes(app.view(R.id.iv_leaderboard_player_icon)));
        // Rank 1 puts the player's row, with name and new icon, at the top of the hundred rows.
        assertEquals(1, app.activity.leaderboardCollection.ranking);
        GridView rows = app.view(R.id.gv_leaderboard_list);
        assertEquals(100, rows.getAdapter().getCount());
        assertEquals(R.drawable.user_icon_10, AppRun.drawableRes(rows.getChildAt(0).findViewById(R.id.iv_leaderboard_item_icon)));
        assertEquals("Ada", app.activity.leaderboardCollection.leaderboardItemList.get(0).name);
    }

    @Test
    public void leaderboardRankBelowTheTopHundredComesFromTrophies() {
        AppRun.savedNormalMode();
        // 41,000 trophies fall below every generated row. 1000 to the power 1.5 is about 31,622.8;
        // with 100 added and the fraction dropped, that is 31,722.
        AppRun.prefs().edit().putString("User Name Pref", "Ada").putInt("Shelly_Trophy", 41_000).commit();
        app = AppRun.start();

        app.click(R.id.fl_leaderboard_button);
        assertNotNull(app.fragment("PTLeaderboardFragment"));
        // (42000 - 41000)^1.5 + 100, and no row of the hundred is the player's.
        assertEquals(31_722, app.activity.leaderboardCollection.ranking);
        assertTrue(drawn(R.id.iv_leaderboard_player_rank_content));
        // Each of the hundred rows is checked so none carries the player's name.
        for (int i = 0; i < 100; i++) {
            assertFalse("Ada".equals(app.activity.leaderboardCollection.leaderboardItemList.get(i).name));
        }
        app.click(R.id.iv_leaderboard_back_button);
        assertNull(app.fragment("PTLeaderboardFragment"));
    }

    @Test
    public void emptyNameIsRefusedAndNewNameIsKeptAfterRestart() {
        AppRun.savedNormalMode();
        // The prompt must open prefilled with this saved name.
        AppRun.prefs().edit().putString("User Name Pref", "Old").commit();
        app = AppRun.start();

        app.click(R.id.fl_user_name_icon_button);
        app.click(R.id.fl_player_profile_name_button);
        assertNotNull(app.fragment("EditNameFragment"));
        EditText field = app.view(R.id.et_edit_name_player_name);
        assertEquals("Old", field.getText().toString());
        // An empty name keeps the prompt open, redraws its instruction and leaves the name as it
        // was.
        field.setText("");
        app.click(R.id.fl_edit_name_ok_button);
        assertNotNull(app.fragment("EditNameFragment"));
        assertTrue(drawn(R.id.iv_edit_name_instruction_text_content));
        assertEquals("Old", app.activity.userName);

        field.setText("Nova");
        app.click(R.id.fl_edit_name_ok_button);
        assertNull(app.fragment("EditNameFragment"));
        assertNotNull(app.fragment("PTPlayerProfileFragment"));
        assertEquals("Nova", app.activity.userName);
        assertEquals("Nova", AppRun.prefs().getString("User Name Pref", ""));

        // After a restart the name comes back from prefs, and the prompt opens prefilled with it.
        app.stop();
        app.controller.pause().stop().destroy();
        app = AppRun.start();
        assertEquals("Nova", app.activity.userName);
        app.click(R.id.fl_user_name_icon_button);
        app.click(R.id.fl_player_profile_name_button);
        assertEquals("Nova", ((EditText) app.view(R.id.et_edit_name_player_name)).getText().toString());
    }

    @Test
    public void skinCollectionSeparatesOwnedFromLockedAndOpensOwnedAsUnlocked() {
        AppRun.savedNormalMode();
        // Only Shelly's Star skin is owned.
        AppRun.prefs().edit().putBoolean("ShellyStar_Skin", true).commit();
        app = AppRun.start();

        app.click(R.id.fl_skins_button);
        SkinCollectionFragment collection = app.fragment("SkinCollectionFragment");
        assertNotNull(collection);
        // The owned count is 1, and the grid holds every skin in the collection's list.
        assertEquals(1, collection.availableCount);
        assertTrue(drawn(R.id.iv_skin_list_title_unlocked_count_text));
        GridView grid = app.view(R.id.gv_skin_list);
        assertEquals(collection.skinList.size(), grid.getAdapter().getCount());
        // Shelly's skins come first: Bandita (locked), Star (owned).
        assertEquals(R.drawable.skin_list_item_frame_locked, AppRun.drawableRes(grid.getChildAt(0).findViewById(R.id.iv_skin_collection_item_frame)));
        assertEquals(R.drawable.skin_list_item_frame_collected, AppRun.drawableRes(grid.getChildAt(1).findViewById(R.id.iv_skin_collection_item_frame)));

        // Tapping a locked skin opens no confirmation.
        clickGridCell(R.id.gv_skin_list, 0);
        assertNull(app.fragment("SkinPurchaseConfirmationFragment"));

        // An owned skin opens the confirmation with the buy button hidden and the unlocked text
        // shown.
        clickGridCell(R.id.gv_skin_list, 1);
        assertNotNull(app.fragment("SkinPurchaseConfirmationFragment"));
        assertEquals(View.INVISIBLE, app.view(R.id.fl_skin_purchase_confirmation_buy_button).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.iv_skin_purchase_confirmation_unlocked_text_content).getVisibility());
    }
}
