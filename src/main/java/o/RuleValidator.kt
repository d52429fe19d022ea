/*
 * Evaluates a boolean rule tree against key/value events from the "MAIN" channel of an event bus
 * and keeps the latest outcome. On construction it walks the tree to gather every key used by
 * value and compare leaves, registers for those keys, and computes a first result. Each later
 * event goes through onEvent to update, which re-evaluates the whole tree. Only leaves whose key
 * equals the event key recompute their matched flag; the others keep their stored flag, so the
 * leaves themselves carry state between events. Each outcome is wrapped together with the previous
 * boolean, and compareRule does the typed comparisons for compare leaves.
 */
package o

import app.EventListener as EventSubscriber
import app.LogicAnd as AndRule
import app.LogicCompare as CompareRule
import app.LogicExpression as RuleNode
import app.LogicNot as NotRule
import hr.telleza.android.ae.core.architecture.EventBus
import o.LogicFinal as FinalRule
import o.LogicOr as OrRule
import o.LogicValue as ValueRule
import o.RuleOutcome as ValidationResult
import o.RuleResultHolder as ResultHolder
import o.extractExpiryDateNativeGet as DateDataType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With a null rule no keys are registered, and every result is defaultResult.
 */
class RuleValidator(
    bus: EventBus,
    private val rule: RuleNode?,
    val defaultResult: Boolean = true
) : ResultHolder<ValidationResult>(), EventSubscriber {

    /**
     * Takes the bus from sessions.eventBus() and otherwise behaves like the primary constructor.
     */
    constructor(
        sessions: SessionHost,
        rule: RuleNode?,
        defaultResult: Boolean = true
    ): this(sessions.eventBus(), rule, defaultResult)

    /**
     * Holds the previous boolean outcome; it is null until init runs, so the first result is
     * paired with null.
     */
    private var lastResult: Boolean? = null

    init {
        // With a null rule the spread array is empty, so register receives only this subscriber
        // and no keys.
        bus.getChannel("MAIN").register(
            this, *(if (rule == null) emptyArray() else collectKeys(rule).toTypedArray())
        )
        // Evaluating with a null key updates no leaf, so the first result comes from each leaf's
        // existing matched flag and from LogicFinal flags.
        result = rule?.let { ValidationResult(evaluate(it, null, null), lastResult) } ?: ValidationResult(defaultResult, lastResult)
        // Seeds lastResult so that the first event's result is paired with this initial value.
        lastResult = result?.value
    }

    override fun onEvent(channelName: String, key: String, value: String?) {
        // Events from any other channel are ignored.
        if (channelName == "MAIN") {
            update(key, value)
        }
    }

    /**
     * Recursive walk; LogicFinal and unknown node types add no keys, and the set collapses a key
     * used by several leaves into one entry.
     */
    private fun collectKeys(node: RuleNode): Set<String> = mutableSetOf<String>().apply {
        when (node.getType()) {
            "LogicAnd" -> {
                with(node as AndRule) {
                    addAll(collectKeys(left))
                    addAll(collectKeys(right))
                }
            }
            "LogicOr" -> {
                with(node as OrRule) {
                    addAll(collectKeys(left))
                    addAll(collectKeys(right))
                }
            }
            "LogicNot" -> {
                addAll(collectKeys((node as NotRule).inner))
            }
            "LogicValue" -> {
                add((node as ValueRule).key)
            }
            "LogicCompare" -> {
                add((node as CompareRule).key)
            }
        }
    }

    /**
     * Returns this, so calls can be chained and the new result read straight away.
     */
    fun update(key: String, value: String?) = apply {
        result = rule?.let {
            with(evaluate(it, key, value)) {
                // The result is built before also runs, so it pairs the new value with the
                // previous one. For example, previous true and new false give (false, true), and
                // lastResult then becomes false.
                ValidationResult(this, lastResult).also { lastResult = this }
            }
        } ?: ValidationResult(defaultResult, lastResult).also { lastResult = defaultResult }
    }

    private fun evaluate(node: RuleNode, key: String?, value: String?): Boolean {
        return when (node.getType()) {
            "LogicAnd" -> (node as AndRule).let {
                // Infix and/or do not short-circuit, so both subtrees are always visited and every
                // leaf with the event's key updates its flag; with && or || a leaf on the right
                // could keep a stale flag.
                evaluate(it.left, key, value) and evaluate(it.right, key, value)
            }
            "LogicOr" -> (node as OrRule).let {
                evaluate(it.left, key, value) or evaluate(it.right, key, value)
            }
            "LogicNot" -> !evaluate((node as NotRule).inner, key, value)
            "LogicValue" -> (node as ValueRule).apply {
                // For example, a leaf with key "age" and expected "18" becomes true on ("age",
                // "18"), false on ("age", "19"), and stays unchanged on any other key.
                if (key == this.key) {
                    matched = expected == value
                }
            }.matched
            "LogicCompare" -> (node as CompareRule).apply {
                if (key == this.key) {
                    // A null value makes compareRule return false, so a cleared key un-matches the
                    // leaf.
                    matched = compareRule(this, value)
                }
            }.matched
            "LogicFinal" -> {
                with(node as FinalRule) {
                    // The flag is returned as stored; events never change it.
                    finalFlag
                }
            }
            else -> false
        }
    }

}

/** Whether [value] stands to the rule's value as its operator says, by its data type (o.ValueBoundCompareValueValidator's check too). */
internal fun compareRule(rule: CompareRule, value: String?): Boolean {
        // A null value is false for every data type and operator.
        if (value == null) return false
            // Every exception in the body becomes false at the catch below. That covers
            // unparseable numbers or dates, a failed cast and the IllegalArgumentException thrown
            // for an unknown operator or data type.
            try {
                // Dispatches on the data type's name string, not its class; each branch maps
                // operator codes 1 to 5 as the inline comments show.
                when (rule.dataType.typeName()) {
                    "CompareDataTypeNumber" -> {
                        when (rule.comparisonOp) {
                            1 -> { // <
                                // Both sides are parsed again on every call; a non-numeric string
                                // throws and so yields false.
                                val valueNumber = BigDecimal(value)
                                val compareValueNumber = BigDecimal(rule.compareValue)
                                return valueNumber < compareValueNumber
                            }
                            2 -> { // <=
                                val valueNumber = BigDecimal(value)
                                val compareValueNumber = BigDecimal(rule.compareValue)
                                return valueNumber <= compareValueNumber
                            }
                            3 -> { // =
                                val valueNumber = BigDecimal(value)
                                val compareValueNumber = BigDecimal(rule.compareValue)
                                // compareTo ignores scale, so "1.0" equals "1" here, whereas
                                // BigDecimal.equals would report them as different.
                                return valueNumber.compareTo(compareValueNumber) == 0
                            }
                            4 -> { // >=
                                val valueNumber = BigDecimal(value)
                                val compareValueNumber = BigDecimal(rule.compareValue)
                                return valueNumber >= compareValueNumber
                            }
                            5 -> { // >
                                val valueNumber = BigDecimal(value)
                                val compareValueNumber = BigDecimal(rule.compareValue)
                                return valueNumber > compareValueNumber
                            }
                            else -> throw IllegalArgumentException("Invalid operator - ${rule.comparisonOp}")
                        }
                    }
                    "CompareDataTypeDate" -> {
                        when (rule.comparisonOp) {
                            1 -> { // <
                                // The pattern comes from the data type and is parsed in the
                                // default locale; the value and the rule's compareValue must both
                                // follow it.
                                val dataType = rule.dataType as DateDataType
                                val simpleDateFormat = SimpleDateFormat(
                                    dataType.dateFormat,
                                    Locale.getDefault()
                                )

                                // If the rule's compareValue cannot be parsed, parse throws and
                                // the result is false.
                                val valueDate = simpleDateFormat.parse(value) ?: return false
                                val compareValueDate = simpleDateFormat.parse(rule.compareValue)
                                return valueDate.before(compareValueDate)
                            }
                            2 -> { // <=
                                val dataType = rule.dataType as DateDataType
                                val simpleDateFormat = SimpleDateFormat(
                                    dataType.dateFormat,
                                    Locale.getDefault()
                                )

                                val valueDate = simpleDateFormat.parse(value) ?: return false
                                val compareValueDate = simpleDateFormat.parse(rule.compareValue)
                                // "Not after" makes equal instants count as less-or-equal.
                                return !valueDate.after(compareValueDate)
                            }
                            3 -> { // =
                                val dataType = rule.dataType as DateDataType
                                val simpleDateFormat = SimpleDateFormat(
                                    dataType.dateFormat,
                                    Locale.getDefault()
                                )

                                val valueDate = simpleDateFormat.parse(value) ?: return false
                                val compareValueDate = simpleDateFormat.parse(rule.compareValue)
                                // Dates must match to the millisecond after parsing; fields
                                // missing from the pattern parse as their defaults.
                                return valueDate.compareTo(compareValueDate) == 0
                            }
                            4 -> { // >=
                                val dataType = rule.dataType as DateDataType
                                val simpleDateFormat = SimpleDateFormat(
                                    dataType.dateFormat,
                                    Locale.getDefault()
                                )

                                val valueDate = simpleDateFormat.parse(value) ?: return false
                                val compareValueDate = simpleDateFormat.parse(rule.compareValue)
                                // "Not before" makes equal instants count as greater-or-equal.
                                return !valueDate.before(compareValueDate)
                            }
                            5 -> { // >
                                val dataType = rule.dataType as DateDataType
                                val simpleDateFormat = SimpleDateFormat(
                                    dataType.dateFormat,
                                    Locale.getDefault()
                                )

                                val valueDate = simpleDateFormat.parse(value) ?: return false
                                val compareValueDate = simpleDateFormat.parse(rule.compareValue)
                                return valueDate.after(compareValueDate)
                            }
                            else -> throw IllegalArgumentException("Invalid operator - ${rule.comparisonOp}")
                        }
                    }
                    "CompareDataTypeStringAlphabetical" -> {
                        when (rule.comparisonOp) {
                            // Kotlin string comparison is case-sensitive and goes by UTF-16 code
                            // units, so "B" < "a" is true and "apple" < "banana" is true.
                            1 -> return value < rule.compareValue
                            2 -> return value <= rule.compareValue
                            3 -> return value == rule.compareValue
                            4 -> return value >= rule.compareValue
                            5 -> return value > rule.compareValue
                            else -> throw IllegalArgumentException("Invalid operator - ${rule.comparisonOp}")
                        }
                    }
                    "CompareDataTypeStringLength" -> {
                        when (rule.comparisonOp) {
                            // Only lengths are compared, so under operator 3 "abc" equals "xyz".
                            1 -> return value.length < rule.compareValue.length
                            2 -> return value.length <= rule.compareValue.length
                            3 -> return value.length == rule.compareValue.length
                            4 -> return value.length >= rule.compareValue.length
                            5 -> return value.length > rule.compareValue.length
                            else -> throw IllegalArgumentException("Invalid operator - ${rule.comparisonOp}")
                        }
                    }
                    else -> throw IllegalArgumentException("Invalid data type - ${rule.dataType}")
                }
            } catch (e: Exception) {
                // Any failure is reported as a non-match rather than being propagated to evaluate.
                return false
            }
    }
