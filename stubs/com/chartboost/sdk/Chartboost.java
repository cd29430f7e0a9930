// Stand-in for the Chartboost SDK: no ad server is reached. An interstitial location is ready
// once cached; showInterstitial uses it up (nothing is displayed) and reports it closed and
// dismissed to the delegate, as if the user closed it straight away. With auto-caching on, the
// location is cached again after it is shown.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost
{
    private static final Set<String> cachedLocations = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static boolean autoCacheAds = false;

    private Chartboost() {}

    public static void startWithAppId(Activity activity, String appId, String appSignature)
    {
        cachedLocations.clear();
    }

    public static void onCreate(Activity activity) {}

    public static void onStart(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void onStop(Activity activity) {}

    public static void onDestroy(Activity activity) {}

    public static void setAutoCacheAds(boolean autoCache)
    {
        autoCacheAds = autoCache;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate)
    {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(String location)
    {
        cachedLocations.add(location);
    }

    public static boolean hasInterstitial(String location)
    {
        return cachedLocations.contains(location);
    }

    public static void showInterstitial(String location)
    {
        if(!cachedLocations.remove(location)) return;

        if(delegate != null)
        {
            delegate.didCloseInterstitial(location);
            delegate.didDismissInterstitial(location);
        }
        if(autoCacheAds) cacheInterstitial(location);
    }
}
