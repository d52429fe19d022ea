/*
 * Holds one page of results (entries, links, an optional cursor and a boolean flag) and moves them
 * through a Parcel. The parcel constructor reads fields in the same order writeToParcel writes
 * them: entry count and entries, flag, link count and links, then the cursor. A change to one
 * method needs the same change in the other. A count of -1 marks a null list, so a null list and
 * an empty one (count 0) survive the round trip as different values.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

class PagedResult() : ParcelableModel {

    var entries: List<PageEntry>? = null
    var flag: Boolean = false
    var links: List<PageLink>? = null
    var cursor: PageCursor? = null

    var tag: String = "LEPagination"

    constructor(entries: List<PageEntry>?, flag: Boolean, links: List<PageLink>?, cursor: PageCursor?) : this() {
        this.entries = entries
        this.flag = flag
        this.links = links
        this.cursor = cursor
    }

    constructor(parcel: Parcel) : this() {
        // Any negative count leaves entries null. A count of 0 yields an empty mutable list.
        val entriesSize = parcel.readInt()
        if (entriesSize >= 0) {
            entries = mutableListOf()
            for (i in 0 until entriesSize) {
                (entries as MutableList<PageEntry>).add(parcel.readParcelableCompat<PageEntry>())
            }
        }

        flag = parcel.readBooleanCompat()

        val linksSize = parcel.readInt()
        if (linksSize >= 0) {
            links = mutableListOf()
            for (i in 0 until linksSize) {
                (links as MutableList<PageLink>).add(parcel.readParcelableCompat<PageLink>())
            }
        }

        // A nonzero int means a cursor follows. This must match what writeNullableParcelable
        // writes at the end of writeToParcel.
        cursor = if (parcel.readInt() != 0) {
            parcel.readParcelableCompat<PageCursor>()
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entries?.size ?: -1)
        entries?.forEach {
            parcel.writeString(it.javaClass.name)
            // Each element is cast to Parcelable, so an element that does not implement it throws
            // ClassCastException here.
            parcel.writeParcelable(it as Parcelable, 0)
        }

        val convert = if (flag) 1 else 0
        // The flag is written with writeBoolean from API 29 and as 1 or 0 below that.
        // readBooleanCompat in the parcel constructor must read whichever form was written.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(convert == 1)
        } else {
            parcel.writeInt(convert)
        }

        parcel.writeInt(links?.size ?: -1)
        links?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }

        parcel.writeNullableParcelable(cursor as Parcelable?)
    }

    override fun toString(): String {
        return "LEPagination"
    }

    companion object CREATOR : Parcelable.Creator<PagedResult> {
        override fun createFromParcel(parcel: Parcel): PagedResult {
            return PagedResult(parcel)
        }

        override fun newArray(size: Int): Array<PagedResult?> {
            return arrayOfNulls(size)
        }
    }
}
