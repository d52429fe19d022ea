/*
 * A Target that reports Int.MIN_VALUE for both dimensions and keeps the Request assigned to it.
 * Its lifecycle and load callbacks are final no-ops, so subclasses cannot hook them to receive the
 * loaded resource.
 */
package o

import android.graphics.drawable.Drawable

open class SizedTarget<T : Any> : Target<T> {

    private var currentRequest: Request? = null

    /**
     * The constructor checks the fixed dimensions with SizeUtils.isValidDimensions and throws
     * IllegalArgumentException if they are rejected.
     */
    init {
        require(SizeUtils.isValidDimensions(Int.MIN_VALUE, Int.MIN_VALUE)) {
            "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648"
        }
    }

    // Int.MIN_VALUE requests the original size
    private var width = Int.MIN_VALUE
    private var height = Int.MIN_VALUE

    final override fun onStart() {

    }

    final override fun getSize(cb: SizeReadyCallback) {
        // The size is reported synchronously, before getSize returns, because there is no layout
        // to wait for.
        cb.onSizeReady(width, height)
    }

    /**
     * There is nothing to unregister, since each callback is answered at once and never held.
     */
    final override fun removeCallback(cb: SizeReadyCallback) {
    }

    final override fun setRequest(request: Request?) {
        currentRequest = request
    }

    final override fun getRequest(): Request? {
        return currentRequest
    }

    final override fun onStop() {

    }

    final override fun onDestroy() {

    }

    final override fun onLoadStarted(placeholder: Drawable?) {
    }

    final override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    final override fun onResourceReady(resource: T) {
    }

    final override fun onLoadCleared(placeholder: Drawable?) {
    }
}
