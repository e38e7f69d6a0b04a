/*
 * Static helpers that take the generated DrinkDaoImpl and use its insertion adapters, shared
 * delete statements and database handle. insertDrink adds a day row whenever the date changes
 * before storing the drink. deleteAll clears the drinks and days tables. getStatSummary runs three
 * read queries and folds their rows into one StatSummary. None of them opens a transaction itself.
 */
package app.coffee.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.Day;
import app.model.Drink;
import app.model.DrinkSum;
import app.model.DrinkSummary;
import app.model.StatSummary;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The DrinkDao transaction bodies: insertDrink stores a drink, deleteAll clears the history,
 * getStatSummary sums it up.
 */
public final class DrinkTransactions {
    private DrinkTransactions() {
    }

    /**
     * Stores a drink under the given date. A new day row is added first unless the latest day
     * already has that date. The caller runs this inside a transaction.
     */
    public static void insertDrink(DrinkDaoImpl dao, long timeMillis, String date, Drink drink) {
        Day latestDay = dao.getLatestDay();
        // areEqual is a null-safe equals, so a null date on either side is compared without
        // throwing.
        if (latestDay == null || !Intrinsics.areEqual(latestDay.date, date)) {
            dao.__insertionAdapterOfDay.insert(new Day(0, timeMillis, date));
        }
        // The drink is linked to its day through the date string, not a row id, and the Drink
        // object passed in is changed in place.
        drink.dayAddedId = date;
        dao.__insertionAdapterOfDrink.insert(drink);
    }

    /**
     * Deletes all drinks and all days. The caller runs this inside a transaction.
     */
    public static void deleteAll(DrinkDaoImpl dao) {
        execute(dao.__preparedStmtOfDeleteAllDrinksQuery);
        execute(dao.__preparedStmtOfDeleteAllDaysQuery);
    }

    /**
     * Borrows the shared prepared statement and always hands it back in finally, so a failed
     * delete still releases it for the next use.
     */
    private static void execute(SharedSQLiteStatement statement) {
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            stmt.executeUpdateDelete();
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * Sums up all drinks: totals, averages per recorded day (0 without days), the favourite (the
     * name with the most cups, the first by name on a tie, "" without drinks) and one summary per
     * name, ordered by name.
     */
    public static StatSummary getStatSummary(DrinkDaoImpl dao) {
        DrinkSum totals = new DrinkSum(0.0D, 0.0D);
        // An aggregate without GROUP BY yields exactly one row even for an empty table; the zero
        // totals above cover a cursor with no row at all.
        RoomSQLiteQuery sumQuery = RoomSQLiteQuery.acquire("SELECT SUM(caffeine) AS caffeineSum, SUM(cost) AS costSum FROM drinks", 0);
        Cursor cursor = DBUtil.query(dao.__db, sumQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                totals = new DrinkSum(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "caffeineSum")), cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "costSum")));
            }
        } finally {
            // Each cursor is closed and its query released before the next query reuses the cursor
            // variable.
            cursor.close();
            sumQuery.release();
        }

        int dayCount = 0;
        RoomSQLiteQuery dayQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) AS dayCount FROM days", 0);
        cursor = DBUtil.query(dao.__db, dayQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                dayCount = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "dayCount"));
            }
        } finally {
            cursor.close();
            dayQuery.release();
        }

        // favoriteCups starts at 0 and every group has at least one cup, so the first group always
        // sets favoriteName; with Latte 3, Mocha 3, Tea 1 only Latte passes the strict
        // greater-than test.
        String favoriteName = "";
        int favoriteCups = 0;
        List<DrinkSummary> summaries = new ArrayList<DrinkSummary>();
        RoomSQLiteQuery nameQuery = RoomSQLiteQuery.acquire("SELECT name, COUNT(*) AS countCups, SUM(caffeine) AS caffeineSum, SUM(cost) AS costSum FROM drinks GROUP BY name ORDER BY name", 0);
        cursor = DBUtil.query(dao.__db, nameQuery, false, null);
        try {
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int cupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countCups");
            int caffeineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caffeineSum");
            int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "costSum");
            while (cursor.moveToNext()) {
                DrinkSummary summary = new DrinkSummary(cursor.getString(nameIndex), cursor.getInt(cupsIndex),
                        cursor.getDouble(caffeineIndex), cursor.getDouble(costIndex));
                summaries.add(summary);
                if (summary.countCups > favoriteCups) {
                    favoriteCups = summary.countCups;
                    favoriteName = summary.name;
                }
            }
        } finally {
            cursor.close();
            nameQuery.release();
        }

        // Averages divide the all-time totals by the number of day rows, so a caffeine sum of 300
        // over 2 days gives 150. The zero check keeps an empty days table from producing NaN or
        // Infinity.
        double averageCaffeine = dayCount == 0 ? 0.0D : totals.caffeineSum / dayCount;
        double averageCost = dayCount == 0 ? 0.0D : totals.costSum / dayCount;
        return new StatSummary(favoriteName, averageCaffeine, averageCost, totals.caffeineSum, totals.costSum, summaries);
    }
}
