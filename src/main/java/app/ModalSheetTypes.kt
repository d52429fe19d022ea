package app

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.math.abs
import kotlin.reflect.KClass

/*
 * The gaps of app.ModalBottomSheetFragment, the bottom sheet of a modal (on Material's BottomSheetDialogFragment):
 * its base, its components and their factories (taken from Koin), its data, view model and callback, and the
 * Koin and view helpers it calls under these names.
 */

typealias ModalAction = model.ModalAction
/** A component's model: the element models the adaptive screens parcel (support.ElementModel). */
typealias ComponentModel = support.ElementModel
typealias BottomSheetDialogBase = com.google.android.material.bottomsheet.BottomSheetDialog
typealias InjectionParameters = ParametersHolder
typealias AccessibilityHelper = shared.AccessibilityHelper

/** A part of a modal: its model, its view, and its start once shown. */
interface ModalComponent {
    fun model(): Any?
    fun attach()
    fun rootView(): View
}

/** Makes a modal's component of a model in a container. */
interface ModalComponentFactory {
    fun createComponent(fragment: BaseModalFragment, model: ComponentModel, container: ViewGroup): ModalComponent
}

/** Gives the factory of a modal's components (from Koin). */
interface ModalComponentRegistry {
    fun factory(): ModalComponentFactory
}

/** Makes a modal's footer of a model in the sheet's parent (from Koin). */
interface FooterComponentFactory {
    fun createFooter(fragment: BaseModalFragment, model: ComponentModel, parent: ViewGroup): ModalComponent
}

/** Hears the actions of a modal. */
interface ModalCallback {
    fun onAction(action: ModalAction)
}

/** A bottom sheet's data: its content, a second content and a footer, the actions on dismiss and on expand, whether it opens expanded. */
class BottomSheetModalData(
    val mainContent: ComponentModel?,
    val secondaryContent: ComponentModel?,
    val footerContent: ComponentModel?,
    val onDismissAction: ModalAction?,
    val onExpandAction: ModalAction?,
    val startExpanded: Boolean
)

/** An action sent once: the first reader marks it handled. */
class ModalEvent<out T>(val content: T) {
    var hasBeenHandled = false
}

/** The actions a modal's components send. */
class ModalActions {
    val events = MutableLiveData<ModalEvent<ModalAction>>()
}

/** A modal's view model (made by Koin with the modal's data): the models of its content and footer, and its actions. */
class ModalViewModel(val data: Any?) : ViewModel() {
    var contentModel: Any? = null
    var footerModel: Any? = null
    val actions = ModalActions()
}

/**
 * The base of a modal bottom sheet: its data and callback, its components (the one made besides the content, [extraComponent],
 * is started when the dialog's setup ends), and its content view.
 */
abstract class BaseModalFragment : BottomSheetDialogFragment() {
    abstract val viewModel: ModalViewModel
    var modalData: Any? = null
    var modalCallback: ModalCallback? = null
    var extraComponent: ModalComponent? = null

    val componentRegistry: ModalComponentRegistry by lazy {
        ScopeResolver.scopeOf(this).get(ModalComponentRegistry::class, null, null) as ModalComponentRegistry
    }

    open fun components(): List<ModalComponent> = listOfNotNull(extraComponent)

    /** An action of the modal goes to its callback. */
    fun handleAction(action: ModalAction) {
        modalCallback?.onAction(action)
    }

    fun finishDialogSetup() {
        extraComponent?.attach()
    }

    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? =
        createContentView(inflater, container)
}

/** The Koin scope a fragment takes its definitions from (the root scope). */
object ScopeResolver {
    @OptIn(KoinInternalApi::class)
    fun scopeOf(fragment: Fragment): Scope = GlobalContext.get().scopeRegistry.rootScope
}

/** Koin's view-model factory for [clazz], with [parameters], in [scope]. */
object ModelFactories {
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> factoryFor(
        owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, scope: Scope
    ): ViewModelProvider.Factory = scope.pickFactory(ViewModelParameter(clazz, qualifier, null, parameters, owner, null))
}

/** A view model of [clazz] from the store and factory given, made on first read. */
object ModelLazies {
    fun <T : ViewModel> lazyModel(
        fragment: Fragment, clazz: KClass<T>, store: () -> ViewModelStore, factory: () -> ViewModelProvider.Factory
    ): Lazy<T> = lazy { ViewModelProvider(store(), factory()).get(clazz.java) }
}

/** Data binding's inflate, as the modal calls it. */
object BindingUtil {
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}

/** A click listener that ignores a click within [interval] ms of the last one it ran. */
object ViewClicks {
    fun setThrottledClick(view: View, interval: Long, onClick: (View?) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= interval) {
                last = now
                onClick(it)
            }
        }
    }
}

/** The sheet handle's arrow: 0 is flat, -1 points down; its background drawable shows it by level (0 to 10000). */
fun View.setArrowRatio(ratio: Float) {
    background?.level = (abs(ratio) * 10000).toInt()
}

/** A pop of the back stack (by [name], or by [id] when it is not negative), as the modal enqueues it. */
class PopOperation(val name: String?, val id: Int, val flags: Int)

@Suppress("FunctionName")
fun FragmentManager.PopBackStackOperation(name: String?, id: Int, flags: Int) = PopOperation(name, id, flags)

fun FragmentManager.enqueueAction(operation: PopOperation, allowStateLoss: Boolean) {
    if (allowStateLoss && isStateSaved) return
    if (operation.id >= 0) popBackStack(operation.id, operation.flags) else popBackStack(operation.name, operation.flags)
}
