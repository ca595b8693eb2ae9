/*
 * Shows a footer of nineteen tab cells in one fragment; a tap on a cell asks the hosting activity,
 * through the inherited mActivity, to show the matching tab fragment and then highlights that
 * cell. Highlighting uses each view's selected state, so after a setSelected call with a number
 * from 1 to 19 exactly one cell is selected, and for any other number none is. initControl must
 * run before setSelected or resetSelected, because the fields stay null until the views are looked
 * up; onCreateView keeps that order.
 */
package com.belnovel.lif.emotionfunny.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnovel.lif.emotionfunny.EmotionFunnyActivity;
import com.belnovel.lif.emotionfunny.R;
import com.belnovel.lif.emotionfunny.setting.SCREEN;

public class FooterScreen extends BaseFragment implements View.OnClickListener {

	/**
	 * Containers for tabs 1 to 19, filled by initControl from the ids ll_tab1 to ll_tab19 in the
	 * footer layout.
	 */
	private LinearLayout llFooterTab1;
	private LinearLayout llFooterTab2;
	private LinearLayout llFooterTab3;
	private LinearLayout llFooterTab4;
	private LinearLayout llFooterTab5;
	private LinearLayout llFooterTab6;
	private LinearLayout llFooterTab7;
	private LinearLayout llFooterTab8;
	private LinearLayout llFooterTab9;
	private LinearLayout llFooterTab10;
	private LinearLayout llFooterTab11;
	private LinearLayout llFooterTab12;
	private LinearLayout llFooterTab13;
	private LinearLayout llFooterTab14;
	private LinearLayout llFooterTab15;
	private LinearLayout llFooterTab16;
	private LinearLayout llFooterTab17;
	private LinearLayout llFooterTab18;
	private LinearLayout llFooterTab19;
	/**
	 * Inflates the footer layout, wires the cells and highlights tab 1 before returning the view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the container adds the returned view itself.
		View mScreen =  inflater.inflate(R.layout.layout_footer, container, false);
		initControl(mScreen);
		// Tab 1 is highlighted each time the view is created, including when it is created again.
		setSelected(1);
		return mScreen;
	}
	/**
	 * Looks up each cell by id, gives it a square size and makes this fragment its click handler;
	 * an id missing from the layout gives null, and the setLayoutParams call below then throws.
	 */
	public void initControl(View view) {
		llFooterTab1 = (LinearLayout) view.findViewById(R.id.ll_tab1);
		llFooterTab2 = (LinearLayout) view.findViewById(R.id.ll_tab2);
		llFooterTab3 = (LinearLayout) view.findViewById(R.id.ll_tab3);
		llFooterTab4 = (LinearLayout) view.findViewById(R.id.ll_tab4);
		llFooterTab5 = (LinearLayout) view.findViewById(R.id.ll_tab5);
		llFooterTab6 = (LinearLayout) view.findViewById(R.id.ll_tab6);
		llFooterTab7 = (LinearLayout) view.findViewById(R.id.ll_tab7);
		llFooterTab8 = (LinearLayout) view.findViewById(R.id.ll_tab8);
		llFooterTab9 = (LinearLayout) view.findViewById(R.id.ll_tab9);
		llFooterTab10 = (LinearLayout) view.findViewById(R.id.ll_tab10);
		llFooterTab11 = (LinearLayout) view.findViewById(R.id.ll_tab11);
		llFooterTab12 = (LinearLayout) view.findViewById(R.id.ll_tab12);
		llFooterTab13 = (LinearLayout) view.findViewById(R.id.ll_tab13);
		llFooterTab14 = (LinearLayout) view.findViewById(R.id.ll_tab14);
		llFooterTab15 = (LinearLayout) view.findViewById(R.id.ll_tab15);
		llFooterTab16 = (LinearLayout) view.findViewById(R.id.ll_tab16);
		llFooterTab17 = (LinearLayout) view.findViewById(R.id.ll_tab17);
		llFooterTab18 = (LinearLayout) view.findViewById(R.id.ll_tab18);
		llFooterTab19 = (LinearLayout) view.findViewById(R.id.ll_tab19);

		// Each cell is a square one tenth of the screen height, for example 192 by 192 pixels on a
		// 1920 high screen; SCREEN.initialize must have run first, or the size is 0.
		LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(SCREEN.HEIGHT / 10,
				SCREEN.HEIGHT / 10);
		// One LayoutParams object is shared by all nineteen cells, so changing it later changes
		// every cell.
		llFooterTab1.setLayoutParams(rParams);
		llFooterTab2.setLayoutParams(rParams);
		llFooterTab3.setLayoutParams(rParams);
		llFooterTab4.setLayoutParams(rParams);
		llFooterTab5.setLayoutParams(rParams);
		llFooterTab6.setLayoutParams(rParams);
		llFooterTab7.setLayoutParams(rParams);
		llFooterTab8.setLayoutParams(rParams);
		llFooterTab9.setLayoutParams(rParams);
		llFooterTab10.setLayoutParams(rParams);
		llFooterTab11.setLayoutParams(rParams);
		llFooterTab12.setLayoutParams(rParams);
		llFooterTab13.setLayoutParams(rParams);
		llFooterTab14.setLayoutParams(rParams);
		llFooterTab15.setLayoutParams(rParams);
		llFooterTab16.setLayoutParams(rParams);
		llFooterTab17.setLayoutParams(rParams);
		llFooterTab18.setLayoutParams(rParams);
		llFooterTab19.setLayoutParams(rParams);
		
		// All cells share this listener; onClick tells them apart by view id.
		llFooterTab1.setOnClickListener(this);
		llFooterTab2.setOnClickListener(this);
		llFooterTab3.setOnClickListener(this);
		llFooterTab4.setOnClickListener(this);
		llFooterTab5.setOnClickListener(this);
		llFooterTab6.setOnClickListener(this);
		llFooterTab7.setOnClickListener(this);
		llFooterTab8.setOnClickListener(this);
		llFooterTab9.setOnClickListener(this);
		llFooterTab10.setOnClickListener(this);
		llFooterTab11.setOnClickListener(this);
		llFooterTab12.setOnClickListener(this);
		llFooterTab13.setOnClickListener(this);
		llFooterTab14.setOnClickListener(this);
		llFooterTab15.setOnClickListener(this);
		llFooterTab16.setOnClickListener(this);
		llFooterTab17.setOnClickListener(this);
		llFooterTab18.setOnClickListener(this);
		llFooterTab19.setOnClickListener(this);

	}

	/**
	 * id is the tab number from 1 to 19, not a view id.
	 */
	public void setSelected(int id) {
		// Clearing every cell first is what leaves only one cell selected.
		resetSelected();
		switch (id) {
		case 1:
			this.llFooterTab1.setSelected(true);
			break;
		case 2:
			this.llFooterTab2.setSelected(true);
			break;
		case 3:
			this.llFooterTab3.setSelected(true);
			break;
		case 4:
			this.llFooterTab4.setSelected(true);
			break;
		case 5:
			this.llFooterTab5.setSelected(true);
			break;
		case 6:
			this.llFooterTab6.setSelected(true);
			break;
		case 7:
			this.llFooterTab7.setSelected(true);
			break;
		case 8:
			this.llFooterTab8.setSelected(true);
			break;
		case 9:
			this.llFooterTab9.setSelected(true);
			break;
		case 10:
			this.llFooterTab10.setSelected(true);
			break;
		case 11:
			this.llFooterTab11.setSelected(true);
			break;
		case 12:
			this.llFooterTab12.setSelected(true);
			break;
		case 13:
			this.llFooterTab13.setSelected(true);
			break;
		case 14:
			this.llFooterTab14.setSelected(true);
			break;
		case 15:
			this.llFooterTab15.setSelected(true);
			break;
		case 16:
			this.llFooterTab16.setSelected(true);
			break;
		case 17:
			this.llFooterTab17.setSelected(true);
			break;
		case 18:
			this.llFooterTab18.setSelected(true);
			break;
		case 19:
			this.llFooterTab19.setSelected(true);
			break;
		// Numbers outside 1 to 19 leave every cell cleared.
		default:
			break;
		}
	}

	public void resetSelected() {
		// One explicit call per field; a new tab needs a line here as well as in initControl,
		// setSelected and onClick.
		this.llFooterTab1.setSelected(false);
		this.llFooterTab2.setSelected(false);
		this.llFooterTab3.setSelected(false);
		this.llFooterTab4.setSelected(false);
		this.llFooterTab5.setSelected(false);
		this.llFooterTab6.setSelected(false);
		this.llFooterTab7.setSelected(false);
		this.llFooterTab8.setSelected(false);
		this.llFooterTab9.setSelected(false);
		this.llFooterTab10.setSelected(false);
		this.llFooterTab11.setSelected(false);
		this.llFooterTab12.setSelected(false);
		this.llFooterTab13.setSelected(false);
		this.llFooterTab14.setSelected(false);
		this.llFooterTab15.setSelected(false);
		this.llFooterTab16.setSelected(false);
		this.llFooterTab17.setSelected(false);
		this.llFooterTab18.setSelected(false);
		this.llFooterTab19.setSelected(false);
	}

	/**
	 * Only delegates to the superclass; nothing is restored on resume, so the highlight stays as
	 * the last setSelected call left it.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Each branch first asks the activity to switch fragments, then moves the highlight to the
	 * tapped cell.
	 */
	@Override
	public void onClick(View v) {
		// TAB_n has the value n - 1, one less than the tab number n passed to setSelected. Keep the
		// two in step when reordering tabs.
		switch (v.getId()) {
		case R.id.ll_tab1:
			// mActivity is the field inherited from BaseFragment; this call needs it set by the
			// time a tap arrives.
			mActivity.pushFragments(EmotionFunnyActivity.TAB_1);
			setSelected(1);
			break;
		case R.id.ll_tab2:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_2);
			setSelected(2);
			break;
		case R.id.ll_tab3:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_3);
			setSelected(3);
			break;
		case R.id.ll_tab4:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_4);
			setSelected(4);
			break;
		case R.id.ll_tab5:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_5);
			setSelected(5);
			break;
		case R.id.ll_tab6:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_6);
			setSelected(6);
			break;
		case R.id.ll_tab7:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_7);
			setSelected(7);
			break;
		case R.id.ll_tab8:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_8);
			setSelected(8);
			break;
		case R.id.ll_tab9:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_9);
			setSelected(9);
			break;
		case R.id.ll_tab10:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_10);
			setSelected(10);
			break;
		case R.id.ll_tab11:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_11);
			setSelected(11);
			break;
		case R.id.ll_tab12:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_12);
			setSelected(12);
			break;
		case R.id.ll_tab13:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_13);
			setSelected(13);
			break;
		case R.id.ll_tab14:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_14);
			setSelected(14);
			break;
		case R.id.ll_tab15:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_15);
			setSelected(15);
			break;
		case R.id.ll_tab16:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_16);
			setSelected(16);
			break;
		case R.id.ll_tab17:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_17);
			setSelected(17);
			break;
		case R.id.ll_tab18:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_18);
			setSelected(18);
			break;
		case R.id.ll_tab19:
			mActivity.pushFragments(EmotionFunnyActivity.TAB_19);
			setSelected(19);
			break;
		// Clicks from views other than the nineteen cells do nothing.
		default:
			break;
		}
	}

}
