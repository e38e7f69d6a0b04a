package app.ui.history

import app.model.Drink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the drink off the calling dispatcher.
suspend fun deleteDrinkCoroutine(viewModel: HistoryViewModel, drink: Drink) {
    // withContext returns only after the block does, then resumes on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        deleteDrinkAsync(viewModel, drink)
    }
}
