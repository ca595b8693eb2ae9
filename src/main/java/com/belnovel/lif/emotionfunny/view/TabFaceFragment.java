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

/**
 * Lớp hiển thị giao diện
 */
public class TabFaceFragment extends BaseFragment {

    private View mScreen;
    private GridView grid;
    private ArrayList<String> listString;
    ReadXml readXML;

    /**
     * Hàm gọi khi lớp được gắn vào giao diện hoạt động.
     *
     * @param activity Giao diện để gắn lớp vào.
     */
    @Override
    public void onAttach(Activity activity) {
        // The screen id is assigned after super.onAttach, so any value the base class sets there
        // is replaced by this one.
        super.onAttach(activity);
        // mã định danh màn hình
        mIdScreen = EmotionFunnyActivity.TAB_1;
    }

    /**
     * Hàm gọi khi khởi tạo lớp.
     *
     * @param inflater Đối tượng dùng để gán giao diện của lớp.
     * @param container Đối tượng giao diện cha.
     * @param savedInstanceState Đối tượng gọi để lưu trạng thái của đối tượng.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        mScreen = inflater.inflate(R.layout.layout_tab, container, false);

        // init data
        listString = new ArrayList<String>();
        readXML = new ReadXml();
        // The list read from category_face.xml replaces the empty one above, and its order is the
        // order of the grid cells.
        listString = readXML.getListcategory(getActivity(),"category_face.xml");

        // set view
        grid = (GridView) mScreen.findViewById(R.id.grid);
        grid.setAdapter(new DataAdapter(inflater, listString));
        // Four columns must match the SCREEN.WIDTH/4 cell width in getView, so change both
        // together.
        grid.setNumColumns(4);
        return mScreen;
    }

    @SuppressLint("ViewHolder")
    class DataAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<String> _liststring;

        /**
         * Constructor có chứa các tham số lớp.
         *
         * @param INFLATER Đối tượng dùng để gán giao diện của lớp.
         * @param listring Danh sách chuỗi dữ liệu hiển thị.
         */
        public DataAdapter(LayoutInflater INFLATER , ArrayList<String> listring)
        {
            inflater = INFLATER;
            _liststring = listring;
        }

        /**
         * Lấy số lượng dữ liệu.
         *
         * @return Trả về số lượng dữ liệu.
         */
        @Override
        public int getCount() {
            return _liststring.size();
        }

        /**
         * Lấy dữ liệu của đối tượng.
         *
         * @param position Vị trí của đối tượng.
         * @return Trả về vị trí đối tượng.
         */
        @Override
        public Object getItem(int position) {
            // This returns the boxed index, not the text. Callers needing the string must read
            // _liststring.
            return position;
        }

        /**
         * Lấy mã ID của đối tượng.
         *
         * @param position Vị trí đối tượng.
         * @return Trả về mã ID của đối tượng.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Hàm gọi truyền dữ liệu truyền vào cho layout.
         *
         * @param position Vị trí đối tượng.
         * @param convertView Đối tượng liên kết với đối tượng cha.
         * @param parent Đối tượng cha của đối tượng.
         * @return Trả về đối tượng là gia diện hiển thị.
         */
        @Override
        public View getView(final int position,
                            View convertView,
                            ViewGroup parent)
        {
            // A fresh row is inflated on every call and convertView is never reused. attachToRoot
            // is false because the GridView adds the returned view itself.
            final View view = inflater.inflate(R.layout.layout_tab_item, parent, false);
            final TextView textView = (TextView)view.findViewById(R.id.content_item);
            // GridView children need AbsListView.LayoutParams. Integer division sizes the cell:
            // with SCREEN.WIDTH of 1080 it is 270 wide and 180 high.
            textView.setLayoutParams(new AbsListView.LayoutParams(SCREEN.WIDTH/4, SCREEN.WIDTH/6));
            textView.setText(_liststring.get(position));

            textView.setOnClickListener(new View.OnClickListener() {

                /**
                 * Hàm gọi mội sự kiện khi được nhấn vào item.
                 *
                 * @param v Đối tượng giao diện liên kết.
                 */
                @Override
                public void onClick(View v) {
                    // Each tap appends this cell's text to the shared content_message, so repeated
                    // taps add it again rather than replacing it.
                    EmotionFunnyActivity.content_message.append(textView.getText());
                }
            });
            return textView;
        }
    }
}
