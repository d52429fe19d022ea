package support

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import model.ChartData

/**
 * Fetches a chart's fresh data (its request's url and id) from the bank's server: a service the
 * application hands the adaptive elements ([AEApplication]).
 */
interface ChartRepository {
    fun fetchChart(url: String, id: String): ChartData?

    companion object {
        /** The application's chart service; null where the application hands out none. */
        fun from(context: Context): ChartRepository? =
            (context.applicationContext as? AEApplication)?.getService(ChartRepository::class, "chart")
    }
}

/** A chart fetch, started when called: its data, or the error that ended it. */
object ChartApi {
    fun fetch(repository: ChartRepository?, url: String, id: String): () -> Deferred<AEAsyncResult<ChartData>> = {
        GlobalScope.async(Dispatchers.IO) {
            try {
                AEAsyncResult(checkNotNull(repository) { "No chart service: the application hands out none" }.fetchChart(url, id))
            } catch (exception: Exception) {
                AEAsyncResult<ChartData>(error = exception)
            }
        }
    }
}
