package support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.ImageViewCompat
import hr.telleza.android.jimba.mUCI.sk.R
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent

// The types of support.PoiDetailsView, the map's details panel of one point.

/** Koin's platform helpers (default lazy mode, global context). */
typealias InjectionPlatform = org.koin.mp.KoinPlatformTools

/** The Koin container a component takes its collaborators from. */
typealias InjectionContainer = Koin

/** A component with its own Koin scope. */
typealias ScopedComponent = org.koin.core.component.KoinScopeComponent

/** The app's Application, as support's views name it. */
typealias MainApplication = o.MainApplication

/** The container's scopes, as its components reach them. */
class ScopeRegistryView(private val koin: Koin) {
    /** The scope of the app's single definitions. */
    @OptIn(KoinInternalApi::class)
    val rootScope: Scope get() = koin.scopeRegistry.rootScope
}

val InjectionContainer.registry get() = ScopeRegistryView(this)

/** A class that takes its collaborators from the Koin container [formatInfoPath]. */
interface InjectionComponent : KoinComponent {
    val formatInfoPath: InjectionContainer
    override fun getKoin(): Koin = formatInfoPath
}

/** The content of a sliding map panel: its header ([binderPath]) and its details ([detailsPath]). */
abstract class PanelContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    abstract val binderPath: View
    abstract val detailsPath: View
    open val formatDetailsPath: View? get() = null
}

/** The point a details panel shows: its type (1 ATM/branch, 2 business …) and tags ("dnt", "business"). */
data class PoiSummary(val id: String, val name: String, val type: Int, val tags: List<String>)

/** One opening-hours row of a point. */
data class PoiOpening(val label: String?, val value: String?)

/** A point's contact block: its phone label, the heading of its opening hours and their rows. */
data class PoiContactInfo(val label: String?, val heading: String?, val openings: List<PoiOpening>)

/** A contact action of a point: "web", "tel", "meeting" or "email", with its target. */
data class PoiAction(val type: String, val title: String?, val subtitle: String?, val target: String?)

/** The details of a point that the panel shows once loaded. */
data class PoiDetails(val info: PoiContactInfo?, val actions: List<PoiAction>?)

/** A point's name as a title: trimmed, blanks collapsed. */
object NameFormatter {
    fun format(name: String): String = name.trim().replace(Regex("\\s+"), " ")
}

/** Starting activities from a context. */
typealias ActivityStarter = o.ContextActions

/** The call confirmation's dialog. */
object ConfirmDialog {
    class Builder(context: Context) : androidx.appcompat.app.AlertDialog.Builder(context)
}

object ViewUtils {
    /** Tints the image with the colour [color] names ("#RRGGBB"); a malformed one leaves it untinted. */
    @JvmStatic
    fun applyTint(view: ImageView, color: String) {
        val tint = ColorParser.parseColor(color, Color.TRANSPARENT)
        ImageViewCompat.setImageTintList(view, if (tint == Color.TRANSPARENT) null else ColorStateList.valueOf(tint))
    }
}

/** Makes a row reachable by focus (keyboard, accessibility), so its focus listener runs. */
object FocusEffects {
    @JvmStatic
    fun attach(view: View) {
        view.isFocusable = true
    }
}

/** The details panel's layout (view_poi_details), inflated into the panel. */
class SloveniaBinding private constructor(val root: View) {
    val function: View = root.findViewById(R.id.function)
    val detailsView: View = root.findViewById(R.id.detailsView)
    val title: TextView = root.findViewById(R.id.title)
    val subtitle: TextView = root.findViewById(R.id.subtitle)
    val flipper: ViewFlipper = root.findViewById(R.id.flipper)
    val phoneLabel: TextView = root.findViewById(R.id.phoneLabel)
    val phoneContainer: ViewGroup = root.findViewById(R.id.phoneContainer)
    val detailsContainer: ViewGroup = root.findViewById(R.id.detailsContainer)
    val heading: TextView = root.findViewById(R.id.heading)
    val divider: View = root.findViewById(R.id.divider)
    val spaceA: View = root.findViewById(R.id.spaceA)
    val spaceB: View = root.findViewById(R.id.spaceB)
    val spaceC: View = root.findViewById(R.id.spaceC)
    val spaceD: View = root.findViewById(R.id.spaceD)

    var summary: PoiSummary? = null
        private set

    fun bind(summary: PoiSummary) {
        this.summary = summary
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): SloveniaBinding =
            SloveniaBinding(inflater.inflate(R.layout.view_poi_details, parent, true))
    }
}

/** An opening-hours row (item_poi_opening), added to its container. */
class ParticipantView private constructor(root: View) {
    val label: TextView = root.findViewById(R.id.label)
    val value: TextView = root.findViewById(R.id.value)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ParticipantView {
            val row = inflater.inflate(R.layout.item_poi_opening, parent, false)
            parent.addView(row)
            return ParticipantView(row)
        }
    }
}

/** A contact action row (item_poi_action), added to its container. */
class ActionRow private constructor(val container: View) {
    val icon: ImageView = container.findViewById(R.id.icon)
    val title: TextView = container.findViewById(R.id.title)
    val subtitle: TextView = container.findViewById(R.id.subtitle)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ActionRow {
            val row = inflater.inflate(R.layout.item_poi_action, parent, false)
            parent.addView(row)
            return ActionRow(row)
        }
    }
}

/** The account the app's video meetings run under, kept in its preferences (none until one is stored). */
fun o.MainApplication.meetingAccount(): String? = sharedPrefs().getString(MEETING_ACCOUNT, null)

private const val MEETING_ACCOUNT = "meeting_account"
