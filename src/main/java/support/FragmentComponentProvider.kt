package support

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Makes the fingerprint setup screens.
 */
object FragmentComponentProvider {
    fun get(context: Context): FragmentComponentProvider = this

    fun fragmentFactory(): FragmentComponentProvider = this

    fun newFragment(): Fragment = FingerprintSetupFragment()
}
