package o

import androidx.databinding.ViewDataBinding
import support.BindingFragment

/** A settings screen on its layout's binding, with the analytics names it is tracked under. */
abstract class SettingsBaseFragment<B : ViewDataBinding> : BindingFragment<B>() {
    abstract val sessionToken: String
    abstract val playbackState: String

    val binding: B get() = requireBinding()
}
