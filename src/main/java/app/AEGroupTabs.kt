package app

import support.AEGroupModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.readBooleanCompat

open class AEGroupTabs : AEGroupModel {
    private val typeName: String = "AEGroupTabs"
    lateinit var tabs: List<GroupTab>
    @JvmField
    var title: String? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var scrollable = false
    /** The tabs' look: 0 the plain tab layout, any other the vertical-tabs layout with title views (1: only the first title at the start, 2: all of them). */
    @JvmField
    var tabStyle = 0
    final override fun write(): String = this.typeName
    override fun toString(): String = "AEGroupTabs"
    /**
     * Order must match the Parcel constructor: parent fields, tab count, each tab as class name
     * then parcelable, title, selectedIndex, scrollable, tabStyle. Throws if tabs was never set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.tabs.size)
        this.tabs.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        // A 1 or 0 flag precedes the title so null survives the round trip.
        if (this.title != null) {
            parcel.writeInt(1)
            parcel.writeString(this.title)
        } else {
            parcel.writeInt(0)
        }
        // Written as is, with no range check against tabs.
        parcel.writeInt(this.selectedIndex)
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.scrollable)
        } else {
            parcel.writeInt(if (this.scrollable) 1 else 0)
        }
        parcel.writeInt(this.tabStyle)
    }

    final override fun read() {
        super.read()
        if (!this::tabs.isInitialized) {
            throw RuntimeException("Required response field tabs of type AEGroupTabs is missing")
        }
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // A negative count leaves tabs unset for validate to report; zero gives an empty list.
        if (readInt >= 0) {
            this.tabs =
                ArrayList<GroupTab>()
            for (i in 0 until readInt) {
                (this.tabs as MutableList<GroupTab>).add(parcel.readParcelableCompat<GroupTab>())
            }
        }
        this.title =
            if (parcel.readInt() != 0) parcel.readString() else null
        this.selectedIndex = parcel.readInt()
        this.scrollable = parcel.readBooleanCompat()
        this.tabStyle = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupTabs> =
            object : Parcelable.Creator<AEGroupTabs> {
                override fun createFromParcel(parcel: Parcel): AEGroupTabs =
                    AEGroupTabs(parcel)

                override fun newArray(size: Int): Array<AEGroupTabs?> = arrayOfNulls(size)
            }
    }
}
