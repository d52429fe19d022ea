package o

/** The screen model base as o.AustraliaDlBackRecognizerResult (AEScreenScanID) names it: o.BaseEntity. */
typealias extractLicenceNumberNativeSet = BaseEntity
