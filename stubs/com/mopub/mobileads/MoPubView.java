// Stand-in for the MoPub SDK: a banner that is an empty layout and reports loaded as soon as
// it is asked to load.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout
{
    public enum MoPubAdSize
    {
        HEIGHT_50
    }

    public interface BannerAdListener
    {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener bannerAdListener;

    public MoPubView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(MoPubAdSize adSize) {}

    public void setBannerAdListener(BannerAdListener listener)
    {
        bannerAdListener = listener;
    }

    public void loadAd()
    {
        if(bannerAdListener != null) bannerAdListener.onBannerLoaded(this);
    }

    public void destroy()
    {
        bannerAdListener = null;
    }
}
