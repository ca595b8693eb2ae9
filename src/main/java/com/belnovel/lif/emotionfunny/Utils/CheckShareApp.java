/*
 * Reports whether an app with either of two fixed package names is installed, by asking the
 * PackageManager for its ApplicationInfo and treating NameNotFoundException as not installed.
 */
package com.belnovel.lif.emotionfunny.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckShareApp {

	//check has facebook apps
	public static boolean ishasFacebook(Context cxt) {

		boolean installed = false;

		try {
			// The 0 flag asks for no extra metadata; only whether the lookup succeeds matters.
			cxt.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
	
	
	//check has line if exist return true
	public static boolean ishasLine(Context cxt) {
	
		
		boolean installed = false;

		try {
			cxt.getPackageManager().getApplicationInfo("jp.naver.line.android", 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
		
	}
}
