/*
 * Walks a source's page list one page at a time, downloading each on the IO dispatcher and
 * delivering every callback on Main. Each step either ends the walk through a callback or starts
 * the next page in a new coroutine in the same scope, so pages never load in parallel. For pages
 * [a, b]: if a returns type 1 and b returns type 4, then b is fetched and onNextPage("b") is
 * called. Reaching the end of the list reports onNextPage(null).
 */
package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PageFetcher {

    @JvmStatic
    fun fetchPages(
        pageSource: PageSource,
        pageDownloader: PageDownloader,
        scope: CoroutineScope,
        context: Context?,
        onNextPage: (next_page: String?) -> Unit,
        onStop: ((stop_page: String?) -> Unit)?
    ) {
        if (pageSource.pages.isNotEmpty()) {
            fetchPage(pageSource, pageDownloader, 0, scope, context, onNextPage, onStop)
        } else {
            // With no pages, the callback runs at once on the caller's thread rather than on Main.
            onNextPage(null)
        }
    }

    private fun fetchPage(
        pageSource: PageSource,
        pageDownloader: PageDownloader,
        pageNum: Int,
        scope: CoroutineScope,
        context: Context?,
        onNextPage: (next_page: String?) -> Unit,
        onStop: ((stop_page: String?) -> Unit)?
    ) {
        val page = pageSource.pages[pageNum]

        scope.launch(Dispatchers.IO) {
            try {
                val (value, error) = pageDownloader.fetch(pageSource.baseUrl, page).await()

                // Throw any errors from fetch
                if (error != null) {
                    // The catch below checks the cause of whatever is thrown, so a thrown error
                    // counts as a ServiceException only if it wraps one.
                    throw error
                }

                // A missing result, or a stop without a handler, moves on to the next page
                value?.let { result ->
                    withContext(Dispatchers.Main) {
                        when (result.type) {
                            5, 2, 4 -> onNextPage(page)
                            // With a null onStop, this branch ends the walk with no callback at
                            // all.
                            3 -> onStop?.invoke(page)
                            else -> fetchNext(
                                pageSource,
                                pageDownloader,
                                pageNum,
                                scope,
                                context,
                                onNextPage,
                                onStop
                            )
                        }
                    }
                } ?: run {
                    fetchNext(pageSource, pageDownloader, pageNum, scope, context, onNextPage, onStop)
                }
            } catch (throwable: Throwable) {
                // Errors whose cause is not a ServiceException end the chain with no callback.
                // These branches run on Main, like the success path.
                val error = throwable.cause as? ServiceException ?: return@launch
                withContext(Dispatchers.Main) {
                    when (error.error.code) {
                        // 15002 ends the walk with no page, and 15003 skips to the next page as
                        // though there were no result.
                        15002 -> onNextPage(null)
                        15003 -> fetchNext(pageSource, pageDownloader, pageNum, scope, context, onNextPage, onStop)
                        else -> {
                            val kodein = ErrorReporter.instance.get()
                            // Reports the caught throwable itself, not its ServiceException cause,
                            // and then ends the walk.
                            kodein.registry.root.get<ErrorLogger>().report(throwable)
                            onNextPage(null)
                        }
                    }
                }
            }
        }
    }

    private fun fetchNext(
        pageSource: PageSource,
        pageDownloader: PageDownloader,
        pageNum: Int,
        scope: CoroutineScope,
        context: Context?,
        onNextPage: (next_page: String?) -> Unit,
        onStop: ((stop_page: String?) -> Unit)?
    ) {
        val nextPageNum = pageNum + 1
        // Starting another page launches a fresh coroutine, so long lists do not deepen the call
        // stack, and a cancelled scope stops the walk.
        if (nextPageNum < pageSource.pages.size) {
            fetchPage(pageSource, pageDownloader, nextPageNum, scope, context, onNextPage, onStop)
        } else {
            onNextPage(null)
        }
    }
}
