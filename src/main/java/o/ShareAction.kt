/*
 * Parcelable response action tagged ActionShare that carries an optional subject and attachment on
 * top of the base action's fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ShareAction : ResponseAction {
    private val actionName = "ActionShare"

    final override fun actionType(): String = actionName

    @JvmField
    var subject: String? = null

    @JvmField
    var attachment: ShareDataRequest? = null

    final override fun validate() {
        super.validate()
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Reads must mirror writeToParcel: first the base fields, then a 0/1 presence int before
        // the subject and another before the attachment.
        subject = if (parcel.readInt() != 0) parcel.readString() else null
        attachment = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as ShareDataRequest?
    }

    override fun writeToParcel(context: Parcel, flags: Int) {
        super.writeToParcel(context, flags)
        return with(context) {
            val subjectValue = subject
            // A null subject writes only 0, so the reader skips readString and restores null.
            if (subjectValue != null) {
                writeInt(1)
                writeString(subjectValue)
            } else {
                writeInt(0)
            }

            // The helper must write the same presence int that the constructor reads before the
            // attachment.
            ParcelUtils.writeNullableParcelable(this, attachment)
        }
    }

    override fun toString(): String = "ActionShare"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareAction> {
            override fun createFromParcel(parcel: Parcel): ShareAction = ShareAction(parcel)

            override fun newArray(size: Int): Array<ShareAction?> = arrayOfNulls(size)
        }
    }
}
