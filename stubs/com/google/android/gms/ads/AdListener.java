// Stand-in for the Google Mobile Ads SDK: no ads are fetched; only what AdInfo calls is here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
