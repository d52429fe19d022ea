package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ImageModel

/** The list screen common.SearchListBinding shows: its content, if any. */
class ListScreen(@JvmField val content: ListScreenContent?)

/**
 * What the list screen shows: its title, its action button's text, its icon, and a header and footer
 * section, each shown only when present.
 */
class ListScreenContent(
    @JvmField val title: String?,
    @JvmField val actionText: String?,
    @JvmField val icon: ImageModel?,
    @JvmField val headerSection: ContentSection?,
    @JvmField val footerSection: ContentSection?
)

/** A header or footer section of the list screen (used only as a type). */
interface ContentSection

/** The list screen's view model: a tap on the action button sets [actionClicked]. */
open class ListViewModel : ViewModel() {
    @JvmField
    val actionClicked = MutableLiveData<Boolean>()
}
