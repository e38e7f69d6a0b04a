package app.ui.editcoffee;

import kotlinx.coroutines.CoroutineScope;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;

import app.coffee.dao.CoffeeDaoImpl;
import app.model.Coffee;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Suspended coroutine to delete coffee
 * */
@e(
    c = "quavetix.coffee.balance.tracker.ui.setting.EditCoffeeFragment$onViewCreated$8$1$1",
    f = "EditCoffeeFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeleteCoroutine extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    // Captured at the click, unlike SaveUpdateCoroutine, which reads the fragment's field when it
    // runs.
    public final Coffee coffee;
    public final DeleteClickListener listener;

    public DeleteCoroutine(Coffee coffee, d completion, DeleteClickListener listener) {
        super(2, completion);
        this.coffee = coffee;
        this.listener = listener;
    }

    @Override
    public final Object f(Object result) {
        i.d.b.d.a.d0(result);
        // The cast requires coffeeDao() to return a CoffeeDaoImpl. Any other implementation throws
        // ClassCastException here.
        CoffeeDaoImpl daoImpl = (CoffeeDaoImpl) CoffeeDatabase.Companion.getInstance(listener.fragment.l0()).coffeeDao();
        // Deletes the coffee inside a database transaction
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            daoImpl.__deletionAdapterOfCoffee.handle(coffee);
            // Reached only when the deletion did not throw. The call in finally runs in both
            // cases.
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            daoImpl.__db.endTransaction();
        }
        return i_2.a;
    }

    @Override
    public final d<i_2> a(Object value, d<?> completion) {
        return (d<i_2>) (d) new DeleteCoroutine(coffee, completion, listener);
    }

    @Override
    public final Object d(CoroutineScope scope, d<? super i_2> completion) {
        return ((DeleteCoroutine) this.a(scope, completion)).f(i_2.a);
    }
}
