package o

/** The API that o.AppModule binds as a singleton through o.BosniaReferenceParserFactory; its callers use it only as a type. */
interface BosniaAndHerzegovinaAccountParserApi

/** The o.BosniaAndHerzegovinaAccountParserApi that o.BosniaReferenceParserFactory makes. */
class BosniaAndHerzegovinaReferenceParser : BosniaAndHerzegovinaAccountParserApi
