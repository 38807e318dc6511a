/*
 * Stand-in for the Google Mobile Ads SDK (no ad network here): only the members the app calls.
 * No ad is ever served, so InterstitialAd.load always reports onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
