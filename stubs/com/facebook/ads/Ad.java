// Stand-in for the Facebook Audience Network SDK: what its listeners are told about.
package com.facebook.ads;

public interface Ad
{
}
