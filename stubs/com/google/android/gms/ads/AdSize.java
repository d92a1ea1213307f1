// Stand-in for AdMob's AdSize.
package com.google.android.gms.ads;

public enum AdSize {
	SMART_BANNER
}
