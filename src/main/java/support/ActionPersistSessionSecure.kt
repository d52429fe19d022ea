/*
 * Session action that carries one string, initializationVector, through a Parcel after the
 * superclass's data and checks in validate() that it was set. Reads and writes must stay in step
 * with the superclass order.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class ActionPersistSessionSecure : SessionAction {
    private val typeName: String = "ActionPersistSessionSecure"

    lateinit var initializationVector: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes "", so after this constructor the field is always
        // initialized and validate() will not reject it.
        val initializationVector: String = parcel.readString() ?: ""
        
        this.initializationVector = initializationVector
    }

    final override fun actionTypeName(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        
        // Written after the superclass fields to match the constructor; throws if
        // initializationVector was never assigned.
        dest.writeString(initializationVector)
    }

    override fun toString(): String {
        return typeName
    }

    // Fails when a required field was never received.
    final override fun validate() {
        super.validate()

        if (!this::initializationVector.isInitialized) {
            val message: String = "Required response field initializationVector of type ActionPersistSessionSecure is missing"
            
            throw RuntimeException(message)
        }
    }

    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<ActionPersistSessionSecure> {
            override fun createFromParcel(parcel: Parcel): ActionPersistSessionSecure {
                return ActionPersistSessionSecure(parcel)
			}

            override fun newArray(size: Int): Array<ActionPersistSessionSecure?> {
                return arrayOfNulls(size)
            }
        }
    }

}
