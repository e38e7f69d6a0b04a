/*
 * Builds the StatAsyncCoroutine body for a view model and invokes it with the receiver scope and
 * the caller's continuation.
 */
package app.statistic

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs StatAsyncCoroutine's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.statAsyncCoroutine(viewModel: StatisticViewModel) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        StatAsyncCoroutine(viewModel, null).invoke(this, completion)
        Unit
    }
}
