package o

import android.content.Context
import android.util.SparseArray
import app.ImageModel
import common.ImageLoader
import org.koin.core.context.GlobalContext
import support.DefaultViewImageLoader
import support.ResourceProvider
import support.ImageTransform
import support.TransformFactory
import support.ViewImageLoader

/**
 * The app's image loader: the loaders of the server's image kinds (a drawable named in the app, embedded data, a gradient, the messages icon),
 * each under its kind's name; a request shows one image in one view.
 */
object ImageLoaderProvider {
    private var imageLoader: Builder? = null

    fun initialize() {
        if (imageLoader == null) imageLoader = Builder()
    }

    fun getImageLoader(): Builder = imageLoader ?: throw IllegalStateException("ImageLoaderProvider.initialize() first")

    class Builder {
        private val executors = SparseArray<ImageLoader<ImageModel>>().apply {
            listOf(ResourceImageProcessor(), ImageEmbExecutor(), GradientImageProcessor()).forEach { put(it.hashCode(), it) }
            @Suppress("UNCHECKED_CAST")
            (MessageCountImageSource() as ImageLoader<ImageModel>).let { put(it.hashCode(), it) }
        }

        fun build(): Loader = Loader(executors, SparseArray())
    }

    class Loader(
        private val executors: SparseArray<ImageLoader<ImageModel>>,
        private val transformFactories: SparseArray<TransformFactory<ImageTransform>>
    ) {
        fun createRequest(image: ImageModel?, context: Context): ViewImageLoader =
            DefaultViewImageLoader(context, image, executors, transformFactories, GlobalContext.get().get<ResourceProvider>())
    }
}
