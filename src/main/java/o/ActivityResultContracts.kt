/*
 * Contracts that turn an input into a launch Intent and turn a result code plus the returned
 * Intent back into a typed value. StartActivityForResult passes the caller's Intent through and
 * wraps the reply. The two permission contracts share one request Intent built by
 * createRequestIntent, and they can return a synchronous result when permissions are already
 * granted. Both permission parsers read the same permission and grant-result extras.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class ActivityResultContracts {
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        companion object {
        }

        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }
    }

    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(context: Context, input: Array<String>): Intent {
            return createRequestIntent(input)
        }

        /**
         * Returns an empty map for no input, null as soon as any permission is not granted, and
         * otherwise a map of every input permission to true.
         */
        override fun getSynchronousResult(context: Context, input: Array<String>): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
            if (input.isEmpty()) {
                return ActivityResultContract.SynchronousResult<Map<String, Boolean>>(emptyMap<String, Boolean>())
            }
            // Only answer synchronously when every permission is already granted.
            for (permission: String in input) {
                val checkResult: Int = ContextCompat.checkSelfPermission(context, permission)
                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
            }
            // Sizes the map so it need not grow at the default 0.75 load factor, never below 16: 3
            // permissions give 5, which is raised to 16, and 30 give 41.
            val capacity: Int = (input.size / 0.75f + 1.0f).toInt().coerceAtLeast(16)
            val destination: MutableMap<String, Boolean> = LinkedHashMap<String, Boolean>(capacity)
            for (permission: String in input) {
                destination.put(permission, true)
            }
            return ActivityResultContract.SynchronousResult(destination)
        }

        /**
         * Any non-OK result, a missing Intent or a missing extra yields an empty map rather than a
         * partial one.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK) {
                return emptyMap<String, Boolean>()
            }
            if (intent == null) {
                return emptyMap<String, Boolean>()
            }
            val permissions: Array<String?>? =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults: IntArray? = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults == null || permissions == null) {
                return emptyMap<String, Boolean>()
            }
            val size: Int = grantResults.size
            val result: MutableList<Boolean> = ArrayList<Boolean>(size)
            for (i in 0..<size) {
                result.add(grantResults[i] == PackageManager.PERMISSION_GRANTED)
            }
            // Pairs names with grant flags in order, and zip stops at the shorter list. A repeated
            // name keeps its last flag. For example, [A, B] with [granted, denied] gives A=true,
            // B=false.
            return permissions.filterNotNull().zip(result).toMap()
        }

        companion object {
            fun createRequestIntent(permissions: Array<String>): Intent {
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
            }
        }
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            return RequestMultiplePermissions
                .createRequestIntent(arrayOf(input))
        }

        /**
         * Answers true without launching when the single permission is already granted; otherwise
         * returns null.
         */
        override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Boolean>? {
            val granted: Int = ContextCompat.checkSelfPermission(context, input)
            if (granted == PackageManager.PERMISSION_GRANTED) {
                return ActivityResultContract.SynchronousResult<Boolean>(true)
            }
            return null
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return false
            }
            val grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // True if any grant result is granted; an empty or missing array gives false.
            return grantResults != null && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        }
    }
}
