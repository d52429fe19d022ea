package o

/*
 * The types of o.NumberRecognizer (used only as types there), and the mapper base whose two methods its RECOGNIZER
 * instances override; each hands back the recognizer it is given.
 */

interface BruneiIdBackRecognizer<A, B>

interface BelgiumCombinedRecognizerTemplateResult

interface getPassportNumber

interface BelgiumIdBackRecognizerResult1<T>

abstract class BruneiIdBackRecognizer1 : BelgiumIdBackRecognizerResult1<NumberRecognizer<getPassportNumber>> {
    open fun MediaBrowserCompatCustomActionResultReceiver(recognizer: NumberRecognizer<*>): Any? = recognizer

    open fun RemoteActionCompatParcelizer(recognizer: NumberRecognizer<*>): Any? = recognizer
}
