package o

/** An entry that o.SloveniaReferenceParserResult1 lists (a parsed server model; used only as a type). */
open class surnameNativeGet
