/*
 * Provides the shared lifecycle for data-binding screens. onCreate sets the content and binding,
 * may secure the window, sends location updates to the application and, for screens that require
 * auth, creates a session watcher whose timer every user interaction restarts. onStart and onStop
 * register and unregister the notification receiver, and onResume reports the screen to the
 * activity tracker and the route tracker. handleAction handles navigation and back itself and
 * passes every other action to a handler from Koin through a cached reflective method. Back
 * handling checks toolbar fragments and the back stack before it finishes the activity.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.databinding.DataBindingUtil as BindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat as PermissionCompat
import androidx.fragment.app.FragmentActivity as NotificationHost
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.ActionHost as ActionListener
import app.ActivityMenuProvider as SessionWatcher
import app.CoreActivity as BaseCompatActivity
import app.DummyBase as ContactActivity
import app.LbsActivity as LocationsActivity
import app.NavigationAction as NavigateStaticAction
import app.ToolbarScreen as ToolbarFragment
import model.Action as ScreenAction
import o.ActivityRouter
import o.ClassResolver
import org.koin.android.ext.android.getKoin as diContainer
import org.koin.core.Koin as Container
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DiComponent
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools as DiDefaults
import support.PushHandler as NotificationHandler
import support.hideKeyboard
import hr.telleza.android.jimba.mUCI.sk.R
import java.lang.reflect.Method
import kotlinx.coroutines.Job

abstract class BaseBindingActivity<CONTENT_BINDING: ViewDataBinding> : BaseCompatActivity(), ActionListener, ScreenEvents.Subscriber, BaseScreen {

    /**
     * Fetched from Koin on first access and then reused; createLogger uses its resolver to fill in
     * values for named parameters.
     */
    protected var developmentPlatform: Lazy<ParameterProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        diContainer().get<ParameterProvider>(ParameterProvider::class, null, null)
    }

    private val parserLazy: Lazy<RouteTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        diContainer().get<RouteTracker>(RouteTracker::class, null, null)
    }
    /**
     * Used only in onResume, where it is given the screen's routeKey and routeArgs.
     */
    val innerParser: RouteTracker get() = parserLazy.value

    /**
     * Target of the reflective read call in handleAction; its class comes from ClassResolver and
     * the instance from Koin on first access.
     */
    var actionHandler: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        diContainer().get<Any>(
            (ClassResolver.resolve(1797 - Color.red(0), TextUtils.getTrimmedLength("").toChar(), -16777187 - Color.rgb(0, 0, 0)) as Class<*>).kotlin,
            null,
            null
        )
    }

    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private lateinit var job: Job
    /**
     * Stays unassigned when neither setContentView nor buildBinding returns a binding, and reading
     * it then throws.
     */
    lateinit var contentBinding: CONTENT_BINDING
        private set
    private var pendingAction: SessionWatcher? = null
    /**
     * Null for public screens. onUserInteraction restarts its timer, so subclasses that override
     * this accessor change which watcher gets restarted.
     */
    open var pendingActionValue: SessionWatcher?
        get() = pendingAction
        set(value) {
            pendingAction = value
        }

    /**
     * Read once when the activity is constructed; subclasses change the behaviour by overriding
     * isSecureWindow.
     */
    private val secureWindow: Boolean = SecurityFlags.secureWindowDefault()

    /**
     * A null routeKey means onResume tracks nothing; routeArgs is passed along as is.
     */
    protected open val routeKey: String? = null
    protected open val routeArgs: String? = null
    protected open fun isSecureWindow(): Boolean = secureWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()

        // FLAG_SECURE is added only when the screen asks for it and the application blocks
        // screenshots.
        if (isSecureWindow() && (applicationContext as BaseApplication).isScreenshotBlocked()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // While no module mapper knows the layout, the binding is built as app.inflateBinding builds
        // it (none where the named class is abstract and has no Impl).
        val binding: ViewDataBinding? = BindingUtil.setContentView(this, layoutId())
            ?: buildBinding(this, findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The cast is unchecked because of erasure, so a subclass whose type argument doesn't
        // match its layout fails where it uses the concrete binding type.
        binding?.let { contentBinding = it as CONTENT_BINDING }
        // Runs after contentBinding is assigned, so initViews can use the binding.
        initViews(savedInstanceState)

        // Zero is PERMISSION_GRANTED. The observer is tied to this activity's lifecycle.
        if ((applicationContext as BaseApplication).isLbsEnabled()
            && PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationSource(this).observe(this) { location ->
                BaseApplication.from(this).updateLocation(location)
            }
        }

        // Depends on the intent extra checked in requiresAuth.
        if (requiresAuth()) {
            pendingActionValue = SessionWatcher(this)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Passes an empty Configuration to the override below, which pins fontScale to 1; for
        // example, a system scale of 1.3 renders at 1.0.
        if ((applicationContext as BaseApplication).isFontScaleFixed()) {
            applyOverrideConfiguration(Configuration())
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if ((applicationContext as BaseApplication).isFontScaleFixed()) {
            // Also applies to configurations passed in from elsewhere, not only the one built in
            // attachBaseContext.
            overrideConfiguration?.fontScale = 1f
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered here and unregistered in onStop, so notifications reach only
        // a started screen. The lazy property yields the same instance both times, which
        // unregistering needs.
        LocalBroadcasts.getInstance(this).registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_INTENT"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcasts.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        support.ActivityTracker.onResumed(this)

        routeKey?.let {
            innerParser.track(it, routeArgs)
        }
    }

    override fun onPause() {
        super.onPause()
        support.ActivityTracker.onPaused()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        pendingActionValue?.let {
            // Called on every touch or key event, so the session timeout measures idle time.
            it.setTimerBetween.restart()
        }
    }

    protected abstract fun layoutId(): Int
    protected abstract fun initViews(savedInstanceState: Bundle?)

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's Up button behaves like back.
        onBackPressed()
        return true
    }

    protected open fun handleResultLocally(result: ScreenResult) {}

    /**
     * There are three cases. If a receiver exists and is ready, the result is delivered as a
     * Bundle that maps result.key to result.value. If a receiver exists but is not ready, the
     * result is dropped. If no receiver exists, handleResultLocally runs.
     */
    fun handleResult(result: ScreenResult) {
        if ((applicationContext as BaseApplication).hasResultReceiver() && (applicationContext as BaseApplication).isResultReceiverReady()) {
            (applicationContext as BaseApplication).deliverResult(this, Bundle().apply {
                putString(result.key, result.value)
            })
        } else if (!(applicationContext as BaseApplication).hasResultReceiver()) {
            handleResultLocally(result)
        }
    }

    override fun handleAction(screenAction: ScreenAction) {
        val action = screenAction.typeName

        // Actions are told apart by their typeName string.
        if (action == "ActionNavigateStatic") {
            navigateTo(screenAction as NavigateStaticAction)
        } else if (action == "ActionBack") {
            this.onBackPressedDispatcher.onBackPressed()
        } else {
            val handler = actionHandler.value
            // The handler's class and its "read" method are looked up reflectively; the method is cached.
            try {
                // The lookup result is cached under a fixed key, so getMethod runs only on the
                // first unrouted action.
                var method = ClassResolver.methodCache[1081280000]
                if (method == null) {
                    method = (ClassResolver.resolve(1797 - Color.red(0), (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), View.MeasureSpec.getSize(0) + 29) as Class<*>)
                        .getMethod("read", BaseCompatActivity::class.java, ActionListener::class.java, ScreenAction::class.java)
                    ClassResolver.methodCache[1081280000] = method
                }
                (method as Method).invoke(handler, this, this, screenAction)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from invoke so callers see the handler's
                // own exception; a throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }

    /**
     * Opens the app's start again in [launchMode] with [params] preset for the session it opens
     * (e.g. the first screen); the screens of this task close.
     */
    fun launchWithParams(params: List<PresetParam>, launchMode: Int) {
        val intent = Intent(this, ActivityRouter.targetActivityClass())
        params.forEach { intent.putExtra(it.key, it.value) }
        startActivity(intent.putExtra("launchMode", launchMode))
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity()
    }

    override fun onScreenEvent(event: ScreenEvents.Event) {}

    open fun dispatchScreenEvent(event: ScreenEvents.Event) {
        // By default this only forwards to onScreenEvent, which does nothing unless a subclass
        // overrides it.
        onScreenEvent(event)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun navigateTo(action: NavigateStaticAction) {
        // Routes other than these two are ignored.
        when (action.route) {
            "lbs" -> {
                if ((applicationContext as BaseApplication).isLbsEnabled()) {
                    val intent = Intent(this, LocationsActivity::class.java)
                    // Marks the locations screen as public, so its requiresAuth returns false and
                    // it gets no session watcher.
                    intent.putExtra("IS_PUBLIC_SCREEN", true)
                    startActivity(intent)
                }
            }
            "contact_us" -> startActivity(Intent(this, ContactActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Checks in order: a hidden toolbar swallows back; a subtitle pops back to the entry with
        // that name, leaving that entry on top; otherwise back pops the stack, or finishes the
        // activity when at most one entry remains, so the container is never left empty.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        if (currentFragment is ToolbarFragment) {
            val fragment = currentFragment
            if (fragment.isToolbarHidden()) {
                return
            }

            hideKeyboard()

            if (fragment.getSubtitle() != null) {
                val manager = supportFragmentManager
                manager.popBackStack(fragment.getSubtitle(), 0)
                return
            }
        }

        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Escape is handled as back and reported as consumed.
        return if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            onBackPressed()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Lazy so onStart and onStop use the same receiver instance.
     */
    private val notificationReceiver: BroadcastReceiver by lazy { NotificationReceiver(this, this) }
    /**
     * The extra defaults to false, so a screen skips the session only when its intent sets
     * IS_PUBLIC_SCREEN to true explicitly.
     */
    open fun requiresAuth(): Boolean = !intent.getBooleanExtra("IS_PUBLIC_SCREEN", false)

    fun createLogger(params: ParameterSpec): ParameterList {
        // Values are copied first. Then each name adds an entry whose value is resolved against
        // the full values list. When names is null, only the values remain.
        val logger = ParameterList()
        params.values?.let { logger.addAll(it) }
        params.names?.let { names ->
            for (name in names) {
                logger.addParameter(name, developmentPlatform.value.resolver().resolve(name, params.values))
            }
        }
        return logger
    }

    companion object

    @OptIn(KoinInternalApi::class)
    class NotificationReceiver(
        private val context: NotificationHost,
        private val callback: ActionListener
    ) : BroadcastReceiver(), DiComponent {

        private val callbackHandler: NotificationHandler by lazy(DiDefaults.defaultLazyMode()) {
            val component: DiComponent = this
            // This class is not a scope component, so the handler comes from the root scope of the
            // global Koin context.
            val scope = if (component is ScopedComponent) component.scope else component.getKoin().scopeRegistry.rootScope
            scope.get<NotificationHandler>(NotificationHandler::class, null, null)
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Forwards the intent together with the host activity and the action listener given to
            // the constructor.
            callbackHandler.handlePushIntent(intent, this.context, this.callback)
        }

        override fun getKoin(): Container = GlobalContext.get()
    }
}
