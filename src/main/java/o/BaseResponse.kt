package o

import android.os.Parcel

/**
 * A server response model (support.BaseResponse) as the o models write it: its type name is [actionType]
 * (o.ActionViewCardPinResponse).
 */
abstract class BaseResponse : support.BaseResponse {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun actionType(): String = toString()

    /** Readies the response once read (o.PoiDetails calls it through); the base has nothing to ready. */
    open fun prepare() {}

    override val responseType: String get() = actionType()
}
