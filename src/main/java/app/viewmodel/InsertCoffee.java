/*
 * Coroutine body that records one Drink in the drinks table, stamped with the current time both as
 * epoch milliseconds and as a string formatted by the shared AppUtils.dateFormat. It holds the
 * view model, only to reach its DrinkDao, and the drink to insert. create makes a fresh instance
 * tied to a new continuation. Nothing in the body suspends: the insert runs synchronously through
 * DrinkTransactions.insertDrink inside a database transaction, on whatever thread the coroutine
 * uses.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.coffee.dao.DrinkTransactions;
import app.common.AppUtils;
import app.model.Drink;

/**
 * Both invoke and invokeSuspend store the captured drink with the current time; the value argument is never used.
 */
@DebugMetadata(c = "quavetix.coffee.balance.tracker.CoffeeViewModel$insert$2", f = "CoffeeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertCoffee extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only its drinkDao is read, and that DAO must be a DrinkDaoImpl for the transaction calls to
    // work.
    public final CoffeeViewModel viewModel;

    public final Drink drink;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        CoffeeViewModel viewModel = this.viewModel;
        Drink drink = this.drink;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        DrinkDao drinkDao = viewModel.drinkDao;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "Calendar.getInstance().time");
        // This epoch-millisecond stamp is the value that CoffeeViewModel.drinksSince compares
        // against its midnight cutoffs.
        long timeMillis = time.getTime();
        SimpleDateFormat dateFormat = AppUtils.dateFormat;
        // A second Calendar read, taken separately from timeMillis, so the text date can differ
        // slightly and, near midnight, fall on the next day.
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "Calendar.getInstance()");
        String date = dateFormat.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(date, "sdf.format(Calendar.getInstance().time)");
        // Store the drink with the current time and date in one transaction
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) drinkDao;
        drinkDaoImpl.__db.beginTransaction();
        try {
            DrinkTransactions.insertDrink(drinkDaoImpl, timeMillis, date, drink);
            // setTransactionSuccessful() is reached only if the insert returned without throwing.
            drinkDaoImpl.__db.setTransactionSuccessful();
        } finally {
            // endTransaction() sits in finally, so it runs even when the insert or
            // setTransactionSuccessful() throws.
            drinkDaoImpl.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure from the previous step, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        DrinkDao drinkDao = viewModel.drinkDao;
        // Same two-read timing as in invoke: stamp and formatted date may straddle midnight.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "Calendar.getInstance().time");
        long timeMillis = time.getTime();
        SimpleDateFormat dateFormat = AppUtils.dateFormat;
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "Calendar.getInstance()");
        String date = dateFormat.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(date, "sdf.format(Calendar.getInstance().time)");
        Drink drink = this.drink;
        // Store the drink with the current time and date in one transaction
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) drinkDao;
        drinkDaoImpl.__db.beginTransaction();
        try {
            DrinkTransactions.insertDrink(drinkDaoImpl, timeMillis, date, drink);
            drinkDaoImpl.__db.setTransactionSuccessful();
        } finally {
            drinkDaoImpl.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    public InsertCoffee(final CoffeeViewModel coffeeViewModel, final Drink drink, final Continuation continuation) {
        // The arity of 2 matches the two-argument Function2 this lambda implements.
        super(2, continuation);
        this.viewModel = coffeeViewModel;
        this.drink = drink;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each call yields a new instance that shares the same view model and drink, so the insert
        // runs once for each coroutine created.
        return new InsertCoffee(this.viewModel, this.drink, completion);
    }
}
