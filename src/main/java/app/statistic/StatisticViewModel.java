/*
 * Holds the statistics screen's data. It keeps the DAO, a statResult that StatAsyncCoroutine fills
 * inside a transaction, and a days stream that reruns the all-days query, sorted by dateLong,
 * whenever the drinks or days table changes.
 */
package app.statistic;

import androidx.lifecycle.LiveData;

import app.coffee.dao.DayWithDrinksQuery;
import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.model.DayWithDrinks;
import app.model.StatSummary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class StatisticViewModel extends ViewModel {
    public final MutableLiveData<StatSummary> statResult;
    public final DrinkDao dao;
    public final LiveData<List<DayWithDrinks>> days;

    public StatisticViewModel(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.dao = database.statisticDao();
        this.statResult = new MutableLiveData<>();
        // The cast ties this model to the generated DrinkDaoImpl, whose __db field gives access to
        // the invalidation tracker.
        DrinkDaoImpl daoImpl = (DrinkDaoImpl) this.dao;
        Objects.requireNonNull(daoImpl);
        // Zero bind arguments, because the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM days ORDER BY dateLong", 0);
        // Because both tables are watched, adding or removing a drink also refreshes the list, not
        // only changes to days. The true flag runs the query inside a transaction.
        this.days = daoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"drinks", "days"},
                true, new DayWithDrinksQuery(daoImpl, query));
    }
}
