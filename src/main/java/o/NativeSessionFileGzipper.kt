/*
 * Loads a fixed set of settings once, in the object's initializer, from two `read` instances that
 * Koin resolves under qualifiers built by decodeChars, and keeps each value in a private field.
 * Each value is taken from the primary instance, then from the fallback one, then from a constant
 * or computed default. Public accessors return those fields, some directly and some through the
 * four-argument IconCompatParcelizer dispatcher, whose case works out to first + second. getKoin
 * uses the same dispatcher to reach the global Koin context. The lazies, the character table and
 * two pairs of counters are shared by all members; the table must be filled before decodeChars
 * runs, and getKoin must work before either lazy is first read.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

/**
 * As a Kotlin object, the init block runs once, on first access to any member, so every setting
 * stays as it was resolved then. getKoin is overridden further down, so every Koin lookup made
 * here goes through the dispatcher instead of the default KoinComponent implementation.
 */
@OptIn(KoinInternalApi::class)
object NativeSessionFileGzipper : KoinComponent {

    /** A call that the code makes by hidden numbers (o.InstallerPackageNameProvider14): not in this build. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")

    /** A value that the code reads by hidden numbers (o.CrashlyticsReportSessionEventLogBuilder's minimum PIN length): not in this build. */
    @JvmStatic
    fun lookup(args: Array<out Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden value $i/$j is not in this build")

    /** The secCDI and timestamp-sync flags (o.SessionDataCollector): flags of the hidden configuration, not in this build. */
    @JvmStatic
    fun isSecCdiEnabled(): Boolean = throw IllegalStateException("The secCDI flag is a hidden value, not in this build")

    @JvmStatic
    fun isTimestampSyncEnabled(): Boolean = throw IllegalStateException("The timestamp sync flag is a hidden value, not in this build")

    /**
     * cursorA and cursorB are used only by decodeChars. Each update sets one of them to the other
     * plus an odd constant, modulo 128. Because both start non-negative, they stay in 0..127, and
     * their parity picks between the paired branches inside the decoding loops.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * The character table that decodeChars reads. ComponentActivity5() sets it, and decodeChars
     * never writes its mapped form back, so every decodeChars call maps the whole table again
     * before it takes its slice.
     */
    private var performMenuItemShortcut: CharArray? = null
    /**
     * attachBaseContext and initDelegate are counters shared by init and by every accessor. Each
     * step writes one of them as the other (or itself) plus an odd constant, modulo 128. Their
     * parity picks branches, and in a few init defaults (write,
     * removeOnConfigurationChangedListener) it also picks the stored value.
     */
    private var attachBaseContext: Int = 0
    private var initDelegate: Int = 1

    /**
     * Fallback configuration instance, resolved under fallbackQualifier. It is read only through
     * RatingCompat(args), which is dispatcher case 12, by way of the private
     * performMenuItemShortcut().
     */
    private val onBackPressed: Lazy<Any?>
    /**
     * Primary configuration instance, resolved under primaryQualifier and read through the private
     * setHasDecor(), which returns it on each call.
     */
    private val removeOnContextAvailableListener: Lazy<Any?>

    /**
     * The fields from here on hold resolved settings. Init overwrites each of them, and nothing
     * shown writes them afterwards. Field names do not match the accessor or interface getter that
     * feeds them, so the comment on each accessor names its field and its source.
     */
    private var getLastCustomNonConfigurationInstance: Boolean = false
    private var onTrimMemory: Boolean = false
    private var registerForActivityResult: Boolean = false
    private var access001: Boolean = false
    private var PlaybackStateCompat: Boolean = false
    private var ParcelableVolumeInfo: Boolean = false
    private var MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Boolean = false
    private var RatingCompat: Boolean = false
    private var MediaBrowserCompatMediaItem: Boolean = false
    private var MediaSessionCompatResultReceiverWrapper: Boolean = false
    private var MediaSessionCompatToken: Boolean = false
    private var MediaSessionCompatQueueItem: Boolean = false
    private var MediaBrowserCompatSearchResultReceiver: Boolean = false
    private var MediaMetadataCompat: Boolean = false
    private var MediaDescriptionCompat: Boolean = false
    private var customActionResultReceiver: Boolean = false
    private var IconCompatParcelizer: Boolean = false
    private var RemoteActionCompatParcelizer: Boolean = false
    private var addContentView: Boolean = false
    private var addMenuProvider: Boolean = false
    private var addOnContextAvailableListener: Boolean = false
    private var PlaybackStateCompatCustomAction: Boolean = false
    private var write: Boolean = false
    private var MediaBrowserCompatItemReceiver: Boolean = false
    private var addOnMultiWindowModeChangedListener: Boolean = false
    private var getSavedStateRegistry: Boolean = false
    private var lambdanew0androidxactivityComponentActivity: Boolean = false
    private var onRetainCustomNonConfigurationInstance: Boolean = false
    private var onPreparePanel: Boolean = false
    private var onSaveInstanceState: Boolean = false
    private var onRequestPermissionsResult: Boolean = false
    private var onMultiWindowModeChanged: Boolean = false
    private var setContentView: Boolean = false
    private var startActivityForResult: Boolean = false
    private var reportFullyDrawn: Boolean = false
    private var ImmLeaksCleaner: Boolean = false
    private var ActivityResultRegistry1: Boolean = false
    private var getOnBackPressedDispatcher: Boolean = false
    private var getLifecycle: Boolean = false
    private var onPictureInPictureModeChanged: Boolean = false
    private var ComponentActivity3: Boolean = false
    private var removeOnNewIntentListener: Boolean = false
    private var removeMenuProvider: Boolean = false
    /**
     * These initializers run before the init block, because they come first in the text, and init
     * then overwrites them. The same numbers, 6 and 20000, reappear there as the defaults used
     * when neither configuration gives a value.
     */
    private var peekAvailableContext: Int = 6
    private var initViewTreeOwners: Int = 20000
    private var addOnConfigurationChangedListener: Int = 0
    private var addOnPictureInPictureModeChangedListener: Boolean = false
    /**
     * String settings default to empty strings here, but init gives some of them decoded text as
     * their default instead, for example onRetainNonConfigurationInstance and
     * removeOnConfigurationChangedListener.
     */
    private var ensureViewModelStore: String = ""
    private var onRetainNonConfigurationInstance: String = ""
    private var getDefaultViewModelProviderFactory: List<String> = emptyList()
    private var OnBackPressedDispatcherLifecycleOnBackPressedCancellable: Boolean = false
    private var ComponentActivity5: Boolean = false
    private var addOnTrimMemoryListener: Boolean = false
    private var getViewModelStore: Boolean = false
    private var removeOnConfigurationChangedListener: String = ""
    private var setHasDecor: String = ""
    private var invalidateMenu: String = ""
    /**
     * The nullable fields from here down have no default in init. They stay null when both
     * configurations return null for their getter.
     */
    private var lambdanew1androidxactivityComponentActivity: String? = null
    private var startIntentSenderForResult: Enum<*>? = null
    private var onCreatePanelMenu: Boolean = false
    private var getDefaultViewModelCreationExtras: Boolean = false
    private var removeOnMultiWindowModeChangedListener: Boolean = false
    private var removeOnPictureInPictureModeChangedListener: Boolean = false
    private var ComponentActivity4: Boolean = false
    private var onActivityResult: String? = null
    private var onPanelClosed: String? = null
    private var onNewIntent: Boolean = false
    private var removeOnTrimMemoryListener: Boolean = false
    private var onCreate: String? = null
    private var onConfigurationChanged: String? = null
    /**
     * NamedItems is the type returned by the interface getter onMultiWindowModeChanged(), and it
     * is stored as given, with no default.
     */
    private var getActivityResultRegistry: NamedItems? = null
    private var addOnNewIntentListener: List<String> = emptyList()
    private var onMenuItemSelected: Boolean = false

    // Each setting is taken from the primary configuration, then from the fallback one, then from a built-in default.
    init {
        // decodeChars reads performMenuItemShortcut as its table, so the table must be filled
        // before the first decodeChars call, which follows two lines down.
        ComponentActivity5()
        // This object implements KoinComponent but not KoinScopeComponent, so both lazy lambdas
        // take the rootScope branch through getKoin(). getKoin is dispatcher case 7: 852112112 +
        // (-852112105) = 7.
        val component: KoinComponent = this
        // decodeChars returns its result through out[0], so a one-element array is passed and then
        // cast to String. The interned string becomes the name of a string qualifier via named().
        val fallbackKey = arrayOfNulls<Any>(1)
        // params mean offset 0, length 11, key 154 and rotation 0, so the rotation step is skipped
        // and the key step runs. The mask has one entry per character, as it must, because the
        // mask loop indexes mask[i] for every i below the length.
        decodeChars(false, intArrayOf(0, 11, 154, 0), byteArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0), fallbackKey)
        val fallbackQualifier: Qualifier = named((fallbackKey[0] as String).intern())
        // The lambda runs on the first read of onBackPressed.value, not here. Scope components
        // supply the resolver through their own scope; all others go through getKoin().
        onBackPressed = lazy(KoinPlatformTools.defaultLazyMode()) {
            (if (component is KoinScopeComponent) component.scope
            else component.getKoin().scopeRegistry.rootScope)
                .get<read>(read::class, fallbackQualifier, null)
        }
        // Primary key: offset 11, length 8, key 0 and rotation 7, with reverse set to true.
        // Because the key is 0 the subtraction step is skipped, and the slice starts right where
        // the fallback slice ends.
        val primaryKey = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(11, 8, 0, 7), byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0), primaryKey)
        val primaryQualifier: Qualifier = named((primaryKey[0] as String).intern())
        // The primary lazy is first read at the setHasDecor() call just below, so a Koin
        // resolution failure for the primary definition surfaces from this init block.
        removeOnContextAvailableListener = lazy(KoinPlatformTools.defaultLazyMode()) {
            (if (component is KoinScopeComponent) component.scope
            else component.getKoin().scopeRegistry.rootScope)
                .get<read>(read::class, primaryQualifier, null)
        }

        // The first setHasDecor() call resolves the primary instance. The fallback lazy is
        // resolved only when some primary getter returns null, because performMenuItemShortcut()
        // is reached only on the right of a null check or an elvis operator.
        if (setHasDecor().onLocalesChanged() == null) {
            performMenuItemShortcut().onLocalesChanged()
        }
        // Each assignment follows the pattern primary ?: fallback ?: default. For example, if the
        // primary getDefaultViewModelProviderFactory() returns null and the fallback returns true,
        // the field holds true; if both return null, it holds false.
        getLastCustomNonConfigurationInstance = setHasDecor().getDefaultViewModelProviderFactory()
            ?: performMenuItemShortcut().getDefaultViewModelProviderFactory() ?: false
        if (setHasDecor().initDelegate() == null) {
            performMenuItemShortcut().initDelegate()
        }
        onTrimMemory = setHasDecor().findViewById() ?: performMenuItemShortcut().findViewById() ?: false
        registerForActivityResult = setHasDecor().performMenuItemShortcut()
            ?: performMenuItemShortcut().performMenuItemShortcut() ?: false
        // The default here is true. The run block also advances attachBaseContext; for example,
        // with initDelegate at 1 it becomes 16.
        access001 = setHasDecor().PlaybackStateCompat() ?: performMenuItemShortcut().PlaybackStateCompat() ?: run {
            val step = initDelegate + 15
            attachBaseContext = step % 128
            true
        }
        PlaybackStateCompat = setHasDecor().MediaSessionCompatToken()
            ?: performMenuItemShortcut().MediaSessionCompatToken() ?: false
        ParcelableVolumeInfo = setHasDecor().PlaybackStateCompatCustomAction()
            ?: performMenuItemShortcut().PlaybackStateCompatCustomAction() ?: false
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver =
            setHasDecor().MediaMetadataCompat() ?: performMenuItemShortcut().MediaMetadataCompat() ?: false
        RatingCompat = setHasDecor().RatingCompat() ?: performMenuItemShortcut().RatingCompat() ?: false
        MediaBrowserCompatMediaItem = setHasDecor().MediaBrowserCompatItemReceiver()
            ?: performMenuItemShortcut().MediaBrowserCompatItemReceiver() ?: false
        MediaSessionCompatResultReceiverWrapper =
            setHasDecor().MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                ?: performMenuItemShortcut().MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                ?: false
        // One of the few Boolean settings whose default is true. The others are
        // lambdanew0androidxactivityComponentActivity, onRequestPermissionsResult,
        // ActivityResultRegistry1, onPictureInPictureModeChanged, removeMenuProvider, onNewIntent
        // and access001.
        MediaSessionCompatToken = setHasDecor().MediaSessionCompatQueueItem()
            ?: performMenuItemShortcut().MediaSessionCompatQueueItem() ?: true
        MediaSessionCompatQueueItem = setHasDecor().MediaSessionCompatResultReceiverWrapper()
            ?: performMenuItemShortcut().MediaSessionCompatResultReceiverWrapper() ?: false
        MediaBrowserCompatSearchResultReceiver = setHasDecor().MediaDescriptionCompat()
            ?: performMenuItemShortcut().MediaDescriptionCompat() ?: false
        MediaMetadataCompat = setHasDecor().MediaBrowserCompatSearchResultReceiver()
            ?: performMenuItemShortcut().MediaBrowserCompatSearchResultReceiver() ?: false
        MediaDescriptionCompat = setHasDecor().MediaBrowserCompatMediaItem()
            ?: performMenuItemShortcut().MediaBrowserCompatMediaItem() ?: false
        customActionResultReceiver = setHasDecor().RemoteActionCompatParcelizer()
            ?: performMenuItemShortcut().RemoteActionCompatParcelizer() ?: false
        IconCompatParcelizer = setHasDecor().IconCompatParcelizer()
            ?: performMenuItemShortcut().IconCompatParcelizer() ?: false
        RemoteActionCompatParcelizer = setHasDecor().MediaBrowserCompatCustomActionResultReceiver()
            ?: performMenuItemShortcut().MediaBrowserCompatCustomActionResultReceiver() ?: false
        addContentView = setHasDecor().addContentView() ?: performMenuItemShortcut().addContentView() ?: false
        addMenuProvider = setHasDecor().addMenuProvider() ?: performMenuItemShortcut().addMenuProvider() ?: false
        addOnContextAvailableListener = setHasDecor().addOnMultiWindowModeChangedListener()
            ?: performMenuItemShortcut().addOnMultiWindowModeChangedListener() ?: false
        PlaybackStateCompatCustomAction = setHasDecor().access001() ?: performMenuItemShortcut().access001() ?: false
        // When neither configuration sets this, the default comes from the counter's parity:
        // initDelegate + 103 is odd exactly when initDelegate is even. For example, initDelegate 4
        // gives 107, so the value is true; initDelegate 5 gives 108, so it is false.
        write = setHasDecor().read() ?: performMenuItemShortcut().read() ?: run {
            val step = initDelegate + 103
            attachBaseContext = step % 128
            step % 2 != 0
        }
        // The default is false. The run block only moves initDelegate forward from
        // attachBaseContext.
        MediaBrowserCompatItemReceiver = setHasDecor().write() ?: performMenuItemShortcut().write() ?: run {
            val step = attachBaseContext + 103
            initDelegate = step % 128
            false
        }
        addOnMultiWindowModeChangedListener = setHasDecor().initViewTreeOwners()
            ?: performMenuItemShortcut().initViewTreeOwners() ?: false
        getSavedStateRegistry = setHasDecor().getSavedStateRegistry()
            ?: performMenuItemShortcut().getSavedStateRegistry() ?: false
        // The default is true, and the run block advances attachBaseContext as it does for
        // access001.
        lambdanew0androidxactivityComponentActivity = setHasDecor().lambdanew1androidxactivityComponentActivity()
            ?: performMenuItemShortcut().lambdanew1androidxactivityComponentActivity() ?: run {
                val step = initDelegate + 33
                attachBaseContext = step % 128
                true
            }
        onRetainCustomNonConfigurationInstance = setHasDecor().ActivityResultRegistry1()
            ?: performMenuItemShortcut().ActivityResultRegistry1() ?: false
        onPreparePanel = setHasDecor().ComponentActivity3() ?: performMenuItemShortcut().ComponentActivity3() ?: false
        onSaveInstanceState = setHasDecor().ImmLeaksCleaner() ?: performMenuItemShortcut().ImmLeaksCleaner() ?: false
        onRequestPermissionsResult = setHasDecor().ComponentActivity5()
            ?: performMenuItemShortcut().ComponentActivity5() ?: true
        onMultiWindowModeChanged = setHasDecor().reportFullyDrawn()
            ?: performMenuItemShortcut().reportFullyDrawn() ?: false
        setContentView = setHasDecor().onPrepareSupportNavigateUpTaskStack()
            ?: performMenuItemShortcut().onPrepareSupportNavigateUpTaskStack() ?: false
        startActivityForResult = setHasDecor().onNightModeChanged()
            ?: performMenuItemShortcut().onNightModeChanged() ?: false
        reportFullyDrawn = setHasDecor().onPostResume() ?: performMenuItemShortcut().onPostResume() ?: run {
            val step = attachBaseContext + 7
            initDelegate = step % 128
            false
        }
        ImmLeaksCleaner = setHasDecor().onSupportActionModeStarted()
            ?: performMenuItemShortcut().onSupportActionModeStarted() ?: false
        ActivityResultRegistry1 = setHasDecor().onSupportActionModeFinished()
            ?: performMenuItemShortcut().onSupportActionModeFinished() ?: true
        getOnBackPressedDispatcher = setHasDecor().getLifecycle() ?: performMenuItemShortcut().getLifecycle() ?: false
        getLifecycle = setHasDecor().getLastCustomNonConfigurationInstance()
            ?: performMenuItemShortcut().getLastCustomNonConfigurationInstance() ?: false
        onPictureInPictureModeChanged = setHasDecor().peekAvailableContext()
            ?: performMenuItemShortcut().peekAvailableContext() ?: true
        ComponentActivity3 = setHasDecor().getResources() ?: performMenuItemShortcut().getResources() ?: run {
            val step = attachBaseContext + 63
            initDelegate = step % 128
            false
        }
        removeOnNewIntentListener = setHasDecor().closeOptionsMenu()
            ?: performMenuItemShortcut().closeOptionsMenu() ?: false
        removeMenuProvider = setHasDecor().getDrawerToggleDelegate()
            ?: performMenuItemShortcut().getDrawerToggleDelegate() ?: true
        // An Int setting with default 6. The interface getter that feeds it is Keep().
        peekAvailableContext = setHasDecor().Keep() ?: performMenuItemShortcut().Keep() ?: 6
        if (setHasDecor().getViewModelStore() == null) {
            performMenuItemShortcut().getViewModelStore()
        }
        // Int setting with default 20000. The next assignment uses it as a default, so this line
        // must stay before that one.
        initViewTreeOwners = setHasDecor().ParcelableVolumeInfo()
            ?: performMenuItemShortcut().ParcelableVolumeInfo() ?: 20000
        // Defaults to the initViewTreeOwners value resolved one step earlier, not to a constant.
        // For example, if the fallback ParcelableVolumeInfo() gives 15000 and neither
        // configuration sets addOnContextAvailableListener(), both fields hold 15000.
        addOnConfigurationChangedListener = setHasDecor().addOnContextAvailableListener()
            ?: performMenuItemShortcut().addOnContextAvailableListener() ?: initViewTreeOwners
        addOnPictureInPictureModeChangedListener = setHasDecor().getActivityResultRegistry()
            ?: performMenuItemShortcut().getActivityResultRegistry() ?: false
        if (setHasDecor().getSupportActionBar() == null) {
            performMenuItemShortcut().getSupportActionBar()
        }
        // The empty string is the default when neither configuration supplies this text.
        ensureViewModelStore = setHasDecor().addOnNewIntentListener()
            ?: performMenuItemShortcut().addOnNewIntentListener() ?: ""
        // The default is decoded only when both configurations return null. It uses offset 19,
        // length 1 and key 194, with a one-entry mask for the single character.
        onRetainNonConfigurationInstance = setHasDecor().setHasDecor()
            ?: performMenuItemShortcut().setHasDecor() ?: run {
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(false, intArrayOf(19, 1, 194, 0), byteArrayOf(1), decoded)
                (decoded[0] as String).intern()
            }
        // An empty list is the default. The run block also moves initDelegate forward.
        getDefaultViewModelProviderFactory = setHasDecor().getOnBackPressedDispatcher()
            ?: performMenuItemShortcut().getOnBackPressedDispatcher() ?: run {
                val step = attachBaseContext + 49
                initDelegate = step % 128
                emptyList()
            }
        OnBackPressedDispatcherLifecycleOnBackPressedCancellable = setHasDecor().onPostCreate()
            ?: performMenuItemShortcut().onPostCreate() ?: false
        ComponentActivity5 = setHasDecor().onMenuOpened() ?: performMenuItemShortcut().onMenuOpened() ?: false
        addOnTrimMemoryListener = setHasDecor().addOnPictureInPictureModeChangedListener()
            ?: performMenuItemShortcut().addOnPictureInPictureModeChangedListener() ?: false
        getViewModelStore = setHasDecor().invalidateMenu() ?: performMenuItemShortcut().invalidateMenu() ?: false
        // The decoded default reads offset 20, length 7, key 120 and rotation 6 with the same mask
        // in both branches. Only the reverse flag differs, chosen by the parity of
        // attachBaseContext + 67; for example, attachBaseContext 1 gives 68, which is even, so
        // reverse is true.
        removeOnConfigurationChangedListener = setHasDecor().attachBaseContext()
            ?: performMenuItemShortcut().attachBaseContext() ?: run {
                val step = attachBaseContext + 67
                initDelegate = step % 128
                val decoded = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    decodeChars(true, intArrayOf(20, 7, 120, 6), byteArrayOf(0, 0, 0, 1, 0, 1, 1), decoded)
                } else {
                    decodeChars(false, intArrayOf(20, 7, 120, 6), byteArrayOf(0, 0, 0, 1, 0, 1, 1), decoded)
                }
                (decoded[0] as String).intern()
            }
        // An explicit null check is used here in place of an elvis chain so that the counter moves
        // only on the fallback path. The result matches primary, then fallback, then an empty
        // string.
        var decorText = setHasDecor().setSupportActionBar()
        if (decorText == null) {
            val step = initDelegate + 47
            attachBaseContext = step % 128
            decorText = performMenuItemShortcut().setSupportActionBar() ?: ""
        }
        setHasDecor = decorText
        // The same shape as decorText: primary value, else fallback, else an empty string, with
        // the counter advanced only when the primary value is null.
        var menuText = setHasDecor().onBackPressed()
        if (menuText == null) {
            val step = initDelegate + 119
            attachBaseContext = step % 128
            menuText = performMenuItemShortcut().onBackPressed() ?: ""
        }
        invalidateMenu = menuText
        // There is no default, so this stays null when both configurations return null.
        lambdanew1androidxactivityComponentActivity = setHasDecor().lambdanew0androidxactivityComponentActivity()
            ?: performMenuItemShortcut().lambdanew0androidxactivityComponentActivity()
        // The default is read by reflection. ClassLookup.resolve returns a Class, and getField
        // finds a public field named MediaBrowserCompatMediaItem on it. get(null) reads that field
        // as a static, and the result is cast to Enum<*>?. The first argument to resolve depends
        // on the sign of elapsedRealtimeNanos.
        startIntentSenderForResult = setHasDecor().`onKeyDown$69ebd63b`()
            ?: performMenuItemShortcut().`onKeyDown$69ebd63b`() ?: run {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                (ClassLookup.resolve(
                    9804 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    Color.argb(0, 0, 0, 0) + 16
                ) as Class<*>).getField("MediaBrowserCompatMediaItem").get(null) as Enum<*>?
            }
        onCreatePanelMenu = setHasDecor().onConfigurationChanged()
            ?: performMenuItemShortcut().onConfigurationChanged() ?: false
        getDefaultViewModelCreationExtras = setHasDecor().getDefaultViewModelCreationExtras()
            ?: performMenuItemShortcut().getDefaultViewModelCreationExtras() ?: false
        removeOnMultiWindowModeChangedListener = setHasDecor().invalidateOptionsMenu()
            ?: performMenuItemShortcut().invalidateOptionsMenu() ?: false
        removeOnPictureInPictureModeChangedListener = setHasDecor().getSupportParentActivityIntent()
            ?: performMenuItemShortcut().getSupportParentActivityIntent() ?: false
        ComponentActivity4 = setHasDecor().onStop() ?: performMenuItemShortcut().onStop() ?: false
        // This and the next two String? settings have no default and keep null when neither
        // configuration gives a value.
        onActivityResult = setHasDecor().onRetainNonConfigurationInstance()
            ?: performMenuItemShortcut().onRetainNonConfigurationInstance()
        onPanelClosed = setHasDecor().onPreparePanel() ?: performMenuItemShortcut().onPreparePanel()
        // The default is true.
        onNewIntent = setHasDecor().registerForActivityResult()
            ?: performMenuItemShortcut().registerForActivityResult() ?: true
        removeOnTrimMemoryListener = setHasDecor().dispatchKeyEvent()
            ?: performMenuItemShortcut().dispatchKeyEvent() ?: false
        onCreate = setHasDecor().onActivityResult() ?: performMenuItemShortcut().onActivityResult()
        onConfigurationChanged = setHasDecor().onCreatePanelMenu() ?: performMenuItemShortcut().onCreatePanelMenu()
        // A NamedItems value taken as given from either configuration, or left null.
        getActivityResultRegistry = setHasDecor().onMultiWindowModeChanged()
            ?: performMenuItemShortcut().onMultiWindowModeChanged()
        // The default is a one-element list. Its text comes from offset 27, length 95, key 95 and
        // rotation 57 with no mask, so the mask stage is skipped for this call.
        addOnNewIntentListener = setHasDecor().ensureViewModelStore()
            ?: performMenuItemShortcut().ensureViewModelStore() ?: run {
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(true, intArrayOf(27, 95, 95, 57), null, decoded)
                listOf((decoded[0] as String).intern())
            }
        // The last setting resolved. After this line every field has its final value for the life
        // of the object.
        onMenuItemSelected = setHasDecor().removeOnNewIntentListener()
            ?: performMenuItemShortcut().removeOnNewIntentListener() ?: false
    }

    // Routes a call to one of the private accessors below; the case is derived from the two keys.
    @JvmStatic
    fun IconCompatParcelizer(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
        // The case number always works out to first + second, whatever noise is. Checked bit by
        // bit over the eight combinations, the three bitwise terms add up to second - first, so
        // the whole sum is 319f - 317s + 318(s - f) = f + s, wrapping like any Int sum.
        val notSecond = second.inv()
        val notNoise = noise.inv()
        // Worked example: onPreparePanel passes -97290331 and 97290344, which sum to 13, so
        // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args) runs
        // and peekAvailableContext comes back. Any sum outside 1..14, including
        // onSaveInstanceState's 0, reaches the else branch.
        return when (first * 319 + second * -317 + (((first.inv() or noise).inv()) or notSecond) * -318 +
                (((notSecond or noise).inv()) or ((notNoise or first or second).inv())) * 318 +
                (((first or second or noise).inv()) or ((notSecond or notNoise or first).inv())) * 318) {
            // Case 1 comes from MediaBrowserCompatItemReceiver(): -1315612830 + 1315612831 = 1.
            1 -> read(args)
            // Case 2 comes from addContentView(), and case 3 from addOnContextAvailableListener().
            2 -> RemoteActionCompatParcelizer(args)
            3 -> IconCompatParcelizer(args)
            // Case 4 comes from
            // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(), and
            // case 5 from IconCompatParcelizer().
            4 -> write(args)
            5 -> MediaBrowserCompatItemReceiver(args)
            // Case 6 comes from onNewIntent(), and case 7 from getKoin(), which is the only caller
            // that passes a non-empty args.
            6 -> MediaBrowserCompatSearchResultReceiver(args)
            7 -> MediaDescriptionCompat(args)
            // Case 8 comes from getDefaultViewModelCreationExtras(), case 9 from
            // onRetainNonConfigurationInstance(), case 10 from addOnNewIntentListener() and case
            // 11 from onRetainCustomNonConfigurationInstance().
            8 -> MediaMetadataCompat(args)
            9 -> MediaBrowserCompatMediaItem(args)
            10 -> MediaSessionCompatQueueItem(args)
            11 -> MediaSessionCompatResultReceiverWrapper(args)
            // Case 12 is the private performMenuItemShortcut(), which returns the fallback
            // instance; case 13 is onPreparePanel() and case 14 is onConfigurationChanged().
            12 -> RatingCompat(args)
            13 -> MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args)
            14 -> MediaSessionCompatToken(args)
            else -> MediaBrowserCompatCustomActionResultReceiver(args)
        }
    }

    /**
     * Dispatcher case 12. It returns the fallback instance, and its first call triggers the Koin
     * lookup under fallbackQualifier through onBackPressed.value.
     */
    private fun RatingCompat(args: Array<Any?>): Any? {
        val step = initDelegate + 123
        attachBaseContext = step % 128
        val value: read
        if (step % 2 != 0) {
            value = onBackPressed.value as read
            70 / 0
        } else {
            value = onBackPressed.value as read
        }
        val next = initDelegate + 115
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            15 / 0
        }
        return value
    }

    /**
     * Returns the primary instance held in removeOnContextAvailableListener. The first call
     * resolves it from Koin, and later calls get the same object back from the lazy.
     */
    private fun setHasDecor(): read {
        val step = attachBaseContext + 27
        initDelegate = step % 128
        val value = removeOnContextAvailableListener.value as read
        if (step % 2 == 0) {
            90 / 0
        }
        return value
    }

    // Decodes a slice of the character table; params hold offset, length, key and rotation.
    private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        // DecodeState carries the loop index, because the mask loop relies on the reflective "m"
        // call to move state.index forward.
        val state = DecodeState()
        val offset = params[0]
        val count = params[1]
        val key = params[2]
        val rotation = params[3]
        // A local copy, so the mapped table replaces only this local; the field keeps the unmapped
        // table.
        var table = performMenuItemShortcut
        if (table != null) {
            val sizeStep = cursorB + 115
            cursorA = sizeStep % 128
            val length: Int
            val decoded: CharArray
            // Both branches compute the same length and allocate the same array; only the cursor
            // parity differs between them.
            if (sizeStep % 2 != 0) {
                length = table.size
                decoded = CharArray(length)
            } else {
                length = table.size
                decoded = CharArray(length)
            }
            var index = 0
            while (index < length) {
                val step = cursorA + 81
                cursorB = step % 128
                if (step % 2 == 0) {
                    val source = table[index]
                    val value = try {
                        // The char is passed as its Int code so that the reflective call matches
                        // the static method i(int). invoke(null, ...) works only because the
                        // target is static.
                        val callArgs = arrayOf<Any?>(source.code)
                        // The Method is looked up on first use and cached in
                        // ClassLookup.methodCache under a fixed int key, and later calls reuse
                        // it. Each cache key must stay tied to a single lookup.
                        var method = ClassLookup.methodCache.get(1375181898)
                        if (method == null) {
                            // This branch and the one at the next cache miss build the resolve
                            // arguments in different ways but share cache key 1375181898.
                            // Whichever fills the cache first decides the Method that both later
                            // use, so both must name the same class.
                            method = (ClassLookup.resolve(
                                10820 - Gravity.getAbsoluteGravity(0, 0),
                                Color.argb(0, 0, 0, 0).toChar(),
                                MotionEvent.axisFromString("") + 27
                            ) as Class<*>).getMethod("i", Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(1375181898, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and if there is no cause the caught throwable is
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index %= 1
                    continue
                }
                val source = table[index]
                val value = try {
                    val callArgs = arrayOf<Any?>(source.code)
                    var method = ClassLookup.methodCache.get(1375181898)
                    if (method == null) {
                        method = (ClassLookup.resolve(
                            10820 - KeyEvent.keyCodeFromString(""),
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26
                        ) as Class<*>).getMethod("i", Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(1375181898, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
            table = decoded
        }
        // offset + count must not exceed the table length, or System.arraycopy throws
        // IndexOutOfBoundsException. For example, offset 11 and length 8 need at least 19 table
        // chars.
        var chars = CharArray(count)
        System.arraycopy(table, offset, chars, 0, count)
        // A null mask skips this stage entirely, as in the call that builds the default list for
        // addOnNewIntentListener.
        if (mask != null) {
            val masked = CharArray(count)
            // state.index is the loop index. Nothing in this loop body changes it except the call
            // to "m", which receives state twice, so that call must advance it for the loop to
            // end.
            state.index = 0
            // previous starts at code 0 and afterwards holds the last masked output, so each "j"
            // or "l" call receives both the current char and the char produced just before it.
            var previous = '\u0000'
            while (state.index < count) {
                val step = cursorA + 69
                cursorB = step % 128
                // The mask entry for the current position chooses between "j", cached under
                // -955283382, and "l", cached under 1921723619. Both take the current char code
                // first and the previous output code second.
                if (if (step % 2 == 0) mask[state.index].toInt() == 0 else mask[state.index].toInt() == 1) {
                    val position = state.index
                    val current = chars[state.index]
                    val value = try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = previous.code
                        callArgs[0] = current.code
                        var method = ClassLookup.methodCache.get(-955283382)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ClassLookup.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 9847,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 16
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(-955283382, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = value
                } else {
                    val position = state.index
                    val current = chars[state.index]
                    val value = try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = previous.code
                        callArgs[0] = current.code
                        var method = ClassLookup.methodCache.get(1921723619)
                        if (method == null) {
                            method = (ClassLookup.resolve(
                                6974 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                34 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(1921723619, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = value
                    val extra = cursorA + 85
                    cursorB = extra % 128
                }
                // previous must be taken from the masked output before "m" advances state.index,
                // or the next call would pair with the wrong char.
                previous = masked[state.index]
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ClassLookup.methodCache.get(368110518)
                    if (method == null) {
                        val base = KeyEvent.getDeadChar(0, 0) + 4571
                        val zero = TextUtils.indexOf("", "").toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassLookup.resolve(
                            base, zero,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 30
                        ) as Class<*>).getMethod("m", Any::class.java, Any::class.java)
                        ClassLookup.methodCache.put(368110518, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = cursorA + 123
                cursorB = next % 128
            }
            chars = masked
        }
        // Rotates left by rotation. For example, count 5 with rotation 2 turns abcde into cdeab:
        // copy[2..5) moves to the front and copy[0..2) to the end. rotation must not exceed count,
        // or split goes negative.
        if (rotation > 0) {
            val copy = CharArray(count)
            System.arraycopy(chars, 0, copy, 0, count)
            val split = count - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses in place of order: reversed[i] = chars[count - 1 - i]. For example, abc becomes
        // cba.
        if (reverse) {
            val step = cursorA + 49
            cursorB = step % 128
            val reversed: CharArray
            if (step % 2 == 0) {
                reversed = CharArray(count)
                state.index = 1
            } else {
                reversed = CharArray(count)
                state.index = 0
            }
            while (state.index < count) {
                val inner = cursorA + 67
                cursorB = inner % 128
                val next: Int
                if (inner % 2 == 0) {
                    reversed[state.index] = chars[count shl state.index]
                    next = state.index
                } else {
                    reversed[state.index] = chars[count - state.index - 1]
                    next = state.index + 1
                }
                state.index = next
            }
            chars = reversed
        }
        // Subtracts the key from every char code, and toChar keeps the low 16 bits, so the result
        // wraps. For example, code 5 minus key 10 gives 0xFFFB.
        if (key > 0) {
            var index = 0
            while (true) {
                state.index = index
                if (state.index >= count) {
                    break
                }
                val step = cursorB + 65
                cursorA = step % 128
                if (step % 2 != 0) {
                    chars[state.index] = (chars[state.index].code shl params[4]).toChar()
                    index = state.index
                    continue
                }
                chars[state.index] = (chars[state.index].code - params[2]).toChar()
                index = state.index + 1
            }
        }
        // The only output of decodeChars. Callers read out[0] and cast it to String.
        out[0] = String(chars)
    }

    /**
     * Returns the field getLastCustomNonConfigurationInstance, set in init from the getter
     * getDefaultViewModelProviderFactory(), primary then fallback, else false. It also advances
     * attachBaseContext.
     */
    @JvmStatic
    fun getLastCustomNonConfigurationInstance(): Boolean {
        val step = initDelegate + 99
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return getLastCustomNonConfigurationInstance
    }

    /**
     * Returns onTrimMemory, which comes from findViewById(), primary then fallback, else false.
     * initDelegate is read once into counter, so both counter writes start from the same value.
     */
    @JvmStatic
    fun registerForActivityResult(): Boolean {
        val counter = initDelegate
        val step = counter + 111
        attachBaseContext = step % 128
        val value = onTrimMemory
        val next = counter + 33
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field registerForActivityResult, which comes from the getter
     * performMenuItemShortcut(), primary then fallback, else false.
     */
    @JvmStatic
    fun peekAvailableContext(): Boolean {
        val step = attachBaseContext + 5
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return registerForActivityResult
    }

    /**
     * Returns access001, which comes from the getter PlaybackStateCompat(); when neither
     * configuration sets it, the default is true.
     */
    @JvmStatic
    fun PlaybackStateCompatCustomAction(): Boolean {
        val step = attachBaseContext + 121
        initDelegate = step % 128
        val value = access001
        val next = initDelegate + 125
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field PlaybackStateCompat, which comes from the getter
     * MediaSessionCompatToken(), primary then fallback, else false.
     */
    @JvmStatic
    fun PlaybackStateCompat(): Boolean {
        val step = attachBaseContext + 31
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return PlaybackStateCompat
    }

    /**
     * Returns ParcelableVolumeInfo, which comes from the getter PlaybackStateCompatCustomAction(),
     * else false. Both counters move: attachBaseContext from initDelegate, then initDelegate from
     * the new attachBaseContext.
     */
    @JvmStatic
    fun initViewTreeOwners(): Boolean {
        val step = initDelegate + 33
        attachBaseContext = step % 128
        val value = ParcelableVolumeInfo
        val next = attachBaseContext + 73
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, which comes
     * from the getter MediaMetadataCompat(), else false.
     */
    @JvmStatic
    fun RatingCompat(): Boolean {
        val counter = initDelegate
        val step = counter + 45
        attachBaseContext = step % 128
        val value = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
        val next = counter + 87
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the field RatingCompat, which comes from the getter RatingCompat(), primary then
     * fallback, else false.
     */
    @JvmStatic
    fun MediaSessionCompatResultReceiverWrapper(): Boolean {
        val step = initDelegate + 65
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return RatingCompat
    }

    /**
     * Dispatcher case 1, reached through the public MediaBrowserCompatItemReceiver(). It returns
     * the field MediaBrowserCompatMediaItem, which comes from the getter
     * MediaBrowserCompatItemReceiver(), else false.
     */
    private fun read(args: Array<Any?>): Any? {
        val step = attachBaseContext + 37
        initDelegate = step % 128
        val value = MediaBrowserCompatMediaItem
        if (step % 2 == 0) {
            4 / 0
        }
        return value
    }

    /**
     * Returns the field MediaSessionCompatResultReceiverWrapper, which comes from the getter
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(), else false.
     */
    @JvmStatic
    fun MediaSessionCompatToken(): Boolean {
        var counter = initDelegate
        val step = counter + 73
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = MediaSessionCompatResultReceiverWrapper
        counter += 7
        attachBaseContext = counter % 128
        return value
    }

    /**
     * Dispatcher case 4, reached through the public
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(). It returns
     * the field MediaSessionCompatToken, whose default is true.
     */
    private fun write(args: Array<Any?>): Any? {
        val step = initDelegate + 101
        attachBaseContext = step % 128
        val value = MediaSessionCompatToken
        if (step % 2 != 0) {
            64 / 0
        }
        return value
    }

    /**
     * Returns the field MediaSessionCompatQueueItem, which comes from the getter
     * MediaSessionCompatResultReceiverWrapper(), else false.
     */
    @JvmStatic
    fun MediaSessionCompatQueueItem(): Boolean {
        val step = attachBaseContext + 119
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return MediaSessionCompatQueueItem
    }

    /**
     * Returns MediaBrowserCompatSearchResultReceiver, which comes from the getter
     * MediaDescriptionCompat(), primary then fallback, else false.
     */
    @JvmStatic
    fun MediaBrowserCompatMediaItem(): Boolean {
        val step = initDelegate + 27
        attachBaseContext = step % 128
        val value = MediaBrowserCompatSearchResultReceiver
        val next = attachBaseContext + 11
        initDelegate = next % 128
        return value
    }

    /**
     * Returns MediaMetadataCompat, which comes from the getter
     * MediaBrowserCompatSearchResultReceiver(), else false.
     */
    @JvmStatic
    fun MediaBrowserCompatSearchResultReceiver(): Boolean {
        val step = initDelegate + 1
        attachBaseContext = step % 128
        val value = MediaMetadataCompat
        val next = attachBaseContext + 9
        initDelegate = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field MediaDescriptionCompat, which comes from the getter
     * MediaBrowserCompatMediaItem(), else false.
     */
    @JvmStatic
    fun MediaDescriptionCompat(): Boolean {
        val counter = initDelegate
        val step = counter + 109
        attachBaseContext = step % 128
        val value = MediaDescriptionCompat
        val next = counter + 21
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns customActionResultReceiver, which comes from the getter
     * RemoteActionCompatParcelizer(), else false. Inside this object, read used as a type means
     * the nested interface; as calls it means this method or the private read(args).
     */
    @JvmStatic
    fun read(): Boolean {
        val counter = initDelegate
        val step = counter + 87
        attachBaseContext = step % 128
        val value = customActionResultReceiver
        val next = counter + 19
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field IconCompatParcelizer, which comes from the getter IconCompatParcelizer(),
     * else false. Three functions share the name IconCompatParcelizer: the dispatcher, the case-3
     * handler and a public accessor.
     */
    @JvmStatic
    fun MediaBrowserCompatCustomActionResultReceiver(): Boolean {
        val step = initDelegate + 73
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return IconCompatParcelizer
    }

    /**
     * Returns the field RemoteActionCompatParcelizer, which comes from the getter
     * MediaBrowserCompatCustomActionResultReceiver(), else false.
     */
    @JvmStatic
    fun write(): Boolean {
        val step = attachBaseContext + 73
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return RemoteActionCompatParcelizer
    }

    /**
     * Dispatcher case 2, reached through addContentView(). It returns the field addContentView,
     * set from the getter of the same name, else false.
     */
    private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any? {
        var counter = initDelegate
        val step = counter + 79
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = addContentView
        counter += 117
        attachBaseContext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field addMenuProvider, set from the getter of the same name, primary then
     * fallback, else false.
     */
    @JvmStatic
    fun addMenuProvider(): Boolean {
        val step = initDelegate + 77
        attachBaseContext = step % 128
        val value = addMenuProvider
        val next = attachBaseContext + 55
        initDelegate = next % 128
        return value
    }

    /**
     * Dispatcher case 3, reached through addOnContextAvailableListener(). It returns the field
     * addOnContextAvailableListener, which comes from the getter
     * addOnMultiWindowModeChangedListener(), else false.
     */
    private fun IconCompatParcelizer(args: Array<Any?>): Any? {
        val step = attachBaseContext + 47
        initDelegate = step % 128
        val value = addOnContextAvailableListener
        val next = initDelegate + 47
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field PlaybackStateCompatCustomAction, which comes from the getter access001(),
     * else false.
     */
    @JvmStatic
    fun ParcelableVolumeInfo(): Boolean {
        val step = initDelegate + 65
        attachBaseContext = step % 128
        val value = PlaybackStateCompatCustomAction
        val next = attachBaseContext + 5
        initDelegate = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Dispatcher case 5, reached through the public IconCompatParcelizer(). It returns the field
     * write, whose default depends on initDelegate parity during init.
     */
    private fun MediaBrowserCompatItemReceiver(args: Array<Any?>): Any? {
        val step = initDelegate + 73
        attachBaseContext = step % 128
        val value = write
        val next = attachBaseContext + 89
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field MediaBrowserCompatItemReceiver, which comes from the getter write(), else
     * false.
     */
    @JvmStatic
    fun MediaMetadataCompat(): Boolean {
        val counter = initDelegate
        val step = counter + 29
        attachBaseContext = step % 128
        val value = MediaBrowserCompatItemReceiver
        val next = counter + 1
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field addOnMultiWindowModeChangedListener, which comes from the getter
     * initViewTreeOwners(), else false.
     */
    @JvmStatic
    fun addOnMultiWindowModeChangedListener(): Boolean {
        val counter = initDelegate
        val step = counter + 75
        attachBaseContext = step % 128
        val value = addOnMultiWindowModeChangedListener
        val next = counter + 3
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the field getSavedStateRegistry, set from the getter of the same name, else false.
     */
    @JvmStatic
    fun getViewModelStore(): Boolean {
        val step = attachBaseContext + 17
        initDelegate = step % 128
        val value = getSavedStateRegistry
        val next = initDelegate + 59
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns lambdanew0androidxactivityComponentActivity, which comes from the getter
     * lambdanew1androidxactivityComponentActivity(); when neither configuration sets it, the
     * default is true.
     */
    @JvmStatic
    fun lambdanew1androidxactivityComponentActivity(): Boolean {
        val counter = attachBaseContext
        val step = counter + 77
        initDelegate = step % 128
        val value = lambdanew0androidxactivityComponentActivity
        val next = counter + 39
        initDelegate = next % 128
        return value
    }

    /**
     * Returns onRetainCustomNonConfigurationInstance, which comes from the getter
     * ActivityResultRegistry1(), else false.
     */
    @JvmStatic
    fun onPanelClosed(): Boolean {
        val step = initDelegate + 75
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return onRetainCustomNonConfigurationInstance
    }

    /**
     * Returns the field onPreparePanel, which comes from the getter ComponentActivity3(), primary
     * then fallback, else false.
     */
    @JvmStatic
    fun onMultiWindowModeChanged(): Boolean {
        var counter = initDelegate
        val step = counter + 29
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = onPreparePanel
        counter += 77
        attachBaseContext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Dispatcher case 9, reached through onRetainNonConfigurationInstance(). It returns
     * onSaveInstanceState, which comes from the getter ImmLeaksCleaner(), else false.
     */
    private fun MediaBrowserCompatMediaItem(args: Array<Any?>): Any? {
        val counter = initDelegate
        val step = counter + 37
        attachBaseContext = step % 128
        val value = onSaveInstanceState
        val next = counter + 15
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            51 / 0
            return value
        }
        return value
    }

    /**
     * Dispatcher else case, taken for sum 0 by onSaveInstanceState() and for any sum outside
     * 1..14. It returns onRequestPermissionsResult, which comes from the getter
     * ComponentActivity5(), else true.
     */
    private fun MediaBrowserCompatCustomActionResultReceiver(args: Array<Any?>): Any? {
        val step = initDelegate + 107
        attachBaseContext = step % 128
        val value = onRequestPermissionsResult
        val next = attachBaseContext + 11
        initDelegate = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Dispatcher case 6, reached through onNewIntent(). It returns onMultiWindowModeChanged, which
     * comes from the getter reportFullyDrawn(), else false.
     */
    private fun MediaBrowserCompatSearchResultReceiver(args: Array<Any?>): Any? {
        val step = attachBaseContext + 71
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return onMultiWindowModeChanged
    }

    /**
     * Returns the field setContentView, which comes from the getter
     * onPrepareSupportNavigateUpTaskStack(), else false.
     */
    @JvmStatic
    fun removeOnPictureInPictureModeChangedListener(): Boolean {
        val counter = attachBaseContext
        val step = counter + 73
        initDelegate = step % 128
        val value = setContentView
        val next = counter + 29
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field startActivityForResult, which comes from the getter onNightModeChanged(),
     * else false.
     */
    @JvmStatic
    fun startIntentSenderForResult(): Boolean {
        val step = initDelegate + 25
        attachBaseContext = step % 128
        val value = startActivityForResult
        val next = attachBaseContext + 69
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field reportFullyDrawn, which comes from the getter onPostResume(), else false.
     */
    @JvmStatic
    fun reportFullyDrawn(): Boolean {
        val step = attachBaseContext + 85
        var next = step % 128
        initDelegate = next
        val value: Boolean
        if (step % 2 == 0) {
            value = reportFullyDrawn
            59 / 0
        } else {
            value = reportFullyDrawn
        }
        next += 67
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            83 / 0
        }
        return value
    }

    /**
     * Returns the field ImmLeaksCleaner, which comes from the getter onSupportActionModeStarted(),
     * else false.
     */
    @JvmStatic
    fun setContentView(): Boolean {
        val step = initDelegate + 69
        var next = step % 128
        attachBaseContext = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = ImmLeaksCleaner
        next += 123
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field ActivityResultRegistry1, which comes from the getter
     * onSupportActionModeFinished(); when neither configuration sets it, the default is true.
     */
    @JvmStatic
    fun ImmLeaksCleaner(): Boolean {
        val counter = initDelegate
        val step = counter + 47
        attachBaseContext = step % 128
        val value = ActivityResultRegistry1
        val next = counter + 43
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the field getOnBackPressedDispatcher, which comes from the getter getLifecycle(),
     * else false.
     */
    @JvmStatic
    fun getOnBackPressedDispatcher(): Boolean {
        var counter = attachBaseContext
        val step = counter + 51
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = getOnBackPressedDispatcher
        counter += 107
        initDelegate = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field getLifecycle, which comes from the getter
     * getLastCustomNonConfigurationInstance(), else false.
     */
    @JvmStatic
    fun getDefaultViewModelProviderFactory(): Boolean {
        val step = attachBaseContext + 95
        initDelegate = step % 128
        val value = getLifecycle
        val next = initDelegate + 105
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the field onPictureInPictureModeChanged, which comes from the getter
     * peekAvailableContext(); the default is true.
     */
    @JvmStatic
    fun onPictureInPictureModeChanged(): Boolean {
        var counter = attachBaseContext
        val step = counter + 15
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = onPictureInPictureModeChanged
        counter += 65
        initDelegate = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field ComponentActivity3, which comes from the getter getResources(), else
     * false.
     */
    @JvmStatic
    fun removeOnMultiWindowModeChangedListener(): Boolean {
        var counter = initDelegate
        val step = counter + 41
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = ComponentActivity3
        counter += 89
        attachBaseContext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field removeOnNewIntentListener, which comes from the getter closeOptionsMenu(),
     * else false.
     */
    @JvmStatic
    fun removeMenuProvider(): Boolean {
        val step = attachBaseContext + 105
        initDelegate = step % 128
        val value = removeOnNewIntentListener
        val next = initDelegate + 57
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the field removeMenuProvider, which comes from the getter getDrawerToggleDelegate();
     * the default is true.
     */
    @JvmStatic
    fun onTrimMemory(): Boolean {
        val step = initDelegate + 29
        var next = step % 128
        attachBaseContext = next
        val value: Boolean
        if (step % 2 != 0) {
            value = removeMenuProvider
            4 / 0
        } else {
            value = removeMenuProvider
        }
        next += 35
        initDelegate = next % 128
        if (next % 2 == 0) {
            58 / 0
        }
        return value
    }

    /**
     * Dispatcher case 13, reached through onPreparePanel(). It returns the Int field
     * peekAvailableContext, which comes from the getter Keep(), else 6.
     */
    private fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args: Array<Any?>): Any? {
        val step = attachBaseContext + 73
        initDelegate = step % 128
        val value = peekAvailableContext
        val next = initDelegate + 93
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the Int field initViewTreeOwners, which comes from the getter
     * ParcelableVolumeInfo(), else 20000.
     */
    @JvmStatic
    fun access001(): Int {
        val step = initDelegate + 77
        attachBaseContext = step % 128
        val value = initViewTreeOwners
        val next = attachBaseContext + 63
        initDelegate = next % 128
        if (next % 2 == 0) {
            69 / 0
        }
        return value
    }

    /**
     * Returns the Int field addOnConfigurationChangedListener. It comes from the getter
     * addOnContextAvailableListener(); when neither configuration sets it, it equals
     * initViewTreeOwners.
     */
    @JvmStatic
    fun addOnConfigurationChangedListener(): Int {
        val step = attachBaseContext + 73
        initDelegate = step % 128
        val value = addOnConfigurationChangedListener
        val next = initDelegate + 71
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Dispatcher case 10, reached through addOnNewIntentListener(). It returns
     * addOnPictureInPictureModeChangedListener, which comes from the getter
     * getActivityResultRegistry(), else false.
     */
    private fun MediaSessionCompatQueueItem(args: Array<Any?>): Any? {
        val step = initDelegate + 53
        attachBaseContext = step % 128
        val value = addOnPictureInPictureModeChangedListener
        val next = attachBaseContext + 49
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the String field ensureViewModelStore, which comes from the getter
     * addOnNewIntentListener(), else an empty string.
     */
    @JvmStatic
    fun addOnTrimMemoryListener(): String {
        val step = attachBaseContext + 71
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return ensureViewModelStore
    }

    /**
     * Dispatcher case 11, reached through onRetainCustomNonConfigurationInstance(). It returns the
     * String onRetainNonConfigurationInstance, taken from the interface getter setHasDecor() or
     * else decoded text.
     */
    private fun MediaSessionCompatResultReceiverWrapper(args: Array<Any?>): Any? {
        val step = attachBaseContext + 105
        var next = step % 128
        initDelegate = next
        val value: String
        if (step % 2 == 0) {
            value = onRetainNonConfigurationInstance
            47 / 0
        } else {
            value = onRetainNonConfigurationInstance
        }
        next += 73
        attachBaseContext = next % 128
        return value
    }

    /**
     * Dispatcher case 8, reached through getDefaultViewModelCreationExtras(). It returns the list
     * field getDefaultViewModelProviderFactory, which comes from the getter
     * getOnBackPressedDispatcher(), else an empty list.
     */
    private fun MediaMetadataCompat(args: Array<Any?>): Any? {
        val step = attachBaseContext + 71
        var next = step % 128
        initDelegate = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = getDefaultViewModelProviderFactory
        next += 9
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns OnBackPressedDispatcherLifecycleOnBackPressedCancellable, which comes from the
     * getter onPostCreate(), else false.
     */
    @JvmStatic
    fun ComponentActivity3(): Boolean {
        var counter = initDelegate
        val step = counter + 27
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = OnBackPressedDispatcherLifecycleOnBackPressedCancellable
        counter += 95
        attachBaseContext = counter % 128
        return value
    }

    /**
     * Returns the field ComponentActivity5, which comes from the getter onMenuOpened(), else
     * false. The field shares its name with the internal function that fills the character table.
     */
    @JvmStatic
    fun startActivityForResult(): Boolean {
        val step = initDelegate + 123
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ComponentActivity5
    }

    /**
     * Returns the field addOnTrimMemoryListener, which comes from the getter
     * addOnPictureInPictureModeChangedListener(), else false.
     */
    @JvmStatic
    fun getActivityResultRegistry(): Boolean {
        val counter = attachBaseContext
        val step = counter + 119
        initDelegate = step % 128
        val value = addOnTrimMemoryListener
        val next = counter + 65
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field getViewModelStore, which comes from the getter invalidateMenu(), else
     * false.
     */
    @JvmStatic
    fun lambdanew0androidxactivityComponentActivity(): Boolean {
        val step = initDelegate + 37
        attachBaseContext = step % 128
        val value = getViewModelStore
        if (step % 2 != 0) {
            82 / 0
        }
        return value
    }

    /**
     * Returns the String removeOnConfigurationChangedListener, which comes from the getter
     * attachBaseContext(), or else decoded text whose reverse flag depended on counter parity
     * during init.
     */
    @JvmStatic
    fun onRequestPermissionsResult(): String {
        val counter = attachBaseContext
        val step = counter + 17
        initDelegate = step % 128
        val value = removeOnConfigurationChangedListener
        val next = counter + 65
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the String field setHasDecor, which comes from the getter setSupportActionBar(),
     * else an empty string. The private setHasDecor() function with the same name returns the
     * primary instance instead.
     */
    @JvmStatic
    fun ActivityResultRegistry1(): String {
        val step = attachBaseContext + 35
        var next = step % 128
        initDelegate = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = setHasDecor
        next += 59
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the String field invalidateMenu, which comes from the getter onBackPressed(), else
     * an empty string.
     */
    @JvmStatic
    fun getSavedStateRegistry(): String {
        val step = initDelegate + 97
        attachBaseContext = step % 128
        val value = invalidateMenu
        val next = attachBaseContext + 37
        initDelegate = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns lambdanew1androidxactivityComponentActivity, which comes from the getter
     * lambdanew0androidxactivityComponentActivity(). It may be null, because there is no default.
     */
    @JvmStatic
    fun invalidateMenu(): String? {
        val step = attachBaseContext + 61
        initDelegate = step % 128
        val value = lambdanew1androidxactivityComponentActivity
        val next = initDelegate + 107
        attachBaseContext = next % 128
        return value
    }

    /**
     * Returns the Enum<*>? field startIntentSenderForResult, taken from the onKeyDown$69ebd63b()
     * getter or, failing both configurations, from the reflective static field read in init. The
     * backticks are required because the name contains a dollar sign.
     */
    @JvmStatic
    fun `removeOnTrimMemoryListener$69ebd63b`(): Enum<*>? {
        val step = initDelegate + 101
        attachBaseContext = step % 128
        val value = startIntentSenderForResult
        val next = attachBaseContext + 73
        initDelegate = next % 128
        return value
    }

    /**
     * Dispatcher case 14, reached through onConfigurationChanged(). It returns onCreatePanelMenu,
     * which comes from the getter onConfigurationChanged(), else false.
     */
    private fun MediaSessionCompatToken(args: Array<Any?>): Any? {
        val step = initDelegate + 53
        attachBaseContext = step % 128
        val value = onCreatePanelMenu
        val next = attachBaseContext + 75
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field getDefaultViewModelCreationExtras, set from the getter of the same name,
     * else false.
     */
    @JvmStatic
    fun getLifecycle(): Boolean {
        val counter = attachBaseContext
        val step = counter + 7
        initDelegate = step % 128
        val value = getDefaultViewModelCreationExtras
        val next = counter + 35
        initDelegate = next % 128
        if (next % 2 == 0) {
            23 / 0
        }
        return value
    }

    /**
     * Returns removeOnMultiWindowModeChangedListener, which comes from the getter
     * invalidateOptionsMenu(), else false.
     */
    @JvmStatic
    fun removeOnContextAvailableListener(): Boolean {
        var counter = attachBaseContext
        val step = counter + 43
        initDelegate = step % 128
        val value: Boolean
        if (step % 2 == 0) {
            value = removeOnMultiWindowModeChangedListener
            20 / 0
        } else {
            value = removeOnMultiWindowModeChangedListener
        }
        counter++
        initDelegate = counter % 128
        return value
    }

    /**
     * Returns removeOnPictureInPictureModeChangedListener, which comes from the getter
     * getSupportParentActivityIntent(), else false.
     */
    @JvmStatic
    fun removeOnNewIntentListener(): Boolean {
        var counter = attachBaseContext
        val step = counter + 45
        initDelegate = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = removeOnPictureInPictureModeChangedListener
        counter += 17
        initDelegate = counter % 128
        return value
    }

    /**
     * Returns the field ComponentActivity4, which comes from the getter onStop(), else false.
     */
    @JvmStatic
    fun ComponentActivity4(): Boolean {
        val counter = attachBaseContext
        val step = counter + 55
        initDelegate = step % 128
        val value = ComponentActivity4
        val next = counter + 7
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the String? field onActivityResult, which comes from the getter
     * onRetainNonConfigurationInstance(). It may be null.
     */
    @JvmStatic
    fun onActivityResult(): String? {
        val step = initDelegate + 21
        attachBaseContext = step % 128
        val value = onActivityResult
        val next = attachBaseContext + 73
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the String? field onPanelClosed, which comes from the getter onPreparePanel(). It
     * may be null.
     */
    @JvmStatic
    fun onCreatePanelMenu(): String? {
        val counter = attachBaseContext
        val step = counter + 19
        initDelegate = step % 128
        val value = onPanelClosed
        val next = counter + 1
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the field onNewIntent, which comes from the getter registerForActivityResult(); the
     * default is true.
     */
    @JvmStatic
    fun onMenuItemSelected(): Boolean {
        val step = attachBaseContext + 23
        initDelegate = step % 128
        val value = onNewIntent
        val next = initDelegate + 47
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field removeOnTrimMemoryListener, which comes from the getter
     * dispatchKeyEvent(), else false.
     */
    @JvmStatic
    fun removeOnConfigurationChangedListener(): Boolean {
        val step = attachBaseContext + 85
        var next = step % 128
        initDelegate = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = removeOnTrimMemoryListener
        next += 85
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            49 / 0
        }
        return value
    }

    /**
     * Returns the String? field onCreate, which comes from the getter onActivityResult(). It may
     * be null.
     */
    @JvmStatic
    fun onBackPressed(): String? {
        val counter = attachBaseContext
        val step = counter + 119
        initDelegate = step % 128
        val value = onCreate
        val next = counter + 67
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the String? field onConfigurationChanged, which comes from the getter
     * onCreatePanelMenu(). It may be null.
     */
    @JvmStatic
    fun onCreate(): String? {
        val step = initDelegate + 111
        attachBaseContext = step % 128
        val value = onConfigurationChanged
        val next = attachBaseContext + 89
        initDelegate = next % 128
        return value
    }

    /**
     * Returns the NamedItems? field getActivityResultRegistry, which comes from the getter
     * onMultiWindowModeChanged(). It may be null.
     */
    @JvmStatic
    fun ensureViewModelStore(): NamedItems? {
        val step = initDelegate + 101
        attachBaseContext = step % 128
        val value = getActivityResultRegistry
        val next = attachBaseContext + 91
        initDelegate = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the list field addOnNewIntentListener, which comes from the getter
     * ensureViewModelStore(); when neither configuration sets it, the default is a one-element
     * list of decoded text.
     */
    @JvmStatic
    fun addOnPictureInPictureModeChangedListener(): List<String> {
        val counter = initDelegate
        val step = counter + 43
        attachBaseContext = step % 128
        val value = addOnNewIntentListener
        val next = counter + 85
        attachBaseContext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the field onMenuItemSelected, which comes from the getter
     * removeOnNewIntentListener(), else false.
     */
    @JvmStatic
    fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean {
        val counter = attachBaseContext
        val step = counter + 7
        initDelegate = step % 128
        val value = onMenuItemSelected
        val next = counter + 19
        initDelegate = next % 128
        if (next % 2 == 0) {
            52 / 0
        }
        return value
    }

    /**
     * Dispatcher case 7. args[0] must be this object: the cast throws ClassCastException
     * otherwise, and an empty array fails before the cast. getKoin passes arrayOf(this).
     */
    private fun MediaDescriptionCompat(args: Array<Any?>): Any? {
        args[0] as NativeSessionFileGzipper
        val step = initDelegate + 59
        attachBaseContext = step % 128
        if (step % 2 != 0) {
            KoinPlatformTools.defaultContext().get()
            throw NullPointerException()
        }
        // Returns the Koin of the global context, so a Koin application must already be started;
        // otherwise the global context's get() throws IllegalStateException. The lazies in init
        // depend on this when they call getKoin().
        return KoinPlatformTools.defaultContext().get()
    }

    /**
     * Fills the table that decodeChars reads. It must run before any decodeChars call, as it does
     * at the top of init; calling it again swaps in a new array with the same contents.
     */
    internal fun ComponentActivity5() {
        performMenuItemShortcut = charArrayOf(
            '\u2e96', '\u2fea', '\u2fe5', '\u2fe0', '\u2fee', '\u2fe3', '\u2fe1',
            '\u2fee', '\u2fea', '\u2fea', '\u2fe2', '\u2edb', '\u2e8d', '\u2e8f', '\u2e86', '\u2e9d', '\u2e82',
            '\u2e85', '\u2e9a', '\u2e9e', '\u2e9a', '\u2e08', '\u2e0a', '\u2e01', '\u2e0d', '\u2e37', '\u2e23',
            '\u2e70', '\u2e49', '\u2e78', '\u2e70', '\u2e7a', '\u2e7b', '\u2e70', '\u2e7a', '\u2e79', '\u2e70',
            '\u2e4b', '\u2e7a', '\u2e70', '\u2e7d', '\u2e7c', '\u2e70', '\u2e78', '\u2e4b', '\u2e70', '\u2e7a',
            '\u2e4d', '\u2e70', '\u2e7e', '\u2e79', '\u2e70', '\u2e4b', '\u2e7d', '\u2e70', '\u2e66', '\u2e71',
            '\u2e70', '\u2e4b', '\u2e4a', '\u2e70', '\u2e4b', '\u2e7d', '\u2e70', '\u2e4b', '\u2e4a', '\u2e70',
            '\u2e4d', '\u2e66', '\u2e70', '\u2e4b', '\u2e4a', '\u2e70', '\u2e48', '\u2e71', '\u2e70', '\u2e66',
            '\u2e7f', '\u2e70', '\u2e7d', '\u2e4b', '\u2e70', '\u2e7a', '\u2e7e', '\u2e4c', '\u2e7b', '\u2e70',
            '\u2e78', '\u2e7b', '\u2e70', '\u2e78', '\u2e4c', '\u2e70', '\u2e49', '\u2e7b', '\u2e70', '\u2e4d',
            '\u2e4b', '\u2e70', '\u2e4a', '\u2e78', '\u2e70', '\u2e7c', '\u2e7d', '\u2e70', '\u2e78', '\u2e4a',
            '\u2e70', '\u2e78', '\u2e7d', '\u2e70', '\u2e71', '\u2e7c', '\u2e70', '\u2e71', '\u2e4d', '\u2e70',
            '\u2e4c', '\u2e49', '\u2e70', '\u2e7d', '\u2e4c'
        )
    }

    /**
     * Dispatcher case 13 (-97290331 + 97290344). The cast to Int matches peekAvailableContext; a
     * handler of another type would throw ClassCastException here.
     */
    @JvmStatic
    fun onPreparePanel(): Int {
        return IconCompatParcelizer(arrayOfNulls(0), -97290331, 97290344, System.currentTimeMillis().toInt()) as Int
    }

    /**
     * Dispatcher case 11 (-995619590 + 995619601), cast to String to match
     * onRetainNonConfigurationInstance.
     */
    @JvmStatic
    fun onRetainCustomNonConfigurationInstance(): String {
        return IconCompatParcelizer(arrayOfNulls(0), -995619590, 995619601, System.currentTimeMillis().toInt()) as String
    }

    /**
     * Dispatcher case 9 (777569564 - 777569555), returning onSaveInstanceState.
     */
    @JvmStatic
    fun onRetainNonConfigurationInstance(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), 777569564, -777569555, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * The two keys sum to 0, which matches no numbered case, so the else branch returns
     * onRequestPermissionsResult.
     */
    @JvmStatic
    fun onSaveInstanceState(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), -249873194, 249873194, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 6 (-1379758692 + 1379758698), returning onMultiWindowModeChanged.
     */
    @JvmStatic
    fun onNewIntent(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), -1379758692, 1379758698, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 7 (852112112 - 852112105). args carries this object because case 7 checks
     * args[0], and identityHashCode serves only as noise, which never changes the case.
     */
    override fun getKoin(): Koin {
        return IconCompatParcelizer(arrayOf(this), 852112112, -852112105, System.identityHashCode(this)) as Koin
    }

    /**
     * Dispatcher case 14 (2124184724 - 2124184710), returning onCreatePanelMenu.
     */
    @JvmStatic
    fun onConfigurationChanged(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), 2124184724, -2124184710, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 8 (2078884069 - 2078884061). The unchecked cast matches the List<String>
     * held in getDefaultViewModelProviderFactory.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getDefaultViewModelCreationExtras(): List<String> {
        return IconCompatParcelizer(arrayOfNulls(0), 2078884069, -2078884061, System.currentTimeMillis().toInt()) as List<String>
    }

    /**
     * Dispatcher case 10 (1081346261 - 1081346251), returning
     * addOnPictureInPictureModeChangedListener.
     */
    @JvmStatic
    fun addOnNewIntentListener(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), 1081346261, -1081346251, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 2 (-1057187036 + 1057187038), returning the field addContentView.
     */
    @JvmStatic
    fun addContentView(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), -1057187036, 1057187038, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 3 (627352546 - 627352543), returning the field
     * addOnContextAvailableListener.
     */
    @JvmStatic
    fun addOnContextAvailableListener(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), 627352546, -627352543, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 4 (884358157 - 884358153), returning the field MediaSessionCompatToken,
     * whose default is true.
     */
    @JvmStatic
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), 884358157, -884358153, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 1 (-1315612830 + 1315612831), returning the field
     * MediaBrowserCompatMediaItem.
     */
    @JvmStatic
    fun MediaBrowserCompatItemReceiver(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), -1315612830, 1315612831, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 5 (-1661897263 + 1661897268), returning the field write.
     */
    @JvmStatic
    fun IconCompatParcelizer(): Boolean {
        return IconCompatParcelizer(arrayOfNulls(0), -1661897263, 1661897268, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Dispatcher case 12 (-1608967030 + 1608967042). It returns the fallback instance, so every
     * call after the first reuses the lazily resolved object.
     */
    private fun performMenuItemShortcut(): read {
        return IconCompatParcelizer(arrayOfNulls(0), -1608967030, 1608967042, System.currentTimeMillis().toInt()) as read
    }

    /**
     * The source that init reads settings from. Koin must provide two instances of it, one under
     * each decoded qualifier. Every getter may return null, and null makes init try the other
     * instance and then the default.
     */
    interface read : DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver {
        /**
         * Getter names do not match the fields they feed. For example, ActivityResultRegistry1()
         * fills onRetainCustomNonConfigurationInstance, so the assignments in init are the only
         * map between the two.
         */
        fun ActivityResultRegistry1(): Boolean?
        fun ComponentActivity3(): Boolean?
        fun ComponentActivity5(): Boolean?
        fun IconCompatParcelizer(): Boolean?
        fun ImmLeaksCleaner(): Boolean?
        fun Keep(): Int?
        fun MediaBrowserCompatCustomActionResultReceiver(): Boolean?
        fun MediaBrowserCompatItemReceiver(): Boolean?
        fun MediaBrowserCompatMediaItem(): Boolean?
        fun MediaBrowserCompatSearchResultReceiver(): Boolean?
        fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean?
        fun MediaDescriptionCompat(): Boolean?
        fun MediaMetadataCompat(): Boolean?
        fun MediaSessionCompatQueueItem(): Boolean?
        fun MediaSessionCompatResultReceiverWrapper(): Boolean?
        fun MediaSessionCompatToken(): Boolean?
        fun ParcelableVolumeInfo(): Int?
        fun PlaybackStateCompat(): Boolean?
        fun PlaybackStateCompatCustomAction(): Boolean?
        fun RatingCompat(): Boolean?
        fun RemoteActionCompatParcelizer(): Boolean?
        fun access001(): Boolean?
        fun addContentView(): Boolean?
        fun addMenuProvider(): Boolean?
        fun addOnContextAvailableListener(): Int?
        fun addOnMultiWindowModeChangedListener(): Boolean?
        fun addOnNewIntentListener(): String?
        fun addOnPictureInPictureModeChangedListener(): Boolean?
        fun attachBaseContext(): String?
        fun closeOptionsMenu(): Boolean?
        fun dispatchKeyEvent(): Boolean?
        fun ensureViewModelStore(): List<String>?
        fun findViewById(): Boolean?
        fun getActivityResultRegistry(): Boolean?
        fun getDefaultViewModelCreationExtras(): Boolean?
        fun getDefaultViewModelProviderFactory(): Boolean?
        fun getDrawerToggleDelegate(): Boolean?
        fun getLastCustomNonConfigurationInstance(): Boolean?
        fun getLifecycle(): Boolean?
        fun getOnBackPressedDispatcher(): List<String>?
        fun getResources(): Boolean?
        fun getSavedStateRegistry(): Boolean?
        fun getSupportActionBar(): String?
        fun getSupportParentActivityIntent(): Boolean?
        fun getViewModelStore(): Int?
        fun initDelegate(): Boolean?
        fun initViewTreeOwners(): Boolean?
        fun invalidateMenu(): Boolean?
        fun invalidateOptionsMenu(): Boolean?
        fun lambdanew0androidxactivityComponentActivity(): String?
        fun lambdanew1androidxactivityComponentActivity(): Boolean?
        fun onActivityResult(): String?
        fun onBackPressed(): String?
        fun onConfigurationChanged(): Boolean?
        fun onCreatePanelMenu(): String?
        fun `onKeyDown$69ebd63b`(): Enum<*>?
        fun onLocalesChanged(): Boolean?
        fun onMenuOpened(): Boolean?
        fun onMultiWindowModeChanged(): NamedItems?
        fun onNightModeChanged(): Boolean?
        fun onPostCreate(): Boolean?
        fun onPostResume(): Boolean?
        fun onPreparePanel(): String?
        fun onPrepareSupportNavigateUpTaskStack(): Boolean?
        fun onRetainNonConfigurationInstance(): String?
        fun onStop(): Boolean?
        fun onSupportActionModeFinished(): Boolean?
        fun onSupportActionModeStarted(): Boolean?
        fun peekAvailableContext(): Boolean?
        fun performMenuItemShortcut(): Boolean?
        fun read(): Boolean?
        fun registerForActivityResult(): Boolean?
        fun removeOnNewIntentListener(): Boolean?
        fun reportFullyDrawn(): Boolean?
        fun setHasDecor(): String?
        fun setSupportActionBar(): String?
        fun write(): Boolean?
    }

    /**
     * Declares no members of its own, so any implementation of it must supply every getter of
     * read.
     */
    interface MediaBrowserCompatCustomActionResultReceiver : read
}
