/*
 * Holds a wallet status whose one required part, digitalWalletData, travels through a Parcel after
 * the superclass's fields and is checked by read(). The parcel constructor and writeToParcel must
 * keep the same order: superclass data first, then the wallet data.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import app.AEModel as WalletStatus

open class AEDigitalWalletStatus : WalletStatus {

    private val typeName: String = "AEDigitalWalletStatus"

    lateinit var digitalWalletData: DigitalWalletData

    constructor() : super()

    /**
     * Reads the superclass fields first; a null from readParcelableCompat makes the non-null cast
     * throw here, so a rebuilt object always has digitalWalletData set.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.digitalWalletData = ParcelUtils.readParcelableCompat(parcel) as DigitalWalletData
        
        
    }

     final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // Throws if digitalWalletData was never assigned; the class name goes ahead of the object,
        // at the spot where the constructor reads it back.
        val result = this.digitalWalletData as Parcelable
		dest.writeString(result.javaClass.name)
        dest.writeParcelable(result, 0)
        
    }

    override fun toString(): String {
        return typeName
    }

     // Fails when a required field was never received.
     final override fun read() {
        super.read()

        if (!this::digitalWalletData.isInitialized) {
        val message: String = "Required response field digitalWalletData of type AEDigitalWalletStatus is missing"
        throw RuntimeException(message)
        }
    }

    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<AEDigitalWalletStatus> {
            override fun createFromParcel(parcel: Parcel): AEDigitalWalletStatus {
                return AEDigitalWalletStatus(parcel)
			}

            override fun newArray(size: Int): Array<AEDigitalWalletStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

}
