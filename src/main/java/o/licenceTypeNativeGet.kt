/*
 * Describes a parcelable action of type "ActionShowWebviewScreen" with a required url, an optional
 * nested action, a flag, a list of rules and an optional boolean. The Parcel constructor reads
 * values in the order writeToParcel writes them, after the superclass's part. validate() rejects
 * an instance whose url was never assigned.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import model.Action as streetNativeGet
import support.UrlRule as setExtractDateOfIssuance

open class licenceTypeNativeGet : streetNativeGet {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<licenceTypeNativeGet> = object : Parcelable.Creator<licenceTypeNativeGet> {
            override fun createFromParcel(parcel: Parcel): licenceTypeNativeGet {
                return licenceTypeNativeGet(parcel)
            }

            override fun newArray(size: Int): Array<licenceTypeNativeGet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed type name, also returned by toString().
     */
    final override val typeName: String get() = "ActionShowWebviewScreen"

    /**
     * lateinit: reading url before it is assigned throws, which is why validate() checks
     * isInitialized.
     */
    lateinit var url: String
    @JvmField var nested: streetNativeGet? = null
    @JvmField var flag: Boolean = false
    @JvmField var issuances: List<setExtractDateOfIssuance>? = null
    @JvmField var optionalFlag: Boolean? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string falls back to an empty one, so url is always assigned here and the url
        // check in validate() passes.
        this.url = parcel.readString() ?: ""

        nested = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat<streetNativeGet>(parcel)
        } else {
            null
        }

        this.flag = ParcelUtils.readBooleanCompat(parcel)

        // A negative size marks a null list
        val issuanceSize = parcel.readInt()
        if (issuanceSize >= 0) {
            // Elements are read back one by one; size 0 yields an empty list rather than null.
            issuances = ArrayList<setExtractDateOfIssuance>(issuanceSize).apply {
                repeat(issuanceSize) {
                    add(ParcelUtils.readParcelableCompat<setExtractDateOfIssuance>(parcel))
                }
            }
        }

        // A zero int means optionalFlag was null; otherwise the boolean follows.
        optionalFlag = if (parcel.readInt() != 0) ParcelUtils.readBooleanCompat(parcel) else null
    }

    override fun toString(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        ParcelUtils.writeNullableParcelable(parcel, nested)
        // Parcel.writeBoolean exists only from API 29; older versions write 1 or 0 as an int.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }

        // Writes -1 for a null list, otherwise the count, then each element's class name followed
        // by the element.
        parcel.writeInt(issuances?.size ?: -1)
        issuances?.forEach { issuance ->
            val parcelable = issuance as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }

        ParcelUtils.writeNullableBoolean(parcel, optionalFlag)
    }

    final override fun validate() {
        super.validate()
        // Only url is checked; the nullable fields may stay null.
        if (!this::url.isInitialized) {
            throw RuntimeException("Required response field url of type ActionShowWebviewScreen is missing")
        }
    }
}
