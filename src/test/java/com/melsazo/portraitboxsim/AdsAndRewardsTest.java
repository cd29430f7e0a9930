/*
 * Robolectric tests that drive the running app through the AppRun helper. Each test seeds
 * preferences, starts the activity, taps views by id and then reads back preferences, fragments
 * and activity fields. A watched ad is modelled by adClosed, which pauses and resumes the
 * activity; the reward or follow-up screen shows only after that. offer forces the video offers
 * into a chosen order, and waitFor lets the app's timer run in real time until a condition holds.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsazo.portraitboxsim.fragments.AdCountdownFragment;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.support.VideoRewardsCollection;
import com.melsazo.portraitboxsim.support.VideoRewardsItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Video rewards (J32), interstitials after an action and the banner (J45). */
@RunWith(RobolectricTestRunner.class)
public class AdsAndRewardsTest {
    /**
     * Set inside each test, so it is null if a test fails before start returns.
     */
    AppRun app;

    @Before
    public void audioPlays() {
        // Robolectric's MediaPlayer decodes nothing; with media info it plays, so music can be seen to stop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void tearDown() {
        // The null check matters because a failure in savedNormalMode or start leaves app unset.
        if (app != null) app.stop();
    }

    @Test
    public void watchingAVideoGivesTheRewardOnReturn() throws Exception {
        AppRun.savedNormalMode();
        app = AppRun.start();
        offer("Gems");
        app.click(R.id.fl_rewards_button);
        assertNotNull(app.fragment("PTVideoRewardsFragment"));

        app.click(R.id.fl_video_rewards_item_watch_button_1);
        // Tapping watch alone credits nothing; the gem count stays 0 until the app pauses and
        // resumes.
        assertEquals(0, AppRun.prefs().getInt("Gem Count Pref", 0));
        adClosed();

        Fragment box = app.fragment("PTBoxObtainFragment");
        assertEquals("Gems", box.getArguments().getString("Mode"));
        // The Gems reward adds 150 gems and opens the box screen in Gems mode.
        assertEquals(150, AppRun.prefs().getInt("Gem Count Pref", 0));
        assertTrue(app.activity.currentVideoRewardsList.get(0).collected);
        // The screen's next tick of the app timer greys the button out.
        ImageView button = app.view(R.id.iv_video_rewards_item_watch_button_background_1);
        // Three seconds gives waitFor up to 30 polls of 100 ms each.
        waitFor(() -> AppRun.drawableRes(button) == R.drawable.video_reward_button_background_inactive, 3);

        // A collected reward tells when new ones come, and is not given twice.
        app.view(R.id.fl_video_rewards_item_watch_button_1).performClick();
        // The message is built with an empty time, and trim cuts its trailing blank, so only the
        // fixed start of the text is compared, whatever time follows.
        assertTrue(app.notification().startsWith(TextRetriever.getString_NewRewardsIn("English", "").trim()));
        adClosed();
        assertEquals(150, AppRun.prefs().getInt("Gem Count Pref", 0));

        // When the five minutes are up the timer brings three new rewards to watch.
        app.activity.videoRewardsTime = 1;
        waitFor(() -> app.activity.videoRewardsTime > 1, 3);
        assertFalse(app.activity.currentVideoRewardsList.get(0).collected);
        waitFor(() -> AppRun.drawableRes(button) == R.drawable.video_reward_button_background, 3);
    }

    @Test
    public void eachRewardOpensItsScreen() throws Exception {
        AppRun.savedNormalMode();
        app = AppRun.start();
        // Pinning all three slots ties each item position to a known reward.
        offer("Coins", "Doubler", "PowerPoints");
        app.click(R.id.fl_rewards_button);

        app.click(R.id.fl_video_rewards_item_watch_button_1);
        adClosed();
        assertEquals("Coins", app.fragment("PTBoxObtainFragment").getArguments().getString("Mode"));
        assertEquals("CoinBox", app.activity.currentBox.name);

        // The second item is tapped on its body, not its watch button, and still leads to the ad.
        app.click(R.id.fl_video_rewards_item_2);
        adClosed();
        assertEquals("Doubler", app.fragment("PTBoxObtainFragment").getArguments().getString("Mode"));
        // The Doubler reward stores 2000 in the doubler count.
        assertEquals(2000, AppRun.prefs().getInt("Doubler Count Pref", 0));

        app.click(R.id.fl_video_rewards_item_watch_button_3);
        adClosed();
        assertEquals(250, app.fragment("PTPowerPointSelectionFragment").getArguments().getInt("PowerPointValue"));

        // A fresh draw replaces the list, so only the new MegaBox item should end up collected, as
        // the loop below checks.
        offer("MegaBox");
        app.click(R.id.fl_video_rewards_item_watch_button_1);
        adClosed();
        assertEquals("Box", app.fragment("PTBoxObtainFragment").getArguments().getString("Mode"));
        assertEquals("MegaBox", app.activity.currentBox.name);
        assertEquals(1, AppRun.prefs().getInt("Mega Box Open Count Pref", 0));
        // For every item, collected must be true exactly when its name is MegaBox.
        for (VideoRewardsItem item : app.activity.currentVideoRewardsList) assertEquals(item.name.equals("MegaBox"), item.collected);
    }

    @Test
    public void closingABoxShowsAnInterstitialOnceTheIntervalHasPassed() throws Exception {
        AppRun.savedNormalMode();
        // Coins are seeded so the gem purchases below can go through.
        AppRun.prefs().edit().putInt("Coin Count Pref", 5000).commit();
        app = AppRun.start();
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        // mp2 must be playing before any ad, so that its later null value shows the ad stopped the
        // music.
        assertTrue(app.activity.mp2.isPlaying());

        // Within the Remote Config interval (95 s) no ad comes.
        buyGemsAndClose();
        assertEquals(1, AppRun.prefs().getInt("Total Action Count Pref", 0));
        assertTrue(app.activity.mp2.isPlaying());

        // With the interval at zero, the next action is due for an interstitial.
        app.activity.interstitialIntervalTime = 0;
        buyGemsAndClose();
        assertEquals(2, AppRun.prefs().getInt("Total Action Count Pref", 0));
        // The ad shows: music stops and button sounds stay silent until the app comes back.
        assertNull(app.activity.mp2);
        // A tab tap would normally play a button sound through mp; while the ad is up mp stays
        // null.
        app.click(R.id.iv_bottom_bar_tab_3_icon);
        assertNull(app.activity.mp);
        adClosed();
        assertTrue(app.activity.mp2.isPlaying());
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        assertNotNull(app.activity.mp);
    }

    @Test
    public void countdownComesFirstAndTapsOnItOrADuePersonalAdShowTheHomeAd() throws Exception {
        AppRun.savedNormalMode();
        AppRun.prefs().edit().putInt("Coin Count Pref", 5000).putBoolean("Is Personal Ad Available Pref", true)
                .putInt("Personal Ad Appear Count", 3).commit();
        app = AppRun.start();
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        app.activity.interstitialIntervalTime = 0;
        // Strength 0 keeps the personal ad from coming first, so the action goes to the countdown.
        app.activity.personalAdStrength = 0;
        app.activity.isCountdownForUnity = true;
        app.activity.countdownPercentageForUnity = 1;

        // 3-2-1, then the interstitial.
        buyGemsAndClose();
        assertNotNull(app.fragment("AdCountdownFragment"));
        assertTrue(app.activity.mp2.isPlaying());
        // The countdown gets up to 6 s; music keeps playing during it and stops only when the
        // interstitial follows.
        waitFor(() -> app.fragment("AdCountdownFragment") == null, 6);
        assertNull(app.activity.mp2);
        assertNull(app.fragment("PTHomeAdFragment"));
        adClosed();

        // Three taps in the last second show the home ad instead.
        app.activity.isCountdownForFacebook = true;
        app.activity.countdownPercentageForFacebook = 1;
        buyGemsAndClose();
        // countdown reaching 1 marks the last second, when the taps below count.
        waitFor(() -> ((AdCountdownFragment) app.fragment("AdCountdownFragment")).countdown == 1, 4);
        for (int i = 0; i < 3; i++) app.view(R.id.ll_ad_countdown_front_overlay).performClick();
        waitFor(() -> app.fragment("AdCountdownFragment") == null, 3);
        assertNotNull(app.fragment("PTHomeAdFragment"));
        assertTrue(app.activity.mp2.isPlaying());

        // A due personal ad comes instead of any countdown; the fourth is the last.
        app.click(R.id.iv_home_ad_close_button);
        // Strength 1 makes the personal ad due, so it comes before any countdown.
        app.activity.personalAdStrength = 1;
        buyGemsAndClose();
        assertNotNull(app.fragment("PTHomeAdFragment"));
        assertNull(app.fragment("AdCountdownFragment"));
        assertEquals(4, AppRun.prefs().getInt("Personal Ad Appear Count", 0));
        assertFalse(AppRun.prefs().getBoolean("Is Personal Ad Available Pref", true));
    }

    @Test
    public void bannerShowsWhereTheSettingsPutIt() {
        AppRun.savedNormalMode();
        // The preference marks the banner position as fixed at Top.
        AppRun.prefs().edit().putBoolean("Is Banner Position Defined Pref", true).putString("Fixed Banner Position Pref", "Top").commit();
        app = AppRun.start();
        RelativeLayout container = app.view(R.id.rl_facebook_banner_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        // ALIGN_PARENT_TOP set to TRUE means the banner is pinned to the container's top.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(View.GONE, app.view(R.id.ll_banner_ad_cover_bottom).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.ll_banner_ad_cover_top).getVisibility());
        assertEquals(View.GONE, app.view(R.id.ll_ad_bar_background_bottom).getVisibility());
        // The top overlay image is left without a drawable when the banner sits at the top.
        assertNull(((ImageView) app.view(R.id.iv_ad_bar_overlay_top)).getDrawable());
    }

    /** The app's timer has drawn its first offers; then the offers are redrawn until they begin with the given ones. */
    private void offer(String... names) throws InterruptedException {
        // Waiting for the timer's first draw keeps it from overwriting the list set below.
        waitFor(() -> app.activity.videoRewardsTime > 0, 5);
        ArrayList<VideoRewardsItem> list;
        do {
            // The loop has no bound and ends only on a matching draw, so the names must be ones
            // get3RandomRewardItems can return in those positions.
            list = VideoRewardsCollection.get3RandomRewardItems();
        } while (!startsWith(list, names));
        app.activity.currentVideoRewardsList = list;
        // Idling one second lets the screen redraw with the new list.
        app.idle(1);
    }

    private static boolean startsWith(ArrayList<VideoRewardsItem> list, String[] names) {
        // Only the first names.length items are compared; the list must hold at least that many.
        for (int i = 0; i < names.length; i++) if (!list.get(i).name.equals(names[i])) return false;
        return true;
    }

    /** The ad's own screen was in front: the app pauses and comes back. */
    private void adClosed() {
        // Pausing then resuming stands for the ad's screen covering the app and leaving; idling
        // two seconds lets the follow-up work run.
        app.controller.pause().resume();
        app.idle(2);
    }

    /** Buys 100 gems in the shop and taps the reveal screen until it closes. */
    private void buyGemsAndClose() throws InterruptedException {
        // Buying the gem special offer counts as one action toward the interstitial.
        app.click(R.id.iv_shop_special_offer_item_gems);
        app.tapThroughReveal();
    }

    private void waitFor(BooleanSupplier condition, double seconds) throws InterruptedException {
        // Each round sleeps 100 ms and idles 0.1 s, so seconds times 10 rounds at most; the loop
        // stops as soon as the condition holds.
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.idle(0.1);
        }
        // The test fails here if the condition is still false when time runs out.
        assertTrue(condition.getAsBoolean());
    }
}
