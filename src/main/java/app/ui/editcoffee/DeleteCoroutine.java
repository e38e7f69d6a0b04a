/*
 * Removes one coffee row on a background thread. DeleteClickListener launches it with the coffee
 * it read at click time. invokeSuspend looks up the database through the listener's fragment,
 * reaches the DAO's deletion adapter and runs it inside a transaction. Nothing in it suspends, so
 * a single invokeSuspend call does the whole job.
 */
package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.coffee.dao.CoffeeDaoImpl;
import app.model.Coffee;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to delete coffee
 * */
@DebugMetadata(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$8$1$1",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeleteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Coffee coffee;
    public final DeleteClickListener listener;

    public DeleteCoroutine(Coffee coffee, Continuation completion, DeleteClickListener listener) {
        super(2, completion);
        this.coffee = coffee;
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast exposes the DAO's database and deletion adapter, which the steps below drive
        // directly.
        CoffeeDaoImpl daoImpl = (CoffeeDaoImpl) CoffeeDatabase.Companion.getInstance(listener.fragment.getContextOrApplication()).coffeeDao();
        // Deletes the coffee inside a database transaction
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__deletionAdapterOfCoffee.handle(coffee);
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            // This runs even when handle throws. In that case setTransactionSuccessful was
            // skipped, so the transaction is rolled back rather than committed.
            daoImpl.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // launch runs this copy, bound to its own completion. The instance built with a null
        // continuation only carries the fields.
        return new DeleteCoroutine(coffee, completion, listener);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The fresh copy is started with Unit as its first result, which throwOnFailure lets
        // through.
        return ((DeleteCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
