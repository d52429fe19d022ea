package o

/** The list entry of o.AustraliaDlBackRecognizerResult, a server model it parcels (used only as a type). */
interface setExtractName : ParcelableModel
