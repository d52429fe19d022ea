/*
 * Request hook whose default does nothing; subclasses override request to act on the text, source,
 * payload and options.
 */
package app

open class RequestHandler {

    // Default implementation does nothing
    open fun request(
        text: String,
        secondaryText: String?,
        source: RequestSource,
        payload: Any,
        options: RequestOptions,
        onComplete: () -> Unit
    ) {
    }
}
