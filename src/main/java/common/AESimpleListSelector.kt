/*
 * Holds an action and an icon as a parcelable value model and checks that both were supplied. A
 * parcel is written and read in a fixed order: the superclass part first, then the action, then
 * the icon. Each nested value is stored as its class name followed by the parcelable. read() runs
 * the same check as validate().
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.ImageModel
import model.Action
import support.AEValueModel
import support.ParcelUtils

open class AESimpleListSelector : AEValueModel {
    /**
     * Lateinit, so reading it before assignment throws; validate() reports it as missing instead.
     */
    lateinit var selectorAction: Action

    lateinit var selectorIcon: ImageModel

    private val type: String = "AESimpleListSelector"
    fun typeName(): String {
        return type
    }

    final override fun write() = typeName()

    final override fun read() = validate()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Reads in the same order that writeToParcel writes, right after the superclass part. Any
        // other order would misread the parcel.
        selectorAction = ParcelUtils.readParcelableCompat(parcel) as Action
        selectorIcon = ParcelUtils.readParcelableCompat(parcel) as ImageModel
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each nested value is written as its class name followed by the parcelable itself
        val action = selectorAction as Parcelable
        parcel.writeString(action.javaClass.name)
        parcel.writeParcelable(action, 0)
        val icon = selectorIcon as Parcelable
        parcel.writeString(icon.javaClass.name)
        parcel.writeParcelable(icon, 0)
    }

    companion object CREATOR : Parcelable.Creator<AESimpleListSelector> {
        override fun createFromParcel(parcel: Parcel): AESimpleListSelector {
            return AESimpleListSelector(parcel)
        }

        override fun newArray(size: Int): Array<AESimpleListSelector?> {
            return arrayOfNulls(size)
        }
    }

    public override fun toString(): String {
        return type
    }

    public fun validate() {
        // Calls the superclass read(), not this class's, so the override of read() does not loop
        // back here. Each lateinit field that is still unset then throws a RuntimeException naming
        // it.
        super.read()
        if (!(::selectorAction.isInitialized)) {
            throw RuntimeException("Required response field selectorAction of type AESimpleListSelector is missing")
        }

        if (!(::selectorIcon.isInitialized)) {
            throw RuntimeException("Required response field selectorIcon of type AESimpleListSelector is missing")
        }

    }

}
