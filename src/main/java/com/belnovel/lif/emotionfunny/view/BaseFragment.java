package com.belnovel.lif.emotionfunny.view;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.belnovel.lif.emotionfunny.EmotionFunnyActivity;

/**
 * Base of the footer and the tab fragments: holds the screen id and the activity they are
 * attached to, and tells that activity when a fragment attaches.
 */
public class BaseFragment extends Fragment {

	public interface OnFragmentAttachedListener {
		void OnFragmentAttached();
	}

	protected int mIdScreen;
	protected EmotionFunnyActivity mActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (EmotionFunnyActivity) activity;
		mActivity.OnFragmentAttached();
	}
}
