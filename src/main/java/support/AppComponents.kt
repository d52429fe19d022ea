package support

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The app's shared services for the adaptive elements. ui() holds the view services: the loader that turns an
 * element's background (a colour "#..." or an image address, which Glide loads) into a drawable for its view.
 */
class AppComponents private constructor() {
    private val ui = Ui()

    fun ui(): Ui = ui

    class Ui {
        private val backgroundLoader = BackgroundLoader()

        fun backgroundLoader(): BackgroundLoader = backgroundLoader
    }

    class BackgroundLoader {
        fun bind(background: String, context: Context): BackgroundRequest = BackgroundRequest(background, context)
    }

    class LoadedBackground(@JvmField val drawable: Drawable)

    class BackgroundRequest(private val background: String, private val context: Context) {
        /** Hands the loaded background to the callback, for the given view. */
        fun observe(view: View, callback: (LoadedBackground) -> Unit) {
            if (background.startsWith("#")) {
                callback(LoadedBackground(ColorDrawable(ColorParser.parseColor(background, Color.TRANSPARENT))))
                return
            }
            Glide.with(context).load(background).into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    callback(LoadedBackground(resource))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }
    }

    companion object {
        private val instance = AppComponents()

        @JvmStatic
        fun getInstance(): AppComponents = instance
    }
}
