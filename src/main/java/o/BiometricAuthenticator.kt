/*
 * Declares biometric authentication around a Cipher. isAvailable and getStatusText describe the
 * current state. Two authenticate overloads, one for a fragment and one for an activity, take the
 * Cipher in and answer through either onError, with a numeric code and a message, or onSuccess,
 * with a Cipher.
 */
package o

import app.BaseActivity
import app.BaseFragment
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.concurrent.Executor
import javax.crypto.Cipher

interface BiometricAuthenticator {
    val isAvailable : Boolean
    fun getStatusText(forEnroll: Boolean): String

    /** The alias of the key of a banking (true) or token session. */
    fun format(isBanking: Boolean): String

    /**
     * The prompt texts default to the pick, subtitle and description string resources, read from
     * the given fragment or activity.
     */
    fun authenticate(
        fragment: BaseFragment,
        executor: Executor,
        cryptoObject: Cipher,
        forEnroll: Boolean,
        onError: (result: Int, error: CharSequence) -> Unit,
        onSuccess: (cryptoObject: Cipher) -> Unit,
        title: String = fragment.getString(R.string.pick),
        subtitle: String = fragment.getString(R.string.subtitle),
        description: String = fragment.getString(R.string.description),
    )

    fun authenticate(
        activity: BaseActivity,
        executor: Executor,
        cryptoObject: Cipher,
        forEnroll: Boolean,
        onError: (result: Int, errString: CharSequence) -> Unit,
        onSuccess: (cryptoObject: Cipher) -> Unit,
        title: String = activity.getString(R.string.pick),
        subtitle: String = activity.getString(R.string.subtitle),
        description: String = activity.getString(R.string.description),
    )

    companion object
}
