package rpc

import android.util.Log

/** Told of each call of the client: its start, and its end with the error that ended it, if any. */
interface RequestLogger {
    fun logStart(client: Any, method: String)

    fun logEnd(client: Any, method: String, error: Exception?)

    /** Writes the calls to the log. */
    object Logcat : RequestLogger {
        override fun logStart(client: Any, method: String) {
            Log.d("rpc", "$method ...")
        }

        override fun logEnd(client: Any, method: String, error: Exception?) {
            Log.d("rpc", "$method: " + (error ?: "ok"))
        }
    }
}
