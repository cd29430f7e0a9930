/*
 * Robolectric tests for the Brawlers tab, run through AppRun. Each test commits its
 * SharedPreferences (AppRun.savedNormalMode plus the owned helper) before calling AppRun.start. It
 * then clicks views and checks fragments, drawable resources and stored preferences. The
 * openProfile and row helpers find a brawler by adapter position in the list grid, so positions
 * follow the list's sort order: owned brawlers first, then locked ones. tearDown stops the run
 * after every test.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.fragments.PTBrawlerProfileFragment;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Brawlers tab: the list, a brawler's profile, skins and selection, upgrades and star powers. */
@RunWith(RobolectricTestRunner.class)
public class BrawlersTest {
    /**
     * Assigned inside each test; stays null when a test fails before AppRun.start, which is why
     * tearDown checks it.
     */
    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    /**
     * Marks a brawler as owned at a level and exp, using keys made from its name, e.g.
     * "Bull_Level". It returns the same editor without committing, so callers can chain more puts
     * and must commit themselves.
     */
    private static SharedPreferences.Editor owned(SharedPreferences.Editor editor, String brawler, int level, int exp) {
        return editor.putBoolean(brawler + "_Available", true).putInt(brawler + "_Level", level).putInt(brawler + "_Exp", exp);
    }

    /** Opens the Brawlers tab and taps the row at the given position. */
    private PTBrawlerProfileFragment openProfile(int position) {
        // Clicks the tab only when the list fragment is not already showing, so this can be called
        // again after backing out of a profile.
        if (app.fragment("PTBrawlerListFragment") == null) app.click(R.id.iv_bottom_bar_tab_2_icon);
        row(position).performClick();
        // Idles the app after the tap so the profile the click opens is there when it is looked up
        // by tag.
        app.idle(1);
        return app.fragment("PTBrawlerProfileFragment");
    }

    private View row(int position) {
        GridView grid = app.view(R.id.gv_brawler_list);
        // getChildAt counts only the rows on screen, so the adapter position is shifted by the
        // first visible one; with nothing scrolled, position 3 is child 3, and a row off screen
        // gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /**
     * Returns the resource id AppRun.drawableRes reads from the ImageView with this id under
     * parent.
     */
    private static int image(View parent, int id) {
        ImageView view = parent.findViewById(id);
        return AppRun.drawableRes(view);
    }

    @Test
    public void listShowsOwnedFirstAndOpensProfile() {
        AppRun.savedNormalMode();
        // Bull is owned at level 3 with 120 trophies and a best of 150. Shelly's exp is set to the
        // cap for level 1, which is what makes her upgradable below.
        owned(AppRun.prefs().edit(), "Bull", 3, 10).putInt("Bull_Trophy", 120).putInt("Bull_HighestTrophy", 150)
                .putInt("Shelly_Exp", BrawlerCollection.getExpCapForLevel(1)).commit();
        app = AppRun.start();

        app.click(R.id.iv_bottom_bar_tab_2_icon);
        GridView grid = app.view(R.id.gv_brawler_list);
        // Owned brawlers sort before locked ones: Shelly, Bull, then the locked Nita.
        assertEquals("Shelly", ((Brawler) grid.getItemAtPosition(0)).name);
        assertEquals("Bull", ((Brawler) grid.getItemAtPosition(1)).name);
        assertEquals("Nita", ((Brawler) grid.getItemAtPosition(2)).name);

        // Shelly can be upgraded and Bull can't: a row recycled from Shelly's shows Bull without the icon.
        View shellyRow = grid.getAdapter().getView(0, null, grid);
        assertNotNull(((ImageView) shellyRow.findViewById(R.id.iv_brawler_list_item_upgrade_icon)).getDrawable());
        View recycled = grid.getAdapter().getView(1, shellyRow, grid);
        assertNull(((ImageView) recycled.findViewById(R.id.iv_brawler_list_item_upgrade_icon)).getDrawable());

        View bull = row(1);
        assertEquals(View.VISIBLE, bull.findViewById(R.id.ll_brawler_list_item_exp_info).getVisibility());
        assertEquals(View.VISIBLE, bull.findViewById(R.id.fl_brawler_list_item_trophy_bar).getVisibility());
        assertEquals(View.INVISIBLE, bull.findViewById(R.id.ll_brawler_list_item_unlock_label).getVisibility());
        assertNotNull(((ImageView) bull.findViewById(R.id.iv_brawler_list_item_exp_progress_bar_content)).getDrawable());
        assertNotNull(((ImageView) bull.findViewById(R.id.iv_brawler_list_item_trophy_progress_content)).getDrawable());
        // The rank comes from the highest trophy count, 150, not from the current 120.
        int rank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(150);
        assertEquals(ResourceRetriever.getRankIconWithRank(rank), image(bull, R.id.iv_brawler_list_item_rank_background));
        assertEquals(ResourceRetriever.getRankNumberWithRank(rank), image(bull, R.id.iv_brawler_list_item_rank_number));

        View nita = row(2);
        // A locked brawler shows the unlock label in place of its exp info, with the overlay for
        // the English language.
        assertEquals(View.VISIBLE, nita.findViewById(R.id.ll_brawler_list_item_unlock_label).getVisibility());
        assertEquals(View.INVISIBLE, nita.findViewById(R.id.ll_brawler_list_item_exp_info).getVisibility());
        assertEquals(ResourceRetriever.getImage_BrawlerButtonUnlockLabelOverlay("English"),
                image(nita, R.id.iv_brawler_list_item_unlock_text_overlay));

        // Position 1 is Bull; the profile gets his name through its arguments.
        PTBrawlerProfileFragment profile = openProfile(1);
        assertEquals("Bull", profile.getArguments().getString("BrawlerName"));
        View v = profile.getView();
        // These resources are fixed per brawler: Bull's common rarity background and his offense,
        // defense, utility and super bars.
        assertEquals(R.drawable.brawler_profile_name_background_common, image(v, R.id.iv_brawler_profile_brawler_name_background));
        assertNotNull(profile.iv_brawler_profile_brawler_rarity_content.getDrawable());
        assertNotNull(profile.iv_brawler_profile_type_content.getDrawable());
        assertEquals(R.drawable.brawler_profile_stats_bar_offense_3, image(v, R.id.iv_brawler_profile_offense_bar));
        assertEquals(R.drawable.brawler_profile_stats_bar_defense_4, image(v, R.id.iv_brawler_profile_defense_bar));
        assertEquals(R.drawable.brawler_profile_stats_bar_utility_2, image(v, R.id.iv_brawler_profile_utility_bar));
        assertEquals(R.drawable.brawler_profile_stats_bar_super_3, image(v, R.id.iv_brawler_profile_super_bar));
        // At level 3 with nothing else saved, the gadget and first star power show their locked
        // icons.
        assertEquals(R.drawable.brawler_profile_gadget_locked_icon, image(v, R.id.iv_brawler_profile_gadget_icon));
        assertEquals(R.drawable.brawler_profile_starpower_locked_icon, image(v, R.id.iv_brawler_profile_star_power_icon_1));
        assertEquals(ResourceRetriever.getRankIconWithRank(rank), image(v, R.id.iv_brawler_profile_trophy_bar_rank_icon));
        assertEquals(View.VISIBLE, profile.fl_brawler_profile_exp_bar.getVisibility());
        assertEquals(View.VISIBLE, profile.fl_brawler_profile_upgrade_button.getVisibility());
        assertEquals(View.VISIBLE, profile.fl_brawler_profile_select_button.getVisibility());

        // The back button removes the profile and leaves the list in place.
        app.click(R.id.iv_brawler_profile_back_button);
        assertNull(app.fragment("PTBrawlerProfileFragment"));
        assertNotNull(app.fragment("PTBrawlerListFragment"));
    }

    /** A brawler typed "Heavyweight" is labelled heavyweight, not fighter. */
    @Test
    public void lockedHeavyweightProfileNamesItsType() {
        // Nothing is owned beyond the saved normal mode, so Bull is locked here.
        AppRun.savedNormalMode();
        app = AppRun.start();

        // Shelly, then the locked ones in collection order: Nita, Colt, Bull.
        PTBrawlerProfileFragment profile = openProfile(3);
        String name = profile.getArguments().getString("BrawlerName");
        assertEquals("Bull", name);
        assertEquals(ResourceRetriever.getImage_BrawlerProfileUnlockInfoOverlay("English"),
                image(profile.getView(), R.id.iv_brawler_profile_unlock_info_overlay));
        // A locked brawler's profile hides both the select and the upgrade buttons.
        assertEquals(View.INVISIBLE, profile.fl_brawler_profile_select_button.getVisibility());
        assertEquals(View.INVISIBLE, profile.fl_brawler_profile_upgrade_button.getVisibility());

        Brawler shown = app.activity.brawlerCollection.getBrawlerFromName(name);
        // The label comes from TextRetriever for the brawler's type in the activity's language.
        assertEquals("HEAVYWEIGHT", TextRetriever.getTypeNameFromLanguage(shown.type, app.activity.language));
    }

    @Test
    public void previewedSkinIsSelectedForBattle() {
        AppRun.savedNormalMode();
        // Bull is owned at level 1 with the BullViking skin, but no current skin is saved.
        owned(AppRun.prefs().edit(), "Bull", 1, 0).putBoolean("BullViking_Skin", true).commit();
        app = AppRun.start();

        PTBrawlerProfileFragment profile = openProfile(1);
        // The profile starts on the default model; the right arrow moves the preview to the next
        // owned skin.
        assertEquals(R.drawable.model_bull, image(profile.getView(), R.id.iv_brawler_profile_brawler_model_overlay));
        app.click(R.id.iv_brawler_profile_skin_right_arrow_button);
        assertEquals(R.drawable.skin_bull_viking, image(profile.getView(), R.id.iv_brawler_profile_brawler_model_overlay));
        // Previewing alone does not save the skin.
        assertNull(AppRun.prefs().getString("Bull_CurrentSkin", null));

        // Selecting saves the previewed skin and the brawler, closes the profile and switches to
        // the battle tab, number 4, where the model shows that skin.
        app.click(R.id.fl_brawler_profile_select_button);
        assertNull(app.fragment("PTBrawlerProfileFragment"));
        assertNotNull(app.fragment("BattleFragment"));
        assertEquals(4, app.activity.tab);
        assertEquals("Bull", app.activity.currentBrawler.name);
        assertEquals(R.drawable.skin_bull_viking, image(app.activity.getWindow().getDecorView(), R.id.iv_brawler_model));
        assertEquals("BullViking", AppRun.prefs().getString("Bull_CurrentSkin", null));
        assertEquals("Bull", AppRun.prefs().getString("Current Brawler Name Pref", null));
    }

    @Test
    public void upgradeTakesPowerPointsAndCoins() {
        AppRun.savedNormalMode();
        // 30 coins to start. Shelly is owned at level 1 with 0 exp and Bull at level 1 with 50;
        // both editors are one object, committed once.
        SharedPreferences.Editor editor = AppRun.prefs().edit().putInt("Coin Count Pref", 30);
        owned(owned(editor, "Shelly", 1, 0), "Bull", 1, 50).commit();
        app = AppRun.start();

        // Too few power points: nothing happens, not even a notification.
        openProfile(0);
        // clickForNotification returns null when no notification appears; level and coins stay
        // unchanged.
        assertNull(app.clickForNotification(R.id.fl_brawler_profile_upgrade_button));
        assertEquals(1, AppRun.prefs().getInt("Shelly_Level", 0));
        assertEquals(30, app.activity.coinCount);
        app.click(R.id.iv_brawler_profile_back_button);

        openProfile(1);
        // Level 2 takes 20 power points and 20 coins here: exp goes from 50 to 30 and coins from
        // 30 to 10.
        app.click(R.id.fl_brawler_profile_upgrade_button);
        SharedPreferences prefs = AppRun.prefs();
        assertEquals(2, prefs.getInt("Bull_Level", 0));
        assertEquals(30, prefs.getInt("Bull_Exp", 0));
        assertEquals(10, prefs.getInt("Coin Count Pref", 0));

        // Enough power points for level 3 but 10 coins of 35: refused with a notification.
        assertEquals(TextRetriever.getString_InsufficientCoins("English"), app.clickForNotification(R.id.fl_brawler_profile_upgrade_button));
        assertEquals(2, prefs.getInt("Bull_Level", 0));
        assertEquals(10, prefs.getInt("Coin Count Pref", 0));
    }

    @Test
    public void starPowerSwitchesOnlyWhenBothUnlocked() {
        AppRun.savedNormalMode();
        SharedPreferences.Editor editor = AppRun.prefs().edit();
        // Bull at level 10 owns his gadget and both star powers, with the first selected.
        owned(editor, "Bull", 10, 0).putBoolean("Bull_Gadget", true).putBoolean("Bull_StarPower1", true)
                .putBoolean("Bull_StarPower2", true).putInt("Bull_SelectedStarPower", 1);
        // Colt at level 10 owns only his first star power. The commit here also writes Bull's
        // values, since both go through the same editor.
        owned(editor, "Colt", 10, 0).putBoolean("Colt_StarPower1", true).putInt("Colt_SelectedStarPower", 1).commit();
        app = AppRun.start();

        // Owned in collection order: Shelly, Colt, Bull.
        PTBrawlerProfileFragment profile = openProfile(2);
        View v = profile.getView();
        assertEquals(ResourceRetriever.getGadgetIconWithName("Bull"), image(v, R.id.iv_brawler_profile_gadget_icon));
        assertEquals(ResourceRetriever.getStarPowerIconWithName("Bull", 2), image(v, R.id.iv_brawler_profile_star_power_icon_2));
        app.click(R.id.fl_brawler_profile_star_power_icon_2);
        // Tapping the second star power saves it as selected and moves the highlight to its
        // background.
        assertEquals(2, AppRun.prefs().getInt("Bull_SelectedStarPower", 0));
        assertEquals(R.drawable.brawler_profile_starpower_highlighted_icon, image(v, R.id.iv_brawler_profile_star_power_background_2));
        // The first background reads as resource 0 once the highlight has left it.
        assertEquals(0, image(v, R.id.iv_brawler_profile_star_power_background_1));
        app.click(R.id.iv_brawler_profile_back_button);

        // Colt has only the first: tapping the locked second keeps the first equipped.
        openProfile(1);
        app.click(R.id.fl_brawler_profile_star_power_icon_2);
        // The selection is unchanged both on the in-memory brawler and in the stored preference.
        assertEquals(1, app.activity.brawlerCollection.getBrawlerFromName("Colt").selectedStarPower);
        assertEquals(1, AppRun.prefs().getInt("Colt_SelectedStarPower", 0));
    }
}

