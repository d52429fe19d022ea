package o

/** A report entry that o.AustriaReferenceParser1's calls take; used only as a type. */
interface AustriaDlFrontRecognizerTemplate
