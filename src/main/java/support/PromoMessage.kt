/*
 * Wraps one required PromoMessageData payload in a response object that can travel through a
 * Parcel. The parcel constructor reads its field in the same order writeToParcel writes it, after
 * the superclass's own fields, and validate() rejects any instance whose data was never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class PromoMessage : ResponseObject {

	final override val typeName = "AEPromoMessage"

	lateinit var data: PromoMessageData

	constructor() : super()

	constructor(parcel: Parcel) : super(parcel) {
		// Read after the superclass fields so that it mirrors the write order in writeToParcel.
		data = parcel.readParcelableCompat()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		// Written as the class name followed by the parcelable itself
		val parcelable = data as Parcelable
		parcel.writeString(parcelable.javaClass.name)
		parcel.writeParcelable(parcelable, 0)
	}

	override fun toString(): String {
		return "AEPromoMessage"
	}

	final override fun validate() {
		super.validate()
		if (!this::data.isInitialized) {
			throw RuntimeException("Required response field data of type AEPromoMessage is missing")
		}
	}

	companion object CREATOR : Parcelable.Creator<PromoMessage> {
		override fun createFromParcel(parcel: Parcel): PromoMessage {
			return PromoMessage(parcel)
		}

		override fun newArray(size: Int): Array<PromoMessage?> {
			return arrayOfNulls(size)
		}
	}
}
