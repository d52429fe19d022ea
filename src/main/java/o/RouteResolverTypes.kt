package o

import app.LogicCompare
import model.ValueBoundCompareValue
import support.BaseModel

// The pieces that o.RouteResolver names and that exist nowhere else under any name. Its route is
// BaseAsyncValidator, its records support.BaseModel, joined by import aliases in RouteResolver.kt;
// the bus's read/write are in o/EventBoundComponentTypes.kt.

/** A record's type name, as its model writes it. */
fun BaseModel.type(): String = typeName()

/** A route that checks a value for a trigger (a route list checks each of its routes). */
interface RouteSource {
    fun write(source: String?, trigger: BaseAsyncValidator.Event): ValidationResult
}

/** Checks the value for the trigger: a route list through its routes, any other route by its validate. */
fun BaseAsyncValidator.write(source: String?, trigger: BaseAsyncValidator.Event): ValidationResult =
    if (this is RouteSource) write(source, trigger) else validate(source, trigger)

val ValidationResult.succeeded: Boolean get() = valid

/** Checks the value of the given key when the trigger is accepted, and shows the result. */
fun BaseAsyncValidator.evaluate(key: String, value: String?, trigger: BaseAsyncValidator.Event) {
    if (accepts(trigger)) showResult(write(value, trigger))
}

fun BaseAsyncValidator.notifyResult(result: ValidationResult) = showResult(result)

/** Hands an async check's results on the host to the callback. */
class MediaBrowserCompatCustomActionResultReceiver(val host: ValidationHost, val onResult: (ValidationResult) -> Unit)

/** What a route list tells about its checks; nothing in the first commit calls it. */
interface Listener

/** A front-side scan record that adds its key to the bus subscription. */
interface FrontResult {
    val key: String
}

/** An MRZ scan record: its payload holds the key. */
interface MrzResult {
    val payload: FrontResult
}

/** An async check's record: its label, wait in ms and the result reported before the answer. */
interface AsyncCheckResult : ValidatorConfig {
    val label: String
    val limit: Int?
    val flag: Boolean
}

/** The public form of an async check. */
interface AsyncCheckPublicResult : AsyncCheckResult

/** A value compared to the record's lookup value; a record with no such comparison passes. */
class ValueCompareRoute(host: ValidationHost, private val record: ValueBoundCompareValue) : BaseAsyncValidator(host, false, null) {
    override fun validate(value: String?): ValidationResult =
        ValidationResult((record.logicCompare as? LogicCompare)?.let { value == it.lookupValue } ?: true, null)

    override fun isPassive(event: Event) = false
}

/** A value compared to the scanned MRZ key. */
class ValueFaceRoute(host: ValidationHost, private val record: MrzResult) : BaseAsyncValidator(host, false, null) {
    override fun validate(value: String?) = ValidationResult(value == record.payload.key, null)

    override fun isPassive(event: Event) = false
}

/** The route of an unknown record: every value passes. */
class ValueEmptyRoute(host: ValidationHost) : BaseAsyncValidator(host, false, null) {
    override fun validate(value: String?) = ValidationResult(true, null)

    override fun isPassive(event: Event) = true
}
