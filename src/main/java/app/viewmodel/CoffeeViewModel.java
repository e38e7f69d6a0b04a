package app.viewmodel;

import androidx.lifecycle.LiveData;

import h.p.y;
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

/**
 * Exposes coffees and drinks as LiveData queries built once, when the model is constructed.
 */
public final class CoffeeViewModel extends y {
    public final CoffeeDao coffeeDao;
    public LiveData<List<Coffee>> coffees;
    public final DrinkDao drinkDao;
    public LiveData<List<Drink>> drinksToday;
    public LiveData<List<Drink>> drinksWeek;

    public CoffeeViewModel(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        CoffeeDao coffeeDao2 = database.coffeeDao();
        this.coffeeDao = coffeeDao2;
        this.drinkDao = database.statisticDao();
        // The cast requires database.coffeeDao() to return a CoffeeDaoImpl.
        CoffeeDaoImpl coffeeDaoImpl = (CoffeeDaoImpl) coffeeDao2;
        Objects.requireNonNull(coffeeDaoImpl);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM coffees", 0);
        this.coffees = coffeeDaoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"coffees"}, false, new CoffeeQuery(coffeeDaoImpl, query));
        // The cut-off instants are computed only here, so they do not move forward if the day
        // changes while this model is alive.
        this.drinksToday = drinksSince(0);
        // Midnight seven days ago, so this covers today plus the seven previous calendar days.
        this.drinksWeek = drinksSince(7);
    }

    public final LiveData<List<Drink>> drinksSince(int days) {
        // Midnight of the day the given number of days ago
        Calendar calendar = Calendar.getInstance();
        // Calendar fields: 6 is DAY_OF_YEAR; 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND.
        calendar.add(6, -days);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        DrinkDao drinkDao2 = this.drinkDao;
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        long time2 = time.getTime();
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) drinkDao2;
        Objects.requireNonNull(drinkDaoImpl);
        // Strictly greater than, so a drink stamped exactly at that midnight is left out.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drinks WHERE date > ?", 1);
        query.bindLong(1, time2);
        return drinkDaoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"drinks"}, false, new DrinkRowListQuery(drinkDaoImpl, query));
    }
}
