// Stand-in for the MoPub SDK: the configuration carries nothing here.
package com.mopub.common;

public class SdkConfiguration
{
    private SdkConfiguration() {}

    public static class Builder
    {
        public Builder(String adUnitId) {}

        public Builder withLegitimateInterestAllowed(boolean allowed)
        {
            return this;
        }

        public SdkConfiguration build()
        {
            return new SdkConfiguration();
        }
    }
}
