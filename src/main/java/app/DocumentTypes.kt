package app

/** The combined (barcode and text) result of a document scan, as app.DocumentExtractor names it. */
typealias CombinedResult = model.CombinedResult

/** Something that extracts a document's data from its scanned codes (app.DocumentExtractor; a type only). */
interface Extractor

/** A part of a scanned address (a type only). */
interface AddressPart

/** An address built from its parts (a type only). */
interface Address

/** The result read from a machine-readable zone (a type only). */
interface MrzResult

/** The details of a machine-readable zone (a type only). */
interface MrzDetails

/** The parsed fields of a machine-readable zone (a type only). */
interface MrzInfo

/** The result read by text recognition (a type only). */
interface OcrResult

/** A recognizer's raw result, before conversion (a type only). */
interface RawResult

/** A recognizer's result after conversion (a type only). */
interface ConvertedResult
