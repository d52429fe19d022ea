package app

import androidx.fragment.app.Fragment

abstract class FragmentMisuseError(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
