package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;

import app.model.Coffee;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to insert a new coffee
 * */
@e(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$7$2",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveInsertCoroutine extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    public final SaveClickListener listener;
    // Built during the click, so the inserted values are the field contents at that moment,
    // whatever the fields hold afterwards.
    public final Coffee newCoffee;

    public SaveInsertCoroutine(SaveClickListener listener, Coffee newCoffee, d completion) {
        super(2, completion);
        this.listener = listener;
        this.newCoffee = newCoffee;
    }

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        // Runs after the click handler has already returned. The fragment is reached through the
        // listener at that later time.
        CoffeeDatabase.Companion.getInstance(listener.fragment.l0()).coffeeDao().insert(newCoffee);
        return i_2.a;
    }

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        // Each launch gets a fresh instance carrying the same listener and coffee.
        return (d<i_2>) (d) new SaveInsertCoroutine(listener, newCoffee, completion);
    }

    @Override
    public final Object d(CoroutineScope scope, d<? super i_2> completion) {
        return ((SaveInsertCoroutine) this.a(scope, completion)).f(i_2.a);
    }
}
