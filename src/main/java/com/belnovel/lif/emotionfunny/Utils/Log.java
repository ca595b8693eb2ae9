/*
 * Wraps android.util.Log behind one static switch: when the flag is off each method returns -1
 * without logging, otherwise it returns what the platform call returns. e, i, v and w replace a
 * null or blank tag with "Log", while d passes the tag on unchanged.
 */
package com.belnovel.lif.emotionfunny.Utils;

public class Log {

	private static final String TAG = "Log";
	
	/**
	 * Public and not final, so callers can turn logging through this class off at runtime.
	 */
	public static boolean BUSINESS_CARD_WAE_DEBUG_LOG = true;

	public static int d(String tag, String msg) {
		if(!BUSINESS_CARD_WAE_DEBUG_LOG) 
			return -1;
		
		return android.util.Log.d(tag, msg);
	}
	
	public static int e(String tag, String msg) {
		if(!BUSINESS_CARD_WAE_DEBUG_LOG) 
			return -1;
		
		return android.util.Log.e(
				(tag == null || tag.trim().equals("") ? TAG : tag), 
				msg);
	}
	
	public static int i(String tag, String msg) {
		if(!BUSINESS_CARD_WAE_DEBUG_LOG) 
			return -1;
		
		return android.util.Log.i(
				(tag == null || tag.trim().equals("") ? TAG : tag), 
				msg);
	}
	
	public static int v(String tag, String msg) {
		if(!BUSINESS_CARD_WAE_DEBUG_LOG) 
			return -1;
		
		return android.util.Log.v(
				(tag == null || tag.trim().equals("") ? TAG : tag), 
				msg);
	}
	
	public static int w(String tag, String msg) {
		if(!BUSINESS_CARD_WAE_DEBUG_LOG) 
			return -1;
		
		return android.util.Log.w(
				(tag == null || tag.trim().equals("") ? TAG : tag), 
				msg);
	}
}
