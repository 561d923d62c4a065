/*
 * Stores and reads blood-reading records of type JaundiceBean in the SQLite table jaundice through
 * Room, one row per bean with eighteen columns. The constructor builds one prepared-statement
 * helper per write kind over the shared RoomDatabase: an aborting insert, a replacing insert, a
 * delete by key, an update by key, a delete of every row and a delete by user. Every write method
 * opens a transaction, runs one helper, marks the transaction successful and ends it in a finally
 * block, so a thrown error rolls back the whole call. Every read method binds its arguments, runs
 * a query, copies each row into a new bean field by field, and closes the cursor and releases the
 * query in a finally block.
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

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression only silences compiler warnings for the raw generic adapters and older Room
 * helper calls used below; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JaundiceDaoImpl implements JaundiceDao {
  // The database every helper below was built on. All transactions, queries and assertions in the
  // methods go through this one instance, so a DAO must not be shared across databases.
  public final RoomDatabase __db;

  // Insertion helper for insert; its statement uses OR ABORT, so a row whose key already exists
  // raises a constraint error instead of being written.
  public final EntityInsertionAdapter<JaundiceBean> __insertionAdapterOfJaundiceBean;

  // Second insertion helper, used only by insertOrReplace; it differs from the first only in the
  // conflict clause of its SQL.
  public final EntityInsertionAdapter<JaundiceBean> __insertionAdapterOfJaundiceBean_1;

  // Deletion helper that matches rows on the mId key alone, so only getRecordId of each bean
  // matters to delete.
  public final EntityDeletionOrUpdateAdapter<JaundiceBean> __deletionAdapterOfJaundiceBean;

  // Update helper that rewrites all eighteen columns of the row whose mId equals the bean's record
  // id.
  public final EntityDeletionOrUpdateAdapter<JaundiceBean> __updateAdapterOfJaundiceBean;

  // Reusable statement for deleteAll; acquire and release pair with it so one compiled statement
  // can serve repeated calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for deleteByUserId, holding one user id parameter that is rebound on each
  // acquire.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Builds all six helpers eagerly against the same database; none runs SQL here, they only hold
  // the text that is compiled when first acquired.
  public JaundiceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJaundiceBean = new EntityInsertionAdapter<JaundiceBean>(__db) {
      @Override
      public String createQuery() {
        // The first value goes through nullif(?, 0), so a bean whose record id is 0 stores NULL in
        // mId and SQLite picks the key when mId is an integer primary key; a non-zero id such as 7
        // is stored as 7 and, under OR ABORT, fails if row 7 already exists.
        return "INSERT OR ABORT INTO `jaundice` (`mId`,`id`,`multiType`,`childId`,`position`,`time`,`value`,`isUpload`,`mode`,`userId`,`userType`,`localId`,`value2`,`value3`,`value4`,`state`,`content`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
        // Parameter positions 1 to 18 follow the column list in createQuery exactly, so adding or
        // moving a column means changing both the SQL and every bind index here.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMultiType());
        stmt.bindLong(4, value.getChildId());
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getValue());
        final int _tmp;
        // SQLite has no boolean type, so the upload flag is written as 1 for true and 0 for false;
        // the readers turn any non-zero value back into true.
        _tmp = value.getUpload() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getMode());
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getUserType());
        // A null local id is bound with bindNull rather than handed to bindString, so the column
        // holds SQL NULL and the readers give it back as null.
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalId());
        }
        stmt.bindLong(13, value.getSecondValue());
        stmt.bindLong(14, value.getThirdValue());
        stmt.bindLong(15, value.getFourthValue());
        stmt.bindLong(16, value.getState());
        // Same null handling as the local id: content may be absent and is then stored as SQL
        // NULL.
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        stmt.bindLong(18, value.getType());
      }
    };
    this.__insertionAdapterOfJaundiceBean_1 = new EntityInsertionAdapter<JaundiceBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is removed and the new one written in its place; with
        // record id 5 present, the whole row 5 is overwritten, while record id 0 still becomes
        // NULL and gets a fresh key.
        return "INSERT OR REPLACE INTO `jaundice` (`mId`,`id`,`multiType`,`childId`,`position`,`time`,`value`,`isUpload`,`mode`,`userId`,`userType`,`localId`,`value2`,`value3`,`value4`,`state`,`content`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
        // Binding is the same as in the aborting adapter field for field; the two must stay in
        // step or the two insert paths would store different data for the same bean.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMultiType());
        stmt.bindLong(4, value.getChildId());
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getValue());
        final int _tmp;
        _tmp = value.getUpload() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getMode());
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getUserType());
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalId());
        }
        stmt.bindLong(13, value.getSecondValue());
        stmt.bindLong(14, value.getThirdValue());
        stmt.bindLong(15, value.getFourthValue());
        stmt.bindLong(16, value.getState());
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        stmt.bindLong(18, value.getType());
      }
    };
    this.__deletionAdapterOfJaundiceBean = new EntityDeletionOrUpdateAdapter<JaundiceBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared; a bean whose other fields differ from the stored row still
        // deletes it, and one whose record id matches no row deletes nothing without error.
        return "DELETE FROM `jaundice` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
        // The single parameter is the record id, so a bean that was never read back from the table
        // and still holds id 0 removes no row unless some row has mId 0.
        stmt.bindLong(1, value.getRecordId());
      }
    };
    this.__updateAdapterOfJaundiceBean = new EntityDeletionOrUpdateAdapter<JaundiceBean>(__db) {
      @Override
      public String createQuery() {
        // Nineteen parameters: eighteen SET values in column order plus the key in the WHERE
        // clause. OR ABORT makes a unique-constraint clash raise an error, which rolls back the
        // caller's transaction.
        return "UPDATE OR ABORT `jaundice` SET `mId` = ?,`id` = ?,`multiType` = ?,`childId` = ?,`position` = ?,`time` = ?,`value` = ?,`isUpload` = ?,`mode` = ?,`userId` = ?,`userType` = ?,`localId` = ?,`value2` = ?,`value3` = ?,`value4` = ?,`state` = ?,`content` = ?,`type` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
        // Positions 1 to 18 repeat the insert binding, so mId is also set to the record id; since
        // the WHERE uses the same id, the key is rewritten to its own value.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMultiType());
        stmt.bindLong(4, value.getChildId());
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getValue());
        final int _tmp;
        _tmp = value.getUpload() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getMode());
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getUserType());
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalId());
        }
        stmt.bindLong(13, value.getSecondValue());
        stmt.bindLong(14, value.getThirdValue());
        stmt.bindLong(15, value.getFourthValue());
        stmt.bindLong(16, value.getState());
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        stmt.bindLong(18, value.getType());
        // The nineteenth parameter is the WHERE key; a bean whose record id matches no row changes
        // nothing and raises no error.
        stmt.bindLong(19, value.getRecordId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed, whatever its user.
        final String _query = "DELETE FROM jaundice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One parameter for the user id; rows of every other user are left in place.
        final String _query = "DELETE FROM jaundice WHERE userId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final JaundiceBean jaundice) {
    // Room's assertion that this blocking write is not being run inside a suspending transaction;
    // each public method makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is never reached
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // A single bean goes through the aborting adapter, so an existing key makes this call throw
      // instead of overwriting.
      __insertionAdapterOfJaundiceBean.insert(jaundice);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing on success and rolling back on failure, so the transaction is
      // never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final JaundiceBean... jaundice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans in the varargs array are written inside one transaction, so a failure on the
      // third of five rolls back the first two as well; an empty array commits an empty
      // transaction.
      __insertionAdapterOfJaundiceBean_1.insert(jaundice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JaundiceBean... jaundice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bean inside the one transaction; the number of
      // rows removed is not returned to the caller.
      __deletionAdapterOfJaundiceBean.handleMultiple(jaundice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JaundiceBean... jaundice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated by its record id in turn; beans with no matching row are skipped
      // without error, and any clash aborts the whole batch.
      __updateAdapterOfJaundiceBean.handleMultiple(jaundice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never handed back to the pool while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell an empty table from a cleared
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the shared statement is
      // always returned for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    // The user id is bound before the transaction starts; acquire may return a statement left from
    // an earlier call, so binding every time replaces the old value.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Same release order as deleteAll: end the transaction first, then return the statement.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<JaundiceBean> getAll() {
    // Rows come back newest first by time; rows with equal time have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM jaundice ORDER BY time DESC";
    // The query takes no arguments, hence the count of 0 when taking a pooled query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag and null signal mean the cursor is read directly and the query cannot be
    // cancelled while it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; if the table lacks any of
      // these columns, the lookup throws and no list is returned.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMultiType = CursorUtil.getColumnIndexOrThrow(_cursor, "multiType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfThirdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfFourthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JaundiceBean _item;
        _item = new JaundiceBean();
        final int _tmpRecordId;
        // The key and most number columns are read with getInt; only time is read with getLong,
        // matching the long setter on the bean.
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMultiType;
        _tmpMultiType = _cursor.getInt(_cursorIndexOfMultiType);
        _item.setMultiType(_tmpMultiType);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _item.setChildId(_tmpChildId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final long _tmpTime;
        // Time is the sort key and is kept as a full long, so large values such as millisecond
        // timestamps survive the round trip.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final boolean _tmpUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        // Any non-zero stored value counts as uploaded, not only 1.
        _tmpUpload = _tmp != 0;
        _item.setUpload(_tmpUpload);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpLocalId;
        // A NULL column is checked first so the bean gets null rather than whatever getString
        // would produce for it.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final int _tmpSecondValue;
        _tmpSecondValue = _cursor.getInt(_cursorIndexOfSecondValue);
        _item.setSecondValue(_tmpSecondValue);
        final int _tmpThirdValue;
        _tmpThirdValue = _cursor.getInt(_cursorIndexOfThirdValue);
        _item.setThirdValue(_tmpThirdValue);
        final int _tmpFourthValue;
        _tmpFourthValue = _cursor.getInt(_cursorIndexOfFourthValue);
        _item.setFourthValue(_tmpFourthValue);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpContent;
        // Same NULL check for content, mirroring how the writers store a null content.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        // Each row becomes its own new bean; no bean is reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JaundiceBean> getByUserId(final int userId) {
    // Same mapping as getAll but restricted to one user, still newest first.
    final String _sql = "SELECT * FROM jaundice WHERE userId = (?) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int user id is widened to long for binding; the single placeholder is position 1.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMultiType = CursorUtil.getColumnIndexOrThrow(_cursor, "multiType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfThirdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfFourthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // An unknown user yields an empty list rather than null.
      final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JaundiceBean _item;
        _item = new JaundiceBean();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMultiType;
        _tmpMultiType = _cursor.getInt(_cursorIndexOfMultiType);
        _item.setMultiType(_tmpMultiType);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _item.setChildId(_tmpChildId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final boolean _tmpUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp != 0;
        _item.setUpload(_tmpUpload);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final int _tmpSecondValue;
        _tmpSecondValue = _cursor.getInt(_cursorIndexOfSecondValue);
        _item.setSecondValue(_tmpSecondValue);
        final int _tmpThirdValue;
        _tmpThirdValue = _cursor.getInt(_cursorIndexOfThirdValue);
        _item.setThirdValue(_tmpThirdValue);
        final int _tmpFourthValue;
        _tmpFourthValue = _cursor.getInt(_cursorIndexOfFourthValue);
        _item.setFourthValue(_tmpFourthValue);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JaundiceBean> getByUserIdAndUpload(final int userId, final boolean isUpload) {
    // Two placeholders: position 1 is the user id, position 2 the upload flag.
    final String _sql = "SELECT * FROM jaundice WHERE userId = (?) AND isUpload = (?) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The flag is bound as 1 or 0, the same encoding the writers use, so true matches rows stored
    // with 1; a row stored with some other non-zero value would read back as true yet not match
    // here.
    final int _tmp = isUpload ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMultiType = CursorUtil.getColumnIndexOrThrow(_cursor, "multiType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfThirdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfFourthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
      // Rows are mapped exactly as in getByUserId; only the filter differs.
      while(_cursor.moveToNext()) {
        final JaundiceBean _item;
        _item = new JaundiceBean();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMultiType;
        _tmpMultiType = _cursor.getInt(_cursorIndexOfMultiType);
        _item.setMultiType(_tmpMultiType);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _item.setChildId(_tmpChildId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final boolean _tmpUpload;
        // Named _tmp_1 because _tmp already holds the bound flag in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp_1 != 0;
        _item.setUpload(_tmpUpload);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final int _tmpSecondValue;
        _tmpSecondValue = _cursor.getInt(_cursorIndexOfSecondValue);
        _item.setSecondValue(_tmpSecondValue);
        final int _tmpThirdValue;
        _tmpThirdValue = _cursor.getInt(_cursorIndexOfThirdValue);
        _item.setThirdValue(_tmpThirdValue);
        final int _tmpFourthValue;
        _tmpFourthValue = _cursor.getInt(_cursorIndexOfFourthValue);
        _item.setFourthValue(_tmpFourthValue);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JaundiceBean getByTime(final long time) {
    // Matches on exact time with no ORDER BY, so when several rows share a time, which one is
    // returned is left to SQLite.
    final String _sql = "SELECT * FROM jaundice WHERE time = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMultiType = CursorUtil.getColumnIndexOrThrow(_cursor, "multiType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfThirdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfFourthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final JaundiceBean _result;
      // Only the first row is read; any further rows with the same time are ignored.
      if(_cursor.moveToFirst()) {
        _result = new JaundiceBean();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMultiType;
        _tmpMultiType = _cursor.getInt(_cursorIndexOfMultiType);
        _result.setMultiType(_tmpMultiType);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _result.setChildId(_tmpChildId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final boolean _tmpUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp != 0;
        _result.setUpload(_tmpUpload);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final String _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final int _tmpSecondValue;
        _tmpSecondValue = _cursor.getInt(_cursorIndexOfSecondValue);
        _result.setSecondValue(_tmpSecondValue);
        final int _tmpThirdValue;
        _tmpThirdValue = _cursor.getInt(_cursorIndexOfThirdValue);
        _result.setThirdValue(_tmpThirdValue);
        final int _tmpFourthValue;
        _tmpFourthValue = _cursor.getInt(_cursorIndexOfFourthValue);
        _result.setFourthValue(_tmpFourthValue);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // No row with that time gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JaundiceBean getLatestByUserId(final int userId) {
    // ORDER BY time DESC with LIMIT 1 picks the row with the largest time for the user, so at most
    // one row is read.
    final String _sql = "SELECT * FROM jaundice WHERE userId = (?) ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMultiType = CursorUtil.getColumnIndexOrThrow(_cursor, "multiType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfThirdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfFourthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final JaundiceBean _result;
      // The mapping is the same as in getByTime, applied to the single newest row.
      if(_cursor.moveToFirst()) {
        _result = new JaundiceBean();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMultiType;
        _tmpMultiType = _cursor.getInt(_cursorIndexOfMultiType);
        _result.setMultiType(_tmpMultiType);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _result.setChildId(_tmpChildId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final boolean _tmpUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp != 0;
        _result.setUpload(_tmpUpload);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final String _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final int _tmpSecondValue;
        _tmpSecondValue = _cursor.getInt(_cursorIndexOfSecondValue);
        _result.setSecondValue(_tmpSecondValue);
        final int _tmpThirdValue;
        _tmpThirdValue = _cursor.getInt(_cursorIndexOfThirdValue);
        _result.setThirdValue(_tmpThirdValue);
        final int _tmpFourthValue;
        _tmpFourthValue = _cursor.getInt(_cursorIndexOfFourthValue);
        _result.setFourthValue(_tmpFourthValue);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // A user with no rows gives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, boolean or String, so no type
  // converter classes are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
