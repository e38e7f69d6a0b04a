package app.coffee.dao;

import app.model.Coffee;

import h.u.b;
import h.u.c;
import h.u.h_2;
import h.w.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of CoffeeDao: inserts and updates coffees.
 */
@SuppressWarnings("all")
public final class CoffeeDaoImpl implements CoffeeDao {
  public final h_2 __db;

  public final c<Coffee> __insertionAdapterOfCoffee;

  public final b<Coffee> __deletionAdapterOfCoffee;

  public final b<Coffee> __updateAdapterOfCoffee;

  private final AtomicBoolean _writeTransactionRunning = new AtomicBoolean(false);

  public CoffeeDaoImpl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffee = new c<Coffee>(__db) {
      @Override
      public String b() {
        // INSERT OR IGNORE turns a row that breaks a constraint into a silent no-op instead of an
        // error. nullif makes a coffeeId of 0 bind as NULL, so an unsaved coffee never writes the
        // literal id 0.
        return "INSERT OR IGNORE INTO `coffees` (`id`,`name`,`volume`,`image`,`caffeine`,`cost`,`isPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void d(f_2 stmt, Coffee value) {
        stmt.e.bindLong(1, value.coffeeId);
        if (value.name == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.name);
        }
        stmt.e.bindLong(3, value.volume);
        if (value.image == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.image);
        }
        stmt.e.bindDouble(5, value.caffeine);
        stmt.e.bindDouble(6, value.cost);
        // isPaid is stored as 1 or 0. Readers treat any nonzero value as true.
        final int _tmp = value.isPaid ? 1 : 0;
        stmt.e.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfCoffee = new b<Coffee>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `coffees` WHERE `id` = ?";
      }

      @Override
      public void d(f_2 stmt, Coffee value) {
        stmt.e.bindLong(1, value.coffeeId);
      }
    };
    this.__updateAdapterOfCoffee = new b<Coffee>(__db) {
      @Override
      public String b() {
        // With OR REPLACE, a uniqueness clash removes the other conflicting row instead of failing
        // the update.
        return "UPDATE OR REPLACE `coffees` SET `id` = ?,`name` = ?,`volume` = ?,`image` = ?,`caffeine` = ?,`cost` = ?,`isPaid` = ? WHERE `id` = ?";
      }

      @Override
      public void d(f_2 stmt, Coffee value) {
        // Slot 1 and slot 8 both get coffeeId, so the row keeps its id and is found by that same
        // id.
        stmt.e.bindLong(1, value.coffeeId);
        if (value.name == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.name);
        }
        stmt.e.bindLong(3, value.volume);
        if (value.image == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.image);
        }
        stmt.e.bindDouble(5, value.caffeine);
        stmt.e.bindDouble(6, value.cost);
        final int _tmp = value.isPaid ? 1 : 0;
        stmt.e.bindLong(7, _tmp);
        stmt.e.bindLong(8, value.coffeeId);
      }
    };
  }

  public void insert(final Coffee coffee) {
    __db.b();
    __db.c();
    // The write counts only when the adapter call returns without throwing. The finally step runs
    // either way.
    try {
      __insertionAdapterOfCoffee.e(coffee);
      __db.l();
    } finally {
      __db.g();
    }
  }

  public void update(final Coffee coffee) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfCoffee.e(coffee);
      __db.l();
    } finally {
      __db.g();
    }
  }
}
