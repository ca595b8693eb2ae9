package com.belnovel.lif.emotionfunny.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.EmotionFunnyActivity;
import com.belnovel.lif.emotionfunny.R;
import com.belnovel.lif.emotionfunny.Utils.Favorite;
import com.belnovel.lif.emotionfunny.Utils.FavoriteDatabaseHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lớp xử lý cấc chuỗi nội dung đưa và mục quan tâm.
 */
public class TabFavoriteFragment extends BaseFragment {

    private View     mScreen;
    private ListView listview;

    private static List<Favorite> listFavorite;
    private static FavoriteDatabaseHandle dbFavorite;
    private static DataAdapter                  dataAdapter;

    /**
     * Hàm gọi khi lớp được gắn vào activity.
     *
     * @param activity Đối tượng dùng để gán giao diện.
     */
    @Override
    public void onAttach(Activity activity) {
        // The screen id is assigned after super.onAttach, so any value the base class sets there
        // is replaced by this one.
        super.onAttach(activity);
        // mã định danh màn hình
        mIdScreen = EmotionFunnyActivity.TAB_19;
    }

    /**
     * Hàm gọi khi bắt đầu khởi tạo lớp.
     *
     * @param inflater Đối tượng dùng để gán giao diện của lớp.
     * @param container Đối tượng chứa các thành phần khác của giao diện.
     * @param savedInstanceState Đối tượng dùng để gán dữ liệu cho lớp.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        mScreen = inflater.inflate(R.layout.layout_favorite, container, false);

        // init data
        listFavorite = new ArrayList<Favorite>();
        dbFavorite = new FavoriteDatabaseHandle(mActivity);

        // set view
        listview = (ListView) mScreen.findViewById(R.id.list_view_favorite);
        // The database is read once here. Later changes reach the list only through changeList or
        // the delete button.
        List<Favorite> tmp = dbFavorite.getAllFavorites();

        // mục mới nhất hiển thị trước
        for (int i=tmp.size()-1;i>=0;i--) {
            // Walking backwards reverses the stored order, so [a, b, c] from getAllFavorites is
            // shown as [c, b, a].
            listFavorite.add(tmp.get(i));
        }

        // The adapter holds this same list object, which changeList and the delete button both
        // change in place.
        dataAdapter = new DataAdapter(inflater, listFavorite);
        listview.setAdapter(dataAdapter);
        return mScreen;
    }

    /**
     * Hàm gọi khiến danh sách bị thay đổi.
     */
    public static void changeList(){
        // Precondition: onCreateView must have run first, because dbFavorite, listFavorite and
        // dataAdapter are only assigned there. Before that, this call throws NullPointerException.
        List<Favorite> tmp = dbFavorite.getAllFavorites();
        // Clearing and refilling keeps the list object the adapter holds. Assigning a new list
        // would leave the adapter showing the old one.
        listFavorite.clear();
        for (int i=tmp.size()-1;i>=0;i--) {
            listFavorite.add(tmp.get(i));
        }
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Lớp quản lý task viết nội dung cho giao diện.
     */
    @SuppressLint("ViewHolder")
    class DataAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<Favorite> _listFavorite;

        /**
         * Hàm khởi tạo các tham số.
         *
         * @param INFLATER Đối tượng gán giao diện của đối tượng.
         * @param LISTFAVORITE Danh sách các giá trị của đối tượng.
         */
        public DataAdapter(LayoutInflater INFLATER,
                           List<Favorite> LISTFAVORITE)
        {
            inflater = INFLATER;
            _listFavorite = LISTFAVORITE;
        }

        /**
         * Hàm xử lý đối tượng lấy số lượng giá trị.
         *
         * @return Số lượng giá trị đối tượng.
         */
        @Override
        public int getCount() {
            return _listFavorite.size();
        }

        /**
         * Hàm xử lý đối tượng trả về giá trị truyền vào.
         *
         * @param position Vị trí đối tượng.
         * @return Vị trí đối tượng.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        /**
         * Hàm xử lý đối tượng lấy mã ID.
         *
         * @param position Vị trí của đối tượng.
         * @return Vị trí của đối tượng.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Hàm gọi truyền dữ liệu truyền vào cho layout.
         *
         * @param position Vị trí đối tượng.
         * @param convertView Đối tượng view liên kết với đối tượng trên.
         * @param parent Kiểu dữ liệu cha mẹ của đối tượng.
         *
         * @return View gán vào các đối tượng trong giao diện.
         */
        @Override
        public View getView(final int position,
                            View convertView,
                            ViewGroup parent)
        {
            // A new row is inflated on every call and convertView is not reused. attachToRoot is
            // false because the ListView adds the row itself.
            View view = inflater.inflate(R.layout.layout_tab_favorite_item, parent, false);

            final TextView message       = (TextView) view.findViewById(R.id.text_favorite_item);
            final Favorite favorite   = _listFavorite.get(position);
            ImageView delete_icon = (ImageView) view.findViewById(R.id.icon_delete_history);

            message.setOnClickListener(new View.OnClickListener() {

                /**
                 * Hàm xử lý sự kiện cho đối tượng.
                 *
                 * @param view Đối tượng được gán đưa giao diện.
                 */
                @Override
                public void onClick(View view) {
                    // Tapping the text appends it to the shared content_message rather than
                    // replacing what is already there.
                    EmotionFunnyActivity.content_message.append(message.getText());
                }
            });

            delete_icon.setOnClickListener(new View.OnClickListener() {

                /**
                 * Hàm gọi sự kiện cho đối tượng.
                 *
                 * @param view Đối tượng được gán đưa giao diện.
                 */
                @Override
                public void onClick(View view) {
                    // The entry is read before it is removed from the list. Swapping these two
                    // lines would delete the following entry from the database, or throw on the
                    // last row.
                    dbFavorite.deleteFavoriteByName(listFavorite.get(position));
                    listFavorite.remove(position);
                    // Redrawing re-inflates the rows, so each delete button captures its current
                    // position again. Without this, later rows would keep positions made stale by
                    // the removal.
                    notifyDataSetChanged();
                }
            });

            message.setText(favorite.getFavorite());
            return view;
        }
    }
}
