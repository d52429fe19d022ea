/*
 * Carries a list of digital wallet items as a parcelable action and checks on validation that the
 * list was set. The parcel constructor reads a count and then that many items, while writeToParcel
 * writes the count and then, for each item, its class name followed by the item.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import model.Action

open class ActionDigitalWalletData : Action {

    constructor() : super()

    constructor(input: Parcel) : super(input) {
        val size = input.readInt()
        // A negative count leaves digitalWalletData unassigned, so a later validate throws and
        // writeToParcel fails when it reads the size.
        if (size >= 0) {
            val typedList = ArrayList<DigitalWalletItem>()
            this.digitalWalletData = typedList
            for (i in 0 until size) {
                typedList.add(ParcelUtils.readParcelableCompat(input))
            }
        }
    }

    final override fun validate() {
        super.validate()
        // isInitialized is true once any list has been assigned, even an empty one.
        if (!::digitalWalletData.isInitialized) {
            throw RuntimeException("Required response field digitalWalletData of type ActionDigitalWalletData is missing")
        }
    }

    lateinit var digitalWalletData: List<DigitalWalletItem>

    override fun toString() : String {
        return "ActionDigitalWalletData"
    }

    final override val typeName: String get() {
        return actionName
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        val cnt = digitalWalletData.size
        parcel.writeInt(cnt)
        // Each entry is written as its class name followed by the parcelable itself
        for (it in digitalWalletData) {
            // An item that is not Parcelable makes this cast throw ClassCastException.
            val typedObject: Parcelable = it as Parcelable
            parcel.writeString(typedObject.javaClass.name)
            parcel.writeParcelable(typedObject, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDigitalWalletData> = object : Parcelable.Creator<ActionDigitalWalletData> {
            override fun createFromParcel(parcel: Parcel): ActionDigitalWalletData {
                return ActionDigitalWalletData(parcel)
            }

            override fun newArray(i: Int): Array<ActionDigitalWalletData?> {
                return arrayOfNulls(i)
            }
        }
    }

    private val actionName = "ActionDigitalWalletData"
}
