package o

/** What o.BillerCodeClassLambda takes from the container; used only as a type. */
interface BillerCodeService
