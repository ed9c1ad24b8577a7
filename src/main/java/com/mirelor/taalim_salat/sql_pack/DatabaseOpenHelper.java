/*
 * Names the asset database and its schema version for SQLiteAssetHelper. DatabaseAccess and the
 * tests each build one to reach the same app-data copy; the null argument picks the default cursor
 * factory.
 */
package com.mirelor.taalim_salat.sql_pack;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Copies assets/databases/taalim_salat.db into the app's data on first open.
 */
public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "taalim_salat.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
