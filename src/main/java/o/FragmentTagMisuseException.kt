/*
 * Misuse exception whose message names the fragment and its container; a null container appears as
 * "null".
 */
package o

import androidx.fragment.app.Fragment

import android.view.ViewGroup

public class FragmentTagMisuseException(
    token: Fragment,
    private val container: ViewGroup?,
) : FragmentMisuseException(
    token = token,
    violation = "Attempting to use <fragment> tag to add fragment $token to container $container"
)
