package support

import android.os.Parcel
import android.os.Parcelable
import model.Factor
import model.Payload

public open class WebViewResult : BaseModel {
    private val type = "AEWebView"

    public lateinit var data: Payload

    @JvmField
    public var extra: BaseModel? = null

    @JvmField
    var isEnabled: Boolean = false
    @JvmField
    var isVisible: Boolean = false
    @JvmField
    public var issuances: List<Issuance>? = null

    @JvmField
    public var factors: List<Factor>? = null

    @JvmField
    public var optionalFlag: Boolean? = null

    @JvmField
    var isHidden: Boolean = false

    internal constructor() : super() {
    }

    /**
     * Field order must mirror writeToParcel exactly; reading out of order misreads every later
     * field.
     */
    internal constructor(parcel: Parcel) : super(parcel) {
        // Read unconditionally, because writeToParcel always writes data, preceded by its class
        // name.
        this.data = parcel.readParcelableCompat()

        val hasNextata: Int = parcel.readInt()
        if (hasNextata != 0) {
            this.extra = parcel.readParcelableCompat()
        }
        isEnabled = parcel.readBooleanCompat()
        isVisible = parcel.readBooleanCompat()
        // A size of -1 marks a null list, while 0 yields an empty list, so null and empty stay
        // distinct.
        val issuancesSize: Int = parcel.readInt()
        if (issuancesSize >= 0) {
            issuances = ArrayList<Issuance>()
            for (i in 0 until issuancesSize) {
                val issuances: Issuance = parcel.readParcelableCompat()
                (this.issuances as MutableList<Issuance>).add(issuances)
            }
        }
        val factorsSize: Int = parcel.readInt()
        if (factorsSize >= 0) {
            factors = ArrayList<Factor>()
            for (i in 0 until factorsSize) {
                val factors: Factor = parcel.readParcelableCompat()
                (this.factors as MutableList<Factor>).add(factors)
            }
        }
        // Zero leaves optionalFlag null; otherwise a boolean follows.
        val hasNextptionalFlag: Int = parcel.readInt()
        if (hasNextptionalFlag != 0) {
            optionalFlag = parcel.readBooleanCompat()
        }
        isHidden = parcel.readBooleanCompat()
    }

    final override fun typeName() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if data was never assigned, since it is lateinit, or if it is not Parcelable.
        val data: Parcelable = data as Parcelable

        // Each Parcelable is preceded by its class name, here and for every list item.
        parcel.writeString(data.javaClass.name)
        parcel.writeParcelable(data, 0)
        parcel.writeNullableParcelable(extra)
        parcel.writeBooleanCompat(isEnabled)
        parcel.writeBooleanCompat(isVisible)
        // A null list is written as -1 so the reader restores null rather than an empty list.
        parcel.writeInt(issuances?.size ?: -1)
        issuances?.forEach {
            it.let { value ->
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value as Parcelable, 0)
            }
        }
        parcel.writeInt(factors?.size ?: -1)
        factors?.forEach {
            it.let { value ->
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value as Parcelable, 0)
            }
        }
        parcel.writeNullableBoolean(optionalFlag)
        parcel.writeBooleanCompat(isHidden)
    }

    override fun toString() = type

    /**
     * @throws RuntimeException Thrown when validation is unsuccessful.
     */
    final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type AEWebView is missing")
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WebViewResult> =
            object : Parcelable.Creator<WebViewResult> {
                override fun createFromParcel(parcel: Parcel): WebViewResult = WebViewResult(parcel)

                override fun newArray(size: Int): Array<WebViewResult?> = arrayOfNulls(size)
            }
    }
}
