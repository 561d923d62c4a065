/*
 * Stores and reads NotifyBean rows in the `notify` table of a Room database, implementing
 * NotifyDao. The constructor builds one reusable statement for each kind of write: insert, update
 * by id, delete by id, and delete all. Each write method wraps its statement in a transaction that
 * commits only when the statement returns without throwing. Each read method binds its arguments
 * to a pooled query and copies every cursor row into a new NotifyBean, one column at a time. The
 * write binds and the read mappings must agree on the same ten columns, with isNotify stored as 1
 * or 0.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity.NotifyBean;

/**
 * All five fields are final and set once in the constructor. Cursors, queries and statement
 * handles stay in locals, and each method opens and closes its own.
 */
@SuppressWarnings("unchecked")
public final class NotifyDao_Impl implements NotifyDao {
  /**
   * Every adapter and query runs against this database, and its begin, mark-successful and end
   * calls frame each write method.
   */
  public final RoomDatabase __db;

  /**
   * Reused by every insert call; its SQL text and bind positions are fixed in the constructor.
   */
  public final EntityInsertionAdapter<NotifyBean> __insertionAdapterOfNotifyBean;

  /**
   * Matches rows by primary key only, so a bean passed to delete needs nothing but a correct id.
   */
  public final EntityDeletionOrUpdateAdapter<NotifyBean> __deletionAdapterOfNotifyBean;

  /**
   * Rewrites all ten columns of the row whose id equals the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<NotifyBean> __updateAdapterOfNotifyBean;

  /**
   * Clears the whole table. deleteAll acquires it and releases it on each call, so the compiled
   * statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifyBean = new EntityInsertionAdapter<NotifyBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bean id of 0 into NULL, so a fresh bean with id 0 leaves the key
        // for the database to assign. Any non-zero id is inserted exactly as given. OR ABORT makes
        // a constraint failure, such as a duplicate id, throw instead of skipping or replacing the
        // row.
        return "INSERT OR ABORT INTO `notify` (`id`,`userId`,`userType`,`notifyCategory`,`notifyTitle`,`notifyContent`,`notifyTime`,`notifyType`,`notifyId`,`isNotify`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
        // Positions 1 to 10 follow the column list in the SQL above. Reordering either side
        // without the other would write values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getUserType());
        stmt.bindLong(4, value.getNotifyCategory());
        // Each string column binds NULL for a null field, and the read methods turn NULL back into
        // null, so a null title survives a round trip.
        if (value.getNotifyTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifyTitle());
        }
        if (value.getNotifyContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotifyContent());
        }
        if (value.getNotifyTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotifyTime());
        }
        stmt.bindLong(8, value.getNotifyType());
        if (value.getNotifyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotifyId());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isNotify() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfNotifyBean = new EntityDeletionOrUpdateAdapter<NotifyBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the bean's other fields don't affect which row is removed. A
        // bean whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `notify` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotifyBean = new EntityDeletionOrUpdateAdapter<NotifyBean>(__db) {
      @Override
      public String createQuery() {
        // Both SET `id` and WHERE `id` receive the bean's id, so the row keeps its key. OR ABORT
        // makes a constraint failure throw, which rolls back the transaction in update.
        return "UPDATE OR ABORT `notify` SET `id` = ?,`userId` = ?,`userType` = ?,`notifyCategory` = ?,`notifyTitle` = ?,`notifyContent` = ?,`notifyTime` = ?,`notifyType` = ?,`notifyId` = ?,`isNotify` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getUserType());
        stmt.bindLong(4, value.getNotifyCategory());
        if (value.getNotifyTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifyTitle());
        }
        if (value.getNotifyContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotifyContent());
        }
        if (value.getNotifyTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotifyTime());
        }
        stmt.bindLong(8, value.getNotifyType());
        if (value.getNotifyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotifyId());
        }
        final int _tmp;
        _tmp = value.isNotify() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The eleventh parameter feeds the WHERE clause. For a bean with id 7, the row with id 7
        // is overwritten and its id is set to 7 again.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed for all users at once.
        final String _query = "DELETE FROM notify";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is read and written as an int, a String or a
   * boolean mapped to 0 or 1, with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NotifyBean... notify) {
    // The assertion runs before any transaction opens. setTransactionSuccessful is reached only
    // after every bean is inserted. If the third of five beans fails, endTransaction in the
    // finally block rolls back the first two as well. An empty varargs call commits an empty
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifyBean.insert(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotifyBean... notify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per bean inside this one transaction. A bean whose id
      // isn't in the table changes nothing and raises no error. The updated-row count it returns
      // is not used.
      __updateAdapterOfNotifyBean.handleMultiple(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotifyBean... notify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same pattern as insert: either all the deletions commit together or, if one
      // throws, none of them do.
      __deletionAdapterOfNotifyBean.handleMultiple(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after endTransaction in
    // the finally block. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but dropped, so callers can't tell an empty
      // table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotifyBean> getAll() {
    final String _sql = "SELECT * FROM notify";
    // acquire takes the SQL text and its argument count, 0 here, and hands out a pooled query
    // object that must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, and null means the query
    // can't be cancelled. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than for every row.
      // If a column is missing, getColumnIndexOrThrow throws, and the finally block still closes
      // the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
      final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
      final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<NotifyBean> _result = new ArrayList<NotifyBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotifyBean _item;
        _item = new NotifyBean();
        final int _tmpId;
        // Integer columns are read with getInt and no null check. The string columns below check
        // isNull before reading.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final int _tmpNotifyCategory;
        _tmpNotifyCategory = _cursor.getInt(_cursorIndexOfNotifyCategory);
        _item.setNotifyCategory(_tmpNotifyCategory);
        final String _tmpNotifyTitle;
        // A NULL in the database becomes null in the bean rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
          _tmpNotifyTitle = null;
        } else {
          _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
        }
        _item.setNotifyTitle(_tmpNotifyTitle);
        final String _tmpNotifyContent;
        if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
          _tmpNotifyContent = null;
        } else {
          _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
        }
        _item.setNotifyContent(_tmpNotifyContent);
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        _item.setNotifyTime(_tmpNotifyTime);
        final int _tmpNotifyType;
        _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
        _item.setNotifyType(_tmpNotifyType);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _item.setNotifyId(_tmpNotifyId);
        final boolean _tmpIsNotify;
        final int _tmp;
        // Any non-zero stored value reads back as true, so both 1 and 2 become true and only 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        _tmpIsNotify = _tmp != 0;
        _item.setNotify(_tmpIsNotify);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotifyBean> getAllByUserId(final int userId) {
    // The parentheses around ? don't change the comparison. The query returns every row whose
    // userId equals the argument, in no guaranteed order.
    final String _sql = "SELECT * FROM notify WHERE userId = (?)";
    // One placeholder means a count of 1; it must match the number of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
      final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
      final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      // A user with no rows gets an empty list rather than null.
      final List<NotifyBean> _result = new ArrayList<NotifyBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotifyBean _item;
        _item = new NotifyBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final int _tmpNotifyCategory;
        _tmpNotifyCategory = _cursor.getInt(_cursorIndexOfNotifyCategory);
        _item.setNotifyCategory(_tmpNotifyCategory);
        final String _tmpNotifyTitle;
        if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
          _tmpNotifyTitle = null;
        } else {
          _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
        }
        _item.setNotifyTitle(_tmpNotifyTitle);
        final String _tmpNotifyContent;
        if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
          _tmpNotifyContent = null;
        } else {
          _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
        }
        _item.setNotifyContent(_tmpNotifyContent);
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        _item.setNotifyTime(_tmpNotifyTime);
        final int _tmpNotifyType;
        _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
        _item.setNotifyType(_tmpNotifyType);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _item.setNotifyId(_tmpNotifyId);
        final boolean _tmpIsNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        _tmpIsNotify = _tmp != 0;
        _item.setNotify(_tmpIsNotify);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotifyBean getByUserId(final int userId) {
    // Uses the same SQL as getAllByUserId, but only the first row is mapped. The query has no
    // ORDER BY, so when a user has several rows, this code doesn't fix which one is returned.
    final String _sql = "SELECT * FROM notify WHERE userId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
      final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
      final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      final NotifyBean _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new NotifyBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final int _tmpNotifyCategory;
        _tmpNotifyCategory = _cursor.getInt(_cursorIndexOfNotifyCategory);
        _result.setNotifyCategory(_tmpNotifyCategory);
        final String _tmpNotifyTitle;
        if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
          _tmpNotifyTitle = null;
        } else {
          _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
        }
        _result.setNotifyTitle(_tmpNotifyTitle);
        final String _tmpNotifyContent;
        if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
          _tmpNotifyContent = null;
        } else {
          _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
        }
        _result.setNotifyContent(_tmpNotifyContent);
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        _result.setNotifyTime(_tmpNotifyTime);
        final int _tmpNotifyType;
        _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
        _result.setNotifyType(_tmpNotifyType);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _result.setNotifyId(_tmpNotifyId);
        final boolean _tmpIsNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        _tmpIsNotify = _tmp != 0;
        _result.setNotify(_tmpIsNotify);
      } else {
        // Callers must handle null when the user has no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotifyBean getByUserCategoryTime(final int userId, final int notifyCategory,
      final String notifyTime) {
    // A row matches only if all three conditions hold, with notifyTime compared as an exact
    // string.
    final String _sql = "SELECT * FROM notify WHERE userId = (?) AND notifyCategory = (?) AND notifyTime = (?)";
    // Three placeholders, bound at positions 1 to 3 in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notifyCategory);
    _argIndex = 3;
    // A null notifyTime is bound as SQL NULL. Because notifyTime = NULL is never true in SQL, such
    // a call finds no row and returns null.
    if (notifyTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notifyTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
      final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
      final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      final NotifyBean _result;
      // Only the first matching row is read; any further rows with the same user, category and
      // time are ignored.
      if(_cursor.moveToFirst()) {
        _result = new NotifyBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final int _tmpNotifyCategory;
        _tmpNotifyCategory = _cursor.getInt(_cursorIndexOfNotifyCategory);
        _result.setNotifyCategory(_tmpNotifyCategory);
        final String _tmpNotifyTitle;
        if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
          _tmpNotifyTitle = null;
        } else {
          _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
        }
        _result.setNotifyTitle(_tmpNotifyTitle);
        final String _tmpNotifyContent;
        if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
          _tmpNotifyContent = null;
        } else {
          _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
        }
        _result.setNotifyContent(_tmpNotifyContent);
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        _result.setNotifyTime(_tmpNotifyTime);
        final int _tmpNotifyType;
        _tmpNotifyType = _cursor.getInt(_cursorIndexOfNotifyType);
        _result.setNotifyType(_tmpNotifyType);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _result.setNotifyId(_tmpNotifyId);
        final boolean _tmpIsNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        _tmpIsNotify = _tmp != 0;
        _result.setNotify(_tmpIsNotify);
      } else {
        // No row matched, so the caller receives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether the lookup found a row, found none, or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
