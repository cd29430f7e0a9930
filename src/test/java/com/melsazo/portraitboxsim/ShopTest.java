/*
 * Exercises the shop tab of the running app: special offers, daily deals and skin tiles. The shop
 * is stocked by the app timer's first real-time tick, so every test waits for shopRefreshTime to
 * turn positive before it looks at the shop. The tests click offers and tiles, then check the
 * debit saved to preferences, the reveal fragment's Mode argument, and the grant after
 * tapThroughReveal. Deal and skin slots are container views whose first child is the tile, and
 * slot i matches index i of the activity's shopDailyDealsList or shopSkinList.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melsazo.portraitboxsim.box.BigBox;
import com.melsazo.portraitboxsim.box.MegaBox;
import com.melsazo.portraitboxsim.box.NewSkinBox;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.ShopItem;
import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The shop tab: special offers, daily deals and skins. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Slot order follows list order: DEAL_SLOTS[i] holds the tile for shopDailyDealsList.get(i),
     * which is how the tests find a deal's tile from its list index.
     */
    private static final int[] DEAL_SLOTS = {R.id.ll_shop_daily_deals_item_1, R.id.ll_shop_daily_deals_item_2,
            R.id.ll_shop_daily_deals_item_3, R.id.ll_shop_daily_deals_item_4, R.id.ll_shop_daily_deals_item_5,
            R.id.ll_shop_daily_deals_item_6};
    private static final int[] SKIN_SLOTS = {R.id.ll_shop_skin_item_1, R.id.ll_shop_skin_item_2,
            R.id.ll_shop_skin_item_3, R.id.ll_shop_skin_item_4, R.id.ll_shop_skin_item_5, R.id.ll_shop_skin_item_6};

    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    /** Waits for the app timer's first (real-time) tick, which stocks the shop's deals and skins. */
    private void awaitShopStock() throws InterruptedException {
        // Polls for at most 50 rounds of 100 ms, about five seconds of real time. The looper is
        // idled each round so the tick posted by the timer thread can run on the main thread.
        for (int i = 0; i < 50 && app.activity.shopRefreshTime <= 0; i++) {
            Thread.sleep(100);
            app.idle(0.1);
        }
        assertTrue(app.activity.shopRefreshTime > 0);
    }

    private void openShop() throws InterruptedException {
        // The stock is awaited before the tab opens, so the shop fragment builds its tiles from
        // filled lists.
        awaitShopStock();
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        assertNotNull(app.fragment("PTShopFragment"));
    }

    /** The tile the shop put into a daily-deal or skin slot. */
    private View tile(int slotId) {
        return ((ViewGroup) app.view(slotId)).getChildAt(0);
    }

    private String revealMode() {
        return app.fragment("PTBoxObtainFragment").getArguments().getString("Mode");
    }

    private static int drawableOf(View v, int imageId) {
        return AppRun.drawableRes(v.findViewById(imageId));
    }

    @Test
    public void specialOffersAreRefusedWhenShort() throws InterruptedException {
        AppRun.savedNormalMode();
        app = AppRun.start();
        openShop();
        String gems = TextRetriever.getString_InsufficientGems("English");
        String coins = TextRetriever.getString_InsufficientCoins("English");
        String starPoints = TextRetriever.getString_InsufficientStarPoints("English");
        int[] offers = {R.id.iv_shop_special_offer_item_coins, R.id.iv_shop_special_offer_item_gems,
                R.id.iv_shop_special_offer_item_power_points, R.id.iv_shop_special_offer_item_doubler,
                R.id.iv_shop_special_offer_item_big_box, R.id.iv_shop_special_offer_item_mega_box};
        // Each refusal matches the offer at the same index. Coins, power points and the doubler
        // are paid in gems, the gems offer in coins, and both boxes in star points, and a fresh
        // normal save holds none of these.
        String[] refusals = {gems, coins, gems, gems, starPoints, starPoints};
        for (int i = 0; i < offers.length; i++) {
            assertEquals(refusals[i], app.clickForNotification(app.view(offers[i])));
        }
        app.idle(1);
        assertNull(app.fragment("PTBoxObtainFragment"));
        assertNull(app.fragment("PTPowerPointSelectionFragment"));
        assertEquals(0, app.activity.boxOpenCount);
        assertEquals(0, app.activity.gemCount + app.activity.coinCount + app.activity.starPointCount);
    }

    @Test
    public void specialOffersDeliverWhatTheyCost() throws InterruptedException {
        AppRun.savedNormalMode();
        // The balances are chosen so the six purchases below drain them exactly. Coins go 1200 to
        // 0 for 100 gems (245 to 345). Gems go 345 to 245 for 1000 coins, then 245 to 195 for the
        // doubler, then 195 to 100 for power points. Star points go 2000 to 1500 for the Big Box,
        // then 1500 to 0 for the Mega Box.
        AppRun.prefs().edit().putInt("Gem Count Pref", 245).putInt("Coin Count Pref", 1200)
                .putInt("Star Point Count Pref", 2000).commit();
        app = AppRun.start();
        openShop();
        SharedPreferences prefs = AppRun.prefs();

        app.click(R.id.iv_shop_special_offer_item_gems);
        // The price is saved as soon as the offer is clicked, before the reveal, while the gems
        // themselves are only checked after tapThroughReveal.
        assertEquals(0, prefs.getInt("Coin Count Pref", -1));
        assertEquals("Gems", revealMode());
        app.tapThroughReveal();
        assertEquals(345, prefs.getInt("Gem Count Pref", -1));

        app.click(R.id.iv_shop_special_offer_item_coins);
        assertEquals(245, prefs.getInt("Gem Count Pref", -1));
        assertEquals("Coins", revealMode());
        app.tapThroughReveal();
        assertEquals(1000, prefs.getInt("Coin Count Pref", -1));

        app.click(R.id.iv_shop_special_offer_item_doubler);
        assertEquals(195, prefs.getInt("Gem Count Pref", -1));
        app.tapThroughReveal();
        assertEquals(1000, prefs.getInt("Doubler Count Pref", -1));

        // The gems go first; the picker then hands the 220 points to the brawler tapped
        app.click(R.id.iv_shop_special_offer_item_power_points);
        assertEquals(100, prefs.getInt("Gem Count Pref", -1));
        GridView picker = app.view(R.id.gv_power_point_selection_list);
        // Tapping the first picker row gives the points to Shelly, as the Shelly_Exp check of 220
        // confirms.
        picker.getChildAt(0).performClick();
        app.idle(1);
        assertNull(app.fragment("PTPowerPointSelectionFragment"));
        assertEquals("PowerPoint", revealMode());
        app.tapThroughReveal();
        assertEquals(220, prefs.getInt("Shelly_Exp", -1));

        app.click(R.id.iv_shop_special_offer_item_big_box);
        assertEquals(1500, prefs.getInt("Star Point Count Pref", -1));
        // Boxes are not tapped through: the open count is already saved while the reveal is still
        // showing.
        assertTrue(app.activity.currentBox instanceof BigBox);
        assertEquals("Box", revealMode());
        assertEquals(1, prefs.getInt("Big Box Open Count Pref", -1));

        app.click(R.id.iv_shop_special_offer_item_mega_box);
        assertEquals(0, prefs.getInt("Star Point Count Pref", -1));
        assertTrue(app.activity.currentBox instanceof MegaBox);
        assertEquals("Box", revealMode());
        assertEquals(1, prefs.getInt("Mega Box Open Count Pref", -1));
    }

    @Test
    public void dailyDealIsBoughtOnceAndRefreshesOnTheTimer() throws InterruptedException {
        AppRun.savedNormalMode();
        // Shelly at power 9 is offered both star powers (2000 coins each) and her gadget (1000 coins)
        AppRun.prefs().edit().putInt("Shelly_Level", 9).putInt("Coin Count Pref", 1000).commit();
        app = AppRun.start();
        openShop();
        ArrayList<ShopItem> deals = app.activity.shopDailyDealsList;
        // At power 9 Shelly is offered three deals: two star powers and one gadget. The 1000 coins
        // cover the gadget but not a 2000-coin star power.
        assertEquals(3, deals.size());
        int gadget = -1, starPower = -1;
        // Any deal that is not the gadget is a star power, so starPower ends as the last such
        // index; either one serves for the refusal check.
        for (int i = 0; i < deals.size(); i++) {
            if (deals.get(i).type.equals("Gadget")) gadget = i;
            else starPower = i;
        }

        // The refused star power must leave coinCount at 1000.
        assertEquals(TextRetriever.getString_InsufficientCoins("English"),
                app.clickForNotification(tile(DEAL_SLOTS[starPower])));
        assertEquals(1000, app.activity.coinCount);

        tile(DEAL_SLOTS[gadget]).performClick();
        app.idle(1);
        assertEquals(0, AppRun.prefs().getInt("Coin Count Pref", -1));
        assertEquals("GadgetBox", revealMode());
        app.tapThroughReveal();
        assertTrue(AppRun.prefs().getBoolean("Shelly_Gadget", false));
        View bought = tile(DEAL_SLOTS[gadget]);
        assertEquals(View.VISIBLE, bought.findViewById(R.id.iv_shop_item_purchased_overlay).getVisibility());
        // A bought tile shows its purchased overlay, and tapping it again only gives the Purchased
        // notice without charging.
        assertEquals(TextRetriever.getString_Purchased("English"), app.clickForNotification(bought));
        assertEquals(0, app.activity.coinCount);

        // The shop timer counts down each second; at zero it draws new deals and skins
        ArrayList<Skin> skins = app.activity.shopSkinList;
        // Setting the countdown to 1 makes the next real-time tick reach zero and restock the
        // shop. The refresh is detected by list identity, because it replaces the list objects,
        // and the wait is at most 20 rounds of 250 ms.
        app.activity.shopRefreshTime = 1;
        for (int i = 0; i < 20 && app.activity.shopDailyDealsList == deals; i++) {
            Thread.sleep(250);
            app.idle(0.1);
        }
        assertTrue(app.activity.shopDailyDealsList != deals);
        assertTrue(app.activity.shopSkinList != skins);
        // Only two deals remain, both star powers, and their fresh tiles hide the purchased
        // overlay again.
        assertEquals(2, app.activity.shopDailyDealsList.size()); // the owned gadget is no longer offered
        for (int i = 0; i < 2; i++) {
            assertEquals("StarPower", app.activity.shopDailyDealsList.get(i).type);
            assertEquals(View.INVISIBLE,
                    tile(DEAL_SLOTS[i]).findViewById(R.id.iv_shop_item_purchased_overlay).getVisibility());
        }
    }

    @Test
    public void skinIsBoughtFromItsTileAndKeptAfterRestart() throws InterruptedException {
        AppRun.savedNormalMode();
        // Colt owned; all skins but Shelly's Bandita (30 gems) and Colt's Outlaw (500 star points) owned
        SharedPreferences.Editor edit = AppRun.prefs().edit().putInt("Gem Count Pref", 30)
                .putBoolean("Colt_Available", true).putInt("Colt_Level", 1);
        for (String owned : new String[]{"ShellyStar", "ShellyWitch", "ShellyPSG", "ColtRockstar",
                "ColtRoyalAgent", "ColtCorsair"}) {
            edit.putBoolean(owned + "_Skin", true);
        }
        edit.commit();
        app = AppRun.start();
        openShop();
        ArrayList<Skin> skins = app.activity.shopSkinList;
        assertEquals(2, skins.size());
        // bandita is the list index of the Bandita skin, and 1 - bandita is the index of the
        // Outlaw.
        int bandita = skins.get(0).name.equals("ShellyBandita") ? 0 : 1;

        // 0 star points: the buy button stays inactive and refuses
        tile(SKIN_SLOTS[1 - bandita]).performClick();
        app.idle(1);
        View confirm = app.fragment("SkinPurchaseConfirmationFragment").getView();
        assertEquals(R.drawable.skin_purchase_confirmation_buy_button_background_inactive,
                drawableOf(confirm, R.id.iv_skin_purchase_confirmation_buy_button_background));
        assertEquals(TextRetriever.getString_InsufficientStarPoints("English"),
                app.clickForNotification(confirm.findViewById(R.id.fl_skin_purchase_confirmation_buy_button)));
        assertNull(app.fragment("PTBoxObtainFragment"));
        app.click(R.id.iv_skin_purchase_confirmation_close_button);
        assertNull(app.fragment("SkinPurchaseConfirmationFragment"));

        // promoPrice may sit below the list price after a discount, so the expected gem balance is
        // computed from it and not from the 30 gems seeded.
        int price = skins.get(bandita).promoPrice;
        tile(SKIN_SLOTS[bandita]).performClick();
        app.idle(1);
        confirm = app.fragment("SkinPurchaseConfirmationFragment").getView();
        assertEquals(R.drawable.skin_purchase_confirmation_buy_button_background,
                drawableOf(confirm, R.id.iv_skin_purchase_confirmation_buy_button_background));
        app.click(R.id.fl_skin_purchase_confirmation_buy_button);
        assertEquals(30 - price, AppRun.prefs().getInt("Gem Count Pref", -1));
        assertNull(app.fragment("SkinPurchaseConfirmationFragment"));
        assertEquals("NewSkin", revealMode());
        assertTrue(app.activity.currentBox instanceof NewSkinBox);
        app.tapThroughReveal();

        // Restarting rebuilds the app from saved preferences. The purchase must survive as an
        // available Bandita at index 1 of Shelly's skin list, and the restocked shop may then sell
        // only the Outlaw.
        app.stop();
        app = AppRun.start();
        awaitShopStock();
        Skin bought = app.activity.brawlerCollection.getBrawlerFromName("Shelly").skinList.get(1);
        assertEquals("ShellyBandita", bought.name);
        assertTrue(bought.available);
        assertEquals(1, app.activity.shopSkinList.size()); // only the Outlaw is left to sell
    }

    @Test
    public void gemSkinsInTheShopCanBeDiscounted() throws InterruptedException {
        AppRun.savedNormalMode(); // Shelly's four skins, all sold for gems
        app = AppRun.start();
        awaitShopStock();
        Skin discounted = null;
        // Each refresh gives no discount with chance 0.7^3 * 0.4 < 0.14; 40 refreshes all without one: < 1e-34
        for (int i = 0; i < 40 && discounted == null; i++) {
            // Calling setupShopSkinList directly draws a new skin list at once, without waiting
            // for the timer countdown.
            app.activity.setupShopSkinList();
            for (Skin skin : app.activity.shopSkinList) {
                assertEquals("Gem", skin.currency);
                if (skin.promoPrice < skin.price) discounted = skin;
            }
        }
        assertNotNull(discounted);
        openShop();
        int slot = app.activity.shopSkinList.indexOf(discounted);
        // The price-tag drawable is looked up by name from the promo price, for example
        // shop_item_skin_price_ followed by the discounted amount, so the assert proves the tile
        // shows the reduced price.
        int tag = app.activity.getResources().getIdentifier("shop_item_skin_price_" + discounted.promoPrice,
                "drawable", app.activity.getPackageName());
        assertEquals(tag, drawableOf(tile(SKIN_SLOTS[slot]), R.id.iv_skin_shop_item_price_tag_content));
    }
}
