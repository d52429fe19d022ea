/*
 * Select-image scan screen action that parcels, validates and rebuilds itself entirely through
 * ScanScreenAction.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import model.ScanScreenAction

/**
 * No fields are added, so the parcel layout is exactly the superclass's. The constructor, validateAction()
 * and writeToParcel only delegate.
 */
open class ScanScreenActionSelectImage : ScanScreenAction {

    /**
     * Public and mutable, but toString() returns a fixed literal and ignores it.
     */
    var typeName: String = "ScanScreenActionSelectImage"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        
    }

    /**
     * Marked final, so subclasses cannot add checks; validation is whatever the superclass does.
     */
    final override fun validateAction() {
        super.validateAction()

        
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        
    }

    override fun toString(): String {
        return "ScanScreenActionSelectImage"
    }

    /**
     * Required by the framework to rebuild instances; since no fields are added, createFromParcel
     * reads exactly what the superclass wrote.
     */
    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<ScanScreenActionSelectImage> {
            override fun createFromParcel(parcel: Parcel): ScanScreenActionSelectImage {
                return ScanScreenActionSelectImage(parcel)
            }

            override fun newArray(size: Int): Array<ScanScreenActionSelectImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
