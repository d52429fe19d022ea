package o

import android.graphics.Typeface

/**
 * The fonts as the device has them: a font name is a system font family (an unknown name gives the default
 * font), with no letter spacing of its own and regular weight.
 */
object SystemFontResolver : FontResolver {
    override fun defaultLetterSpacing(): Float = 0f

    override fun resolve(fontName: String) = FontResolver.TypefaceData(Typeface.create(fontName, Typeface.NORMAL), null)

    override fun weightOf(fontName: String): Int = 400
}
