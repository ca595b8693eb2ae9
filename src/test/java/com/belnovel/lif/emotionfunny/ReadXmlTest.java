/*
 * Reads the heart asset through ReadXml and expects its six items in file order; the non-ASCII
 * hearts check that the file is read as UTF-8.
 */
package com.belnovel.lif.emotionfunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnovel.lif.emotionfunny.Utils.ReadXml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReadXmlTest {

	@Test
	public void readsEveryItemInFileOrderAndNothingForMissingFile() {
		ReadXml reader = new ReadXml();
		assertEquals(Arrays.asList("<3", "♥", "(♥_♥)", "♡(^_^)♡", "</3", "(*♥‿♥*)"),
				reader.getListcategory(RuntimeEnvironment.getApplication(), "category_heart.xml"));
		// A missing asset gives an empty list, not null or an exception.
		assertTrue(reader.getListcategory(RuntimeEnvironment.getApplication(), "no_such.xml").isEmpty());
	}
}
