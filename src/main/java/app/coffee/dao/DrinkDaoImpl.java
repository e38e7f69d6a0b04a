package app.coffee.dao;

import android.database.Cursor;

import app.model.Day;
import app.model.Drink;

import h.u.b;
import h.u.c;
import h.u.h_2;
import h.u.j_2;
import h.u.m;
import h.w.a.f.f_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation for DrinkDao
 */
@SuppressWarnings("all")
public final class DrinkDaoImpl implements DrinkDao {
  public final h_2 __db;

  public final c<Day> __insertionAdapterOfDay;

  public final c<Drink> __insertionAdapterOfDrink;

  public final b<Drink> __deletionAdapterOfDrink;

  public final m __preparedStmtOfDeleteAllDrinksQuery;

  public final m __preparedStmtOfDeleteAllDaysQuery;

  private final AtomicBoolean _writeTransactionRunning = new AtomicBoolean(false);

  public DrinkDaoImpl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDay = new c<Day>(__db) {
      @Override
      public String b() {
        // nullif makes a dayId of 0 bind as NULL. A day that breaks a constraint is skipped
        // without error.
        return "INSERT OR IGNORE INTO `days` (`dayId`,`dateLong`,`date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void d(f_2 stmt, Day value) {
        stmt.e.bindLong(1, value.dayId);
        stmt.e.bindLong(2, value.dateLong);
        if (value.date == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.date);
        }
      }
    };
    this.__insertionAdapterOfDrink = new c<Drink>(__db) {
      @Override
      public String b() {
        return "INSERT OR IGNORE INTO `drinks` (`drinkId`,`dayAddedId`,`date`,`name`,`image`,`caffeine`,`cost`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void d(f_2 stmt, Drink value) {
        stmt.e.bindLong(1, value.drinkId);
        if (value.dayAddedId == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.dayAddedId);
        }
        stmt.e.bindLong(3, value.date);
        if (value.name == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.name);
        }
        if (value.image == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.image);
        }
        stmt.e.bindDouble(6, value.caffeine);
        stmt.e.bindDouble(7, value.cost);
      }
    };
    this.__deletionAdapterOfDrink = new b<Drink>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `drinks` WHERE `drinkId` = ?";
      }

      @Override
      public void d(f_2 stmt, Drink value) {
        stmt.e.bindLong(1, value.drinkId);
      }
    };
    // Both delete-all statements take no arguments. Drinks and days are cleared independently, so
    // clearing everything needs both.
    this.__preparedStmtOfDeleteAllDrinksQuery = new m(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM drinks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDaysQuery = new m(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM days";
        return _query;
      }
    };
  }

  public Day getLatestDay() {
    // Returns the day with the highest dayId. On an empty table MAX gives NULL, the WHERE matches
    // nothing, and null is returned.
    final String _sql = "SELECT * FROM days WHERE dayId = (SELECT MAX(dayId) from days)";
    final j_2 _statement = j_2.e(_sql, 0);
    __db.b();
    final Cursor _cursor = h.u.p.b.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDayId = h.t.a.g(_cursor, "dayId");
      final int _cursorIndexOfDateLong = h.t.a.g(_cursor, "dateLong");
      final int _cursorIndexOfDate = h.t.a.g(_cursor, "date");
      final Day _result;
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
      _statement.j();
    }
  }

  /**
   * Loads the drinks of each day key in the map, in batches of at most 999 keys.
   */
  public final void fillDrinksForDays(final h.f.a<String, ArrayList<Drink>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters by default. Larger maps are therefore split into
    // sub-maps, each handled by a recursive call. For example, 2500 keys run as batches of 999,
    // 999 and 502.
    if (_map.g > 999) {
      h.f.a<String, ArrayList<Drink>> _tmpInnerMap = new h.f.a<String, ArrayList<Drink>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.g;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.h(_mapIndex), _map.k(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillDrinksForDays(_tmpInnerMap);
          _tmpInnerMap = new h.f.a<String, ArrayList<Drink>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. When the count is an exact multiple of 999, nothing
      // is left and no extra query runs.
      if (_tmpIndex > 0) {
        fillDrinksForDays(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `drinkId`,`dayAddedId`,`date`,`name`,`image`,`caffeine`,`cost` FROM `drinks` WHERE `dayAddedId` IN (");
    final int _inputSize = __mapKeySet.size();
    h.u.p.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per key, bound from index 1 in key-set order.
    final int _argCount = 0 + _inputSize;
    final j_2 _stmt = j_2.e(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is still bound but can never match, because NULL compared in an IN list is
      // unknown.
      if (_item == null) {
        _stmt.h(_argIndex);
      } else {
        _stmt.i(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = h.u.p.b.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = h.t.a.f(_cursor, "dayAddedId");
      // An index of -1 means the column is absent. Without dayAddedId no drink can be tied to a
      // day, so the lists are left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDrinkId = h.t.a.f(_cursor, "drinkId");
      final int _cursorIndexOfDayAddedId = h.t.a.f(_cursor, "dayAddedId");
      final int _cursorIndexOfDate = h.t.a.f(_cursor, "date");
      final int _cursorIndexOfName = h.t.a.f(_cursor, "name");
      final int _cursorIndexOfImage = h.t.a.f(_cursor, "image");
      final int _cursorIndexOfCaffeine = h.t.a.f(_cursor, "caffeine");
      final int _cursorIndexOfCost = h.t.a.f(_cursor, "cost");
      while (_cursor.moveToNext()) {
        // Rows with a null dayAddedId, or with a key not in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Drink> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Drink _item_1;
            final int _tmpDrinkId;
            // Absent columns fall back to 0 or null instead of failing.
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
            // Drinks are appended to the caller's list for that key. The map passed in is filled
            // in place, and nothing is returned.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
