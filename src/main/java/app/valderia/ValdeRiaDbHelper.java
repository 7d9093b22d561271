/*
 * Opens valderia.db at schema version 1 and creates the ad_event table on the first open of a new
 * database.
 */
package app.valderia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of AdClickStats: one row per ad impression (action 0) or click (action 1), with the ad's key, its ad
 * type, its eCPM, the time and the ad network.
 */
class ValdeRiaDbHelper extends SQLiteOpenHelper {

    ValdeRiaDbHelper(Context context) {
        super(context, "valderia.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps the statement harmless if the table is already there; ecpm is TEXT,
        // so SQL compares and sorts it as text unless it is cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel TEXT, stage INTEGER,"
                + " ecpm TEXT, action INTEGER, time INTEGER, network TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
