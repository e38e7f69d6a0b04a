package quavetix.coffee.balance.tracker.database;

import android.content.Context;

import app.coffee.dao.CoffeeDao;
import app.coffee.dao.CoffeeDaoImpl;
import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;

import h.u.g_2;
import h.u.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Creates and checks the coffees, drinks and days tables, and keeps one lazily built DAO of each
 * kind.
 */
public final class CoffeeDatabase_Impl extends CoffeeDatabase {
    public volatile CoffeeDao _coffeeDao;
    public volatile DrinkDao _statisticDao;

    @Override
    public h.w.a.c f(h.u.a config) {
        // The first hash string here must equal the identity_hash that a() writes into
        // room_master_table.
        i_2 _openCallback = new i_2(config, new i_2.a(4) {
            // Table DDL must list exactly the columns, types and NOT NULL flags that g() expects,
            // or the check fails on open.
            @Override
            public void a(h.w.a.b db) {
                ((h.w.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `coffees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `volume` INTEGER NOT NULL, `image` TEXT NOT NULL, `caffeine` REAL NOT NULL, `cost` REAL NOT NULL, `isPaid` INTEGER NOT NULL)");
                ((h.w.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `drinks` (`drinkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayAddedId` TEXT NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `caffeine` REAL NOT NULL, `cost` REAL NOT NULL)");
                ((h.w.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `days` (`dayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateLong` INTEGER NOT NULL, `date` TEXT NOT NULL)");
                ((h.w.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((h.w.a.f.a) db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f59766ab965f0b2fe7ac2b3ce7a1d225')");
            }

            // Drops only the three data tables; room_master_table stays. A null entry in h_4
            // throws NullPointerException.
            @Override
            public void b(h.w.a.b db) {
                ((h.w.a.f.a) db).e.execSQL("DROP TABLE IF EXISTS `coffees`");
                ((h.w.a.f.a) db).e.execSQL("DROP TABLE IF EXISTS `drinks`");
                ((h.w.a.f.a) db).e.execSQL("DROP TABLE IF EXISTS `days`");
                if (CoffeeDatabase_Impl.this.h_4 != null) {
                    int size = CoffeeDatabase_Impl.this.h_4.size();
                    for (int j = 0; j < size; j++) {
                        Objects.requireNonNull(CoffeeDatabase_Impl.this.h_4.get(j));
                    }
                }
            }

            // Only walks h_4, throwing NullPointerException on a null entry; db is not touched.
            @Override
            public void c(h.w.a.b db) {
                if (CoffeeDatabase_Impl.this.h_4 != null) {
                    int size = CoffeeDatabase_Impl.this.h_4.size();
                    for (int j = 0; j < size; j++) {
                        Objects.requireNonNull(CoffeeDatabase_Impl.this.h_4.get(j));
                    }
                }
            }

            // a_4 is set before i(db) and before each h_4 entry's a(db), so those calls already
            // see the open db.
            @Override
            public void d(h.w.a.b db) {
                CoffeeDatabase_Impl.this.a_4 = db;
                CoffeeDatabase_Impl.this.i(db);
                if (CoffeeDatabase_Impl.this.h_4 != null) {
                    int size = CoffeeDatabase_Impl.this.h_4.size();
                    for (int j = 0; j < size; j++) {
                        CoffeeDatabase_Impl.this.h_4.get(j).a(db);
                    }
                }
            }

            @Override
            public void e(h.w.a.b db) {}

            @Override
            public void f(h.w.a.b db) {
                h.u.p.b.a(db);
            }

            // Compares each expected table, with no foreign keys and no indices, against the one
            // read from db. The first mismatch returns false with both forms; true comes only when
            // all three match.
            @Override
            public i_2.b g(h.w.a.b db) {
                // Capacity 7 matches the seven columns. Only id has 1 as its fourth argument,
                // matching its PRIMARY KEY in a().
                HashMap<String, h.u.p.d.a> coffeeColumns = new HashMap<>(7);
                coffeeColumns.put("id", new h.u.p.d.a("id", "INTEGER", true, 1, null, 1));
                coffeeColumns.put("name", new h.u.p.d.a("name", "TEXT", true, 0, null, 1));
                coffeeColumns.put("volume", new h.u.p.d.a("volume", "INTEGER", true, 0, null, 1));
                coffeeColumns.put("image", new h.u.p.d.a("image", "TEXT", true, 0, null, 1));
                coffeeColumns.put("caffeine", new h.u.p.d.a("caffeine", "REAL", true, 0, null, 1));
                coffeeColumns.put("cost", new h.u.p.d.a("cost", "REAL", true, 0, null, 1));
                coffeeColumns.put("isPaid", new h.u.p.d.a("isPaid", "INTEGER", true, 0, null, 1));
                HashSet<h.u.p.d.b> coffeeForeignKeys = new HashSet<>(0);
                HashSet<h.u.p.d.d_2> coffeeIndices = new HashSet<>(0);
                h.u.p.d patter = new h.u.p.d("coffees", coffeeColumns, coffeeForeignKeys, coffeeIndices);
                h.u.p.d coffeesFound = h.u.p.d.a(db, "coffees");
                // On a coffees mismatch, drinks and days are not checked.
                if (!patter.equals(coffeesFound))
                    return new i_2.b(false, "coffees(quavetix.coffee.balance.tracker.model.Coffee).\n Expected:\n" + patter + "\n Found:\n" + coffeesFound);
                // The drinks check mirrors the drinks DDL: seven columns, with drinkId as the key.
                HashMap<String, h.u.p.d.a> drinkColumns = new HashMap<>(7);
                drinkColumns.put("drinkId", new h.u.p.d.a("drinkId", "INTEGER", true, 1, null, 1));
                drinkColumns.put("dayAddedId", new h.u.p.d.a("dayAddedId", "TEXT", true, 0, null, 1));
                drinkColumns.put("date", new h.u.p.d.a("date", "INTEGER", true, 0, null, 1));
                drinkColumns.put("name", new h.u.p.d.a("name", "TEXT", true, 0, null, 1));
                drinkColumns.put("image", new h.u.p.d.a("image", "TEXT", true, 0, null, 1));
                drinkColumns.put("caffeine", new h.u.p.d.a("caffeine", "REAL", true, 0, null, 1));
                drinkColumns.put("cost", new h.u.p.d.a("cost", "REAL", true, 0, null, 1));
                HashSet<h.u.p.d.b> drinkForeignKeys = new HashSet<>(0);
                HashSet<h.u.p.d.d_2> drinkIndices = new HashSet<>(0);
                h.u.p.d patter2 = new h.u.p.d("drinks", drinkColumns, drinkForeignKeys, drinkIndices);
                h.u.p.d drinksFound = h.u.p.d.a(db, "drinks");
                if (!patter2.equals(drinksFound))
                    return new i_2.b(false, "drinks(quavetix.coffee.balance.tracker.model.Drink).\n Expected:\n" + patter2 + "\n Found:\n" + drinksFound);
                // days has three columns, with dayId as the key.
                HashMap<String, h.u.p.d.a> dayColumns = new HashMap<>(3);
                dayColumns.put("dayId", new h.u.p.d.a("dayId", "INTEGER", true, 1, null, 1));
                dayColumns.put("dateLong", new h.u.p.d.a("dateLong", "INTEGER", true, 0, null, 1));
                dayColumns.put("date", new h.u.p.d.a("date", "TEXT", true, 0, null, 1));
                HashSet<h.u.p.d.b> dayForeignKeys = new HashSet<>(0);
                HashSet<h.u.p.d.d_2> dayIndices = new HashSet<>(0);
                h.u.p.d patter3 = new h.u.p.d("days", dayColumns, dayForeignKeys, dayIndices);
                h.u.p.d daysFound = h.u.p.d.a(db, "days");
                if (!patter3.equals(daysFound))
                    return new i_2.b(false, "days(quavetix.coffee.balance.tracker.model.Day).\n Expected:\n" + patter3 + "\n Found:\n" + daysFound);
                return new i_2.b(true, null);
            }
        },"f59766ab965f0b2fe7ac2b3ce7a1d225", "d60c32b52be17828ef530fe2eb2bb1b4");

        Context context = config.b;
        String name = config.c;
        // A null context throws before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        h.w.a.f.d factory = (h.w.a.f.d) config.a;
        return new h.w.a.f.c(context, name, _openCallback);
    }

    @Override
    public g_2 e() {
        // No shadow tables or views. The name array lists the same three tables created in a().
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new g_2(this, _shadowTablesMap, _viewTables, new String[] { "coffees","drinks","days" });
    }

    @Override
    public CoffeeDao coffeeDao() {
        // Double-checked locking: the unlocked read is a fast path, and the second check under the
        // lock builds at most one CoffeeDaoImpl. volatile makes the unlocked read see a fully
        // built DAO.
        if (_coffeeDao != null)
            return _coffeeDao;
        synchronized (this) {
            if (_coffeeDao == null)
                _coffeeDao = new CoffeeDaoImpl(this);
            return _coffeeDao;
        }
    }

    @Override
    public DrinkDao statisticDao() {
        // Same pattern; it always yields a DrinkDaoImpl, which StatisticViewModel and
        // StatAsyncCoroutine cast to.
        if (_statisticDao != null)
            return _statisticDao;
        synchronized (this) {
            if (_statisticDao == null)
                _statisticDao = new DrinkDaoImpl(this);
            return _statisticDao;
        }
    }
}
