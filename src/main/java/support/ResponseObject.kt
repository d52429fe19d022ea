package support

import android.os.Parcel
import app.AEModel

/**
 * Base of the response objects: app.AEModel as these models name it (typeName is its write, validate its read).
 */
abstract class ResponseObject : AEModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val typeName: String

    final override fun write(): String = typeName

    open fun validate() {}

    final override fun read() = validate()

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
