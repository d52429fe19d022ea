package o

// The types of o.BlinkCardRecognizerTemplate's template functions; each is used only as a type.

/** The base of a template. */
interface BaseTemplate

/** An argument a template function gets. */
interface TemplateArgument

interface TemplateCondition

interface TemplateBlock

interface TemplateSequence

interface TemplateProperty

interface TemplateReference

interface TemplateValue

interface TemplateSwitch

/** The utilities a template hands out. */
interface BlinkCardUtils

/** A recognizer a template hands out. */
interface LegacyBlinkCardEliteRecognizer

/** How a card number is anonymized. */
interface CardNumberAnonymizationSettings
