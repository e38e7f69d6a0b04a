/*
 * Exposes three Room-backed LiveData streams built once at construction: all coffees, drinks since
 * midnight today, and drinks since midnight seven days ago. The queries are built directly on the
 * DAO implementations' database handle. The database must therefore return a CoffeeDaoImpl and a
 * DrinkDaoImpl, or the casts fail. Each stream is tied to its table through the invalidation
 * tracker and is queried again when that table changes.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.CoffeeDao;
import app.coffee.dao.CoffeeDaoImpl;
import app.coffee.dao.CoffeeQuery;
import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.coffee.dao.DrinkRowListQuery;
import app.model.Coffee;
import app.model.Drink;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class CoffeeViewModel extends ViewModel {
    public final CoffeeDao coffeeDao;
    public LiveData<List<Coffee>> coffees;
    public final DrinkDao drinkDao;
    public LiveData<List<Drink>> drinksToday;
    public LiveData<List<Drink>> drinksWeek;

    public CoffeeViewModel(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.coffeeDao = database.coffeeDao();
        this.drinkDao = database.statisticDao();
        CoffeeDaoImpl coffeeDaoImpl = (CoffeeDaoImpl) this.coffeeDao;
        Objects.requireNonNull(coffeeDaoImpl);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM coffees", 0);
        // The false argument means the query does not run inside a transaction; the coffees table
        // name makes Room run CoffeeQuery again after writes to that table.
        this.coffees = coffeeDaoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"coffees"}, false, new CoffeeQuery(coffeeDaoImpl, query));
        // The cutoffs are computed once here, so they stay fixed for this ViewModel's lifetime,
        // even after the day changes.
        this.drinksToday = drinksSince(0);
        this.drinksWeek = drinksSince(7);
    }

    public final LiveData<List<Drink>> drinksSince(int days) {
        // Midnight of the day the given number of days ago
        Calendar calendar = Calendar.getInstance();
        // Subtracting the days before zeroing the time gives the start of that day. At 15:30 with
        // days 7, this yields 00:00 seven days earlier, and DAY_OF_YEAR rolls back correctly
        // across the end of a year.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        Date midnight = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(midnight, "calendar.time");
        long midnightMillis = midnight.getTime();
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) this.drinkDao;
        Objects.requireNonNull(drinkDaoImpl);
        // The strict greater-than excludes a drink stamped exactly at the midnight millisecond.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drinks WHERE date > ?", 1);
        query.bindLong(1, midnightMillis);
        return drinkDaoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"drinks"}, false, new DrinkRowListQuery(drinkDaoImpl, query));
    }
}
