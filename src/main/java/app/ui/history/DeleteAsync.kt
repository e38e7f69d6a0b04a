package app.ui.history

import app.model.Drink
import k.k.j.a.h_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs DeleteDrinkAsync's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.deleteDrinkAsync(viewModel: HistoryViewModel, drink: Drink) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        DeleteDrinkAsync(viewModel, drink, null).d(this, h_2.wrap(completion))
        Unit
    }
}

// Runs DeleteAllDrinksAsync's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.deleteAllDrinksAsync(viewModel: HistoryViewModel) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        DeleteAllDrinksAsync(viewModel, null).d(this, h_2.wrap(completion))
        Unit
    }
}
