/*
 * Coroutine body that deletes every drink row through the history view model's DAO, inside one
 * database transaction, and completes with Unit. The view model's dao is cast to DrinkDaoImpl so
 * that its __db can open the transaction, and DrinkTransactions.deleteAll runs between begin and
 * end. create builds a fresh copy around a new continuation with the same view model. invoke and
 * invokeSuspend each run the same delete directly and return Unit without suspending.
 */
package app.ui.history;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDaoImpl;
import app.coffee.dao.DrinkTransactions;

@DebugMetadata(c = "quavetix.coffee.balance.tracker.ui.history.HistoryViewModel$deleteAllDrinksAsync$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllDrinksAsync extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model whose dao supplies the database; every copy made by create shares it.
    public final HistoryViewModel viewModel;

    public DeleteAllDrinksAsync(HistoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new DeleteAllDrinksAsync(viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        HistoryViewModel viewModel = this.viewModel;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // The cast throws ClassCastException if dao is any DrinkDao other than DrinkDaoImpl.
        DrinkDaoImpl dao = (DrinkDaoImpl) viewModel.dao;
        // delete all drinks inside a transaction
        dao.__db.beginTransaction();
        try {
            DrinkTransactions.deleteAll(dao);
            // Success is flagged only after deleteAll returns; if it throws, endTransaction in
            // finally ends the transaction without committing any deletion.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DrinkDaoImpl dao = (DrinkDaoImpl) viewModel.dao;
        dao.__db.beginTransaction();
        try {
            DrinkTransactions.deleteAll(dao);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
