/*
 * Shows a four-column grid of the strings that ReadXml returns for "category_zodiac.xml", and
 * tapping a cell appends its text to the shared EmotionFunnyActivity.content_message. onAttach
 * tags the fragment with the TAB_16 screen id before onCreateView builds the list and the adapter,
 * and each cell is a TextView sized from SCREEN.WIDTH.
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

public class TabZodiacFragment extends BaseFragment {
    private View mScreen;
    private GridView grid;
    private ArrayList<String> listString;
    ReadXml readXML;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mIdScreen is inherited from BaseFragment and is set here so it already holds TAB_16 when
        // the view is created.
        mIdScreen = EmotionFunnyActivity.TAB_16;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mScreen = inflater.inflate(R.layout.layout_tab, container, false);
        listString = new ArrayList<String>();
        readXML = new ReadXml();
        // The empty list from the line above is replaced by the one ReadXml returns, and the
        // adapter keeps this reference, so its size drives getCount.
        listString = readXML.getListcategory(getActivity(),"category_zodiac.xml");
        grid = (GridView) mScreen.findViewById(R.id.grid);
        grid.setAdapter(new DataAdapter(inflater, listString));
        // Four columns matches the SCREEN.WIDTH / 4 cell width set in getView.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh item is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint warning is suppressed.
            View item = inflater.inflate(R.layout.layout_tab_item, parent, false);
            final TextView textView = (TextView) item.findViewById(R.id.content_item);
            // The TextView itself is returned as the grid cell, so it takes AbsListView params;
            // integer division gives 270 by 180 pixels when SCREEN.WIDTH is 1080.
            textView.setLayoutParams(new AbsListView.LayoutParams(SCREEN.WIDTH / 4, SCREEN.WIDTH / 6));
            textView.setText(_liststring.get(position));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is appended to the static content_message rather than replacing it,
                    // so repeated taps build up a longer message.
                    EmotionFunnyActivity.content_message.append(textView.getText());
                }
            });
            return textView;
        }
    }
}
