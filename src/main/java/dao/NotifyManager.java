package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import entity.NotifyBean;

/**
 * 描    述: 本地提醒（如数胎动提醒）的存取，表结构与 entity.NotifyBean 的 notify 表一致
 */
public class NotifyManager {
    public static final String DB_NAME = "notify.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE = "notify";

    private static NotifyOpenHelper helper;

    private static synchronized NotifyOpenHelper getHelper(Context context) {
        if (helper == null) {
            helper = new NotifyOpenHelper(context.getApplicationContext());
        }
        return helper;
    }

    /**
     * 按用户、提醒类别和时间查询一条提醒，没有时返回 null
     */
    public static NotifyBean queryNotify(Context context, int userId, int notifyCategory, String notifyTime) {
        SQLiteDatabase db = getHelper(context).getReadableDatabase();
        Cursor cursor = db.query(TABLE, null, "userId = ? AND notifyCategory = ? AND notifyTime = ?",
                new String[]{String.valueOf(userId), String.valueOf(notifyCategory), notifyTime}, null, null, null, "1");
        try {
            if (cursor.moveToFirst()) {
                return readBean(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    public static void insertNotify(Context context, NotifyBean bean) {
        if (bean == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("userId", bean.getUserId());
        values.put("userType", bean.getUserType());
        values.put("notifyCategory", bean.getNotifyCategory());
        values.put("notifyTitle", bean.getNotifyTitle());
        values.put("notifyContent", bean.getNotifyContent());
        values.put("notifyTime", bean.getNotifyTime());
        values.put("notifyType", bean.getNotifyType());
        values.put("notifyId", bean.getNotifyId());
        values.put("isNotify", bean.isNotify() ? 1 : 0);
        long id = getHelper(context).getWritableDatabase().insert(TABLE, null, values);
        if (id > 0) {
            bean.setId((int) id);
        }
    }

    public static void deleteNotify(Context context, NotifyBean bean) {
        if (bean == null) {
            return;
        }
        getHelper(context).getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public static void clearNotify(Context context) {
        getHelper(context).getWritableDatabase().delete(TABLE, null, null);
    }

    private static NotifyBean readBean(Cursor cursor) {
        NotifyBean bean = new NotifyBean();
        bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        bean.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
        bean.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow("userType")));
        bean.setNotifyCategory(cursor.getInt(cursor.getColumnIndexOrThrow("notifyCategory")));
        bean.setNotifyTitle(cursor.getString(cursor.getColumnIndexOrThrow("notifyTitle")));
        bean.setNotifyContent(cursor.getString(cursor.getColumnIndexOrThrow("notifyContent")));
        bean.setNotifyTime(cursor.getString(cursor.getColumnIndexOrThrow("notifyTime")));
        bean.setNotifyType(cursor.getInt(cursor.getColumnIndexOrThrow("notifyType")));
        bean.setNotifyId(cursor.getString(cursor.getColumnIndexOrThrow("notifyId")));
        bean.setNotify(cursor.getInt(cursor.getColumnIndexOrThrow("isNotify")) != 0);
        return bean;
    }

    public static class NotifyOpenHelper extends SQLiteOpenHelper {
        public NotifyOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`userId` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `notifyCategory` INTEGER NOT NULL, "
                    + "`notifyTitle` TEXT, `notifyContent` TEXT, `notifyTime` TEXT, `notifyType` INTEGER NOT NULL, "
                    + "`notifyId` TEXT, `isNotify` INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
