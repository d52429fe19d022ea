package o

import kotlin.reflect.KProperty

// What o.SessionFiles (and o.InitViewModel) name for an input's validators.

/**
 * The screen whose inputs are validated and listed (o.SessionFiles, o.SettingsJsonParser): a loaded list's title goes to
 * [IconCompatParcelizer]; its request data ([RemoteActionCompatParcelizer], [read]) go with each page request; a row's
 * action goes to [onAction].
 */
abstract class doCloseSessions : androidx.fragment.app.Fragment(), app.ValidatorHost, app.ItemActions {
    abstract fun IconCompatParcelizer(title: String)

    abstract fun RemoteActionCompatParcelizer(): ScreenRequestData

    abstract fun read(): List<setFullDocumentImageExtensionFactors>

    abstract fun onAction(action: streetNativeGet)
}

/** A screen's data that its requests carry: its parameters and its values. */
class ScreenRequestData(
    @JvmField val RemoteActionCompatParcelizer: List<setFullDocumentImageExtensionFactors>,
    @JvmField val MediaBrowserCompatSearchResultReceiver: List<setFullDocumentImageExtensionFactors>
)

/** A check's outcome: the first commit's app.StatusFlags (its toString names it so). */
typealias getPackageInfoFlags = app.StatusFlags

/** An input's validator, by its rule's id and type: [write] is its check, as app.BaseValidator's validate. */
abstract class crashpadMain(host: doCloseSessions, id: String?, type: String?) : app.BaseValidator(host, id, type) {
    abstract fun write(value: String?): getPackageInfoFlags

    override fun validate(rawResult: String?): app.ValidationResult =
        write(rawResult).let { app.ValidationResult(it.enabled, it.message) }

    /** The state a field's value change comes with (o.addSplitSourceDirs); used only as a type. */
    class RemoteActionCompatParcelizer
}

/** The comparison of a value with another: the other value, its data type and the operator (1 to 5). */
class shouldSignResult {
    var MediaBrowserCompatSearchResultReceiver: String? = null
    var RemoteActionCompatParcelizer: extractIbanNativeGet? = null
    val MediaBrowserCompatCustomActionResultReceiver: MutableMap<String, Any?> = HashMap()
    val operator: Int by MediaBrowserCompatCustomActionResultReceiver

    companion object {
        @JvmField
        val write: Array<KProperty<*>> = arrayOf(shouldSignResult::operator)
    }
}

/** A compare rule of an input: its id and type, the comparison and the message shown when it fails. */
open class AustriaIdFrontRecognizer {
    var MediaBrowserCompatSearchResultReceiver: String? = null
    var MediaBrowserCompatItemReceiver: String? = null
    var IconCompatParcelizer: shouldSignResult = shouldSignResult()
    var MediaDescriptionCompat: String? = null
}
