package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import k.i_2;
import k.k.d;
import k.k.j.a.e;
import k.k.j.a.h_2;
import k.m.a.p;
import kotlin.jvm.internal.Intrinsics;

import app.coffee.dao.DrinkDao;
import app.coffee.dao.DrinkDaoImpl;
import app.common.AppUtils;
import app.model.Drink;

/**
 * Both d and f store the captured drink with the current time; the value argument is never used.
 */
@e(c = "quavetix.coffee.balance.tracker.CoffeeViewModel$insert$2", f = "CoffeeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertCoffee extends h_2 implements p<CoroutineScope, d<? super i_2>, Object> {
    public final CoffeeViewModel viewModel;

    public final Drink drink;

    @Override // k.m.a.p
    public final Object d(CoroutineScope value, d<? super i_2> completion) {
        // The completion must be non-null; the first argument is ignored.
        d continuation = (d) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CoffeeViewModel viewModel = this.viewModel;
        Drink drink = this.drink;
        continuation.getContext();
        i_2 unit = i_2.a;
        i.d.b.d.a.d0(unit);
        DrinkDao statisticDao = viewModel.drinkDao;
        // Two separate Calendar reads are made, so the millisecond stamp and the formatted date
        // can fall on different days if the call runs across midnight.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "Calendar.getInstance().time");
        long time2 = time.getTime();
        AppUtils appUtils = AppUtils.INSTANCE;
        SimpleDateFormat dateFormat = AppUtils.dateFormat;
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "Calendar.getInstance()");
        String format = dateFormat.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Calendar.getInstance().time)");
        // Store the drink with the current time and date in one transaction
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) statisticDao;
        drinkDaoImpl.__db.beginTransaction();
        try {
            i.d.b.d.a.A(drinkDaoImpl, time2, format, drink);
            // l() is reached only if the insert returned without throwing.
            drinkDaoImpl.__db.setTransactionSuccessful();
        } finally {
            // g() sits in finally, so it runs even when the insert or l() throws.
            drinkDaoImpl.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object f(Object obj) {
        i.d.b.d.a.d0(obj);
        DrinkDao statisticDao = viewModel.drinkDao;
        // Same two-read timing as in d: stamp and formatted date may straddle midnight.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "Calendar.getInstance().time");
        long time2 = time.getTime();
        AppUtils appUtils = AppUtils.INSTANCE;
        SimpleDateFormat dateFormat = AppUtils.dateFormat;
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "Calendar.getInstance()");
        String format = dateFormat.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Calendar.getInstance().time)");
        Drink drink = this.drink;
        // Store the drink with the current time and date in one transaction
        DrinkDaoImpl drinkDaoImpl = (DrinkDaoImpl) statisticDao;
        drinkDaoImpl.__db.beginTransaction();
        try {
            i.d.b.d.a.A(drinkDaoImpl, time2, format, drink);
            drinkDaoImpl.__db.setTransactionSuccessful();
        } finally {
            drinkDaoImpl.__db.endTransaction();
        }
        return i_2.a;
    }

    public InsertCoffee(final CoffeeViewModel coffeeViewModel, final Drink drink, final d continuation) {
        super(2, continuation);
        this.viewModel = coffeeViewModel;
        this.drink = drink;
    }

    @Override
    public final d<i_2> a(final Object value, final d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh instance with the same view model and drink; value is not used.
        return (d<i_2>) (d) new InsertCoffee(this.viewModel, this.drink, completion);
    }
}
