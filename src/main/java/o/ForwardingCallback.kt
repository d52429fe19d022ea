package o

import o.ForwardedCallback as ResultCallback

/**
 * A callback that passes its results to some other callback defined later.
 *
 *
 * This way, it is possible to create the calling mechanism of some object that takes some callback
 * before actually defining the callback.
 */
class ForwardingCallback<T>() : ResultCallback<T> {
    @JvmField
    var delegate: ResultCallback<T>? = null

    override fun onResult(arg: T) {
        // Throws NullPointerException if a result arrives before a delegate is set.
        delegate!!.onResult(arg)
    }

}
