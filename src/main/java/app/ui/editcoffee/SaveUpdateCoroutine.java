package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to update an existing coffee
 * */
@e(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$7$1$1",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveUpdateCoroutine extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    // The coffee is read from the fragment when the body runs, not captured at the click. Whatever
    // the object holds at that moment is written.
    public final SaveClickListener listener;

    public SaveUpdateCoroutine(d completion, SaveClickListener listener) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        // coffee is non-null here, since SaveClickListener launches this only in that case.
        CoffeeDatabase.Companion.getInstance(listener.fragment.l0()).coffeeDao().update(listener.fragment.coffee);
        return i_2.a;
    }

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        // Each launch gets a fresh instance carrying the same listener.
        return (d<i_2>) (d) new SaveUpdateCoroutine(completion, listener);
    }

    @Override
    public final Object d(CoroutineScope scope, d<? super i_2> completion) {
        return ((SaveUpdateCoroutine) this.a(scope, completion)).f(i_2.a);
    }
}
