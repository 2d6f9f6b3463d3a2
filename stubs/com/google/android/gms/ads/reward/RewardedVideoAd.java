// Stand-in for the Google Mobile Ads SDK: no ads are fetched; only the type AdInfo names is here.
package com.google.android.gms.ads.reward;

/**
 * Empty here, unlike the SDK interface, which declares loading methods.
 */
public interface RewardedVideoAd {
}
