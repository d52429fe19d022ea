/*
 * Image filter that adds a required overlay image plus order, level and two optional bounds, all
 * carried through a Parcel after the superclass's data. The layout after the superclass part is
 * overlay, order, minValue flag and value, level, maxValue flag and value, and the constructor
 * reads in that exact order.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import app.ImageModel as ResultData
import app.ImgFilter

open class ImgFilterOverlay : ImgFilter {

    private val typeName: String = "ImgFilterOverlay"

    lateinit var overlay: ResultData

    /**
     * Defaults of order -1 and level 3 apply only with the no-arg constructor; the parcel
     * constructor overwrites both.
     */
    var order: Int = -1

    var minValue: Int? = null

    var level: Int = 3

    var maxValue: Int? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        this.overlay = ParcelUtils.readParcelableCompat(parcel) as ResultData
        
        
        val order: Int = parcel.readInt()
        this.order = order
        
        // A zero flag means null and no int follows; for example, minValue 5 is read as a nonzero
        // flag then 5, while null is read as just 0.
        val hasResult: Int = parcel.readInt()
        if (hasResult == 0) {
            this.minValue = null
        } else {
            this.minValue = parcel.readInt()
        }
        
        
        val level: Int = parcel.readInt()
        this.level = level
        
        val hasResult2: Int = parcel.readInt()
        if (hasResult2 == 0) {
            this.maxValue = null
        } else {
            this.maxValue = parcel.readInt()
        }
        
    }

    /**
     * Final, so subclasses report this same name.
     */
    final override fun typeName(): String {
        return typeName
    }

    /**
     * Reading overlay throws if it was never assigned; validate() catches the same case with a
     * named error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        val result = this.overlay as Parcelable
		dest.writeString(result.javaClass.name)
        dest.writeParcelable(result, 0)
        
        dest.writeInt(this.order)

        var result2: Int? = this.minValue;
        ParcelUtils.writeNullableInt(dest, result2)
        
        dest.writeInt(this.level)

        result2 = this.maxValue;
        ParcelUtils.writeNullableInt(dest, result2)
        
    }

    override fun toString(): String {
        return typeName
    }

    // Fails when a required field was never received.
    final override fun validate() {
        super.validate()

        if (!this::overlay.isInitialized) {
            val message: String = "Required response field overlay of type ImgFilterOverlay is missing"
            
            throw RuntimeException(message)
        }
    }

    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<ImgFilterOverlay> {
            override fun createFromParcel(parcel: Parcel): ImgFilterOverlay {
                return ImgFilterOverlay(parcel)
			}

            override fun newArray(size: Int): Array<ImgFilterOverlay?> {
                return arrayOfNulls(size)
            }
        }
    }

}
