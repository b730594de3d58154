/*
 * Opens the bio database that SQLiteAssetHelper copies from the app assets, at schema version 3.
 */
package com.vellelia.completebiology;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Extend SQLiteAssetHelper/SQLiteOpenHelper
 *
 */
public class MainDatabase extends SQLiteAssetHelper {
    
    private static final String DATABASE_NAME = "bio";
    /**
     * Because of setForcedUpgrade, raising this number makes the helper replace the installed
     * database with the asset copy instead of running upgrade scripts.
     */
    private static final int DATABASE_VERSION = 3; 
    
    public MainDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        //Instruction to always upgrade DB
        setForcedUpgrade();
    }
}
