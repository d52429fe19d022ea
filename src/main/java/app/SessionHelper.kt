/*
 * Turns exceptions from vault and session work into an error code and message, and then acts on
 * them by restarting the app, showing a toast or dialog, or clearing key slots. showError passes
 * an exception through toErrorInfo and then through isRetryable(Exception). It then compares the
 * resulting code with integer constants read from static fields by reflection to pick a reaction.
 * showErrorWithSuffix may derive a new cipher from cached bytes and stores a key through
 * showErrorWithCipher. That call runs as a dialog-backed TaskRunner task, and its completion
 * callback can repeat the store for the other slot before the plaintext bytes are wiped. unlock
 * builds a similar task that opens the vault with a cipher or a password and hands the result to
 * the application. Methods resolved by reflection are kept in ReflectionCache.methods under fixed
 * integer keys, so the first call pays for the lookup and later calls reuse it.
 */
package app

import o.ReflectionCache

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.Outcome

/**
 * A singleton whose only mutable field is decodeKey. Every reflective method it resolves is shared
 * with other callers through ReflectionCache.methods.
 */
object SessionHelper {
    /**
     * Source table read by decodeBytes, starting at index start * 3 + 4. decodeBytes checks it for
     * null before its first step.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private const val encodedSeed = 100
    /**
     * Mixed into DecoderState.prepare and passed to every per-character decode call in
     * decodeChars. It stays 0 until initDecodeKey runs.
     */
    private var decodeKey = 0L

    init {
        // Runs when the object is first used, so decodeChars never sees the zero default of
        // decodeKey.
        initDecodeKey()
    }

    // Decodes an encoded character sequence; the resulting string is stored in out[0].
    private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
        // Holds the index and offset. The same object is also handed to the reflective advance
        // call on every pass.
        val state = DecoderState()
        // The first four entries of the prepared array act as a repeating mask for the payload
        // that follows. That is why the loop starts at 4 and the result skips them.
        val decoded = DecoderState.prepare(decodeKey xor 0x5bf5dd9d0120225aL, chars, seed)
        // Index 4 is the first payload slot, because slots 0 to 3 are the mask.
        state.index = 4
        while (state.index < decoded.size) {
            // Offset is the position within the payload, so index 4 gives offset 0 and index 9
            // gives offset 5.
            state.offset = state.index - 4
            // Captured before the state is handed to the advancing call, so the write below goes
            // to the slot that was read here.
            val position = state.index
            // Each payload character is XORed with mask entry index % 4. For example, index 6 uses
            // entry 2, and index 8 wraps back to entry 0.
            val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = decodeKey
            val decodedChar: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = value
                var method: Any? = ReflectionCache.methods.get(-1354386391)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7636,
                        Color.alpha(0).toChar(),
                        54 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1354386391, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in an InvocationTargetException.
                // Rethrowing the cause passes the real exception to the caller, and the throwable
                // itself is used when there is no cause.
                throw e.cause ?: e
            }
            // Writes back into the same array. Positions are always 4 or more, so the mask entries
            // used by later characters are never overwritten.
            decoded[position] = decodedChar
            // Advances the decoder state to the next character.
            try {
                // The same state object is passed as both arguments of the advancing method.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(2053066765)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 1578,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        23 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val zero: Byte = 0
                    method = loaded.getMethod(
                        decodeBytes(zero, zero.toInt(), zero.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(2053066765, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Skips the four leading mask entries, so the string has decoded.size - 4 characters.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Returns true for code 9 without any reflection. Any other code must equal an integer read
     * from a static field of a class loaded by id.
     */
    fun isKnownCode(code: Int): Boolean {
        // The field is read on every call, not cached. A null field value makes every code other
        // than 9 return false.
        if (code != 9) {
            val number = (ReflectionCache.loadClass(
                9109 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (MotionEvent.axisFromString("") + 47504).toChar(),
                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>).getField("PlaybackStateCompatCustomAction").get(null) as Number?
            if (number == null || code != number.toInt()) {
                return false
            }
        }
        return true
    }

    /**
     * Extracts an integer code from the exception and reports whether it counts as a restart code.
     * The code comes from the first match in this order: the exception's own read() when it is an
     * instance of a loaded class, its cause's read() when the cause is such an instance, the code
     * of an ErrorInfo cause, the code of the exception itself when it is an ErrorInfo, and
     * otherwise -1.
     */
    fun isRetryable(exception: Exception): Boolean {
        val isRemote = (ReflectionCache.loadClass(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 9210,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            View.getDefaultSize(0, 0) + 12
        ) as Class<*>).isInstance(exception)
        // All three read() lookups here, and those in toErrorInfo, share this cache key. Whichever
        // path runs first stores the Method, and every later lookup reuses it.
        val methodKey: Int = 580036150
        val code: Int
        if (isRemote) {
            code = try {
                var method: Any? = ReflectionCache.methods.get(methodKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        9210 - Drawable.resolveOpacity(0, 0),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        11 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("read")
                    ReflectionCache.methods.put(methodKey, method)
                }
                (method as Method).invoke(exception) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Checks the cause rather than the exception itself, so a wrapped instance of the
            // loaded class is still found.
            val cause = exception.cause
            val classId = 9210 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
            val length = PointF.length(0.0f, 0.0f)
            if (!(ReflectionCache.loadClass(
                    classId,
                    classChar,
                    12 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                ) as Class<*>).isInstance(cause)
            ) {
                // An ErrorInfo cause takes precedence over the exception being an ErrorInfo
                // itself.
                code = if (exception.cause is Failures.ErrorInfo) {
                    val args = arrayOfNulls<Any>(1)
                    val errorInfo = exception.cause as Failures.ErrorInfo
                    args[0] = errorInfo
                    // The code is fetched through ErrorInfo.dispatch with a fixed selector pair
                    // and the object's identity hash. The same call is used everywhere in this
                    // object to read an ErrorInfo's code.
                    Failures.ErrorInfo.dispatch(
                        args, 127032341, -127032341, System.identityHashCode(errorInfo)
                    ) as Int
                } else if (exception is Failures.ErrorInfo) {
                    val args = arrayOfNulls<Any>(1)
                    args[0] = exception
                    Failures.ErrorInfo.dispatch(
                        args, 127032341, -127032341, System.identityHashCode(exception)
                    ) as Int
                } else {
                    -1
                }
            } else {
                // Class.isInstance(null) returns false, so this branch is reached only when the
                // cause is non-null. That makes the non-null assertion hold.
                val remoteCause = exception.cause!!
                code = try {
                    var method: Any? = ReflectionCache.methods.get(methodKey)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9209,
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 13
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methods.put(methodKey, method)
                    }
                    (method as Method).invoke(remoteCause) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // A code accepted by ErrorCodes.isRestartCode returns true without reading the static
        // field.
        if (!ErrorCodes.isRestartCode(code)) {
            val classId = (Process.myPid() shr 22) + 9109
            val length = PointF.length(0.0f, 0.0f)
            val number = (ReflectionCache.loadClass(
                classId,
                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47503).toChar(),
                (Process.myPid() shr 22) + 16
            ) as Class<*>).getField("ParcelableVolumeInfo").get(null) as Number?
            if ((number == null || code != number.toInt()) && code != 10000) {
                return false
            }
        }
        return true
    }

    /**
     * Logs the exception message and then either returns an ErrorInfo or rethrows. If the
     * exception is an instance of the first loaded class it is rethrown. If its cause is an
     * instance of the second loaded class, the cause is rethrown. Only otherwise is a code and
     * user-facing message built and returned.
     */
    fun toErrorInfo(context: Context, exception: Exception): Failures.ErrorInfo {
        val message = exception.message
        if (message != null) {
            ErrorLog.write(context, message)
        }
        // Fallback message used when the exception has no message of its own.
        val errorMessage = context.resources.getString(2131886630)
        val classId = 6655 - View.getDefaultSize(0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val isRemote = (ReflectionCache.loadClass(
            classId,
            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
            11 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        ) as Class<*>).isInstance(exception)
        if (!isRemote) {
            val cause = exception.cause
            val causeClassId = 6654 - TextUtils.indexOf("", '0', 0)
            val causeClassChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            if (!(ReflectionCache.loadClass(
                    causeClassId,
                    causeClassChar,
                    12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                ) as Class<*>).isInstance(cause)
            ) {
                val httpClassId = 2613 - Drawable.resolveOpacity(0, 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val isHttpError = (ReflectionCache.loadClass(
                    httpClassId,
                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42
                ) as Class<*>).isInstance(exception)
                var code = 1002
                val resultMessage: String
                if (!isHttpError) {
                    if (exception is Failures.ErrorInfo) {
                        // The cause is kept only when it is an instance of the class with read().
                        // Otherwise it is set to null, and the code is read from the ErrorInfo
                        // itself through dispatch.
                        var remoteCause = exception.cause
                        if (!(ReflectionCache.loadClass(
                                9210 - View.resolveSize(0, 0),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).isInstance(remoteCause)
                        ) {
                            remoteCause = null
                        }
                        if (remoteCause != null) {
                            code = try {
                                var method: Any? = ReflectionCache.methods.get(580036150)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.getOffsetBefore("", 0) + 9210,
                                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 12
                                    ) as Class<*>).getMethod("read")
                                    ReflectionCache.methods.put(580036150, method)
                                }
                                (method as Method).invoke(remoteCause) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val args = arrayOfNulls<Any>(1)
                            args[0] = exception
                            code = Failures.ErrorInfo.dispatch(
                                args, 127032341, -127032341, System.identityHashCode(exception)
                            ) as Int
                        }
                        // Chooses the message by code: 27 gets one resource, 1001 gets the generic
                        // resource, and 1002 gets one of two resources depending on
                        // FileStore.read(context). Any other code keeps the exception message or
                        // falls back to the generic text.
                        resultMessage = if (code != 27) {
                            if (code != 1001) {
                                if (code != 1002) {
                                    exception.message ?: errorMessage
                                } else if (FileStore.read(context)) {
                                    context.getString(2131886662)
                                } else {
                                    context.getString(2131886663)
                                }
                            } else {
                                context.getString(2131886630)
                            }
                        } else {
                            context.getString(2131886295)
                        }
                    } else if ((ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9210,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 12
                        ) as Class<*>).isInstance(exception)
                    ) {
                        code = try {
                            var method: Any? = ReflectionCache.methods.get(580036150)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    9210 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 13
                                ) as Class<*>).getMethod("read")
                                ReflectionCache.methods.put(580036150, method)
                            }
                            (method as Method).invoke(exception) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same scheme as above, except that here 1000, not 1002, is the code
                        // tested against FileStore.read(context), and 1001 gets no special case.
                        resultMessage = if (code != 27) {
                            if (code != 1000) {
                                exception.message ?: context.getString(2131886630)
                            } else if (FileStore.read(context)) {
                                context.getString(2131886630)
                            } else {
                                context.getString(2131886663)
                            }
                        } else {
                            context.getString(2131886295)
                        }
                    } else {
                        // Any exception that matches none of the tested types gets the generic
                        // message and code 1001.
                        resultMessage = context.getString(2131886630)
                        code = 1001
                    }
                } else {
                    val args = arrayOfNulls<Any>(1)
                    val error = exception as Throwable
                    args[0] = error
                    val status = Failures.ErrorInfo.dispatch(
                        args, 127032341, -127032341, System.identityHashCode(error)
                    ) as Int
                    // For example, status 404 gives the resource message and keeps code 1002.
                    // Status 200 reads the code again through the same dispatch call and keeps the
                    // exception's own message if it has one.
                    if (400 <= status && status < 600) {
                        resultMessage = context.getString(2131886662)
                    } else {
                        code = Failures.ErrorInfo.dispatch(
                            arrayOf<Any?>(error), 127032341, -127032341, System.identityHashCode(error)
                        ) as Int
                        resultMessage = error.message ?: context.getString(2131886630)
                    }
                }
                // Compares by equals, so an error is recorded only when the shown message differs
                // from the exception's message. A null message always differs from the chosen
                // text.
                if (resultMessage != exception.message) {
                    ErrorReporter.record(exception)
                }
                return Failures.ErrorInfo(code, resultMessage)
            }
        }
        // Reached when the exception or its cause matched a loaded class. The non-null assertion
        // holds because isInstance(cause) returned true for a non-null cause.
        val myException: Exception? = if (isRemote) exception else null
        throw myException ?: exception.cause!!
    }

    /**
     * Does nothing when the activity is null. Any exception thrown by toErrorInfo propagates
     * before anything is shown or logged.
     */
    fun showError(activity: Activity?, exception: Exception, onThankfulDismiss: (() -> Unit)? = null) {
        if (activity != null) {
            val context = activity as Context
            val app: AppContextProvider? = context.applicationContext as AppContextProvider
            if (app != null) {
                // Converting first means the checks below always see an ErrorInfo. Any exception
                // or cause that toErrorInfo rethrows escapes this method.
                val errorInfo = toErrorInfo(context, exception)
                // Retryable errors show a long toast, reset the session and restart the activity,
                // and no dialog is shown.
                if (isRetryable(errorInfo)) {
                    Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                    app.resetSession()
                    app.restart(activity)
                } else {
                    // The code is compared with constants read from static fields, from the first
                    // field to the fourth. A match on the first or second field restarts at once,
                    // a match on the third or fourth shows a dialog, and code 9600 shows a
                    // slot-clearing dialog.
                    val code = Failures.ErrorInfo.dispatch(
                        arrayOf<Any?>(errorInfo), 127032341, -127032341, System.identityHashCode(errorInfo)
                    ) as Int
                    val classId = 9109 - View.resolveSize(0, 0)
                    val classChar = (47503 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    if (code != (ReflectionCache.loadClass(
                            classId,
                            classChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15
                        ) as Class<*>).getField("addOnNewIntentListener").getInt(null)
                    ) {
                        val code1 = Failures.ErrorInfo.dispatch(
                            arrayOf<Any?>(errorInfo), 127032341, -127032341, System.identityHashCode(errorInfo)
                        ) as Int
                        val number = (ReflectionCache.loadClass(
                            9109 - Color.alpha(0),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 47504).toChar(),
                            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getField("addOnConfigurationChangedListener").get(null) as Number?
                        if (number == null || code1 != number.toInt()) {
                            val code2 = Failures.ErrorInfo.dispatch(
                                arrayOf<Any?>(errorInfo), 127032341, -127032341, System.identityHashCode(errorInfo)
                            ) as Int
                            val number1 = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 9110,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 47503).toChar(),
                                16 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>).getField("addOnMultiWindowModeChangedListener").get(null) as Number?
                            if (number1 != null && code2 == number1.toInt()) {
                                // The dialog's callback restarts the activity once the user
                                // dismisses it.
                                AlertDialogHelper.show(
                                    context,
                                    errorInfo.message,
                                    null,
                                    false,
                                    { app.restart(activity) },
                                    12
                                )
                            } else if ((Failures.ErrorInfo.dispatch(
                                    arrayOf<Any?>(errorInfo), 127032341, -127032341, System.identityHashCode(errorInfo)
                                ) as Int) == (ReflectionCache.loadClass(
                                    -16768107 - Color.rgb(0, 0, 0),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 47503).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16
                                ) as Class<*>).getField("ensureViewModelStore").getInt(null)
                            ) {
                                AlertDialogHelper.show(
                                    context,
                                    errorInfo.message,
                                    2131887376,
                                    false,
                                    {
                                        // Builds a store page link for this application's id. The
                                        // link is used only if the user acts on the dialog.
                                        val uri = Uri.parse(
                                            "https://play.google.com/store/apps/details?id=" + AppConfig.applicationId()
                                        )
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        val storeContext: Context = activity
                                        // The resolveActivity check avoids an
                                        // ActivityNotFoundException on devices with no app that
                                        // can open the link.
                                        if (intent.resolveActivity(storeContext.packageManager) != null) {
                                            storeContext.startActivity(intent)
                                        }
                                    },
                                    8
                                )
                            } else if ((Failures.ErrorInfo.dispatch(
                                    arrayOf<Any?>(errorInfo), 127032341, -127032341, System.identityHashCode(errorInfo)
                                ) as Int) == 9600
                            ) {
                                AlertDialogHelper.show(
                                    context,
                                    errorInfo.message,
                                    null,
                                    false,
                                    {
                                        // Clears both slots, true and then false, before
                                        // restarting, so neither slot keeps state from the failed
                                        // session.
                                        app.clearSlot(true)
                                        app.clearSlot(false)
                                        app.restart(activity)
                                    },
                                    12
                                )
                            } else {
                                val dialogMessage = errorInfo.message!!
                                AlertDialogHelper.show(
                                    context,
                                    dialogMessage,
                                    null,
                                    false,
                                    onThankfulDismiss,
                                    12
                                )
                            }
                        } else {
                            app.restart(activity)
                        }
                    } else {
                        app.restart(activity)
                    }
                }
                // Runs after either branch, including the retryable restart, so the message is
                // written to the log on every path that reaches here.
                ErrorLog.write(context, errorInfo.message!!)
            }
        }
    }

    /**
     * Stores the prompt through showErrorWithCipher and may repeat the store for the other slot
     * once the first finishes. When AppConfig.isCipherEnabled() is true, the passed cipher is
     * replaced by one built from cached bytes, and those bytes are zeroed only after the last
     * store's callback.
     */
    fun showErrorWithSuffix(
        context: Context,
        prompt: SecretText,
        errorSuffix: FragmentManager,
        retrying: Boolean = (context.applicationContext as AppContextProvider).isPrimarySlot(),
        cipher: Cipher,
        onThankfulDismiss: (() -> Unit)? = null
    ) {
        var myCipher = cipher
        val app = context.applicationContext as AppContextProvider
        var cachedData = false
        var plainTextBytes: ByteArray? = null
        // Without this block, cachedData stays false, the passed cipher is used as is, and
        // afterSuffix goes straight to wipeAndDismiss.
        if (AppConfig.isCipherEnabled()) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val cacheManager1 = (ReflectionCache.loadClass(
                8451 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (TextUtils.getCapsMode("", 0, 0) + 53446).toChar(),
                28 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>).getField("INSTANCE").get(null)
            // Reads the cached value from a singleton's INSTANCE through a cached read() call.
            // That value is both the argument for the cipher call below and the source of
            // plainTextBytes.
            val decrypted: Any? = try {
                var method: Any? = ReflectionCache.methods.get(206063739)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        8449 - TextUtils.indexOf("", '0', 0, 0),
                        (53446 - KeyEvent.normalizeMetaState(0)).toChar(),
                        28 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("read")
                    ReflectionCache.methods.put(206063739, method)
                }
                (method as Method).invoke(cacheManager1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The class and method names come from decodeChars. The resolved method is applied to
            // the caller's cipher with the cached bytes, and its result is the key handed to the
            // app.
            val key: ByteArray = try {
                val args = arrayOf<Any?>(decrypted)
                val classSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeChars(classSeed, classChars, className)
                val cipherClass = Class.forName(className[0] as String)
                val methodSeed = -TextUtils.lastIndexOf("", '0')
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodSeed, methodChars, methodName)
                cipherClass.getMethod(methodName[0] as String, ByteArray::class.java).invoke(cipher, *args) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Passes the application and the derived key to AppContextProvider.dispatch. The key
            // bytes are used only for this call.
            AppContextProvider.dispatch(
                arrayOf<Any?>(app, key), 2116593866, -2116593858, System.identityHashCode(app)
            )
            // Marks that plaintext bytes exist. afterSuffix requires this flag before it attempts
            // the second store.
            cachedData = true
            plainTextBytes = decrypted as ByteArray?
            val cacheManager2 = (ReflectionCache.loadClass(
                8450 - Color.green(0),
                (53445 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                28 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>).getField("INSTANCE").get(null)
            val element = plainTextBytes
            // Builds the cipher for the first store from the plaintext bytes with the flag true.
            // The same call is repeated in afterSuffix for the other slot.
            myCipher = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = true
                args[0] = element
                var method: Any? = ReflectionCache.methods.get(62296369)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        8450 - KeyEvent.keyCodeFromString(""),
                        (53446 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        TextUtils.indexOf("", "") + 28
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        ByteArray::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(62296369, method)
                }
                (method as Method).invoke(cacheManager2, *args) as Cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Wipes the decrypted key bytes before handing control back.
        val wipeAndDismiss: () -> Unit = {
            val bytes = plainTextBytes
            if (bytes != null) {
                // Zeroes the plaintext in place. This runs only from afterSuffix, after any second
                // cipher has already been built from the bytes.
                bytes.fill(0)
            }
            if (onThankfulDismiss != null) {
                onThankfulDismiss.invoke()
            }
        }
        val promptCopy = SecretText.copyOf(prompt as CharSequence)
        // Runs when the first store's task completes. The second store is attempted only when
        // plaintext exists, the other slot is active, and that slot is ready or pending according
        // to isRetryable(app, !retrying).
        val afterSuffix: () -> Unit = afterSuffix@{
            if (cachedData && plainTextBytes != null && app.isSlotActive(!retrying)) {
                if (isRetryable(app, !retrying)) {
                    val prefs = KeyStorage(context)
                    val slot = app.slotId(!retrying)
                    // Copies the saved key entry from this slot's id to the other slot's id. The
                    // assertion throws if no entry is stored under the current slot's id.
                    val key = prefs.load(app.slotId(retrying).toString())!!
                    prefs.save(slot.toString(), key)
                    val cacheManager1 = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 8450,
                        (53446 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        28 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>).getField("INSTANCE").get(null)
                    val element = plainTextBytes
                    val nextCipher: Cipher = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = true
                        args[0] = element
                        var method: Any? = ReflectionCache.methods.get(62296369)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                8450 - TextUtils.getOffsetBefore("", 0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 53446).toChar(),
                                28 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod(
                                "RemoteActionCompatParcelizer",
                                ByteArray::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(62296369, method)
                        }
                        (method as Method).invoke(cacheManager1, *args) as Cipher
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores into the other slot and passes wipeAndDismiss as its callback. The
                    // bytes are therefore wiped, and the caller's callback runs, only after this
                    // second store finishes.
                    showErrorWithCipher(
                        context,
                        prompt,
                        errorSuffix,
                        !retrying,
                        nextCipher,
                        wipeAndDismiss
                    )
                    // Returns from the lambda only, so wipeAndDismiss is not called twice.
                    return@afterSuffix
                }
            }
            // Reached when no second store is made. It wipes the bytes and notifies the caller
            // directly.
            wipeAndDismiss()
        }
        // This overload picks the slot from isPrimarySlot() rather than from the retrying
        // argument.
        showErrorWithCipher(
            context,
            promptCopy,
            errorSuffix,
            myCipher,
            afterSuffix
        )
    }

    /**
     * Fills in the slot flag from the application's isPrimarySlot() and delegates to the
     * six-argument overload.
     */
    fun showErrorWithCipher(
        context: Context,
        errorCodeType: SecretText,
        errorCode: FragmentManager,
        cipher: Cipher,
        onThankfulDismiss: (() -> Unit)?
    ) {
        val application = context.applicationContext as AppContextProvider
        showErrorWithCipher(
            context,
            errorCodeType,
            errorCode,
            application.isPrimarySlot(),
            cipher,
            onThankfulDismiss
        )
    }

    /**
     * Stores the secret in one slot as a dialog-backed task. A retrying value of true selects the
     * primary store under slot id "1", and false selects the secondary store under "2".
     */
    fun showErrorWithCipher(
        context: Context,
        errorCodeType: SecretText,
        errorCode: FragmentManager,
        retrying: Boolean,
        cipher: Cipher,
        onThankfulDismiss: (() -> Unit)?
    ) {
        val app = context.applicationContext as AppContextProvider
        // Wrapped in a lambda so that GlobalScope.async starts only when TaskRunner invokes the
        // block, not at construction.
        val cipherBlock = {
            GlobalScope.async {
                val store = if (retrying) app.primaryStore() else app.secondaryStore()
                val slot = if (retrying) 1 else 2
                val deferred = VaultLoader.storeKey(store, slot.toString(), errorCodeType, null, cipher, 4)
                // Awaiting makes any failure from storeKey surface in this Deferred before
                // Outcome(true) is produced.
                deferred.await()
                Outcome(true)
            }
        }
        // The task's Boolean result is ignored, and the callback runs whatever the outcome value
        // is.
        val afterSuffix = { _: Boolean ->
            if (onThankfulDismiss != null) {
                onThankfulDismiss.invoke()
            }
        }
        // The task is shown through the given FragmentManager, which hosts the dialog for the
        // length of the store.
        TaskRunner.create(cipherBlock, afterSuffix)
            .show(errorCode)
    }

    /**
     * Deletes the key stored under the secondary slot's id from the secondary store.
     */
    fun readToken(context: Context) {
        val app = context.applicationContext as AppContextProvider
        val prefs = app.secondaryStore()
        val token = app.slotId(false).toString()
        VaultLoader.deleteKey(prefs, token)
    }

    /**
     * Uses the cipher path with an empty password, and the password is never read on that path.
     */
    fun unlock(token: BaseActivity, cipher: Cipher?, onDone: () -> Unit) {
        unlock(token, "", true, cipher, onDone)
    }

    /**
     * Opens the vault in a dialog-backed task, either with a cipher or with a password. On success
     * it calls app.onUnlocked with the result and then onDone.
     */
    fun unlock(token: BaseActivity, password: String, useCipher: Boolean, cipher: Cipher?, onDone: () -> Unit) {
        val context: Context = token
        val app = context.applicationContext as AppContextProvider
        // Called before the task is built or shown, so the application is prepared before any open
        // attempt starts.
        app.prepareUnlock()
        val openTask = {
            if (useCipher) {
                val vault = app.store()
                val name = app.storeName()
                var keyCipher = cipher
                // When no cipher is supplied, one is obtained from the store's key file through a
                // cached reflective read. The result may be null and is still passed to
                // openWithCipher.
                if (keyCipher == null) {
                    val keyFile = app.store().keyFile()
                    val fileContext: Context = token
                    val fileName = app.storeName()
                    keyCipher = try {
                        val args = arrayOfNulls<Any>(7)
                        args[6] = null
                        args[5] = 8
                        args[4] = false
                        args[3] = false
                        args[2] = fileName
                        args[1] = fileContext
                        args[0] = keyFile
                        var method: Any? = ReflectionCache.methods.get(22079231)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                4142 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                KeyEvent.keyCodeFromString("").toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50
                            ) as Class<*>).getMethod(
                                "read",
                                KeyFile::class.java,
                                Context::class.java,
                                String::class.java,
                                Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(22079231, method)
                        }
                        (method as Method).invoke(null, *args) as Cipher?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Opens the vault with the resolved cipher and no password.
                VaultLoader.openWithCipher(vault, name, null, keyCipher, 2)
            } else {
                // The password is wrapped as SecretText and passed to a reflective open call that
                // returns a Deferred. That Deferred is the task's result.
                val vault = app.store()
                val name = app.storeName()
                val text: String? = password
                val secret = if (text != null) SecretText.valueOf(text) else SecretText.EMPTY
                try {
                    val args = arrayOfNulls<Any>(6)
                    args[5] = null
                    args[4] = 4
                    args[3] = null
                    args[2] = secret
                    args[1] = name
                    args[0] = vault
                    var method: Any? = ReflectionCache.methods.get(650482188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            4375 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            31 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Vault::class.java,
                            String::class.java,
                            SecretText::class.java,
                            CoroutineScope::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(650482188, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Deferred<Outcome<LoadResult<*>>>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Hands the load result to the application first and only then signals the caller through
        // onDone.
        val onResult = { result: LoadResult<*> ->
            app.onUnlocked(result)
            onDone.invoke()
        }
        // The dialog is attached to the activity's supportFragmentManager, so the token must be a
        // live activity with a fragment manager.
        val dialog = TaskRunner.create(openTask, onResult)
        val supportFragmentManager: FragmentManager = token.supportFragmentManager
        dialog.show(supportFragmentManager)
    }

    /**
     * A true flag checks the primary slot and false checks the secondary one. Either returns true
     * when the slot is ready, and otherwise when it is pending.
     */
    fun isRetryable(app: AppContextProvider, nbioAvailable: Boolean): Boolean {
        if (nbioAvailable) {
            if (app.isPrimaryReady()) {
                return true
            }
            return app.isPrimaryPending()
        } else {
            if (app.isSecondaryReady()) {
                return true
            }
            return app.isSecondaryPending()
        }
    }

    /**
     * Assigns the fixed key used by decodeChars. Calling it again resets decodeKey to the same
     * value.
     */
    internal fun initDecodeKey() {
        decodeKey = -4007227655102012207L
    }

    // Builds a string from the encoded byte table.
    private fun decodeBytes(base: Byte, count: Int, start: Int): String {
        // Builds count * 4 + 1 bytes. The first byte is 97 - 3 * base, and each following byte
        // adds the next table entry to the previous value, starting at index start * 3 + 4.
        val source = encodedBytes
        // The loop stops when pos reaches this index, so count 1 yields 5 bytes.
        val last = count * 4
        var index = start * 3 + 4
        var value = 97 - base * 3
        val out = ByteArray(last + 1)
        var pos: Int
        if (source == null) {
            value = index + value
            index++
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            // Byte arithmetic wraps, so only the low 8 bits of the running value are kept.
            out[pos] = value.toByte()
            if (pos == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one character in the range 0 to 255.
                @Suppress("DEPRECATION")
                return java.lang.String(out, 0).toString()
            }
            pos++
            value += source!![index]
            index++
        }
    }
}
