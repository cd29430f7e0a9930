package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;

import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trophy Road rewards, Brawl Pass tiers and the next season. */
@RunWith(RobolectricTestRunner.class)
public class ProgressionTest {
    static final int ROAD = R.id.gv_trophy_road_item_list, PASS_LIST = R.id.gv_brawl_pass_list;
    static final int FREE = R.id.fl_brawl_pass_item_free_button, PASS = R.id.fl_brawl_pass_item_pass_button;
    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    /** Normal mode as a fresh install saves it (Surge season first, Surge unlocked), plus Shelly's trophies. */
    private static SharedPreferences.Editor saved(int shellyTrophies) {
        AppRun.savedNormalMode();
        return AppRun.prefs().edit().putBoolean("Is Season Surge Unlocked Pref", true)
                .putInt("Shelly_Trophy", shellyTrophies).putInt("Shelly_HighestTrophy", shellyTrophies);
    }

    /** Every tier of a season claimed, as the app saves it, but the given ones; tokens past the last tier. */
    private static SharedPreferences.Editor seasonClaimedBut(SharedPreferences.Editor prefs, String... open) {
        for (int i = 0; i <= 70; i++) prefs.putBoolean("Free_" + i, true).putBoolean("Pass_" + i, true);
        for (String key : open) prefs.putBoolean(key, false);
        return prefs.putInt("Brawl Pass Token Count Pref", 100000);
    }

    /** Scrolls a list to a row and taps the row (or a button in it); fragments it opens are added at once. */
    private void tap(int listId, int position, int buttonId) {
        GridView list = app.view(listId);
        list.setSelection(position);
        app.idle(0.1);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        (buttonId == 0 ? row : row.findViewById(buttonId)).performClick();
        app.activity.getFragmentManager().executePendingTransactions();
    }

    /** The reveal's mode, after tapping through it until it closes (its steps wait on real-time Timers). */
    private String reveal() throws InterruptedException {
        Fragment obtain = app.fragment("PTBoxObtainFragment");
        assertNotNull(obtain);
        String mode = obtain.getArguments().getString("Mode");
        app.tapThroughReveal();
        assertFalse(app.activity.isBoxOpening);
        return mode;
    }

    private static int prefInt(String key) {
        return AppRun.prefs().getInt(key, 0);
    }

    private static boolean prefBool(String key) {
        return AppRun.prefs().getBoolean(key, false);
    }

    private int pending() {
        return app.activity.brawlPassCollection.getPendingCollectItemCount();
    }

    private int profileBrawlPassBackground() {
        return AppRun.drawableRes(app.view(R.id.iv_profile_brawl_pass_button_background));
    }

    @Test
    public void trophyRoadRewardIsClaimedOnceWhenReached() throws InterruptedException {
        saved(350).commit();
        app = AppRun.start();
        app.click(R.id.fl_user_trophy_button);
        assertNotNull(app.fragment("PTTrophyRoadRewardFragment"));
        assertEquals(350, app.activity.highestTrophies);

        // Reward_12 (350 trophies): a battle multiplier that raises the maximum from 5 to 10.
        tap(ROAD, 11, 0);
        assertTrue(prefBool("Reward_12"));
        assertEquals("Multiplier", reveal());
        assertEquals(10, prefInt("Max Battle Multiplier Pref"));

        // A second tap on it does nothing; Reward_13 (400 trophies) asks for more trophies.
        tap(ROAD, 11, 0);
        assertNull(app.fragment("PTBoxObtainFragment"));
        assertNull(app.notification());
        tap(ROAD, 12, 0);
        assertEquals(TextRetriever.getString_GetMoreTrophiesToUnlockReward(app.activity.language), app.notification());
        assertFalse(prefBool("Reward_13"));
        assertNull(app.fragment("PTBoxObtainFragment"));
    }

    @Test
    public void eachTrophyRoadRewardTypeIsGiven() throws InterruptedException {
        saved(5000).commit();
        app = AppRun.start();
        app.click(R.id.fl_user_trophy_button);
        int coins = prefInt("Coin Count Pref"), gems = prefInt("Gem Count Pref");
        int tickets = prefInt("Ticket Count Pref"), doubler = prefInt("Doubler Count Pref");

        tap(ROAD, 10, 0); // Reward_11: 150 coins
        assertEquals("Coins", reveal());
        assertEquals(coins + 150, prefInt("Coin Count Pref"));
        tap(ROAD, 3, 0); // Reward_4: 25 gems
        assertEquals("Gems", reveal());
        assertEquals(gems + 25, prefInt("Gem Count Pref"));
        tap(ROAD, 23, 0); // Reward_24: 15 tickets
        assertEquals("Tickets", reveal());
        assertEquals(tickets + 15, prefInt("Ticket Count Pref"));
        tap(ROAD, 6, 0); // Reward_7: token doubler 500
        assertEquals("Doubler", reveal());
        assertEquals(doubler + 500, prefInt("Doubler Count Pref"));
        tap(ROAD, 1, 0); // Reward_2: Nita
        assertEquals("NewBrawler", reveal());
        assertTrue(prefBool("Nita_Available"));
        tap(ROAD, 4, 0); // Reward_5: Small Box
        assertEquals("Box", reveal());
        assertEquals(1, prefInt("Small Box Open Count Pref"));
        tap(ROAD, 0, 0); // Reward_1: Big Box
        assertEquals("Box", reveal());
        assertEquals(1, prefInt("Big Box Open Count Pref"));
        tap(ROAD, 64, 0); // Reward_65: Mega Box
        assertEquals("Box", reveal());
        assertEquals(1, prefInt("Mega Box Open Count Pref"));
        tap(ROAD, 2, 0); // Reward_3: 25 power points, for a brawler the player picks
        Fragment selection = app.fragment("PTPowerPointSelectionFragment");
        assertNotNull(selection);
        assertEquals(25, selection.getArguments().getInt("PowerPointValue"));
        for (int n : new int[] {1, 2, 3, 4, 5, 7, 11, 24, 65}) assertTrue(prefBool("Reward_" + n));
    }

    @Test
    public void brawlPassTiersAreClaimedUpToTheLevelAndPendingCountReachesZero() throws InterruptedException {
        // 150 tokens: level 2 of the Surge season, tiers 0 to 2 reached.
        saved(0).putInt("Brawl Pass Token Count Pref", 150).commit();
        app = AppRun.start();
        assertEquals(R.drawable.profile_brawl_pass_button_background_active, profileBrawlPassBackground());
        app.click(R.id.fl_profile_brawl_pass_button);
        assertNotNull(app.fragment("BrawlPassFragment"));
        assertEquals(5, pending());
        int gems = prefInt("Gem Count Pref");

        // Tier 3 is not reached yet; the pass track's tier 1 is "Empty" and ignores taps.
        tap(PASS_LIST, 3, FREE);
        assertEquals(TextRetriever.getString_GetMoreTokensToUnlockTier(app.activity.language), app.notification());
        assertFalse(prefBool("Free_3"));
        tap(PASS_LIST, 1, PASS);
        assertNull(app.fragment("PTBoxObtainFragment"));
        assertFalse(prefBool("Pass_1"));

        tap(PASS_LIST, 2, FREE); // 20 gems
        assertTrue(prefBool("Free_2"));
        assertEquals(4, pending());
        assertEquals("Gems", reveal());
        assertEquals(gems + 20, prefInt("Gem Count Pref"));
        tap(PASS_LIST, 0, PASS); // the Super Ranger Brock skin
        assertEquals("NewSkin", reveal());
        assertTrue(prefBool("BrockSuperRanger_Skin"));
        tap(PASS_LIST, 2, PASS); // Mega Box
        assertEquals("Box", reveal());
        assertEquals(1, prefInt("Mega Box Open Count Pref"));
        tap(PASS_LIST, 1, FREE); // Small Box
        assertEquals("Box", reveal());
        tap(PASS_LIST, 0, FREE); // Big Box
        assertEquals("Box", reveal());
        tap(PASS_LIST, 0, FREE); // claimed already: nothing
        assertNull(app.fragment("PTBoxObtainFragment"));

        for (String key : new String[] {"Free_0", "Free_1", "Free_2", "Pass_0", "Pass_2"}) assertTrue(key, prefBool(key));
        // Only the Empty pass tier 1 is left below the level: nothing is pending any more.
        assertEquals(0, pending());
        assertEquals(R.drawable.profile_brawl_pass_button_background, profileBrawlPassBackground());
        assertNull(app.fragment("SeasonUpgradeFragment"));
    }

    @Test
    public void lastSurgeClaimStartsTheGaleSeason() throws InterruptedException {
        seasonClaimedBut(saved(0), "Free_6", "Free_26").commit();
        app = AppRun.start();
        app.click(R.id.fl_profile_brawl_pass_button);
        int coins = prefInt("Coin Count Pref");

        tap(PASS_LIST, 6, FREE); // 50 coins
        assertEquals("Coins", reveal());
        assertEquals(coins + 50, prefInt("Coin Count Pref"));
        assertNull(app.fragment("SeasonUpgradeFragment"));

        tap(PASS_LIST, 26, FREE); // 50 power points: the last reward of the season
        assertEquals(50, app.<Fragment>fragment("PTPowerPointSelectionFragment").getArguments().getInt("PowerPointValue"));
        Fragment upgrade = app.fragment("SeasonUpgradeFragment");
        assertNotNull(upgrade);
        assertEquals(2, upgrade.getArguments().getInt("Season"));

        // A quick second tap, before the dialog is gone, does not upgrade the season again.
        app.view(R.id.fl_season_upgrade_ok_button).performClick();
        app.click(R.id.fl_season_upgrade_ok_button);
        assertNull(app.fragment("SeasonUpgradeFragment"));
        SharedPreferences prefs = AppRun.prefs();
        assertEquals(2, prefs.getInt("Brawl Pass Season Pref", 0));
        assertEquals(0, prefs.getInt("Brawl Pass Token Count Pref", -1));
        assertEquals("Gale", prefs.getString("Current Brawl Pass Season Type Pref", ""));
        assertTrue(prefs.getBoolean("Is Season Gale Unlocked Pref", false));
        for (int i = 0; i <= 60; i++) assertFalse(prefBool("Free_" + i) || prefBool("Pass_" + i));
        assertEquals(61, app.activity.brawlPassCollection.freeItemList.size());
    }

    @Test
    public void seasonAfterGaleIsOthers() throws InterruptedException {
        seasonClaimedBut(saved(0), "Pass_30").putInt("Brawl Pass Season Pref", 2)
                .putString("Current Brawl Pass Season Type Pref", "Gale").putBoolean("Is Season Gale Unlocked Pref", true).commit();
        app = AppRun.start();
        app.click(R.id.fl_profile_brawl_pass_button);

        tap(PASS_LIST, 30, PASS); // Gale
        assertEquals(3, app.<Fragment>fragment("SeasonUpgradeFragment").getArguments().getInt("Season"));
        assertEquals("NewBrawler", reveal());
        assertTrue(prefBool("Gale_Available"));

        app.click(R.id.fl_season_upgrade_ok_button);
        assertEquals(3, prefInt("Brawl Pass Season Pref"));
        assertEquals("Others", AppRun.prefs().getString("Current Brawl Pass Season Type Pref", ""));
        assertFalse(prefBool("Pass_30"));
    }
}
