package com.belnovel.lif.emotionfunny.Utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a category file from assets: the text of each item element, in file order.
 */
public class ReadXml {

	private static final String TAG_ITEM = "item";

	// A file that is missing or cannot be read gives the entries read so far, never null.
	public ArrayList<String> getListcategory(Context context, String fileName) {
		ArrayList<String> list = new ArrayList<String>();
		try {
			InputStream in = context.getAssets().open(fileName);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser
						.next()) {
					if (event == XmlPullParser.START_TAG && TAG_ITEM.equals(parser.getName()))
						list.add(parser.nextText());
				}
			} finally {
				in.close();
			}
		} catch (IOException | XmlPullParserException e) {
			Log.e("ReadXml", fileName + ": " + e);
		}
		return list;
	}
}
