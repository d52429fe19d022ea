/*
 * An Action that describes a contact selector. It parcels an identifier key, an optional detail,
 * the identifier type and a nested selectAction after whatever Action writes. The Parcel
 * constructor reads them back in that same order, and CREATOR routes unparcelling to it.
 * validate() adds checks for the two lateinit fields on top of Action's own.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.Action
import support.ParcelUtils

open class extractFullNameNativeGet : Action {

    private val dataType = "ActionContactsSelector"

    @JvmField
    var identifierType = "contactIdentifierType/phoneNumber"

    lateinit var identifierKey: String

    @JvmField
    var detail: String? = null

    lateinit var selectAction: Action

    /**
     * Returns the private dataType, the same text toString() gives.
     */
    final override val typeName: String
        get() = dataType

    constructor() : super()

    constructor(src: Parcel) : super(src) {
        identifierKey = src.readString() ?: ""
        // Optional values are preceded by an int flag telling whether they are present
        detail = if (src.readInt() != 0) src.readString() else null
        // Read from the Parcel, so the declared default survives only in instances built with the
        // no-arg constructor.
        identifierType = src.readString() ?: ""
        // The write side puts the class name before the parcelable, so this read has to consume
        // both to stay aligned with writeToParcel.
        selectAction = ParcelUtils.readParcelableCompat<Action>(
            src
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(identifierKey)
        if (detail != null) {
            dest.writeInt(1)
            dest.writeString(detail)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(identifierType)
        // Unlike detail, selectAction has no presence flag, so an unset lateinit throws here
        // instead of being sent as missing.
        val action = selectAction
        // The class name is written first so the reader can pick the right class loader
        dest.writeString(action.javaClass.name)
        dest.writeParcelable(action, 0)
    }

    override fun toString(): String {
        return "ActionContactsSelector"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractFullNameNativeGet> =
            object : Parcelable.Creator<extractFullNameNativeGet> {
                override fun createFromParcel(src: Parcel): extractFullNameNativeGet {
                    return extractFullNameNativeGet(src)
                }

                override fun newArray(size: Int): Array<extractFullNameNativeGet?> {
                    return arrayOfNulls(size)
                }
            }
    }

    final override fun validate() {
        super.validate()

        if (!::identifierKey.isInitialized) {
            throw RuntimeException("Required response field identifierKey of type ActionContactsSelector is missing")
        }


        if (!::selectAction.isInitialized) {
            throw RuntimeException("Required response field selectAction of type ActionContactsSelector is missing")
        }
    }
}
