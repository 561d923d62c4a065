/*
 * Implements the gestation DAO on a RoomDatabase, pairing each write with an adapter built once
 * and each read with a pooled query. The constructor builds an insertion adapter and a deletion
 * adapter. insert and delete run those adapters inside a transaction that commits only if
 * setTransactionSuccessful is reached. The two read methods bind their arguments and open a
 * cursor. They find the column indexes by name, copy rows into new GestationBean objects, and
 * close the cursor and release the statement in finally blocks.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.library.room.bean.GestationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GestationDao_Impl implements GestationDao {
  /**
   * Database that every method here asserts on, opens transactions on and queries; it is shared
   * with both adapters built in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Turns each GestationBean into one INSERT; the statement text comes from createQuery and the
   * values from bind.
   */
  public final EntityInsertionAdapter<GestationBean> __insertionAdapterOfGestationBean;

  /**
   * Deletes by the day column alone, so whatever other fields a bean carries play no part in which
   * row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<GestationBean> __deletionAdapterOfGestationBean;

  public GestationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGestationBean = new EntityInsertionAdapter<GestationBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws out of insert before
        // setTransactionSuccessful, so endTransaction rolls back every bean passed in that same
        // call.
        return "INSERT OR ABORT INTO `gestation` (`day`,`height`,`weight`,`baby`,`mother`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GestationBean value) {
        // The placeholders are 1-based and follow the column list above: day is 1 and mother is 5.
        stmt.bindLong(1, value.getDay());
        // A null height is written as SQL NULL, and getAll and getByDay read it back as null
        // rather than as an empty string.
        if (value.getHeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeight());
        }
        if (value.getBaby() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaby());
        }
        if (value.getMother() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMother());
        }
      }
    };
    this.__deletionAdapterOfGestationBean = new EntityDeletionOrUpdateAdapter<GestationBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gestation` WHERE `day` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GestationBean value) {
        // Only the day is bound, so any bean with day 12 deletes the stored row whose day is 12.
        stmt.bindLong(1, value.getDay());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are int or String, so no type converters are required.
    return Collections.emptyList();
  }

  @Override
  public void insert(final GestationBean... gestationBeans) {
    // Room throws here if the call comes from inside a coroutine-based transaction, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go through one transaction; an empty varargs array commits a transaction with no
      // rows.
      __insertionAdapterOfGestationBean.insert(gestationBeans);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception occurred, and commits only if the line above was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GestationBean gestationBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGestationBean.handle(gestationBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GestationBean> getAll() {
    final String _sql = "SELECT * FROM gestation";
    // The 0 means the query has no arguments; the statement comes from a shared pool and must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks for no in-memory copy of the cursor, and the null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result set lacks the column, so a schema without day fails before any row is
      // read.
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfMother = CursorUtil.getColumnIndexOrThrow(_cursor, "mother");
      // Sized to the row count; with no rows the method returns an empty list, not null.
      final List<GestationBean> _result = new ArrayList<GestationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GestationBean _item;
        _item = new GestationBean();
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
        final String _tmpHeight;
        // Checked first because getString on a NULL column is not used here; null is stored on the
        // bean instead.
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _item.setBaby(_tmpBaby);
        final String _tmpMother;
        if (_cursor.isNull(_cursorIndexOfMother)) {
          _tmpMother = null;
        } else {
          _tmpMother = _cursor.getString(_cursorIndexOfMother);
        }
        _item.setMother(_tmpMother);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GestationBean getByDay(final int day) {
    final String _sql = "SELECT * FROM gestation WHERE day = (?)";
    // Takes a pooled statement with one argument slot; getByDay(12) binds 12 into slot 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfMother = CursorUtil.getColumnIndexOrThrow(_cursor, "mother");
      final GestationBean _result;
      // Only the first matching row is mapped; any further rows with the same day are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GestationBean();
        _result.setDay(_cursor.getInt(_cursorIndexOfDay));
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _result.setBaby(_tmpBaby);
        final String _tmpMother;
        if (_cursor.isNull(_cursorIndexOfMother)) {
          _tmpMother = null;
        } else {
          _tmpMother = _cursor.getString(_cursorIndexOfMother);
        }
        _result.setMother(_tmpMother);
      } else {
        // Returns null when no row has the requested day, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
