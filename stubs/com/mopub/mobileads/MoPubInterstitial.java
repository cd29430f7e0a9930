// Stand-in for the MoPub SDK: an interstitial is ready once loaded; show() uses it up, reports
// it shown and then dismissed, as if the user closed it straight away. Nothing is displayed.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial
{
    public interface InterstitialAdListener
    {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener adListener;
    private boolean ready = false;

    public MoPubInterstitial(Activity activity, String adUnitId) {}

    public void setInterstitialAdListener(InterstitialAdListener listener)
    {
        adListener = listener;
    }

    public void load()
    {
        ready = true;
        if(adListener != null) adListener.onInterstitialLoaded(this);
    }

    public boolean isReady()
    {
        return ready;
    }

    public void show()
    {
        if(!ready) return;

        ready = false;
        if(adListener != null)
        {
            adListener.onInterstitialShown(this);
            adListener.onInterstitialDismissed(this);
        }
    }

    public void destroy()
    {
        ready = false;
        adListener = null;
    }
}
