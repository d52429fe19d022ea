/*
 * An Action that describes a contact-selector dialog. It holds a required title and contactGroups
 * list, optional header and footer items, detail and note strings, and two optional
 * getCombinedResult items. writeToParcel writes Action's fields first and then its own in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. Any new parcelled field
 * therefore has to go into both at the same position. validate() requires dialogTitle and
 * contactGroups.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action
import support.ParcelUtils

open class extractFullNameNativeSet : Action {

    private val dataType = "ActionContactsSelectorDialog"

    lateinit var dialogTitle: String

    @JvmField
    var headerItem: cardNumberValidNativeGet? = null

    /**
     * Being lateinit, this makes writeToParcel throw if it was never assigned, while validate()
     * reports the same gap as a RuntimeException.
     */
    lateinit var contactGroups: List<extractPrincipalResidenceNativeGet>

    @JvmField
    var detail: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var footerItem: cardNumberValidNativeGet? = null

    @JvmField
    var actionItem: getCombinedResult? = null

    @JvmField
    var extraItem: getCombinedResult? = null

    /** The document types the report list (o.ReportListViewModel) shows, in order; not parcelled. */
    @JvmField
    var read: List<ReportDocumentType> = emptyList()

    final override val typeName: String
        get() = dataType

    constructor() : super()

    constructor(src: Parcel) : super(src) {
        dialogTitle = src.readString() ?: ""
        // Optional values are preceded by an int flag telling whether they are present
        headerItem = if (src.readInt() != 0) {
            // This read mirrors ParcelUtils.writeNullableParcelable in writeToParcel, which must
            // emit the int flag just consumed.
            ParcelUtils.readParcelableCompat<cardNumberValidNativeGet>(src)
        } else {
            null
        }
        // The count comes first, then that many entries. For example, 2 is followed by two
        // class-name-plus-parcelable pairs. A negative count leaves contactGroups unassigned,
        // which validate() then reports as missing; 0 gives an empty but present list.
        val contactGroupsSize: Int = src.readInt()
        if (contactGroupsSize >= 0) {
            // The list is built mutable and filled through a cast, because the property is
            // declared as a read-only List.
            contactGroups = mutableListOf<extractPrincipalResidenceNativeGet>()
            for (i in 0 until contactGroupsSize) {
                (contactGroups as MutableList<extractPrincipalResidenceNativeGet>).add(
                    ParcelUtils.readParcelableCompat<extractPrincipalResidenceNativeGet>(
                        src
                    )
                )
            }
        }
        // These reads must follow the order writeToParcel uses: detail, note, footerItem,
        // actionItem, then extraItem.
        detail = if (src.readInt() != 0) src.readString() else null
        note = if (src.readInt() != 0) src.readString() else null
        footerItem = if (src.readInt() != 0) {
            ParcelUtils.readParcelableCompat<cardNumberValidNativeGet>(src)
        } else {
            null
        }
        actionItem = if (src.readInt() != 0) {
            ParcelUtils.readParcelableCompat<getCombinedResult>(src)
        } else {
            null
        }
        extraItem = if (src.readInt() != 0) {
            ParcelUtils.readParcelableCompat<getCombinedResult>(src)
        } else {
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(dialogTitle)
        ParcelUtils.writeNullableParcelable(dest, headerItem)
        // The list has no presence flag, so an unassigned list throws here rather than being sent
        // as missing. The size goes first to drive the reader's loop.
        dest.writeInt(contactGroups.size)
        contactGroups.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it, 0)
        }
        if (detail != null) {
            dest.writeInt(1)
            dest.writeString(detail)
        } else {
            dest.writeInt(0)
        }
        if (note != null) {
            dest.writeInt(1)
            dest.writeString(note)
        } else {
            dest.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(dest, footerItem)
        // actionItem and extraItem share a type, so only their position tells them apart on the
        // reading side.
        ParcelUtils.writeNullableParcelable(dest, actionItem)
        ParcelUtils.writeNullableParcelable(dest, extraItem)
    }

    override fun toString(): String {
        return "ActionContactsSelectorDialog"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractFullNameNativeSet> =
            object : Parcelable.Creator<extractFullNameNativeSet> {
                override fun createFromParcel(src: Parcel): extractFullNameNativeSet {
                    return extractFullNameNativeSet(src)
                }

                override fun newArray(size: Int): Array<extractFullNameNativeSet?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only presence is checked, so an empty contactGroups list passes.
     */
    final override fun validate() {
        super.validate()

        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionContactsSelectorDialog is missing")
        }


        if (!::contactGroups.isInitialized) {
            throw RuntimeException("Required response field contactGroups of type ActionContactsSelectorDialog is missing")
        }
    }
}
