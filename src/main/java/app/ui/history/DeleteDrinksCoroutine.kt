/*
 * Runs deleteAllDrinksAsync on the IO dispatcher and suspends the caller until it is done.
 */
package app.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteDrinksCoroutine(viewModel: HistoryViewModel) {
    withContext(Dispatchers.IO) {
        deleteAllDrinksAsync(viewModel)
    }
}
