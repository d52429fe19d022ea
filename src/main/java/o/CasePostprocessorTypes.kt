package o

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

// The screen that o.CasePostprocessorBinding binds (its variable 20) and the theme it reads from the screen.

/** The screen bound as o.CasePostprocessorBinding's variable: its [theme] comes from its arguments. */
typealias applicationContextNativeInitialize = SessionMetadataJsonSerializer

/** A screen whose arguments hold its theme (the parcelable under the key "theme"). */
open class SessionMetadataJsonSerializer : Fragment() {
    /** Reads the screen's theme from its arguments (the binding calls it with [delegatedProperties]' first). */
    @JvmField
    val MediaSessionCompatQueueItem = ArgumentReader()

    val theme: setExtractLicenceNumber? by MediaSessionCompatQueueItem

    /** A property read from the fragment's arguments under the property's name. */
    class ArgumentReader {
        fun RemoteActionCompatParcelizer(fragment: Fragment, property: KProperty<*>): Any? =
            fragment.arguments?.getParcelable<Parcelable>(property.name)

        @Suppress("UNCHECKED_CAST")
        operator fun <T> getValue(fragment: Fragment, property: KProperty<*>): T? =
            RemoteActionCompatParcelizer(fragment, property) as T?
    }

    companion object {
        /** The screen's delegated properties: [theme] first. */
        @JvmField
        val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Array<KProperty<*>> =
            arrayOf(SessionMetadataJsonSerializer::theme)
    }
}

/** A screen's theme ([restrictionsNativeGet]) as the screen's arguments hold it. */
class setExtractLicenceNumber(image: String?, color: String?) : restrictionsNativeGet(image, color), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(MediaBrowserCompatMediaItem)
        dest.writeString(MediaBrowserCompatSearchResultReceiver)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<setExtractLicenceNumber> {
            override fun createFromParcel(source: Parcel) = setExtractLicenceNumber(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<setExtractLicenceNumber>(size)
        }
    }
}
