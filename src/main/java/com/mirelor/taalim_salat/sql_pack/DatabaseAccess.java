/*
 * Wraps the shipped SQLite database behind one shared instance. Callers get the instance, call
 * open, run one of the two queries that turn cursor rows into ItemsModel lists, then call close.
 * Both queries use the database field set by open, so they need an open call first.
 */
package com.mirelor.taalim_salat.sql_pack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirelor.taalim_salat.models.ItemsModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    private static DatabaseAccess instance;
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context reaches the helper; contexts passed on later calls
            // are ignored.
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public List<ItemsModel> getAllCategoriesAndIcons(Context context) {
        List<ItemsModel> list = new ArrayList<>();
        // The SELECT's column order fixes the getString indexes below: 0 is the name and 1 the
        // icon. The sub-category fields stay null.
        Cursor cursor = database.rawQuery("SELECT catName, catIcon FROM categories", null);
        while (cursor.moveToNext()) {
            list.add(new ItemsModel(cursor.getString(0), cursor.getString(1), null, null));
        }
        cursor.close();
        return list;
    }

    public List<ItemsModel> getSubCategories(String catName) {
        List<ItemsModel> list = new ArrayList<>();
        // The category name is bound as the ? argument rather than pasted into the SQL. It is
        // copied into each model because the query does not select it.
        Cursor cursor = database.rawQuery("SELECT subCatName, subCatWebPage FROM sub_categories WHERE catName = ?", new String[]{catName});
        while (cursor.moveToNext()) {
            list.add(new ItemsModel(catName, null, cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }
}
