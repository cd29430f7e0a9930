// Stand-in for the Facebook Audience Network SDK: no ad server is reached, so no error is made.
package com.facebook.ads;

public class AdError
{
    private AdError() {}
}
