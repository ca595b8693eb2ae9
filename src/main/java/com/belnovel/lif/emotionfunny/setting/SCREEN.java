/*
 * Holds the screen size and a banner height in static fields; initialize must run once with an
 * Activity before other code reads them, since until then they stay 0.
 */
package com.belnovel.lif.emotionfunny.setting;

import android.app.Activity;
import android.view.Display;

public class SCREEN {
	public static int WIDTH;
	public static int HEIGHT;

	public static boolean isTablet;

	public static int BANNER;
	public static float FONT_S;
	public static float FONT_M;
	public static float FONT_L;

	/**
	 * Only fills the static fields; initialize creates and drops an instance just to run this.
	 */
	private SCREEN(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();

		WIDTH = display.getWidth(); // deprecated
		HEIGHT = display.getHeight(); // deprecated

		// banner height depends on the screen width
		if (WIDTH < 480) {
			BANNER = 50;
		} else if (WIDTH == 480) {
			// banner small
			BANNER = 75;
		} else if (WIDTH > 480 && WIDTH < 1000) {
			BANNER = 100;
		} else {
			BANNER = 150;
		}
	}

	public static void initialize(Activity activity) {
		new SCREEN(activity);
	}
}
