package o

import android.content.Context
import androidx.databinding.ViewDataBinding

/*
 * Types that files of package o name and that exist nowhere else, written from
 * those callers with only the members they use.
 */

/** A row whose click (o.OptionClickListener) and option switch (o.OptionCheckedListener) its controller takes. */
interface OptionToggleController {
    fun onClick()
    fun onOptionChecked(key: String, checked: Boolean)

    companion object {
        @JvmStatic fun handleClick(controller: OptionToggleController) = controller.onClick()

        @JvmStatic fun handleOptionChecked(controller: OptionToggleController, key: String, checked: Boolean) =
            controller.onOptionChecked(key, checked)
    }
}

/** A message read from the server's JSON (o.UsdlRecognizerResult.readGetMiddleName); used here only as a type. */
interface getMiddleName

/** The host of the message rows (o.SettingsJsonParser casts its fragment to it): a tapped message goes to it. */
interface MessageRowHost : ItemPresenter {
    fun onMessageClick(message: getMiddleName)
}

/** o.MessageClickListener's click: the message to its host. */
object MacedoniaAccountParserTemplateResult {
    @JvmStatic fun handleClick(host: MessageRowHost, message: getMiddleName) = host.onMessageClick(message)
}

/** A screen whose targets take clicks (o.ProviderScreenClickListener). */
interface ProviderScreen {
    fun onTargetClicked(target: ClickTarget)

    companion object {
        @JvmStatic fun onTargetClicked(screen: ProviderScreen, target: ClickTarget) = screen.onTargetClicked(target)
    }
}

/** The owner of a dialog whose button o.ProviderClickListener forwards. */
interface developmentPlatformProvider {
    fun onDialogClick()
}

/** o.ProviderClickListener's handler. */
object `developmentPlatformProvider$20` {
    @JvmStatic fun read(provider: developmentPlatformProvider) = provider.onDialogClick()
}

/** Takes the values that refer to an object id (o.ObjectIdResolverAccumulator). */
abstract class ReferringAccumulator {
    abstract fun handle(referring: ContentDeserializer)
    abstract fun finish()
}

/** A value that refers to another object. */
interface ContentDeserializer {
    val value: Any?
}

/** Resolves a referring value to its object. */
fun interface ReferenceResolver {
    fun resolve(value: Any?)
}

object ObjectIdResolution {
    @JvmStatic fun resolve(value: Any?, resolver: ReferenceResolver) = resolver.resolve(value)
}

/** A list item over a data binding (o.MainHeaderItem). */
abstract class BindingItem<T>(protected val context: Context?, binding: ViewDataBinding) {
    abstract val viewBinding: ViewDataBinding
}

/** A view bound to a model of type T through its data binding (o.PersonDetailBinder). */
abstract class DataBoundView<T>(protected val context: Context?, binding: ViewDataBinding, protected val resources: ViewResources) {
    var model: T? = null

    abstract fun dataBinding(): ViewDataBinding
}

/** The resources a bound view draws with; used only as a type. */
interface ViewResources

/** A transaction's sender and recipient, whose avatars o.PersonDetailBinder shows. */
interface PersonDetail {
    val senderAvatar: app.ImageModel?
    val recipientAvatar: app.ImageModel?
}

/** The server's authenticator API that a factor session works on; used only as a type. */
interface AuthenticatorApi

/** One factor of a login session; used only as a type. */
interface SessionFactor

/** A source of more factors (o.MergedFactorsSession's primary and secondary). */
interface FactorSource {
    fun getLifecycleOwner(): List<SessionFactor>
}

typealias FactorCollection = java.util.ArrayList<SessionFactor>

/** A login session's factors on an API: none of its own; o.MergedFactorsSession adds its sources'. */
open class FactorSession<T>(val api: T) {
    open fun write(): List<SessionFactor> = emptyList()
}

/** The fonts o.ProviderHolder gives: the screen density, a scale read from text, and a font with its scale by name. */
interface FontProvider {
    fun density(): Float
    fun parseScale(scale: String): Int
    fun fontFor(fontName: String): FontEntry

    class FontEntry(val typeface: android.graphics.Typeface, val scale: Float)
}

/** Loads the font family that a string resource names. */
object FontAssets {
    @JvmStatic
    fun load(context: Context, nameId: Int): android.graphics.Typeface =
        android.graphics.Typeface.create(context.getString(nameId), android.graphics.Typeface.NORMAL)
}

/** A name and value of a point of interest's details (o.PoiDetails' factor list), parcelled by class name; only a type there. */
interface NameValuePair : ParcelableModel

/** A point of interest's info (o.PoiDetails.eyeColour); only a type there. */
interface PoiInfo : ParcelableModel

/** An entry of a point of interest's list (o.PoiDetails.surnameList); only a type there. */
interface PoiEntry : ParcelableModel

/** The base of the parcelled results (o.LeTransaction): a type name and a processing step, no fields of its own. */
abstract class BaseParcelableResult : ParcelableModel {
    constructor()

    constructor(parcel: android.os.Parcel)

    abstract val type: String

    open fun process() {}

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
}

/** A given name read from a document (o.LeTransaction.givenName); only a type there. */
interface GivenNameExtract : ParcelableModel

/** A card number of a transaction (o.LeTransaction's cards); only a type there. */
interface CardNumberValue : ParcelableModel

/** A nullable string as the o results write it (o.LeTransaction, o.ImageUploadResult). */
fun writeString(parcel: android.os.Parcel, value: String?) = parcel.writeString(value)

/** A nullable parcelable as support.ParcelUtils.writeNullableParcelable writes it. */
@Suppress("UNCHECKED_CAST")
fun <T> readNullableParcelable(parcel: android.os.Parcel): T? =
    if (parcel.readInt() != 0) support.ParcelUtils.readParcelableCompat<android.os.Parcelable>(parcel) as T else null
