/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ads.
 */
package com.google.android.gms.ads;

public class MobileAds {

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
