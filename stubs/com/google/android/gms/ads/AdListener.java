// Stand-in for the Google Mobile Ads SDK (AdMob): callbacks of banners and interstitials.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}
}
