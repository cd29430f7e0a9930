/*
 * Drives box opening end to end. Each test seeds preferences, launches the app, then either
 * presses a box button or calls the activity's show methods directly, and steps through
 * PTBoxObtainFragment by tapping its click pane. The fragment advances on real-time timers, so
 * settle mixes looper time with a real sleep. tapThrough records which item screens showed a
 * drawable and the items received so far. Costs and counters are checked right after the press,
 * before any tap, because the box is paid for and counted as it opens; the items are checked
 * against saved counts after the reveal closes.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.box.SmallBox;
import com.melsazo.portraitboxsim.fragments.PTBoxObtainFragment;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Opening the Small, Big and Mega Boxes from the profile, and giving power points from the picker. */
@RunWith(RobolectricTestRunner.class)
public class BoxOpeningTest {
    /**
     * Set by each test through AppRun.start; it stays null if a test fails before the launch,
     * which tearDown checks.
     */
    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    @Test
    public void smallBoxInNormalModeUsesASavedBoxAndCreditsEveryItem() throws Exception {
        AppRun.savedNormalMode();
        // One saved Small Box lets a normal-mode press open a box instead of being refused.
        AppRun.prefs().edit().putInt("Small Box Count Pref", 1).commit();
        app = AppRun.start();
        SharedPreferences prefs = AppRun.prefs();

        app.click(R.id.fl_small_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        // The saved box is spent and both open counters rise at the press, before the reveal
        // starts.
        assertEquals(0, prefs.getInt("Small Box Count Pref", -1));
        assertEquals(1, prefs.getInt("Small Box Open Count Pref", 0));
        assertEquals(1, prefs.getInt("Box Open Count Pref", 0));
        // The home background's floating icons are cleared while a box is open and come back when
        // it closes.
        assertNull(backgroundIcons().getDrawable());

        // Both the down and up events of back are sent, so whichever one the activity reacts to is
        // covered.
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.idle(1);
        assertNotNull("back is blocked while the box opens", app.fragment("PTBoxObtainFragment"));
        assertNull(app.fragment("ExitConfirmationFragment"));

        // Read before the reveal, so the single added action at the end comes from this box alone.
        int actions = prefs.getInt("Total Action Count Pref", 0);
        List<BoxItem> items = new ArrayList<>();
        Set<String> screens = tapThrough(items);
        // The first box ever opened always holds a new brawler; Shelly is the only one to take points.
        assertTrue(screens.toString(), screens.containsAll(List.of("Coins", "PowerPoint", "NewBrawler", "Summary")));

        int coins = 0;
        String newBrawler = null;
        // If several Coins items appear the last one is kept; the new brawler's name comes from
        // the item titled NewBrawler.
        for (BoxItem item : items) {
            if (item.itemName.equals("Coins")) coins = item.itemQuantity;
            if (item.itemTitle.equals("NewBrawler")) newBrawler = item.itemName;
        }
        assertTrue(coins >= 14);
        // The save started with no coins, so the saved count equals the coins item.
        assertEquals(coins, prefs.getInt("Coin Count Pref", 0));
        assertTrue(prefs.getInt("Shelly_Exp", 0) > 0);
        assertTrue(prefs.getBoolean(newBrawler + "_Available", false));
        assertEquals(1, prefs.getInt(newBrawler + "_Level", 0));
        assertEquals(actions + 1, prefs.getInt("Total Action Count Pref", 0));
        assertNotNull("the home background is back", backgroundIcons().getDrawable());
        assertFalse(app.activity.isBoxOpening);
    }

    @Test
    public void boxesAreRefusedWhenBoxesOrGemsAreShort() {
        AppRun.savedNormalMode();
        // 74 gems is one short of the 75 a Mega Box costs; with no saved boxes, the Small and Big
        // Boxes are refused for lack of tokens.
        AppRun.prefs().edit().putInt("Gem Count Pref", 74).commit();
        app = AppRun.start();

        assertEquals(TextRetriever.getString_InsufficientTokens("English"), app.clickForNotification(R.id.fl_small_box_button));
        assertEquals(TextRetriever.getString_InsufficientTokens("English"), app.clickForNotification(R.id.fl_big_box_button));
        assertEquals(TextRetriever.getString_InsufficientGems("English"), app.clickForNotification(R.id.fl_mega_box_button));

        assertNull(app.fragment("PTBoxObtainFragment"));
        // A refused box spends nothing and counts no opening.
        assertEquals(74, AppRun.prefs().getInt("Gem Count Pref", 0));
        assertEquals(0, AppRun.prefs().getInt("Box Open Count Pref", 0));
    }

    @Test
    public void easyModeSmallBoxIsFreeAndBigBoxCosts150Coins() throws Exception {
        // Easy mode with 149 coins, one short of the 150 a Big Box costs there.
        AppRun.prefs().edit().putBoolean("Is Easy Mode Pref", true).putBoolean("Is Easy Mode Defined Pref", true)
                .putInt("App Open Count Pref", 1).putString("Language Pref", "English")
                .putInt("Last Opened Version Code Pref", 4).putInt("Coin Count Pref", 149).commit();
        app = AppRun.start();
        SharedPreferences prefs = AppRun.prefs();

        assertEquals(TextRetriever.getString_InsufficientCoins("English"), app.clickForNotification(R.id.fl_big_box_button));
        assertNull(app.fragment("PTBoxObtainFragment"));

        app.click(R.id.fl_small_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        assertEquals(1, prefs.getInt("Small Box Open Count Pref", 0));
        tapThrough(new ArrayList<>());

        // The free Small Box must have brought the coins to 150 or more before the Big Box can be
        // paid for.
        int coins = app.activity.coinCount;
        assertTrue(coins >= 150);
        app.click(R.id.fl_big_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        assertEquals(coins - 150, prefs.getInt("Coin Count Pref", 0));
        assertEquals(1, prefs.getInt("Big Box Open Count Pref", 0));
        // The Small Box counts 1 and the Big Box 3, so four boxes are counted in all.
        assertEquals(4, prefs.getInt("Box Open Count Pref", 0));
        assertTrue(tapThrough(new ArrayList<>()).contains("Summary"));
    }

    @Test
    public void bigBoxInNormalModeUsesASavedBigBox() throws Exception {
        AppRun.savedNormalMode();
        AppRun.prefs().edit().putInt("Big Box Count Pref", 1).commit();
        app = AppRun.start();
        SharedPreferences prefs = AppRun.prefs();

        app.click(R.id.fl_big_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        assertEquals(0, prefs.getInt("Big Box Count Pref", -1));
        assertEquals(1, prefs.getInt("Big Box Open Count Pref", 0));
        // A Big Box alone adds 3 to the overall open count.
        assertEquals(3, prefs.getInt("Box Open Count Pref", 0));

        List<BoxItem> items = new ArrayList<>();
        Set<String> screens = tapThrough(items);
        assertTrue(screens.toString(), screens.containsAll(List.of("Coins", "PowerPoint", "NewBrawler", "Summary")));
        // The first item is the coins, and the save started with none.
        assertEquals(items.get(0).itemQuantity, prefs.getInt("Coin Count Pref", 0));
    }

    @Test
    public void megaBoxCosts75Gems() throws Exception {
        AppRun.savedNormalMode();
        AppRun.prefs().edit().putInt("Gem Count Pref", 80).commit();
        app = AppRun.start();
        SharedPreferences prefs = AppRun.prefs();

        app.click(R.id.fl_mega_box_button);
        assertNotNull(app.fragment("PTBoxObtainFragment"));
        // 80 gems less the 75 the box costs leaves 5, and a Mega Box adds 7 to the overall open
        // count.
        assertEquals(5, prefs.getInt("Gem Count Pref", 0));
        assertEquals(1, prefs.getInt("Mega Box Open Count Pref", 0));
        assertEquals(7, prefs.getInt("Box Open Count Pref", 0));

        List<BoxItem> items = new ArrayList<>();
        Set<String> screens = tapThrough(items);
        assertTrue(screens.toString(), screens.containsAll(List.of("Coins", "PowerPoint", "NewBrawler", "Summary")));
        // Starts from the 5 gems left after paying and adds each Gems item the box held.
        int gems = 5;
        for (BoxItem item : items) if (item.itemName.equals("Gems")) gems += item.itemQuantity;
        assertEquals(gems, prefs.getInt("Gem Count Pref", 0));
    }

    @Test
    public void powerPointsGoToThePickedBrawlerUpToWhatItCanTake() throws Exception {
        AppRun.savedNormalMode();
        // Shelly at level 8 with 500 of 550 can take 50 more.
        AppRun.prefs().edit().putInt("Shelly_Level", 8).putInt("Shelly_Exp", 500).commit();
        app = AppRun.start();

        // Offers 220 power points straight from the activity. Shelly is the only brawler, so the
        // grid has one card, and the back button is hidden so the points must be given.
        app.activity.showPowerPointSelectionFragment(220);
        app.idle(1);
        assertNotNull(app.fragment("PTPowerPointSelectionFragment"));
        assertEquals(View.INVISIBLE, app.view(R.id.iv_power_point_selection_back_button).getVisibility());
        GridView grid = app.view(R.id.gv_power_point_selection_list);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        settle();

        assertNull(app.fragment("PTPowerPointSelectionFragment"));
        PTBoxObtainFragment box = app.fragment("PTBoxObtainFragment");
        assertNotNull(box.iv_box_obtain_power_points_value_content.getDrawable());
        // Only 50 of the 220 points fit, which brings Shelly to 550.
        assertEquals(550, AppRun.prefs().getInt("Shelly_Exp", 0));
        tap(box);
        assertNull(app.fragment("PTBoxObtainFragment"));

        // Shelly is full now, so the picker has nobody to offer and closes itself.
        app.activity.showPowerPointSelectionFragment(220);
        app.idle(1);
        assertNull(app.fragment("PTPowerPointSelectionFragment"));
        assertEquals(550, AppRun.prefs().getInt("Shelly_Exp", 0));
    }

    @Test
    public void remainingCounterShowsAfterALastStarPowerOrGadget() throws Exception {
        AppRun.savedNormalMode();
        // A level 9 Shelly takes no power points, and may get a gadget or a star power. The gadget
        // box comes first: a box ending with a gadget holds no star power, while one ending with a
        // star power may also unlock the gadget.
        AppRun.prefs().edit().putInt("Shelly_Level", 9).commit();
        app = AppRun.start();

        for (String kind : new String[] {"Gadget", "StarPower"}) {
            SmallBox smallBox = null;
            // Rolls up to 2000 Small Boxes until one ends with an item of the wanted kind, so that
            // the reveal ends on that screen.
            for (int i = 0; i < 2000 && smallBox == null; i++) {
                SmallBox roll = new SmallBox(app.activity, false);
                if (roll.boxItemList.get(roll.boxItemList.size() - 1).itemTitle.equals(kind)) smallBox = roll;
            }
            // The reveal shows the activity's current box, so currentBox is set before
            // showBoxObtainFragment.
            app.activity.currentBox = smallBox;
            app.activity.showBoxObtainFragment("Box");
            settle();
            PTBoxObtainFragment box = app.fragment("PTBoxObtainFragment");
            // Taps until no items are waiting, so the last item is on screen; then its icon and
            // the remaining counter must both be shown.
            for (int i = 0; i < 20 && !box.obtainedItemList.isEmpty(); i++) tap(box);
            assertTrue(box.obtainedItemList.isEmpty());
            assertNotNull(kind, box.iv_box_obtain_star_power_icon.getDrawable());
            assertNotNull(kind, box.iv_box_obtain_remaining_label_content.getDrawable());
            assertNotNull(kind, box.iv_box_obtain_remaining_value_content.getDrawable());
            tapThrough(new ArrayList<>());
        }
        // The test expects the gadget to be saved and the star power box to take Shelly to level
        // 10.
        assertTrue(AppRun.prefs().getBoolean("Shelly_Gadget", false));
        assertEquals(10, AppRun.prefs().getInt("Shelly_Level", 0));
    }

    private ImageView backgroundIcons() {
        return app.view(R.id.iv_main_background_floating_icons_1);
    }

    /** Lets the animations run, then the app's 275-450 ms timers, and their posts back. */
    private void settle() throws InterruptedException {
        // Five seconds of looper time runs the animations; the 500 ms real sleep outlasts the
        // app's timers, and the short idle after it runs what they posted back.
        app.idle(5);
        Thread.sleep(500);
        app.idle(0.1);
    }

    private void tap(PTBoxObtainFragment box) throws InterruptedException {
        // Clicks through the fragment's own view rather than app.click, so only the settle wait
        // follows the tap.
        box.getView().findViewById(R.id.ll_box_obtain_foreground_click_pane).performClick();
        settle();
    }

    /** Taps the reveal until it closes; collects the revealed items and names the screens seen. */
    private Set<String> tapThrough(List<BoxItem> items) throws InterruptedException {
        Set<String> screens = new HashSet<>();
        // At most 60 taps; the loop returns as soon as the fragment is gone.
        for (int i = 0; i < 60; i++) {
            PTBoxObtainFragment box = app.fragment("PTBoxObtainFragment");
            if (box == null) return screens;
            // Items are replaced on every round, so the caller ends up with the last list received
            // before the box closed.
            items.clear();
            items.addAll(box.receivedItemList);
            // The summary is checked first; the last item's kind is only read while the summary is
            // not yet shown.
            if (box.iv_box_obtain_summary_you_got_text.getDrawable() != null) screens.add("Summary");
            else if (!items.isEmpty()) {
                BoxItem last = items.get(items.size() - 1);
                // Titled items (NewBrawler, Gadget, PowerPoint and the like) use their title,
                // while untitled or Bonus items such as Coins and Gems use their name.
                String kind = last.itemTitle.equals("") || last.itemTitle.equals("Bonus") ? last.itemName : last.itemTitle;
                if (screenView(box, kind).getDrawable() != null) screens.add(kind);
            }
            tap(box);
        }
        // Reached only if 60 taps did not close the box.
        fail("the box did not close");
        return screens;
    }

    private static ImageView screenView(PTBoxObtainFragment box, String kind) {
        // Maps each item kind to the view its screen fills; any other kind, such as Gadget or
        // StarPower, falls to the star power icon.
        switch (kind) {
            case "Coins": case "Gems": return box.iv_box_obtain_coin_gem_icon;
            case "Tickets": case "Doubler": return box.iv_box_obtain_ticket_doubler_icon;
            case "PowerPoint": return box.iv_box_obtain_power_points_value_content;
            case "NewBrawler": return box.iv_box_obtain_new_brawler_name_content;
            default: return box.iv_box_obtain_star_power_icon;
        }
    }
}
