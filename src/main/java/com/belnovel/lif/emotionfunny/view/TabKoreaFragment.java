/*
 * Shows the strings that ReadXml returns for category_korea.xml as a four-column grid of text
 * cells, and tapping a cell appends its text to the static content_message of
 * EmotionFunnyActivity. onAttach sets the inherited mIdScreen to TAB_11. onCreateView then loads
 * the list and binds it to the grid through the inner DataAdapter, which inflates one sized
 * TextView per entry.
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

public class TabKoreaFragment extends BaseFragment {

	private View mScreen;
	private GridView grid;
	private ArrayList<String> listString;
	ReadXml readXML;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Runs before onCreateView, so the tab identifier is in place before the grid exists.
		mIdScreen = EmotionFunnyActivity.TAB_11;

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		mScreen = inflater.inflate(R.layout.layout_tab, container, false);

		listString = new ArrayList<>();
		readXML = new ReadXml();
		// The adapter gets this list without a copy, so the list's order and size become the
		// grid's cell order and cell count.
		listString = readXML.getListcategory(getActivity(), "category_korea.xml");

		grid = (GridView) mScreen.findViewById(R.id.grid);
		grid.setAdapter(new DataAdapter(inflater, listString));
		grid.setNumColumns(4);
		return mScreen;
	}

	@SuppressLint("ViewHolder")
	class DataAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private ArrayList<String> _liststring;

		public DataAdapter(LayoutInflater INFLATER, ArrayList<String> listring) {
			this.inflater = INFLATER;
			_liststring = listring;
		}

		@Override
		public int getCount() {
			return _liststring.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = inflater.inflate(R.layout.layout_tab_item, parent, false);
			final TextView textView = (TextView) convertView.findViewById(R.id.content_item);
			// Integer division sizes each cell from the screen width. With SCREEN.WIDTH 1080 a
			// cell is 270 wide and 180 tall, a quarter of the width to match the four columns set
			// on the grid.
			textView.setLayoutParams(new AbsListView.LayoutParams(SCREEN.WIDTH / 4, SCREEN.WIDTH / 6));
			textView.setText(_liststring.get(position));

			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The text is read at tap time and appended, not set, so repeated taps build
					// up the message.
					EmotionFunnyActivity.content_message.append(textView.getText());
				}
			});
			return textView;
		}
	}

}
