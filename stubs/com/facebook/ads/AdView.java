// Stand-in for the Facebook Audience Network SDK: a banner that is an empty layout and
// reports loaded as soon as it is asked to load.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad
{
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize)
    {
        super(context);
    }

    public void setAdListener(AdListener listener)
    {
        adListener = listener;
    }

    public void loadAd()
    {
        if(adListener != null) adListener.onAdLoaded(this);
    }

    public void destroy()
    {
        adListener = null;
    }
}
