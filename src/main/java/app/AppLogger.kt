package app

import android.content.Context
import android.util.Log

/**
 * The app's log: messages and caught exceptions go to the Android log under "App" or the given tag.
 */
object AppLogger {
    private const val TAG = "App"

    val instance: AppLogger get() = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    fun debug(context: Context?, tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    fun error(context: Context?, tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }
}
