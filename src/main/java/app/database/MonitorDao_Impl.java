/*
 * Implements the monitor DAO on a RoomDatabase, with insert, update and delete adapters and a
 * reusable DELETE statement all built once in the constructor. Each write asserts it is not inside
 * a coroutine transaction, opens a transaction and commits only after the adapter or statement
 * succeeds. The reads bind arguments and look up twelve column indexes by name. They then copy
 * each row into a MonitorBean, turning the stored 0/1 flags back into booleans. Cursors are closed
 * and statements released in finally blocks.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.library.room.bean.MonitorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MonitorDao_Impl implements MonitorDao {
  /**
   * Database that all three adapters and the shared statement are tied to.
   */
  public final RoomDatabase __db;

  /**
   * Builds one INSERT per bean and is used by insert for the whole varargs array.
   */
  public final EntityInsertionAdapter<MonitorBean> __insertionAdapterOfMonitorBean;

  /**
   * Deletes by id only; the other fields of a bean are not compared.
   */
  public final EntityDeletionOrUpdateAdapter<MonitorBean> __deletionAdapterOfMonitorBean;

  /**
   * Rewrites every column of the row whose id equals the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<MonitorBean> __updateAdapterOfMonitorBean;

  /**
   * One compiled DELETE statement reused across deleteAll calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MonitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorBean = new EntityInsertionAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean with id 0 gets its key from SQLite,
        // while any other id is stored as given.
        return "INSERT OR ABORT INTO `monitor` (`id`,`dataId`,`startTime`,`endTime`,`chatId`,`userId`,`deviceType`,`milTime`,`fileName`,`isUpload`,`isOnline`,`isPackage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        // The id is bound even when it is 0; the nullif in the SQL decides whether it is kept.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDataId());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        // chatId and fileName are the only nullable columns here; null is bound as SQL NULL.
        if (value.getChatId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatId());
        }
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getDeviceType());
        stmt.bindLong(8, value.getMilTime());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and getAll reads
        // them back the same way.
        _tmp = value.getUpload() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOnline() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPackaged() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__deletionAdapterOfMonitorBean = new EntityDeletionOrUpdateAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `monitor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMonitorBean = new EntityDeletionOrUpdateAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 12 are the new values and slot 13 is the id in the WHERE clause; because both
        // come from getId, the id itself never changes.
        return "UPDATE OR ABORT `monitor` SET `id` = ?,`dataId` = ?,`startTime` = ?,`endTime` = ?,`chatId` = ?,`userId` = ?,`deviceType` = ?,`milTime` = ?,`fileName` = ?,`isUpload` = ?,`isOnline` = ?,`isPackage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDataId());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        if (value.getChatId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatId());
        }
        stmt.bindLong(6, value.getUserId());
        stmt.bindLong(7, value.getDeviceType());
        stmt.bindLong(8, value.getMilTime());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        final int _tmp;
        _tmp = value.getUpload() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOnline() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPackaged() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // A bean whose id matches no row updates nothing and raises no error.
        stmt.bindLong(13, value.getId());
      }
    };
    // createQuery gives the SQL for the shared statement; it is compiled once and handed out by
    // acquire in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final MonitorBean... monitorBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are inserted in one transaction; if one fails, none are kept.
      __insertionAdapterOfMonitorBean.insert(monitorBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MonitorBean... monitorBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean; beans whose id is not stored are passed over without an
      // error.
      __deletionAdapterOfMonitorBean.handleMultiple(monitorBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MonitorBean... monitorBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-bean pattern as delete, all inside one transaction.
      __updateAdapterOfMonitorBean.handleMultiple(monitorBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, but the count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MonitorBean> getAll() {
    final String _sql = "SELECT * FROM monitor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfMilTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milTime");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        // id is read with getInt although the time columns use getLong, so an id beyond the int
        // range would not survive this read.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDataId(_cursor.getInt(_cursorIndexOfDataId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        _item.setMilTime(_cursor.getLong(_cursorIndexOfMilTime));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        // Any non-zero value counts as true: a stored 1 or 2 both give true, and only 0 gives
        // false.
        _tmpIsUpload = _tmp != 0;
        _item.setUpload(_tmpIsUpload);
        final boolean _tmpIsOnline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_1 != 0;
        _item.setOnline(_tmpIsOnline);
        final boolean _tmpIsPackaged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPackage);
        _tmpIsPackaged = _tmp_2 != 0;
        _item.setPackaged(_tmpIsPackaged);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MonitorBean getByStartTime(final long startTime) {
    final String _sql = "SELECT * FROM monitor WHERE startTime = (?)";
    // One slot, filled with the full long startTime value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfMilTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milTime");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
      final MonitorBean _result;
      // Only the first row with this startTime is mapped; further rows with the same value are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new MonitorBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDataId(_cursor.getInt(_cursorIndexOfDataId));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        _result.setMilTime(_cursor.getLong(_cursorIndexOfMilTime));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _result.setUpload(_tmpIsUpload);
        final boolean _tmpIsOnline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_1 != 0;
        _result.setOnline(_tmpIsOnline);
        final boolean _tmpIsPackaged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPackage);
        _tmpIsPackaged = _tmp_2 != 0;
        _result.setPackaged(_tmpIsPackaged);
      } else {
        // No matching startTime yields null, so callers must handle a missing record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
