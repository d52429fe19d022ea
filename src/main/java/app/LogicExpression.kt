package app

import android.os.Parcel
import support.BaseModel

/**
 * Base of a logic expression node (LogicNot/LogicCompare; LogicNot's operand is one). It keeps no fields of its own.
 */
abstract class LogicExpression : BaseModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
