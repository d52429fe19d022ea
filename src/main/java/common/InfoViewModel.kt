package common

import androidx.fragment.app.Fragment

/**
 * The info screen that fragment_info binds (InfoBinding.viewModel). Its two actions go to the first
 * [Listener] found from it: itself, its parent, its target or its activity (app.ListenerLookup).
 */
open class InfoViewModel : Fragment() {
    interface Listener {
        fun onFirstActionClick()

        fun onSecondActionClick()
    }
}
