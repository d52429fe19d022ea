/*
 * When invoked, this starts an asynchronous save of the bitmap as a PNG named after the image's
 * base name. It returns the Deferred outcome typed as Any?.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Deferred

class SaveBitmapLambda(private val host: ScreenHost, private val bitmap: Bitmap, private val image: ImageModel): Function0<Any?> {
    public override fun invoke(): Any?  {
        return saveBitmap()
    }

    private fun saveBitmap(): Deferred<Outcome<Uri>> {
        // The host must also be a Context.
        val context: Context = host as Context
        val mediaQueueBody = image.baseName ?: throw UninitializedPropertyAccessException("")
        val name = "$mediaQueueBody.png"
        return BitmapStorage.saveBitmapAsync(context, bitmap, name)
    }
}
