/*
 * Runs a caller-supplied query over the `drinks` columns and returns one Drink per row, in cursor
 * order. The query goes to the database held by the given DrinkDaoImpl. This object owns the
 * statement, which returns to Room's pool only on finalize, so call may run it again until then.
 */
package app.coffee.dao;

import android.database.Cursor;

import app.model.Drink;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class DrinkListQuery implements Callable {
    public final RoomSQLiteQuery statement;

    public final DrinkDaoImpl dao;

    public DrinkListQuery(DrinkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public ArrayList<Drink> call() {
        // The read runs outside any transaction of its own, unlike DayWithDrinksQuery.
        final Cursor _cursor = DBUtil.query(this.dao.__db, statement, false, null);
        try {
            // Every column is required by name. A query that omits one throws here, instead of
            // filling in defaults the way fillDrinksForDays does.
            final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
            final int _cursorIndexOfDayAddedId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAddedId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeine");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            // Capacity comes from getCount, so the list never has to regrow.
            final ArrayList<Drink> _result = new ArrayList<Drink>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Drink _item;
                final int _tmpDrinkId;
                _tmpDrinkId = _cursor.getInt(_cursorIndexOfDrinkId);
                final String _tmpDayAddedId;
                _tmpDayAddedId = _cursor.getString(_cursorIndexOfDayAddedId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final double _tmpCaffeine;
                _tmpCaffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
                final double _tmpCost;
                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                // Unlike Coffee, Drink receives its id through the constructor, so no field is set
                // afterwards.
                _item = new Drink(_tmpDrinkId,_tmpDayAddedId,_tmpDate,_tmpName,_tmpImage,_tmpCaffeine,_tmpCost);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            _cursor.close();
        }
    }
}
