/*
 * Stand-in for LitePal (org.litepal), which no package registry reached here serves: only the
 * members this app calls. initialize opens the app's database in its database folder, on
 * Android's own SQLite.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePalApplication {
    private static SQLiteDatabase database;

    /**
     * Opens a fixed litepal.db at once, whereas LitePal's initialize only keeps the context and
     * takes the database name from litepal.xml.
     */
    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }
}
