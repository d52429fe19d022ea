package support

import android.app.Activity
import android.app.AlertDialog
import rpc.RpcErrors.RpcException

/** The errors of a session's requests: the server ended the session (its 401), or another error shown over the screen. */
object SessionFiles {
    @JvmField
    val instance = this

    /** The request of one input of a session's form (support.SessionFilesProvider). */
    @JvmStatic
    fun create(inputContext: String?, file: String?, description: String, input: SessionInput): SessionFileRequest =
        SessionFileRequest(inputContext, file, description, input)

    @JvmStatic
    fun isCancelled(exception: Exception): Boolean = (exception as? RpcException)?.code == 401

    @JvmStatic
    fun handleError(files: SessionFiles, activity: Activity, exception: Exception) {
        AlertDialog.Builder(activity).setMessage(exception.message).setPositiveButton(android.R.string.ok, null).show()
    }
}
