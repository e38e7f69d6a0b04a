/*
 * Holds the Room statements for the `days` and `drinks` tables and two read paths over them. The
 * constructor builds every adapter and shared statement against one database. The query classes in
 * this package reach that same database through the public __db. getLatestDay reads the day with
 * the highest dayId. fillDrinksForDays groups drinks under day keys for DayWithDrinksQuery, which
 * calls it inside that query's transaction.
 */
package app.coffee.dao;

import android.database.Cursor;

import app.model.Day;
import app.model.Drink;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation for DrinkDao
 */
@SuppressWarnings("all")
public final class DrinkDaoImpl implements DrinkDao {
  /**
   * DayWithDrinksQuery, DrinkListQuery and DrinkRowListQuery read this field and run their queries
   * against it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Day> __insertionAdapterOfDay;

  public final EntityInsertionAdapter<Drink> __insertionAdapterOfDrink;

  public final EntityDeletionOrUpdateAdapter<Drink> __deletionAdapterOfDrink;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDrinksQuery;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDaysQuery;

  private final AtomicBoolean _writeTransactionRunning = new AtomicBoolean(false);

  public DrinkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a dayId of 0 as NULL, so a Day without an id is never written with id 0.
        // OR IGNORE drops a conflicting row without an error.
        return "INSERT OR IGNORE INTO `days` (`dayId`,`dateLong`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        stmt.bindLong(1, value.dayId);
        stmt.bindLong(2, value.dateLong);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
      }
    };
    this.__insertionAdapterOfDrink = new EntityInsertionAdapter<Drink>(__db) {
      @Override
      public String createQuery() {
        // Drinks follow the same pattern: a drinkId of 0 binds as NULL and a conflicting row is
        // skipped. dayAddedId is the text key that fillDrinksForDays matches against.
        return "INSERT OR IGNORE INTO `drinks` (`drinkId`,`dayAddedId`,`date`,`name`,`image`,`caffeine`,`cost`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Drink value) {
        stmt.bindLong(1, value.drinkId);
        // Nullable strings go in as SQL NULL, while the numeric fields always bind their value.
        if (value.dayAddedId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayAddedId);
        }
        stmt.bindLong(3, value.date);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        stmt.bindDouble(6, value.caffeine);
        stmt.bindDouble(7, value.cost);
      }
    };
    this.__deletionAdapterOfDrink = new EntityDeletionOrUpdateAdapter<Drink>(__db) {
      @Override
      public String createQuery() {
        // Only drinkId selects the row to delete; the other fields of the passed Drink play no
        // part.
        return "DELETE FROM `drinks` WHERE `drinkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Drink value) {
        stmt.bindLong(1, value.drinkId);
      }
    };
    // SharedSQLiteStatement lets Room reuse one compiled statement across calls instead of
    // preparing it every time.
    this.__preparedStmtOfDeleteAllDrinksQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every drink row is removed.
        final String _query = "DELETE FROM drinks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDaysQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Likewise removes every row of `days`.
        final String _query = "DELETE FROM days";
        return _query;
      }
    };
  }

  public Day getLatestDay() {
    // On an empty table MAX gives NULL, and dayId = NULL matches no row, so the method returns
    // null.
    final String _sql = "SELECT * FROM days WHERE dayId = (SELECT MAX(dayId) from days)";
    // The statement comes from Room's pool with no bind arguments. The finally block hands it back
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final Day _result;
      // Only the first row, if there is one, is read.
      if(_cursor.moveToFirst()) {
        final int _tmpDayId;
        _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
        final long _tmpDateLong;
        _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result = new Day(_tmpDayId,_tmpDateLong,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the drinks of each day key in the map, in batches of at most 999 keys.
   */
  public final void fillDrinksForDays(final ArrayMap<String, ArrayList<Drink>> _map) {
    // An empty map returns before any SQL is built, because there would be no placeholders to
    // write.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps above Room's bind-parameter limit are split. Entries are copied into inner maps of that
    // size, and each inner map is filled by a recursive call. The inner maps hold the caller's
    // list objects, so the drinks land in the caller's lists. With 2,500 keys and a limit of 999,
    // the batches are 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Drink>> _tmpInnerMap = new ArrayMap<String, ArrayList<Drink>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillDrinksForDays(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Drink>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch, the 502 keys in that example. A size that divides
      // evenly leaves nothing to flush here.
      if (_tmpIndex > 0) {
        fillDrinksForDays(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `drinkId`,`dayAddedId`,`date`,`name`,`image`,`caffeine`,`cost` FROM `drinks` WHERE `dayAddedId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key, separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at index 1. A null key binds NULL,
    // which IN never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column nothing can be
      // grouped, so the method returns with the lists untouched, and the finally block still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dayAddedId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndex(_cursor, "drinkId");
      final int _cursorIndexOfDayAddedId = CursorUtil.getColumnIndex(_cursor, "dayAddedId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndex(_cursor, "caffeine");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndex(_cursor, "cost");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Drink> _tmpRelation = _map.get(_tmpKey);
          // A row whose dayAddedId is not one of the map's keys is skipped.
          if (_tmpRelation != null) {
            final Drink _item_1;
            final int _tmpDrinkId;
            // When any other column is missing, its field falls back to 0 or null and the row is
            // still read.
            if (_cursorIndexOfDrinkId == -1) {
              _tmpDrinkId = 0;
            } else {
              _tmpDrinkId = _cursor.getInt(_cursorIndexOfDrinkId);
            }
            final String _tmpDayAddedId;
            if (_cursorIndexOfDayAddedId == -1) {
              _tmpDayAddedId = null;
            } else {
              _tmpDayAddedId = _cursor.getString(_cursorIndexOfDayAddedId);
            }
            final long _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = 0;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final double _tmpCaffeine;
            if (_cursorIndexOfCaffeine == -1) {
              _tmpCaffeine = 0;
            } else {
              _tmpCaffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
            }
            final double _tmpCost;
            if (_cursorIndexOfCost == -1) {
              _tmpCost = 0;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _item_1 = new Drink(_tmpDrinkId,_tmpDayAddedId,_tmpDate,_tmpName,_tmpImage,_tmpCaffeine,_tmpCost);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor closes on every path, including the early return.
      _cursor.close();
    }
  }
}
