/*
 * Base for Glide-backed loaders. Each loadImage call stores the model and attaches a listener that
 * reports success or failure through the callback. It then lets the subclass adjust the options
 * and configure the request before starting it. The request builder and the options object are
 * created once per instance and reused across calls.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.load.engine.GlideException as ImageLoadException
import com.bumptech.glide.request.RequestOptions as PendingRequest
import common.ImageLoader
import support.DrawResult as ImageResult
import app.ImageModel as ImageInfo

public abstract class ImageTask<T : ImageInfo>(
	context: Context,
	dispatcherName: String,
) : ImageLoader<T>(
	dispatcherName
) {

	private val requestBuilder = (Glide.with(context) as ImageRequestManager)
		.drawableRequest()

	private val pending = PendingRequest()
	protected lateinit var currentInfo: T
		private set

	protected open fun prepare(pending: PendingRequest) = Unit

	protected abstract fun load(
		builder: ImageRequest<Drawable>,
		context: Context,
	)

	override fun loadImage(
		info: T,
		context: Context,
		load: (ImageResult) -> Unit,
	) {
		// Stored first so a subclass can read currentInfo inside prepare and load.
		currentInfo = info

		val builder = requestBuilder
			.listener(
				object : ImageRequestListener<Any> {

					override fun onResourceReady(
						value: Any,
					): Boolean {
						val drawable = value as Drawable

						load(
							ImageResult(
								drawable = drawable
							)
						)

						return false
					}

					override fun onLoadFailed(
						error: ImageLoadException?,
					): Boolean {
						// On failure the builder's placeholder stands in for the image, and the
						// exception's cause is attached as the error.
						val fallback = requestBuilder.placeholder

						load(
							ImageResult(
								drawable = fallback,
								error = error?.cause
							)
						)

						return false
					}
				}
			)

		// Runs before applyOptions so the subclass's changes reach this request.
		prepare(pending)

		val finalRequest = builder.applyOptions(pending)!!

		this.load(
			builder = finalRequest,
			context = context,
		)

		finalRequest.into(
			object : ResourceTarget<Drawable>() {},
			null,
			finalRequest,
			ImageExecutors.mainExecutor()
		)
	}
}
