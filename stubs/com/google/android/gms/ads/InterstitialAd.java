// Stand-in for the Google Mobile Ads SDK (AdMob): an interstitial is ready once loaded; show()
// uses it up and closes at once, as if the user dismissed it straight away. Nothing is displayed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener)
    {
        adListener = listener;
    }

    public void loadAd(AdRequest adRequest)
    {
        loaded = true;
        if(adListener != null) adListener.onAdLoaded();
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if(!loaded) return;

        loaded = false;
        if(adListener != null) adListener.onAdClosed();
    }
}
