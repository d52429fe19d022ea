package app

import androidx.fragment.app.Fragment
import o.findParent

/** Finds the listener of a screen: the fragment itself, its parent, its target or its activity (o.findParent). */
object ListenerLookup {
    fun <T> find(fragment: Fragment, tag: String?, type: Class<T>): T? = fragment.findParent(tag, type)
}
