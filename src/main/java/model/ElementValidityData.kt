/*
 * Carries the result of validating one element: a required valid flag, an optional message and
 * optional extra content, sent across a Parcel. The Parcel constructor reads the fields in the
 * order writeToParcel writes them. typeName is not written, so a restored copy always holds the
 * default string.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeBooleanCompat
import o.ParcelableModel

open class ElementValidityData : ParcelableModel {
	
	public var typeName: String = "ElementValidityData"
	
    /**
     * Delegates.notNull throws IllegalStateException if read before assignment, so valid must be
     * set before writeToParcel on an instance built with the no-arg constructor.
     */
    public var valid by Delegates.notNull<Boolean>()
    
    public var message: String? = null
    
    public var extra: ContentElement? = null
    
    override fun describeContents() = 0
    
    constructor()

	constructor(parcel: Parcel)
	            : this() {
        valid = parcel.readBooleanCompat()
        if (parcel.readInt() != 0) {
                message = parcel.readString()
        }
        if (parcel.readInt() != 0) {
                extra = parcel.readParcelableCompat<ContentElement>()
        }
	}
    
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeBooleanCompat(valid)
        if (message != null) {
            parcel.writeInt(1)
            parcel.writeString(message)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeNullableParcelable(extra)
	}
	
    override fun toString() = "ElementValidityData"
    
	companion object CREATOR : Parcelable.Creator<ElementValidityData> {
		override fun createFromParcel(parcel: Parcel): ElementValidityData {
			return ElementValidityData(parcel)
		}

		override fun newArray(size: Int): Array<ElementValidityData?> {
			return arrayOfNulls(size)
		}
	}
}
