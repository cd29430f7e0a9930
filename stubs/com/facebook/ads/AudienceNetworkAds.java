// Stand-in for the Facebook Audience Network SDK: no ad server is reached.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds
{
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {}
}
