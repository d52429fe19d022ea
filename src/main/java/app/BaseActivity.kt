/*
 * Base activity for the app's screens. It dispatches server-driven actions by type name, routes
 * permission and activity results, maps back and escape keys to fragments, and runs location
 * updates and an SMS code receiver. Android calls attachBaseContext first, which sets the locale
 * and the font and density overrides, then onCreate, which sets up the toolbar helper, inset
 * tracking and a back-stack listener. Permission requests are kept in permissionRequest and
 * matched by request code when results arrive. Contact picking reads the shared contactSelection
 * and extraAction fields when the picker's result comes back.
 */
package app

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import hr.telleza.android.ae.core.architecture.EventBus
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.roundToInt
import model.Action
import o.ClassLookup
import o.ActionProductDetailsEncrypted
import o.SmsRetrieverReceiver
import o.extractFullNameNativeGet
import o.extractFullNameNativeSet
import rpc.DataItem
import support.ActivityTracker
import support.ProductDetailsFragment

/**
 * Base Activity which implements all basic app actions that any Activity should be able to handle.
 */
abstract class BaseActivity : CoreActivity(), PendingTasks.Executor, SmsRetrieverReceiver.Listener, ClickActionHandler,
    support.NavigationHandler {

    /**
     * Text received while no [titleListener] was set.
     */
    var pendingTitle: String? = null

    /**
     * Receives SMS codes from onSmsReceived. While it is null, the latest code is kept in
     * pendingTitle instead.
     */
    var titleListener: TitleListener? = null

    /**
     * Read by resolveContactUri to pick the identifier column, the DataItem keys and the action to
     * fill in. If it is null when a pick result arrives, no action is produced.
     */
    var contactSelection: extractFullNameNativeGet? = null
    /**
     * Assigned in onCreate. onUserInteraction reads it, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarHelper: ActivityMenuProvider

    /**
     * Lazy, so it is created at the first onStart. The same instance is unregistered in onStop.
     */
    private val locationHandler by lazy { NotificationCenter.LocationUpdateHandler(this, this) }
    /**
     * Non-null only while listening. startSmsReceiver checks it for null so a second receiver is
     * never registered.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Set on the first location request and never reset. Both onResume and the permission result
     * check it, so LocationSource is observed at most once per activity instance.
     */
    private var locationRequested = false

    /**
     * Holds the last request sent through requestPermission or an ActionPermission action. It is
     * not cleared after its result is handled.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * checkContactsPermission opens the contacts dialog only when this has type name
     * "ActionContactsSelectorDialog". showContactsDialog casts it to extractFullNameNativeSet.
     */
    var extraAction: Action? = null

    /**
     * Inset value of the content view in pixels, starting at 20dp.
     */
    val contentPadding: MutableLiveData<Int> = MutableLiveData(0)

    val eventBus: EventBus = EventBus()

    /**
     * Listeners that receive the activity results which are not handled here.
     */
    val deviceListeners: MutableSet<DeviceListener> = mutableSetOf()

    /**
     * General purpose container for arbitrary objects.
     */
    val extras: MutableMap<String, Any> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarHelper = ActivityMenuProvider(this)

        // Default inset of 20dp in pixels. For example, density 2.75 gives 55 px.
        contentPadding.value = (resources.displayMetrics.density * 20).roundToInt()
        // Once insets are dispatched, the top system window inset replaces the default. For
        // example, a 24dp status bar at density 3 yields 72. Returning the insets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { view, insets ->
            ViewCompat.onApplyWindowInsets(view, insets)
            contentPadding.value = insets.systemWindowInsetTop
            insets
        }

        supportFragmentManager.let { manager ->
            val lifeCycleChecker = LifeCycleChecker(manager)

            // LifeCycleChecker is notified on every back stack change of this activity's fragment
            // manager.
            manager.addOnBackStackChangedListener(lifeCycleChecker)
        }
    }

    override fun onResume() {
        super.onResume()

        // Handler() binds to the current thread's looper, so the tracker is told 300 ms after
        // resume.
        Handler().postDelayed({ ActivityTracker.onResumed(this) }, 300L)
        // Paired with disable in onPause, so the hooks are active only while the activity is
        // resumed.
        SensitiveDataProtectionHooks.enable(this)

        // Location updates start on resume only if LBS is enabled, fine location is already
        // granted and no request was made yet. Otherwise they start from the permission flow.
        if ((applicationContext as BaseApplication).isLbsEnabled() &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                !locationRequested) {
            requestLocationUpdates()
        }
    }

    private fun requestLocationUpdates() {
        // The flag is set before observing, so later resumes or permission results do not add a
        // second observer.
        locationRequested = true
        // The observer is tied to this activity's lifecycle, and each location is forwarded to the
        // application.
        LocationSource(this).observe(this, Observer<Location> { location ->
            BaseApplication.from(this).updateLocation(location)
        })
    }

    override fun onPause() {
        super.onPause()

        SensitiveDataProtectionHooks.disable()
        ActivityTracker.onPaused()
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so "NOTIFICATION_INTENT" local broadcasts
        // reach the handler only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(locationHandler, IntentFilter("NOTIFICATION_INTENT"))
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationHandler)
    }

    /**
     * Applies the application locale to the base context.
     */
    override fun attachBaseContext(base: Context) {
        // Read through base.applicationContext because this activity has no base context yet.
        // Locale.setDefault changes the default for the whole process.
        val language = (base.applicationContext as BaseApplication).getAppLocale()
        Locale.setDefault(language)
        // The base configuration gets the app locale, and super receives a new context built from
        // it, so resources resolve in that language.
        val config = base.resources.configuration
        config.setLocale(language)
        super.attachBaseContext(base.createConfigurationContext(config))

        // This runs after super.attachBaseContext, so applicationContext is now available. The
        // override has to be applied before the activity's resources are first created.
        if ((applicationContext as BaseApplication).isFontScaleFixed() || DeviceTraits.isLargeScreen()) {
            applyOverrideConfiguration(base.resources.configuration)
        }
    }

    /**
     * Forces the default font scale when required and limits the density on large screens.
     */
    override fun applyOverrideConfiguration(config: Configuration?) {
        if ((applicationContext as BaseApplication).isFontScaleFixed()) {
            // Fixes the font scale at 1.0 and ignores the user's system font size. A null config
            // is left untouched.
            config?.fontScale = 1.0f
        }

        if (DeviceTraits.isLargeScreen()) {
            val metrics = baseContext.resources.displayMetrics
            // Target dpi = stable density × 0.4 × width / current dpi. For example, 400 dpi, 800
            // px wide and a stable density of 400 give ratio 0.5 and a target of 320.
            val ratio = metrics.densityDpi.toDouble() / metrics.widthPixels.toDouble()
            val targetDensityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE * 0.4 / ratio

            // The density is only ever lowered. In the example, 400 > 320, so densityDpi becomes
            // 320. A target of 640 would leave it unchanged.
            if (metrics.densityDpi > targetDensityDpi) {
                config?.densityDpi = targetDensityDpi.toInt()
            }
        }

        super.applyOverrideConfiguration(config)
    }

    /**
     * Opens specific in-app screens according to required post action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only codes 1000 and 2000 with RESULT_OK, and code 2001 with any result, are handled
        // here. A cancelled 1000 or 2000 falls to the else branch and reaches the listeners.
        when {
            requestCode == 1000 && resultCode == Activity.RESULT_OK -> {
                // The returned "postAction" goes to the interstitial screen when isInterstitial
                // returns one, and is handled here otherwise.
                data?.getParcelableExtra<Action>("postAction")?.let { action ->
                    val screen = isInterstitial()
                    if (screen != null) {
                        screen.handleAction(action)
                    } else {
                        handleAction(action)
                    }
                }
            }
            requestCode == 2000 && resultCode == Activity.RESULT_OK -> {
                // The picked contact's action is delivered only to the interstitial screen. With
                // no interstitial screen it is dropped.
                data?.data?.let { uri ->
                    resolveContactUri(uri)?.let { action ->
                        isInterstitial()?.handleAction(action)
                    }
                }
            }
            requestCode == 2001 -> {
                // Returning from app settings re-checks the contacts permission without showing
                // the dialog again, so a still-denied permission ends silently.
                checkContactsPermission(false)
            }
            else -> {
                // Every registered listener receives each result not matched above.
                deviceListeners.forEach { listener -> listener.onActivityResult(requestCode, resultCode, data) }
            }
        }
    }

    /**
     * Builds DataItem factors from the first row of the picked contact and writes them into
     * contactSelection's selectAction, which is returned. Returns null when the query or selection
     * yields nothing.
     */
    private fun resolveContactUri(uri: Uri): Action? {
        var pickedContact: Action? = null

        val identifierType = contactSelection?.identifierType
        // For phone number and email identifier types, the value is read from Data.DATA1.
        val dataColumnType = if (identifierType == "contactIdentifierType/phoneNumber" || identifierType == "contactIdentifierType/email") {
            ContactsContract.Data.DATA1
        } else {
            ""
        }

        // A null cursor skips the block and null is returned. The use block closes the cursor.
        contentResolver.query(uri, arrayOf(dataColumnType, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val selection = contactSelection

            // Only the first row is used. An empty cursor or a null selection gives null.
            pickedContact = if (cursor.moveToFirst() && selection != null) {
                // The column value has all whitespace removed, so "+1 555 0100" becomes
                // "+15550100". A missing column gives a null value.
                val factors = mutableListOf(
                        DataItem(
                                key = selection.identifierKey,
                                value = cursor.getColumnIndex(dataColumnType).let { if (it != -1) cursor.getString(it) else null }?.replace("\\s".toRegex(), "")
                        )
                )
                // The display name is added as a second factor only when the selection has a
                // detail key.
                selection.detail?.let { secondType ->
                    factors.add(DataItem(
                            key = secondType,
                            value = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { if (it != -1) cursor.getString(it) else null },
                    ))
                }

                // The selected action is changed in place. Anonymization settings append the new
                // factors to their existing ones, so 1 factor plus 2 gives 3, and the same action
                // picked again gives 5. Prefix mode replaces its factors. A multi-action applies
                // these rules to each child. Other types are returned unchanged.
                when (val mode = selection.selectAction) {
                    is ContactAnonymizationSettings -> {
                        mode.factors = ArrayList<DataItem>().apply {
                            addAll(mode.factors)
                            addAll(factors)
                        }
                        mode
                    }
                    is ContactPrefixAnonymizationMode -> {
                        mode.factors = factors
                        mode
                    }
                    is ActionMultiActions -> {
                        mode.actions.forEach {
                            when (it) {
                                is ContactAnonymizationSettings -> {
                                    it.factors = ArrayList<DataItem>().apply {
                                        addAll(it.factors)
                                        addAll(factors)
                                    }
                                }
                                is ContactPrefixAnonymizationMode -> {
                                    it.factors = factors
                                }
                            }
                        }
                        mode
                    }
                    else -> mode
                }
            } else {
                null
            }
        }

        return pickedContact
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val request = permissionRequest

        // A result with no stored request or a different code goes to the contacts path for code
        // 11111, and to super for any other code.
        if (request == null || requestCode != request.requestCode) {
            when (requestCode) {
                11111 -> {
                    // Whether the settings dialog may be shown for a missing contacts permission
                    // is left to DeviceTraits.
                    checkContactsPermission(DeviceTraits.shouldShowPermissionDialog())
                }
                else -> {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } else {
            // The current grant state is read again instead of grantResults. A request with a null
            // permission does nothing.
            request.permission?.let { permission ->
                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                    // For location, the request stops at the settings dialog while location
                    // services are off, and onGranted is not called. Otherwise updates start once
                    // and then onGranted runs.
                    if (permission == "permissionType/location" || permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        if (!DeviceSettings.isLocationEnabled(this)) {
                            showLocationDisabledDialog()
                            return
                        }
                        if (!locationRequested) {
                            requestLocationUpdates()
                        }
                    }
                    request.onGranted(this)
                } else {
                    permissionRequest?.onDenied(this)
                }
            }
        }
    }

    /**
     * When granted, opens the contacts dialog only for the matching extraAction. When denied and
     * allowed to, shows a non-cancelable dialog whose positive button opens app settings with code
     * 2001, and onActivityResult then re-checks with false.
     */
    private fun checkContactsPermission(handleMissingPermission: Boolean) {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        @Suppress("ComplexCondition")
        if (permission == PackageManager.PERMISSION_GRANTED) {
            if (this.extraAction?.typeName == "ActionContactsSelectorDialog") {
                this.showContactsDialog()
            }
        } else if (handleMissingPermission) {
            AppDialog.Builder(this).apply {
                params.title = params.context.getText(2131886692)
                params.message = params.context.getText(2131886596)

                params.positiveText = params.context.getText(2131886690)

                params.positiveListener = DialogInterface.OnClickListener { _, _ ->
                    this@BaseActivity.startActivityForResult(DeviceSettings.appSettingsIntent(this@BaseActivity), 2001)
                }
                params.negativeText = params.context.getText(2131886691)

                params.negativeListener = null

                params.cancelable = false
            }.create().show()
        }
    }

    fun requestPermission(request: PermissionRequest) {
        // The request is stored before asking, so onRequestPermissionsResult can match it by
        // requestCode.
        permissionRequest = request

        val context = this
        ActivityCompat.requestPermissions(context, arrayOf(request.permission), request.requestCode)
    }

    /**
     * Restarts the inactivity timer on every user interaction.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        toolbarHelper.setTimerBetween.restart()
    }

    final override fun executeTask(task: PendingTask) {
        // Final, so every pending task runs synchronously on the calling thread and subclasses
        // cannot change that.
        task.execute()
    }

    /**
     * Lets the top fragment handle back and escape keys first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The top fragment gets the key first. A BackPressHandler decides for itself, and a
        // ToolbarScreen consumes the key when isToolbarHidden returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            val lastFragment = FragmentNavigation.topFragment(supportFragmentManager)
            if (lastFragment != null) {
                val handled = when (lastFragment) {
                    is BackPressHandler -> lastFragment.handleBackPress()
                    is ToolbarScreen -> lastFragment.isToolbarHidden()
                    else -> false
                }
                if (handled) {
                    return true
                }

                // An unhandled escape key acts as back. An unhandled back key, or any key when
                // there is no top fragment, goes to super.
                if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    onBackPressed()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up button behaves like back.
        onBackPressed()
        return true
    }

    /** A screen's click action is handled as the server's actions are. */
    override fun onClickAction(clickAction: ClickAction) = handleAction(clickAction)

    /** A screen's navigation action (one its dialog does not handle) is handled as the server's actions are. */
    override fun onNavigationAction(action: Action) = handleAction(action)

    /**
     * Handles the actions common to all activities and passes the rest to the parent implementation.
     */
    override fun handleAction(action: Action) {
        when (action.typeName) {
            "ActionBack" -> {
                // An interstitial screen that handles back takes the action itself.
                if (isInterstitial() is BackHandlingScreen) {
                    (isInterstitial() as BackHandlingScreen).goBack()
                } else {
                    // With more than one back stack entry, the navigator is called with this
                    // activity as both parameters and the action. With one entry or none, the
                    // activity finishes.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        val navigator = backNavigator()
                        // The navigator's "read" method is resolved once by reflection and then cached.
                        try {
                            val args = arrayOf<Any?>(this, this, action)
                            var method = ClassLookup.methodCache[-1690967741]
                            if (method == null) {
                                method = (ClassLookup.resolve((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1797,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 29) as Class<*>)
                                        .getMethod("read", CoreActivity::class.java, ActionHost::class.java, Action::class.java)
                                ClassLookup.methodCache[-1690967741] = method
                            }
                            (method as Method).invoke(navigator, *args)
                        } catch (e: Throwable) {
                            // Unwraps InvocationTargetException so callers see the navigator's own
                            // exception. Errors without a cause are rethrown unchanged.
                            throw e.cause ?: e
                        }
                    } else {
                        finish()
                    }
                }
            }
            "ActionNavigateStatic" -> {
                // Throws ClassCastException if an action with this type name is not a
                // NavigationAction.
                navigate(action as NavigationAction)
            }
            "ActionSMSReceiverStart" -> startSmsReceiver()
            "ActionSMSReceiverStop" -> stopSmsReceiver()
            "ActionPermission" -> {
                val permissionAction = action as ActionPermission
                val request = ActionPermissionRequest(permissionAction)
                // An action whose request has no permission is ignored.
                val permission = request.permission ?: return
                if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // A permission that is not granted is requested, except for location while LBS
                    // is disabled. In that case no request is made and the checks below still run.
                    if (request.action.permissionType != "permissionType/location") {
                        permissionRequest = request
                        ActivityCompat.requestPermissions(this, arrayOf(permission), request.requestCode)
                        return
                    }
                    if ((applicationContext as BaseApplication).isLbsEnabled()) {
                        permissionRequest = request
                        ActivityCompat.requestPermissions(this, arrayOf(permission), request.requestCode)
                        return
                    }
                }
                // Even with permission granted, fine location with location services off shows the
                // settings dialog instead of continuing.
                if (request.permission == Manifest.permission.ACCESS_FINE_LOCATION && !DeviceSettings.isLocationEnabled(this)) {
                    showLocationDisabledDialog()
                    return
                }
                // Once the permission checks pass, the allowAction is handled recursively through
                // this same method.
                handleAction(permissionAction.allowAction)
            }
            "ActionProductDetailsEncrypted" -> {
                // The cast also smart-casts action for the newInstance call below.
                action as ActionProductDetailsEncrypted
                FragmentNavigation.showFragment(this, android.R.id.content,
                        ProductDetailsFragment.newInstance(action), true, null)
            }
            "ActionActivateCard" -> FragmentNavigation.showFragment(this, android.R.id.content,
                    o.OcrLineScanActivity.newInstance(action as model.ActionActivateCard), true, null)
            else -> super.handleAction(action)
        }
    }

    /**
     * Asks the user to turn on location services.
     */
    private fun showLocationDisabledDialog() {
        // Not cancelable, so the user must choose. The positive button opens the system location
        // settings.
        val dialog = AppDialog.Builder(this).apply {
            params.title = params.context.getText(2131887053)
            params.message = params.context.getText(2131887042)

            params.positiveText = params.context.getText(2131887027)
            params.positiveListener = DialogInterface.OnClickListener { _, _ ->
                this@BaseActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            params.negativeText = params.context.getText(2131886570)

            params.negativeListener = null

            params.cancelable = false
        }.create()

        dialog.show()
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun navigate(action: NavigationAction) {
        // Unknown routes open the application's default route. The "lbs" route does nothing while
        // LBS is disabled.
        when (action.route) {
            "system_notification_settings" -> {
                startActivity(DeviceSettings.notificationSettingsIntent(this))
            }
            "contact_us" -> {
                startActivity(Intent(this, DummyBase::class.java).apply {
                    // Marks the started screen as not public.
                    putExtra("IS_PUBLIC_SCREEN", false)
                })
            }
            "lbs" -> {
                if ((applicationContext as BaseApplication).isLbsEnabled()) {
                    startActivity(Intent(this, LbsActivity::class.java).apply {
                        putExtra("IS_PUBLIC_SCREEN", false)
                    })
                }
            }
            else -> BaseApplication.from(this).openDefaultRoute()
        }
    }

    /**
     * Starts listening for SMS codes unless a receiver is already registered and the app allows it.
     */
    fun startSmsReceiver() {
        // Clears pendingTitle so a code from an earlier session is not delivered. Nothing starts
        // if a receiver already exists or the app disables the receiver.
        if (smsReceiver == null) {
            if ((applicationContext as BaseApplication).isSmsReceiverEnabled()) {
                this.pendingTitle = null
                smsReceiver = SmsRetrieverReceiver.startListening(this, this)
            }
        }
    }

    /**
     * Stops the SMS receiver and its timer.
     */
    fun stopSmsReceiver() {
        smsReceiver?.let { receiver ->
            receiver.timer?.cancel()
            receiver.timer = null
            unregisterReceiver(receiver)
        }
        // The fields are reset even when no receiver was active.
        this.smsReceiver = null
        pendingTitle = null
    }

    /**
     * Passes the received text to [titleListener], or keeps it in [pendingTitle] when no listener is set.
     */
    final override fun onSmsReceived(code: String) {
        // Without a listener only the newest code is kept. An earlier unread code is overwritten.
        if (titleListener != null) {
            this.titleListener?.onTitle(code)
        } else {
            this.pendingTitle = code
        }
    }

    /**
     * Countdown ticks are ignored, and being final keeps subclasses from reacting to them.
     */
    final override fun onSecondsLeft(millisUntilFinished: Long) {
    }

    /**
     * Timeouts are ignored too. The receiver stays registered until stopSmsReceiver runs.
     */
    final override fun onTimeout() {
    }

    override fun reload() {
        // Reload runs only when the top fragment is an ActionScreen. Otherwise it does nothing.
        val topFragment = FragmentNavigation.topFragment(supportFragmentManager)

        if (topFragment is ActionScreen) {
            super.reload()
        }
    }

    fun showContactsDialog() {
        val dialog = ContactsDialog()
        // Throws ClassCastException if extraAction is null or of another type. The class's simple
        // name is used as the dialog tag.
        dialog.selectorAction = this.extraAction as extractFullNameNativeSet
        dialog.screen = isInterstitial()
        dialog.showDialog(supportFragmentManager, dialog::class.java.simpleName)
    }

    companion object

    /**
     * Opens the downloaded URL in a viewer when the download did not complete successfully.
     */
    class DownloadCompleteReceiver(private val downloadId: Long,
        private val manager: DownloadManager, private val schedule: BaseActivity,
        private val url: String
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing id reads as -1. Only the completion broadcast for this receiver's own
            // download is processed.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action && downloadId == referenceId) {
                val query = DownloadManager.Query().apply {
                    setFilterById(downloadId)
                }
                manager.query(query).apply {
                    // The URL is opened in a viewer only when the row exists and its status is not
                    // successful.
                    if (moveToFirst() && getInt(getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                        DeviceSettings.openIntent(schedule, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
                // The receiver unregisters itself from the activity after its download completes,
                // so it must have been registered on that activity.
                schedule.unregisterReceiver(this)
            }
        }
    }

    /**
     * Implemented by whatever displays received SMS codes. It is set through titleListener.
     */
    interface TitleListener {
        fun onTitle(title: String)
    }
}
