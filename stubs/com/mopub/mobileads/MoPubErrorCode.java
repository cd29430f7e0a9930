// Stand-in for the MoPub SDK: no ad server is reached, so no error is made.
package com.mopub.mobileads;

public enum MoPubErrorCode
{
}
