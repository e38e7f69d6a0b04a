package app.ui.history

import f.a.a0
import kotlinx.coroutines.withContext

suspend fun deleteDrinksCoroutine(viewModel: HistoryViewModel) {
    // The caller resumes on its own dispatcher only after this block finishes.
    withContext(a0.b_3) {
        deleteAllDrinksAsync(viewModel)
    }
}
