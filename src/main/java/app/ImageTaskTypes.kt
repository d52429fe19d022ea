package app

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.Executor

/**
 * What app.ImageTask calls on Glide, written on Glide's public API (the served glide 4.16.0).
 */
fun RequestManager.drawableRequest(): RequestBuilder<Drawable> = asDrawable()

fun <T> RequestBuilder<T>.applyOptions(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

val RequestBuilder<*>.placeholder: Drawable?
    get() = placeholderDrawable

/** A load's outcome, told with the resource or the error only. */
interface ImageRequestListener<R> {
    fun onResourceReady(value: R): Boolean
    fun onLoadFailed(error: GlideException?): Boolean
}

fun <T> RequestBuilder<T>.listener(listener: ImageRequestListener<in T>): RequestBuilder<T> =
    listener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) =
            listener.onLoadFailed(e)

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean) =
            listener.onResourceReady(resource)
    })

/**
 * Starts the request into the target: an extra listener is added, other options applied; the result
 * comes through Glide's main-thread executor, the one its public into() takes (the caller passes it).
 */
fun <T, Y : Target<T>> RequestBuilder<T>.into(
    target: Y,
    listener: RequestListener<T>?,
    options: BaseRequestOptions<*>,
    executor: Executor,
): Y {
    var request = this
    if (listener != null) request = request.addListener(listener)
    if (options !== this) request = request.apply(options)
    return request.into(target)
}

/** A target that keeps nothing: the result reaches the caller through the request's listener. */
abstract class ResourceTarget<Z> : CustomTarget<Z>() {
    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}

object ImageExecutors {
    fun mainExecutor(): Executor = com.bumptech.glide.util.Executors.mainThreadExecutor()
}
