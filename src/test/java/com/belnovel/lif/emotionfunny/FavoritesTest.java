/*
 * Drives the favorites feature both through the screen and straight through
 * FavoriteDatabaseHandle, checking that the favorites tab and the stored rows agree. add puts text
 * in the shared message field and taps the add button, shownFavorites reads the rows the list has
 * laid out, and stored reads the database in getAllFavorites order. The tests expect the tab to
 * show newest first while the store returns oldest first, so one set of adds gives opposite orders
 * in the two helpers.
 */
package com.belnovel.lif.emotionfunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.Utils.Favorite;
import com.belnovel.lif.emotionfunny.Utils.FavoriteDatabaseHandle;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesTest extends AppTestBase {

	private void add(String text) {
		EmotionFunnyActivity.content_message.setText(text);
		tap(R.id.buttonaddfavorite);
	}

	private AdapterView<?> favoritesList() {
		return shownList(R.id.list_view_favorite);
	}

	/**
	 * Counts the child views the list has laid out, not the adapter's items, so the result is what
	 * is on screen after the last tap's idle.
	 */
	private List<String> shownFavorites() {
		AdapterView<?> list = favoritesList();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++)
			texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text_favorite_item)).getText()
					.toString());
		return texts;
	}

	private List<String> stored() {
		List<String> names = new ArrayList<String>();
		for (Favorite favorite : new FavoriteDatabaseHandle(activity).getAllFavorites())
			names.add(favorite.getFavorite());
		return names;
	}

	@Test
	public void addedFavoriteShowsOnFavoritesTab() {
		add("(^_^)");
		// The tests in this suite treat ll_tab19 as the favorites tab; TabsTest expects it to show
		// TabFavoriteFragment.
		tap(R.id.ll_tab19);
		assertEquals(Arrays.asList("(^_^)"), shownFavorites());
	}

	@Test
	public void tappedFavoriteAppendsToMessage() {
		add("<3");
		// Clearing first makes the message start empty, so two taps on the same row give "<3<3"
		// and show that a tap appends rather than replaces.
		tap(R.id.buttonclear);
		tap(R.id.ll_tab19);
		tap(favoritesList().getChildAt(0).findViewById(R.id.text_favorite_item));
		tap(favoritesList().getChildAt(0).findViewById(R.id.text_favorite_item));
		assertEquals("<3<3", message());
	}

	@Test
	public void deleteIconRemovesFavoriteFromListAndDatabase() {
		add("a");
		add("b");
		add("c");
		tap(R.id.ll_tab19);
		// After adding a, b, c the tab shows c, b, a, so child 1 is "b"; once it is gone, child 1
		// is "a", which the second tap removes.
		tap(favoritesList().getChildAt(1).findViewById(R.id.icon_delete_history));
		assertEquals(Arrays.asList("c", "a"), shownFavorites());
		assertEquals(Arrays.asList("a", "c"), stored());
		tap(favoritesList().getChildAt(1).findViewById(R.id.icon_delete_history));
		assertEquals(Arrays.asList("c"), shownFavorites());
		assertEquals(Arrays.asList("c"), stored());
	}

	@Test
	public void addStoresTextOnceNewestFirstAndRefreshesShownTab() {
		// The empty text is not stored and the second "x" is not stored again, so the store holds
		// only one "x".
		add("");
		add("x");
		add("x");
		assertEquals(Arrays.asList("x"), stored());
		tap(R.id.ll_tab19);
		// Added while the favorites tab is on screen, "y" must appear without tapping the tab
		// again.
		add("y");
		assertEquals(Arrays.asList("y", "x"), shownFavorites());

		// Stored favorites are there when the app starts again.
		activity = Robolectric.buildActivity(EmotionFunnyActivity.class).setup().get();
		tap(R.id.ll_tab19);
		assertEquals(Arrays.asList("y", "x"), shownFavorites());
	}

	@Test
	public void storeFindsUpdatesAndDeletes() {
		// The handle is used without the add button's checks, so adding "two" twice stores two
		// rows and the count is 3.
		FavoriteDatabaseHandle db = new FavoriteDatabaseHandle(activity);
		db.addFavorite(new Favorite("one"));
		db.addFavorite(new Favorite("two"));
		db.addFavorite(new Favorite("two"));
		// getAllFavorites returns the oldest row first, so this is the id of "one".
		int id = db.getAllFavorites().get(0).getId();
		assertEquals("one", db.getFavorite(id).getFavorite());
		assertEquals(3, db.getFavoritesCount());
		assertTrue(db.hasItemFavorite("two"));
		assertFalse(db.hasItemFavorite("three"));

		// updateFavorite returns the number of rows it changed, here 1.
		assertEquals(1, db.updateFavorite(new Favorite(id, "three")));
		assertEquals("three", db.getFavorite(id).getFavorite());
		// Both "two" rows go, leaving only the renamed "three".
		db.deleteFavoriteByName(new Favorite("two"));
		assertEquals(Arrays.asList("three"), stored());
		db.deleteFavorite(new Favorite(id, "three"));
		assertEquals(0, db.getFavoritesCount());
	}

	@Test
	public void sizeCheckRemovesOldestPastFifteen() {
		FavoriteDatabaseHandle db = new FavoriteDatabaseHandle(activity);
		for (int i = 1; i <= 15; i++)
			db.addFavorite(new Favorite("f" + i));
		db.checkSizeDatabaseFavorite();
		assertEquals(15, db.getFavoritesCount());
		db.addFavorite(new Favorite("f16"));
		db.checkSizeDatabaseFavorite();
		assertEquals(15, db.getFavoritesCount());
		assertEquals("f2", db.getAllFavorites().get(0).getFavorite());
	}
}
