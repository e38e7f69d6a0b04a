package app.coffee.dao;

import android.database.Cursor;

import app.model.Coffee;

import h.u.j_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CoffeeQuery implements Callable {
  public final j_2 statement;

  public final CoffeeDaoImpl dao;

  public CoffeeQuery(CoffeeDaoImpl dao, j_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.j();
  }

  @Override
  public ArrayList<Coffee> call() {
    final Cursor _cursor = h.u.p.b.c(dao.__db, statement, false, null);
    try {
      final int _cursorIndexOfCoffeeId = h.t.a.g(_cursor, "id");
      final int _cursorIndexOfName = h.t.a.g(_cursor, "name");
      final int _cursorIndexOfVolume = h.t.a.g(_cursor, "volume");
      final int _cursorIndexOfImage = h.t.a.g(_cursor, "image");
      final int _cursorIndexOfCaffeine = h.t.a.g(_cursor, "caffeine");
      final int _cursorIndexOfCost = h.t.a.g(_cursor, "cost");
      final int _cursorIndexOfIsPaid = h.t.a.g(_cursor, "isPaid");
      // The list is sized from the row count. No rows gives an empty list, never null.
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
        _tmpIsPaid = _tmp != 0;
        _item = new Coffee(_tmpName,_tmpVolume,_tmpImage,_tmpCaffeine,_tmpCost,_tmpIsPaid);
        // The constructor takes no id, so the id is set afterwards from the row.
        final int _tmpCoffeeId;
        _tmpCoffeeId = _cursor.getInt(_cursorIndexOfCoffeeId);
        _item.coffeeId = _tmpCoffeeId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
