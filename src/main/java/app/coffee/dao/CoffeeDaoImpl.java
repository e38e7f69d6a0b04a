/*
 * Writes Coffee rows to the `coffees` table through Room adapters that the constructor builds once
 * against the given database. Each adapter pairs a SQL string with a bind method that fills the
 * `?` slots from a Coffee in column order. insert and update each wrap a single adapter call in a
 * transaction of their own.
 */
package app.coffee.dao;

import app.model.Coffee;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of CoffeeDao: inserts and updates coffees.
 */
@SuppressWarnings("all")
public final class CoffeeDaoImpl implements CoffeeDao {
  /**
   * This is the database that every adapter compiles against and that insert and update open their
   * transactions on.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Coffee> __insertionAdapterOfCoffee;

  public final EntityDeletionOrUpdateAdapter<Coffee> __deletionAdapterOfCoffee;

  public final EntityDeletionOrUpdateAdapter<Coffee> __updateAdapterOfCoffee;

  private final AtomicBoolean _writeTransactionRunning = new AtomicBoolean(false);

  public CoffeeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffee = new EntityInsertionAdapter<Coffee>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a coffeeId of 0 into NULL, so a Coffee without an id is never stored with
        // id 0. OR IGNORE skips a row that breaks a constraint, such as an id already present,
        // without throwing.
        return "INSERT OR IGNORE INTO `coffees` (`id`,`name`,`volume`,`image`,`caffeine`,`cost`,`isPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coffee value) {
        stmt.bindLong(1, value.coffeeId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.volume);
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        stmt.bindDouble(5, value.caffeine);
        stmt.bindDouble(6, value.cost);
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = value.isPaid ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfCoffee = new EntityDeletionOrUpdateAdapter<Coffee>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `coffees` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coffee value) {
        stmt.bindLong(1, value.coffeeId);
      }
    };
    this.__updateAdapterOfCoffee = new EntityDeletionOrUpdateAdapter<Coffee>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a constraint conflict by deleting the rows in the way before it
        // updates. A Coffee whose id matches no row changes nothing.
        return "UPDATE OR REPLACE `coffees` SET `id` = ?,`name` = ?,`volume` = ?,`image` = ?,`caffeine` = ?,`cost` = ?,`isPaid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coffee value) {
        stmt.bindLong(1, value.coffeeId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.volume);
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        stmt.bindDouble(5, value.caffeine);
        stmt.bindDouble(6, value.cost);
        final int _tmp = value.isPaid ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Slot 8 is the WHERE key, and slot 1 rewrites id with the same value, so the row is found
        // by its current coffeeId and keeps it.
        stmt.bindLong(8, value.coffeeId);
      }
    };
  }

  public void insert(final Coffee coffee) {
    // This Room guard rejects the blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoffee.insert(coffee);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful has not run, as when the insert throws, endTransaction rolls
      // the write back.
      __db.endTransaction();
    }
  }

  public void update(final Coffee coffee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, and this method drops that count.
      __updateAdapterOfCoffee.handle(coffee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
