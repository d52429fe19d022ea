/*
 * Carries a screen's swipeable header layout as a parcelable response object: optional side
 * headers, leading and trailing components and actions, top and bottom header lists, plus a
 * required background color and item list. The parcel constructor and writeToParcel must keep the
 * same field order, which differs from the declaration order, and both handle the superclass's
 * fields first. Only backgoundColor and items are required, and validate() throws if either was
 * never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import model.ScreenHeader

open class ScreenSwipeableHeaders : ScreenResponseObject {

	final override val typeName = "AEScreenSwipeableHeaders"

	/**
	 * This default holds only for the no-argument constructor; a parcel carrying a null string
	 * here sets the field to an empty string instead.
	 */
	var statusBarContentStyle: String = "statusBarContentStyle/dark"
	var leftHeader: ScreenHeader? = null
	var rightHeader: ScreenHeader? = null
	var leadingItems: List<HeaderComponent>? = null
	var trailingItems: List<HeaderComponent>? = null
	lateinit var backgoundColor: String
	var leadingAction: HeaderComponent? = null
	var trailingAction: HeaderComponent? = null
	lateinit var items: List<SwipeableHeaderItem>
	var topHeaders: List<ScreenHeader>? = null
	var bottomHeaders: List<ScreenHeader>? = null

	constructor() : super()

	// A negative list size marks a list that was null when written
	constructor(parcel: Parcel) : super(parcel) {
		// Each nullable single value is preceded by an int flag: non-zero means a value follows,
		// and zero leaves the field null.
		leftHeader = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
		rightHeader = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
		val leadingCount = parcel.readInt()
		if (leadingCount >= 0) {
			leadingItems = ArrayList()
			for (i in 0 until leadingCount) {
				(leadingItems as MutableList<HeaderComponent>).add(parcel.readParcelableCompat())
			}
		}
		val trailingCount = parcel.readInt()
		if (trailingCount >= 0) {
			trailingItems = ArrayList()
			for (i in 0 until trailingCount) {
				(trailingItems as MutableList<HeaderComponent>).add(parcel.readParcelableCompat())
			}
		}
		// A null string from the parcel becomes an empty string, so this lateinit field is always
		// assigned once this constructor finishes.
		backgoundColor = parcel.readString() ?: ""
		leadingAction = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
		trailingAction = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
		// Unlike the optional lists, a negative count here leaves items unassigned, so a later
		// validate() call throws.
		val itemCount = parcel.readInt()
		if (itemCount >= 0) {
			items = ArrayList()
			for (i in 0 until itemCount) {
				(items as MutableList<SwipeableHeaderItem>).add(parcel.readParcelableCompat())
			}
		}
		statusBarContentStyle = parcel.readString() ?: ""
		val topCount = parcel.readInt()
		if (topCount >= 0) {
			topHeaders = ArrayList()
			for (i in 0 until topCount) {
				(topHeaders as MutableList<ScreenHeader>).add(parcel.readParcelableCompat())
			}
		}
		val bottomCount = parcel.readInt()
		if (bottomCount >= 0) {
			bottomHeaders = ArrayList()
			for (i in 0 until bottomCount) {
				(bottomHeaders as MutableList<ScreenHeader>).add(parcel.readParcelableCompat())
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		parcel.writeNullableParcelable(leftHeader as Parcelable?)
		parcel.writeNullableParcelable(rightHeader as Parcelable?)
		// Each list element is written as its class name followed by the parcelable itself
		leadingItems?.let {
			// The count goes first. A null list writes -1 instead, which the reader turns back
			// into null, while an empty list writes 0 and reads back as an empty list.
			parcel.writeInt(it.size)
			it.forEach { item ->
				val parcelable = item as Parcelable
				parcel.writeString(parcelable.javaClass.name)
				parcel.writeParcelable(parcelable, 0)
			}
		} ?: parcel.writeInt(-1)
		trailingItems?.let {
			parcel.writeInt(it.size)
			it.forEach { item ->
				val parcelable = item as Parcelable
				parcel.writeString(parcelable.javaClass.name)
				parcel.writeParcelable(parcelable, 0)
			}
		} ?: parcel.writeInt(-1)
		parcel.writeString(backgoundColor)
		parcel.writeNullableParcelable(leadingAction as Parcelable?)
		parcel.writeNullableParcelable(trailingAction as Parcelable?)
		// items is written with no null marker; if it was never assigned, accessing it here throws
		// UninitializedPropertyAccessException.
		parcel.writeInt(items.size)
		items.forEach { item ->
			val parcelable = item as Parcelable
			parcel.writeString(parcelable.javaClass.name)
			parcel.writeParcelable(parcelable, 0)
		}
		// This is written after items to match the reader, even though it is declared first.
		parcel.writeString(statusBarContentStyle)
		topHeaders?.let {
			parcel.writeInt(it.size)
			it.forEach { item ->
				val parcelable = item as Parcelable
				parcel.writeString(parcelable.javaClass.name)
				parcel.writeParcelable(parcelable, 0)
			}
		} ?: parcel.writeInt(-1)
		bottomHeaders?.let {
			parcel.writeInt(it.size)
			it.forEach { item ->
				val parcelable = item as Parcelable
				parcel.writeString(parcelable.javaClass.name)
				parcel.writeParcelable(parcelable, 0)
			}
		} ?: parcel.writeInt(-1)
	}

	override fun toString(): String {
		return "AEScreenSwipeableHeaders"
	}

	/**
	 * The superclass checks run first; the nullable fields and statusBarContentStyle need no check
	 * because they have defaults.
	 */
	final override fun validate() {
		super.validate()
		if (!this::backgoundColor.isInitialized) {
			throw RuntimeException("Required response field backgoundColor of type AEScreenSwipeableHeaders is missing")
		}
		if (!this::items.isInitialized) {
			throw RuntimeException("Required response field items of type AEScreenSwipeableHeaders is missing")
		}
	}

	companion object CREATOR : Parcelable.Creator<ScreenSwipeableHeaders> {
		override fun createFromParcel(parcel: Parcel): ScreenSwipeableHeaders {
			return ScreenSwipeableHeaders(parcel)
		}

		override fun newArray(size: Int): Array<ScreenSwipeableHeaders?> {
			return arrayOfNulls(size)
		}
	}
}
