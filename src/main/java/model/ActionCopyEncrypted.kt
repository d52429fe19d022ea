/*
 * Holds key material and a copy key with one optional string, and moves them through an Android
 * Parcel after the Action base fields. writeToParcel and the Parcel constructor share the same
 * field order, with optionalValue behind a 1/0 flag. validate checks that the three required
 * strings were assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Action to copy encrypted data.
 */
open class ActionCopyEncrypted : Action {
    private val actionName = "ActionCopyEncrypted"
    lateinit var publicKeyData: String
    lateinit var encryptedKey: String
    lateinit var copyKey: String
    @JvmField
    var optionalValue: String? = null

    constructor() : super()

    /**
     * Used for direct deserialization.
     *
     * @param parcel the parcel to read from
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Null strings read back as empty strings, so a deserialized instance passes these three
        // lateinit checks in validate.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        copyKey = parcel.readString() ?: ""
        // Reads the string only when the flag is non-zero; a 0 flag means writeToParcel wrote no
        // string.
        optionalValue = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    final override val typeName: String
        get() = actionName

    override fun toString(): String {
        return actionName
    }

    /**
     * super.validate runs first, then the three required fields in order; the first unassigned one
     * throws.
     */
    final override fun validate() {
        super.validate()
        if (!::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type ActionCopyEncrypted is missing")
        }
        if (!::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type ActionCopyEncrypted is missing")
        }
        if (!::copyKey.isInitialized) {
            throw RuntimeException("Required response field copyKey of type ActionCopyEncrypted is missing")
        }
    }

    /**
     * Layout must match the constructor: three strings, then either a 1 followed by the string or
     * a lone 0. An unassigned required field throws here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(publicKeyData)
        dest.writeString(encryptedKey)
        dest.writeString(copyKey)
        if (optionalValue != null) {
            dest.writeInt(1)
            dest.writeString(optionalValue)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        /**
         * Static CREATOR field through which Android rebuilds instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionCopyEncrypted> = object : Parcelable.Creator<ActionCopyEncrypted> {
            override fun createFromParcel(parcel: Parcel): ActionCopyEncrypted {
                return ActionCopyEncrypted(parcel)
            }

            override fun newArray(size: Int): Array<ActionCopyEncrypted?> {
                return arrayOfNulls(size)
            }
        }
    }
}
