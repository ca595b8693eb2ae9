/*
 * Hosts the emoticon screen: a message box, a row of action buttons, a banner ad, a footer
 * fragment and one swappable tab fragment in the lower area. onCreate sizes these areas from
 * SCREEN, installs the footer, then shows the first tab. pushFragments is the public entry for
 * switching tabs, and getFragment lazily builds and caches one fragment per tab id. Button clicks
 * read the shared static message box and then open SMS, send to an app found by package name, or
 * write to the favorites database. The static tab and click state outlives the activity, so each
 * onCreate resets it.
 */
package com.belnovel.lif.emotionfunny;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belnovel.lif.emotionfunny.Utils.CheckShareApp;
import com.belnovel.lif.emotionfunny.Utils.Favorite;
import com.belnovel.lif.emotionfunny.Utils.FavoriteDatabaseHandle;
import com.belnovel.lif.emotionfunny.Utils.Log;
import com.belnovel.lif.emotionfunny.Utils.Utils;
import com.belnovel.lif.emotionfunny.setting.SCREEN;
import com.belnovel.lif.emotionfunny.view.BaseFragment;
import com.belnovel.lif.emotionfunny.view.DialogNotice;
import com.belnovel.lif.emotionfunny.view.FooterScreen;
import com.belnovel.lif.emotionfunny.view.TabAnimalFragment;
import com.belnovel.lif.emotionfunny.view.TabBodyFragment;
import com.belnovel.lif.emotionfunny.view.TabCharacterFragment;
import com.belnovel.lif.emotionfunny.view.TabCheseFragment;
import com.belnovel.lif.emotionfunny.view.TabChirstmasFragment;
import com.belnovel.lif.emotionfunny.view.TabFaceCharacterFragment;
import com.belnovel.lif.emotionfunny.view.TabFaceFragment;
import com.belnovel.lif.emotionfunny.view.TabFavoriteFragment;
import com.belnovel.lif.emotionfunny.view.TabFlowersFragment;
import com.belnovel.lif.emotionfunny.view.TabFoodFragment;
import com.belnovel.lif.emotionfunny.view.TabHeartFragment;
import com.belnovel.lif.emotionfunny.view.TabKoreaFragment;
import com.belnovel.lif.emotionfunny.view.TabMusicFragment;
import com.belnovel.lif.emotionfunny.view.TabNarrowFragment;
import com.belnovel.lif.emotionfunny.view.TabOfficeFragment;
import com.belnovel.lif.emotionfunny.view.TabOtherFragment;
import com.belnovel.lif.emotionfunny.view.TabSportFragment;
import com.belnovel.lif.emotionfunny.view.TabTransportFragment;
import com.belnovel.lif.emotionfunny.view.TabZodiacFragment;

import java.util.List;

public class EmotionFunnyActivity extends FragmentActivity implements
		BaseFragment.OnFragmentAttachedListener, View.OnClickListener {

	/**
	 * Tab ids run from 0 to 18 with no gaps and are the cases getFragment switches on; TAB_19 is
	 * the favorites tab, which onClick checks before refreshing that list.
	 */
	public static final int TAB_1 = 0;
	public static final int TAB_2 = 1;
	public static final int TAB_3 = 2;
	public static final int TAB_4 = 3;
	public static final int TAB_5 = 4;
	public static final int TAB_6 = 5;
	public static final int TAB_7 = 6;
	public static final int TAB_8 = 7;
	public static final int TAB_9 = 8;
	public static final int TAB_10 = 9;
	public static final int TAB_11 = 10;
	public static final int TAB_12 = 11;
	public static final int TAB_13 = 12;
	public static final int TAB_14 = 13;
	public static final int TAB_15 = 14;
	public static final int TAB_16 = 15;
	public static final int TAB_17 = 16;
	public static final int TAB_18 = 17;
	public static final int TAB_19 = 18;

	private RelativeLayout layout_content;
	private RelativeLayout layout_ad;
	private LinearLayout layout_button;
	private FrameLayout layout_icon;

	private ImageView button_send_sms;
	private ImageView button_send_facebook;
	private ImageView button_send_line;
	private ImageView button_clear;
	private ImageView button_share;
	private ImageView button_add_favorite;

	/**
	 * Being static, this is shared by every instance and is reassigned by each setLayout call, so
	 * it always refers to the most recently created activity's view.
	 */
	public static EditText content_message;

	public FooterScreen menuFooter;

	/**
	 * currentTabId holds the id of the tab last passed to pushFragments, or -1 before the first
	 * push; pushFragments compares against it to skip a redundant swap.
	 */
	public static int currentTabId;
	public static int previousTabId;

	/**
	 * Static flags that onCreate resets to false on every launch.
	 */
	public static boolean isClickable;
	public static boolean isClickFavorite;

	/**
	 * One cached fragment per tab, created on first request in getFragment and reused by later
	 * switches to the same tab.
	 */
	private TabFaceFragment tab_1;
	private TabFaceCharacterFragment tab_2;
	private TabHeartFragment tab_3;
	private TabChirstmasFragment tab_4;
	private TabAnimalFragment tab_5;
	private TabFoodFragment tab_6;
	private TabFlowersFragment tab_7;
	private TabBodyFragment tab_8;
	private TabMusicFragment tab_9;
	private TabSportFragment tab_10;
	private TabKoreaFragment tab_11;
	private TabOfficeFragment tab_12;
	private TabTransportFragment tab_13;
	private TabCheseFragment tab_14;
	private TabNarrowFragment tab_15;
	private TabZodiacFragment tab_16;
	private TabCharacterFragment tab_17;
	private TabOtherFragment tab_18;
	private TabFavoriteFragment tab_19;

	/**
	 * Opened in onCreate and closed in onDestroy; onClick reads and writes favorites through it.
	 */
	private FavoriteDatabaseHandle dbFavorite;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView adds content, otherwise Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_emotion_funny);

		// Runs before setLayout, which sizes every area from SCREEN.BANNER and SCREEN.HEIGHT.
		SCREEN.initialize(EmotionFunnyActivity.this);
		dbFavorite = new FavoriteDatabaseHandle(EmotionFunnyActivity.this);

		isClickable = false;
		// -1 matches no tab id, so the pushFragments(TAB_1) call in setContent is not skipped as a
		// repeat.
		currentTabId = -1;
		isClickFavorite = false;

		setLayout();
		setFooter();
		setContent();
	}

	private void setContent() {
		pushFragments(TAB_1);
	}

	private void setFooter() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();

		// Reuses an existing footer instance instead of building a second one.
		if (menuFooter == null)
			menuFooter = new FooterScreen();

		ft.replace(R.id.footer, menuFooter);
		// commitAllowingStateLoss does not throw if the activity state was already saved, at the
		// cost of the change possibly being lost on restore.
		ft.commitAllowingStateLoss();
	}

	private void setLayout() {

		// All other views are looked up under layout_content, so they must be its descendants in
		// the layout.
		layout_content = (RelativeLayout) findViewById(R.id.layout_content);

		layout_ad = (RelativeLayout) layout_content
				.findViewById(R.id.layout_ad);
		content_message = (EditText) layout_content
				.findViewById(R.id.content_message);
		layout_button = (LinearLayout) layout_content
				.findViewById(R.id.layout_button);
		layout_icon = (FrameLayout) layout_content.findViewById(R.id.fl_content);

		button_send_sms = (ImageView) layout_button
				.findViewById(R.id.buttonsend_sms);

		button_send_facebook = (ImageView) layout_button
				.findViewById(R.id.buttonsend_facebook);

		button_clear = (ImageView) layout_button
				.findViewById(R.id.buttonclear);

		button_share = (ImageView) layout_button
				.findViewById(R.id.buttonshare);

		button_add_favorite = (ImageView) layout_button
				.findViewById(R.id.buttonaddfavorite);

		button_send_line = (ImageView) layout_button
				.findViewById(R.id.buttonsend_line);

		button_send_sms.setOnClickListener(this);
		button_send_facebook.setOnClickListener(this);
		button_send_line.setOnClickListener(this);
		button_clear.setOnClickListener(this);
		button_share.setOnClickListener(this);
		button_add_favorite.setOnClickListener(this);

		// The ad container is exactly one banner tall and sits above the message box.
		RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, SCREEN.BANNER);
		layout_ad.setLayoutParams(rParams);

		mAdView = new AdView(this);
		mAdView.setAdUnitId(this.getResources().getString(R.string.ad_id));
		mAdView.setAdSize(AdSize.BANNER);

		layout_ad.addView(mAdView);

		mAdView.loadAd(new AdRequest.Builder().build());

		// Vertical stack, traced with HEIGHT 1000 and BANNER 50: message box is 300 high at top
		// 50, buttons are 100 high at top 350, and the icon area below is 450 high at top 450, so
		// the stack ends at 9/10 of the screen height.
		int height_content = 3 * SCREEN.HEIGHT / 10;

		RelativeLayout.LayoutParams rParams1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, height_content);
		rParams1.topMargin = SCREEN.BANNER;
		content_message.setLayoutParams(rParams1);

		RelativeLayout.LayoutParams rParams2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, SCREEN.HEIGHT / 10);
		rParams2.topMargin = SCREEN.BANNER + height_content;
		layout_button.setLayoutParams(rParams2);

		// Subtracting BANNER here and adding it to the top keeps the icon area ending at 9/10 of
		// HEIGHT whatever the banner size.
		int height_icon = 5 * SCREEN.HEIGHT / 10 - SCREEN.BANNER;
		int top_icon = 4 * SCREEN.HEIGHT / 10 + SCREEN.BANNER;

		RelativeLayout.LayoutParams rParams3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, height_icon);
		rParams3.topMargin = top_icon;
		layout_icon.setLayoutParams(rParams3);

	}

	public void pushFragments(int currentViewId) {
		if (currentViewId != currentTabId) {

			// Stored before getFragment because getFragment switches on currentTabId; for an id
			// outside 0 to 18 the id is still stored but nothing is swapped in.
			currentTabId = currentViewId;

			Fragment fragment = getFragment();

			if (fragment != null) {
				FragmentManager manager = getSupportFragmentManager();
				FragmentTransaction ft = manager.beginTransaction();
				ft.replace(R.id.fl_content, fragment);
				ft.commitAllowingStateLoss();
			}
		}

	}

	/**
	 * Returns the cached fragment for currentTabId, creating it on first use, or null for an
	 * unknown id.
	 */
	private Fragment getFragment() {
		switch (currentTabId) {
		case TAB_1:
			if (tab_1 == null)
				tab_1 = new TabFaceFragment();

			return tab_1;

		case TAB_2:
			if (tab_2 == null)
				tab_2 = new TabFaceCharacterFragment();

			return tab_2;

		case TAB_3:
			if (tab_3 == null)
				tab_3 = new TabHeartFragment();

			return tab_3;

		case TAB_4:
			if (tab_4 == null)
				tab_4 = new TabChirstmasFragment();

			return tab_4;

		case TAB_5:
			if (tab_5 == null)
				tab_5 = new TabAnimalFragment();

			return tab_5;

		case TAB_6:
			if (tab_6 == null)
				tab_6 = new TabFoodFragment();

			return tab_6;

		case TAB_7:
			if (tab_7 == null)
				tab_7 = new TabFlowersFragment();

			return tab_7;

		case TAB_8:
			if (tab_8 == null)
				tab_8 = new TabBodyFragment();

			return tab_8;

		case TAB_9:
			if (tab_9 == null)
				tab_9 = new TabMusicFragment();

			return tab_9;

		case TAB_10:
			if (tab_10 == null)
				tab_10 = new TabSportFragment();

			return tab_10;

		case TAB_11:
			if (tab_11 == null)
				tab_11 = new TabKoreaFragment();

			return tab_11;

		case TAB_12:
			if (tab_12 == null)
				tab_12 = new TabOfficeFragment();

			return tab_12;

		case TAB_13:
			if (tab_13 == null)
				tab_13 = new TabTransportFragment();

			return tab_13;

		case TAB_14:
			if (tab_14 == null)
				tab_14 = new TabCheseFragment();

			return tab_14;

		case TAB_15:
			if (tab_15 == null)
				tab_15 = new TabNarrowFragment();

			return tab_15;

		case TAB_16:
			if (tab_16 == null)
				tab_16 = new TabZodiacFragment();

			return tab_16;

		case TAB_17:
			if (tab_17 == null)
				tab_17 = new TabCharacterFragment();

			return tab_17;

		case TAB_18:
			if (tab_18 == null)
				tab_18 = new TabOtherFragment();

			return tab_18;

		case TAB_19:
			if (tab_19 == null)
				tab_19 = new TabFavoriteFragment();

			return tab_19;

		default:
			break;
		}

		return null;
	}

	/**
	 * Intentionally empty; the activity only has to satisfy the attach listener interface.
	 */
	@Override
	public void OnFragmentAttached() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// The ad is paused before super.onPause and resumed after super.onResume, so it only runs
		// while the activity is in the foreground.
		mAdView.pause();

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();

	}

	@Override
	protected void onDestroy() {
		// The ad is destroyed before super.onDestroy; the favorites database is closed last.
		mAdView.destroy();

		super.onDestroy();

		dbFavorite.close();

	}

	@Override
	public void onClick(View v) {
		// Read once, so every case below works on the same snapshot of the text.
		String message = content_message.getText().toString();

		switch (v.getId()) {
		case R.id.buttonsend_sms:
			// A zero hash code is treated as no message, and a notice dialog replaces the send.
			if (message.hashCode() == 0) {
				Log.d("Activity", "message:" + message);
				DialogNotice dialog = new DialogNotice(EmotionFunnyActivity.this,
						R.string.notice_edittex);
				dialog.show();
			} else {
				// The message is handed to Utils.copymessage before the SMS screen opens.
				Utils.copymessage(EmotionFunnyActivity.this, message);
				// ACTION_VIEW with the mms-sms type opens a messaging app, and the sms_body extra
				// prefills it with the message.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", message);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			}
			break;
		case R.id.buttonsend_facebook:
			if (message.hashCode() == 0) {
				Log.d("Activity", "message:" + message);
				DialogNotice dialog = new DialogNotice(EmotionFunnyActivity.this,
						R.string.notice_edittex);
				dialog.show();
			} else {
				// Even when the app check passes, getShareIntent can return null, in which case
				// the message has been copied but nothing is launched.
				if (!CheckShareApp.ishasFacebook(EmotionFunnyActivity.this)) {
					DialogNotice dialog = new DialogNotice(
							EmotionFunnyActivity.this, R.string.notice_facebook);
					dialog.show();
				} else {
					Utils.copymessage(EmotionFunnyActivity.this, message);

					Intent facebookIntent = getShareIntent("com.facebook.katana",
							"subject", message);
					if (facebookIntent != null) {
						startActivity(facebookIntent);
					}
				}
			}
			break;
		case R.id.buttonsend_line:
			if (message.hashCode() == 0) {
				Log.d("Activity", "message:" + message);
				DialogNotice dialog = new DialogNotice(EmotionFunnyActivity.this,
						R.string.notice_edittex);
				dialog.show();
			} else {

				// Same flow as the Facebook case, with a different presence check, package
				// fragment and notice text.
				if (!CheckShareApp.ishasLine(EmotionFunnyActivity.this)) {
					DialogNotice dialog = new DialogNotice(
							EmotionFunnyActivity.this, R.string.notice_line);
					dialog.show();
				} else {
					Utils.copymessage(EmotionFunnyActivity.this, message);

					Intent lineIntent = getShareIntent("jp.naver.line.android",
							"subject", message);
					if (lineIntent != null) {
						startActivity(lineIntent);
					}
				}
			}
			break;
		case R.id.buttonclear:
			content_message.setText("");
			break;
		case R.id.buttonshare:
			// This shares the app's package name under a fixed subject, not the typed message,
			// through the system chooser.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// Add data to the intent, the receiving app will decide
			// what to do with it.
			share.putExtra(Intent.EXTRA_SUBJECT, "Emotion Funny");
			share.putExtra(Intent.EXTRA_TEXT,
					"com.belnovel.lif.emotionfunny");

			startActivity(Intent.createChooser(share, "Share App!"));
			break;
		case R.id.buttonaddfavorite:
			// Unlike the send buttons, an empty message here only logs and shows no dialog.
			if (message.hashCode() == 0) {
				Log.d("Activity", "message:" + message);

			} else {
				Favorite favorite = new Favorite(message);

				// The existence check keeps the same text from being stored twice.
				if (!dbFavorite.hasItemFavorite(message))
					dbFavorite.addFavorite(favorite);

				// The favorites list is refreshed only while its tab is the one being shown.
				if (currentTabId == TAB_19)
					TabFavoriteFragment.changeList();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Builds a plain-text ACTION_SEND intent pinned to the first installed activity whose package
	 * or class name contains type, or returns null when no activity matches or none handles the
	 * intent.
	 */
	private Intent getShareIntent(String type, String subject, String text) {
		boolean found = false;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");

		// gets the list of activities that can handle the intent.
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(
				share, 0);
		System.out.println("resinfo: " + resInfo);
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				// Only the candidate names are lowercased, so type must already be lowercase; for
				// example "com.facebook.katana" matches that package but "Com.Facebook" matches
				// nothing.
				if (info.activityInfo.packageName.toLowerCase().contains(type)
						|| info.activityInfo.name.toLowerCase().contains(type)) {
					share.putExtra(Intent.EXTRA_SUBJECT, subject);
					share.putExtra(Intent.EXTRA_TEXT, text);
					// Setting the package makes Android deliver the intent straight to that app
					// without a chooser.
					share.setPackage(info.activityInfo.packageName);
					found = true;
					break;
				}
			}
			// Reached when handlers exist but none match, so the caller has to check for null
			// before startActivity.
			if (!found)
				return null;

			return share;
		}
		return null;
	}
}
