package o

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment that o.ContentFragmentBinding's layout binds (o.ContentFragmentBindingImpl): its arguments ([args], a [ContentArgs]
 * under the key "args") give the label the layout shows; a tap on the label is [onAction].
 */
open class ContentFragment : Fragment() {
    /** Reads the fragment's [ContentArgs]; null when it has none. */
    @JvmField
    val argsDelegate: ReadOnlyProperty<ContentFragment, ContentArgs?> =
        ReadOnlyProperty { fragment, _ -> fragment.arguments?.getParcelable<ContentArgs>("args") }

    val args: ContentArgs? by argsDelegate

    /** The label was tapped; a fragment that acts on it overrides this. */
    open fun onAction() {}

    companion object {
        /** The delegated properties in the order o.ContentFragmentBindingImpl reads them: [args] first. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ContentFragment::args)
    }
}

/** The arguments of a [ContentFragment]: the label its layout shows. */
class ContentArgs(@JvmField val label: String?) : android.os.Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.writeString(label)

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ContentArgs> {
            override fun createFromParcel(source: android.os.Parcel) = ContentArgs(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ContentArgs>(size)
        }
    }
}
