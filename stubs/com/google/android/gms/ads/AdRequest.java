// Stand-in for the Google Mobile Ads SDK (AdMob): an ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest
{
    private AdRequest() {}

    public static class Builder
    {
        public Builder addTestDevice(String deviceId)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
