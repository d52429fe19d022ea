/*
 * Saves the given text through a ContentSaver returned by a reflective static call. If a file
 * results, it passes the file to ContextActions and shows the model's optional toast. The saver is
 * fetched on every invocation, but the Method lookup happens only once and is cached in
 * ReflectionCache under a fixed key.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Method

class ShowMessageLambda(private val owner: Any?, private val model: InteractiveModel, private val host: MessageHost): Function1<String, Unit> {
    public override fun invoke(text: String) {
        saveContent(text)
    }

    private fun saveContent(str: String) {
        // owner is the single argument to the reflective call.
        val args = arrayOf(owner)
        val message = try {
            // Look up the target method once, cache it, then call it reflectively
            var cachedMethod = ReflectionCache.methodCache[-47290326] as Method?
            if (cachedMethod == null) {
                val length = PointF.length(0.0f, 0.0f)
                val cls = (ReflectionCache.resolveClass(8440 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 10) as Class<*>)
                cachedMethod = cls.getMethod("IconCompatParcelizer", (ReflectionCache.resolveClass(
                    8440 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(), 10 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>))
                ReflectionCache.methodCache[-47290326] = cachedMethod
            }
            cachedMethod.invoke(null, *args) as ContentSaver
        } catch (throwable: Throwable) {
            // Unwraps the reflection wrapper so the target's own exception propagates, and nothing
            // is saved.
            throw throwable.cause ?: throwable
        }
        // The model must be an ExportModel with data set, otherwise this throws after the saver
        // was obtained.
        val data = (model as ExportModel).data ?: throw UninitializedPropertyAccessException("")
        val file = message.save(str, data)
        // A null result means nothing was written, so there is no path processing and no toast.
        if (file != null) {
            val context: Context = host as Context
            ContextActions.processSavedPath(context, file)
            val toastText = (model as ExportModel).message
            if (toastText != null) {
                Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
