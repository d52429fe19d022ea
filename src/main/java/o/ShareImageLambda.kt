/*
 * Takes a result that must be a Uri and opens a share chooser for it as a PNG stream through
 * ContextActions.
 */
package o

import android.content.Context
import android.net.Uri

class ShareImageLambda(private val builder: ShareHelper.Builder, private val host: ScreenHost): Function1<Any, Unit> {
    public override fun invoke(value: Any) {
        // A value that is not a Uri makes this cast throw.
        shareImage(value as Uri)
    }

    private fun shareImage(uri: Uri) {
        // 'share as..' intent
        builder.setType("image/png")
        builder.setStream(uri)
        val context: Context = host as Context
        ContextActions.startActivitySafely(context, builder.createChooserIntent())
    }
}
