/*
 * Declares template functions that each turn a list of TemplateArgument into one typed result:
 * strings such as title, label, caption or summary; issuers, values, anonymization settings,
 * blocks, sequences and switches; helper utils; and a recognizer. The formatted, property and
 * reference functions also take a name, and formatted additionally takes a value. textOf works
 * from a name and a value alone, with no argument list. prepare and reset take nothing and return
 * Unit, and the interface sets no order for calling them. All behaviour comes from the
 * implementer, since no bodies are given.
 */
package o

/**
 * Template functions that build texts and values from a list of arguments.
 */
interface BlinkCardRecognizerTemplate : BaseTemplate {
    fun condition(arguments: List<TemplateArgument>): TemplateCondition

    fun title(arguments: List<TemplateArgument>): String

    fun subtitle(arguments: List<TemplateArgument>): String

    fun description(arguments: List<TemplateArgument>): String

    fun message(arguments: List<TemplateArgument>): String

    fun primaryIssuer(arguments: List<TemplateArgument>): Issuer

    fun secondaryIssuer(arguments: List<TemplateArgument>): Issuer

    fun block(arguments: List<TemplateArgument>): TemplateBlock

    /**
     * Unlike the argument-only text functions, formatted receives a name and a value as well as
     * the arguments.
     */
    fun formatted(name: String, value: String, arguments: List<TemplateArgument>): String

    fun sequence(arguments: List<TemplateArgument>): TemplateSequence

    fun utils(arguments: List<TemplateArgument>): BlinkCardUtils

    fun label(arguments: List<TemplateArgument>): String

    fun hint(arguments: List<TemplateArgument>): String

    fun caption(arguments: List<TemplateArgument>): String

    fun property(name: String, arguments: List<TemplateArgument>): TemplateProperty

    fun textOf(name: String, value: String): String

    fun summary(arguments: List<TemplateArgument>): String

    fun recognizer(arguments: List<TemplateArgument>): LegacyBlinkCardEliteRecognizer

    fun reference(name: String, arguments: List<TemplateArgument>): TemplateReference

    fun primaryValue(arguments: List<TemplateArgument>): TemplateValue

    fun secondaryValue(arguments: List<TemplateArgument>): TemplateValue

    fun text(arguments: List<TemplateArgument>): String

    fun switchCase(arguments: List<TemplateArgument>): TemplateSwitch

    fun primaryAnonymizationSettings(arguments: List<TemplateArgument>): CardNumberAnonymizationSettings

    fun secondaryAnonymizationSettings(arguments: List<TemplateArgument>): CardNumberAnonymizationSettings

    fun prepare(): Unit

    fun reset(): Unit

    /**
     * An empty companion object, which code can refer to as BlinkCardRecognizerTemplate.Companion.
     */
    companion object
}
