/*
 * Model for an AELabelHTML response that holds one required html string, written to and read from
 * a Parcel after the base fields and checked by validate.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import support.BaseModel

open class HtmlLabelStatus : BaseModel {
    lateinit var html: String

    /**
     * This is the value that typeName returns.
     */
    private val responseType: String = "AELabelHTML"

    constructor() : super()

    /**
     * Type name: AELabelHTML
     */
    final override fun typeName(): String = responseType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This must come after the base fields, in the same order the parcel constructor reads
        // them.
        parcel.writeString(html)
    }

    override fun toString(): String {
        return "AELabelHTML"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlLabelStatus> = object : Parcelable.Creator<HtmlLabelStatus> {
            override fun createFromParcel(parcel: Parcel): HtmlLabelStatus {
                return HtmlLabelStatus(parcel)
            }

            override fun newArray(size: Int): Array<HtmlLabelStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so html is always set after
        // unparceling.
        this.html = parcel.readString() ?: ""
    }

    final override fun validate() {
        super.validate()
        // html can be unset only on an object built with the no-argument constructor and never
        // given a value.
        if (!this::html.isInitialized) throw RuntimeException("Required response field html of type AELabelHTML is missing")
    }
}
