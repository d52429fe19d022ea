/*
 * Base for loaders of one image model type that supply a placeholder and deliver the load result
 * through a callback.
 */
package common

import android.content.Context
import android.graphics.drawable.Drawable
import app.ImageModel
import support.DrawResult

abstract class ImageLoader<IMAGE_INFO : ImageModel>(@JvmField val key: String) {
    public abstract fun getPlaceholder(info: IMAGE_INFO, context: Context): Drawable?
    public abstract fun loadImage(
        info: IMAGE_INFO,
        context: Context,
        callback: Function1<DrawResult, Unit>
    )

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two loaders are equal only when they have the exact same runtime class and the same key.
        // hashCode uses just the key, which stays consistent with this.
        if (other?.javaClass != javaClass) return false

        other as ImageLoader<*>

        if (key != other.key) return false

        return true
    }

    public override fun hashCode(): Int {
        return key.hashCode()
    }
}
