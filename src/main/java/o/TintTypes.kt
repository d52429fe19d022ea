package o

/** What o.TintFilter takes its colour parser from. */
interface ColorParserProvider {
    val colorParser: support.ColorParser
}

/** The parameters of the tint filter (the server's "ImgFilterTinted"): the name of its colour. */
class TintParams(val colorName: String) : FilterParams

/** One effect of an image filter, as o.TintFilter names it: the built o.ImageEffect. */
typealias FilterOperation = ImageEffect
