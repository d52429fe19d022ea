/*
 * Supplies a messages icon drawable for an ImageInfo, choosing the icon by its style key, and
 * serves it both as the placeholder and as the loaded result. Loading is not deferred: loadAsync
 * builds the drawable and invokes the callback before it returns.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import o.AsyncImageLoader as ImageSource

class MessageCountImageSource : ImageSource<ImageInfo>("ImageMessageCount") {
    override fun loadAsync(result: ImageInfo, activity: Context, function: (ResultWrapper<Drawable>) -> Unit) {
        function.invoke(ResultWrapper(createDrawable(result, activity)))
    }

    override fun getPlaceholder(result: ImageInfo, activity: Context): Drawable? = createDrawable(result, activity)

    private fun createDrawable(result: ImageInfo, activity: Context): Drawable {
        // Only the exact key "statusBarContentStyle/dark" selects the black icon; any other key,
        // including a differently cased one, gets the white icon.
        val bitmap = activity.drawableToBitmapById(if (result.styleKey == "statusBarContentStyle/dark") {
            hr.telleza.android.jimba.mUCI.sk.R.drawable.ic_navigation_more_messages_black
        } else {
            hr.telleza.android.jimba.mUCI.sk.R.drawable.ic_toolbar_messages_white
        })
        // result.extra is passed to ImageDrawable along with the bitmap, and each call builds a
        // new drawable.
        return ImageDrawable(activity, bitmap, result.extra)
    }
}
