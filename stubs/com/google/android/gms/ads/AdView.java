// Stand-in for AdMob's AdView, an ad service: no network, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context pContext) { super(pContext); }
	public void setAdSize(AdSize pAdSize) { }
	public void setAdUnitId(String pAdUnitId) { }
	public void loadAd(AdRequest pAdRequest) { }
}
