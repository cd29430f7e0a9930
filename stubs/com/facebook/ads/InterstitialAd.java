// Stand-in for the Facebook Audience Network SDK: an interstitial is ready once loaded; show()
// uses it up, reports it displayed and then dismissed, as if the user closed it straight away.
// Nothing is displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad
{
    private InterstitialAdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener listener)
    {
        adListener = listener;
    }

    public void loadAd()
    {
        loaded = true;
        if(adListener != null) adListener.onAdLoaded(this);
    }

    public boolean isAdLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if(!loaded) return;

        loaded = false;
        if(adListener != null)
        {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
    }

    public void destroy()
    {
        loaded = false;
        adListener = null;
    }
}
