/*
 * View model for the drink history screen: it takes the DAO from the database and exposes all
 * drinks, newest first, as LiveData that reloads when the drinks table changes. The delete
 * coroutine bodies in this package read its dao field.
 */
package app.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.coffee.dao.DrinkListQuery;
import app.model.Drink;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class HistoryViewModel extends ViewModel {

    public final DrinkDao dao;
    public final LiveData<List<Drink>> drinks;

    /***
     * Initialize view model with database and query [drinks]
     */
    public HistoryViewModel(CoffeeDatabase database) {
        super();

        Intrinsics.checkNotNullParameter(database, "database");
        dao = database.statisticDao ();
        DrinkDaoImpl daoImpl = (DrinkDaoImpl) dao;
        Objects.requireNonNull(daoImpl);
        // history list query
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drinks ORDER BY date DESC", 0);
        // Re-queries whenever the drinks table is invalidated; false means the DrinkListQuery
        // callable, built from daoImpl and the query, is not wrapped in a transaction.
        drinks = daoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"drinks"}, false, new DrinkListQuery(daoImpl, query));
    }
}
