/*
 * The concrete Room database. It issues the schema SQL for coffees, drinks and days, and on open
 * checks that the file's tables match it. It also registers those tables with the invalidation
 * tracker and creates each DAO once, on first request. createOpenHelper wraps the create, drop,
 * open and validate steps in a RoomOpenHelper delegate, and Room drives them through the
 * SupportSQLiteOpenHelper returned from there.
 */
package quavetix.coffee.balance.tracker.database;

import android.content.Context;

import app.coffee.dao.CoffeeDao;
import app.coffee.dao.CoffeeDaoImpl;
import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class CoffeeDatabase_Impl extends CoffeeDatabase {
    /**
     * Volatile for the double-checked creation in coffeeDao(). The field is written at most once,
     * under the lock.
     */
    public volatile CoffeeDao _coffeeDao;
    /**
     * Same pattern as the field above, used by statisticDao().
     */
    public volatile DrinkDao _statisticDao;

    /**
     * Schema version 4 goes to the delegate. A file at another version needs a migration, and the
     * builder's destructive fallback turns a missing one into drop-and-recreate.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string here must equal the identity_hash that createAllTables() writes
        // into room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            // Table DDL must list exactly the columns, types and NOT NULL flags that
            // onValidateSchema() expects, or the check fails on open.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing ids after deletions. Every column is NOT
                // NULL, matching the true flags in onValidateSchema().
                db.execSQL("CREATE TABLE IF NOT EXISTS `coffees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `volume` INTEGER NOT NULL, `image` TEXT NOT NULL, `caffeine` REAL NOT NULL, `cost` REAL NOT NULL, `isPaid` INTEGER NOT NULL)");
                // No foreign key is declared, so SQLite never checks dayAddedId against the days
                // table, and deleting a days row leaves drinks rows untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `drinks` (`drinkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayAddedId` TEXT NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `caffeine` REAL NOT NULL, `cost` REAL NOT NULL)");
                // dateLong is the sort key for the days query in StatisticViewModel.
                db.execSQL("CREATE TABLE IF NOT EXISTS `days` (`dayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateLong` INTEGER NOT NULL, `date` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if this runs
                // again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f59766ab965f0b2fe7ac2b3ce7a1d225')");
            }

            // Drops only the three data tables; room_master_table stays. A null entry in
            // mCallbacks throws NullPointerException.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // There are no foreign keys among these tables, so the order of the drops doesn't
                // matter.
                db.execSQL("DROP TABLE IF EXISTS `coffees`");
                db.execSQL("DROP TABLE IF EXISTS `drinks`");
                db.execSQL("DROP TABLE IF EXISTS `days`");
                if (CoffeeDatabase_Impl.this.mCallbacks != null) {
                    int size = CoffeeDatabase_Impl.this.mCallbacks.size();
                    for (int j = 0; j < size; j++) {
                        Objects.requireNonNull(CoffeeDatabase_Impl.this.mCallbacks.get(j));
                    }
                }
            }

            // Only walks mCallbacks, throwing NullPointerException on a null entry; db is not touched.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (CoffeeDatabase_Impl.this.mCallbacks != null) {
                    int size = CoffeeDatabase_Impl.this.mCallbacks.size();
                    for (int j = 0; j < size; j++) {
                        Objects.requireNonNull(CoffeeDatabase_Impl.this.mCallbacks.get(j));
                    }
                }
            }

            // mDatabase is set before internalInitInvalidationTracker(db) and before each
            // callback's onOpen(db), so those calls already see the open db.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                CoffeeDatabase_Impl.this.mDatabase = db;
                // Starts change tracking on the three tables, which lets LiveData queries such as
                // the days stream rerun after writes.
                CoffeeDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CoffeeDatabase_Impl.this.mCallbacks != null) {
                    int size = CoffeeDatabase_Impl.this.mCallbacks.size();
                    for (int j = 0; j < size; j++) {
                        // Each registered callback's onOpen runs in list order, after the tracker
                        // is set up.
                        CoffeeDatabase_Impl.this.mCallbacks.get(j).onOpen(db);
                    }
                }
            }

            // Nothing to redo after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any Room full-text-search sync triggers before migrating. None of the
                // three tables is a full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // For each table, builds the expected TableInfo and compares it with what
            // TableInfo.read finds in the file, stopping at the first mismatch. The failure
            // message prints both forms so the differing column can be seen.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 7 matches the seven columns. Only id has 1 as its fourth argument,
                // matching its PRIMARY KEY in createAllTables().
                HashMap<String, TableInfo.Column> coffeeColumns = new HashMap<>(7);
                coffeeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("caffeine", new TableInfo.Column("caffeine", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                coffeeColumns.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so adding one to the DDL also means
                // adding it here.
                HashSet<TableInfo.ForeignKey> coffeeForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> coffeeIndices = new HashSet<>(0);
                TableInfo coffeesExpected = new TableInfo("coffees", coffeeColumns, coffeeForeignKeys, coffeeIndices);
                // Reads the live table's columns, foreign keys and indices from the open db.
                TableInfo coffeesFound = TableInfo.read(db, "coffees");
                // Equality covers column names, affinity types, NOT NULL flags and primary-key
                // positions, plus the key and index sets.
                if (!coffeesExpected.equals(coffeesFound))
                    return new RoomOpenHelper.ValidationResult(false, "coffees(quavetix.coffee.balance.tracker.model.Coffee).\n Expected:\n" + coffeesExpected + "\n Found:\n" + coffeesFound);
                // The same check for drinks, whose key is drinkId.
                HashMap<String, TableInfo.Column> drinkColumns = new HashMap<>(7);
                drinkColumns.put("drinkId", new TableInfo.Column("drinkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("dayAddedId", new TableInfo.Column("dayAddedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("caffeine", new TableInfo.Column("caffeine", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                drinkColumns.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> drinkForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> drinkIndices = new HashSet<>(0);
                TableInfo drinksExpected = new TableInfo("drinks", drinkColumns, drinkForeignKeys, drinkIndices);
                TableInfo drinksFound = TableInfo.read(db, "drinks");
                if (!drinksExpected.equals(drinksFound))
                    return new RoomOpenHelper.ValidationResult(false, "drinks(quavetix.coffee.balance.tracker.model.Drink).\n Expected:\n" + drinksExpected + "\n Found:\n" + drinksFound);
                // days has three columns, and the capacity matches.
                HashMap<String, TableInfo.Column> dayColumns = new HashMap<>(3);
                dayColumns.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                dayColumns.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dayColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> dayForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> dayIndices = new HashSet<>(0);
                TableInfo daysExpected = new TableInfo("days", dayColumns, dayForeignKeys, dayIndices);
                TableInfo daysFound = TableInfo.read(db, "days");
                if (!daysExpected.equals(daysFound))
                    return new RoomOpenHelper.ValidationResult(false, "days(quavetix.coffee.balance.tracker.model.Day).\n Expected:\n" + daysExpected + "\n Found:\n" + daysFound);
                // All three tables matched, so no message is needed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        },"f59766ab965f0b2fe7ac2b3ce7a1d225", "d60c32b52be17828ef530fe2eb2bb1b4");

        // The file name is the one CoffeeDatabase's builder passed in, and the context is the
        // application context.
        Context context = config.context;
        String name = config.name;
        // build() throws IllegalArgumentException on a null context before any helper is built.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    /**
     * Room calls this during initialization. Only tables named in this array can be observed, so
     * the drinks and days names that StatisticViewModel passes to createLiveData must appear here.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views. The name array lists the same three tables created in
        // createAllTables().
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[] { "coffees","drinks","days" });
    }

    /**
     * Not used by the app.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public CoffeeDao coffeeDao() {
        // A lock-free read once the field is set. The second null check inside the lock stops two
        // threads from each creating a CoffeeDaoImpl.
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
        // The same pattern. StatisticViewModel casts this DrinkDaoImpl and uses its __db field.
        if (_statisticDao != null)
            return _statisticDao;
        synchronized (this) {
            if (_statisticDao == null)
                _statisticDao = new DrinkDaoImpl(this);
            return _statisticDao;
        }
    }
}
