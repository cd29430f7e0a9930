// Stand-in for the Unity Ads SDK: no ad server is reached. Initialising caches every placement;
// show() uses a placement up (nothing is displayed) until the SDK is initialised again.
// The placement asked about without a name is "video", the one the app shows as an interstitial.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds
{
    private static final String DEFAULT_PLACEMENT = "video";

    private static boolean initialized = false;
    private static final Set<String> shownPlacements = new HashSet<>();

    private UnityAds() {}

    public static void initialize(Activity activity, String gameId, boolean testMode)
    {
        initialized = true;
        shownPlacements.clear();
    }

    public static boolean isReady()
    {
        return isReady(DEFAULT_PLACEMENT);
    }

    public static boolean isReady(String placementId)
    {
        return initialized && !shownPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId)
    {
        if(isReady(placementId)) shownPlacements.add(placementId);
    }
}
