/*
 * Registers one instance of each image source handler and result handler in two maps, keyed by the
 * hashCode of the type each one handles. createRequest then gives every request it builds those
 * same maps along with the shared settings.
 */
package app

import android.app.Application
import android.content.Context
import app.ImageModel as ImageSource

class ServiceRegistry(
    private val settings: ImageSettings,
    application: Application
) : ImageRequestFactory() {

    val sourceHandlers = IntKeyMap<SourceHandler<ImageSource>>(4)

    val resultHandlers = IntKeyMap<ResultHandler<ImageResult>>(4)

    init {
        // Handlers are keyed by the hash of the type they handle
        RemoteSourceHandler(settings).apply {
            sourceHandlers.put(sourceType.hashCode(), this)
        }
        ResourceSourceHandler().apply {
            sourceHandlers.put(sourceType.hashCode(), this)
        }
        // application is used only for this handler and is not kept as a property.
        ContentSourceHandler(application, settings).apply {
            sourceHandlers.put(sourceType.hashCode(), this)
        }
        FileSourceHandler().apply {
            sourceHandlers.put(sourceType.hashCode(), this)
        }
        DataUriSourceHandler().apply {
            sourceHandlers.put(sourceType.hashCode(), this)
        }
        ScaledResultHandler(settings).apply {
            resultHandlers.put(resultType.hashCode(), this)
        }
        BitmapResultHandler().apply { resultHandlers.put(resultType.hashCode(), this) }
        DrawableResultHandler().apply { resultHandlers.put(resultType.hashCode(), this) }
        ByteArrayResultHandler().apply { resultHandlers.put(resultType.hashCode(), this) }
        FileResultHandler().apply { resultHandlers.put(resultType.hashCode(), this) }
        GifResultHandler().apply { resultHandlers.put(resultType.hashCode(), this) }
    }

    /**
     * Each call builds a new DefaultImageRequest, but all requests share the handler maps and
     * settings, so the handlers registered in init serve every request.
     */
    override fun createRequest(
        source: ImageSource?,
        applicationContext: Context
    ): ImageRequest {
        return DefaultImageRequest(
            applicationContext,
            source,
            sourceHandlers,
            resultHandlers,
            settings
        )
    }
}
