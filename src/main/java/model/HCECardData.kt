/*
 * Holds two required string values that are written to and read back from a Parcel in the order
 * primary, then secondary; cardData is not parceled.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class HCECardData : ParcelableModel {
    
	public var cardData = "HCECardData"
    
	public lateinit var primaryValue: String
    
	public lateinit var secondaryValue: String
    
    override fun describeContents() = 0
    
    constructor()
    
    constructor(parcel: Parcel) : this() {
        // A null string from the Parcel becomes an empty string, so both lateinit fields are
        // always set after this constructor.
        primaryValue = parcel.readString() ?: ""
        secondaryValue = parcel.readString() ?: ""
    }
    
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(primaryValue)
        parcel.writeString(secondaryValue)
	}
	
	override fun toString() = "HCECardData"
	
	companion object CREATOR : Parcelable.Creator<HCECardData> {
		override fun createFromParcel(parcel: Parcel): HCECardData {
			return HCECardData(parcel)
		}

		override fun newArray(size: Int): Array<HCECardData?> {
			return arrayOfNulls(size)
		}
	}
}
