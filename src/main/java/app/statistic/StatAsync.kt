package app.statistic

import k.k.j.a.h_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs StatAsyncCoroutine's body in place, on the caller's dispatcher.
suspend fun CoroutineScope.statAsyncCoroutine(viewModel: StatisticViewModel) {
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
        StatAsyncCoroutine(viewModel, null).d(this, h_2.wrap(completion))
        Unit
    }
}
