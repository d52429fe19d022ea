package o

import support.ColorParser
import support.HexColorParser

/**
 * The markup parser's services, from Koin: the scope its tag handlers share and the parser of the colours
 * the font tag names.
 */
class ServiceProvider(
    private val scope: MarkupTagScope = MarkupTagScope(),
    private val colorParser: ColorParser = HexColorParser(),
) {
    fun scope(): MarkupTagScope = scope

    /** The same scope, as app.FontTagHandler reads it. */
    fun styleResolver(): MarkupTagScope = scope

    fun colorParser(): ColorParser = colorParser
}
