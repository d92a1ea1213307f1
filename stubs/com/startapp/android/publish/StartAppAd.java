// Stand-in for StartApp's StartAppAd, an ad service: no network, no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context pContext) { }
	public static void init(Context pContext, String pDeveloperId, String pAppId) { }
	public void loadAd() { }
	public void onBackPressed() { }
}
