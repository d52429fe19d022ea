package o

import support.ColorParser
import support.HexColorParser

/**
 * The markup parser's services, from Koin: the scope its tag handlers share and the parser of the colours
 * the font tag names.
 */
class ServiceProvider(
    private val scope: getNativeSessionFiles = getNativeSessionFiles(),
    private val colorParser: ColorParser = HexColorParser(),
) {
    fun scope(): getNativeSessionFiles = scope

    /** The same scope, as app.FontTagHandler reads it. */
    fun styleResolver(): getNativeSessionFiles = scope

    fun colorParser(): ColorParser = colorParser
}
