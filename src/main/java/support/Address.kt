/*
 * Holds up to seven optional text parts of an address and converts them to and from an Android
 * Parcel. writeToParcel writes each field in a fixed order as an int flag, 1 when present and 0
 * when null, followed by the string only when present. The Parcel constructor reads the same
 * sequence back, so both must list the fields in the same order. CREATOR lets the platform rebuild
 * instances and arrays from a parcel.
 */
package support

import android.os.Parcel
import o.ParcelableModel

open class Address(): ParcelableModel {

    // Type name
    var typename: String? = "Address"
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null

    constructor(parcel: Parcel) : this() {
        // Each read takes the flag first; a zero flag means no string follows, so the next read
        // moves straight on to the following field's flag.
        line1 = if (parcel.readInt() != 0) parcel.readString() else null    
        line2 = if (parcel.readInt() != 0) parcel.readString() else null    
        line3 = if (parcel.readInt() != 0) parcel.readString() else null    
        city = if (parcel.readInt() != 0) parcel.readString() else null    
        state = if (parcel.readInt() != 0) parcel.readString() else null    
        postalCode = if (parcel.readInt() != 0) parcel.readString() else null    
        country = if (parcel.readInt() != 0) parcel.readString() else null    
        
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field costs only the int 0; for example, an address with just city set writes 0,
        // 0, 0, 1, the city string, 0, 0, 0.
        if (line1 != null) { 
            parcel.writeInt(1)
            parcel.writeString(line1)
        } else { 
            parcel.writeInt(0)
        }   
        if (line2 != null) { 
            parcel.writeInt(1)
            parcel.writeString(line2)
        } else { 
            parcel.writeInt(0)
        }   
        if (line3 != null) { 
            parcel.writeInt(1)
            parcel.writeString(line3)
        } else { 
            parcel.writeInt(0)
        }   
        if (city != null) { 
            parcel.writeInt(1)
            parcel.writeString(city)
        } else { 
            parcel.writeInt(0)
        }   
        if (state != null) { 
            parcel.writeInt(1)
            parcel.writeString(state)
        } else { 
            parcel.writeInt(0)
        }   
        if (postalCode != null) { 
            parcel.writeInt(1)
            parcel.writeString(postalCode)
        } else { 
            parcel.writeInt(0)
        }   
        if (country != null) { 
            parcel.writeInt(1)
            parcel.writeString(country)
        } else { 
            parcel.writeInt(0)
        }   
        
    }

    override fun toString(): String {
        return "Address"
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
