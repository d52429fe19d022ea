package o

import app.DataType
import app.EventListener
import app.LogicAnd
import app.LogicCompare
import app.LogicExpression
import app.LogicNot
import hr.telleza.android.ae.core.architecture.EventBus

/*
 * o.RuleValidator's names for the built rule nodes, event bus and compare data types: each joins
 * its name to the built member.
 */

/** Base of a class that keeps its latest result (RuleValidator calls it ResultHolder). */
abstract class RuleResultHolder<T> {
    var result: T? = null
}

/** One outcome of a rule tree beside the one before it (RuleValidator calls it ValidationResult). */
class RuleOutcome(val value: Boolean, val previous: Boolean?)

internal fun LogicExpression.getType(): String = typeName()
internal val LogicAnd.left: LogicExpression get() = op1
internal val LogicAnd.right: LogicExpression get() = op2
internal val LogicOr.left: LogicExpression get() = op1
internal val LogicOr.right: LogicExpression get() = op2
internal val LogicNot.inner: LogicExpression get() = operand
internal val LogicValue.key: String get() = lookupKey
internal val LogicValue.expected: String? get() = value
internal var LogicValue.matched: Boolean
    get() = flag
    set(v) { flag = v }
internal val LogicCompare.key: String get() = lookupKey
internal var LogicCompare.matched: Boolean
    get() = flag
    set(v) { flag = v }
internal val LogicCompare.comparisonOp: Int get() = comparisonOperator
internal val LogicCompare.compareValue: String get() = lookupValue
internal val LogicFinal.finalFlag: Boolean get() = value
/** The compare data types name their type by read(). */
internal fun DataType.typeName(): String = (this as extractIbanNativeGet).read()
internal val extractExpiryDateNativeGet.dateFormat: String get() = format

internal fun EventBus.getChannel(name: String): EventBus.Channel = channel(name)
internal fun EventBus.Channel.register(listener: EventListener, vararg keys: String) = subscribe(listener, *keys)
