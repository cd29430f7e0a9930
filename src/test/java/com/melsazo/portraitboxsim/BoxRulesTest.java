/*
 * Checks the item lists that the box classes build from a started app's collection, and how
 * single-item boxes reach the screen. Boxes are constructed directly against app.activity, so
 * their contents follow the preferences that savedCollection commits before the launch. Random
 * boxes are rolled many times: rules that must hold on every roll are asserted inside the loops,
 * and kinds that must turn up at least once are collected into a set and checked at the end.
 * reveal covers the single-item boxes, one tap each.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.box.BigBox;
import com.melsazo.portraitboxsim.box.Box;
import com.melsazo.portraitboxsim.box.DoublerBox;
import com.melsazo.portraitboxsim.box.GadgetBox;
import com.melsazo.portraitboxsim.box.GemBox;
import com.melsazo.portraitboxsim.box.MegaBox;
import com.melsazo.portraitboxsim.box.MultiplierBox;
import com.melsazo.portraitboxsim.box.SmallBox;
import com.melsazo.portraitboxsim.box.StarPowerBox;
import com.melsazo.portraitboxsim.box.TicketsBox;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.fragments.PTBoxObtainFragment;
import com.melsazo.portraitboxsim.support.BoxItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** What the boxes hold, built from a started app's collection, and how single-item boxes are given. */
@RunWith(RobolectricTestRunner.class)
public class BoxRulesTest {
    /**
     * Set by each test through AppRun.start; tearDown skips it while it is still null.
     */
    AppRun app;

    /** Item kinds in the order the boxes list them. */
    static final List<String> KIND_ORDER = List.of("Coins", "PowerPoint", "NewBrawler", "Gadget", "StarPower",
            "Gems", "Tickets", "Doubler");

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    @Test
    public void newBrawlerIsDueAtASavedSequenceCountAndEvery50thBoxPast2500() {
        AppRun.savedNormalMode();
        // Starts the overall count at 2640, with 2642 saved under NewBrawler_5 as a count at which
        // a new brawler is due.
        AppRun.prefs().edit().putInt("Box Open Count Pref", 2640).putInt("NewBrawler_5", 2642).commit();
        app = AppRun.start();
        MainActivity activity = app.activity;

        // Each call adds 1 for a Small Box, 3 for an empty name (a Big Box) or 7 for a Mega Box,
        // and returns whether a new brawler is due within the counts it passed.
        assertFalse(activity.increaseBoxOpenCount("SmallBox"));   // 2641
        assertTrue(activity.increaseBoxOpenCount("SmallBox"));    // 2642, saved in the sequence
        assertFalse(activity.increaseBoxOpenCount(""));           // a Big Box: 2643 to 2645
        assertTrue(activity.increaseBoxOpenCount("MegaBox"));     // 2646 to 2652 passes 2650

        SharedPreferences prefs = AppRun.prefs();
        // 2640 + 1 + 1 + 3 + 7 = 2652; each kind's own counter also rises by one per call.
        assertEquals(2652, prefs.getInt("Box Open Count Pref", 0));
        assertEquals(2, prefs.getInt("Small Box Open Count Pref", 0));
        assertEquals(1, prefs.getInt("Big Box Open Count Pref", 0));
        assertEquals(1, prefs.getInt("Mega Box Open Count Pref", 0));
    }

    @Test
    public void smallBoxGivesCoinsFirstAndOnlyWhatTheCollectionCanTake() {
        savedCollection();
        app = AppRun.start();
        Set<String> seen = new HashSet<>();

        // 300 rounds, each rolling one box that holds no new brawler and one that does.
        for (int i = 0; i < 300; i++) {
            for (boolean isNew : new boolean[] {false, true}) {
                List<BoxItem> items = new SmallBox(app.activity, isNew).boxItemList;
                assertEquals("Coins", items.get(0).itemName);
                assertTrue(items.get(0).itemQuantity >= 14 && items.get(0).itemQuantity <= 50);
                Set<String> powerPointBrawlers = new HashSet<>();
                int newBrawlers = 0;
                for (BoxItem item : items) {
                    seen.add(item.itemTitle + (isNew ? " new" : ""));
                    if (item.itemTitle.equals("PowerPoint")) {
                        // Only Shelly and Colt can take points, since Nita is at level 9 and Bull
                        // is full; each may appear at most once.
                        assertTrue(item.itemName, Set.of("Shelly", "Colt").contains(item.itemName));
                        assertTrue(powerPointBrawlers.add(item.itemName));
                    } else if (item.itemTitle.equals("NewBrawler")) {
                        newBrawlers++;
                        assertNewBrawlerAllowed(item.itemName);
                    } else if (item.itemTitle.equals("Gadget") || item.itemTitle.equals("StarPower")) {
                        assertFalse(isNew);
                        assertEquals("Nita", item.itemName);
                    }
                }
                assertEquals(isNew ? 1 : 0, newBrawlers);
            }
        }
        // Kinds from new-brawler boxes carry a " new" suffix, so Gadget and StarPower must have
        // come from boxes without one.
        assertTrue(seen.toString(), seen.containsAll(List.of("Gadget", "StarPower", "NewBrawler new")));
    }

    @Test
    public void bigAndMegaBoxesMergeTheirRollsWithoutDuplicateUnlocks() {
        savedCollection();
        app = AppRun.start();
        Set<String> seen = new HashSet<>();

        for (int i = 0; i < 60; i++) {
            boolean isNew = i % 2 == 0;
            for (Box box : new Box[] {new BigBox(app.activity, isNew), new MegaBox(app.activity, isNew)}) {
                // A Big Box merges 3 rolls and a Mega Box 7, so the coins are at least 14 per
                // roll: 42 and 98.
                int rolls = box.name.equals("BigBox") ? 3 : 7;
                assertEquals("Coins", box.boxItemList.get(0).itemName);
                assertTrue(box.boxItemList.get(0).itemQuantity >= 14 * rolls);
                Set<String> keys = new HashSet<>();
                int lastKind = -1;
                int newBrawlers = 0;
                for (BoxItem item : box.boxItemList) {
                    String kind = kind(item);
                    seen.add(kind);
                    // Kinds must never go back in KIND_ORDER, so each kind forms one block.
                    assertTrue(kind + " after " + lastKind, KIND_ORDER.indexOf(kind) >= lastKind);
                    lastKind = KIND_ORDER.indexOf(kind);
                    // Star powers are keyed with their number, so Nita's first and second star
                    // power may both appear, while any other repeat fails.
                    String key = kind + item.itemName + (kind.equals("StarPower") ? item.itemQuantity : "");
                    assertTrue("twice: " + key, keys.add(key));
                    if (kind.equals("NewBrawler")) {
                        newBrawlers++;
                        assertNewBrawlerAllowed(item.itemName);
                    }
                }
                assertEquals(isNew ? 1 : 0, newBrawlers);
            }
        }
        // The first six kinds must show up over the 120 boxes; Tickets and Doubler are not
        // required.
        assertTrue(seen.toString(), seen.containsAll(KIND_ORDER.subList(0, 6)));
    }

    @Test
    public void singleItemBoxesAreGivenAtOnceAndCloseWithoutSummary() throws Exception {
        savedCollection();
        // Ten gems to start, so the GemBox of 100 must bring the count to 110.
        AppRun.prefs().edit().putInt("Gem Count Pref", 10).commit();
        app = AppRun.start();
        MainActivity activity = app.activity;
        SharedPreferences prefs = AppRun.prefs();

        reveal(new GemBox(activity, 100), "Gems", f -> f.iv_box_obtain_coin_gem_icon);
        assertEquals(110, prefs.getInt("Gem Count Pref", 0));
        reveal(new TicketsBox(activity, 5), "Tickets", f -> f.iv_box_obtain_ticket_doubler_icon);
        assertEquals(5, prefs.getInt("Ticket Count Pref", 0));
        reveal(new DoublerBox(activity, 1000), "Doubler", f -> f.iv_box_obtain_ticket_doubler_icon);
        assertEquals(1000, prefs.getInt("Doubler Count Pref", 0));
        reveal(new StarPowerBox(activity, "Nita", 2), "StarPower", f -> f.iv_box_obtain_star_power_icon);
        assertTrue(prefs.getBoolean("Nita_StarPower2", false));
        // Only the second star power is unlocked, and it becomes Nita's selected one.
        assertFalse(prefs.getBoolean("Nita_StarPower1", true));
        assertEquals(2, prefs.getInt("Nita_SelectedStarPower", 0));
        // The gadget is shown in GadgetBox mode, on the same star power icon.
        reveal(new GadgetBox(activity, "Nita"), "GadgetBox", f -> f.iv_box_obtain_star_power_icon);
        assertTrue(prefs.getBoolean("Nita_Gadget", false));

        // The trophy road's reward name is the multiplier box's item title, which gives the value.
        reveal(new MultiplierBox(activity, "Multiplier_25"), "Multiplier", f -> f.iv_box_obtain_multiplier_icon);
        // The value 25 becomes both the maximum and the current battle multiplier.
        assertEquals(25, prefs.getInt("Max Battle Multiplier Pref", 0));
        assertEquals(25, prefs.getInt("Current Battle Multiplier Pref", 0));
    }

    /**
     * Shelly (level 8) and Colt (level 7, gadget owned) can take power points; Nita (level 9) can
     * get a gadget or star power; Bull (level 8, full, gadget owned) gets nothing.
     */
    private static void savedCollection() {
        // Normal mode first, then the brawlers of the collection; all of it is committed before
        // the app is launched.
        AppRun.savedNormalMode();
        AppRun.prefs().edit().putInt("Shelly_Level", 8).putBoolean("Shelly_Gadget", true)
                .putBoolean("Colt_Available", true).putInt("Colt_Level", 7).putBoolean("Colt_Gadget", true)
                .putBoolean("Nita_Available", true).putInt("Nita_Level", 9)
                .putBoolean("Bull_Available", true).putInt("Bull_Level", 8).putInt("Bull_Exp", 550)
                .putBoolean("Bull_Gadget", true).commit();
    }

    /** In normal mode a box's new brawler is a locked one that is not won on the trophy road. */
    private void assertNewBrawlerAllowed(String name) {
        // The brawler is looked up by name; it must still be locked and of neither excluded
        // rarity, and Gale and Surge are excluded by name.
        Brawler brawler = app.activity.brawlerCollection.getBrawlerFromName(name);
        assertFalse(name, brawler.available);
        assertFalse(name, brawler.rarity.equals("TrophyRoadReward") || brawler.rarity.equals("StartingBrawler"));
        assertFalse(name, name.equals("Gale") || name.equals("Surge"));
    }

    private static String kind(BoxItem item) {
        // Same kind rule as BoxOpeningTest's tapThrough: titled items use their title, untitled or
        // Bonus items their name.
        return item.itemTitle.equals("") || item.itemTitle.equals("Bonus") ? item.itemName : item.itemTitle;
    }

    /** Shows a box as the shop and the trophy road do, checks its item is on screen, and taps once. */
    private void reveal(Box box, String mode, Function<PTBoxObtainFragment, ImageView> screen) throws InterruptedException {
        // currentBox is set before the fragment is shown, since the fragment reveals the current
        // box.
        app.activity.currentBox = box;
        app.activity.showBoxObtainFragment(mode);
        app.idle(5);
        PTBoxObtainFragment shown = app.fragment("PTBoxObtainFragment");
        assertNotNull(mode, shown);
        // A single-item box hands over its item at once, with no tap needed.
        assertEquals(mode, 1, shown.receivedItemList.size());
        assertNotNull(mode, screen.apply(shown).getDrawable());
        // Lets the fragment's real-time timers run before the single tap, which must close the box
        // without a summary screen.
        Thread.sleep(500);
        app.idle(0.1);
        shown.getView().findViewById(R.id.ll_box_obtain_foreground_click_pane).performClick();
        app.idle(1);
        assertNull(mode, app.fragment("PTBoxObtainFragment"));
    }
}
