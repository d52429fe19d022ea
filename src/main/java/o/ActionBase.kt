package o

import android.os.Parcel

/**
 * A server action (model.Action) as the o action models write it: its type name is [label] (o.ActionDelayed) or
 * [actionName] (o.SilentPublicAction), and [execute] is its required-field check.
 */
abstract class ActionBase : model.Action {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open val label: String get() = actionName

    open val actionName: String get() = javaClass.simpleName

    override val typeName: String get() = label

    open fun execute() = validate()
}
