/*
 * Carries a parcelable model made of a list of HelperPage items, an optional HelperHeader and two
 * boolean flags, on top of the data BaseModel writes. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, after the base class data, so the two methods
 * must change together. CREATOR rebuilds instances through that constructor. validate throws when
 * pages was never assigned.
 */
package app

import support.HelperPage

import support.BaseModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

open class AEHelper : BaseModel {

    private val helperName: String = "AEHelper"

    /**
     * Must be assigned before writeToParcel runs, since reading size from an unset lateinit
     * throws; validate reports the same case with its own message.
     */
    lateinit var pages: List<HelperPage>
    var header: HelperHeader? = null

    var firstFlag: Boolean = true

    var secondFlag: Boolean = true

    constructor()

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // The page count comes first; a negative count skips the list entirely, leaving pages
        // unset so validate fails later.
        val size = parcelIn.readInt()
        if (size >= 0) {
            val list = mutableListOf<HelperPage>()
            (0 until size).forEach { _ ->
                list.add(parcelIn.readParcelableCompat())
            }
            pages = list
        }
        // A nonzero int marks that a header follows; zero leaves header null.
        header = if (parcelIn.readInt() != 0) parcelIn.readParcelableCompat() else null
        firstFlag = parcelIn.readBooleanCompat()
        secondFlag = parcelIn.readBooleanCompat()
    }

    public override fun toString(): String {
        return "AEHelper"
    }

    final override fun typeName(): String {
        return helperName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // The count goes first so the reading constructor knows how many pages to read back.
        parcel.writeInt(pages.size)
        pages.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        parcel.writeNullableParcelable(header)
        val firstFlagInt = if (firstFlag) 1 else 0
        // Each flag takes one slot after the header: writeBoolean on Q and later, otherwise an int
        // of 1 or 0, so firstFlag = false writes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(firstFlagInt != 0)
        } else {
            parcel.writeInt(firstFlagInt)
        }
        val secondFlagInt = if (secondFlag) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(secondFlagInt != 0)
        } else {
            parcel.writeInt(secondFlagInt)
        }
    }

    final override fun validate() {
        super.validate()
        // isInitialized is the only way to test a lateinit without throwing.
        if (!::pages.isInitialized) {
            throw RuntimeException("Required response field pages of type AEHelper is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEHelper> = object : Parcelable.Creator<AEHelper> {
            override fun createFromParcel(parcel: Parcel): AEHelper {
                return AEHelper(parcel)
            }

            override fun newArray(size: Int): Array<AEHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
