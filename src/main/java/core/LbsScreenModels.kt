package core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/*
 * The map screen's layout (activity_lbs, core.LbsScreenBindingImpl) as its binding names it. No screen of the app
 * shows that layout (app.LbsActivity is a plain screen), so these are the binding's contracts and its views' plainest
 * form; the details panel is support.PoiDetailsView (app.PoiSearchView, the search panel, is built on view_lbs_search
 * but not shown here).
 */

/** A panel of the map screen that slides over the map (the search and the details panels sit in one each). */
open class SlidingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The map screen's details panel: the details of one point (support.PoiDetailsView). */
typealias LbsDetailsView = support.PoiDetailsView

/** The map screen's search panel. */
open class LbsSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/** What a tap on the screen's account action view runs. */
interface AccountViewModel {
    fun onActionClick()
}

/**
 * What the screen's reference action view reads: the progress it shows ([visible]), the items once loaded, the
 * selected account and the per-type configuration that names the details to open for its type; where the screen
 * is sent ([navigationEvent]), and the session that must be ready before the items can be asked for.
 */
interface ReferenceViewModel {
    val visible: LiveData<Boolean>
    val items: LiveData<*>
    val selectedAccount: TypedAccount?
    val typeConfigSource: TypeConfigSource
    val navigationEvent: MutableLiveData<NavigationEvent>
    val session: ReadySession
}

interface TypedAccount {
    val type: String?
}

fun interface TypeConfigSource {
    fun load(): TypeConfig?
}

class TypeConfig(@JvmField val entries: List<TypeConfigEntry>?)

/** The details opened for accounts of [type]. */
class TypeConfigEntry(@JvmField val type: String?, @JvmField val details: String?)

fun interface ReadySession {
    fun ensureReady()
}

/** Where the map screen is sent: the details of a type, or a dialog. */
sealed class NavigationEvent {
    class ShowTypeDetails(@JvmField val details: String?) : NavigationEvent()
    class ShowDialog(@JvmField val dialog: DialogData) : NavigationEvent()
}

/** A dialog by its string ids; [positiveAction] is what its positive button answers. */
class DialogData(
    @JvmField val titleRes: Int,
    @JvmField val messageRes: Int,
    @JvmField val positiveRes: Int,
    @JvmField val positiveAction: ReferenceAction?,
    @JvmField val negativeRes: Int,
)

/** The positive answer of the reference dialog, for [viewModel]. */
class ReferenceAction(@JvmField val viewModel: ReferenceViewModel)
