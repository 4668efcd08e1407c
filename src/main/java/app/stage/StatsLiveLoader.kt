/*
 * Runs the by-id query on the Default dispatcher and then sets the result on the LiveData; the
 * setter needs the main thread, so run must be called there.
 */
package app.stage

import androidx.lifecycle.MutableLiveData
import app.persistence.SolveRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatsLiveLoader(private val liveData: MutableLiveData<SolveRecord?>, private val viewModel: StatsViewModel, private val requestId: Int) {
    suspend fun run() {
        liveData.value = withContext(Dispatchers.Default) {
            return@withContext StatsByIdQuery(viewModel, requestId).run()
        }
    }
}
