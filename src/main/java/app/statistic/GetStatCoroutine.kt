package app.statistic

import f.a.a0
import kotlinx.coroutines.withContext

suspend fun getStatCoroutine(viewModel: StatisticViewModel) {
    // The caller resumes on its own dispatcher only after this block finishes.
    withContext(a0.b_3) {
        statAsyncCoroutine(viewModel)
    }
}
