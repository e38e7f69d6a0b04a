/*
 * Coroutine body that deletes one Drink through the history view model's DAO inside a database
 * transaction and completes with Unit. It keeps the view model and drink it was built with, and
 * create copies both onto a new continuation. invoke and invokeSuspend each cast dao to
 * DrinkDaoImpl and pass the drink to __deletionAdapterOfDrink.handle between beginTransaction and
 * endTransaction. Both return Unit without suspending.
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

import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.model.Drink;

@DebugMetadata(c = "quavetix.coffee.balance.tracker.ui.history.HistoryViewModel$deleteDrinkAsync$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDrinkAsync extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryViewModel viewModel;
    // Handed unchanged to __deletionAdapterOfDrink.handle in both entry points; create passes the
    // same instance to each new copy.
    public final Drink drink;

    public DeleteDrinkAsync(HistoryViewModel viewModel, Drink drink, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.drink = drink;
    }

    @Override
    public final Continuation create(Object result, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new DeleteDrinkAsync(viewModel, drink, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        HistoryViewModel viewModel = this.viewModel;
        Drink drink = this.drink;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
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
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DrinkDao dao = viewModel.dao;
        Drink drink = this.drink;
        DrinkDaoImpl daoImpl = (DrinkDaoImpl) dao;
        // Runs Room's check against an open suspending transaction before the blocking
        // beginTransaction is started.
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__deletionAdapterOfDrink.handle(drink);
            // Commit is flagged only after handle returns; if handle throws, this is skipped and
            // endTransaction in finally rolls the deletion back.
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            daoImpl.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
