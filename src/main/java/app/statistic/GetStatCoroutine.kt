/*
 * Runs statAsyncCoroutine on the IO dispatcher and suspends the caller until it finishes.
 */
package app.statistic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getStatCoroutine(viewModel: StatisticViewModel) {
    withContext(Dispatchers.IO) {
        statAsyncCoroutine(viewModel)
    }
}
