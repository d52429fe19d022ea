package o

/**
 * The extra part of a value constraint (o.AustriaIdFrontRecognizerResult1.extra), a model the server's JSON reader
 * gives; its callers use it only as a type.
 */
open class shouldExtractIban
