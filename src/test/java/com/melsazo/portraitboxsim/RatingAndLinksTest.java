/*
 * Drives the running app through AppRun in Robolectric to check the profile's ways out of it: the
 * rating request, the more-apps ad and the disclaimer links. Each test seeds shared preferences,
 * starts the activity, clicks views, and then checks the fragments shown, the notification text,
 * the saved preferences and the VIEW intents the activity started. nextStartedUri reads those
 * intents from the activity's shadow, and tearDown stops the run after every test.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melsazo.portraitboxsim.fragments.PTRatingRequestFragment;
import com.melsazo.portraitboxsim.support.TextRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile's links out of the app: rating, more apps and the disclaimer. */
@RunWith(RobolectricTestRunner.class)
public class RatingAndLinksTest {
    AppRun app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    @Test
    public void ratingPopupAfterEnoughActionsAndRateFromProfile() throws InterruptedException {
        AppRun.savedNormalMode();
        // With 29 actions saved, one purchase makes 30. Here that purchase is the gems offer,
        // which costs 1200 coins, and the popup is expected to open in "Popup" mode at that count.
        AppRun.prefs().edit().putInt("Total Action Count Pref", 29).putInt("Coin Count Pref", 1200).commit();
        app = AppRun.start();
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        app.click(R.id.iv_shop_special_offer_item_gems);
        app.tapThroughReveal();
        assertEquals(30, AppRun.prefs().getInt("Total Action Count Pref", 0));
        PTRatingRequestFragment popup = app.fragment("PTRatingRequestFragment");
        assertEquals("Popup", popup.mode);
        app.click(R.id.fl_rating_request_never_button);
        assertNull(app.fragment("PTRatingRequestFragment"));
        assertFalse(AppRun.prefs().getBoolean("Is Rating Request Display Available Pref", true));

        app.click(R.id.iv_bottom_bar_tab_3_icon);
        // With checkActivities(true), Robolectric's startActivity throws when no activity resolves
        // the intent, so the market link fails and the app shows its failed-to-open notification
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        app.click(R.id.fl_rateus_button);
        assertEquals(TextRetriever.getString_FailedToOpenAppMarket("English"), app.clickForNotification(R.id.fl_rating_request_rateit_button));

        // With the check off, the VIEW intent is recorded rather than resolved, so nextStartedUri
        // can read its URI.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        app.click(R.id.fl_rateus_button);
        // Opened from the profile's rate button, the same fragment runs in "Button" mode.
        assertEquals("Button", ((PTRatingRequestFragment) app.fragment("PTRatingRequestFragment")).mode);
        app.click(R.id.fl_rating_request_rateit_button);
        assertEquals("market://details?id=com.melsazo.portraitboxsim", nextStartedUri());
        assertNull(app.fragment("PTRatingRequestFragment"));
    }

    @Test
    public void moreAppsAndPolicyButtonsOpenTheirScreens() {
        AppRun.savedNormalMode();
        // The more button is expected to be visible only because this flag is seeded true, and the
        // ad button clears it again.
        AppRun.prefs().edit().putBoolean("Is Personal Ad Available Pref", true).commit();
        app = AppRun.start();
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        app.click(R.id.iv_bottom_bar_tab_3_icon);
        assertEquals(View.VISIBLE, app.view(R.id.iv_profile_more_button).getVisibility());

        app.click(R.id.iv_profile_more_button);
        assertNotNull(app.fragment("PTHomeAdFragment"));
        app.click(R.id.fl_home_ad_button);
        assertEquals("market://details?id=com.example.chestsim", nextStartedUri());
        assertNull(app.fragment("PTHomeAdFragment"));
        assertFalse(AppRun.prefs().getBoolean("Is Personal Ad Available Pref", true));

        assertEquals(View.VISIBLE, app.view(R.id.iv_profile_policy_button).getVisibility());
        app.click(R.id.iv_profile_policy_button);
        assertNotNull(app.fragment("PTDisclaimerFragment"));
    }

    @Test
    public void easyModePolicyButtonOpensDisclaimerAndBattleIsComingSoon() {
        // These prefs are seeded by hand instead of through savedNormalMode, so the app starts in
        // easy mode with the language already chosen.
        AppRun.prefs().edit().putBoolean("Is Easy Mode Pref", true).putBoolean("Is Easy Mode Defined Pref", true)
                .putInt("App Open Count Pref", 1).putString("Language Pref", "English")
                .putInt("Last Opened Version Code Pref", 4).commit();
        app = AppRun.start();
        app.click(R.id.fl_policy_button);
        assertNotNull(app.fragment("PTDisclaimerFragment"));
        app.click(R.id.fl_disclaimer_fan_content_policy_button);
        // Only the path is compared, so the host of the link is not pinned by this test.
        assertEquals("/fan-content-policy/", Uri.parse(nextStartedUri()).getPath());
        app.click(R.id.fl_disclaimer_privacy_policy_button);
        assertEquals("/apps/privacy_boxsim.html", Uri.parse(nextStartedUri()).getPath());
        app.click(R.id.ll_disclaimer_background);
        assertNull(app.fragment("PTDisclaimerFragment"));

        assertEquals(TextRetriever.getString_BattleSimulatorComingSoon("English"), app.clickForNotification(R.id.iv_bottom_bar_tab_4_icon));
        // The extra second of idling gives any delayed transaction time to run; BattleFragment
        // must still be absent and the selected tab must stay 3.
        app.idle(1);
        assertNull(app.fragment("BattleFragment"));
        assertEquals(3, app.activity.tab);
    }

    private String nextStartedUri() {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
        // next activity started after the one before.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

}
