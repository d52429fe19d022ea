package o

/** What o.AccountParserClassLambda takes from the container; used only as a type. */
interface AccountParserService
