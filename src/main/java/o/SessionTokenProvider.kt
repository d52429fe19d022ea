/*
 * Returns the host fragment as the view model's store owner.
 */
package o

import androidx.fragment.app.Fragment

class SessionTokenProvider(private val host: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = host
}
