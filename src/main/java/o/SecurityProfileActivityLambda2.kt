/*
 * Shows a message fragment in the container. It uses the localized security-profile title, the
 * received message, the literal "OK" and null as its fourth argument.
 */
package o

import app.FragmentNavigation
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda2(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (String) -> Unit {

    fun handle(message: String) {
        val string = activity.getString(R.string.security_profile_message_title)
        FragmentNavigation.showFragment(
            activity,
            R.id.container,
            MessageFragment.newInstance(string, message, "OK", null),
            true,
            null
        )
    }

    override fun invoke(message: String) {
        handle(message)
    }
}
