/*
 * Taps the send, add, clear and share buttons and checks the intent each starts, the notice
 * dialogs, and the text Utils.getText returns afterwards. install registers an app with
 * Robolectric's package manager and, optionally, an ACTION_SEND text/plain handler whose package
 * may differ from the app's. started takes the next started intent off Robolectric's queue, so
 * each call consumes one and gives null when none is left. assertNotice also closes the dialog and
 * checks that it came with no started intent.
 */
package com.belnovel.lif.emotionfunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.Utils.FavoriteDatabaseHandle;
import com.belnovel.lif.emotionfunny.Utils.Log;
import com.belnovel.lif.emotionfunny.Utils.Utils;
import com.belnovel.lif.emotionfunny.view.DialogNotice;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MessageButtonsTest extends AppTestBase {

	/**
	 * Package names the activity looks for before sending to Facebook or LINE.
	 */
	private static final String FACEBOOK = "com.facebook.katana";
	private static final String LINE = "jp.naver.line.android";

	private void type(String text) {
		EmotionFunnyActivity.content_message.setText(text);
	}

	/** Installs a package and, if activityPackage is given, an ACTION_SEND text/plain handler. */
	private void install(String app, String activityPackage, String activityName) {
		PackageInfo info = new PackageInfo();
		info.packageName = app;
		shadowOf(activity.getPackageManager()).installPackage(info);
		// The installed package and the resolved handler are set separately, so a test can install
		// the app yet offer a share handler in another package.
		if (activityPackage != null) {
			ResolveInfo resolve = new ResolveInfo();
			resolve.activityInfo = new ActivityInfo();
			resolve.activityInfo.packageName = activityPackage;
			resolve.activityInfo.name = activityName;
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_SEND).setType("text/plain"), resolve);
		}
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertNotice(int text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogNotice);
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(text),
				((TextView) dialog.findViewById(R.id.title)).getText().toString());
		// Tapping OK must close the notice, and the null from started() shows that the notice
		// replaced the send rather than came with it.
		tap(dialog.findViewById(R.id.button_ok));
		assertFalse(dialog.isShowing());
		assertNull(started());
	}

	private void assertSentTo(String app, String text) {
		Intent intent = started();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(app, intent.getPackage());
		assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
		// The sent text is also what Utils.getText returns afterwards; before any send it is "".
		assertEquals(text, Utils.getText(activity));
	}

	@Test
	public void smsOpensMessagingWithText() {
		assertEquals("", Utils.getText(activity));
		type("(^_^)");
		tap(R.id.buttonsend_sms);
		Intent intent = started();
		// SMS needs no installed app: it opens a VIEW intent of the mms-sms type with the text in
		// sms_body.
		assertEquals("android.intent.action.VIEW", intent.getAction());
		assertEquals("vnd.android-dir/mms-sms", intent.getType());
		assertEquals("(^_^)", intent.getStringExtra("sms_body"));
		assertEquals("(^_^)", Utils.getText(activity));
	}

	@Test
	public void facebookGetsText() {
		install(FACEBOOK, FACEBOOK, "com.facebook.composer.ShareActivity");
		type("<3");
		tap(R.id.buttonsend_facebook);
		assertSentTo(FACEBOOK, "<3");
	}

	@Test
	public void lineGetsText() {
		install(LINE, LINE, "jp.naver.line.android.activity.SelectChatActivity");
		type("(T_T)");
		tap(R.id.buttonsend_line);
		assertSentTo(LINE, "(T_T)");
	}

	@Test
	public void emptyMessageShowsNoticeOnEverySendButton() {
		// Both apps are installed, so the empty message is the only reason left for the notice,
		// and each of the three buttons must show notice_edittex.
		install(FACEBOOK, FACEBOOK, "Share");
		install(LINE, LINE, "Share");
		for (int id : new int[] { R.id.buttonsend_sms, R.id.buttonsend_facebook, R.id.buttonsend_line }) {
			tap(id);
			assertNotice(R.string.notice_edittex);
		}
	}

	@Test
	public void missingAppShowsItsNotice() {
		// No app is installed, so each button shows the notice for its own app.
		type("hi");
		tap(R.id.buttonsend_facebook);
		assertNotice(R.string.notice_facebook);
		tap(R.id.buttonsend_line);
		assertNotice(R.string.notice_line);
	}

	@Test
	public void shareIntentMatchesPackageOrClassNameElseNothingStarts() {
		// Neither the handler's package nor its class name names Facebook, so nothing starts.
		install(FACEBOOK, "com.example.mail", "com.example.mail.Compose");
		type("hi");
		tap(R.id.buttonsend_facebook);
		assertNull(started());

		// This handler's class name names the Facebook package, so the send goes to the handler's
		// own package, com.example.wrapper.
		install(FACEBOOK, "com.example.wrapper", "com.facebook.katana.ShareProxy");
		tap(R.id.buttonsend_facebook);
		assertSentTo("com.example.wrapper", "hi");
	}

	@Test
	public void clearEmptiesMessageAndKeepsFavorites() {
		type("(^o^)");
		tap(R.id.buttonaddfavorite);
		tap(R.id.buttonclear);
		assertEquals("", message());
		// Clear empties only the message; the favorite added before it stays in the database.
		assertEquals(1, new FavoriteDatabaseHandle(activity).getFavoritesCount());
	}

	@Test
	public void shareOffersTheApp() {
		tap(R.id.buttonshare);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share App!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent in EXTRA_INTENT, with the app name as subject
		// and the package name as text.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Emotion Funny", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("com.belnovel.lif.emotionfunny", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void logIsSilentWhenSwitchedOff() {
		// The flag is static and shared by every test in the run, so it is set back in finally;
		// while it is off, d and e both return -1.
		Log.BUSINESS_CARD_WAE_DEBUG_LOG = false;
		try {
			assertEquals(-1, Log.d("t", "m"));
			assertEquals(-1, Log.e("t", "m"));
		} finally {
			Log.BUSINESS_CARD_WAE_DEBUG_LOG = true;
		}
		// With logging on, a null tag still logs and returns a non-negative count.
		assertTrue(Log.e(null, "m") >= 0);
	}
}
