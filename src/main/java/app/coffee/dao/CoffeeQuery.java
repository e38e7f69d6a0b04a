/*
 * Runs a caller-supplied Room query and turns each row of `coffees` columns into a Coffee,
 * returning them as a list in cursor order. The statement stays with this object and goes back to
 * Room's pool only when the object is finalized. Until then, call can run it more than once.
 */
package app.coffee.dao;

import android.database.Cursor;

import app.model.Coffee;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CoffeeQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final CoffeeDaoImpl dao;

  public CoffeeQuery(CoffeeDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public ArrayList<Coffee> call() {
    // DBUtil.query is called without asking for a cursor copy and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Columns are found by name, so the query may select them in any order. All seven must be
      // present, or getColumnIndexOrThrow throws.
      final int _cursorIndexOfCoffeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeine");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
      // The list is sized from the row count, so adding rows never makes it grow.
      final ArrayList<Coffee> _result = new ArrayList<Coffee>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Coffee _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpVolume;
        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final double _tmpCaffeine;
        _tmpCaffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
        final double _tmpCost;
        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        final boolean _tmpIsPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
        // Any nonzero integer reads as paid, the reverse of how the insert stores 1 or 0.
        _tmpIsPaid = _tmp != 0;
        // The Coffee constructor takes no id, so coffeeId is read and assigned afterwards.
        _item = new Coffee(_tmpName,_tmpVolume,_tmpImage,_tmpCaffeine,_tmpCost,_tmpIsPaid);
        final int _tmpCoffeeId;
        _tmpCoffeeId = _cursor.getInt(_cursorIndexOfCoffeeId);
        _item.coffeeId = _tmpCoffeeId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a missing column or a row read throws.
      _cursor.close();
    }
  }
}
