package common

import android.os.Parcel
import model.Action

/**
 * A server action (model.Action) as the models of this package name it: their type name is a function.
 */
abstract class ActionModel : Action {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override val typeName: String
        get() = typeName()
}
