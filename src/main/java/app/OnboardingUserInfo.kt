/*
 * A parcelable onboarding record holding a required id and name, an optional list of InfoItem, two
 * optional strings and an optional int code. The four-argument constructor sets id, name, extra
 * and tag, and leaves items and code null. writeToParcel and the parcel constructor each handle
 * the fields in the same order: id, name, items, extra, tag, code.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class OnboardingUserInfo : ParcelableModel {

    lateinit var id: String
    lateinit var name: String
    var items: List<InfoItem>? = null
    var extra: String? = null
    var tag: String? = null
    var code: Int? = null

    var defaultName: String = "OnboardingUserInfo"

    constructor() {}

    constructor(value: String
                , name: String
                , page: String?, content: String?) {
        this.id = value
        this.name = name
        this.items = null
        this.extra = page
        this.tag = content
        this.code = null
    }

    override fun toString(): String {
        return "OnboardingUserInfo"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        var list = items
        // The item count is written as -1 when the list is null, so a reader can tell a null list
        // from an empty one, which writes 0.
        dest.writeInt(if (list != null) list.size else -1)
        list = items
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Each item is written as its class name string followed by the parcelable itself,
                // with flags 0.
                dest.writeString((item as Parcelable).javaClass.name)
                dest.writeParcelable(item as Parcelable, 0)
            }
        }
        val extra = this.extra
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
        val tag = this.tag
        if (tag != null) {
            dest.writeInt(1)
            dest.writeString(tag)
        } else {
            dest.writeInt(0)
        }
        ParcelUtils.writeNullableInt(dest, this.code)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes an empty string, because id and name are non-null
        // lateinit properties.
        this.id = parcel.readString() ?: ""
        this.name = parcel.readString() ?: ""
        val count = parcel.readInt()
        // A negative count leaves items null. A count of 0 creates an empty list, so a null or
        // empty list written out comes back in the same form.
        if (count >= 0) {
            val list = ArrayList<InfoItem>()
            this.items = list
            var i = 0

            while (true) {
                if (i >= count) {
                    break
                }

                list.add(ParcelUtils.readParcelableCompat<InfoItem>(parcel))
                ++i
            }
        }

        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
        this.tag = if (parcel.readInt() != 0) parcel.readString() else null
        // An int flag comes first; when it is zero, code becomes null and no second int is read.
        this.code = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingUserInfo> = object : Parcelable.Creator<OnboardingUserInfo> {
            override fun createFromParcel(in1: Parcel)= OnboardingUserInfo(in1)
            override fun newArray(size: Int): Array<OnboardingUserInfo?> = arrayOfNulls(size)
        }
    }
}
