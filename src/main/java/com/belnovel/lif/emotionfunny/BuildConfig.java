package com.belnovel.lif.emotionfunny;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
