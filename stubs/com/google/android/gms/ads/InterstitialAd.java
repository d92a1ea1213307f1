// Stand-in for AdMob's InterstitialAd, an ad service: no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean mLoaded;

	public InterstitialAd(Context pContext) { }
	public void setAdUnitId(String pAdUnitId) { }
	public boolean isLoaded() { return mLoaded; }
	public void loadAd(AdRequest pAdRequest) { mLoaded = true; }
	public void show() { mLoaded = false; }
}
