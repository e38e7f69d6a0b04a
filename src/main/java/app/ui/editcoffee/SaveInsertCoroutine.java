/*
 * Inserts a coffee that SaveClickListener built because the dialog had none; the listener
 * dismisses the dialog without waiting for it. invokeSuspend fetches the database through the
 * listener's fragment and passes the coffee to the DAO's insert. Nothing in it suspends, so one
 * call finishes the work.
 */
package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.Coffee;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to insert a new coffee
 * */
@DebugMetadata(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$7$2",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveInsertCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SaveClickListener listener;
    // Built from the field values at click time, so later changes in the dialog don't reach it.
    public final Coffee newCoffee;

    public SaveInsertCoroutine(SaveClickListener listener, Coffee newCoffee, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.newCoffee = newCoffee;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoffeeDatabase.Companion.getInstance(listener.fragment.getContextOrApplication()).coffeeDao().insert(newCoffee);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // launch runs this copy, bound to its own completion. The instance built with a null
        // continuation only carries the fields.
        return new SaveInsertCoroutine(listener, newCoffee, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SaveInsertCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
