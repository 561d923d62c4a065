/*
 * Creates and versions the SQLite file nibp.db, which holds one table of blood-pressure records
 * whose table and column names live in NibpTable. onCreate builds the table on first open, and
 * onUpgrade drops and rebuilds it whenever the version number rises.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
    //数据库名字
    public static final String DATABASE_NAME = "nibp.db";

    //数据库版本号
    public static final int DATABASE_VERSION = 1;

    public DBOpenHelper(Context context) {
        //CursorFactory设置为null,使用默认值
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // 数据库第一次被创建时onCreate会被调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建数据库表
        StringBuilder createSq = new StringBuilder();
        // Builds the table with an autoincrement integer id plus time, systolic, diastolic and
        // heart-rate columns, all declared not null.
        createSq.append("create table ").append(NibpTable.TABLE_NAME).append("(")
                .append(NibpTable.COL_ID).append(" INTEGER primary key autoincrement,")
                .append(NibpTable.COL_TIME).append(" text not null,")
                .append(NibpTable.COL_SYS).append(" text not null,")
                .append(NibpTable.COL_DIA).append(" INTEGER  not null,")
                .append(NibpTable.COL_HR).append(" text not null)");
        db.execSQL(createSq.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored record, because the table is dropped before onCreate
        // recreates it empty.
        db.execSQL("drop table if exists " + NibpTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * 血压记录表的表名与列名
     */
    public interface NibpTable {
        String TABLE_NAME = "MY_NIBP";

        String COL_ID = "MY_ID";
        String COL_TIME = "MY_TIME";
        String COL_SYS = "MY_SYS";
        String COL_DIA = "MY_DIA";
        String COL_HR = "MY_HR";
    }
}
