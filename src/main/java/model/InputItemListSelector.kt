/*
 * Models a selector input whose value is picked from an optional source, with a required title and
 * selector action and an optional label. Parcelling writes the AEValueModel part, then
 * optionalValue, then title and selectorAction, and the parcel constructor reads them back in that
 * order. A flag read in the constructor decides whether optionalValue is present. read() rejects
 * an instance whose title or selectorAction was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.AEValueModel

open class InputItemListSelector : AEValueModel {
    /** The lists the value is picked from (o.DateGroupSource, o.EmailGroupSource, or a wrapper of one). */
    var optionalValue: OptionalValue? = null

    private val typeName = "AEInputItemListSelector"

    /**
     * Both must be assigned before writeToParcel, which otherwise throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var title: TextValue
    lateinit var selectorAction: ActionValue

    /** The picked option's text, which the field shows (its presenter sets it). */
    @JvmField
    var label: TextValue? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        optionalValue = if (parcel.readInt() != 0)
            parcel.readParcelableCompat<OptionalValue>()
        else
            null
        // title and selectorAction have no presence flag, so the constructor always reads both.
        title = parcel.readParcelableCompat()
        selectorAction = parcel.readParcelableCompat()
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(optionalValue as Parcelable?)
        // Each value is preceded by its class name so the reader can restore the concrete type
        parcel.writeString((title as Parcelable).javaClass.name)
        parcel.writeParcelable(title as Parcelable, 0)
        parcel.writeString((selectorAction as Parcelable).javaClass.name)
        parcel.writeParcelable(selectorAction as Parcelable, 0)
    }

    override fun toString(): String {
        return "AEInputItemListSelector"
    }

    final override fun read() {
        super.read()
        if (!::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEInputItemListSelector is missing")
        }
        if (!::selectorAction.isInitialized) {
            throw RuntimeException("Required response field selectorAction of type AEInputItemListSelector is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputItemListSelector> {
            override fun createFromParcel(parcel: Parcel): InputItemListSelector {
                return InputItemListSelector(parcel)
            }

            override fun newArray(size: Int): Array<InputItemListSelector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
