/*
 * Carries the six required values of a push-tokenization response, five strings and a
 * TokenizationAddress, through a Parcel and checks them in validate(). The parcel constructor
 * reads them in exactly the order writeToParcel writes them, superclass data first, so any new
 * field must go at the same position in both. validate() runs the superclass check before its own.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.AustriaPassportRecognizer as TokenizationResponse

open class GooglePayPushTokenizationData : TokenizationResponse {
    /**
     * Public and mutable, but toString() returns a fixed literal and does not read it.
     */
    var typeName: String = "GooglePayPushTokenizationData"

    lateinit var opc: String

    lateinit var cardNetwork: String

    lateinit var tokenProvider: String

    lateinit var displayName: String

    lateinit var lastDigits: String

    lateinit var address: TokenizationAddress

    constructor() : super()

    /**
     * Null strings read from the parcel turn into "", so these fields are always initialized
     * afterwards; a null address makes the cast throw instead.
     */
    constructor(parcel: Parcel) : super(parcel) {
        opc = parcel.readString() ?: ""
        cardNetwork = parcel.readString() ?: ""
        tokenProvider = parcel.readString() ?: ""
        displayName = parcel.readString() ?: ""
        lastDigits = parcel.readString() ?: ""

        address = ParcelUtils.readParcelableCompat(parcel) as TokenizationAddress
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        
        dest.writeString(opc)
        dest.writeString(cardNetwork)
        dest.writeString(tokenProvider)
        dest.writeString(displayName)
        dest.writeString(lastDigits)

        // Reading any lateinit field here throws if it was never assigned, so all six must be set
        // before parceling.
        val address: Parcelable = address as Parcelable
		dest.writeString(address.javaClass.name)
        dest.writeParcelable(address, 0)
    }

    override fun toString(): String {
        return "GooglePayPushTokenizationData"
    }

    // Fails when a required field was never received.
	final override fun validate() {
        super.validate()

        // Checks run in field order and throw on the first missing one; for example, with both opc
        // and address unset, only the opc message is reported.
        if (!this::opc.isInitialized) {
            val message: String = "Required response field opc of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
        if (!this::cardNetwork.isInitialized) {
            val message: String = "Required response field cardNetwork of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
        if (!this::tokenProvider.isInitialized) {
            val message: String = "Required response field tokenProvider of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
        if (!this::displayName.isInitialized) {
            val message: String = "Required response field displayName of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
        if (!this::lastDigits.isInitialized) {
            val message: String = "Required response field lastDigits of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
        if (!this::address.isInitialized) {
            val message: String = "Required response field address of type GooglePayPushTokenizationData is missing"
            
            throw RuntimeException(message)
        }
    }

    /**
     * Framework entry point used to rebuild instances from a Parcel; newArray returns an array of
     * nulls of the given size.
     */
    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<GooglePayPushTokenizationData> {
            override fun createFromParcel(parcel: Parcel): GooglePayPushTokenizationData {
                return GooglePayPushTokenizationData(parcel)
			}

            override fun newArray(size: Int): Array<GooglePayPushTokenizationData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
