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

    override val responseType: String get() = actionType()

    /** Checks the model's required fields (o.PoiDetails). */
    open fun prepare() = validate()
}
