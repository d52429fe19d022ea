package app

import androidx.lifecycle.LiveData
import o.ObservableFlag

/**
 * The view model of the search-and-pick dialog as its layout binds it (dialog_action_contacts_selector,
 * app.SearchBinding): its texts, whether confirm is enabled, the list to pick from, what a confirmed pick is
 * handed to, and how the dialog closes (cancel and confirm post closeEvent, then finish).
 */
abstract class SearchDialogModel(@JvmField val listModel: LiveData<SearchListModel>) {
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var confirmText: String? = null
    @JvmField val confirmEnabled = ObservableFlag()
    @JvmField var onItemSelected: ((SearchItemValue) -> Unit)? = null
    @JvmField val closeEvent = Any()

    abstract fun postEvent(event: Any)

    abstract fun finish()
}
