/*
 * Opens search_history.db at version 1 through SQLiteOpenHelper. The helper calls onCreate when
 * the file does not exist yet and onUpgrade when DB_VERSION rises above the stored version.
 */
package com.alsanix.skymonkey.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local search-history database: one "user" table of searched texts (id, name), read and
 * written by UserDao and the hot-search screens.
 */
public class MyHelperOpen extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;

    public MyHelperOpen(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite does not enforce the declared name length, and no constraint makes names unique,
        // so the same text can be stored twice.
        db.execSQL("create table if not exists user (id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
