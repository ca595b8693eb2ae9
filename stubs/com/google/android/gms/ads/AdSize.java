// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members that
// EmotionFunnyActivity calls. It shows no ads.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
