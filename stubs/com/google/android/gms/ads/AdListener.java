// Stand-in for the Google Mobile Ads SDK, which is not served: the listener that InterstitialAd calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
