package o

import android.os.Parcel

/**
 * A server action (model.Action) as the o dialog and response models write it: its type name is [typeName]
 * (o.ActionDialogWrapper) or [actionType] (o.ActionWithLogicResponse).
 */
abstract class ResponseBase : model.Action {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun actionType(): String = javaClass.simpleName

    open fun typeName(): String = actionType()

    override val typeName: String get() = typeName()
}
