/*
 * Models a header picker item with a required background block and three optional item contents.
 * Serialization chains to BaseModel: the parent writes and reads its fields first, then background
 * and the optional items follow in the same order on both sides. validate adds a check that
 * background was assigned, which an instance built with the no-arg constructor needs before use.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.BaseModel

open class HeaderPickerItem : BaseModel {
		
	var mediaItem: ItemContent? = null
    
	lateinit var background: ContentBlock
    
	var itemReceiver: ItemContent? = null
	
	var token: ItemContent? = null
	
	constructor()

	constructor(parcel: Parcel) : super(parcel)  {
		// Background comes first even though mediaItem is declared first; the read order must
		// match writeToParcel, not the declaration order.
		background = parcel.readParcelableCompat<ContentBlock>()!!
		if (parcel.readInt() != 0) {
			mediaItem = parcel.readParcelableCompat<ItemContent>()
        }
        if (parcel.readInt() != 0) {
            itemReceiver = parcel.readParcelableCompat<ItemContent>()
        }
		if (parcel.readInt() != 0) {
			token = parcel.readParcelableCompat<ItemContent>()
		}
	}
	final override fun typeName() = typeName


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		
		parcel.writeString(background::class.java.name)
        parcel.writeParcelable(background, 0)
		parcel.writeNullableParcelable(mediaItem)
        parcel.writeNullableParcelable(itemReceiver)
		parcel.writeNullableParcelable(token)
	}


	override fun toString() = "HeaderPickerItem"


	final override fun validate() {
		super.validate()

		if (!::background.isInitialized) {
			throw RuntimeException("Required response field background of type HeaderPickerItem is missing")
		}
	}
	
	companion object CREATOR : Parcelable.Creator<HeaderPickerItem> {
		override fun createFromParcel(parcel: Parcel) : HeaderPickerItem {
			return HeaderPickerItem(parcel)
		}

		override fun newArray(size: Int) = arrayOfNulls<HeaderPickerItem?>(size)
	}
	private val typeName = "HeaderPickerItem"
}
