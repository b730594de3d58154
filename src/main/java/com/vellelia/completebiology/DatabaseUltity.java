/*
 * Opens the bio asset database through MainDatabase and returns it for reading.
 */
package com.vellelia.completebiology;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseUltity {
        // Instance of database object
        private static SQLiteDatabase db;

        private static MainDatabase mAdapter;
        /**
         * Each call builds a new MainDatabase and opens it again, replacing both static fields
         * with the new objects.
         */
        public static SQLiteDatabase getDb(Context mContext) {
            mAdapter = new MainDatabase(mContext);
            // opening database.....
            db = mAdapter.getReadableDatabase();
            return db;
        }
}
