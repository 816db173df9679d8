/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the request
 * configuration it is given and serves no ads.
 */
package com.google.android.gms.ads;

public class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
