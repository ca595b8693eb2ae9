/*
 * Taps each of the nineteen tabs and checks that only the tapped one is selected, the content
 * frame holds that tab's fragment, and its grid lists exactly the items of its asset file. TABS,
 * FRAGMENTS and FILES run in parallel by index: TABS[n] shows FRAGMENTS[n] and, for the first
 * eighteen, the items of FILES[n] + ".xml". The last tab is favorites and has no file.
 */
package com.belnovel.lif.emotionfunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.Utils.ReadXml;
import com.belnovel.lif.emotionfunny.view.*;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TabsTest extends AppTestBase {

	private static final int[] TABS = { R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4,
			R.id.ll_tab5, R.id.ll_tab6, R.id.ll_tab7, R.id.ll_tab8, R.id.ll_tab9, R.id.ll_tab10,
			R.id.ll_tab11, R.id.ll_tab12, R.id.ll_tab13, R.id.ll_tab14, R.id.ll_tab15, R.id.ll_tab16,
			R.id.ll_tab17, R.id.ll_tab18, R.id.ll_tab19 };

	private static final Class<?>[] FRAGMENTS = { TabFaceFragment.class,
			TabFaceCharacterFragment.class, TabHeartFragment.class, TabChirstmasFragment.class,
			TabAnimalFragment.class, TabFoodFragment.class, TabFlowersFragment.class,
			TabBodyFragment.class, TabMusicFragment.class, TabSportFragment.class,
			TabKoreaFragment.class, TabOfficeFragment.class, TabTransportFragment.class,
			TabCheseFragment.class, TabNarrowFragment.class, TabZodiacFragment.class,
			TabCharacterFragment.class, TabOtherFragment.class, TabFavoriteFragment.class };

	/**
	 * One entry shorter than TABS because the favorites tab reads no asset.
	 */
	private static final String[] FILES = { "category_face", "category_face_character",
			"category_heart", "category_chirstmas", "category_animal", "category_food",
			"category_flowers", "category_body", "category_music", "category_sport",
			"category_korea", "category_office", "category_transport", "category_chese",
			"category_narrow", "category_zodiac", "category_character", "category_other" };

	private Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
	}

	/**
	 * Goes through the adapter's getCount and getView, so every item counts, not only the cells
	 * laid out, and each cell must be a TextView.
	 */
	private List<String> cells() {
		AdapterView<?> grid = shownList(R.id.grid);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			texts.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
		return texts;
	}

	private void assertOnlySelected(int tab) {
		for (int id : TABS)
			assertEquals(id == tab, activity.findViewById(id).isSelected());
	}

	@Test
	public void startShowsFacesWithTabOneSelected() {
		assertOnlySelected(R.id.ll_tab1);
		assertTrue(shown() instanceof TabFaceFragment);
		assertEquals(new ReadXml().getListcategory(activity, "category_face.xml"), cells());
	}

	@Test
	public void tabShowsItsCategoryAndSelectsItself() {
		tap(R.id.ll_tab3);
		assertOnlySelected(R.id.ll_tab3);
		assertEquals(new ReadXml().getListcategory(activity, "category_heart.xml"), cells());
	}

	@Test
	public void everyTabShowsItsOwnFragmentAndData() {
		List<List<String>> seen = new ArrayList<List<String>>();
		// Going from the last tab down reaches tab one, which is shown at start, only after every
		// other tab.
		for (int n = TABS.length - 1; n >= 0; n--) {
			tap(TABS[n]);
			assertOnlySelected(TABS[n]);
			assertEquals(FRAGMENTS[n], shown().getClass());
			if (n < FILES.length) {
				List<String> cells = cells();
				assertTrue(FILES[n], !cells.isEmpty());
				assertEquals(new ReadXml().getListcategory(activity, FILES[n] + ".xml"), cells);
				// Two tabs showing the same items, such as two tabs reading one file, fail here.
				assertTrue(FILES[n] + " repeats another category", !seen.contains(cells));
				seen.add(cells);
			}
		}
	}

	@Test
	public void shownTabTappedAgainOrReturnedToKeepsItsFragment() {
		tap(R.id.ll_tab5);
		Fragment animals = shown();
		// assertSame checks identity, so tapping the shown tab or coming back to it must reuse the
		// same fragment, not make a new one of the same class.
		tap(R.id.ll_tab5);
		assertSame(animals, shown());
		assertOnlySelected(R.id.ll_tab5);
		tap(R.id.ll_tab1);
		tap(R.id.ll_tab5);
		assertSame(animals, shown());
	}

	@Test
	public void tappedCellsAppendToMessage() {
		AdapterView<?> grid = shownList(R.id.grid);
		// The first two face cells are "(^_^)" and "(>_<)", and each tap appends its cell, giving
		// "(^_^)(>_<)".
		tap(grid.getChildAt(0));
		tap(grid.getChildAt(1));
		assertEquals("(^_^)(>_<)", message());
	}
}
