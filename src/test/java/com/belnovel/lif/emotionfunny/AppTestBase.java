package com.belnovel.lif.emotionfunny;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and taps views as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected EmotionFunnyActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(EmotionFunnyActivity.class).setup().get();
	}

	protected void tap(int id) {
		tap(activity.findViewById(id));
	}

	protected static void tap(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The grid (R.id.grid) or favorites list (R.id.list_view_favorite) on screen. */
	protected AdapterView<?> shownList(int id) {
		return (AdapterView<?>) activity.findViewById(id);
	}

	protected String message() {
		return EmotionFunnyActivity.content_message.getText().toString();
	}
}
