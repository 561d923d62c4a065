/*
 * Stores and reads jaundice readings in a local SQLite table through one lazily created
 * SQLiteOpenHelper. saveBean maps a JaundiceBean onto one row. The query methods filter by user
 * and return rows newest first, and readBean maps each cursor row back to a bean. Every access
 * goes through getDatabase, which creates the helper on first use.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the local jaundice records (table jaundice, the columns of JaundiceBean) for
 * the monitor screen.
 */
public class JaundiceDao {
    public static final String DATABASE_NAME = "jaundice.db";
    /**
     * Raising this value makes onUpgrade drop and recreate the table, which deletes every stored
     * row.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "jaundice";

    /**
     * Shared by all callers and created once. It is built with the application context, so it
     * holds no reference to an activity.
     */
    public static JaundiceOpenHelper helper;

    /**
     * Synchronized so that two threads calling first at the same time create only one helper. The
     * context is used only on that first call. getWritableDatabase opens the file, creating it and
     * running onCreate when it does not exist yet.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (helper == null) {
            helper = new JaundiceOpenHelper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    // inserts the record, replacing one with the same record id
    public static void saveBean(Context context, JaundiceBean bean) {
        ContentValues values = new ContentValues();
        // A record id of 0 means the bean has no row yet: mId is left out and AUTOINCREMENT
        // assigns a new key. A nonzero id combined with CONFLICT_REPLACE overwrites the row that
        // has that key.
        if (bean.getRecordId() != 0) {
            values.put("mId", bean.getRecordId());
        }
        values.put("id", bean.getId());
        values.put("multiType", bean.getMultiType());
        values.put("childId", bean.getChildId());
        values.put("position", bean.getPosition());
        values.put("time", bean.getTime());
        values.put("value", bean.getValue());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and queryBeans matches the
        // same "1" and "0" strings.
        values.put("isUpload", bean.getUpload() ? 1 : 0);
        values.put("mode", bean.getMode());
        values.put("userId", bean.getUserId());
        values.put("userType", bean.getUserType());
        values.put("localId", bean.getLocalId());
        values.put("value2", bean.getSecondValue());
        values.put("value3", bean.getThirdValue());
        values.put("value4", bean.getFourthValue());
        values.put("state", bean.getState());
        values.put("content", bean.getContent());
        values.put("type", bean.getType());
        getDatabase(context).insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Returns one user's rows that have, or have not, been uploaded, newest first, or an empty
     * list when none match.
     */
    public static List<JaundiceBean> queryBeans(Context context, int userId, boolean isUpload) {
        return query(context, "userId = ? AND isUpload = ?",
                new String[]{String.valueOf(userId), isUpload ? "1" : "0"}, null);
    }

    public static List<JaundiceBean> queryAllBeans(Context context, int userId) {
        return query(context, "userId = ?", new String[]{String.valueOf(userId)}, null);
    }

    /**
     * A limit of "1" combined with the "time DESC" order yields only the newest row. The method
     * returns null when the user has no rows.
     */
    public static JaundiceBean queryLatestBean(Context context, int userId) {
        List<JaundiceBean> list = query(context, "userId = ?", new String[]{String.valueOf(userId)}, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The selection uses ? placeholders that are filled from args in order. A null limit returns
     * every match. The cursor is closed in finally even if readBean throws partway through.
     */
    public static List<JaundiceBean> query(Context context, String selection, String[] args, String limit) {
        List<JaundiceBean> list = new ArrayList<>();
        Cursor cursor = getDatabase(context).query(TABLE_NAME, null, selection, args, null, null, "time DESC", limit);
        try {
            while (cursor.moveToNext()) {
                list.add(readBean(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Reads the cursor's current row by column name and does not move the cursor.
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. localId and
     * content may come back null, because they are the only nullable columns.
     */
    public static JaundiceBean readBean(Cursor cursor) {
        JaundiceBean bean = new JaundiceBean();
        bean.setRecordId(cursor.getInt(cursor.getColumnIndexOrThrow("mId")));
        bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        bean.setMultiType(cursor.getInt(cursor.getColumnIndexOrThrow("multiType")));
        bean.setChildId(cursor.getInt(cursor.getColumnIndexOrThrow("childId")));
        bean.setPosition(cursor.getInt(cursor.getColumnIndexOrThrow("position")));
        bean.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
        bean.setValue(cursor.getInt(cursor.getColumnIndexOrThrow("value")));
        bean.setUpload(cursor.getInt(cursor.getColumnIndexOrThrow("isUpload")) != 0);
        bean.setMode(cursor.getInt(cursor.getColumnIndexOrThrow("mode")));
        bean.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
        bean.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow("userType")));
        bean.setLocalId(cursor.getString(cursor.getColumnIndexOrThrow("localId")));
        bean.setSecondValue(cursor.getInt(cursor.getColumnIndexOrThrow("value2")));
        bean.setThirdValue(cursor.getInt(cursor.getColumnIndexOrThrow("value3")));
        bean.setFourthValue(cursor.getInt(cursor.getColumnIndexOrThrow("value4")));
        bean.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
        bean.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
        bean.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        return bean;
    }

    public static class JaundiceOpenHelper extends SQLiteOpenHelper {
        public JaundiceOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The columns match those written by saveBean and read by readBean; mId is the
            // auto-increment primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `jaundice` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`id` INTEGER NOT NULL, `multiType` INTEGER NOT NULL, `childId` INTEGER NOT NULL, "
                    + "`position` INTEGER NOT NULL, `time` INTEGER NOT NULL, `value` INTEGER NOT NULL, "
                    + "`isUpload` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `userId` INTEGER NOT NULL, "
                    + "`userType` INTEGER NOT NULL, `localId` TEXT, `value2` INTEGER NOT NULL, "
                    + "`value3` INTEGER NOT NULL, `value4` INTEGER NOT NULL, `state` INTEGER NOT NULL, "
                    + "`content` TEXT, `type` INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table along with all its rows, then recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS `jaundice`");
            onCreate(db);
        }
    }
}
