package com.norrerel.make.frozen.yogurt;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
