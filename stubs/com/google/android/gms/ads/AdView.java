// Stand-in for the Google Mobile Ads SDK (AdMob): a banner that is an empty layout and
// reports loaded as soon as it is asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
    private AdListener adListener;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener)
    {
        adListener = listener;
    }

    public void loadAd(AdRequest adRequest)
    {
        if(adListener != null) adListener.onAdLoaded();
    }

    public void pause() {}

    public void resume() {}

    public void destroy()
    {
        adListener = null;
    }
}
