/*
 * Writes an edited coffee back to the database on the IO dispatcher. SaveClickListener changes the
 * fragment's coffee before launching this. invokeSuspend reads that same object through
 * listener.fragment when it runs and passes it to the DAO's update.
 */
package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to update an existing coffee
 * */
@DebugMetadata(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$7$1$1",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SaveClickListener listener;

    public SaveUpdateCoroutine(Continuation completion, SaveClickListener listener) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The coffee is read from the fragment at run time rather than kept as a field. The
        // fragment's coffee field is final, so this is the same object the listener changed.
        CoffeeDatabase.Companion.getInstance(listener.fragment.getContextOrApplication()).coffeeDao().update(listener.fragment.coffee);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // launch runs this copy, bound to its own completion, rather than the instance built with
        // a null one.
        return new SaveUpdateCoroutine(completion, listener);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SaveUpdateCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
