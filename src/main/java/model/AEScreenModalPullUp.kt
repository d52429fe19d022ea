/*
 * Models a pull-up modal screen as a parcelable response: a required header plus an optional
 * action, extra and footer content and a boolean flag. writeToParcel lets the parent write its
 * fields first, then writes these in a fixed order. The Parcel constructor reads them back in that
 * same order, after the parent constructor has consumed its share. checkRequiredFields guards
 * header, the one non-null field, which an instance built with the no-arg constructor leaves
 * unassigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeBooleanCompat

open class AEScreenModalPullUp : AEScreenAbstract {

	lateinit var header: ScreenHeader
	
    var customAction: ModalAction? = null
	
	var extra: ContentElement? = null
	
	var footer: ContentElement? = null
	
	var flag: Boolean = false
	
	constructor()
	
	/**
	 * Reads must follow the write order exactly. A null header here fails at the !! with a
	 * NullPointerException, and each optional field sits behind an int where zero leaves it null.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		header = parcel.readParcelableCompat<ScreenHeader>()!!
        if (parcel.readInt() != 0) {
            customAction = parcel.readParcelableCompat<ModalAction>()
        }
	if (parcel.readInt() != 0) {
            extra = parcel.readParcelableCompat<ContentElement>()
        }
	if (parcel.readInt() != 0) {
            footer = parcel.readParcelableCompat<ContentElement>()
        } 
	flag = parcel.readBooleanCompat()
	}

	final override fun responseType() = typeName

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
    
	parcel.writeString(header::class.java.name)
        parcel.writeParcelable(header, 0)
        parcel.writeNullableParcelable(customAction)
	parcel.writeNullableParcelable(extra)
	parcel.writeNullableParcelable(footer)
	parcel.writeBooleanCompat(flag)
    
}
	override fun toString() = "AEScreenModalPullUp"
	
	final override fun checkRequiredFields() {
		super.checkRequiredFields()
		if (!::header.isInitialized) {
			throw RuntimeException("Required response field header of type AEScreenModalPullUp is missing")
		}
	}
	
	companion object CREATOR : Parcelable.Creator<AEScreenModalPullUp> {
		override fun createFromParcel(parcel: Parcel) = AEScreenModalPullUp(parcel)
		override fun newArray(size: Int) = arrayOfNulls<AEScreenModalPullUp?>(size)
	}
	private val typeName = "AEScreenModalPullUp"
}
