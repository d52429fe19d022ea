package support

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the icon an action names (Glide) onto a text view or button, at the side its gravity gives.
 */
object IconResolver {
    @JvmField
    val factory: Lazy<Factory> = lazy { Factory() }

    /** Nothing to prepare: Glide sets itself up on first use. */
    @JvmStatic
    fun initialize() {}

    class Factory {
        @JvmField
        val renderer = Renderer()
    }

    class Renderer {
        fun create(icon: String, context: Context): IconRequest = IconRequest(icon, context)
    }

    class IconRequest(private val icon: String, private val context: Context) {
        /** Gravity.START (the default) or Gravity.END: the side of the text the icon goes to. */
        var gravity: Int = Gravity.START

        fun attachTo(view: TextView, onLoaded: ((Drawable) -> Unit)?) {
            Glide.with(context).load(icon).into(object : CustomViewTarget<TextView, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (gravity == Gravity.END) {
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null)
                    } else {
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                    }
                    onLoaded?.invoke(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }
    }
}
