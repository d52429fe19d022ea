package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: the content view comes from [createContentView].
 */
abstract class BaseFragment : Fragment() {
    /** The model and key of the screen, set when it is made (app.ScanFragment.newInstance). */
    var screenState: Any? = null
    var screenKey: Any? = null

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)
}
