/*
 * Adds an optional integer to the parent image filter's parcelled state. It is appended after the
 * parent's fields when writing and read after them in the constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.writeNullableInt
import app.ImgFilter

open class ImgFilterRounded : ImgFilter {
		
	var footer: Int? = null
    
    constructor()

	constructor(parcel: Parcel) : super(parcel)  {
		// A zero here leaves footer null; any other value means an int follows.
		if (parcel.readInt() != 0) {
			footer = parcel.readInt()
        }
	}
	final override fun typeName() = typeName


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		
		parcel.writeNullableInt(footer)
        
	}


	override fun toString() = "ImgFilterRounded"

	/**
	 * No fields of its own are required, so validation is only the parent's.
	 */
	final override fun validate() {super.validate()}

	
	companion object CREATOR : Parcelable.Creator<ImgFilterRounded> {
		override fun createFromParcel(parcel: Parcel) : ImgFilterRounded {
			return ImgFilterRounded(parcel)
		}

		override fun newArray(size: Int) = arrayOfNulls<ImgFilterRounded?>(size)
	}
	private val typeName = "ImgFilterRounded"
}
