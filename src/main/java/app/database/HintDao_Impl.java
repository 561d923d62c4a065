/*
 * Implements the hint DAO as two read-only queries over a RoomDatabase. Each method takes a pooled
 * statement, binds any arguments, and opens a cursor. It then resolves the startDay, endDay and
 * tip column indexes and maps rows into HintBean objects. The cursor is closed and the statement
 * returned to the pool in a finally block.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.HintBean;

public final class HintDao_Impl implements HintDao {
  /**
   * Database used for every query; this DAO holds no adapters because it never writes.
   */
  public final RoomDatabase __db;

  public HintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<HintBean> getAllHints() {
    final String _sql = "SELECT * FROM hint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
      final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
      // Sized to the row count; an empty table yields an empty list.
      final List<HintBean> _result = new ArrayList<HintBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HintBean _item;
        _item = new HintBean();
        _item.setStartDay(_cursor.getInt(_cursorIndexOfStartDay));
        _item.setEndDay(_cursor.getInt(_cursorIndexOfEndDay));
        final String _tmpTip;
        // A NULL tip stays null on the bean instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfTip)) {
          _tmpTip = null;
        } else {
          _tmpTip = _cursor.getString(_cursorIndexOfTip);
        }
        _item.setTip(_tmpTip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HintBean getHintByDay(final int day) {
    // The range excludes startDay and includes endDay: a hint with startDay 10 and endDay 20
    // matches days 11 to 20 but not day 10.
    final String _sql = "SELECT * FROM hint WHERE startDay < (?) and endDay >= (?)";
    // Two slots, because the SQL names the day twice; both get the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
      final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
      final HintBean _result;
      // If ranges overlap, only the first row the cursor returns is used, and no ORDER BY fixes
      // which one that is.
      if(_cursor.moveToFirst()) {
        _result = new HintBean();
        _result.setStartDay(_cursor.getInt(_cursorIndexOfStartDay));
        _result.setEndDay(_cursor.getInt(_cursorIndexOfEndDay));
        final String _tmpTip;
        if (_cursor.isNull(_cursorIndexOfTip)) {
          _tmpTip = null;
        } else {
          _tmpTip = _cursor.getString(_cursorIndexOfTip);
        }
        _result.setTip(_tmpTip);
      } else {
        // No covering hint gives null, for example any day less than or equal to every startDay.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
