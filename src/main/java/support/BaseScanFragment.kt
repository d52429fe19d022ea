package support

import androidx.fragment.app.Fragment

/** Finds where a scan screen hands its result. */
object BaseScanFragment {
    /**
     * The fragment tagged [tag] when there is one, else the first of the screen's parent fragments, then its activity,
     * that is a [type].
     */
    fun <T> findCallback(fragment: Fragment, tag: String?, type: Class<T>): T? {
        val tagged = tag?.let { fragment.parentFragmentManager.findFragmentByTag(it) }
        if (tagged != null) return if (type.isInstance(tagged)) type.cast(tagged) else null
        var parent = fragment.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return fragment.activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }
}
