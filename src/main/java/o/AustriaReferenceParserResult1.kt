package o

/** A reference parser's result of a scanned document (o.EntityTemplateProvider hands it out); used only as a type. */
interface AustriaReferenceParserResult1
