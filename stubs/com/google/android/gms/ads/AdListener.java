// Stand-in for the ad SDK: an interstitial's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}

	public void onAdLoaded() {}
}
