package support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.AEScreenFragment
import app.ImageModel
import app.NavigationLayoutBindingImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import o.CollapsingHeaderBindingImpl
import o.FragmentAdaptiveScreenModalPullUpBinding
import o.GeneratorBinding
import o.MainContentBinding
import o.NavigationParams
import o.Platform
import o.Screen
import o.ScreenModalBinding
import o.ScreenPanelBindingImpl

/** One screen of a server flow as the registry makes it: its type names the kind of screen ("AEScreenModal" …). */
interface ScreenSpec : Screen {
    val screenType: String

    /** o's name of [screenType] (o.ScreenActionRegistry). */
    fun actionType(): String = screenType
}

/** Who opens a flow's next screen: the platform's navigator. */
typealias ScreenNavigator = Platform.Navigator

/** A flow's screen as the registry hands it to the screen stack (o.BaseSessionActivity). */
typealias ScreenController<MODEL, VIEW_MODEL> = BaseScreenFragment<MODEL, VIEW_MODEL>

/** A server screen of one type: its definition (the element tree the bank's server sends), shown by [ServerScreenFragment]. */
open class ScreenRequest(override val screenType: String, val definition: AEModel) : ScreenSpec, ScreenModel, Parcelable {
    override val name: String get() = screenId
    override val screenId: String get() = (definition as? GroupVerticalItem)?.id ?: screenType
    override val info: ImageModel? get() = null

    override fun prepare() {}

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenType)
        parcel.writeParcelable(definition, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenRequest> {
            override fun createFromParcel(parcel: Parcel): ScreenRequest {
                val type = parcel.readString()!!
                val definition: AEModel = parcel.readParcelable(ScreenRequest::class.java.classLoader)!!
                return when (type) {
                    "AEScreenModal" -> ModalScreenRequest(definition)
                    "AEScreenModalPullUp" -> ModalPullUpScreenRequest(definition)
                    "AEScreenPanel" -> PanelScreenRequest(definition)
                    "AEScreenSwipeableHeaders" -> SwipeableHeadersScreenRequest(definition)
                    "AEScreenGenerateCode" -> GenerateCodeScreenRequest(definition)
                    "AEScreenBottomNavigation" -> BottomNavigationScreenRequest(definition)
                    "AEScreenParallax" -> ParallaxScreenRequest(definition)
                    "AEScreenInstantPayment" -> o.LastNameRequest(definition)
                    "AEScreenScanCode" -> o.LicenseExpiryRequest(definition)
                    "AEScreenReviewID" -> o.FullDocumentRequest(definition)
                    "AEScreenScanID" -> o.AustraliaDlBackResult(definition)
                    else -> ScreenRequest(type, definition)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ScreenRequest>(size)
        }
    }
}

class ModalScreenRequest(definition: AEModel) : ScreenRequest("AEScreenModal", definition)
class ModalPullUpScreenRequest(definition: AEModel) : ScreenRequest("AEScreenModalPullUp", definition)
class PanelScreenRequest(definition: AEModel) : ScreenRequest("AEScreenPanel", definition)
class SwipeableHeadersScreenRequest(definition: AEModel) : ScreenRequest("AEScreenSwipeableHeaders", definition)
class GenerateCodeScreenRequest(definition: AEModel) : ScreenRequest("AEScreenGenerateCode", definition)
class BottomNavigationScreenRequest(definition: AEModel) : ScreenRequest("AEScreenBottomNavigation", definition)
class ParallaxScreenRequest(definition: AEModel) : ScreenRequest("AEScreenParallax", definition)

/**
 * A server screen: the layout of its type through that layout's binding, and its definition's elements
 * (app.AEScreenFragment) in the binding's content container.
 */
open class ServerScreenFragment : BaseScreenFragment<ScreenRequest, ServerScreenFragment.Items>() {

    class Items : ScreenViewModel<ScreenRequest> {
        override var handler: ResultHandler? = null
        override val eventBus = EventBus()
        override fun items(): List<ViewItem> = emptyList()
    }

    override val viewModel = Items()
    override val model: ScreenRequest get() = requireArguments().getParcelable(REQUEST)!!
    override val state = ScreenState()

    lateinit var binding: ViewDataBinding
    private lateinit var content: ViewGroup

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        when (model.screenType) {
            "AEScreenModal" -> ScreenModalBinding(null, inflater.inflate(R.layout.fragment_adaptive_screen_modal, container, false))
                .also { it.setActivityHost(this); binding = it; content = it.container }
            "AEScreenModalPullUp" -> FragmentAdaptiveScreenModalPullUpBinding(null, inflater.inflate(R.layout.fragment_adaptive_screen_modal_pull_up, container, false))
                .also { binding = it; content = it.contentContainer }
            "AEScreenPanel" -> ScreenPanelBindingImpl(null, inflater.inflate(R.layout.fragment_adaptive_screen_panel, container, false))
                .also { binding = it; content = it.scrollContainer }
            "AEScreenSwipeableHeaders" -> MainContentBinding(null, inflater.inflate(R.layout.fragment_adaptive_screen_swipeable_headers, container, false))
                .also { it.setActivity(this); binding = it; content = it.content }
            "AEScreenGenerateCode" -> GeneratorBinding(null, inflater.inflate(R.layout.fragment_adaptive_screen_generate_code, container, false))
                .also { binding = it; content = it.container }
            "AEScreenBottomNavigation" -> NavigationLayoutBindingImpl(null, inflater.inflate(R.layout.fragment_adaptive_screen_bottom_navigation, container, false))
                .also { binding = it; content = (it as app.NavigationLayoutBinding).navigationContainer }
            else -> CollapsingHeaderBindingImpl(null, inflater.inflate(R.layout.fragment_adaptive_screen_parallax, container, false))
                .also { binding = it; content = it.pinnedHeader }
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun initContent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(content.id, AEScreenFragment.newInstance(model.definition)).commit()
        }
    }

    companion object {
        private const val REQUEST = "request"

        fun <T : ServerScreenFragment> create(fragment: T, request: ScreenRequest): T =
            fragment.apply { arguments = bundleOf(REQUEST to request) }
    }
}

object ModalScreenFactory {
    fun createFragment(request: ModalScreenRequest, navigator: ScreenNavigator, context: Context): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

object ModalPullUpScreenFactory {
    fun createFragment(request: ModalPullUpScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

object PanelScreenFactory {
    fun createFragment(request: PanelScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

/** The swipeable-headers screen (o.BarcodeScanActivity): the definition's elements are its pages. */
object SwipeableHeadersScreenFactory {
    fun createFragment(request: SwipeableHeadersScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
        o.BarcodeScanActivity.newInstance(o.PickerScreenSpec.of(request), o.ScreenSession())
}

object GenerateCodeScreenFactory {
    fun createFragment(request: GenerateCodeScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

/** The bottom navigation (app.TabNavigationFragment): its tabs are the screen's ActionNavigateTab actions. */
object BottomNavigationScreenFactory {
    fun createFragment(request: BottomNavigationScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
        app.TabNavigationFragment.newInstance(app.TabsScreenModel.of(request, request.definition), app.ScreenArguments(null, 0))
}

/** The parallax screen (layout fragment_adaptive_screen_parallax). */
class CollapsingHeaderFragment : ServerScreenFragment() {
    companion object {
        fun createFragment(request: ParallaxScreenRequest, navigator: ScreenNavigator): ScreenController<*, *> =
            create(CollapsingHeaderFragment(), request)
    }
}

/**
 * The platform the server's screens run on (bound in Koin): its navigator makes a flow's screen through
 * o.ScreenActionRegistry (then [DefaultScreenRegistry]); its resource ids are the app's view ids by name, its permissions Android's.
 */
class ScreenPlatform(private val context: Context) : Platform, Platform.Navigator, DevelopmentPlatform {
    override fun navigator(): Platform.Navigator = this

    override fun navigate(screen: Screen, params: NavigationParams, activity: FragmentActivity): BaseScreenFragment<*, *> =
        o.ScreenActionRegistry.handlerFor(screen as ScreenSpec, this, activity)

    override val state = object : DevelopmentPlatform.Resources {
        override fun resIdFor(key: String) = context.resources.getIdentifier(key, "id", context.packageName)
    }

    override val permissions = object : DevelopmentPlatform.Permissions {
        override fun isGranted(key: String) = ContextCompat.checkSelfPermission(context, key) == PackageManager.PERMISSION_GRANTED
    }
}
