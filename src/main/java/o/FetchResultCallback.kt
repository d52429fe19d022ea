/*
 * Casts the invoked value to FetchResult and passes it to the handler unless it is null.
 */
package o

class FetchResultCallback(
    private val onFetchSuccessful: FetchResultHandler
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val fetchResult = p1 as FetchResult?
        if (fetchResult != null)
            onFetchSuccessful.onResult(
                fetchResult
            )
    }
}
