/*
 * Stand-in for the Google Mobile Ads SDK's request configuration (see MobileAds): it holds no
 * settings, since the stand-in serves no ads.
 */
package com.google.android.gms.ads;

public class RequestConfiguration {

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
