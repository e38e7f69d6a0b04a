package app.statistic;

import app.coffee.dao.DrinkDaoImpl;
import app.coffee.dao.DrinkTransactions;
import app.model.StatSummary;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine that fills the view model's statResult; create() makes a new instance for each completion.
 */
@DebugMetadata(
        c = "quavetix.coffee.balance.tracker.ui.statistic.StatisticViewModel$getStatAsync$2",
        f = "StatisticViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StatAsyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StatisticViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StatisticViewModel model = this.viewModel;
        MutableLiveData<StatSummary> statResult = model.statResult;
        DrinkDaoImpl dao = (DrinkDaoImpl) model.dao;
        // endTransaction() sits in finally, so it runs even when the summary query or
        // setTransactionSuccessful() throws; the latter runs only after the summary is returned.
        dao.__db.beginTransaction();
        StatSummary summary;
        try {
            summary = DrinkTransactions.getStatSummary(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        // The summary is posted only after endTransaction() has run, and never if the query threw.
        statResult.postValue(summary);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // invoke repeats invokeSuspend's body directly instead of going through create(), so any
        // change to the query must be made in both.
        Intrinsics.checkNotNullParameter(completion, "completion");
        StatisticViewModel model = this.viewModel;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        MutableLiveData<StatSummary> statResult = model.statResult;
        DrinkDaoImpl dao = (DrinkDaoImpl) model.dao;
        dao.__db.beginTransaction();
        StatSummary summary;
        try {
            summary = DrinkTransactions.getStatSummary(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        statResult.postValue(summary);
        return unit;
    }

    public StatAsyncCoroutine(StatisticViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new StatAsyncCoroutine(this.viewModel, completion);
    }
}
