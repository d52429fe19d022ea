/*
 * Wraps a list of account items and an enabled flag on top of AEValueModel and moves them across a
 * Parcel. writeToParcel writes the base fields, then the item count, then each item as a class
 * name and a parcelable, then enabled. The Parcel constructor reads in that same order after
 * super(parcel). read() calls super.read() and then fails if items was never set.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.AEValueModel

open class AEAccountPicker : AEValueModel {
    private val typeName: String = "AEAccountPicker"

    /**
     * The no-argument constructor leaves this unset, and so does a Parcel whose count is negative.
     * Reading it then throws, so writeToParcel fails as well.
     */
    lateinit var items: List<AccountItem>


    override fun writeToParcel(dest: Parcel, flags:Int) {
        super.writeToParcel(dest, flags)
        var value: AccountItem
        dest.writeInt(this.items.size)
        // Each item is preceded by its class name so the right type can be recreated
        this.items.forEach {
            value = it
            dest.writeString(value.javaClass.name)
            dest.writeParcelable(value as Parcelable, 0)
        }
        val booleanValue = this.enabled
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(booleanValue)
        } else {
            dest.writeInt(if (booleanValue) 1 else 0)
        }
    }

    final override fun write() = typeName

    override fun toString() = "AEAccountPicker"

    final override fun read() {
        super.read()
        if (!this@AEAccountPicker::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEAccountPicker is missing")
        }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val i : Int = parcel.readInt()
        if (i >= 0) {
            this.items = ArrayList<AccountItem>()
            val s = 0 until i
            for (i2 in s) {
                (this.items as MutableList<AccountItem>).add(ParcelUtils.readParcelableCompat<AccountItem>(parcel))
            }
        }
        this.enabled = ParcelUtils.readBooleanCompat(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEAccountPicker> = object : Parcelable.Creator<AEAccountPicker> {
            override fun newArray(i: Int): Array<AEAccountPicker?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): AEAccountPicker {
                return AEAccountPicker(parcel)
            }
        }
    }
}
