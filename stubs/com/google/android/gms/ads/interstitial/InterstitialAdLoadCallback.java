/*
 * Stand-in for the Google Mobile Ads SDK (no ad network here): only the members the app calls.
 * No ad is ever served, so InterstitialAd.load always reports onAdFailedToLoad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
