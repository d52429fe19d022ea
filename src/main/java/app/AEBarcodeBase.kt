/*
 * Holds a barcode's format, payload and enabled flag as a Parcelable model on top of BaseModel.
 * writeToParcel appends these three fields after the base fields, and the Parcel constructor reads
 * them back in the same order, so the two must change together. CREATOR sends all unparcelling
 * through that constructor, and validate adds a check that payload was set.
 */
package app

import support.BaseModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEBarcodeBase : BaseModel {

    private val type: String = "AEBarcode"

    @JvmField
    var format: String = "barcode/qr"
    /**
     * lateinit, so reading it before assignment throws, including inside writeToParcel; validate
     * reports it as missing instead.
     */
    lateinit var payload: String

    @JvmField
    var enabled = false

    constructor() : super()

    override fun typeName(): String {
        return type
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        out.writeString(format)
        out.writeString(payload)
        // Parcel.writeBoolean exists only from API 29, so older devices store 1 or 0 as an int;
        // the reading side goes through ParcelUtils.readBooleanCompat to match.
        if (Build.VERSION.SDK_INT >= 29) {
            out.writeBoolean(enabled)
        } else {
            out.writeInt(if (enabled) 1 else 0)
        }
    }

    constructor(p: Parcel) : super(p) {
        // Null strings from the parcel become empty strings, so payload is always initialized
        // after this constructor runs.
        this.format = p.readString() ?: ""
        this.payload = p.readString() ?: ""
        this.enabled = ParcelUtils.readBooleanCompat(p)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEBarcodeBase> = object : Parcelable.Creator<AEBarcodeBase> {
            override fun newArray(size: Int): Array<AEBarcodeBase?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(p: Parcel): AEBarcodeBase {
                return AEBarcodeBase(p)
            }
        }
    }

    override fun toString(): String {
        return type
    }

    override fun validate() {
        super.validate()
        if (!this::payload.isInitialized) {
            throw RuntimeException("Required response field data of type $type is missing")
        }
    }

}
