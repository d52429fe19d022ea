/*
 * Wallet data variant that adds one required string, tokenProvider, written to a Parcel after the
 * superclass's fields and checked in validate().
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class GooglePayWalletData : DigitalWalletData {

    /**
     * toString() returns a literal and does not use this field.
     */
    var typeName: String = "GooglePayWalletData"

    lateinit var tokenProvider: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null in the parcel becomes "", so the tokenProvider check in validate() always passes
        // for an instance built here.
        tokenProvider = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // Throws if tokenProvider was never assigned.
        dest.writeString(tokenProvider)
    }

    override fun toString(): String {
        return "GooglePayWalletData"
    }

    // Fails when a required field was never received.
    final override fun validate() {
        super.validate()

        if (!this::tokenProvider.isInitialized) {
            val message: String = "Required response field tokenProvider of type GooglePayWalletData is missing"
            
            throw RuntimeException(message)
        }
    }

    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<GooglePayWalletData> {
            override fun createFromParcel(parcel: Parcel): GooglePayWalletData {
                return GooglePayWalletData(parcel)
			}

            override fun newArray(size: Int): Array<GooglePayWalletData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
