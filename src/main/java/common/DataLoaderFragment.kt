/*
 * Holds a caller-supplied worker that yields a deferred Outcome, plus a callback for its value,
 * and routes each delivered Outcome. A value goes to onDataLoaded; an error goes to onError or,
 * without one, to a LoadErrorListener; then loading is finished. A resultHandler can claim a
 * result first through interceptResult. The two factories differ only in whether the progress bar
 * flag is fixed to true.
 */
package common

import android.view.View

import kotlinx.coroutines.Deferred
import o.Outcome

class DataLoaderFragment<RETURN_TYPE> : BaseDataLoaderFragment() {

    companion object {

        /**
         * Shorthand that always enables the progress bar.
         */
        fun <RETURN_TYPE> newInstance(
            worker: () -> Deferred<Outcome<RETURN_TYPE>>,
            onDataLoaded: (RETURN_TYPE) -> Unit,
        ) = DataLoaderFragment<RETURN_TYPE>().apply {
            this.worker = worker
            this.onDataLoaded = onDataLoaded
            showProgressBar = true
        }

        fun <RETURN_TYPE> newInstance(
            showProgressBar: Boolean,
            worker: () -> Deferred<Outcome<RETURN_TYPE>>,
            onDataLoaded: (RETURN_TYPE) -> Unit,
        ) = DataLoaderFragment<RETURN_TYPE>().apply {
            this.worker = worker
            this.onDataLoaded = onDataLoaded
            this.showProgressBar = showProgressBar
        }
    }

    private val findViewCache = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    override fun deliverResult(data: Any?) {
        with(data as Outcome<RETURN_TYPE>?) {
            if (this != null) {
                when {
                    // A non-null value wins even when an error is also set; a null Outcome skips
                    // this whole block, finishLoading included.
                    value != null -> onDataLoaded?.invoke(value)
                    error != null && onError != null -> onError?.invoke(error)
                    error != null && onError == null -> {
                        // Errors without a handler go to the application or, failing that, the activity
                        with((activity?.applicationContext as? BaseDataLoaderFragment.LoadErrorListener)
                                ?: activity as? BaseDataLoaderFragment.LoadErrorListener) {
                            this?.onLoadError(error)
                        }
                    }
                }
                // Runs for every non-null Outcome, even one with neither a value nor an error.
                finishLoading()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun interceptResult(data: Any?): Boolean {
        val result = data as Outcome<RETURN_TYPE>?
        return resultHandler()?.let {
            // True only when a handler exists and its handle call accepts the result; with no
            // handler the result is never intercepted.
            if (it.handle(result)) true else false
        } ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        findViewCache.clear()
    }

    override fun clearFindViewByIdCache() {
        findViewCache.clear()
    }
}
