package app.ui.history;

import kotlinx.coroutines.CoroutineScope;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;
import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.model.Drink;

@e(c = "quavetix.coffee.balance.tracker.ui.history.HistoryViewModel$deleteDrinkAsync$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDrinkAsync extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    public final HistoryViewModel viewModel;
    public final Drink drink;

    public DeleteDrinkAsync(HistoryViewModel viewModel, Drink drink, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.drink = drink;
    }

    @Override
    public final d<i_2> a(Object result, d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (d<i_2>) (d) new DeleteDrinkAsync(viewModel, drink, completion);
    }

    @Override
    public final Object d(CoroutineScope obj, d<? super i_2> obj2) {
        d completion = (d) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HistoryViewModel viewModel = this.viewModel;
        Drink drink = this.drink;
        completion.getContext();
        i_2 unit = i_2.a;
        i.d.b.d.a.d0(unit);
        DrinkDaoImpl daoImpl = (DrinkDaoImpl) viewModel.dao;
        // delete the drink inside a transaction
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__deletionAdapterOfDrink.handle(drink);
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            daoImpl.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        DrinkDao dao = viewModel.dao;
        Drink drink = this.drink;
        DrinkDaoImpl daoImpl = (DrinkDaoImpl) dao;
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__deletionAdapterOfDrink.handle(drink);
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            daoImpl.__db.endTransaction();
        }
        return i_2.a;
    }
}
