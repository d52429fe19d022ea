package support

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

open class DrawableFactory {
    companion object : DrawableSourceProvider {
        /**
         * The resolver is looked up once, on first read of resourceResolver, using the lazy mode
         * GlobalRegistry supplies.
         */
        private val resolverLazy: Lazy<ResourceResolver> = lazy(GlobalRegistry.defaultLazyMode()) {
            val component: DrawableSourceProvider = this
            // A scoped provider resolves from its own scope, any other one from the root scope
            val locator = if (component is ScopedDrawableSourceProvider) {
                component.scope()
            } else {
                component.drawableSource.registry.rootScope
            }
            locator.resolve(ResourceResolver::class, null, null)
        }

        val resourceResolver: ResourceResolver
            get() = resolverLazy.value

        fun pendingResult(): PendingResult? = null

        /**
         * Maps each spec kind to a drawable. A null spec or any other kind yields null.
         */
        fun createDrawable(
            context: Context,
            resolver: ResourceResolver,
            resourceRef: ImageSpec?
        ): Drawable? {
            return when (resourceRef) {
                is NamedDrawableSpec -> context.getDrawableByName(resourceRef.name)
                is Base64DrawableSpec -> {
                    // Base64.DEFAULT tolerates line breaks in the data. Malformed input makes
                    // decode throw IllegalArgumentException.
                    val bytes = Base64.decode(resourceRef.data, Base64.DEFAULT)
                    BitmapDrawable(context.resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }
                is ColorSpec -> ColorDrawable(resolver.colorResolver.resolveColor(resourceRef.colorName))
                else -> null
            }
        }

        override val drawableSource: DrawableSourceHolder
            get() = GlobalRegistry.container.holder()
    }

}
