/*
 * Bundles an optional header item and an optional footer block for a scan screen and moves them
 * through a Parcel, header first. title is not parceled, so a restored instance keeps its default.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import o.ParcelableModel

open class ScanScreenAction : ParcelableModel {
    
    var title = "ScanScreenAction"
	
	var header: ItemContent? = null
    
    var footer: ContentBlock? = null
    
    override fun describeContents() = 0
    
    constructor()
    
    constructor(parcel: Parcel)
                : this() {
        // Each optional field is read behind an int, with zero meaning absent; the order matches
        // writeToParcel.
        if (parcel.readInt() != 0) {
            header = parcel.readParcelableCompat<ItemContent>()
        }
        if (parcel.readInt() != 0) {
            footer = parcel.readParcelableCompat<ContentBlock>()
        }
    }
    
	/**
	 * Does nothing here; subclasses may override it to add checks.
	 */
	open fun validateAction() {}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
        
		parcel.writeNullableParcelable(header)
        parcel.writeNullableParcelable(footer)

	}
		
	override fun toString() = "ScanScreenAction"
	
	companion object CREATOR : Parcelable.Creator<ScanScreenAction> {
		override fun createFromParcel(parcel: Parcel) : ScanScreenAction {
			return ScanScreenAction(parcel)
		}
		override fun newArray(size: Int) = arrayOfNulls<ScanScreenAction?>(size)
	}
}
