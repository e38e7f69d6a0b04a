package i.d.b.d;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.coffee.dao.DrinkDaoImpl;
import app.model.Day;
import app.model.Drink;
import app.model.DrinkSum;
import app.model.DrinkSummary;
import app.model.StatSummary;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

/**
 * The DrinkDao transaction bodies (A stores a drink, f clears the history, y sums it up), plus the
 * library calls that the compiled code reached under short names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    private a() {
    }

    /**
     * BuildersKt.launch with its defaults: bit 1 of mask means the default context, bit 2 the
     * default start.
     */
    public static Job H(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void d0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean o(char c1, char c2, boolean ignoreCase) {
        return CharsKt.equals(c1, c2, ignoreCase);
    }

    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Modulo that is never negative for a positive divisor: M(-1, 3) is 2.
     */
    public static int M(int value, int divisor) {
        int rest = value % divisor;
        return rest >= 0 ? rest : rest + divisor;
    }

    /**
     * Stores a drink under the given date. A new day row is added first unless the latest day
     * already has that date. The caller runs this inside a transaction.
     */
    public static void A(DrinkDaoImpl dao, long timeMillis, String date, Drink drink) {
        Day latestDay = dao.getLatestDay();
        if (latestDay == null || !Intrinsics.areEqual(latestDay.date, date)) {
            dao.__insertionAdapterOfDay.insert(new Day(0, timeMillis, date));
        }
        drink.dayAddedId = date;
        dao.__insertionAdapterOfDrink.insert(drink);
    }

    /**
     * Deletes all drinks and all days. The caller runs this inside a transaction.
     */
    public static void f(DrinkDaoImpl dao) {
        execute(dao.__preparedStmtOfDeleteAllDrinksQuery);
        execute(dao.__preparedStmtOfDeleteAllDaysQuery);
    }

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
    public static StatSummary y(DrinkDaoImpl dao) {
        DrinkSum totals = new DrinkSum(0.0D, 0.0D);
        RoomSQLiteQuery sumQuery = RoomSQLiteQuery.acquire("SELECT SUM(caffeine) AS caffeineSum, SUM(cost) AS costSum FROM drinks", 0);
        Cursor cursor = DBUtil.query(dao.__db, sumQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                totals = new DrinkSum(cursor.getDouble(h.t.a.g(cursor, "caffeineSum")), cursor.getDouble(h.t.a.g(cursor, "costSum")));
            }
        } finally {
            cursor.close();
            sumQuery.release();
        }

        int dayCount = 0;
        RoomSQLiteQuery dayQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) AS dayCount FROM days", 0);
        cursor = DBUtil.query(dao.__db, dayQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                dayCount = cursor.getInt(h.t.a.g(cursor, "dayCount"));
            }
        } finally {
            cursor.close();
            dayQuery.release();
        }

        String favoriteName = "";
        int favoriteCups = 0;
        List<DrinkSummary> summaries = new ArrayList<DrinkSummary>();
        RoomSQLiteQuery nameQuery = RoomSQLiteQuery.acquire("SELECT name, COUNT(*) AS countCups, SUM(caffeine) AS caffeineSum, SUM(cost) AS costSum FROM drinks GROUP BY name ORDER BY name", 0);
        cursor = DBUtil.query(dao.__db, nameQuery, false, null);
        try {
            int nameIndex = h.t.a.g(cursor, "name");
            int cupsIndex = h.t.a.g(cursor, "countCups");
            int caffeineIndex = h.t.a.g(cursor, "caffeineSum");
            int costIndex = h.t.a.g(cursor, "costSum");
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

        double averageCaffeine = dayCount == 0 ? 0.0D : totals.caffeineSum / dayCount;
        double averageCost = dayCount == 0 ? 0.0D : totals.costSum / dayCount;
        return new StatSummary(favoriteName, averageCaffeine, averageCost, totals.caffeineSum, totals.costSum, summaries);
    }
}
