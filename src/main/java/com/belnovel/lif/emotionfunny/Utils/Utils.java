/*
 * Copies text to the system clipboard and reads text from it, choosing by API level between the
 * pre-Honeycomb text ClipboardManager and the content ClipboardManager.
 */
package com.belnovel.lif.emotionfunny.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public class Utils {
	/**
	 * NewApi is suppressed because the SDK_INT check below keeps the newer classes off older
	 * devices.
	 */
	@SuppressLint("NewApi")
	public static void copymessage(Context context, String text) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(text);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData
					.newPlainText("simple text", text);
			clipboard.setPrimaryClip(clip);
		}
	}
	
	@SuppressLint("NewApi")
	public static String getText(Context context) {
		// Starts as the empty string so that an empty clipboard or a null clip gives "" rather
		// than null.
		String text = "";
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			CharSequence clip = clipboard.getText();
			if (clip != null)
				text = clip.toString();
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// Both branches read through getText(), so the newer branch yields plain text the same
			// way the older one does.
			CharSequence clip = clipboard.getText();
			if (clip != null)
				text = clip.toString();
		}
		return text;
	}
}
