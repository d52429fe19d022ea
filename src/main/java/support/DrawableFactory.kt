/*
 * Builds a drawable from an image model that is a named resource, Base64-embedded image data or a
 * color name. Any other model gives null. The companion also exposes a ResourceProvider taken from
 * Koin's global context on first read.
 */
package support

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.util.Base64
import app.ImageEmb
import app.ImageModel
import app.getDrawableByName
import o.ImageRes
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools

open class DrawableFactory {
    /**
     * Because getKoin returns GlobalContext.get(), Koin must be started before resourceResolver is
     * first read.
     */
    companion object : KoinComponent {
        /**
         * The resolver is looked up once, on first read of resourceResolver, using the lazy mode
         * Koin supplies.
         */
        @OptIn(KoinInternalApi::class)
        private val resolverLazy: Lazy<ResourceProvider> = lazy(KoinPlatformTools.defaultLazyMode()) {
            val component: KoinComponent = this
            // A scoped provider resolves from its own scope, any other one from the root scope
            val locator = if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
            // The lookup uses no qualifier and no parameters.
            locator.get<ResourceProvider>(ResourceProvider::class, null, null)
        }

        val resourceResolver: ResourceProvider
            get() = resolverLazy.value

        fun pendingResult(): DrawableFactory? = null

        fun createDrawable(
            context: Context,
            resolver: ResourceProvider,
            resourceRef: ImageModel?
        ): Drawable? {
            // The resolver argument is not read by any branch here.
            return when (resourceRef) {
                is ImageRes -> getDrawableByName(context, resourceRef.name)
                is ImageEmb -> {
                    // If the decoded bytes are not an image, decodeByteArray yields null and the
                    // BitmapDrawable wraps no bitmap.
                    val bytes = Base64.decode(resourceRef.data, Base64.DEFAULT)
                    BitmapDrawable(context.resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }
                is ColorSpec -> ColorDrawable(ColorResolver.resolve(resourceRef.colorName, Color.TRANSPARENT))
                else -> null
            }
        }

        override fun getKoin(): Koin = GlobalContext.get()
    }

}
