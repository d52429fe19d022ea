/*
 * Parcelable model for an email action, with a required address, an optional subject and an
 * optional body, and the type name ActionInitiateEmail. Each optional field is parceled as an int
 * flag, 1 when present, and the string follows only in that case. The parcel constructor reads
 * flag by flag in the same order, so both sides must stay aligned. validate fails when email was
 * never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class InitiateEmailAction : BaseModel {
    private val type = "ActionInitiateEmail"

    lateinit var email: String

    @JvmField
    var subject: String? = null

    @JvmField
    var body: String? = null

    internal constructor() : super() {
    }

    internal constructor(parcel: Parcel) : super(parcel) {
        // A null address in the parcel becomes an empty string, so email is always initialized
        // after unparceling.
        email = parcel.readString() ?: ""
        var hasNextval = parcel.readInt()
        // A flag of 0 means no string follows, so subject stays null.
        if (hasNextval != 0) {
            subject = parcel.readString()
        }
        hasNextval = parcel.readInt()
        if (hasNextval != 0) {
            body = parcel.readString()
        }
    }

    final override fun typeName() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading email here throws if it was never assigned, since it is lateinit.
        parcel.writeString(email)
        if (subject != null) {
            parcel.writeInt(1)
            parcel.writeString(subject)
        } else {
            parcel.writeInt(0)
        }
        if (body != null) {
            parcel.writeInt(1)
            parcel.writeString(body)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString() = type

    /**
     * @throws RuntimeException Thrown when validation is unsuccessful.
     */
    final override fun validate() {
        super.validate()
        if (!this::email.isInitialized) {
            throw RuntimeException("Required response field email of type ActionInitiateEmail is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitiateEmailAction> =
            object : Parcelable.Creator<InitiateEmailAction> {
                override fun createFromParcel(parcel: Parcel): InitiateEmailAction {
                    return InitiateEmailAction(parcel)
                }

                override fun newArray(size: Int): Array<InitiateEmailAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
