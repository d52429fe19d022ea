/*
 * Picker model holding a required list of CardTemplate and a path that defaults to
 * "transformation/card". writeToParcel writes the list as its size plus each template's class name
 * and parcelable, followed by path. The parcel constructor reads them back in that order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.AEValueModel as BasePickerElement

open class TemplateListResponse : BasePickerElement {
    override fun write() = elementType

    lateinit var templates: List<CardTemplate>
        get
        private set

    var path: String = "transformation/card"
        get
        private set

    private val elementType = "AEBankCardPicker"

    constructor() : super()

    override fun toString(): String {
        return elementType
    }

    /**
     * templates must be initialized here, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(templates.size)
        for (template in templates) {
            dest.writeString(template.javaClass.name)
            dest.writeParcelable(template, 0)
        }
        dest.writeString(path)
    }

    override fun read() {
        super.read()
        // Fails when templates was never assigned, for example after a negative size was read from
        // a parcel.
        if (!::templates.isInitialized) {
            throw RuntimeException("Required response field items of type AEBankCardPicker is missing")
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        val templatesSize = parcel.readInt()
        if (0 <= templatesSize) {
            val temp = mutableListOf<CardTemplate>()
            for (index in 0 until templatesSize) {
                val obj = parcel.readParcelableCompat<CardTemplate>()
                temp.add(obj)
            }
            templates = temp
        }
        // A null path string becomes empty rather than falling back to the default.
        path = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<TemplateListResponse> {
        override fun createFromParcel(parcel: Parcel): TemplateListResponse {
            return TemplateListResponse(parcel)
        }

        override fun newArray(size: Int): Array<TemplateListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
