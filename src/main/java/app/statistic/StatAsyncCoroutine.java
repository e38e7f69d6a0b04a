package app.statistic;

import app.coffee.dao.DrinkDaoImpl;
import app.model.StatSummary;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import k.i_2;
import k.k.j.a.h_2;
import k.m.a.p;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine that fills the view model's statResult; a() makes a new instance for each completion.
 */
@k.k.j.a.e(
        c = "quavetix.coffee.balance.tracker.ui.statistic.StatisticViewModel$getStatAsync$2",
        f = "StatisticViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StatAsyncCoroutine extends h_2 implements p<CoroutineScope, k.k.d<? super i_2>, Object> {
    public final StatisticViewModel viewModel;

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        StatisticViewModel model = this.viewModel;
        MutableLiveData<StatSummary> statResult = model.statResult;
        DrinkDaoImpl dao = (DrinkDaoImpl) model.dao;
        // g() sits in finally, so it runs even when y or l throws; l() runs only after y returns a
        // summary.
        dao.__db.beginTransaction();
        StatSummary summary;
        try {
            summary = i.d.b.d.a.y(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        // The summary is posted only after g() has run, and never if y or l threw.
        statResult.postValue(summary);
        return i_2.a;
    }

    @Override
    public final Object d(CoroutineScope scope, k.k.d<? super i_2> completion) {
        // d repeats f's body directly instead of going through a(), so any change to the query
        // must be made in both.
        k.k.d continuation = (k.k.d) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        StatisticViewModel model = this.viewModel;
        continuation.getContext();
        i_2 unit = i_2.a;
        i.d.b.d.a.d0(unit);
        MutableLiveData<StatSummary> statResult = model.statResult;
        DrinkDaoImpl dao = (DrinkDaoImpl) model.dao;
        dao.__db.beginTransaction();
        StatSummary summary;
        try {
            summary = i.d.b.d.a.y(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        statResult.postValue(summary);
        return unit;
    }

    public StatAsyncCoroutine(StatisticViewModel viewModel, k.k.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final k.k.d<i_2> a(Object value, k.k.d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (k.k.d<i_2>) (k.k.d) new StatAsyncCoroutine(this.viewModel, completion);
    }
}
