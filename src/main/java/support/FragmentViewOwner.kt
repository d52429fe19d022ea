/*
 * Supplies the lifecycle, saved-state registry, view-model store and default view-model factory
 * for a fragment's view, and creates them lazily. Reading lifecycle, savedStateRegistry or
 * viewModelStore triggers ensureSetUp, which builds the lifecycle registry and saved-state
 * controller only once. handleLifecycleEvent and performSaveState do not set anything up, so they
 * throw a NullPointerException if called before that first read. The default factory prefers a
 * factory the fragment overrides; otherwise it caches a SavedStateFactory built from the
 * Application, this owner and the fragment arguments.
 */
package support

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

internal class FragmentViewOwner(
    private val fragment: AppFragment,
    private val store: ViewModelContainer
) : DefaultFactoryOwner,
    SavedStateOwner, ViewModelStoreHolder {
    private var lifecycleRegistry: LifecycleStateRegistry? = null
    private var savedStateController: SavedStateController? = null
    override val viewModelStore: ViewModelContainer
        get() {
            ensureSetUp()
            return store
        }

    /**
     * A null lifecycleRegistry is the "not yet set up" flag, so repeated calls do nothing. isSetUp
     * reads the same flag. Attach runs before the saved-state handles are installed.
     */
    fun ensureSetUp() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleStateRegistry(this)
            savedStateController = SavedStateController.create(this)
            savedStateController!!.performAttach()
            SavedStateSupport.installSavedStateHandles(this)
        }
    }

    fun isSetUp(): Boolean {
        return lifecycleRegistry != null
    }

    override val lifecycle: ComponentLifecycle
        get() {
            ensureSetUp()
            return lifecycleRegistry!!
        }

    /**
     * The event is reduced to its target state and applied. The registry must already exist.
     */
    fun handleLifecycleEvent(event: ComponentLifecycle.Event) {
        lifecycleRegistry!!.enforceMainThread("handleLifecycleEvent")
        lifecycleRegistry!!.moveToState(event.targetState())
    }

    override val defaultViewModelProviderFactory: ViewModelFactoryProvider.Factory
        get() {
            val viewModelProviderFactory = fragment.defaultViewModelProviderFactory
            // A factory that differs from the fragment's mDefaultFactory wins and overwrites the
            // cached one, so a later override still takes effect.
            if (viewModelProviderFactory != fragment.mDefaultFactory) {
                factory = viewModelProviderFactory
                return viewModelProviderFactory!!
            }
            if (factory == null) {
                var context: Context? = fragment.requireContext().applicationContext
                // This loop peels ContextWrapper layers until it reaches an Application. If none
                // is found, the cast below yields null and the factory gets a null application.
                while (context is ContextWrapper) {
                    if (context is Application) {
                        break
                    }
                    context = context.baseContext
                }
                factory = SavedStateFactory(context as? Application, this, fragment.arguments)
            }
            return factory!!
        }

    override val defaultViewModelCreationExtras: ViewModelExtras
        get() {
            var context: Context? = fragment.requireContext().applicationContext
            while (context is ContextWrapper) {
                if (context is Application) {
                    break
                }
                context = context.baseContext
            }
            val application = context as? Application
            // The owner keys are always present. The application and arguments are added only when
            // they are non-null.
            val extras: ViewModelExtras = MutableViewModelExtras()
            if (application != null) {
                extras.map.put(
                    ViewModelFactoryProvider.ApplicationFactory.APPLICATION_KEY,
                    application
                )
            }
            extras.map.put(SavedStateSupport.SAVED_STATE_OWNER_KEY, this)
            extras.map.put(SavedStateSupport.VIEW_MODEL_STORE_OWNER_KEY, this)
            if (fragment.arguments != null) {
                extras.map.put(
                    SavedStateSupport.DEFAULT_ARGS_KEY,
                    fragment.arguments
                )
            }
            return extras
        }
    private var factory: ViewModelFactoryProvider.Factory? = null

    override val savedStateRegistry: SavedStateStore
        get() {
            ensureSetUp()
            return savedStateController!!.registry()
        }

    /**
     * Like handleLifecycleEvent, this requires an earlier ensureSetUp.
     */
    fun performSaveState(outBundle: Bundle) {
        savedStateController!!.performSave(outBundle)
    }
}
