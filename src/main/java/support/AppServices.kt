package support

import android.content.Context
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred
import o.Outcome

/**
 * The session's services that push handling reaches behind a hidden call (o.AppData.dispatchCall):
 * the biometric login of a session type and the keys it unlocks. Nothing in this build implements
 * them; the container would hold them.
 */
interface AppServices {
    fun cryptoStore(): CryptoStore

    /** Logs in with the session type [type] and the cipher the biometric prompt unlocked. */
    fun authenticate(type: String, cipher: Cipher): Deferred<Outcome<Unit>>

    interface CryptoStore {
        fun getCipher(context: Context, keyAlias: String, recreate: Boolean, useStrongBox: Boolean): Cipher
    }
}

/** Shows a session's error over the activity it is attached to. */
interface SessionErrorDialog {
    fun attach(activity: app.BaseActivity): SessionErrorDialog

    fun show(message: String?)
}

/** The security switches: whether keys go to the StrongBox, and the checks picked by hidden numbers. */
object SecurityConfig {
    @JvmField
    var useStrongBox: Boolean = false

    @JvmStatic
    fun dispatchCall(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

/** Whether the app writes its debug log. */
object LogConfig {
    @JvmField
    var isEnabled: Boolean = false
}

/** The debug log the push handling writes to. */
object LogSink {
    @JvmField
    val instance = this

    @JvmStatic
    fun log(sink: LogSink, context: android.content.Context, message: String) {
        if (LogConfig.isEnabled) android.util.Log.d(context.packageName, message)
    }
}
