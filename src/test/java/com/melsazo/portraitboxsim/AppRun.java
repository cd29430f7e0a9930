package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts MainActivity from its launcher intent, as Android does, and drives it like a user. */
public class AppRun {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppRun(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saved state that a normal-mode player has after the first open (name given). */
    public static void savedNormalMode() {
        prefs().edit().putBoolean("Is Easy Mode Pref", false).putBoolean("Is Easy Mode Defined Pref", true)
                .putInt("App Open Count Pref", 1).putString("Language Pref", "English")
                .putInt("Last Opened Version Code Pref", 4).commit();
    }

    /** Launches the app and waits for the splash and Remote Config to give way to the home screen. */
    public static AppRun start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppRun run = new AppRun(Robolectric.buildActivity(MainActivity.class, launch).setup());
        run.idle(2);
        return run;
    }

    public void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T fragment(String tag) {
        return (T) activity.getFragmentManager().findFragmentByTag(tag);
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Clicks a view by id and lets the app's animations and posts run. */
    public void click(int id) {
        View v = view(id);
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        v.performClick();
        idle(1);
    }

    /**
     * Clicks and runs the fragment transactions at once, returning the notification's text (null for
     * none): under Robolectric each frame request moves the clock on, so the notification's 3 s fade
     * runs out within the next idle.
     */
    public String clickForNotification(View v) {
        v.performClick();
        return notification();
    }

    public String clickForNotification(int id) {
        return clickForNotification(view(id));
    }

    /** The text of the notification on screen, null for none. */
    public String notification() {
        activity.getFragmentManager().executePendingTransactions();
        Fragment notification = fragment("PTNotificationFragment");
        return notification == null ? null : notification.getArguments().getString("Text");
    }

    /** Taps the box reveal until it closes; its steps wait on real-time java.util.Timers. */
    public void tapThroughReveal() throws InterruptedException {
        for (int i = 0; i < 100 && fragment("PTBoxObtainFragment") != null; i++) {
            Thread.sleep(300);
            click(R.id.ll_box_obtain_foreground_click_pane);
        }
        assertNull(fragment("PTBoxObtainFragment"));
    }

    /** The drawable resource an image was set from, 0 for none. */
    public static int drawableRes(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Stops the app's timers so that one test's ticks don't reach the next. */
    public void stop() {
        if (activity.appTimer != null) activity.appTimer.cancel();
        if (activity.firebaseTimer != null) activity.firebaseTimer.cancel();
        if (activity.adResumeTimer != null) activity.adResumeTimer.cancel();
    }
}
