/*
 * Carries a user's status, two names and an optional CompatData list across an Android Parcel. The
 * Parcel constructor reads the fields in the exact order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlin.properties.Delegates
import support.ParcelUtils

open class UserDetails : o.ParcelableModel {
    override fun describeContents():Int =0

    override fun toString():kotlin.String =
        "UserDetails"


    var name:kotlin.String = "UserDetails"
    /**
     * Has no default: reading it before assignment throws IllegalStateException, and so does
     * calling writeToParcel on a fresh no-arg instance.
     */
    var status by Delegates.notNull<Int>()
    lateinit var userName:kotlin.String
    lateinit var nickname:kotlin.String
    var factors:List<CompatData>? = null
    constructor() {}

    constructor(parcel: Parcel):this() {
        status = parcel.readInt()
        // A null string in the parcel is restored as an empty string, so the lateinit property
        // always ends up initialized.
        userName = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        // -1 marks a null list and 0 an empty one; each element is read back after the class name
        // the writer emitted before its parcelable.
        val len:Int = parcel.readInt()
        if(len >= 0) {
            factors = ArrayList()
            for(i in 0 until len) {
                (factors as MutableList<CompatData>).add(ParcelUtils.readParcelableCompat<Parcelable>(parcel) as CompatData)
            }
        }
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeInt(status)
        dest.writeString(userName)
        dest.writeString(nickname)
        dest.writeInt(factors?.size ?: -1)
        factors?.forEach { value ->
            dest.writeString(value::class.java.name)
            dest.writeParcelable(value as Parcelable, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {
            override fun createFromParcel(parcel: Parcel):UserDetails =
                UserDetails(parcel)


            override fun newArray(size:Int):Array<UserDetails?> =
                arrayOfNulls(size)

        }
    }
}
