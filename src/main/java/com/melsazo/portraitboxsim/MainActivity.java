/*
 * Runs the box-simulator game from one activity. onCreate loads saved progress from shared
 * preferences and starts a remote-config fetch that races a timeout. Once that race and the splash
 * screen are both done, initialization builds the collections, adds the persistent fragments and
 * starts the ad networks. Game state lives in public fields that fragments read and change, and
 * most mutators save the whole state with savePreferencesData after each change. Banners fall back
 * through a three-slot chain, full-screen ads follow underscore-separated priority strings, a
 * one-second timer refreshes rewards and shop offers, and onKeyDown routes the back key to open
 * overlays.
 */
package com.melsazo.portraitboxsim;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.melsazo.portraitboxsim.box.BigBox;
import com.melsazo.portraitboxsim.box.Box;
import com.melsazo.portraitboxsim.box.CoinBox;
import com.melsazo.portraitboxsim.box.DoublerBox;
import com.melsazo.portraitboxsim.box.GemBox;
import com.melsazo.portraitboxsim.box.MegaBox;
import com.melsazo.portraitboxsim.box.SmallBox;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.fragments.AdCountdownFragment;
import com.melsazo.portraitboxsim.fragments.BackgroundFragment;
import com.melsazo.portraitboxsim.fragments.BattleFragment;
import com.melsazo.portraitboxsim.fragments.BottomBarFragment;
import com.melsazo.portraitboxsim.fragments.BrawlPassFragment;
import com.melsazo.portraitboxsim.fragments.EditIconFragment;
import com.melsazo.portraitboxsim.fragments.EditNameFragment;
import com.melsazo.portraitboxsim.fragments.ExitConfirmationFragment;
import com.melsazo.portraitboxsim.fragments.PTBattleResultFragment;
import com.melsazo.portraitboxsim.fragments.PTBoxObtainFragment;
import com.melsazo.portraitboxsim.fragments.PTBrawlerListFragment;
import com.melsazo.portraitboxsim.fragments.PTBrawlerProfileFragment;
import com.melsazo.portraitboxsim.fragments.PTDisclaimerFragment;
import com.melsazo.portraitboxsim.fragments.PTHomeAdFragment;
import com.melsazo.portraitboxsim.fragments.PTLanguageSelectionFragment;
import com.melsazo.portraitboxsim.fragments.PTLeaderboardFragment;
import com.melsazo.portraitboxsim.fragments.PTModeSelectionFragment;
import com.melsazo.portraitboxsim.fragments.PTNotificationFragment;
import com.melsazo.portraitboxsim.fragments.PTPlayerProfileFragment;
import com.melsazo.portraitboxsim.fragments.PTPowerPointSelectionFragment;
import com.melsazo.portraitboxsim.fragments.PTProfileFragment;
import com.melsazo.portraitboxsim.fragments.PTRatingRequestFragment;
import com.melsazo.portraitboxsim.fragments.PTShopFragment;
import com.melsazo.portraitboxsim.fragments.PTSplashFragment;
import com.melsazo.portraitboxsim.fragments.PTTrophyRoadRewardFragment;
import com.melsazo.portraitboxsim.fragments.PTVideoRewardsFragment;
import com.melsazo.portraitboxsim.fragments.SeasonUpgradeFragment;
import com.melsazo.portraitboxsim.fragments.SkinCollectionFragment;
import com.melsazo.portraitboxsim.fragments.SkinPurchaseConfirmationFragment;
import com.melsazo.portraitboxsim.fragments.TopBarFragment;
import com.melsazo.portraitboxsim.fragments.UpdateSurgeFragment;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.BattleResultItem;
import com.melsazo.portraitboxsim.support.BrawlPassCollection;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.LeaderboardCollection;
import com.melsazo.portraitboxsim.support.ShopItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.support.TrophyRoadCollection;
import com.melsazo.portraitboxsim.support.VideoRewardsCollection;
import com.melsazo.portraitboxsim.support.VideoRewardsItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State shared between screens is held in public fields, so fragments read and change it directly
 * on the activity. After changing a persisted field, a caller must run savePreferencesData or the
 * value is lost, because onCreate reloads every persisted field from preferences on the next
 * launch.
 */
public class MainActivity extends AppCompatActivity
{
    /**
     * Name of the UI language passed to TextRetriever. It stays "Unknown" only until onCreate
     * loads a stored choice or copies phoneLanguage, so code running after onCreate always sees a
     * real language name.
     */
    public String language = "Unknown";
    /**
     * Derived from the device locale's language code in onCreate; codes the mapping does not know
     * become English. On the first launch it also decides whether onboarding opens the name editor
     * or the language picker.
     */
    public String phoneLanguage = "Unknown";

    //Interstitial Ad Fields
    public boolean isMopubCompleteInitialize = false;
    /**
     * Pixel limit for a loaded banner's height. onCreate rescales it to the real screen height,
     * and a banner that loads taller than this is destroyed instead of having the bottom bar
     * background removed behind it.
     */
    private int maxAllowableAdHeight = 225;
    /**
     * Millisecond timestamp of the last full-screen ad or personal popup. showInterstitialAd shows
     * nothing until interstitialIntervalTime has passed since this value. It is also reset at
     * start-up and when onResume returns from an ad.
     */
    private long lastInterstitialTime = 0;
    private boolean isFirstInterstitialShown = false;
    /**
     * True from the moment an ad is shown until the next onResume. While it is set, playSound,
     * playExtraSound and playMusic return without playing, so no audio can start over an ad.
     */
    private boolean isInterstitialAdShowing = false;
    /**
     * Name of the network whose banner last loaded, or "None" once the last network in the banner
     * chain has failed. The value "None" makes increaseActionCount and the MoPub init callback
     * start the chain again, while the initial empty value triggers neither.
     */
    private String bannerShowing = "";
    /**
     * Name of the network showing the current full-screen ad. updateAdDataAndReload reads it so
     * that Chartboost is not re-cached while its own ad is on screen.
     */
    private String interstitialShowing = "";
    /**
     * Final banner side, "Top" or "Bottom". initialization resolves it from forcedBannerPosition
     * and fixedBannerPosition before any banner is placed, and all three banner methods pin their
     * view to the matching parent edge.
     */
    public String bannerPosition = "Bottom";

    //Firebase Fields
    public int firebaseWaitingTime  = 6500;
    /**
     * firebaseWaitingTime is how many milliseconds the splash waits for remote config before
     * carrying on with defaults; onCreate lowers it to 4500 when the easy-mode choice is already
     * stored. firebaseStart and firebaseTotal time the fetch; firebaseTotal is filled only on a
     * successful fetch and is read by printFirebaseValues.
     */
    public long firebaseStart       = 0;
    public long firebaseTotal       = 0;

    /**
     * The fields below start with built-in defaults and are overwritten from remote config when a
     * fetch succeeds. isAdDisplay, isShowBannerAd and bannerAdAppOpenCount are overwritten only
     * when the remote isFirebaseSuccess flag is also true. The calendar checks in onCreate can
     * change some defaults first.
     */
    public boolean isFirebaseSuccess                      = false;
    public boolean isAdDisplay                            = true;
    public boolean isShowBannerAd                         = true;
    /**
     * A banner is requested at launch only once appOpenCount has reached this value. With 2, the
     * first launch shows no banner and the second does.
     */
    public long bannerAdAppOpenCount                      = 1;
    /**
     * Read only when interstitialAdMode is 1. It is the chance that Unity is tried before AdMob:
     * with 0.95, about 95 of 100 due slots try Unity first.
     */
    public double unityPercentage                         = 0.95;
    /**
     * Minimum gap between interstitials in milliseconds; 95 * 1000 is 95 seconds. onCreate can
     * raise it to 120 seconds and remote config can replace it.
     */
    public long interstitialIntervalTime                  = 95 * 1000;
    public boolean isUseDifferentUnityID                  = false;

    /**
     * When set, the first launch also opens the disclaimer overlay above the onboarding screen.
     */
    public boolean isShowDisclaimer                       = false;
    public boolean isShowUpdateForFirstOpen               = false;
    /**
     * Remote-config hints. A recognised colour name fixes the background; any other value,
     * including the default "Random", makes initialization pick a weighted random colour.
     */
    public String proposedBackgroundColor                 = "Random";
    public String proposedFloatingIcons                   = "Random";

    public boolean isMoreAppsButtonAvailable              = false;
    public boolean isDisclaimerButtonAvailable            = false;

    /**
     * defaultBannerPosition seeds fixedBannerPosition on a first install. forcedBannerPosition
     * overrides the stored side only when it is exactly "Top" or "Bottom"; any other value, such
     * as the default "None", leaves the stored side in effect.
     */
    public String defaultBannerPosition                   = "Bottom";
    public String forcedBannerPosition                    = "None";

    /**
     * Per-network switch. When true, showInterstitialAd may open AdCountdownFragment for that
     * network instead of showing its ad at once.
     */
    public boolean isCountdownForAdmob                    = false;
    public boolean isCountdownForUnity                    = false;
    public boolean isCountdownForFacebook                 = false;
    public boolean isCountdownForChartboost               = false;
    public boolean isCountdownForMopub                    = false;

    /**
     * Chance, from 0 to 1, that an enabled countdown is used. A draw at or below the value picks
     * the countdown, so 0.0 almost never does and 1.0 always does.
     */
    public double countdownPercentageForAdmob             = 0.0;
    public double countdownPercentageForUnity             = 0.0;
    public double countdownPercentageForFacebook          = 0.0;
    public double countdownPercentageForChartboost        = 0.0;
    public double countdownPercentageForMopub             = 0.0;
    /**
     * After a successful fetch, one random draw above interstitialPriorityPercentage replaces
     * interstitialAdPriority with this string for the session. With 0.8, about one launch in five
     * uses the alternative order; with 1.00 the swap never happens, because the draw is always
     * below 1.
     */
    public String interstitialAdPriority2                 = "Unity_Facebook_Admob_Mopub_Chartboost";
    public double interstitialPriorityPercentage          = 1.00;

    /**
     * A value of 1 selects the fixed legacy order in showInterstitialAd and showRewardVideoAd. Any
     * other value walks the underscore-separated priority strings instead.
     */
    public long interstitialAdMode                        = 2;
    public long rewardedAdMode                            = 2;

    /**
     * Three-slot banner fallback chain. Each network's failure handler finds which slot its own
     * network holds and starts the network named in the next slot. A failure in the last slot sets
     * bannerShowing to "None".
     */
    public String bannerAdPriority                        = "Facebook";
    public String bannerAdPriority2                       = "Mopub";
    public String bannerAdPriority3                       = "Admob";
    /**
     * Underscore-separated network order, for example "Unity_Facebook_Admob_Mopub_Chartboost". The
     * first network in this order that has a ready ad is the one shown.
     */
    public String interstitialAdPriority                  = "Unity_Facebook_Admob_Mopub_Chartboost";
    public String rewardedAdPriority                      = "Unity_Facebook_Admob_Mopub_Chartboost";

    /**
     * Personal popup settings. isShowPersonalAd and personalAdFrequency decide in
     * updateRemoteConfig whether the popup is enabled for this launch. personalAdStrength is the
     * chance that each due interstitial slot shows the popup instead of a network ad.
     */
    public boolean isShowPersonalAd                       = false;
    public String personalAdURL                           = "com.example.chestsim";
    public double personalAdFrequency                     = 0.0;
    public String personalAdImage                         = "ChestSimulator";
    public double personalAdStrength                      = 0.60;
    public boolean isPersonalAdAvailable                  = false;
    /**
     * How many times the personal popup has been shown; it is persisted. Once it reaches 4 the
     * popup is disabled, and updateRemoteConfig will not enable it again.
     */
    private int totalPersonalAdAppeared                   = 0;

    /**
     * isEasyModeDefined becomes true the first time a value is chosen: from remote config, from
     * defaultEasyMode after a failed fetch, or in initialization. It is stored, so the choice is
     * made once per install. isReviewMode mutes all audio and changes which music is picked.
     */
    public boolean isEasyMode                             = false;
    public boolean isEasyModeDefined                      = false;
    public boolean defaultEasyMode                        = false;
    public boolean isReviewMode                           = false;

    //Initialization Fields
    public boolean isFragmentLoaded    = false;
    /**
     * Start-up handshake. initialization runs when both isSplashScreenReady and isFirebaseReady
     * are true; the splash is dismissed at the end of initialization only if isFragmentLoaded is
     * already true. isFragmentLoaded also gates music in onResume.
     */
    public boolean isInitialized       = false;
    public boolean isSplashScreenReady  = false;
    public boolean isFirebaseReady      = false;

    /**
     * Display size in pixels, read once in onCreate.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;

    //Preference Fields
    public static String IS_EASY_MODE_PREF                           = "Is Easy Mode Pref";
    /**
     * Keys for the default shared preferences. onCreate reads and savePreferencesData writes under
     * exactly these strings, so changing a key's text leaves the value already stored on a device
     * unreachable.
     */
    public static String IS_EASY_MODE_DEFINED_PREF                   = "Is Easy Mode Defined Pref";
    public static String LANGUAGE_PREF                               = "Language Pref";
    public static String LAST_OPENED_VERSION_CODE_PREF               = "Last Opened Version Code Pref";
    public static String APP_OPEN_COUNT_PREF                         = "App Open Count Pref";
    public static String APP_EXIT_CLICK_COUNT_PREF                   = "App Exit Click Count Pref";
    public static String TOTAL_ACTION_COUNT_PREF                     = "Total Action Count Pref";
    public static String BOX_OPEN_COUNT_PREF                         = "Box Open Count Pref";
    public static String USER_NAME_PREF                              = "User Name Pref";
    public static String USER_ICON_PREF                              = "User Icon Pref";
    public static String PLAYER_EXP_COUNT_PREF                       = "Player Exp Count Pref";
    public static String BRAWL_PASS_SEASON_PREF                      = "Brawl Pass Season Pref";
    public static String IS_GOLD_PASS_UNLOCKED_PREF                  = "Is Gold Pass Unlocked Pref";
    public static String BRAWL_PASS_TOKEN_COUNT_PREF                 = "Brawl Pass Token Count Pref";
    public static String COIN_COUNT_PREF                             = "Coin Count Pref";
    public static String GEM_COUNT_PREF                              = "Gem Count Pref";
    public static String STAR_POINT_COUNT_PREF                       = "Star Point Count Pref";
    public static String TICKET_COUNT_PREF                           = "Ticket Count Pref";
    public static String DOUBLER_COUNT_PREF                          = "Doubler Count Pref";
    public static String TROPHY_COUNT_PREF                           = "Trophy Count Pref";
    public static String HIGHEST_TROPHIES_COUNT_PREF                 = "Highest Trophies Count Pref";
    public static String SMALL_BOX_OPEN_COUNT_PREF                   = "Small Box Open Count Pref";
    public static String BIG_BOX_OPEN_COUNT_PREF                     = "Big Box Open Count Pref";
    public static String MEGA_BOX_OPEN_COUNT_PREF                    = "Mega Box Open Count Pref";
    public static String SMALL_BOX_TOKEN_COUNT_PREF                  = "Small Box Token Count Pref";
    public static String SMALL_BOX_COUNT_PREF                        = "Small Box Count Pref";
    public static String BIG_BOX_TOKEN_COUNT_PREF                    = "Big Box Token Count Pref";
    public static String BIG_BOX_COUNT_PREF                          = "Big Box Count Pref";
    public static String WIN_3V3_COUNT_PREF                          = "Win 3V3 Count Pref";
    public static String WIN_SHOWDOWN_COUNT_PREF                     = "Win Showdown Count Pref";
    public static String BATTLE_COUNT_PREF                           = "Battle Count Pref";
    public static String COLLECTED_GEM_COUNT_PREF                    = "Collected Gem Count Pref";
    public static String COLLECTED_COIN_COUNT_PREF                   = "Collected Coin Count Pref";
    public static String MAX_BATTLE_MULTIPLIER_PREF                  = "Max Battle Multiplier Pref";
    public static String CURRENT_BATTLE_MULTIPLIER_PREF              = "Current Battle Multiplier Pref";
    public static String MAX_TICKET_MULTIPLIER_PREF                  = "Max Ticket Multiplier Pref";
    public static String CURRENT_TICKET_MULTIPLIER_PREF              = "Current Ticket Multiplier Pref";
    public static String CURRENT_EVENT_MODE_PREF                     = "Current Event Mode Pref";
    public static String CURRENT_BRAWLER_NAME_PREF                   = "Current Brawler Name Pref";
    public static String IS_PLAY_SOUND_PREF                          = "Is Play Sound Pref";
    public static String IS_PLAY_MUSIC_PREF                          = "Is Play Music Pref";
    public static String IS_RATING_REQUEST_DISPLAY_AVAILABLE_PREF    = "Is Rating Request Display Available Pref";
    public static String IS_PERSONAL_AD_AVAILABLE_PREF               = "Is Personal Ad Available Pref";
    public static String PERSONAL_AD_APPEAR_COUNT_PREF               = "Personal Ad Appear Count";
    public static String IS_SEASON_SURGE_UNLOCKED_PREF               = "Is Season Surge Unlocked Pref";
    public static String IS_SEASON_GALE_UNLOCKED_PREF                = "Is Season Gale Unlocked Pref";
    public static String CURRENT_BRAWL_PASS_SEASON_TYPE_PREF         = "Current Brawl Pass Season Type Pref";
    public static String IS_BANNER_POSITION_DEFINED_PREF             = "Is Banner Position Defined Pref";
    public static String FIXED_BANNER_POSITION_PREF                  = "Fixed Banner Position Pref";
    public static String IS_UPDATE_TO_VER_CODE_3_PREF                = "Is Update To Version Code 3 Pref";

    //User Fields
    public int appOpenCount                = 0;
    /**
     * Persisted usage counters. appOpenCount rises once per initialization, appExitClickCount once
     * per exit prompt, and totalActionCount drives rating prompts and interstitials in
     * increaseActionCount.
     */
    public int appExitClickCount           = 0;
    public int totalActionCount            = 0;
    public int boxOpenCount                = 0;

    public String userName       = "";
    public int userIconID           = 1;
    public int playerExpCount    = 0;

    /**
     * Brawl pass progress. brawlPassTokenCount is the running token total that
     * getBrawlPassLevelFromTokenCount turns into a level.
     */
    public int brawlPassSeason       = 1;
    public boolean isGoldBrawlPassUnlocked = false;
    public int brawlPassTokenCount   = 0;

    /**
     * Currency balances. The increase methods add a signed amount, so spending passes a negative
     * value.
     */
    public int coinCount                   = 0;
    public int gemCount                   = 0;
    public int starPointCount              = 0;
    public int ticketCount               = 0;
    public int doublerCount                = 0;
    public int trophyCount                 = 0;
    public int highestTrophies             = 0;
    
    public int smallBoxOpenCount           = 0;
    public int bigBoxOpenCount             = 0;
    public int megaBoxOpenCount            = 0;

    public int win3v3Count                   = 0;
    public int winShowdownCount            = 0;
    public int battleCount                   = 0;
    public int collectedGemCount           = 0;
    public int collectedCoinCount        = 0;

    /**
     * Battle and ticket multipliers. increaseTickets keeps currentTicketMultiplier no higher than
     * ticketCount, and at least 1 whenever tickets remain.
     */
    public int currentBattleMultiplier     = 5;
    public int maxBattleMultiplier         = 5;
    public int currentTicketMultiplier   = 0;
    public int maxTicketMultiplier       = 30;

    public String currentEventMode               = "";
    public String currentBrawlerName             = "Shelly";

    public boolean isPlaySound                            = true;
    public boolean isPlayMusic                            = true;
    public boolean isRatingRequestDisplayAvailable        = true;

    /**
     * Which pass season is unlocked, and its type string. initialization sets these on a first
     * install and on an upgrade from version code 2 or lower.
     */
    public boolean isSeasonSurgeUnlocked                  = false;
    public boolean isSeasonGaleUnlocked                   = false;
    public String currentBrawlPassSeasonType              = "Surge";

    //Main Fields
    public boolean isBannerPositionDefined  = false;
    /**
     * Banner side stored across launches. Once isBannerPositionDefined is true, later launches
     * keep fixedBannerPosition unless remote config forces a side.
     */
    public String fixedBannerPosition       = "Bottom";

    /**
     * Compared with lastOpenedVersionCode in initialization: a stored 0 means a first install, and
     * a smaller value means an upgrade. Both cases store appVersionCode afterwards, so their setup
     * runs once.
     */
    public int appVersionCode = 4;
    public int lastOpenedVersionCode = 0;

    /**
     * Partial progress toward boxes. 100 small tokens or 10 big tokens become one box, and the
     * remainder is kept.
     */
    public int smallBoxTokenCount  = 0;
    public int smallBoxCount         = 0;

    public int bigBoxTokenCount         = 0;
    public int bigBoxCount             = 0;
    public int megaBoxPrice         = 75;

    /**
     * Selected bottom-bar tab, 1 to 4. It starts at 3, the profile screen that initialization
     * shows first.
     */
    public int tab = 3;

    /**
     * Lowered by every small-box token award. It is not persisted, so each launch starts again at
     * the cap.
     */
    public int playTokenCount    = 1000000;
    public int playTokenCap      = 1000000;

    /**
     * Both are chosen in initialization. backgroundMusic holds a SoundRetriever key that onResume
     * replays.
     */
    public String backgroundColor   = "Blue";
    public String backgroundMusic  = "MusicMenu";

    /**
     * Banner and interstitial objects. Each banner view is destroyed and recreated by its show
     * method, and onDestroy destroys all of them.
     */
    public AdView facebookAdView;
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public com.google.android.gms.ads.AdView mAdView;
    public MoPubView mopubAdView;
    public MoPubInterstitial mopubInterstitialAd;
    private InterstitialAd admobInterstitialAd;

    /**
     * Activity-wide state flags. isExiting stops both interstitial and rewarded ads from being
     * shown.
     */
    public boolean isBoxOpening         = false;
    public boolean isBattling             = false;
    public boolean isExiting               = false;

    public BrawlerCollection brawlerCollection;
    /**
     * Ascending box-open counts at which a box must contain a new brawler. setupNewBrawlerSequence
     * builds the list and increaseBoxOpenCount checks it.
     */
    public ArrayList<Integer> newBrawlerSequence;
    public TrophyRoadCollection trophyRoadCollection;
    public BrawlPassCollection brawlPassCollection;
    public LeaderboardCollection leaderboardCollection;
    /**
     * Reward earned by watching a video ad. onResume hands it out when the activity comes back
     * after the ad, then clears it.
     */
    public VideoRewardsItem pendingRewardItem;

    /**
     * currentBox is assigned immediately before showBoxObtainFragment, both in the box openers and
     * in onResume's reward handling.
     */
    public Box currentBox;
    public Brawler currentBrawler;

    public MediaPlayer mp; //for sound effect
    public MediaPlayer mp2; // for background music
    public MediaPlayer mp3; // for extra sound effect
    /**
     * Name of the track last started by playMusic; onDestroy resets it to empty.
     */
    public String playingMusic = "";

    /**
     * Shop offers. The app timer rebuilds both lists every three minutes, starting on its first
     * tick.
     */
    public ArrayList<ShopItem> shopDailyDealsList;
    public ArrayList<Skin> shopSkinList;
    public Skin currentPurchaseSkin;

    private static String UNITY_GAME_ID                      = "";
    private static String CHARTBOOST_APP_ID                  = "";
    private static String CHARTBOOST_APP_SIGNATURE           = "";

    private static String ADMOB_APP_ID                       = "";
    private static String ADMOB_BANNER_AD_UNIT_ID            = "";
    private static String ADMOB_INTERSTITIAL_AD_UNIT_ID     = "";

    private static String FACEBOOK_APP_ID                    = "";
    private static String FACEBOOK_BANNER_PLACEMENT_ID       = "";
    private static String FACEBOOK_INTERSTITIAL_PLACEMENT_ID = "";

    public static String MOPUB_BANNER_ID                     = "";
    public static String MOPUB_INTERSTITIAL_ID               = "";

    /**
     * The numbers 1 to 18 in random order, built in initialization. getMapIDFromEventName reads
     * fixed positions from it, so the known event names get distinct map ids for the session.
     */
    public ArrayList<Integer> eventMapList;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * These timers run on background threads, and each task posts its work to the UI thread.
     * appTimer ticks every second, firebaseTimer bounds the config wait, and adResumeTimer hides
     * the banner cover after one second.
     */
    Timer appTimer;
    public Timer firebaseTimer;
    Timer adResumeTimer;

    /**
     * Countdowns in seconds, lowered once per app-timer tick. Both start at 0, so the first tick
     * fills the reward and shop lists immediately.
     */
    public int videoRewardsTime = 0;
    public int shopRefreshTime = 0;

    /**
     * currentVideoRewardsList holds three items from VideoRewardsCollection and is replaced every
     * 300 seconds. battleResultList is not filled by any method shown here.
     */
    public ArrayList<VideoRewardsItem> currentVideoRewardsList;
    public ArrayList<BattleResultItem> battleResultList;

    /**
     * Loads all persisted state, resolves the language and applies calendar-gated defaults, then
     * starts the remote-config fetch and the splash screen. The heavy setup is deferred to
     * initialization, which runs only after the fetch or its timeout and the splash have both
     * finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Resources resources = getResources();
        screenWidth = resources.getDisplayMetrics().widthPixels;
        screenHeight = resources.getDisplayMetrics().heightPixels;

        // Scales the 225-pixel limit from a 1920-pixel-tall reference. A 2340-pixel screen gives
        // 2340 * 225 / 1920 = 274 after integer division.
        maxAllowableAdHeight = screenHeight * 225 / 1920;

        //Load all the preference data
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);


        // Each default here matches the field's initial value, except currentTicketMultiplier,
        // which defaults to 1 when nothing is stored.
        isEasyMode = prefs.getBoolean(IS_EASY_MODE_PREF, false);
        isEasyModeDefined = prefs.getBoolean(IS_EASY_MODE_DEFINED_PREF, false);

        language = prefs.getString(LANGUAGE_PREF,"Unknown");
        lastOpenedVersionCode = prefs.getInt(LAST_OPENED_VERSION_CODE_PREF,0);
        appOpenCount = prefs.getInt(APP_OPEN_COUNT_PREF,0);
        appExitClickCount = prefs.getInt(APP_EXIT_CLICK_COUNT_PREF,0);
        totalActionCount = prefs.getInt(TOTAL_ACTION_COUNT_PREF,0);

        userName = prefs.getString(USER_NAME_PREF,"");

        userIconID = prefs.getInt(USER_ICON_PREF,1);
        playerExpCount = prefs.getInt(PLAYER_EXP_COUNT_PREF,0);

        brawlPassSeason = prefs.getInt(BRAWL_PASS_SEASON_PREF,1);
        isGoldBrawlPassUnlocked = prefs.getBoolean(IS_GOLD_PASS_UNLOCKED_PREF,false);

        brawlPassTokenCount = prefs.getInt(BRAWL_PASS_TOKEN_COUNT_PREF,0);

        coinCount = prefs.getInt(COIN_COUNT_PREF,0);
        gemCount = prefs.getInt(GEM_COUNT_PREF,0);
        starPointCount = prefs.getInt(STAR_POINT_COUNT_PREF,0);
        ticketCount = prefs.getInt(TICKET_COUNT_PREF,0);

        doublerCount = prefs.getInt(DOUBLER_COUNT_PREF,0);

        trophyCount = prefs.getInt(TROPHY_COUNT_PREF,0);
        highestTrophies = prefs.getInt(HIGHEST_TROPHIES_COUNT_PREF,0);

        boxOpenCount = prefs.getInt(BOX_OPEN_COUNT_PREF,0);

        smallBoxOpenCount = prefs.getInt(SMALL_BOX_OPEN_COUNT_PREF,0);
        bigBoxOpenCount = prefs.getInt(BIG_BOX_OPEN_COUNT_PREF,0);
        megaBoxOpenCount = prefs.getInt(MEGA_BOX_OPEN_COUNT_PREF,0);

        smallBoxTokenCount = prefs.getInt(SMALL_BOX_TOKEN_COUNT_PREF,0);
        smallBoxCount = prefs.getInt(SMALL_BOX_COUNT_PREF,0);

        bigBoxTokenCount = prefs.getInt(BIG_BOX_TOKEN_COUNT_PREF,0);
        bigBoxCount = prefs.getInt(BIG_BOX_COUNT_PREF,0);

        win3v3Count = prefs.getInt(WIN_3V3_COUNT_PREF,0);
        winShowdownCount = prefs.getInt(WIN_SHOWDOWN_COUNT_PREF,0);
        battleCount = prefs.getInt(BATTLE_COUNT_PREF,0);

        collectedGemCount = prefs.getInt(COLLECTED_GEM_COUNT_PREF,0);
        collectedCoinCount = prefs.getInt(COLLECTED_COIN_COUNT_PREF,0);

        maxBattleMultiplier = prefs.getInt(MAX_BATTLE_MULTIPLIER_PREF,5);
        currentBattleMultiplier = prefs.getInt(CURRENT_BATTLE_MULTIPLIER_PREF,5);

        maxTicketMultiplier = prefs.getInt(MAX_TICKET_MULTIPLIER_PREF,30);
        currentTicketMultiplier = prefs.getInt(CURRENT_TICKET_MULTIPLIER_PREF,1);

        currentEventMode = prefs.getString(CURRENT_EVENT_MODE_PREF,"");
        currentBrawlerName = prefs.getString(CURRENT_BRAWLER_NAME_PREF,"Shelly");

        isPlaySound = prefs.getBoolean(IS_PLAY_SOUND_PREF,true);
        isPlayMusic = prefs.getBoolean(IS_PLAY_MUSIC_PREF,true);

        isRatingRequestDisplayAvailable = prefs.getBoolean(IS_RATING_REQUEST_DISPLAY_AVAILABLE_PREF,true);

        isPersonalAdAvailable = prefs.getBoolean(IS_PERSONAL_AD_AVAILABLE_PREF,false);
        totalPersonalAdAppeared = prefs.getInt(PERSONAL_AD_APPEAR_COUNT_PREF,0);

        isSeasonSurgeUnlocked = prefs.getBoolean(IS_SEASON_SURGE_UNLOCKED_PREF,false);
        isSeasonGaleUnlocked = prefs.getBoolean(IS_SEASON_GALE_UNLOCKED_PREF,false);
        currentBrawlPassSeasonType = prefs.getString(CURRENT_BRAWL_PASS_SEASON_TYPE_PREF,"Surge");

        isBannerPositionDefined = prefs.getBoolean(IS_BANNER_POSITION_DEFINED_PREF,false);
        fixedBannerPosition = prefs.getString(FIXED_BANNER_POSITION_PREF,"Bottom");


        //Find out which language this phone uses
        final Locale locale = Locale.getDefault();
        // Maps the two-letter language code of the default locale to a language name. Ten codes
        // are recognised, and any other code becomes English.
        final String phoneLanguageCode = locale.getLanguage();
        if(phoneLanguageCode.equals("en"))
        {
            phoneLanguage = "English";
        }
        else if(phoneLanguageCode.equals("es"))
        {
            phoneLanguage = "Spanish";
        }
        else if(phoneLanguageCode.equals("it"))
        {
            phoneLanguage = "Italian";
        }
        else if(phoneLanguageCode.equals("fr"))
        {
            phoneLanguage = "French";
        }
        else if(phoneLanguageCode.equals("de"))
        {
            phoneLanguage = "German";
        }
        else if(phoneLanguageCode.equals("pt"))
        {
            phoneLanguage = "Portuguese";
        }
        else if(phoneLanguageCode.equals("ru"))
        {
            phoneLanguage = "Russian";
        }
        else if(phoneLanguageCode.equals("zh"))
        {
            phoneLanguage = "Chinese";
        }
        else if(phoneLanguageCode.equals("tr"))
        {
            phoneLanguage = "Turkish";
        }
        else if(phoneLanguageCode.equals("pl"))
        {
            phoneLanguage = "Polish";
        }
        else
        {
            phoneLanguage = "English";
        }

        // A stored choice always wins; the device language is used only while nothing has been
        // stored.
        if(language.equals("Unknown"))
        {
            language = phoneLanguage;
        }

        // Saved at once, so the resolved language is written even if start-up never reaches
        // initialization.
        savePreferencesData();

        // The defaults below depend on today's date compared with fixed cutoffs in the code, so
        // the same build behaves differently before and after each cutoff.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int date = calendar.get(Calendar.DAY_OF_MONTH);

        //The following defaults only apply before the given dates
        if(phoneLanguage.equals("English") || !((year == 2020 && month == 6 && date >= 20) ||
                (year == 2020 && month >= 7) || (year >= 2021)))
        {
            // English devices always default to easy mode and the disclaimer. Other devices get
            // them only before the first cutoff. Remote config can still replace isShowDisclaimer
            // later.
            defaultEasyMode = true;
            isShowDisclaimer = true;
        }

        // Before the second cutoff, banners start switched off. Remote config can still turn them
        // on, but only when the server flags success.
        if(!((year == 2020 && month == 6 && date >= 27) ||
                (year == 2020 && month >= 7) || (year >= 2021)))
        {
            isShowBannerAd = false;
        }

        // Before the same cutoff, the gap between interstitials is 120 seconds instead of 95; a
        // successful fetch replaces it with the remote value.
        if(!((year == 2020 && month == 6 && date >= 27) ||
                (year == 2020 && month >= 7) || (year >= 2021)))
        {
            interstitialIntervalTime = 120 * 1000;
        }

        // Before the third cutoff, banners wait until the second app open.
        if(!((year == 2020 && month == 7 && date >= 3) ||
                (year == 2020 && month >= 8) || (year >= 2021)))
        {
            bannerAdAppOpenCount = 2;
        }

        // When the easy-mode choice is already stored, the splash waits 4.5 seconds instead of 6.5
        // for remote config.
        if(isEasyModeDefined) firebaseWaitingTime = 4500;

        // Both calls return at once. initialization runs later from whichever comes first, the
        // fetch callback or the timeout, once the splash has also reported ready.
        setupFirebase();
        showSplashFragment();
    }

    /**
     * Builds game and ad state after start-up. It settles easy mode and version-upgrade data,
     * places the banner side, loads the collections, chooses the background and music, adds the
     * persistent fragments, handles first-launch onboarding, then starts each ad SDK and the
     * music. In this class it is called only at the moment isFirebaseReady turns from false to
     * true.
     */
    public void initialization()
    {
        // Fallback for when neither remote config nor the failure path chose a mode, for example
        // when the timeout fired before the fetch finished.
        if(!isEasyModeDefined)
        {
            isEasyMode = defaultEasyMode;
            isEasyModeDefined = true;
            savePreferencesData();
        }

        //Setup different stuff based on last opened version code
        if(lastOpenedVersionCode == 0)
        {
            // First install: the Surge season is unlocked, the banner side comes from remote
            // config's default, and the version is stored so this branch does not repeat.
            isSeasonGaleUnlocked = false;
            isSeasonSurgeUnlocked = true;

            if(isShowUpdateForFirstOpen) showUpdateSurgeFragment();

            if(!isBannerPositionDefined)
            {
                fixedBannerPosition = defaultBannerPosition;
                isBannerPositionDefined = true;
            }

            lastOpenedVersionCode = appVersionCode;
            savePreferencesData();
        }
        else if(lastOpenedVersionCode < appVersionCode)
        {
            // Upgrade from version code 2 or lower. These players get the Gale season, and its
            // type depends on whether they were still in pass season 1.
            if(lastOpenedVersionCode <= 2)
            {
                if(brawlPassSeason == 1) currentBrawlPassSeasonType = "Gale";
                 else currentBrawlPassSeasonType = "Others";

                isSeasonGaleUnlocked = true;
                isSeasonSurgeUnlocked = false;

                showUpdateSurgeFragment();

                if(!isBannerPositionDefined)
                {
                    // Upgrading players with no stored side keep the bottom banner rather than the
                    // remote default.
                    fixedBannerPosition = "Bottom";
                    isBannerPositionDefined = true;
                }
            }

            lastOpenedVersionCode = appVersionCode;
            savePreferencesData();
        }

        // A forced side wins over the stored one. For example, forced "None" with stored "Top"
        // gives "Top", and forced "Bottom" gives "Bottom" whatever is stored.
        if(forcedBannerPosition.equals("Top"))
        {
            bannerPosition = "Top";
        }
        else if(forcedBannerPosition.equals("Bottom"))
        {
            bannerPosition = "Bottom";
        }
        else
        {
            bannerPosition = fixedBannerPosition;
        }

        // Hides the cover on the side that is not used, so only the cover matching bannerPosition
        // stays visible.
        if(bannerPosition.equals("Top"))
        {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad_cover_bottom);
            linearLayout.setVisibility(View.GONE);
        }
        else
        {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad_cover_top);
            linearLayout.setVisibility(View.GONE);
        }

        //Setup brawler collection
        brawlerCollection = new BrawlerCollection(this);
        // Must run after BrawlerCollection is created, because setupNewBrawlerSequence sizes its
        // list from brawlerCollection.
        setupNewBrawlerSequence();
        currentBrawler = brawlerCollection.getBrawlerFromName(currentBrawlerName);

        //Setup trophy road collection
        trophyRoadCollection = new TrophyRoadCollection(this);
        trophyRoadCollection.loadAllTrophyRoadItems();

        //Setup brawl pass collection
        brawlPassCollection = new BrawlPassCollection(this);
        brawlPassCollection.loadAllBrawlPassItems();
        
        //Setup dailyShopDeals and daily skin shop list
        shopDailyDealsList = new ArrayList<>();
        // Both lists start empty here. The first app-timer tick fills them, so code that reads
        // them right after initialization sees empty lists.
        shopSkinList = new ArrayList<>();

        setupEventMapList();

        setupAppTimer();

        // A recognised proposed colour is used as it is. Any other value, including "Random",
        // falls through to the weighted draw.
        if(proposedBackgroundColor.equals("Blue"))
        {
            backgroundColor = "Blue";
        }
        else if(proposedBackgroundColor.equals("Red"))
        {
            backgroundColor = "Red";
        }
        else if(proposedBackgroundColor.equals("Green"))
        {
            backgroundColor = "Green";
        }
        else if(proposedBackgroundColor.equals("Pink"))
        {
            backgroundColor = "Pink";
        }
        else if(proposedBackgroundColor.equals("Orange"))
        {
            backgroundColor = "Orange";
        }
        else if(proposedBackgroundColor.equals("Purple"))
        {
            backgroundColor = "Purple";
        }
        else
        {
            // Cumulative thresholds give Pink 10%, Green 5%, Purple 15%, Orange 15%, Red 20% and
            // Blue 35%. A draw of 0.12 fails the 0.10 test, passes the 0.15 test, and stops at
            // Green.
            final double backgroundPercent = getRandomConstant();
            if (backgroundPercent < 0.10)
            {
                backgroundColor = "Pink";
            }
            else if (backgroundPercent < 0.15)
            {
                backgroundColor = "Green";
            }
            else if (backgroundPercent < 0.30)
            {
                backgroundColor = "Purple";
            }
            else if (backgroundPercent < 0.45)
            {
                backgroundColor = "Orange";
            }
            else if (backgroundPercent < 0.65)
            {
                backgroundColor = "Red";
            }
            else
            {
                backgroundColor = "Blue";
            }
        }

        // The result of this draw is discarded.
        getRandomConstant();

        //decide background music
        final double musicPercentage = getRandomConstant();
        // Easy and review modes never pick the menu track: Cny 35%, Winter 65%. Otherwise the
        // split is Menu 25%, Cny 35%, Winter 40%; a draw of 0.5 gives Cny.
        if(isEasyMode || isReviewMode)
        {
            if (musicPercentage < 0.35)
            {
                backgroundMusic = "MusicCny";
            }
            else
            {
                backgroundMusic = "MusicWinter";
            }
        }
        else
        {
            if (musicPercentage < 0.25)
            {
                backgroundMusic = "MusicMenu";
            }
            else if (musicPercentage < 0.60)
            {
                backgroundMusic = "MusicCny";
            }
            else
            {
                backgroundMusic = "MusicWinter";
            }
        }


        // The persistent layers are added first. The profile fills the content area because tab
        // starts at 3.
        showBackgroundFragment();
        showTopBarFragment();
        showBottomBarFragment();
        showProfileFragment();

        // Counted here, before the check below, so the first launch sees appOpenCount equal to 1.
        increaseAppOpenCount();

        // First launch only. English devices go straight to name entry with the background hidden,
        // and other devices choose a language first. When enabled, the disclaimer opens as well,
        // in its own container.
        if(appOpenCount == 1)
        {
            if(phoneLanguage.equals("English"))
            {
                hideBackground();
                showEditNameFragment("New");
            }
            else
            {
                showLanguageSelectionFragment("New");
            }

            if(isShowDisclaimer) showDisclaimerFragment("New");
        }
        
        //Setup ads
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            // The completion callback is empty; the ads below are requested without waiting for
            // it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {

            }
        });

        // One banner network is tried here. Its failure handler continues to bannerAdPriority2 and
        // then bannerAdPriority3. A first slot naming an unknown network requests no banner.
        if(isAdDisplay && isShowBannerAd && appOpenCount >= bannerAdAppOpenCount)
        {
            if(bannerAdPriority.equals("Admob"))
            {
                showAdmobBanner();
            }
            else if(bannerAdPriority.equals("Facebook"))
            {
                showFacebookBanner();
            }
            else if(bannerAdPriority.equals("Mopub"))
            {
                showMopubBanner();
            }
        }

        // Starting the interval clock here means no interstitial can appear until
        // interstitialIntervalTime after start-up.
        lastInterstitialTime = System.currentTimeMillis();
        admobInterstitialAd = new InterstitialAd(this);
        admobInterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_AD_UNIT_ID);
        admobInterstitialAd.setAdListener(new AdListener()
        {
            // Reloading on close keeps an AdMob interstitial queued after each display.
            @Override
            public void onAdClosed()
            {
                requestNewAdmobInterstitial();
            }
        });

        // With ads disabled the object still exists, so readiness checks elsewhere just report it
        // as not loaded.
        if(isAdDisplay) requestNewAdmobInterstitial();

        // Unity and Chartboost are started even when isAdDisplay is false; only the explicit
        // caching call below is gated.
        UnityAds.initialize(this, UNITY_GAME_ID, false);
        Chartboost.startWithAppId(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);
        Chartboost.onCreate(this);
        Chartboost.setAutoCacheAds(true);
        Chartboost.setDelegate(new ChartboostDelegate()
        {
            // Both dismissal callbacks re-cache the "Default" location, so the next
            // hasInterstitial check can find an ad.
            @Override
            public void didDismissInterstitial(String location)
            {
                Chartboost.cacheInterstitial("Default");
            }

            @Override
            public void didCloseInterstitial(String location)
            {
                Chartboost.cacheInterstitial("Default");
            }
        });

        if(isAdDisplay) Chartboost.cacheInterstitial("Default");

        AudienceNetworkAds.initialize(this);
        // Created whether or not ads are enabled, so isAdLoaded can be called on it without a null
        // check; only loadAd is gated.
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, FACEBOOK_INTERSTITIAL_PLACEMENT_ID);
        facebookInterstitialAd.setAdListener(new InterstitialAdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            // Reloads only when no ad is already loaded, so no second request is made.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                if(facebookInterstitialAd != null && !facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.loadAd();
                }
            }
        });

        if(isAdDisplay) facebookInterstitialAd.loadAd();

        // The MoPub interstitial object is created only after SDK initialization finishes. Until
        // then mopubInterstitialAd is null, which is why each use elsewhere checks it first.
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(MOPUB_INTERSTITIAL_ID).withLegitimateInterestAllowed(false).build();
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                isMopubCompleteInitialize = true;

                // A banner chain that ended in "None" before MoPub was ready gets one more
                // attempt, with MoPub.
                if(bannerShowing.equals("None"))
                {
                    showMopubBanner();
                }

                requestMopubInterstitialAds();
            }
        });

        // Hardware volume keys control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        playMusic(SoundRetriever.getSound(backgroundMusic));

        // The splash is dismissed here only if its fragment has already reported loaded.
        isInitialized = true;
        if (1 == 1 && isFragmentLoaded) dismissSplashFragment();
    }

    /**
     * Races a remote-config fetch against a timer of firebaseWaitingTime milliseconds. Whichever
     * finishes first sets isFirebaseReady and, if the splash is ready, runs initialization; the
     * later one finds the flag already set and skips it. A fetch that succeeds after the timeout
     * still updates the fields, but those values only affect code that reads them afterwards.
     */
    public void setupFirebase()
    {
        //Setup firebase
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Allows a real network fetch at most once per 120 seconds. A relaunch within that window
        // activates cached values instead.
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(120).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The XML defaults are what the getters return for keys the server does not define.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseStart = System.currentTimeMillis();
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>()
                {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task)
                    {
                        // On success every field below is copied from the activated config. Keys
                        // missing on the server fall back to the XML defaults, not to the field
                        // initialisers.
                        if (task.isSuccessful())
                        {
                            // The remote success flag gates only the three ad-display fields just
                            // below.
                            isFirebaseSuccess = mFirebaseRemoteConfig.getBoolean("isFirebaseSuccess");

                            if(isFirebaseSuccess)
                            {
                                isAdDisplay = mFirebaseRemoteConfig.getBoolean("isAdDisplay");
                                isShowBannerAd = mFirebaseRemoteConfig.getBoolean("isShowBannerAd");
                                bannerAdAppOpenCount = mFirebaseRemoteConfig.getLong("bannerAdAppOpenCount");
                            }

                            unityPercentage = mFirebaseRemoteConfig.getDouble("unityPercentage");
                            isUseDifferentUnityID = mFirebaseRemoteConfig.getBoolean("isUseDifferentUnityID");

                            isShowDisclaimer = mFirebaseRemoteConfig.getBoolean("isShowDisclaimer");
                            isShowUpdateForFirstOpen = mFirebaseRemoteConfig.getBoolean("isShowUpdateForFirstOpen");
                            proposedBackgroundColor = mFirebaseRemoteConfig.getString("proposedBackgroundColor");
                            proposedFloatingIcons = mFirebaseRemoteConfig.getString("proposedFloatingIcons");

                            isShowPersonalAd = mFirebaseRemoteConfig.getBoolean("isShowPersonalAd");
                            personalAdURL = mFirebaseRemoteConfig.getString("personalAdURL");
                            personalAdFrequency = mFirebaseRemoteConfig.getDouble("personalAdFrequency");
                            personalAdStrength = mFirebaseRemoteConfig.getDouble("personalAdStrength");
                            personalAdImage = mFirebaseRemoteConfig.getString("personalAdImage");

                            isMoreAppsButtonAvailable = mFirebaseRemoteConfig.getBoolean("isMoreAppsButtonAvailable");
                            isDisclaimerButtonAvailable = mFirebaseRemoteConfig.getBoolean("isDisclaimerButtonAvailable");

                            interstitialAdMode = mFirebaseRemoteConfig.getLong("interstitialAdMode");
                            rewardedAdMode = mFirebaseRemoteConfig.getLong("rewardedAdMode");

                            bannerAdPriority = mFirebaseRemoteConfig.getString("bannerAdPriority");
                            bannerAdPriority2 = mFirebaseRemoteConfig.getString("bannerAdPriority2");
                            bannerAdPriority3 = mFirebaseRemoteConfig.getString("bannerAdPriority3");
                            interstitialAdPriority = mFirebaseRemoteConfig.getString("interstitialAdPriority");
                            rewardedAdPriority = mFirebaseRemoteConfig.getString("rewardedAdPriority");

                            defaultBannerPosition = mFirebaseRemoteConfig.getString("defaultBannerPosition");
                            forcedBannerPosition = mFirebaseRemoteConfig.getString("forcedBannerPosition");

                            isCountdownForAdmob = mFirebaseRemoteConfig.getBoolean("isCountdownForAdmob");
                            isCountdownForUnity = mFirebaseRemoteConfig.getBoolean("isCountdownForUnity");
                            isCountdownForFacebook = mFirebaseRemoteConfig.getBoolean("isCountdownForFacebook");
                            isCountdownForChartboost = mFirebaseRemoteConfig.getBoolean("isCountdownForChartboost");
                            isCountdownForMopub = mFirebaseRemoteConfig.getBoolean("isCountdownForMopub");

                            countdownPercentageForAdmob = mFirebaseRemoteConfig.getDouble("countdownPercentageForAdmob");
                            countdownPercentageForUnity = mFirebaseRemoteConfig.getDouble("countdownPercentageForUnity");
                            countdownPercentageForFacebook = mFirebaseRemoteConfig.getDouble("countdownPercentageForFacebook");
                            countdownPercentageForChartboost = mFirebaseRemoteConfig.getDouble("countdownPercentageForChartboost");
                            countdownPercentageForMopub = mFirebaseRemoteConfig.getDouble("countdownPercentageForMopub");

                            interstitialAdPriority2 = mFirebaseRemoteConfig.getString("interstitialAdPriority2");
                            interstitialPriorityPercentage = mFirebaseRemoteConfig.getDouble("interstitialPriorityPercentage");

                            // One draw per fetch. With interstitialPriorityPercentage at 0.75, a
                            // draw of 0.9 swaps in the second order for the rest of the session.
                            final double randomPercentage = getRandomConstant();
                            if(randomPercentage > interstitialPriorityPercentage)
                            {
                                interstitialAdPriority = interstitialAdPriority2;
                            }

                            // Changes only this static field. UnityAds.initialize reads it in
                            // initialization, so a fetch that lands after initialization has
                            // already run does not change the Unity id in use.
                            if(isUseDifferentUnityID)
                            {
                                UNITY_GAME_ID = mFirebaseRemoteConfig.getString("differentUnityGameID");
                            }

                            interstitialIntervalTime = mFirebaseRemoteConfig.getLong("interstitialIntervalTime");

                            // Remote easy mode is applied only on the first choice and only when
                            // the server flags success. It is stored, so later launches ignore the
                            // server value.
                            if(!isEasyModeDefined && isFirebaseSuccess)
                            {
                                isEasyMode = mFirebaseRemoteConfig.getBoolean("isEasyMode");
                                isEasyModeDefined = true;
                                savePreferencesData();
                            }

                            isReviewMode = mFirebaseRemoteConfig.getBoolean("isReviewMode");

                            // Stops the timeout from firing later and clears the field, so
                            // onDestroy finds nothing to cancel.
                            if(firebaseTimer != null)
                            {
                                firebaseTimer.cancel();
                                firebaseTimer = null;
                            }
                            final long firebaseFinish = System.currentTimeMillis();
                            final long firebaseTotalMS = firebaseFinish - firebaseStart;

                            firebaseTotal = firebaseTotalMS;

                            // updateRemoteConfig also completes the readiness handshake, which is
                            // why it runs after every field has been set.
                            updateRemoteConfig();
                        }
                        else
                        {
                            // On failure no field is changed except easy mode, which falls back to
                            // defaultEasyMode so the one-time choice is still made.
                            if(!isEasyModeDefined)
                            {
                                isEasyMode = defaultEasyMode;
                                isEasyModeDefined = true;
                                savePreferencesData();
                            }

                            if(firebaseTimer != null)
                            {
                                firebaseTimer.cancel();
                                firebaseTimer = null;
                            }

                            // Same handshake as the timeout path; the flag check makes sure only
                            // one of the two starts initialization.
                            if(!isFirebaseReady)
                            {
                                isFirebaseReady = true;
                                if(isSplashScreenReady && isFirebaseReady)
                                {
                                    initialization();
                                }
                            }
                        }
                    }
                });

        // Timeout side of the race. Timer runs on its own thread, so the work is posted to the UI
        // thread before it touches views or fields.
        firebaseTimer = new Timer();
        firebaseTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Clearing the field here tells the fetch callback and onDestroy that no
                        // timeout is pending.
                        if(firebaseTimer != null)
                        {
                            firebaseTimer.cancel();
                            firebaseTimer = null;
                        }

                        if(!isFirebaseReady)
                        {
                            isFirebaseReady = true;
                            if(isSplashScreenReady && isFirebaseReady)
                            {
                                initialization();
                            }
                        }
                    }
                });
            }

        }, firebaseWaitingTime);
    }

    /**
     * Recreates the AdMob banner inside rl_ads_background on the chosen side. On load it records
     * the network, then destroys an oversized banner or hides the bottom bar background. On
     * failure it starts the next network in the chain or, when AdMob is last, sets bannerShowing
     * to "None".
     */
    public void showAdmobBanner()
    {
        // An earlier banner is detached and destroyed first, so repeated retries never stack two
        // AdMob views.
        if(mAdView != null)
        {
            ((RelativeLayout) findViewById(R.id.rl_ads_background)).removeView(mAdView);
            mAdView.destroy();
        }
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(ADMOB_BANNER_AD_UNIT_ID);
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();

                // Recorded before the height check, so an oversized banner that is destroyed still
                // counts as shown and increaseActionCount will not retry.
                bannerShowing = "Admob";

                final int width = mAdView.getWidth();
                final int height = mAdView.getHeight();

                // Example: with maxAllowableAdHeight at 225, a banner measuring 250 pixels is
                // destroyed, and bannerShowing keeps "Admob".
                if(height > maxAllowableAdHeight)
                {
                    if(mAdView != null) mAdView.destroy();
                }
                else
                {
                    removeAdBottomBarBackground();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                // Finds AdMob's slot in the chain and starts the network in the next slot. With
                // the chain Facebook, Admob, Mopub, an AdMob failure in slot two starts MoPub.
                if(bannerAdPriority.equals("Admob"))
                {
                    if(bannerAdPriority2.equals("Facebook"))
                    {
                        showFacebookBanner();
                    }
                    else if(bannerAdPriority2.equals("Mopub"))
                    {
                        showMopubBanner();
                    }
                }
                else if(bannerAdPriority2.equals("Admob"))
                {
                    if(bannerAdPriority3.equals("Facebook"))
                    {
                        showFacebookBanner();
                    }
                    else if(bannerAdPriority3.equals("Mopub"))
                    {
                        showMopubBanner();
                    }
                }
                else if(bannerAdPriority3.equals("Admob"))
                {
                    // AdMob was the last slot, so the chain ends; the next counted action starts
                    // it again from the first slot.
                    bannerShowing = "None";
                }
            }
        });

        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Centred horizontally, then pinned to the parent edge that matches bannerPosition.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        if(bannerPosition.equals("Bottom"))
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        else
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_ads_background);
        relativeLayout.addView(mAdView,layoutParams);
        mAdView.loadAd(adRequest);
    }

    /**
     * Same pattern as showAdmobBanner for the Audience Network banner, using its own container and
     * a banner 50 dp high.
     */
    public void showFacebookBanner()
    {
        if(facebookAdView != null)
        {
            ((RelativeLayout) findViewById(R.id.rl_facebook_banner_container)).removeView(facebookAdView);
            facebookAdView.destroy();
        }
        facebookAdView = new AdView(this, FACEBOOK_BANNER_PLACEMENT_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_LEFT);

        if(bannerPosition.equals("Bottom"))
        {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        else
        {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        final RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.rl_facebook_banner_container);
        adContainer.addView(facebookAdView, relativeLayoutParams);
        // The listener is attached before loadAd is called, so the load result always reaches it.
        facebookAdView.setAdListener(new com.facebook.ads.AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Same slot lookup as the AdMob handler, with Facebook as the network that failed.
                if(bannerAdPriority.equals("Facebook"))
                {
                    if(bannerAdPriority2.equals("Admob"))
                    {
                        showAdmobBanner();
                    }
                    else if(bannerAdPriority2.equals("Mopub"))
                    {
                        showMopubBanner();
                    }
                }
                else if(bannerAdPriority2.equals("Facebook"))
                {
                    if(bannerAdPriority3.equals("Admob"))
                    {
                        showAdmobBanner();
                    }
                    else if(bannerAdPriority3.equals("Mopub"))
                    {
                        showMopubBanner();
                    }
                }
                else if(bannerAdPriority3.equals("Facebook"))
                {
                    // Facebook held the last slot, so the chain stops here until the next retry.
                    bannerShowing = "None";
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerShowing = "Facebook";

                final int width = facebookAdView.getWidth();
                final int height = facebookAdView.getHeight();

                // Same height rule as AdMob: an oversized banner is destroyed, and a fitting one
                // hides the bottom bar background.
                if(height > maxAllowableAdHeight)
                {
                    if(facebookAdView != null) facebookAdView.destroy();
                }
                else
                {
                    removeAdBottomBarBackground();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        facebookAdView.loadAd();
    }

    /**
     * MoPub version of the banner flow in its own container. On success it applies only the height
     * limit and leaves the bottom bar background as it is.
     */
    public void showMopubBanner()
    {
        if(mopubAdView != null)
        {
            ((RelativeLayout) findViewById(R.id.rl_mopub_banner_container)).removeView(mopubAdView);
            mopubAdView.destroy();
        }
        mopubAdView = new MoPubView(this);
        mopubAdView.setAdUnitId(MOPUB_BANNER_ID);
        mopubAdView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mopubAdView.setBannerAdListener(new MoPubView.BannerAdListener()
        {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner)
            {
                bannerShowing = "Mopub";

                final int width = mopubAdView.getWidth();
                final int height = mopubAdView.getHeight();

                if(height > maxAllowableAdHeight)
                {
                    if(mopubAdView != null) mopubAdView.destroy();
                }
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode)
            {
                // Same slot lookup again, for MoPub failures.
                if(bannerAdPriority.equals("Mopub"))
                {
                    if(bannerAdPriority2.equals("Admob"))
                    {
                        showAdmobBanner();
                    }
                    else if(bannerAdPriority2.equals("Facebook"))
                    {
                        showFacebookBanner();
                    }
                }
                else if(bannerAdPriority2.equals("Mopub"))
                {
                    if(bannerAdPriority3.equals("Admob"))
                    {
                        showAdmobBanner();
                    }
                    else if(bannerAdPriority3.equals("Facebook"))
                    {
                        showFacebookBanner();
                    }
                }
                else if(bannerAdPriority3.equals("Mopub"))
                {
                    bannerShowing = "None";
                }
            }

            @Override
            public void onBannerClicked(MoPubView banner)
            {

            }

            @Override
            public void onBannerExpanded(MoPubView banner)
            {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner)
            {

            }
        });

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        if(bannerPosition.equals("Bottom"))
        {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        else
        {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_mopub_banner_container);
        relativeLayout.addView(mopubAdView,relativeLayoutParams);
        mopubAdView.loadAd();
    }

    /**
     * Builds a fresh request for every load. The null check covers calls that come before
     * initialization has created the ad object.
     */
    private void requestNewAdmobInterstitial()
    {
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("")
                .build();

        if(admobInterstitialAd != null)
        {
            admobInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Replaces any earlier MoPub interstitial object with a new one and starts loading it. The
     * dismissal callback reloads that same object when it has no ad ready.
     */
    public void requestMopubInterstitialAds()
    {
        mopubInterstitialAd = new MoPubInterstitial(this, MOPUB_INTERSTITIAL_ID);
        mopubInterstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener()
        {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {}

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {}

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {}

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {}

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial)
            {
                if(!mopubInterstitialAd.isReady())
                {
                    mopubInterstitialAd.load();
                }
            }
        });

        mopubInterstitialAd.load();
    }

    /**
     * Called after user actions. It shows at most one full-screen item, and only once the interval
     * has passed, ads are enabled and the app is not exiting. A personal popup may take the slot
     * first; otherwise the ad mode picks a network. When nothing is ready, nothing is shown and
     * lastInterstitialTime keeps its old value, so the next action tries again.
     */
    public void showInterstitialAd()
    {
        if(System.currentTimeMillis() - lastInterstitialTime > interstitialIntervalTime && !isExiting && isAdDisplay)
        {
            final Random random = new Random();
            // With personalAdStrength at 0.60, about 60% of due slots show the personal popup
            // while it is enabled. Each showing counts toward the limit of 4 and is saved at once.
            if(isPersonalAdAvailable && random.nextDouble() < personalAdStrength)
            {
                showHomeAdFragment();
                lastInterstitialTime = System.currentTimeMillis();

                totalPersonalAdAppeared++;
                if(totalPersonalAdAppeared >= 4) isPersonalAdAvailable = false;

                savePreferencesData();
            }
            else
            {
                if(interstitialAdMode != 1)
                {
                    // Walks the priority list and returns after the first network with a ready ad.
                    // With "Unity_Facebook_Admob", Unity not ready and a Facebook ad loaded,
                    // Facebook is shown. A name that matches no branch is skipped.
                    final String listOfInterstitialAdPriority = interstitialAdPriority;

                    final String[] adPriority = listOfInterstitialAdPriority.split("_");

                    for (int i = 0; i < adPriority.length; i++)
                    {
                        final String adNetworkName = adPriority[i];

                        if(adNetworkName.equals("Unity") && UnityAds.isReady("video"))
                        {
                            // With a countdown enabled, a draw at or below that network's
                            // percentage opens AdCountdownFragment instead of showing the ad; at
                            // 0.3 this happens about 30% of the time. The method returns in both
                            // cases, so later networks are not tried.
                            if(isCountdownForUnity)
                            {
                                final double countdownPercent = getRandomConstant();
                                if(countdownPercent <= countdownPercentageForUnity)
                                {
                                    showAdCountdownFragment("Unity");
                                }
                                else
                                {
                                    showUnityInterstitial();
                                }
                            }
                            else
                            {
                                showUnityInterstitial();
                            }
                            return;
                        }
                        else if(adNetworkName.equals("Admob") && admobInterstitialAd.isLoaded())
                        {
                            if(isCountdownForAdmob)
                            {
                                final double countdownPercent = getRandomConstant();
                                if(countdownPercent <= countdownPercentageForAdmob)
                                {
                                    showAdCountdownFragment("Admob");
                                }
                                else
                                {
                                    showAdmobInterstitial();
                                }
                            }
                            else
                            {
                                showAdmobInterstitial();
                            }
                            return;
                        }
                        else if(adNetworkName.equals("Facebook") && facebookInterstitialAd.isAdLoaded())
                        {
                            if(isCountdownForFacebook)
                            {
                                final double countdownPercent = getRandomConstant();
                                if(countdownPercent <= countdownPercentageForFacebook)
                                {
                                    showAdCountdownFragment("Facebook");
                                }
                                else
                                {
                                    showFacebookInterstitial();
                                }
                            }
                            else
                            {
                                showFacebookInterstitial();
                            }
                            return;
                        }
                        else if(adNetworkName.equals("Chartboost") && Chartboost.hasInterstitial("Default"))
                        {
                            if(isCountdownForChartboost)
                            {
                                final double countdownPercent = getRandomConstant();
                                if(countdownPercent <= countdownPercentageForChartboost)
                                {
                                    showAdCountdownFragment("Chartboost");
                                }
                                else
                                {
                                    showChartboostInterstitial();
                                }
                            }
                            else
                            {
                                showChartboostInterstitial();
                            }
                            return;
                        }
                        else if(adNetworkName.equals("Mopub") && mopubInterstitialAd != null && mopubInterstitialAd.isReady())
                        {
                            if(isCountdownForMopub)
                            {
                                final double countdownPercent = getRandomConstant();
                                if(countdownPercent <= countdownPercentageForMopub)
                                {
                                    showAdCountdownFragment("Mopub");
                                }
                                else
                                {
                                    showMopubInterstitial();
                                }
                            }
                            else
                            {
                                showMopubInterstitial();
                            }
                            return;
                        }
                    }
                }
                else
                {
                    // Legacy mode. Unity is tried first with probability unityPercentage,
                    // otherwise AdMob is; Chartboost is the last resort in both orders, and
                    // Facebook and MoPub are never used in this mode.
                    final double randomConstant = random.nextDouble();
                    if (randomConstant < unityPercentage)
                    {
                        if (UnityAds.isReady("video"))
                        {
                            UnityAds.show(this, "video");

                            interstitialShowing = "Unity";
                            updateAdDataAndReload();
                        }
                        else if (admobInterstitialAd.isLoaded())
                        {
                            admobInterstitialAd.show();

                            interstitialShowing = "Admob";
                            updateAdDataAndReload();
                        }
                        else if (Chartboost.hasInterstitial("Default"))
                        {
                            Chartboost.showInterstitial("Default");

                            interstitialShowing = "Chartboost";
                            updateAdDataAndReload();
                        }
                    }
                    else
                    {
                        if (admobInterstitialAd.isLoaded())
                        {
                            admobInterstitialAd.show();

                            interstitialShowing = "Admob";
                            updateAdDataAndReload();
                        }
                        else if (UnityAds.isReady("video"))
                        {
                            UnityAds.show(this, "video");

                            interstitialShowing = "Unity";
                            updateAdDataAndReload();
                        }
                        else if (Chartboost.hasInterstitial("Default"))
                        {
                            Chartboost.showInterstitial("Default");

                            interstitialShowing = "Chartboost";
                            updateAdDataAndReload();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the first ready full-screen ad for a reward. Unlike showInterstitialAd, it ignores the
     * interval, isAdDisplay and the countdown settings. Unity uses its "rewardedVideo" placement,
     * while the other networks show their interstitial units. If no network is ready, nothing
     * happens.
     */
    public void showRewardVideoAd()
    {
        if(!isExiting)
        {
            if(rewardedAdMode != 1)
            {
                final String listOfInterstitialAdPriority = rewardedAdPriority;

                final String[] adPriority = listOfInterstitialAdPriority.split("_");

                for (int i = 0; i < adPriority.length; i++)
                {
                    final String adNetworkName = adPriority[i];

                    // The walk follows rewardedAdPriority and returns after the first network that
                    // has an ad ready.
                    if(adNetworkName.equals("Unity") && UnityAds.isReady("rewardedVideo"))
                    {
                        UnityAds.show(this, "rewardedVideo");

                        interstitialShowing = "Unity";
                        updateAdDataAndReload();
                        return;
                    }
                    else if(adNetworkName.equals("Admob") && admobInterstitialAd.isLoaded())
                    {
                        admobInterstitialAd.show();

                        interstitialShowing = "Admob";
                        updateAdDataAndReload();
                        return;
                    }
                    else if(adNetworkName.equals("Facebook") && facebookInterstitialAd.isAdLoaded())
                    {
                        facebookInterstitialAd.show();

                        interstitialShowing = "Facebook";
                        updateAdDataAndReload();
                        return;
                    }
                    else if(adNetworkName.equals("Chartboost") && Chartboost.hasInterstitial("Default"))
                    {
                        Chartboost.showInterstitial("Default");

                        interstitialShowing = "Chartboost";
                        updateAdDataAndReload();
                        return;
                    }
                    else if(adNetworkName.equals("Mopub") && mopubInterstitialAd != null && mopubInterstitialAd.isReady())
                    {
                        mopubInterstitialAd.show();

                        interstitialShowing = "Mopub";
                        updateAdDataAndReload();
                        return;
                    }
                }
            }
            else
            {
                // Legacy order: Unity rewarded placement, Unity video placement, Chartboost,
                // MoPub, then AdMob.
                if (UnityAds.isReady("rewardedVideo"))
                {
                    UnityAds.show(this, "rewardedVideo");

                    interstitialShowing = "Unity";
                    updateAdDataAndReload();
                }
                else if (UnityAds.isReady("video"))
                {
                    UnityAds.show(this, "video");

                    interstitialShowing = "Unity";
                    updateAdDataAndReload();
                }
                else if (Chartboost.hasInterstitial("Default"))
                {
                    Chartboost.showInterstitial("Default");

                    interstitialShowing = "Chartboost";
                    updateAdDataAndReload();
                }
                else if (mopubInterstitialAd != null && mopubInterstitialAd.isReady())
                {
                    mopubInterstitialAd.show();

                    interstitialShowing = "Mopub";
                    updateAdDataAndReload();
                }
                else if (admobInterstitialAd.isLoaded())
                {
                    admobInterstitialAd.show();

                    interstitialShowing = "Admob";
                    updateAdDataAndReload();
                }
            }
        }
    }

    /**
     * Shared bookkeeping once any ad has started. It marks an ad as showing so audio stays off
     * until onResume, restarts the interval clock, and stops sound and music.
     */
    public void updateAdDataAndReload()
    {
        isInterstitialAdShowing = true;
        isFirstInterstitialShown = true;
        lastInterstitialTime = System.currentTimeMillis();
        // Chartboost is re-cached here only when it has nothing cached and is not the network now
        // showing. When its own ad is showing, the delegate re-caches it on dismissal.
        if(!Chartboost.hasInterstitial("Default") && !interstitialShowing.equals("Chartboost"))
        {
            Chartboost.cacheInterstitial("Default");
        }
        stopMusic();
        stopSound();
    }
    
    /**
     * Hides all three banner containers while a full-screen overlay is open. Only the AdMob view
     * is also paused; the other two are just made invisible.
     */
    public void pauseBanner()
    {
        final RelativeLayout bannerCover = (RelativeLayout) findViewById(R.id.rl_ads_background);
        if(bannerCover != null) bannerCover.setVisibility(View.INVISIBLE);

        if(mAdView != null) mAdView.pause();


        final RelativeLayout fbCover = (RelativeLayout) findViewById(R.id.rl_facebook_banner_container);
        if(fbCover != null) fbCover.setVisibility(View.INVISIBLE);


        final RelativeLayout mpCover = (RelativeLayout) findViewById(R.id.rl_mopub_banner_container);
        if(mpCover != null) mpCover.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses pauseBanner: shows all three containers again and resumes AdMob.
     */
    public void resumeBanner()
    {
        final RelativeLayout bannerCover = (RelativeLayout) findViewById(R.id.rl_ads_background);
        if(bannerCover != null) bannerCover.setVisibility(View.VISIBLE);

        if(mAdView != null) mAdView.resume();

        final RelativeLayout fbCover = (RelativeLayout) findViewById(R.id.rl_facebook_banner_container);
        if(fbCover != null) fbCover.setVisibility(View.VISIBLE);

        final RelativeLayout mpCover = (RelativeLayout) findViewById(R.id.rl_mopub_banner_container);
        if(mpCover != null) mpCover.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the ll_banner_ad_cover view and hides it again one second later. A pending timer is
     * cancelled first, so quick tab switches restart the one-second window instead of stacking
     * timers.
     */
    public void slowlyResumeBanner()
    {
        if(adResumeTimer != null)
        {
            adResumeTimer.cancel();
            adResumeTimer = null;
        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad_cover);
        linearLayout.setVisibility(View.VISIBLE);

        adResumeTimer = new Timer();
        adResumeTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad_cover);
                        linearLayout.setVisibility(View.INVISIBLE);
                        // The timer has done its one job, so it is cancelled and cleared here.
                        adResumeTimer.cancel();
                        adResumeTimer = null;
                    }
                });
            }

        }, 1000);
    }

    /**
     * These show methods check readiness again before showing, so a call that comes some time
     * after an earlier check shows nothing if the ad is gone. A shown ad always goes through
     * updateAdDataAndReload.
     */
    public void showUnityInterstitial()
    {
        if(UnityAds.isReady("video"))
        {
            UnityAds.show(this, "video");

            interstitialShowing = "Unity";
            updateAdDataAndReload();
        }
    }

    public void showAdmobInterstitial()
    {
        if(admobInterstitialAd.isLoaded())
        {
            admobInterstitialAd.show();

            interstitialShowing = "Admob";
            updateAdDataAndReload();
        }
    }

    public void showFacebookInterstitial()
    {
        if(facebookInterstitialAd.isAdLoaded())
        {
            facebookInterstitialAd.show();

            interstitialShowing = "Facebook";
            updateAdDataAndReload();
        }
    }

    public void showChartboostInterstitial()
    {
        if(Chartboost.hasInterstitial("Default"))
        {
            Chartboost.showInterstitial("Default");

            interstitialShowing = "Chartboost";
            updateAdDataAndReload();
        }
    }

    public void showMopubInterstitial()
    {
        if(mopubInterstitialAd != null && mopubInterstitialAd.isReady())
        {
            mopubInterstitialAd.show();

            interstitialShowing = "Mopub";
            updateAdDataAndReload();
        }
    }

    /**
     * True when any of the five networks reports an ad. The Unity check uses isReady() without a
     * placement, so it can answer differently from the placement checks in showRewardVideoAd.
     */
    public boolean isRewardedAdReady()
    {
        if(admobInterstitialAd.isLoaded() || UnityAds.isReady() || Chartboost.hasInterstitial("Default")
                || facebookInterstitialAd.isAdLoaded() || (mopubInterstitialAd != null && mopubInterstitialAd.isReady()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Runs after a successful fetch. It may enable the personal popup for this launch, then
     * completes the readiness handshake. With personalAdFrequency at 0.25, about one launch in
     * four enables the popup, as long as it has appeared fewer than 4 times.
     */
    public void updateRemoteConfig()
    {
        if(isShowPersonalAd)
        {
            final Random random = new Random();
            if(random.nextDouble() < personalAdFrequency && (totalPersonalAdAppeared < 4))
            {
                isPersonalAdAvailable = true;
            }
        }

        if(!isFirebaseReady)
        {
            isFirebaseReady = true;
            if(isSplashScreenReady && isFirebaseReady)
            {
                initialization();
            }
        }
    }

    //Tab buttons
    public void onClickTab_1()
    {
        // Choosing the tab that is already selected does nothing. Otherwise the click plays, then
        // the tab is recorded, the content swapped and the bottom-bar images refreshed, in that
        // order; the same holds for the other tab handlers.
        if(tab != 1)
        {
            playSound(SoundRetriever.getSound("ButtonClick"));
            tab = 1;
            switchTab(1);
            updateTabImages();
        }
    }

    public void onClickTab_2()
    {
        if(tab != 2)
        {
            playSound(SoundRetriever.getSound("ButtonClick"));
            tab = 2;
            switchTab(2);
            updateTabImages();
        }
    }

    public void onClickTab_3()
    {
        if(tab != 3)
        {
            playSound(SoundRetriever.getSound("ButtonClick"));
            tab = 3;
            switchTab(3);
            updateTabImages();
        }
    }

    public void onClickTab_4()
    {
        if(tab != 4)
        {
            playSound(SoundRetriever.getSound("ButtonClick"));
            // In easy mode the battle tab only shows a coming-soon notice. tab stays unchanged, so
            // the bottom bar keeps its previous highlight.
            if(isEasyMode)
            {
                showNotificationFragment(TextRetriever.getString_BattleSimulatorComingSoon(language));
            }
            
            else
            {
                tab = 4;
                switchTab(4);
                updateTabImages();
            }
        }
    }

    //Bottom bar update after tab change
    public void updateTabImages()
    {
        // The bar is found by its tag; if it is not attached yet, the refresh is skipped.
        final BottomBarFragment bottomBarFragment = (BottomBarFragment) getFragmentManager().findFragmentByTag("BottomBarFragment");
        if(bottomBarFragment != null) bottomBarFragment.updateTabImages(null);
    }

    /**
     * Each tab replaces the shared content container. The shop and brawler tabs also run
     * slowlyResumeBanner, and the brawler list hides the top bar while the other tabs show it.
     * Values outside 1 to 4 do nothing.
     */
    public void switchTab(int thisTab)
    {
        if(thisTab == 1)
        {
            showShopFragment();
            showTopBar();
            slowlyResumeBanner();
        }
        else if(thisTab == 2)
        {
            showBrawlerListFragment();
            hideTopBar();
            slowlyResumeBanner();
        }
        else if(thisTab == 3)
        {
            showProfileFragment();
            showTopBar();
        }
        else if(thisTab == 4)
        {
            showBattleFragment();
            showTopBar();
        }
    }

    //Background handling for floating images
    public void showBackground()
    {
        // Restores the floating icons and restarts their animation. hideBackground does the
        // reverse and is used during first-launch name entry.
        BackgroundFragment backgroundFragment = (BackgroundFragment) getFragmentManager().findFragmentByTag("BackgroundFragment");
        if(backgroundFragment != null)
        {
            backgroundFragment.updateBackgroundFloatingIcons(null);
            backgroundFragment.resumeAnimation();
        }
    }

    public void hideBackground()
    {
        BackgroundFragment backgroundFragment = (BackgroundFragment) getFragmentManager().findFragmentByTag("BackgroundFragment");
        if(backgroundFragment != null)
        {
            backgroundFragment.hideBackground(null);
            backgroundFragment.stopAnimation();
        }
    }

    //Bottom bar background removal for ads
    public void removeAdBottomBarBackground()
    {
        // Called after a banner loads within the height limit, so the bottom bar's own background
        // does not show behind the ad.
        BottomBarFragment bottomBarFragment = (BottomBarFragment) getFragmentManager().findFragmentByTag("BottomBarFragment");
        if(bottomBarFragment != null) bottomBarFragment.hideAdBarBackground(null);
    }

    //Fragment display
    public void showBackgroundFragment()
    {
        // The background, top bar and bottom bar are added rather than replaced, once per
        // initialization. Each later lookup finds them by the tag given here.
        final BackgroundFragment backgroundFragment = new BackgroundFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_fragment_background, backgroundFragment,"BackgroundFragment");
        fragmentTransaction.commit();
    }

    public void showTopBarFragment()
    {
        final TopBarFragment topBarFragment = new TopBarFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_fragment_top_bar, topBarFragment,"TopBarFragment");
        fragmentTransaction.commit();
    }

    public void showBottomBarFragment()
    {
        final BottomBarFragment bottomBarFragment = new BottomBarFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_fragment_bottom_bar, bottomBarFragment,"BottomBarFragment");
        fragmentTransaction.commit();
    }

    public void showProfileFragment()
    {
        // Content screens replace fl_fragment_content, so only one of profile, brawler list, shop
        // or battle exists at a time. Overlay screens below each replace their own container
        // instead.
        final PTProfileFragment profileFragment = new PTProfileFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_content, profileFragment,"PTProfileFragment");
        fragmentTransaction.commit();
    }

    public void showBrawlerListFragment()
    {
        final PTBrawlerListFragment brawlerListFragment = new PTBrawlerListFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_content, brawlerListFragment,"PTBrawlerListFragment");
        fragmentTransaction.commit();
    }

    public void showShopFragment()
    {
        final PTShopFragment shopFragment = new PTShopFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_content, shopFragment,"PTShopFragment");
        fragmentTransaction.commit();
    }

    public void showBattleFragment()
    {
        final BattleFragment battleFragment = new BattleFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_content, battleFragment,"BattleFragment");
        fragmentTransaction.commit();
    }

    public void showModeSelectionFragment()
    {
        final PTModeSelectionFragment modeSelectionFragment = new PTModeSelectionFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_mode_selection, modeSelectionFragment,"PTModeSelectionFragment");
        fragmentTransaction.commit();
        // Overlays that cover the top area hide the top bar right after their transaction is
        // committed.
        hideTopBar();
    }

    public void showSkinCollectionFragment()
    {
        final SkinCollectionFragment skinCollectionFragment = new SkinCollectionFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_skin_collection, skinCollectionFragment,"SkinCollectionFragment");
        fragmentTransaction.commit();
        hideTopBar();
        // Full-screen overlays also call pauseBanner, so the banner is hidden while they are open.
        pauseBanner();
    }

    public void showPowerPointSelectionFragment(int type)
    {
        // Arguments are passed in a Bundle, which the framework keeps with the fragment, under the
        // key strings written here.
        final Bundle arguments = new Bundle();
        arguments.putInt("PowerPointValue",type);
        final PTPowerPointSelectionFragment powerPointSelectionFragment = new PTPowerPointSelectionFragment();
        powerPointSelectionFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_power_point_selection, powerPointSelectionFragment,"PTPowerPointSelectionFragment");
        fragmentTransaction.commit();
    }

    public void showTrophyRoadRewardFragment()
    {
        final PTTrophyRoadRewardFragment trophyRoadRewardFragment = new PTTrophyRoadRewardFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_trophy_road_reward, trophyRoadRewardFragment,"PTTrophyRoadRewardFragment");
        fragmentTransaction.commit();
        hideTopBar();
    }

    public void showBrawlPassFragment()
    {
        final BrawlPassFragment brawlPassFragment = new BrawlPassFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_brawl_pass, brawlPassFragment,"BrawlPassFragment");
        fragmentTransaction.commit();
        hideTopBar();
    }

    public void showBrawlerProfileFragment(String brawlerName)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("BrawlerName",brawlerName);
        final PTBrawlerProfileFragment brawlerProfileFragment = new PTBrawlerProfileFragment();
        brawlerProfileFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_brawler_profile, brawlerProfileFragment,"PTBrawlerProfileFragment");
        fragmentTransaction.commit();
    }

    public void showPlayerProfileFragment()
    {
        final PTPlayerProfileFragment playerProfileFragment = new PTPlayerProfileFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_player_profile, playerProfileFragment,"PTPlayerProfileFragment");
        fragmentTransaction.commit();
        hideTopBar();
    }

    public void showEditNameFragment(String mode)
    {
        // Mode "New" is used for first-launch name entry. onKeyDown closes this overlay on back
        // only when its mode is "Edit".
        final Bundle arguments = new Bundle();
        arguments.putString("Mode",mode);
        final EditNameFragment editNameFragment = new EditNameFragment();
        editNameFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_edit_name, editNameFragment,"EditNameFragment");
        fragmentTransaction.commit();
        hideTopBar();
    }

    public void showEditIconFragment()
    {
        final EditIconFragment editIconFragment = new EditIconFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_edit_icon, editIconFragment,"EditIconFragment");
        fragmentTransaction.commit();
    }

    public void showLeaderboardFragment()
    {
        final PTLeaderboardFragment leaderboardFragment = new PTLeaderboardFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_leaderboard, leaderboardFragment,"PTLeaderboardFragment");
        fragmentTransaction.commit();
        hideTopBar();
    }

    public void showSkinPurchaseConfirmationFragment()
    {
        final SkinPurchaseConfirmationFragment skinPurchaseConfirmationFragment = new SkinPurchaseConfirmationFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_purchase_confirmation, skinPurchaseConfirmationFragment,"SkinPurchaseConfirmationFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showRatingRequestFragment(String mode)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("Mode",mode);
        final PTRatingRequestFragment ratingRequestFragment = new PTRatingRequestFragment();
        ratingRequestFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_rating_request, ratingRequestFragment,"PTRatingRequestFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showLanguageSelectionFragment(String mode)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("Mode",mode);
        final PTLanguageSelectionFragment languageSelectionFragment = new PTLanguageSelectionFragment();
        languageSelectionFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_language_selection, languageSelectionFragment,"PTLanguageSelectionFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showExitConfirmationFragment()
    {
        // Unlike the other overlays, the exit prompt is added and pushed onto the back stack.
        // onKeyDown offers it only when the back stack is empty.
        final ExitConfirmationFragment exitConfirmationFragment = new ExitConfirmationFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_fragment_exit, exitConfirmationFragment,"ExitConfirmationFragment");
        fragmentTransaction.addToBackStack("ExitConfirmationBackStack");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showVideoRewardsFragment()
    {
        final PTVideoRewardsFragment videoRewardsFragment = new PTVideoRewardsFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_video_rewards, videoRewardsFragment, "PTVideoRewardsFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showHomeAdFragment()
    {
        // Personal popup. onKeyDown ignores back while it is open.
        final PTHomeAdFragment homeAdFragment = new PTHomeAdFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_home_ad, homeAdFragment, "PTHomeAdFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showSeasonUpgradeFragment(int type)
    {
        final Bundle arguments = new Bundle();
        arguments.putInt("Season", type);
        final SeasonUpgradeFragment seasonUpgradeFragment = new SeasonUpgradeFragment();
        seasonUpgradeFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_season_upgrade, seasonUpgradeFragment, "SeasonUpgradeFragment");
        fragmentTransaction.commit();
    }

    public void showBoxObtainFragment(String mode)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("Mode",mode);
        final PTBoxObtainFragment boxObtainFragment = new PTBoxObtainFragment();
        boxObtainFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_obtain, boxObtainFragment, "PTBoxObtainFragment");
        fragmentTransaction.commit();
    }

    public void showBattleResultFragment()
    {
        final PTBattleResultFragment battleResultFragment = new PTBattleResultFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_battle_result, battleResultFragment, "PTBattleResultFragment");
        fragmentTransaction.commit();
    }

    public void showNotificationFragment(String text)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("Text",text);
        final PTNotificationFragment notificationFragment = new PTNotificationFragment();
        notificationFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_notification, notificationFragment, "PTNotificationFragment");
        fragmentTransaction.commit();
    }

    public void showUpdateSurgeFragment()
    {
        final UpdateSurgeFragment updateSurgeFragment = new UpdateSurgeFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_update, updateSurgeFragment, "UpdateSurgeFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showAdCountdownFragment(String adNetwork)
    {
        // Carries the name of the network that showInterstitialAd chose.
        final Bundle arguments = new Bundle();
        arguments.putString("AdNetwork",adNetwork);
        final AdCountdownFragment adCountdownFragment = new AdCountdownFragment();
        adCountdownFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_ad_countdown, adCountdownFragment, "AdCountdownFragment");
        fragmentTransaction.commit();
    }

    public void showDisclaimerFragment(String mode)
    {
        final Bundle arguments = new Bundle();
        arguments.putString("Mode",mode);
        final PTDisclaimerFragment disclaimerFragment = new PTDisclaimerFragment();
        disclaimerFragment.setArguments(arguments);
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_disclaimer, disclaimerFragment, "PTDisclaimerFragment");
        fragmentTransaction.commit();
        pauseBanner();
    }

    public void showSplashFragment()
    {
        // The splash has its own container. dismissSplashFragment asks it to animate out rather
        // than removing it directly.
        final PTSplashFragment splashFragment = new PTSplashFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_splash, splashFragment, "PTSplashFragment");
        fragmentTransaction.commit();
    }

    public void dismissSplashFragment()
    {
        PTSplashFragment splashFragment = (PTSplashFragment) getFragmentManager().findFragmentByTag("PTSplashFragment");
        if(splashFragment != null) splashFragment.animateDismissFragment();
    }

    //Increase action count and launch interstitial ad
    public void increaseAppOpenCount()
    {
        // Each counter method saves at once, so every increment rewrites all persisted
        // preferences.
        appOpenCount++;
        savePreferencesData();
    }

    public void increaseAppExitClickCount()
    {
        appExitClickCount++;
        savePreferencesData();
    }

    /**
     * Runs after each counted user action. On action counts 30, 65, 120, 195, 290 and 405, from
     * the second app open on and while rating prompts are allowed, it shows the rating prompt
     * instead of an interstitial; on every other count it tries an interstitial. It then restarts
     * the banner chain if the last attempt ended with no banner.
     */
    public void increaseActionCount()
    {
        totalActionCount++;
        savePreferencesData();

        if(isRatingRequestDisplayAvailable && appOpenCount > 1 && (totalActionCount == 30 || totalActionCount == 65 || totalActionCount == 120 ||
                totalActionCount == 195 || totalActionCount == 290 || totalActionCount == 405))
        {
            showRatingRequestFragment("Popup");
        }
        else
        {
            showInterstitialAd();
        }

        // Restarts from the first slot whenever the previous chain ended with every network
        // failing.
        if(bannerShowing.equals("None"))
        {
            if(bannerAdPriority.equals("Admob"))
            {
                showAdmobBanner();
            }
            else if(bannerAdPriority.equals("Facebook"))
            {
                showFacebookBanner();
            }
            else if(bannerAdPriority.equals("Mopub"))
            {
                showMopubBanner();
            }
        }
    }

    /**
     * Advances the total box counter by the box's weight and reports whether the newly covered
     * counts hit a guaranteed-brawler count. SmallBox weighs 1, the empty name 3 and MegaBox 7;
     * any other name weighs 1 and updates no per-type counter. Example: with boxOpenCount at 10
     * and the empty name, counts 11 to 13 are checked, and a sequence entry of 12 returns true.
     */
    public boolean increaseBoxOpenCount(String boxName)
    {
        int size = 1;

        if(boxName.equals("SmallBox"))
        {
            size = 1;
        }
        else if(boxName.equals(""))
        {
            size = 3;
        }
        else if(boxName.equals("MegaBox"))
        {
            size = 7;
        }

        boolean isGetNewBrawler = false;

        for(int i = 0; i < newBrawlerSequence.size(); i++)
        {
            for(int j = boxOpenCount + 1; j <= boxOpenCount + size; j++)
            {
                // Above 2500, every multiple of 50 is also a guaranteed count: from 2548, a
                // MegaBox covers 2549 to 2555 and hits 2550. This test sits inside the outer loop,
                // so it runs only when newBrawlerSequence has entries.
                if(j > 2500 && j % 50 == 0)
                {
                    isGetNewBrawler = true;
                }
                if(newBrawlerSequence.get(i).intValue() == j)
                {
                    isGetNewBrawler = true;
                }
            }
        }

        // Advanced after the check, so the checked range is the counts this box adds.
        boxOpenCount = boxOpenCount + size;

        if(boxName.equals("SmallBox"))
        {
            smallBoxOpenCount++;
        }
        else if(boxName.equals(""))
        {
            bigBoxOpenCount++;
        }
        else if(boxName.equals("MegaBox"))
        {
            megaBoxOpenCount++;
        }

        savePreferencesData();

        return isGetNewBrawler;
    }

    //Collectibles increase
    public void increasePlayerExp(int playerExp)
    {
        // No level-up logic runs here; the player level is always derived from the total by
        // getPlayerLevelFromPlayerExp.
        playerExpCount = playerExpCount + playerExp;
        savePreferencesData();
    }

    public void increaseCoins(int amount)
    {
        // A negative amount spends coins; only gains are added to collectedCoinCount.
        coinCount = coinCount + amount;

        if(amount > 0) collectedCoinCount = collectedCoinCount + amount;

        // In easy mode coins also give exp, one point per 15 coins rounded down, so 100 coins give
        // 6 exp.
        if(isEasyMode && amount > 0) increasePlayerExp(amount / 15);

        savePreferencesData();

        // The top bar display is refreshed after saving; if the top bar is not attached, the
        // refresh is skipped.
        final TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.updateCoins(null);
    }

    public void increaseGems(int amount)
    {
        gemCount = gemCount + amount;

        if(amount > 0) collectedGemCount = collectedGemCount + amount;

        savePreferencesData();

        final TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.updateGems(null);
    }

    public void increaseTickets(int amount)
    {
        ticketCount = ticketCount + amount;
        // Keeps the chosen ticket multiplier affordable. With 5 tickets and a multiplier of 5,
        // spending 2 leaves 3 and lowers the multiplier to 3. At 0 tickets the multiplier becomes
        // 0, and the next gain sets it back to 1.
        if(ticketCount < currentTicketMultiplier)
        {
            currentTicketMultiplier = ticketCount;
        }
        if(currentTicketMultiplier == 0 && ticketCount > 0)
        {
            currentTicketMultiplier = 1;
        }
        savePreferencesData();

        final TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.updateTickets(null);
    }

    public void increaseStarPoints(int amount)
    {
        starPointCount = starPointCount + amount;

        savePreferencesData();

        final TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.updateStarPoints(null);
    }

    public void increaseDoubler(int amount)
    {
        doublerCount = doublerCount + amount;
        savePreferencesData();
    }

    public void increaseSmallBoxTokenCount(int amount)
    {
        smallBoxTokenCount = smallBoxTokenCount + amount;

        // The same amount is taken from the play-token pool for this session.
        playTokenCount = playTokenCount - amount;

        // Whole boxes are moved out of the token count: 250 tokens give 2 boxes and leave 50.
        if(smallBoxTokenCount >= 100)
        {
            int count = smallBoxTokenCount / 100;

            smallBoxCount = smallBoxCount + count;
            smallBoxTokenCount = smallBoxTokenCount - (100 * count);
        }

        savePreferencesData();

        final PTProfileFragment profileFragment = (PTProfileFragment) getFragmentManager().findFragmentByTag("PTProfileFragment");
        if(profileFragment != null) profileFragment.updateBoxIcons(null);
    }

    public void increaseBigBoxTokenCount(int amount)
    {
        bigBoxTokenCount = bigBoxTokenCount + amount;

        // Same conversion at 10 tokens per box: 23 big tokens give 2 big boxes and leave 3.
        if(bigBoxTokenCount >= 10)
        {
            int count = bigBoxTokenCount / 10;

            bigBoxCount = bigBoxCount + count;
            bigBoxTokenCount = bigBoxTokenCount - (count * 10);
        }

        savePreferencesData();

        final PTProfileFragment profileFragment = (PTProfileFragment) getFragmentManager().findFragmentByTag("PTProfileFragment");
        if(profileFragment != null) profileFragment.updateBoxIcons(null);
    }

    public void increaseBrawlPassTokenCount(int amount)
    {
        brawlPassTokenCount = brawlPassTokenCount + amount;
        savePreferencesData();

        final PTProfileFragment profileFragment = (PTProfileFragment) getFragmentManager().findFragmentByTag("PTProfileFragment");
        if(profileFragment != null) profileFragment.updateBrawlPassButton(null);
    }

    /**
     * Recomputes the player's trophies as the sum over owned brawlers, raises highestTrophies if
     * the sum beats it, and saves. Any exception is caught and ignored, so the previous values
     * stay on failure.
     */
    public void updatePlayerTrophy()
    {
        try
        {
            if(brawlerCollection == null)
            {
                brawlerCollection = new BrawlerCollection(this);
            }

            int playerTrophy = 0;

            for (int i = 0; i < brawlerCollection.brawlerList.size(); i++)
            {
                final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);
                if (thisBrawler.available)
                {
                    final int brawlerTrophy = thisBrawler.trophy;
                    playerTrophy = playerTrophy + brawlerTrophy;
                }
            }

            // highestTrophies only ever rises; a lower sum leaves it unchanged.
            if(playerTrophy > highestTrophies)
            {
                highestTrophies = playerTrophy;
            }

            trophyCount = playerTrophy;
            savePreferencesData();
        }
        catch (Exception e)
        {

        }
    }
    
    /**
     * Writes every persisted field through one editor and commits synchronously on the calling
     * thread; the keys mirror the reads in onCreate. The "NewBrawler_" entries are not part of
     * this write; setupNewBrawlerSequence stores them itself.
     */
    public void savePreferencesData()
    {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_EASY_MODE_PREF,isEasyMode);
        editor.putBoolean(IS_EASY_MODE_DEFINED_PREF,isEasyModeDefined);
        editor.putString(LANGUAGE_PREF,language);
        editor.putInt(LAST_OPENED_VERSION_CODE_PREF,lastOpenedVersionCode);
        editor.putInt(APP_OPEN_COUNT_PREF,appOpenCount);
        editor.putInt(APP_EXIT_CLICK_COUNT_PREF,appExitClickCount);
        editor.putInt(TOTAL_ACTION_COUNT_PREF,totalActionCount);

        editor.putString(USER_NAME_PREF,userName);

        editor.putInt(USER_ICON_PREF,userIconID);
        editor.putInt(PLAYER_EXP_COUNT_PREF,playerExpCount);

        editor.putInt(BRAWL_PASS_SEASON_PREF,brawlPassSeason);
        editor.putBoolean(IS_GOLD_PASS_UNLOCKED_PREF,isGoldBrawlPassUnlocked);
        editor.putInt(BRAWL_PASS_TOKEN_COUNT_PREF,brawlPassTokenCount);

        editor.putInt(COIN_COUNT_PREF,coinCount);
        editor.putInt(GEM_COUNT_PREF,gemCount);
        editor.putInt(STAR_POINT_COUNT_PREF,starPointCount);
        editor.putInt(TICKET_COUNT_PREF,ticketCount);

        editor.putInt(DOUBLER_COUNT_PREF,doublerCount);

        editor.putInt(TROPHY_COUNT_PREF,trophyCount);
        editor.putInt(HIGHEST_TROPHIES_COUNT_PREF,highestTrophies);

        editor.putInt(BOX_OPEN_COUNT_PREF,boxOpenCount);

        editor.putInt(SMALL_BOX_OPEN_COUNT_PREF,smallBoxOpenCount);
        editor.putInt(BIG_BOX_OPEN_COUNT_PREF,bigBoxOpenCount);
        editor.putInt(MEGA_BOX_OPEN_COUNT_PREF,megaBoxOpenCount);

        editor.putInt(SMALL_BOX_TOKEN_COUNT_PREF,smallBoxTokenCount);
        editor.putInt(SMALL_BOX_COUNT_PREF,smallBoxCount);
        editor.putInt(BIG_BOX_TOKEN_COUNT_PREF,bigBoxTokenCount);
        editor.putInt(BIG_BOX_COUNT_PREF,bigBoxCount);

        editor.putInt(WIN_3V3_COUNT_PREF,win3v3Count);
        editor.putInt(WIN_SHOWDOWN_COUNT_PREF,winShowdownCount);
        editor.putInt(BATTLE_COUNT_PREF,battleCount);

        editor.putInt(COLLECTED_GEM_COUNT_PREF,collectedGemCount);
        editor.putInt(COLLECTED_COIN_COUNT_PREF,collectedCoinCount);

        editor.putInt(MAX_TICKET_MULTIPLIER_PREF,maxTicketMultiplier);
        editor.putInt(CURRENT_TICKET_MULTIPLIER_PREF,currentTicketMultiplier);

        editor.putInt(MAX_BATTLE_MULTIPLIER_PREF,maxBattleMultiplier);
        editor.putInt(CURRENT_BATTLE_MULTIPLIER_PREF,currentBattleMultiplier);

        editor.putString(CURRENT_EVENT_MODE_PREF,currentEventMode);
        editor.putString(CURRENT_BRAWLER_NAME_PREF,currentBrawlerName);

        editor.putBoolean(IS_PLAY_MUSIC_PREF,isPlayMusic);
        editor.putBoolean(IS_PLAY_SOUND_PREF,isPlaySound);

        editor.putBoolean(IS_RATING_REQUEST_DISPLAY_AVAILABLE_PREF,isRatingRequestDisplayAvailable);

        editor.putBoolean(IS_PERSONAL_AD_AVAILABLE_PREF,isPersonalAdAvailable);
        editor.putInt(PERSONAL_AD_APPEAR_COUNT_PREF,totalPersonalAdAppeared);

        editor.putBoolean(IS_SEASON_SURGE_UNLOCKED_PREF,isSeasonSurgeUnlocked);
        editor.putBoolean(IS_SEASON_GALE_UNLOCKED_PREF,isSeasonGaleUnlocked);
        editor.putString(CURRENT_BRAWL_PASS_SEASON_TYPE_PREF,currentBrawlPassSeasonType);

        editor.putBoolean(IS_BANNER_POSITION_DEFINED_PREF,isBannerPositionDefined);
        editor.putString(FIXED_BANNER_POSITION_PREF,fixedBannerPosition);

        // commit blocks until the write finishes, so the data is on disk before the caller
        // continues.
        editor.commit();
    }

    public void updateLanguage()
    {
        // Refreshes the language-dependent text in the profile and bottom bar through their tagged
        // fragments, skipping any that are not attached.
        final PTProfileFragment profileFragment = (PTProfileFragment) getFragmentManager().findFragmentByTag("PTProfileFragment");
        if(profileFragment != null)
        {
            profileFragment.updateMenuButtons(null);
            profileFragment.updateBoxIcons(null);
        }

        final BottomBarFragment bottomBarFragment = (BottomBarFragment) getFragmentManager().findFragmentByTag("BottomBarFragment");
        if(bottomBarFragment != null)
        {
            bottomBarFragment.updateLanguage(null);
        }
    }

    //Box opening
    public void openSmallBox()
    {
        // The count runs before the box is built, so its result can be passed to the box's
        // constructor. The other two openers follow the same order.
        boolean isNewBrawlerObtained = increaseBoxOpenCount("SmallBox");
        currentBox = new SmallBox(MainActivity.this,isNewBrawlerObtained);
        showBoxObtainFragment("Box");
    }

    public void openBigBox()
    {
        // Big boxes are counted under the empty name, which increaseBoxOpenCount weighs as 3.
        boolean isNewBrawlerObtained = increaseBoxOpenCount("");
        currentBox = new BigBox(MainActivity.this,isNewBrawlerObtained);
        showBoxObtainFragment("Box");
    }

    public void openMegaBox()
    {
        boolean isNewBrawlerObtained = increaseBoxOpenCount("MegaBox");
        currentBox = new MegaBox(MainActivity.this,isNewBrawlerObtained);
        showBoxObtainFragment("Box");
    }

    /**
     * Builds the 43 guaranteed box counts. Each index is drawn once from its own range, stored
     * under "NewBrawler_" plus the index, and reused on every later launch, so the schedule stays
     * fixed for an install. The ranges follow each other without overlap, so the list is
     * ascending, and index 0 is always 1, so the first box opened counts as a guaranteed new
     * brawler.
     */
    public void setupNewBrawlerSequence()
    {
        newBrawlerSequence = new ArrayList<>(brawlerCollection.brawlerList.size() - 11);

        for(int i = 0; i < 43; i++)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int seq = prefs.getInt("NewBrawler_" + i,0);

            // Zero means nothing is stored for this index yet, as on a first install.
            if(seq == 0)
            {
                if(i == 0) seq = 1;
                else if(i == 1) seq = getRandomNumberBetween(2,8);
                else if(i == 2) seq = getRandomNumberBetween(9,18);
                else if(i == 3) seq = getRandomNumberBetween(19,32);
                else if(i == 4) seq = getRandomNumberBetween(33,55);
                else if(i == 5) seq = getRandomNumberBetween(56,85);
                else if(i == 6) seq = getRandomNumberBetween(86,120);
                else if(i == 7) seq = getRandomNumberBetween(121,155);
                else if(i == 8) seq = getRandomNumberBetween(156,195);
                else if(i == 9) seq = getRandomNumberBetween(196,235);
                else if(i == 10) seq = getRandomNumberBetween(236,290);
                else if(i == 11) seq = getRandomNumberBetween(291,335);
                else if(i == 12) seq = getRandomNumberBetween(336,380);
                else if(i == 13) seq = getRandomNumberBetween(381,430);
                else if(i == 14) seq = getRandomNumberBetween(431,480);
                else if(i == 15) seq = getRandomNumberBetween(481,530);
                else if(i == 16) seq = getRandomNumberBetween(531,580);
                else if(i == 17) seq = getRandomNumberBetween(581,630);
                else if(i == 18) seq = getRandomNumberBetween(631,680);
                else if(i == 19) seq = getRandomNumberBetween(681,730);
                else if(i == 20) seq = getRandomNumberBetween(731,790);
                else if(i == 21) seq = getRandomNumberBetween(791,850);
                else if(i == 22) seq = getRandomNumberBetween(851,925);
                else if(i == 23) seq = getRandomNumberBetween(926,1000);
                else if(i == 24) seq = getRandomNumberBetween(1001,1075);
                else if(i == 25) seq = getRandomNumberBetween(1076,1150);
                else if(i == 26) seq = getRandomNumberBetween(1151,1225);
                else if(i == 27) seq = getRandomNumberBetween(1226,1300);
                else if(i == 28) seq = getRandomNumberBetween(1301,1375);
                else if(i == 29) seq = getRandomNumberBetween(1376,1450);
                else if(i == 30) seq = getRandomNumberBetween(1451,1525);
                else if(i == 31) seq = getRandomNumberBetween(1526,1600);
                else if(i == 32) seq = getRandomNumberBetween(1601,1675);
                else if(i == 33) seq = getRandomNumberBetween(1676,1750);
                else if(i == 34) seq = getRandomNumberBetween(1751,1825);
                else if(i == 35) seq = getRandomNumberBetween(1826,1900);
                else if(i == 36) seq = getRandomNumberBetween(1901,1975);
                else if(i == 37) seq = getRandomNumberBetween(1976,2050);
                else if(i == 38) seq = getRandomNumberBetween(2051,2125);
                else if(i == 39) seq = getRandomNumberBetween(2126,2200);
                else if(i == 40) seq = getRandomNumberBetween(2201,2275);
                else if(i == 41) seq = getRandomNumberBetween(2276,2350);
                else if(i == 42) seq = getRandomNumberBetween(2351,2425);
                else seq = getRandomNumberBetween(2425,2500);

                // Each index is saved as soon as it is drawn, so a run interrupted part-way keeps
                // the indexes already chosen.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("NewBrawler_" + i, seq);
                editor.commit();
            }

            newBrawlerSequence.add(i, new Integer(seq));
        }
    }

    /**
     * Each call builds a fresh shuffled list, which gives a new event-to-map assignment; the old
     * list is dropped.
     */
    public void setupEventMapList()
    {
        if(eventMapList != null)
        {
            eventMapList.clear();
            eventMapList = null;
        }
        eventMapList = new ArrayList<>();
        for(int i = 1; i <= 18; i++)
        {
            eventMapList.add(i);
        }
        Collections.shuffle(eventMapList);
    }

    /**
     * Each known event reads a fixed position in the shuffled list, and any other name reads
     * position 12. Example: if the shuffle begins [7, 3, ...], "GemGrab" gets map 7 and "Bounty"
     * map 3.
     */
    public int getMapIDFromEventName(String name)
    {
        if(name.equals("GemGrab"))
            return eventMapList.get(0);
        else if(name.equals("Bounty"))
            return eventMapList.get(1);
        else if(name.equals("BrawlBall"))
            return eventMapList.get(2);
        else if(name.equals("Showdown"))
            return eventMapList.get(3);
        else if(name.equals("Heist"))
            return eventMapList.get(4);
        else if(name.equals("Siege"))
            return eventMapList.get(5);
        else if(name.equals("DuoShowdown"))
            return eventMapList.get(6);
        else if(name.equals("Takedown"))
            return eventMapList.get(7);
        else if(name.equals("PresentPlunder"))
            return eventMapList.get(8);
        else if(name.equals("HotZone"))
            return eventMapList.get(9);
        else if(name.equals("RoboRumble"))
            return eventMapList.get(10);
        else if(name.equals("BigGame"))
            return eventMapList.get(11);
        else
            return eventMapList.get(12);
    }

    /**
     * Subtracts each level's cost from the total in turn. For 200 tokens: 75 for level 0 leaves
     * 125, 75 for level 1 leaves 50, which is below the level 2 cost of 100, so the result is
     * level 2. The loop stops once the level reaches freeItemList.size(), the highest level.
     */
    public int getBrawlPassLevelFromTokenCount(int token)
    {
        int remainingToken = token;
        int level = 0;
        int levelCap = 75;

        while(remainingToken >= levelCap && (level <= brawlPassCollection.freeItemList.size() - 1))
        {
            remainingToken = remainingToken - levelCap;
            level++;
            levelCap = getBrawlPassTokenCapFromLevel(level);
        }

        return level;
    }

    /**
     * Same walk, but it returns the tokens left toward the next level, 50 in the 200-token
     * example. When the level ends at freeItemList.size() - 1 or higher, it returns 650 instead.
     */
    public int getBrawlPassExtraTokenFromTokenCount(int token)
    {
        int remainingToken = token;
        int level = 0;
        int levelCap = 75;

        while(remainingToken >= levelCap && (level <= brawlPassCollection.freeItemList.size() - 1))
        {
            remainingToken = remainingToken - levelCap;
            level++;
            levelCap = getBrawlPassTokenCapFromLevel(level);
        }

        if(level >= (brawlPassCollection.freeItemList.size() - 1))
        {
            remainingToken = 650;
        }

        return remainingToken;
    }

    /**
     * Ticks once a second at a fixed rate and posts each tick to the UI thread. Each tick counts
     * down the video-reward and shop timers, refreshes those fragments when they are shown, and
     * rebuilds their lists when a countdown reaches zero: every 300 and 180 seconds. The timer
     * keeps running until onDestroy cancels it.
     */
    public void setupAppTimer()
    {
        appTimer = new Timer();
        appTimer.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //Video rewards
                        videoRewardsTime--;
                        // When the countdown runs out, three new reward items are drawn and the
                        // five-minute countdown restarts.
                        if(videoRewardsTime <= 0)
                        {
                            videoRewardsTime = 300; //5 mins
                            currentVideoRewardsList = VideoRewardsCollection.get3RandomRewardItems();
                        }

                        PTVideoRewardsFragment videoRewardsFragment = (PTVideoRewardsFragment) getFragmentManager().findFragmentByTag("PTVideoRewardsFragment");
                        if(videoRewardsFragment != null)
                        {
                            videoRewardsFragment.updateRefreshTime();
                            videoRewardsFragment.updateRewardItems();
                            videoRewardsFragment.updateWatchButtons();
                        }

                        // shopFragment is looked up once per tick and used for both the time
                        // display and the item refresh.
                        shopRefreshTime--;
                        PTShopFragment shopFragment = (PTShopFragment) getFragmentManager().findFragmentByTag("PTShopFragment");
                        if(shopFragment != null)
                        {
                            shopFragment.updateRefreshTime();
                        }
                        if(shopRefreshTime <= 0)
                        {
                            // The shop refill replaces both lists and then, if the shop is
                            // visible, redraws both sections.
                            shopRefreshTime = 60 * 3; //3 mins
                            setupShopDailyDealsList();
                            setupShopSkinList();
                            if(shopFragment != null)
                            {
                                shopFragment.updateDailyDealsItems();
                                shopFragment.updateSkinsItems();
                            }
                        }
                    }
                });
            }

        }, 0, 1000);
    }

    public void setupShopDailyDealsList()
    {
        // Replaced with a new list of up to 6 offers.
        shopDailyDealsList.clear();
        shopDailyDealsList = getRandomDailyDealsItems(6);
    }

    /**
     * Collects candidate offers in three pools (power points, star powers, gadgets), shuffles
     * each, keeps at most 10, 2 and 2 of them, shuffles the mix and returns the first amount
     * entries. With 3 power-point candidates, no star powers and 1 gadget, amount 6 returns only 4
     * items.
     */
    public ArrayList<ShopItem> getRandomDailyDealsItems(int amount)
    {
        //Power points

        ArrayList<ShopItem> powerPointOriginalList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);
            final int level = thisBrawler.level;
            final int exp = thisBrawler.exp;
            final int capLevel = BrawlerCollection.getExpCapForLevel(level);

            // A brawler qualifies for power points when it is owned, below level 9, not already
            // maxed out (getMaxOutExp is non-zero), and not already offered for power points in
            // shopDailyDealsList.
            boolean isSuitableBrawler = thisBrawler.available;

            if(level >= 9) isSuitableBrawler = false;
            if(BrawlerCollection.getMaxOutExp(level,exp) == 0) isSuitableBrawler = false;

            for(int j = 0; j < shopDailyDealsList.size(); j++)
            {
                if(shopDailyDealsList.get(j).type.equals("PowerPoints") && shopDailyDealsList.get(j).name.equals(thisBrawler.name))
                {
                    isSuitableBrawler = false;
                }
            }

            if(isSuitableBrawler)
            {
                int amountPowerPoints = 0;
                // Two separate draws. In 10% of cases, when the brawler is below its level cap,
                // the offer is exactly the points needed to reach it. Otherwise a second draw
                // gives 12 to 30 points 80% of the time and 31 to 100 points the rest.
                if(getRandomConstant() < 0.10 && capLevel > exp)
                {
                    amountPowerPoints = capLevel - exp;
                }
                else if(getRandomConstant() < 0.80)
                {
                    amountPowerPoints = getRandomNumberBetween(12,30);
                }
                else
                {
                    amountPowerPoints = getRandomNumberBetween(31,100);
                }

                // The price is always 2 coins per point, so 25 points cost 50 coins.
                powerPointOriginalList.add(new ShopItem("PowerPoints",thisBrawler.name,amountPowerPoints,"Coin",amountPowerPoints * 2));
            }
        }

        //Star Power
        ArrayList<ShopItem> starPowerOriginalList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            // Star powers are offered only for owned brawlers at level 9 or above, one entry per
            // missing star power, at 2000 coins each.
            if(!thisBrawler.available) continue;
            if(thisBrawler.level < 9) continue;
            if(!thisBrawler.starPowerUnlocked_1)
            {
                starPowerOriginalList.add(new ShopItem("StarPower",thisBrawler.name,1,"Coin",2000));
            }
            if(!thisBrawler.starPowerUnlocked_2)
            {
                starPowerOriginalList.add(new ShopItem("StarPower",thisBrawler.name,2,"Coin",2000));
            }
        }

        //Gadget
        ArrayList<ShopItem> gadgetOriginalList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            // Gadgets need an owned brawler at level 7 or above without a gadget, at 1000 coins.
            if(!thisBrawler.available) continue;
            if(thisBrawler.level < 7) continue;
            if(!thisBrawler.gadgetUnlocked)
            {
                gadgetOriginalList.add(new ShopItem("Gadget",thisBrawler.name,1,"Coin",1000));
            }
        }

        Collections.shuffle(powerPointOriginalList);
        Collections.shuffle(starPowerOriginalList);
        Collections.shuffle(gadgetOriginalList);

        ArrayList<ShopItem> originalList = new ArrayList<>();

        // The limits of 10, 2 and 2 keep power points the majority of the mixed pool.
        for(int i = 0; i < powerPointOriginalList.size(); i++)
        {
            if(i < 10) originalList.add(powerPointOriginalList.get(i));
        }

        for(int i = 0; i < starPowerOriginalList.size(); i++)
        {
            if(i < 2) originalList.add(starPowerOriginalList.get(i));
        }

        for(int i = 0; i < gadgetOriginalList.size(); i++)
        {
            if(i < 2) originalList.add(gadgetOriginalList.get(i));
        }

        Collections.shuffle(originalList);

        ArrayList<ShopItem> amountShopItems = new ArrayList<>();

        for(int i = 0; i < amount; i++)
        {
            // Guards against a pool smaller than amount; the result is then simply shorter.
            if(originalList.size() >= i + 1)
                amountShopItems.add(originalList.get(i));
        }

        return amountShopItems;
    }

    public void setupShopSkinList()
    {
        // Replaced with up to 6 skins, each with a freshly drawn promo price.
        shopSkinList.clear();
        shopSkinList = getRandomSkinForShopItems(6);
    }

    /**
     * Gathers every unowned skin of owned brawlers except two excluded names, gives gem-priced
     * skins a random promo price, shuffles, and returns up to amount of them. promoPrice is
     * written on the shared Skin objects, so every holder of a skin sees the new promo price.
     */
    public ArrayList<Skin> getRandomSkinForShopItems(int amount)
    {
        ArrayList<Skin> skinOriginalList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);
            if(!thisBrawler.available) continue;
            for(int j = 0; j < thisBrawler.skinList.size(); j++)
            {
                final Skin thisSkin = thisBrawler.skinList.get(j);
                if(thisSkin.available || thisSkin.name.equals("BrockSuperRanger") || thisSkin.name.equals("SurgeMechaPaladin")) continue;

                int price = thisSkin.price;

                // Gem prices get tiered discounts. A 30-gem skin drops to 19 with 30% chance. 80
                // drops to 39 (15%) or 59 (next 30%). 150 drops to 79, 99 or 119 (10%, 20%, 30%).
                // Any other gem price drops to 139, 159 or 199 (15%, 20%, 30%). The rest keep
                // their list price, and non-gem skins always keep theirs.
                if(thisSkin.currency.equals("Gem"))
                {
                    final double randomPercentage = getRandomConstant();

                    if(price == 30)
                    {
                        if(randomPercentage < 0.3)
                        {
                            price = 19;
                        }
                    }
                    else if(price == 80)
                    {
                        if(randomPercentage < 0.15)
                        {
                            price = 39;
                        }
                        else if(randomPercentage < 0.45)
                        {
                            price = 59;
                        }
                    }
                    else if(price == 150)
                    {
                        if(randomPercentage < 0.10)
                        {
                            price = 79;
                        }
                        else if(randomPercentage < 0.30)
                        {
                            price = 99;
                        }
                        else if(randomPercentage < 0.60)
                        {
                            price = 119;
                        }
                    }
                    else
                    {
                        if(randomPercentage < 0.15)
                        {
                            price = 139;
                        }
                        else if(randomPercentage < 0.35)
                        {
                            price = 159;
                        }
                        else if(randomPercentage < 0.65)
                        {
                            price = 199;
                        }
                    }
                }

                thisSkin.promoPrice = price;

                skinOriginalList.add(thisSkin);
            }
        }

        Collections.shuffle(skinOriginalList);

        ArrayList<Skin> amountSkinList = new ArrayList<>();

        for(int i = 0; i < amount; i++)
        {
            if(skinOriginalList.size() >= i + 1)
                amountSkinList.add(skinOriginalList.get(i));
        }

        return amountSkinList;
    }

    //Top bar manipulations
    public void showTopBar()
    {
        // Top-bar helpers pass the call to the fragment found by tag, and do nothing before
        // TopBarFragment is attached.
        TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.showTopBar(null);
    }

    public void hideTopBar()
    {
        TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.hideTopBar(null);
    }

    public void setTopBarHighPos()
    {
        TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.setTopBarHighPos(null);
    }

    public void setTopBarLowPos()
    {
        TopBarFragment topBarFragment = (TopBarFragment) getFragmentManager().findFragmentByTag("TopBarFragment");
        if(topBarFragment != null) topBarFragment.setTopBarLowPos(null);
    }

    /**
     * Opens an email chooser with a localized subject line. If starting it throws
     * ActivityNotFoundException, a localized notice is shown instead.
     */
    public void sendFeedback()
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        intent.putExtra(Intent.EXTRA_SUBJECT, TextRetriever.getString_FeedbackOnApp(language, TextRetriever.getString_BoxSimulator(language)));

        try
        {
            startActivity(Intent.createChooser(intent, "Send Feedback"));
        }
        catch (android.content.ActivityNotFoundException ex)
        {
            showNotificationFragment(TextRetriever.getString_ThereAreNoEmailClientInstalled(language));
        }
    }

    public void openGooglePlay()
    {
        try
        {
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex)
        {
            showNotificationFragment(TextRetriever.getString_FailedToOpenAppMarket(language));
        }
    }

    /**
     * Builds a new list on every call. It contains many empty entries and some repeated names, so
     * a random pick can return an empty string, and repeated names come up more often.
     */
    public static ArrayList<String> getPlayerNameList()
    {
        final ArrayList<String> nameList = new ArrayList<>();

        nameList.add("Natalia");
        nameList.add("Jordin");
        nameList.add("Jorge");
        nameList.add("Anthony");
        nameList.add("James");
        nameList.add("");
        nameList.add("Robert");
        nameList.add("Michael");
        nameList.add("William");
        nameList.add("David");
        nameList.add("Richard");
        nameList.add("Charles");
        nameList.add("Joseph");
        nameList.add("Thomas");
        nameList.add("Christopher");
        nameList.add("Daniel");
        nameList.add("Paul");
        nameList.add("Mark");
        nameList.add("Donald");
        nameList.add("George");
        nameList.add("Kenneth");
        nameList.add("Steven");
        nameList.add("Edward");
        nameList.add("Brian");
        nameList.add("Ronald");
        nameList.add("Anthony");
        nameList.add("Kevin");
        nameList.add("Jason");
        nameList.add("Matthew");
        nameList.add("Gary");
        nameList.add("Timothy");
        nameList.add("Jose");
        nameList.add("Larry");
        nameList.add("Jeffrey");
        nameList.add("Frank");
        nameList.add("Scott");
        nameList.add("Eric");
        nameList.add("Stephen");
        nameList.add("Andrew");
        nameList.add("Raymond");
        nameList.add("Gregory");
        nameList.add("Joshua");
        nameList.add("Jerry");
        nameList.add("Dennis");
        nameList.add("Walter");
        nameList.add("Patrick");
        nameList.add("Peter");
        nameList.add("Harold");
        nameList.add("Douglas");
        nameList.add("Henry");
        nameList.add("Dale Fenwick");
        nameList.add("Arthur");
        nameList.add("");
        nameList.add("Roger");
        nameList.add("Albert");
        nameList.add("Jonathan");
        nameList.add("Justin");
        nameList.add("Terry");
        nameList.add("Gerald");
        nameList.add("Keith");
        nameList.add("Samuel");
        nameList.add("Willie");
        nameList.add("Ralph");
        nameList.add("Lawrence");
        nameList.add("Nicholas");
        nameList.add("Benjamin");
        nameList.add("Bruce Lee");
        nameList.add("Brandon");
        nameList.add("Adam");
        nameList.add("Harry");
        nameList.add("Fred");
        nameList.add("Wayne");
        nameList.add("Billy");
        nameList.add("Steve");
        nameList.add("Louis");
        nameList.add("Jeremy");
        nameList.add("Aaron");
        nameList.add("Randy");
        nameList.add("Howard");
        nameList.add("Eugene");
        nameList.add("Carlos");
        nameList.add("Russell");
        nameList.add("Bobby");
        nameList.add("Victor");
        nameList.add("Martin");
        nameList.add("Ernest");
        nameList.add("Phillip");
        nameList.add("Clarence");
        nameList.add("Antonio");
        nameList.add("Jessy");
        nameList.add("");
        nameList.add("Leonard");
        nameList.add("Stanley");
        nameList.add("Vincent");
        nameList.add("Frederick");
        nameList.add("Alexander");
        nameList.add("Rosa Whitlow");
        nameList.add("Francisco");
        nameList.add("Theodore");
        nameList.add("Roberto");
        nameList.add("Reginald");
        nameList.add("Nathaniel");
        nameList.add("Mitchell");
        nameList.add("Fernando");
        nameList.add("Christian");
        nameList.add("Armando");
        nameList.add("Margaret");
        nameList.add("Michelle");
        nameList.add("Koala Merrin");
        nameList.add("Kimberly");
        nameList.add("Kathleen");
        nameList.add("Stephanie");
        nameList.add("Catherine");
        nameList.add("Jacqueline");
        nameList.add("CharmingTor");
        nameList.add("CrazyJoker");
        nameList.add("Speeder");
        nameList.add("Turniphill");
        nameList.add("Winterian");
        nameList.add("BlueOrion");
        nameList.add("Fletcher");
        nameList.add("Zuzu");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u5f81\u6218\u56db\u65b9\u7684\u9694\u58c1\u963f\u4f2f");
        nameList.add("\u65e0\u654c\u7684\u738b\u5927\u9524");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u8d85\u7ea7\u65e0\u654c\u5c0f\u718a\u718a");
        nameList.add("\u5929\u4e0b\u7b2c\u4e00\u5e05\u54e5");
        nameList.add("");
        nameList.add("");
        nameList.add("Orwell TB");
        nameList.add("Angelababy");
        nameList.add("THE SNIPER");
        nameList.add("OnionHead");
        nameList.add("Zenith I Prime");
        nameList.add("");
        nameList.add("SpinnySpun");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("Achille");
        nameList.add("");
        nameList.add("QX|hexed");
        nameList.add("Bitt\u00e9rRun GZ");
        nameList.add("");
        nameList.add("Brimlo_Fox :D");
        nameList.add("UnlucKy>.<");
        nameList.add("Pelmora");
        nameList.add("");
        nameList.add("Victor HALE");
        nameList.add("Korvelo =)\u2604");
        nameList.add("Taskelin\u30c4");
        nameList.add("");
        nameList.add("RX|TOMAS\u2757");
        nameList.add("");
        nameList.add("KIRO");
        nameList.add("benzoot4");
        nameList.add("\u2720Valdorne\u2720");
        nameList.add("Ten|Farrow \u30c4");
        nameList.add("Ossie3");
        nameList.add("ZEN|Parlo");
        nameList.add("Q41|BrettMV\u26a1\ufe0f");
        nameList.add("");
        nameList.add("LM | Corbinflo");
        nameList.add("Remy2Brest");
        nameList.add("");
        nameList.add("lusk57");
        nameList.add("RQShade 42");
        nameList.add("ItsRoland");
        nameList.add("VelikiSokol");
        nameList.add("");
        nameList.add("Marijn");
        nameList.add("Emilturbo");
        nameList.add("");
        nameList.add("\u00d7DukeBlizzy\u00d7");
        nameList.add("");
        nameList.add("GG Verdict TV");
        nameList.add("PetalJournal");
        nameList.add("\u305f\u3053\u2645\u3006\u767d\u864e");
        nameList.add("");
        nameList.add("");
        nameList.add("Climbing9Duke");
        nameList.add("");
        nameList.add("");
        nameList.add("\u308a\u3087\u3046\u307d\u3093");
        nameList.add("");
        nameList.add("\u3042\u306a\u305f\u306f\u8ab0\uff1f");
        nameList.add("");
        nameList.add("");
        nameList.add("Solid Snake");
        nameList.add("\u30c0\u30fc\u30af\u30de\u30bf\u30fc");
        nameList.add("");
        nameList.add("");
        nameList.add("\u30ec\u30c3\u30c9\u30b9\u30bf\u30fc");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u5c71\u7530\u592a\u90ce ");
        nameList.add("\u3058\u3058\u4eca\u51fa\u3061\u7537");
        nameList.add("\u30b4\u30fc\u30eb\u30c9\u304d\u306e\u3053");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u83c5\u4e95\u53cb\u9999(\u672c\u4eba)");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u307d\u3093\u307d\u3053");
        nameList.add("");
        nameList.add("MISTER");
        nameList.add("\u3051\u3063\u3063\u3063\u3061\u3083\u3093");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u3061\u304d\u3061\u304d\u306e\u3093\u3061\u304d");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u306d\u3053\u3059\u304d\u22bf\u6708\u898b");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("GOOD\u201d\u30de\u30b7\u30e5\u30de\u30ed\u5b50");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u30a8\u30f3\u30b8\u30a7\u30eb\u2605");
        nameList.add("");
        nameList.add("");
        nameList.add("HYUN");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("nappa");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("Artist");
        nameList.add("orca milo");
        nameList.add("");
        nameList.add("SLAM");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("");
        nameList.add("\u5927\u8461\u8404\u7684\u5e08\u5144");
        nameList.add("");
        nameList.add("");
        nameList.add("");

        return nameList;
    }

    /**
     * nextDouble() is below 1, so size * draw truncates to an index from 0 to size - 1.
     */
    public static String getRandomPlayerName()
    {
        final ArrayList<String> playerNames = getPlayerNameList();
        final Random random = new Random();
        int number = (int)(playerNames.size() * random.nextDouble());
        if(number == playerNames.size()) number = number - 1;
        return playerNames.get(number);
    }

    /**
     * Returns one of 37 colour ints. The -1 entry is listed six times, so it comes up with
     * probability 6/37, about 16%, and each of the other 31 entries with 1/37.
     */
    public static int getRandomColor()
    {
        final ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(-5709518);
        colorList.add(-13054950);
        colorList.add(-14778613);
        colorList.add(-7997329);
        colorList.add(-13261);
        colorList.add(-3277);
        colorList.add(-1310877);
        colorList.add(-1468102);
        colorList.add(-1475526);
        colorList.add(-1415915);
        colorList.add(-1424875);
        colorList.add(-1105374);
        colorList.add(-238243);
        colorList.add(-224365);
        colorList.add(-17843);
        colorList.add(-11665478);
        colorList.add(-11665428);
        colorList.add(-11150849);
        colorList.add(-15155217);
        colorList.add(-9787930);
        colorList.add(-8282881);
        colorList.add(-8096269);
        colorList.add(-5737473);
        colorList.add(-3373830);
        colorList.add(-817926);
        colorList.add(-359222);
        colorList.add(-3630461);
        colorList.add(-14501);
        colorList.add(-10139137);
        colorList.add(-187557);
        colorList.add(-149469);
        colorList.add(-1); //White
        colorList.add(-1);
        colorList.add(-1);
        colorList.add(-1);
        colorList.add(-1);
        colorList.add(-1);

        //Randomizer
        final Random random = new Random();
        int number = (int)(colorList.size() * random.nextDouble());
        if(number >= colorList.size()) number = colorList.size() - 1;
        return colorList.get(number);
    }

    /**
     * Plays a one-shot asset on mp. The previous player is released and replaced each time, so a
     * new sound cuts off the one before it. Nothing plays while sound is off or an ad is showing,
     * and review mode plays at zero volume. Failures such as a missing asset are logged and
     * swallowed.
     */
    public void playSound(String name)
    {
        if(isPlaySound && !isInterstitialAdShowing)
        {
            try
            {
                if (mp != null)
                {
                    if (mp.isPlaying())
                    {
                        mp.stop();
                        mp.release();
                        mp = new MediaPlayer();
                    }
                    else
                    {
                        mp.release();
                        mp = new MediaPlayer();
                    }
                }
                else
                {
                    mp = new MediaPlayer();
                }

                // The descriptor is closed right after setDataSource, once the player holds the
                // data source.
                final AssetFileDescriptor afd = getAssets().openFd(name);
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                if (isReviewMode) mp.setVolume(0, 0);
                mp.setLooping(false);
                mp.start();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("Track", "playSound() failed");
            }
        }
    }

    /**
     * Same as playSound, but on mp3, so an extra sound can overlap a sound playing on mp.
     */
    public void playExtraSound(String name)
    {
        if(isPlaySound && !isInterstitialAdShowing)
        {
            try
            {
                if (mp3 != null)
                {
                    if (mp3.isPlaying())
                    {
                        mp3.stop();
                        mp3.release();
                        mp3 = new MediaPlayer();
                    }
                    else
                    {
                        mp3.release();
                        mp3 = new MediaPlayer();
                    }
                }
                else
                {
                    mp3 = new MediaPlayer();
                }

                final AssetFileDescriptor afd = getAssets().openFd(name);
                mp3.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp3.prepare();
                if (isReviewMode) mp3.setVolume(0, 0);
                mp3.setLooping(false);
                mp3.start();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("Track", "playSound() failed");
            }
        }
    }

    /**
     * Restarts looping background music on mp2 and records its name in playingMusic. Easy mode
     * plays at 0.85 volume and other modes at 0.45; review mode mutes it. Nothing happens while
     * music is off or an ad is showing.
     */
    public void playMusic(String name)
    {
        if(isPlayMusic && !isInterstitialAdShowing)
        {
            try
            {
                if (mp2 != null)
                {
                    if (mp2.isPlaying())
                    {
                        mp2.stop();
                        mp2.release();
                        mp2 = new MediaPlayer();
                    }
                    else
                    {
                        mp2.release();
                        mp2 = new MediaPlayer();
                    }
                }
                else
                {
                    mp2 = new MediaPlayer();
                }

                final AssetFileDescriptor afd = getAssets().openFd(name);
                mp2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp2.prepare();
                if(isEasyMode)
                {
                    mp2.setVolume(0.85f,0.85f);
                }
                else
                {
                    mp2.setVolume(0.45f, 0.45f);
                }

                if (isReviewMode) mp2.setVolume(0, 0);
                mp2.setLooping(true);
                mp2.start();

                playingMusic = name;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("Track", "playSound() failed");
            }
        }
    }

    /**
     * Stops and releases mp only when sound is enabled and mp is playing. A player that has
     * already finished is kept until the next playSound replaces it.
     */
    public void stopSound()
    {
        if(isPlaySound)
        {
            if (mp != null)
            {
                boolean isPlaying = false;
                try {
                    isPlaying = mp.isPlaying();
                } catch (Exception e) {
                    Log.e("Track", "isPlaying failed");
                }
                if (isPlaying) {
                    mp.stop();
                    mp.release();
                    mp = null;
                }
            }
        }
    }

    /**
     * Same rules as stopSound, applied to mp3.
     */
    public void stopExtraSound()
    {
        if(isPlaySound && mp3 != null)
        {
            boolean isPlaying = false;
            try {
                isPlaying = mp3.isPlaying();
            } catch (Exception e) {
                Log.e("Track", "isPlaying failed");
            }
            if (isPlaying) {
                mp3.stop();
                mp3.release();
                mp3 = null;
            }
        }
    }

    /**
     * Unlike stopSound, this does not check the music setting, so pausing and ad display silence
     * music in every case.
     */
    public void stopMusic()
    {
        if(mp2 != null)
        {
            boolean isPlaying = false;
            try {
                isPlaying = mp2.isPlaying();
            } catch (Exception e) {
                Log.e("Track", "isPlaying failed");
            }
            if (isPlaying) {
                mp2.stop();
                mp2.release();
                mp2 = null;
            }
        }
    }

    /**
     * Sets the custom font, then rescales the size so the rendered text size in pixels equals
     * dpHeight. At density 3 with the default font scale, 30 sp reads back as 90 px, so 30 / 90 *
     * 60 gives 20 sp, which renders at 60 px. The typeface is loaded from assets on every call.
     */
    public void setTextHeight(TextView textView, float dpHeight)
    {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/lilitaone_regular.ttf");
        textView.setTypeface(typeface);
        final float fontSize = 30;
        textView.setTextSize(fontSize);
        final float requiredSize = (fontSize / textView.getTextSize()) * dpHeight;
        textView.setTextSize(requiredSize);
    }

    /**
     * Makes a new Random on each call and returns a value in [0, 1).
     */
    public static double getRandomConstant()
    {
        final Random random = new Random();
        return random.nextDouble();
    }

    /**
     * Inclusive on both ends: (2, 8) has 7 possible values, because 7 * draw truncates to 0
     * through 6 before 2 is added. The clamps keep the result inside the range.
     */
    public static int getRandomNumberBetween(int startNum, int endNum)
    {
        final Random random = new Random();
        int number = (int)((endNum - startNum + 1) * random.nextDouble()) + startNum;
        if(number < startNum) number = startNum;
        if(number > endNum) number = endNum;
        return number;
    }

    /**
     * Debug output: a short toast plus an error-level log under the tag "Track".
     */
    public void printText(String string)
    {
        Toast.makeText(MainActivity.this, string, Toast.LENGTH_SHORT).show();
        Log.e("Track",string);
    }

    public void printXYWithTitle(String title, String x, String y)
    {
        Toast.makeText(MainActivity.this, title + ": (" + x + ", " + y + ")", Toast.LENGTH_SHORT).show();
        Log.e("Track",title + ": " + "(" + x + ", " + y + ")");
    }
    
    /**
     * Test helper that randomizes the in-memory collection. Each brawler is owned with 65% chance
     * and gets trophies below 1250, a best trophy, a level from 1 to 10 and matching upgrades. One
     * owned brawler then becomes current. This method calls no save.
     */
    public void setupBrawlerListForTesting()
    {
        final Random random = new Random();
        double randomConstant = random.nextDouble();
        ArrayList<Brawler> brawlerList = new ArrayList<>();
        
        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            randomConstant = random.nextDouble();
            
            if(randomConstant < 0.65)
            {
                thisBrawler.available = true;
                brawlerList.add(thisBrawler);
                thisBrawler.trophy = (int)(1250 * random.nextDouble());
                final int rank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(thisBrawler.trophy);

                randomConstant = random.nextDouble();

                if(randomConstant < 0.60)
                {
                    thisBrawler.highestTrophy = thisBrawler.trophy;
                }
                else
                {
                    // In 40% of cases the best trophy is raised by a random share of 1.2 times the
                    // gap to the rank cap; it is then capped at 1250 just below.
                    thisBrawler.highestTrophy = thisBrawler.trophy + (int)((BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rank) - thisBrawler.trophy) * 1.20 * random.nextDouble());
                }

                if(thisBrawler.highestTrophy > 1250) thisBrawler.highestTrophy = 1250;

                // 1 + draw * 10 truncates to 1 through 10, each about 10% likely.
                thisBrawler.level = (int)(1 + (random.nextDouble() * 10));
                if(thisBrawler.level < 1) thisBrawler.level = 1;
                if(thisBrawler.level > 10) thisBrawler.level = 10;

                if(thisBrawler.level == 10)
                {
                    thisBrawler.exp = 0;

                    randomConstant = random.nextDouble();
                    if(randomConstant < 0.30)
                    {
                        thisBrawler.starPowerUnlocked_1 = true;
                        thisBrawler.selectedStarPower = 1;
                    }
                    else if(randomConstant < 0.60)
                    {
                        thisBrawler.starPowerUnlocked_2 = true;
                        thisBrawler.selectedStarPower = 2;
                    }
                    else
                    {
                        thisBrawler.starPowerUnlocked_1 = true;
                        thisBrawler.starPowerUnlocked_2 = true;

                        if(random.nextDouble() < 0.50)
                        {
                            thisBrawler.selectedStarPower = 1;
                        }
                        else
                        {
                            thisBrawler.selectedStarPower = 2;
                        }
                    }
                }
                else
                {
                    randomConstant = random.nextDouble();
                    // Below max level, exp is random up to 1.5 times the level's cap, and level 8
                    // is limited to 550.
                    thisBrawler.exp = (int)(BrawlerCollection.getExpCapForLevel(thisBrawler.level) * 1.50 * randomConstant);
                    if(thisBrawler.level == 8 && thisBrawler.exp > 550) thisBrawler.exp = 550;
                }

                if(thisBrawler.level >= 7)
                {
                    randomConstant = random.nextDouble();
                    if(randomConstant < 0.50)
                    {
                        thisBrawler.gadgetUnlocked = true;
                    }
                }
            }
            else
            {
                thisBrawler.available = false;
            }
        }

        randomConstant = random.nextDouble();
        int randomNumber = (int)(brawlerList.size() * randomConstant);
        if(randomNumber < 0) randomNumber = 0;
        if(randomNumber >= brawlerList.size()) randomNumber = brawlerList.size() - 1;
        currentBrawler = brawlerList.get(randomNumber);
    }

    /**
     * Like the helper above, but with 35% ownership. Each owned brawler is at level 1 with no exp,
     * owns its first skin, and owns each other skin with 60% chance.
     */
    public void setupInitialBrawlerListForTesting()
    {
        final Random random = new Random();
        double randomConstant = random.nextDouble();
        ArrayList<Brawler> brawlerList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            randomConstant = random.nextDouble();

            if(randomConstant < 0.35)
            {
                thisBrawler.available = true;
                brawlerList.add(thisBrawler);
                thisBrawler.trophy = (int)(1250 * random.nextDouble());
                final int rank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(thisBrawler.trophy);

                randomConstant = random.nextDouble();

                if(randomConstant < 0.60)
                {
                    thisBrawler.highestTrophy = thisBrawler.trophy;
                }
                else
                {
                    thisBrawler.highestTrophy = thisBrawler.trophy + (int)((BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rank) - thisBrawler.trophy) * 1.20 * random.nextDouble());
                }

                if(thisBrawler.highestTrophy > 1250) thisBrawler.highestTrophy = 1250;

                thisBrawler.level = 1;
                thisBrawler.exp = 0;

                for (int j = 0; j < thisBrawler.skinList.size(); j++)
                {
                    if(j == 0)
                    {
                        thisBrawler.skinList.get(j).available = true;
                    }
                    else
                    {
                        if(random.nextDouble() < 0.60)
                        {
                            thisBrawler.skinList.get(j).available = true;
                        }
                        else
                        {
                            thisBrawler.skinList.get(j).available = false;
                        }
                    }
                }
            }
            else
            {
                thisBrawler.available = false;
            }
        }

        randomConstant = random.nextDouble();
        int randomNumber = (int)(brawlerList.size() * randomConstant);
        if(randomNumber < 0) randomNumber = 0;
        if(randomNumber >= brawlerList.size()) randomNumber = brawlerList.size() - 1;
        currentBrawler = brawlerList.get(randomNumber);
    }

    /**
     * Owns every brawler at level 8 with 550 exp, except the first two, which get 545. Trophies
     * are randomized as in the other helpers.
     */
    public void setupMaxLevelBrawlerListForTesting()
    {
        final Random random = new Random();
        double randomConstant = random.nextDouble();
        ArrayList<Brawler> brawlerList = new ArrayList<>();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            thisBrawler.available = true;
            brawlerList.add(thisBrawler);
            thisBrawler.trophy = (int)(1250 * random.nextDouble());
            final int rank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(thisBrawler.trophy);

            randomConstant = random.nextDouble();

            if(randomConstant < 0.60)
            {
                thisBrawler.highestTrophy = thisBrawler.trophy;
            }
            else
            {
                thisBrawler.highestTrophy = thisBrawler.trophy + (int)((BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(rank) - thisBrawler.trophy) * 1.20 * random.nextDouble());
            }

            if(thisBrawler.highestTrophy > 1250) thisBrawler.highestTrophy = 1250;

            randomConstant = random.nextDouble();
            thisBrawler.level = 8;

            final int capExp = BrawlerCollection.getExpCapForLevel(thisBrawler.level);

            thisBrawler.exp = 550;
            if(i < 2) thisBrawler.exp = 545;
        }

        randomConstant = random.nextDouble();
        int randomNumber = (int)(brawlerList.size() * randomConstant);
        if(randomNumber < 0) randomNumber = 0;
        if(randomNumber >= brawlerList.size()) randomNumber = brawlerList.size() - 1;
        currentBrawler = brawlerList.get(randomNumber);
    }

    /**
     * Gives each owned brawler a new random trophy count below 1250. A draw is made for every
     * brawler, owned or not.
     */
    public void setupRandomBrawlerTrophyForTesting()
    {
        final Random random = new Random();
        double randomConstant = random.nextDouble();

        for(int i = 0; i < brawlerCollection.brawlerList.size(); i++)
        {
            final Brawler thisBrawler = brawlerCollection.brawlerList.get(i);

            randomConstant = random.nextDouble();

            if(thisBrawler.available)
            {
                thisBrawler.trophy = (int)(1250 * randomConstant);
            }
        }
    }

    /**
     * Logs and toasts heap figures in megabytes, using integer division.
     */
    public void memoryTest()
    {
        long total = Runtime.getRuntime().totalMemory() / 1024 / 1024;
        long max = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        long free = Runtime.getRuntime().freeMemory() / 1024 / 1024;

        Log.e("Max Memory", max + "");
        Log.e("Total Memory", total + "");
        Log.e("Free Memory", free + "");

        printText("Max Memory: " + max + "");
        printText("Total Memory: " + total + "");
        printText("Free Memory: " + free + "");
    }

    /**
     * Debug toast that summarizes the remote-config values and the fetch time.
     */
    public void printFirebaseValues()
    {
        String text = "";

        text = "isFirebaseSuccess= " + (isFirebaseSuccess ? "true" : "false") + "" + (isAdDisplay ? "true" : "false") +
                "\nisShowBannerAd= " + (isShowBannerAd ? "true" : "false") +
                "\nbannerAdAppOpenCount= " + bannerAdAppOpenCount +
                "\nunityPercentage= " + unityPercentage +
                "\ninterstitialIntervalTime= " + interstitialIntervalTime +
                "\nisUseDifferentUnityID= " + (isUseDifferentUnityID ? "true" : "false") +
                "\nisEasyMode= " + (isEasyMode ? "true" : "false") +
                "\nisReviewMode= " + (isReviewMode ? "true" : "false") +
                "\nfirebaseTotalTime= " + firebaseTotal;

        Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
    }

    public void printFirebaseNewAdsValues()
    {
        String text = "";

        text = "interstitialAdMode= " + interstitialAdMode +
                "\nrewardedAdMode= " + rewardedAdMode +
                "\nbannerAdPriority: " + bannerAdPriority +
                "\n-------------------------\ninterstitialAdPriority: " + interstitialAdPriority +
                "\nrewardedAdPriority: " + rewardedAdPriority;

        Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Debug toast that lists each network in the interstitial priority and adds "YES" for those
     * that are ready.
     */
    public void printInterstitialAdCheckingResult()
    {
        String text = "";

        final String[] adPriority = interstitialAdPriority.split("_");

        for (int i = 0; i < adPriority.length; i++)
        {
            final String adNetworkName = adPriority[i];

            text = text + "(" + (i+1) + ")" + adNetworkName + " - ";

            if(adNetworkName.equals("Unity"))
            {
                if(UnityAds.isReady("video"))
                {
                    text = text + "YES\n";
                }
                else
                {
                    text = text + "";
                }
            }
            else if(adNetworkName.equals("Admob"))
            {
                if(admobInterstitialAd.isLoaded())
                {
                    text = text + "YES\n";
                }
                else
                {
                    text = text + "";
                }
            }
            else if(adNetworkName.equals("Facebook"))
            {
                if(facebookInterstitialAd.isAdLoaded())
                {
                    text = text + "YES\n";
                }
                else
                {
                    text = text + "";
                }
            }
            else if(adNetworkName.equals("Chartboost"))
            {
                if(Chartboost.hasInterstitial("Default"))
                {
                    text = text + "YES\n";
                }
                else
                {
                    text = text + "";
                }
            }
            else if(adNetworkName.equals("Mopub"))
            {
                if(mopubInterstitialAd.isReady())
                {
                    text = text + "YES\n";
                }
                else
                {
                    text = text + "";
                }
            }
        }

        Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Debug toast with the countdown switches, their percentages and the alternative interstitial
     * order.
     */
    public void printFirebaseAdCountdownValues()
    {
        String text = "isCountdownForAdmob= " + (isCountdownForAdmob ? "true" : "false") +
                "\nisCountdownForUnity= " + (isCountdownForUnity ? "true" : "false") +
                "\nisCountdownForFacebook= " + (isCountdownForFacebook ? "true" : "false") +
                "\nisCountdownForChartboost= " + (isCountdownForChartboost ? "true" : "false") +
                "\nisCountdownForMopub= " + (isCountdownForMopub ? "true" : "false") +

                "\ncountdownPercentageForAdmob= " + countdownPercentageForAdmob +
                "\ncountdownPercentageForUnity= " + countdownPercentageForUnity +
                "\ncountdownPercentageForFacebook= " + countdownPercentageForFacebook +
                "\ncountdownPercentageForChartboost= " + countdownPercentageForChartboost +
                "\ncountdownPercentageForMopub= " + countdownPercentageForMopub +

                "\ninterstitialAdPriority2= " + interstitialAdPriority2 +
                "\ninterstitialPriorityPercentage= " + interstitialPriorityPercentage;

        Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Routes the back key. The first open overlay found, in the fixed order below, decides the
     * outcome, and returning false before super.onKeyDown keeps the default back handling from
     * starting, so the activity stays open. With no overlay and an empty back stack, the exit
     * prompt opens and the exit-click counter rises. Any exception is printed, and the key falls
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            try
            {
                FragmentManager fragmentManager = getFragmentManager();
                int stackHeight = fragmentManager.getBackStackEntryCount();

                // Box opening and battle results ignore back entirely, so they must be finished
                // through their own controls.
                PTBoxObtainFragment boxObtainFragment = (PTBoxObtainFragment) getFragmentManager().findFragmentByTag("PTBoxObtainFragment");
                if (boxObtainFragment != null) return false;

                PTBattleResultFragment battleResultFragment = (PTBattleResultFragment) getFragmentManager().findFragmentByTag("PTBattleResultFragment");
                if (battleResultFragment != null) return false;

                PTBrawlerProfileFragment brawlerProfileFragment = (PTBrawlerProfileFragment) getFragmentManager().findFragmentByTag("PTBrawlerProfileFragment");
                if (brawlerProfileFragment != null)
                {
                    brawlerProfileFragment.dismissBrawlerProfileFragment();
                    return false;
                }

                EditNameFragment editNameFragment = (EditNameFragment) getFragmentManager().findFragmentByTag("EditNameFragment");
                if (editNameFragment != null)
                {
                    // In "New" mode back is swallowed without closing, so first-launch name entry
                    // cannot be skipped. The language picker below follows the same rule.
                    if(editNameFragment.mode.equals("Edit")) editNameFragment.dismissEditNameFragment();
                    return false;
                }

                EditIconFragment editIconFragment = (EditIconFragment) getFragmentManager().findFragmentByTag("EditIconFragment");
                if (editIconFragment != null)
                {
                    editIconFragment.dismissEditIconFragment();
                    return false;
                }

                PTPlayerProfileFragment playerProfileFragment = (PTPlayerProfileFragment) getFragmentManager().findFragmentByTag("PTPlayerProfileFragment");
                if (playerProfileFragment != null)
                {
                    playerProfileFragment.dismissPlayerProfileFragment();
                    return false;
                }

                PTLanguageSelectionFragment languageSelectionFragment = (PTLanguageSelectionFragment) getFragmentManager().findFragmentByTag("PTLanguageSelectionFragment");
                if (languageSelectionFragment != null)
                {
                    if(languageSelectionFragment.mode.equals("Edit")) languageSelectionFragment.dismissLanguageSelectionFragment();
                    return false;
                }

                // The personal popup ignores back; so do the season upgrade, disclaimer,
                // power-point selection and rating request overlays further down.
                PTHomeAdFragment homeAdFragment = (PTHomeAdFragment) getFragmentManager().findFragmentByTag("PTHomeAdFragment");
                if (homeAdFragment != null)
                {
                    return false;
                }

                UpdateSurgeFragment updateSurgeFragment = (UpdateSurgeFragment) getFragmentManager().findFragmentByTag("UpdateSurgeFragment");
                if (updateSurgeFragment != null)
                {
                    updateSurgeFragment.dismissUpdateSurgeFragment();
                    return false;
                }

                SeasonUpgradeFragment seasonUpgradeFragment = (SeasonUpgradeFragment) getFragmentManager().findFragmentByTag("SeasonUpgradeFragment");
                if (seasonUpgradeFragment != null)
                {
                    return false;
                }

                PTDisclaimerFragment disclaimerFragment = (PTDisclaimerFragment) getFragmentManager().findFragmentByTag("PTDisclaimerFragment");
                if (disclaimerFragment != null)
                {
                    return false;
                }

                SkinPurchaseConfirmationFragment skinPurchaseConfirmationFragment = (SkinPurchaseConfirmationFragment) getFragmentManager().findFragmentByTag("SkinPurchaseConfirmationFragment");
                if (skinPurchaseConfirmationFragment != null)
                {
                    skinPurchaseConfirmationFragment.dismissSkinPurchaseConfirmationFragment();
                    return false;
                }

                SkinCollectionFragment skinCollectionFragment = (SkinCollectionFragment) getFragmentManager().findFragmentByTag("SkinCollectionFragment");
                if (skinCollectionFragment != null)
                {
                    skinCollectionFragment.dismissSkinCollectionFragment();
                    return false;
                }

                PTModeSelectionFragment modeSelectionFragment = (PTModeSelectionFragment) getFragmentManager().findFragmentByTag("PTModeSelectionFragment");
                if (modeSelectionFragment != null)
                {
                    modeSelectionFragment.dismissModeSelectionFragment();
                    return false;
                }

                PTLeaderboardFragment leaderboardFragment = (PTLeaderboardFragment) getFragmentManager().findFragmentByTag("PTLeaderboardFragment");
                if (leaderboardFragment != null)
                {
                    leaderboardFragment.dismissLeaderboardFragment();
                    return false;
                }

                PTPowerPointSelectionFragment powerPointSelectionFragment = (PTPowerPointSelectionFragment) getFragmentManager().findFragmentByTag("PTPowerPointSelectionFragment");
                if (powerPointSelectionFragment != null)
                {
                    return false;
                }

                PTRatingRequestFragment ratingRequestFragment = (PTRatingRequestFragment) getFragmentManager().findFragmentByTag("PTRatingRequestFragment");
                if (ratingRequestFragment != null)
                {
                    return false;
                }

                PTTrophyRoadRewardFragment trophyRoadRewardFragment = (PTTrophyRoadRewardFragment) getFragmentManager().findFragmentByTag("PTTrophyRoadRewardFragment");
                if (trophyRoadRewardFragment != null)
                {
                    trophyRoadRewardFragment.dismissTrophyRoadRewardFragment();
                    return false;
                }

                BrawlPassFragment brawlPassFragment = (BrawlPassFragment) getFragmentManager().findFragmentByTag("BrawlPassFragment");
                if (brawlPassFragment != null)
                {
                    brawlPassFragment.dismissBrawlPassFragment();
                    return false;
                }
                
                PTVideoRewardsFragment videoRewardsFragment = (PTVideoRewardsFragment) getFragmentManager().findFragmentByTag("PTVideoRewardsFragment");
                if (videoRewardsFragment != null)
                {
                    videoRewardsFragment.dismissVideoRewardsFragment();
                    return false;
                }
                
                // Back while the exit prompt is open closes the prompt instead of exiting.
                ExitConfirmationFragment exitConfirmationFragment = (ExitConfirmationFragment) getFragmentManager().findFragmentByTag("ExitConfirmationFragment");
                if (exitConfirmationFragment != null)
                {
                    exitConfirmationFragment.dismissExitConfirmationFragment();
                    return false;
                }

                // With a non-empty back stack and no matching overlay, the key falls through to
                // the default handling.
                if (stackHeight == 0)
                {
                    showExitConfirmationFragment();

                    increaseAppExitClickCount();

                    return false;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Chartboost receives each lifecycle event of this activity, starting here.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Chartboost.onStart(this);
    }

    /**
     * Runs when the activity returns, including after a full-screen ad. It clears the ad flag so
     * audio works again, restarts the interval clock, and hands out any pending video reward by
     * opening the matching box or selection screen. The reward is marked collected and cleared
     * even when its name matches none of the branches.
     */
    @Override
    public void onResume()
    {
        if(isInterstitialAdShowing)
        {
            isInterstitialAdShowing = false;
            lastInterstitialTime = System.currentTimeMillis();
        }

        if(pendingRewardItem != null)
        {
            if(pendingRewardItem.name.equals("Coins"))
            {
                currentBox = new CoinBox(MainActivity.this,pendingRewardItem.quantity);
                showBoxObtainFragment("Coins");
            }
            else if(pendingRewardItem.name.equals("Gems"))
            {
                currentBox = new GemBox(MainActivity.this,pendingRewardItem.quantity);
                showBoxObtainFragment("Gems");
            }
            else if(pendingRewardItem.name.equals("PowerPoints"))
            {
                showPowerPointSelectionFragment(pendingRewardItem.quantity);
            }
            else if(pendingRewardItem.name.equals("Doubler"))
            {
                currentBox = new DoublerBox(MainActivity.this,pendingRewardItem.quantity);
                showBoxObtainFragment("Doubler");
            }
            else if(pendingRewardItem.name.equals("MegaBox"))
            {
                // A MegaBox reward goes through openMegaBox, so it advances the box counter and
                // can trigger a guaranteed brawler.
                openMegaBox();
            }

            pendingRewardItem.collected = true;
            pendingRewardItem = null;
        }

        // Music restarts only after the splash fragment has loaded. The ad flag that playMusic
        // checks has already been cleared above.
        if(isFragmentLoaded) playMusic(SoundRetriever.getSound(backgroundMusic));
        if(mAdView != null) mAdView.resume();
        super.onResume();
        Chartboost.onResume(this);
    }

    /**
     * Silences audio and pauses AdMob whenever the activity leaves the foreground, including when
     * an ad activity covers it.
     */
    @Override
    public void onPause()
    {
        stopSound();
        stopMusic();
        if(mAdView != null) mAdView.pause();

        super.onPause();
        Chartboost.onPause(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Chartboost.onStop(this);
    }

    /**
     * Releases the media players, destroys every ad object and cancels the timers, so their tasks
     * stop scheduling work on this activity.
     */
    @Override
    public void onDestroy()
    {
        stopSound();
        stopMusic();
        playingMusic = "";
        if(mAdView != null)
        {
            mAdView.destroy();
            mAdView = null;
        }
        if(facebookAdView != null)
        {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        if(facebookInterstitialAd != null)
        {
            facebookInterstitialAd.destroy();
            facebookInterstitialAd = null;
        }
        if(mopubAdView != null)
        {
            mopubAdView.destroy();
            mopubAdView = null;
        }
        if(mopubInterstitialAd != null)
        {
            mopubInterstitialAd.destroy();
            mopubInterstitialAd = null;
        }
        if(firebaseTimer != null)
        {
            firebaseTimer.cancel();
            firebaseTimer = null;
        }
        if(appTimer != null)
        {
            appTimer.cancel();
            appTimer = null;
        }
        // Not set to null: a tick that was already posted cancels it once more.
        if(adResumeTimer != null) adResumeTimer.cancel();
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    /**
     * Nothing is written and super is not called, so no view or fragment state is saved for
     * recreation. The game state lives only in preferences.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {

    }

    /**
     * Token cost of advancing from the given level. Levels 0 and 1 cost 75, and the cost rises in
     * steps to 600 for levels 45 to 55. Any other level, including levels above 55 and negative
     * values, costs 650.
     */
    public int getBrawlPassTokenCapFromLevel(int level)
    {
        int cap = 650;
        if(level == 0 || level == 1)
        {
            cap = 75;
        }
        else if(level == 2)
        {
            cap = 100;
        }
        else if(level == 3)
        {
            cap = 150;
        }
        else if(level == 4)
        {
            cap = 200;
        }
        else if(level == 5)
        {
            cap = 300;
        }
        else if(level >= 6 && level <= 19)
        {
            cap = 400;
        }
        else if(level >= 20 && level <= 39)
        {
            cap = 500;
        }
        else if(level >= 40 && level <= 44)
        {
            cap = 550;
        }
        else if(level >= 45 && level <= 55)
        {
            cap = 600;
        }

        return cap;
    }

    /**
     * Exp left inside the current player level. Level 1 needs 40 and level n needs n * 10 + 30.
     * With 100 exp: subtracting 40 leaves 60 at level 2 (cap 50), subtracting 50 leaves 10 at
     * level 3 (cap 60), so 10 is returned.
     */
    public int getExtraPlayerExpFromPlayerExp(int playerExp)
    {
        int level = 1;
        int capExp = 40;

        int restExp = playerExp;

        while(restExp >= capExp)
        {
            restExp = restExp - capExp;
            level++;
            capExp = level * 10 + 30;
        }

        return restExp;
    }

    /**
     * Same formula as the level walk, so level 1 gives 40 and level 3 gives 60.
     */
    public int getPlayerExpCapFromPlayerLevel(int playerLevel)
    {
        int level = playerLevel;
        return level * 10 + 30;
    }

    /**
     * Same walk as getExtraPlayerExpFromPlayerExp, returning the level instead: 100 exp gives
     * level 3, and 0 or negative exp gives level 1.
     */
    public int getPlayerLevelFromPlayerExp(int playerExp)
    {
        int level = 1;
        int capExp = 40;

        int restExp = playerExp;

        while(restExp >= capExp)
        {
            restExp = restExp - capExp;
            level++;
            capExp = level * 10 + 30;
        }

        return level;
    }
}
