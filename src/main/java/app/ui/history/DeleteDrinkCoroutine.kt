package app.ui.history

import app.model.Drink
import f.a.a0
import kotlinx.coroutines.withContext

// Deletes the drink off the calling dispatcher.
suspend fun deleteDrinkCoroutine(viewModel: HistoryViewModel, drink: Drink) {
    // withContext returns only after the block does, then resumes on the caller's dispatcher.
    withContext(a0.b_3) {
        deleteDrinkAsync(viewModel, drink)
    }
}
