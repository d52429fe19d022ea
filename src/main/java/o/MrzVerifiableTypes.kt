package o

// The types of o.MrzVerifiable.

/** A source of scan results [R] of a kind [B] (o.ResultSource is the one-type callback source); used only as a type. */
interface ScanResultSource<R, B>

/** Maps a verifiable result to what a reader takes from it: the result itself unless a mapper says otherwise. */
abstract class SourceMapper {
    open fun convert(verifiable: MrzVerifiable<*>?): Any? = verifiable

    open fun extract(verifiable: MrzVerifiable<*>?): Any? = verifiable
}
