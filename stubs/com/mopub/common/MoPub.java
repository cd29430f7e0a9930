// Stand-in for the MoPub SDK: no ad server is reached; initialising finishes at once.
package com.mopub.common;

import android.content.Context;

public class MoPub
{
    private MoPub() {}

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener)
    {
        if(listener != null) listener.onInitializationFinished();
    }
}
