/*
 * Carries an Action subtype across Android Parcels: a logic mode string, an optional list of
 * FactorItem and a required list of FaceItem. The Parcel constructor lets the superclass read its
 * own part first, then reads fields in the same order writeToParcel writes them. CREATOR hands
 * that constructor to the framework. validate checks that both lateinit fields were assigned
 * before the object is used.
 */
package app

import model.Action
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

public open class ActionWithClientSideLogic : Action {
    private val kind: String = "ActionWithClientSideLogic"

    public final override val typeName: String
        get() = kind

    /**
     * lateinit: reading it before assignment throws, so validate tests it through the property
     * reference instead.
     */
    public lateinit var logicMode: String
    public var factorList: List<FactorItem>? = null
    public lateinit var faceList: List<FaceItem>

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        logicMode = parcel.readString() ?: ""
        // A size of -1 leaves factorList null, while 0 gives an empty list, so null and empty stay
        // distinct after a round trip.
        val factorListListSize: Int = parcel.readInt()
        if (factorListListSize >= 0) {
            val factorListList: MutableList<FactorItem> = ArrayList()
            for (index: Int in 0 until factorListListSize) {
                factorListList.add(parcel.readParcelableCompat<FactorItem>())
            }
            factorList = factorListList
        }
        // writeToParcel always writes a non-negative size here, so faceList is assigned whenever
        // the parcel came from that method.
        val faceListListSize: Int = parcel.readInt()
        if (faceListListSize >= 0) {
            val faceListList: MutableList<FaceItem> = ArrayList()
            for (index: Int in 0 until faceListListSize) {
                faceListList.add(parcel.readParcelableCompat<FaceItem>())
            }
            faceList = faceListList
        }
    }

    /**
     * Throws RuntimeException when logicMode or faceList was never assigned; factorList may stay
     * null.
     */
    public final override fun validate() {
        super.validate()
        if (::logicMode.isInitialized.not()) {
            throw RuntimeException("Required response field logicMode of type ActionWithClientSideLogic is missing")
        }
        if (::faceList.isInitialized.not()) {
            throw RuntimeException("Required response field executeActions of type ActionWithClientSideLogic is missing")
        }
    }

    public override fun toString(): String = "ActionWithClientSideLogic"

    /**
     * The superclass part comes first to match the constructor's super(parcel) call. This throws
     * if logicMode or faceList was never set.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(logicMode)
        val factorListList: List<FactorItem>? = factorList
        if (factorListList != null) {
            parcel.writeInt(factorListList.size)
            factorListList.forEach(
                action = { factorListItem: FactorItem ->
                    parcel.writeString(factorListItem::class.java.name)
                    parcel.writeParcelable(factorListItem, 0)
                }
            )
        } else {
            parcel.writeInt(-1)
        }
        parcel.writeInt(faceList.size)
        faceList.forEach(
            action = { faceListItem: FaceItem ->
                parcel.writeString(faceListItem::class.java.name)
                parcel.writeParcelable(faceListItem, 0)
            }
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionWithClientSideLogic> =
            object : Parcelable.Creator<ActionWithClientSideLogic> {
                public override fun createFromParcel(parcel: Parcel): ActionWithClientSideLogic =
                    ActionWithClientSideLogic(parcel)

                public override fun newArray(size: Int): Array<ActionWithClientSideLogic?> =
                    arrayOfNulls(size)
            }
    }
}
