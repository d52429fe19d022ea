package common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Whether a collapsible group is expanded; its bindings and header listeners observe each change.
 */
class ExpandedState(expanded: Boolean) : BaseObservable() {
    @get:Bindable
    var expanded: Boolean = expanded
        set(value) {
            field = value
            notifyChange()
        }
}
