package app.ui.history;

import kotlinx.coroutines.CoroutineScope;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;
import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDaoImpl;

@e(c = "quavetix.coffee.balance.tracker.ui.history.HistoryViewModel$deleteAllDrinksAsync$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllDrinksAsync extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    public final HistoryViewModel viewModel;

    public DeleteAllDrinksAsync(HistoryViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d<i_2> a(Object result, d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (d<i_2>) (d) new DeleteAllDrinksAsync(viewModel, completion);
    }

    @Override
    public final Object d(CoroutineScope obj, d<? super i_2> obj2) {
        d completion = (d) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HistoryViewModel viewModel = this.viewModel;
        completion.getContext();
        i_2 unit = i_2.a;
        i.d.b.d.a.d0(unit);
        DrinkDaoImpl dao = (DrinkDaoImpl) viewModel.dao;
        // delete all drinks inside a transaction
        dao.__db.beginTransaction();
        try {
            i.d.b.d.a.f(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        DrinkDaoImpl dao = (DrinkDaoImpl) viewModel.dao;
        dao.__db.beginTransaction();
        try {
            i.d.b.d.a.f(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return i_2.a;
    }
}
