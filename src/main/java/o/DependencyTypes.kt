package o

import org.koin.core.qualifier.StringQualifier

// The types that o.DependencyDeclarations registers in its Koin module (o.dependencyModule) and that nothing else
// names; each definition's class is the one it makes. The module's registration ends at its hidden qualifiers
// (setChipDrawable below, then o.setChipIcon), so nothing loads it.

/** A single of the module; used only as a type. */
interface setDateFormats

class CrashlyticsReportPersistenceExternalSyntheticLambda3 : setDateFormats

/** A factory of the module; used only as a type. */
interface CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder

class CrashlyticsReportPersistenceExternalSyntheticLambda1 : CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder

/** A factory of the module; used only as a type. */
interface setErrorInvalidCardNumber

class writeUserData : setErrorInvalidCardNumber

/** A definition's qualifier by its name (the settings holders' keys, which o.NativeSessionFileGzipper reads with named()). */
typealias getUpFactor = StringQualifier

/** The state of the module's hidden-string decoder: its position and step; the first step is hidden and throws. */
class setChipDrawable {
    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver = 0

    @JvmField
    var read = 0

    companion object {
        @JvmStatic
        fun IconCompatParcelizer(key: Long, encoded: CharArray, length: Int): CharArray =
            throw IllegalStateException("The hidden string decoder is not in this build")
    }
}

/** The platform's settings holder, registered beside o.assetFileExists: it sets no value of its own. */
object initDevelopmentPlatform : NativeSessionFileGzipper.read by assetFileExists

/**
 * The settings o.assetFileExists answers: o.NativeSessionFileGzipper's and these, which nothing reads.
 */
interface OnDemandCounter : NativeSessionFileGzipper.read {
    fun ComponentActivity4(): Boolean?
    fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean?
    fun addOnConfigurationChangedListener(): Boolean?
    fun addOnTrimMemoryListener(): Boolean?
    fun getDelegate(): Boolean?
    fun getMenuInflater(): Boolean?
    fun onContentChanged(): Boolean?
    fun onCreate(): String?
    fun onCreateSupportNavigateUpTaskStack(): Boolean?
    fun onDestroy(): Boolean?
    fun onMenuItemSelected(): List<String>?
    fun onNewIntent(): ClassInfo?
    fun onPanelClosed(): Double?
    fun onPictureInPictureModeChanged(): Double?
    fun onRequestPermissionsResult(): Boolean?
    fun onRetainCustomNonConfigurationInstance(): Boolean?
    fun onSaveInstanceState(): Boolean?
    fun onStart(): Boolean?
    fun onSupportContentChanged(): Boolean?
    fun onTrimMemory(): Boolean?
    fun removeMenuProvider(): Boolean?
    fun removeOnConfigurationChangedListener(): Boolean?
    fun removeOnContextAvailableListener(): Boolean?
    fun removeOnMultiWindowModeChangedListener(): Boolean?
    fun removeOnPictureInPictureModeChangedListener(): Boolean?
    fun removeOnTrimMemoryListener(): String?
    fun setContentView(): Boolean?
    fun startActivityForResult(): Boolean?
    fun startIntentSenderForResult(): Boolean?
}
