/*
 * Builds DayWithDrinks results from a caller-supplied query over day columns, attaching to each
 * day the drinks whose dayAddedId equals that row's `date` text. The work makes two passes over
 * one cursor. The first pass collects each distinct non-null date as a key with an empty list, and
 * DrinkDaoImpl.fillDrinksForDays then fills all those lists in one step. The second pass pairs
 * each row with its list. Everything runs inside a transaction on the DAO's database, so the days
 * and the drinks are read from one state.
 */
package app.coffee.dao;

import android.database.Cursor;

import app.model.Day;
import app.model.DayWithDrinks;
import app.model.Drink;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class DayWithDrinksQuery implements Callable {
    public final RoomSQLiteQuery statement;

    /**
     * Only its __db and fillDrinksForDays are used here.
     */
    public final DrinkDaoImpl dao;

    public DayWithDrinksQuery(DrinkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public ArrayList<DayWithDrinks> call() {
        this.dao.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.__db, statement, true, null);
            try {
                int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
                int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                ArrayMap<String, ArrayList<Drink>> _mapDrinkAsappCoffeeDrink = new ArrayMap<String, ArrayList<Drink>>();
                while (_cursor.moveToNext()) {
                    // Rows with the same date share one list. For dates "a", "b", "a" the map gets
                    // two keys, and rows one and three later receive the same list object.
                    if (!_cursor.isNull(_cursorIndexOfDate)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfDate);
                        ArrayList<Drink> _tmpRelation = _mapDrinkAsappCoffeeDrink.get(_tmpKey);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<Drink>();
                            _mapDrinkAsappCoffeeDrink.put(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // This rewinds to before the first row, so the second loop visits every row again.
                _cursor.moveToPosition(-1);
                this.dao.fillDrinksForDays(_mapDrinkAsappCoffeeDrink);
                // Each cursor row becomes exactly one result item, so the row count is the final
                // size.
                final ArrayList<DayWithDrinks> _result = new ArrayList<DayWithDrinks>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final DayWithDrinks _item;
                    final Day _tmpDay;
                    // A row whose three day columns are all NULL gets a null day instead of a Day
                    // built from default values, and the row is still added.
                    if ((_cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfDateLong) && _cursor.isNull(_cursorIndexOfDate))) {
                        _tmpDay = null;
                    } else {
                        final int _tmpDayId;
                        _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
                        final long _tmpDateLong;
                        _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _tmpDay = new Day(_tmpDayId,_tmpDateLong,_tmpDate);
                    }
                    ArrayList<Drink> _tmpDrinkArrayList;
                    if (!_cursor.isNull(_cursorIndexOfDate)) {
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfDate);
                        _tmpDrinkArrayList = _mapDrinkAsappCoffeeDrink.get(_tmpKey_1);
                    } else {
                        _tmpDrinkArrayList = null;
                    }
                    // A null date, or a key that finds no list, falls back to an empty list, so
                    // drinks is never null.
                    if(_tmpDrinkArrayList == null) {
                        _tmpDrinkArrayList = new ArrayList<Drink>();
                    }
                    _item = new DayWithDrinks();
                    _item.day = _tmpDay;
                    _item.drinks = _tmpDrinkArrayList;
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row is built. If anything
                // throws, endTransaction rolls back. The inner finally closes the cursor before
                // the outer one ends the transaction.
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
