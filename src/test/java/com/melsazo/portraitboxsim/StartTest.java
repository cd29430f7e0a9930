/*
 * Robolectric tests of startup through AppRun: a first start initialises the activity, shows the
 * profile, top bar and bottom bar fragments, and opens the name editor once the disclaimer OK
 * button is clicked; a start after AppRun.savedNormalMode shows the profile without that editor.
 * Each test also checks the open counter in AppRun.prefs().
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: from the launcher intent to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    AppRun app;

    @After
    public void tearDown() {
        // app stays null if a test fails before AppRun.start returns.
        if (app != null) app.stop();
    }

    @Test
    public void firstOpenReachesHomeAndAsksForName() {
        app = AppRun.start();
        assertTrue(app.activity.isInitialized);
        assertNotNull(app.fragment("PTProfileFragment"));
        assertNotNull(app.fragment("TopBarFragment"));
        assertNotNull(app.fragment("BottomBarFragment"));
        app.click(R.id.fl_disclaimer_ok_button);
        assertNotNull(app.fragment("EditNameFragment"));
        assertEquals(1, AppRun.prefs().getInt("App Open Count Pref", 0));
    }

    @Test
    public void laterOpenHasNoNamePrompt() {
        AppRun.savedNormalMode();
        app = AppRun.start();
        assertNotNull(app.fragment("PTProfileFragment"));
        assertNull(app.fragment("EditNameFragment"));
        assertEquals(2, AppRun.prefs().getInt("App Open Count Pref", 0));
    }
}
