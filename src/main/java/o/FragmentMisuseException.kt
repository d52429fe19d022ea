/*
 * Base runtime exception carrying a message and the Fragment it concerns, via getFragment.
 */
package o

import androidx.fragment.app.Fragment

public abstract class FragmentMisuseException(
    private val token: Fragment,
    violation: String?
) : RuntimeException(violation) {

    public fun getFragment(): Fragment {
        return token
    }
}
