/*
 * Robolectric tests of the app's launch and settings: the first-open disclaimer, name prompt and,
 * on a Spanish phone, the language picker. They also cover the update notice, the back-key exit
 * confirmation, tab switching, the language, music and sound settings, and how media players are
 * released. Each test drives the app through AppRun and checks fragments, fields, drawables and
 * SharedPreferences. One test changes the default Locale, so the phone's locale is captured when
 * the class is built and restored in tearDown. recordSounds and asset both key sound sources by
 * their asset start offset, so a played sound can be matched against a known asset.
 */
package com.melsazo.portraitboxsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.fragments.EditNameFragment;
import com.melsazo.portraitboxsim.fragments.PTLanguageSelectionFragment;
import com.melsazo.portraitboxsim.support.SoundRetriever;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The first open, the update notice, leaving the app, the tabs and the profile's settings. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunAndSettingsTest {
    AppRun app;
    /**
     * Captured before any test runs so tearDown can undo the Spanish locale set by one test.
     */
    final Locale phoneLocale = Locale.getDefault();

    @After
    public void tearDown() {
        if (app != null) app.stop();
        // Restored so a changed locale does not carry over to the next test.
        Locale.setDefault(phoneLocale);
    }

    @Test
    public void firstOpenShowsDisclaimerAndTakesName() {
        // No saved mode and no prefs, so this is a first open.
        app = AppRun.start();
        EditNameFragment prompt = app.fragment("EditNameFragment");
        // The name prompt opens in "New" mode under the disclaimer, and no update notice is shown
        // on a first open.
        assertEquals("New", prompt.mode);
        assertNotNull(app.fragment("PTDisclaimerFragment"));
        assertNull(app.fragment("UpdateSurgeFragment"));

        // With the disclaimer up, neither the back key nor a tap on its background closes it or
        // opens the exit confirmation; only its OK button does.
        back();
        app.click(R.id.ll_disclaimer_background);
        assertNotNull(app.fragment("PTDisclaimerFragment"));
        assertNotNull(app.fragment("EditNameFragment"));
        assertNull(app.fragment("ExitConfirmationFragment"));
        app.click(R.id.fl_disclaimer_ok_button);
        assertNull(app.fragment("PTDisclaimerFragment"));

        // With the field empty, OK keeps the prompt and replaces the instruction bitmap, which is
        // compared by identity.
        Bitmap instruction = bitmap(R.id.iv_edit_name_instruction_text_content);
        app.click(R.id.fl_edit_name_ok_button);
        assertNotNull(app.fragment("EditNameFragment"));
        assertNotSame(instruction, bitmap(R.id.iv_edit_name_instruction_text_content));
        assertEquals("", app.activity.userName);

        // The top bar's name bitmap is captured so its redraw after a valid name can be seen.
        Bitmap shownName = bitmap(R.id.iv_user_name_content);
        ((EditText) app.view(R.id.et_edit_name_player_name)).setText("Ana");
        app.click(R.id.fl_edit_name_ok_button);
        assertNull(app.fragment("EditNameFragment"));
        assertEquals("Ana", app.activity.userName);
        assertNotSame(shownName, bitmap(R.id.iv_user_name_content));
        assertEquals("Ana", AppRun.prefs().getString("User Name Pref", ""));
        assertEquals(View.VISIBLE, app.view(R.id.rl_top_bar).getVisibility());
    }

    @Test
    public void spanishPhoneFirstOpenAsksForLanguageThenName() {
        // Set before start so the app sees a Spanish phone.
        Locale.setDefault(Locale.forLanguageTag("es"));
        app = AppRun.start();
        app.click(R.id.fl_disclaimer_ok_button);
        PTLanguageSelectionFragment picker = app.fragment("PTLanguageSelectionFragment");
        assertEquals("New", picker.mode);
        assertNull(app.fragment("EditNameFragment"));
        // The language is saved from the locale, and Easy Mode is stored as false; the default of
        // true proves the key was written.
        assertEquals("Spanish", AppRun.prefs().getString("Language Pref", ""));
        assertFalse(AppRun.prefs().getBoolean("Is Easy Mode Pref", true));
        assertEquals(R.drawable.confirmation_selected_button_background, imageRes(R.id.iv_language_selection_spanish_button_background));

        // In "New" mode the back key does not close the picker.
        back();
        assertNotNull(app.fragment("PTLanguageSelectionFragment"));
        // Choosing French saves it, closes the picker and only then opens the name prompt.
        app.click(R.id.fl_language_selection_french_button);
        assertNull(app.fragment("PTLanguageSelectionFragment"));
        assertEquals("French", AppRun.prefs().getString("Language Pref", ""));
        EditNameFragment prompt = app.fragment("EditNameFragment");
        assertEquals("New", prompt.mode);
    }

    @Test
    public void updateFromVersion2ShowsSurgeWhoSpeaks() {
        AppRun.savedNormalMode();
        // A saved version code of 2 makes the next start show the update notice, store version 4
        // and set the season type to "Gale".
        AppRun.prefs().edit().putInt("Last Opened Version Code Pref", 2).commit();
        // Installed before start so every player the app creates is recorded.
        List<DataSource> played = recordSounds();
        app = AppRun.start();
        assertNotNull(app.fragment("UpdateSurgeFragment"));
        assertEquals(4, AppRun.prefs().getInt("Last Opened Version Code Pref", 0));
        assertEquals("Gale", AppRun.prefs().getString("Current Brawl Pass Season Type Pref", ""));

        List<DataSource> surgeLines = new ArrayList<>();
        // The eight candidate lines Surge_01 to Surge_08, keyed the same way as the recorded
        // sources.
        for (int i = 1; i <= 8; i++) surgeLines.add(asset(SoundRetriever.getSound("Surge_0" + i)));
        // Dropped so only the sound from the button tap remains: one line, which must be one of
        // the eight.
        played.clear();
        app.click(R.id.fl_update_surge_button);
        assertEquals(1, played.size());
        assertTrue(surgeLines.contains(played.get(0)));

        app.click(R.id.iv_update_surge_close_button);
        assertNull(app.fragment("UpdateSurgeFragment"));
    }

    @Test
    public void backAsksToExit() throws InterruptedException {
        AppRun.savedNormalMode();
        app = AppRun.start();
        back();
        assertNotNull(app.fragment("ExitConfirmationFragment"));
        // The counter rises each time the exit confirmation opens: 1 here and 3 after the third.
        assertEquals(1, AppRun.prefs().getInt("App Exit Click Count Pref", 0));
        // A second back key closes the confirmation, as the cancel button does below; neither
        // finishes the activity.
        back();
        assertNull(app.fragment("ExitConfirmationFragment"));

        back();
        app.click(R.id.fl_exit_confirmation_cancel_button);
        assertNull(app.fragment("ExitConfirmationFragment"));
        assertFalse(app.activity.isFinishing());

        back();
        assertEquals(3, AppRun.prefs().getInt("App Exit Click Count Pref", 0));
        app.click(R.id.fl_exit_confirmation_ok_button);
        assertTrue(app.activity.isFinishing());

        // Once the activity is gone its one-second app timer ticks no more.
        app.controller.pause().stop().destroy();
        app.idle(0.1);
        int videoRewardsTime = app.activity.videoRewardsTime;
        Thread.sleep(1500);
        app.idle(1.5);
        assertEquals(videoRewardsTime, app.activity.videoRewardsTime);
    }

    @Test
    public void tabsSwitchScreens() {
        AppRun.savedNormalMode();
        app = AppRun.start();
        // The top bar shows on the shop and battle tabs but is hidden on the brawler list.
        app.click(R.id.iv_bottom_bar_tab_1_icon);
        assertNotNull(app.fragment("PTShopFragment"));
        assertNull(app.fragment("PTProfileFragment"));
        assertEquals(View.VISIBLE, app.view(R.id.rl_top_bar).getVisibility());

        app.click(R.id.iv_bottom_bar_tab_2_icon);
        assertNotNull(app.fragment("PTBrawlerListFragment"));
        assertEquals(View.INVISIBLE, app.view(R.id.rl_top_bar).getVisibility());

        app.click(R.id.iv_bottom_bar_tab_4_icon);
        assertNotNull(app.fragment("BattleFragment"));
        assertEquals(View.VISIBLE, app.view(R.id.rl_top_bar).getVisibility());

        app.click(R.id.iv_bottom_bar_tab_3_icon);
        assertNotNull(app.fragment("PTProfileFragment"));
        assertNull(app.fragment("BattleFragment"));
        assertEquals(3, app.activity.tab);
    }

    @Test
    public void languageChosenFromProfileRelabelsAndIsSaved() {
        AppRun.savedNormalMode();
        app = AppRun.start();
        // The picker opens with English highlighted; a tap on its background closes it without a
        // change.
        app.click(R.id.fl_language_button);
        assertEquals(R.drawable.confirmation_selected_button_background, imageRes(R.id.iv_language_selection_english_button_background));
        app.click(R.id.ll_language_selection_background);
        assertNull(app.fragment("PTLanguageSelectionFragment"));

        // Captured before the change and compared by identity, so a redraw in German is seen even
        // though the bitmaps are blank.
        Bitmap label = bitmap(R.id.iv_language_button_content);
        Bitmap tabLabel = bitmap(R.id.iv_bottom_bar_tab_3_label);
        app.click(R.id.fl_language_button);
        app.click(R.id.fl_language_selection_german_button);
        assertNull(app.fragment("PTLanguageSelectionFragment"));
        assertEquals("German", app.activity.language);
        assertEquals("German", AppRun.prefs().getString("Language Pref", ""));
        assertNotSame(label, bitmap(R.id.iv_language_button_content));
        assertNotSame(tabLabel, bitmap(R.id.iv_bottom_bar_tab_3_label));
    }

    @Test
    public void musicAndSoundTogglesStayAfterRestart() {
        AppRun.savedNormalMode();
        app = AppRun.start();
        // Both toggles are switched off before the restart below.
        app.click(R.id.fl_music_button);
        app.click(R.id.fl_sound_button);
        assertFalse(app.activity.isPlayMusic);
        assertFalse(app.activity.isPlaySound);
        assertEquals(R.drawable.profile_music_button_background_off, imageRes(R.id.iv_music_button_background));
        assertEquals(R.drawable.profile_sound_button_background_off, imageRes(R.id.iv_sound_button_background));

        // The run and its activity are torn down and a new one started, so the off state must come
        // back from the saved prefs.
        app.stop();
        app.controller.pause().stop().destroy();
        app = AppRun.start();
        assertFalse(app.activity.isPlayMusic);
        assertFalse(app.activity.isPlaySound);
        assertEquals(R.drawable.profile_music_button_background_off, imageRes(R.id.iv_music_button_background));

        app.click(R.id.fl_music_button);
        assertTrue(app.activity.isPlayMusic);
        assertTrue(AppRun.prefs().getBoolean("Is Play Music Pref", false));
        assertEquals(R.drawable.profile_music_button_background_on, imageRes(R.id.iv_music_button_background));
    }

    @Test
    public void aFinishedSoundIsReleasedWhenTheNextPlays() {
        // Every sound reports a 100 ms length and no preparation delay, so it ends on its own
        // shortly after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AppRun.savedNormalMode();
        // Music is off, so the click sound is the only player in use.
        AppRun.prefs().edit().putBoolean("Is Play Music Pref", false).commit();
        app = AppRun.start();
        app.click(R.id.fl_leaderboard_button);
        // By the time the check runs the short click sound has ended; the next click must release
        // that player, leaving it in END.
        MediaPlayer click = app.activity.mp;
        assertFalse(click.isPlaying());
        app.click(R.id.fl_leaderboard_button);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());

        // The same rule for the extra-sound player, mp3, used by playExtraSound.
        app.activity.playExtraSound(SoundRetriever.getSound("CollectPoints"));
        app.idle(1);
        MediaPlayer extra = app.activity.mp3;
        assertFalse(extra.isPlaying());
        app.activity.playExtraSound(SoundRetriever.getSound("CollectPoints"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(extra).getState());
    }

    /** Records which asset each sound is read from (the player then fails as usual under Robolectric). */
    private static List<DataSource> recordSounds() {
        // Each file descriptor becomes "asset@" plus its offset, so assets match by where they
        // start in the APK. The provider logs each source and returns no media info.
        List<DataSource> played = new ArrayList<>();
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return null;
        });
        return played;
    }

    private DataSource asset(String path) {
        // Opens the asset to read its start offset and builds the same key recordSounds produces.
        // The descriptor is closed by try-with-resources, and a failure to open becomes an
        // AssertionError naming the path.
        try (AssetFileDescriptor afd = app.activity.getAssets().openFd(path)) {
            return DataSource.toDataSource("asset@" + afd.getStartOffset());
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }

    private void back() {
        // Only a key-down event is dispatched, then the app is idled so the resulting fragment
        // changes are visible.
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.idle(1);
    }

    private Bitmap bitmap(int id) {
        // Throws ClassCastException if the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) app.view(id)).getDrawable()).getBitmap();
    }

    private int imageRes(int id) {
        return AppRun.drawableRes(app.view(id));
    }
}
