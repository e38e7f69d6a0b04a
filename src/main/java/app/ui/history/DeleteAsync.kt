/*
 * Suspend entry points for the two history delete coroutine bodies. Each extension builds
 * DeleteDrinkAsync or DeleteAllDrinksAsync with null as the last argument, invokes it with the
 * receiver scope and the caller's continuation, then returns Unit.
 */
package app.ui.history

import app.model.Drink
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs DeleteDrinkAsync's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.deleteDrinkAsync(viewModel: HistoryViewModel, drink: Drink) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        DeleteDrinkAsync(viewModel, drink, null).invoke(this, completion)
        Unit
    }
}

// Runs DeleteAllDrinksAsync's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.deleteAllDrinksAsync(viewModel: HistoryViewModel) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        DeleteAllDrinksAsync(viewModel, null).invoke(this, completion)
        Unit
    }
}
