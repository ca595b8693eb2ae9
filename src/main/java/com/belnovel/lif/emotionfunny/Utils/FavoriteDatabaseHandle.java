/*
 * Keeps a list of favorite names in a single SQLite table managed by SQLiteOpenHelper, which
 * creates the table on first open through onCreate and drops and recreates it through onUpgrade
 * when the version number rises. Each method opens the database through the helper, runs one query
 * or change with values bound as ? arguments, and maps the id and name columns to and from
 * Favorite objects. hasItemFavorite and deleteFavoriteByName match on the name column rather than
 * the id, and nothing in the table keeps names unique. checkSizeDatabaseFavorite caps the table by
 * combining getAllFavorites with deleteFavorite.
 */
package com.belnovel.lif.emotionfunny.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDatabaseHandle extends SQLiteOpenHelper{
	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION_FAVORITE = 1;

	// Database Name
	private static final String DATABASE_NAME_FAVORITE = "favoriteManger";
	
	// Favorites table name
	private static final String TABLE_FAVORITE = "favorites";

	
	// Favorites Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "favorite_name";
	

	public FavoriteDatabaseHandle(Context context){
		super(context, DATABASE_NAME_FAVORITE, null, DATABASE_VERSION_FAVORITE);
	}
        // Creating Tables
        @Override
        public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so ids keep
                // rising after deletions.
                String CREATE_FAVORITES_TABLE = "CREATE TABLE " + TABLE_FAVORITE + "("
                                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME + " TEXT" + ")";
                db.execSQL(CREATE_FAVORITES_TABLE);
        }
        // Upgrading database
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Drop older table if existed
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
                // Create tables again
                onCreate(db);
        }
        // Adding new favorite
        public void addFavorite(Favorite favorite) {
                SQLiteDatabase db = this.getReadableDatabase();
                ContentValues values = new ContentValues();
                // here are my values i want to save
                values.put(KEY_NAME, favorite.getFavorite());
                // Inserting Row
                db.insert(TABLE_FAVORITE, null, values);
                db.close(); // Closing database connection
        }
        // Getting single favorite
        public Favorite getFavorite(int id) {
                // Expects a row with this id to exist: with no match, moveToFirst returns false
                // and reading column 0 throws instead of returning null.
                SQLiteDatabase db = this.getReadableDatabase();
                // query for one item
                Cursor cursor = db.query(TABLE_FAVORITE, new String[] { KEY_ID,
                                KEY_NAME }, KEY_ID + "=?",
                                new String[] { String.valueOf(id) }, null, null, null, null);
                if (cursor != null)
                        cursor.moveToFirst();
                        // getting what i want to get
                        Favorite favorite = new Favorite(Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1));
                        cursor.close();
                        return favorite;
        }
        // Getting All Favorites
        public List<Favorite> getAllFavorites() {
                List<Favorite> favoriteList = new ArrayList<Favorite>();
                // Select All Query
                String selectQuery = "SELECT  * FROM " + TABLE_FAVORITE;

                SQLiteDatabase db = this.getReadableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);

                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                            // This Log is the package's own class, so the line prints only while
                            // its debug flag is on.
                            Log.d("DBFavorite", "ID: "+ cursor.getString(0));
                			Favorite favorite = new Favorite();
                			favorite.setId(Integer.parseInt(cursor.getString(0)));
                			favorite.setFavorite(cursor.getString(1));
                			// Adding favorite to list
                			favoriteList.add(favorite);
                	} while (cursor.moveToNext());
                   
                }
                cursor.close();

                // return favorite list
                return favoriteList;
        }

        // Getting favorites Count
        public int getFavoritesCount() {
        	 // Counts by fetching every row and reading the cursor's row count.
        	 String countQuery = "SELECT  * FROM " + TABLE_FAVORITE;
             SQLiteDatabase db = this.getReadableDatabase();
             Cursor cursor = db.rawQuery(countQuery, null);
             int count = cursor.getCount();
             cursor.close();

             // return count
             return count;
        }
        // Updating single favorite
        public int updateFavorite(Favorite favorite) {
                SQLiteDatabase db = this.getReadableDatabase();
                ContentValues values = new ContentValues();
                values.put(KEY_NAME, favorite.getFavorite());
                // updating row
                return db.update(TABLE_FAVORITE, values, KEY_ID + " = ?",
                                new String[] { String.valueOf(favorite.getId()) });
        }
        // Deleting single favorite
        public void deleteFavorite(Favorite favorite) {
                SQLiteDatabase db = this.getReadableDatabase();
                db.delete(TABLE_FAVORITE, KEY_ID + " = ?",
                                new String[] { String.valueOf(favorite.getId()) });
                db.close();
        }
     // Deleting single favorite by name
        public void deleteFavoriteByName(Favorite favorite) {
                SQLiteDatabase db = this.getReadableDatabase();
                // Matches every row with exactly this name, so duplicate names are all removed
                // together.
                db.delete(TABLE_FAVORITE, KEY_NAME + " = ?",
                                new String[] {favorite.getFavorite()});
                db.close();
        }
        
        // check if item exist in the favorite or not
        public boolean hasItemFavorite(String favorite){
        	boolean hasItem = false;
        	
        	Log.d("Favorite", "check item exist or not");
        	SQLiteDatabase db = this.getReadableDatabase();
        	Cursor cursor = db.query(TABLE_FAVORITE, new String[] { KEY_ID,
                 KEY_NAME }, KEY_NAME + "=?",
                  new String[] { favorite }, null, null, null, null);
        	
				// A missing name is detected through the exception: on an empty result
				// getString(0) throws, the catch turns that into false, and any matching row gives
				// true.
				try {
					if (cursor != null)
					    cursor.moveToFirst();
					Log.d("Favorite", "check item exist or not: "+cursor.getString(0));

					hasItem = true;
				} catch (Exception e) {
					hasItem = false;
				}
        	cursor.close();
        	
        	return hasItem;
        }
        
        // when more than 15 favorites are stored, delete the first one
        public void checkSizeDatabaseFavorite(){
        	List<Favorite> list = getAllFavorites();
        	int size = list.size();
        	if(size > 15){
        		// Index 0 is the first row of the unordered SELECT in getAllFavorites.
        		Favorite item = list.get(0);
        		deleteFavorite(item);
        	}
        }
        
}
