package o

/** The API that o.AppModule binds as a singleton through o.CroatiaReferenceParserFactory; its callers use it only as a type. */
interface CroatiaReferenceParserResult<T>

/** The o.CroatiaReferenceParserResult that o.CroatiaReferenceParserFactory makes. */
class CroatiaReferenceParserResultImpl : CroatiaReferenceParserResult<Any?>
