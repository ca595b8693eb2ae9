/*
 * Shows the entries read from category_animal.xml as a four-column grid of text cells; tapping a
 * cell appends its text to the activity's shared content_message field. The fragment marks itself
 * as TAB_5 on attach, builds the list in onCreateView and hands it to an inner adapter that takes
 * its cell sizes from SCREEN.
 */
package com.belnovel.lif.emotionfunny.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.EmotionFunnyActivity;
import com.belnovel.lif.emotionfunny.R;
import com.belnovel.lif.emotionfunny.Utils.ReadXml;
import com.belnovel.lif.emotionfunny.setting.SCREEN;

import java.util.ArrayList;

public class TabAnimalFragment extends BaseFragment {
	private View mScreen;
	private GridView grid;
	private ArrayList<String> listString;
	ReadXml readXML;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Set in onAttach, so mIdScreen already holds TAB_5 before the view is created.
		this.mIdScreen = EmotionFunnyActivity.TAB_5;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mScreen = inflater.inflate(R.layout.layout_tab, container, false);
		// This empty list is replaced on the next line by the list ReadXml returns.
		listString = new ArrayList<String>();
		readXML = new ReadXml();
		listString = readXML.getListcategory(getActivity(), "category_animal.xml");
		grid = (GridView) mScreen.findViewById(R.id.grid);
		grid.setAdapter(new DataAdapter(inflater, listString));
		// Four columns match the SCREEN.WIDTH/4 cell width set in getView.
		grid.setNumColumns(4);
		return mScreen;
	}
	
	@SuppressLint("ViewHolder")
	class DataAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<String> _liststring;

		public DataAdapter(LayoutInflater INFLATER, ArrayList<String> listring) {
			inflater = INFLATER;
			_liststring = listring;
		}

		@Override
		public int getCount() {
			return _liststring.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the string at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final TextView textView;
			// A new item view is inflated on every call and convertView is not reused, hence the
			// ViewHolder lint suppression on the class.
			View view = inflater.inflate(R.layout.layout_tab_item, parent, false);
			textView = (TextView) view.findViewById(R.id.content_item);
			// GridView expects AbsListView.LayoutParams on its children; on a 1080 wide screen
			// each cell is 270 by 180 pixels.
			textView.setLayoutParams(new AbsListView.LayoutParams(SCREEN.WIDTH/4,SCREEN.WIDTH/6));
			textView.setText(_liststring.get(position));
			textView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// textView is final so the listener can capture it; each tap appends again, so
					// two taps add the text twice.
					EmotionFunnyActivity.content_message.append(textView.getText());
				}
			});
			return textView;
		}
		
	}
}
