/*
 * Creates and versions the SQLite file jaundice_record.db, which holds the table MY_BP of jaundice
 * readings (hours since birth and value, per user) written by the jaundice monitor screen.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "jaundice_record.db";

    public static final int DATABASE_VERSION = 1;

    public MyOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table MY_BP(MY_ID INTEGER primary key autoincrement, MY_TIME text, MY_VALUE text, MY_USERID text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists MY_BP");
        onCreate(db);
    }
}
