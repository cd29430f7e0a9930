// Stand-in for the Chartboost SDK: callbacks the app overrides.
package com.chartboost.sdk;

public abstract class ChartboostDelegate
{
    public void didCloseInterstitial(String location) {}

    public void didDismissInterstitial(String location) {}
}
