package o

import android.content.res.Resources
import android.graphics.Typeface

/**
 * The scope the markup parser's tag handlers share (each handler holds it; the platform supplies it): it reads
 * the font tag's style and size attributes and gives the screen density the background tag's span draws with.
 */
class MarkupTagScope {
    /**
     * A style name as the font tag's style attribute gives it: bold, italic, bold_italic or normal, or a heading
     * h1..h6 (bold, at android.text.Html's heading sizes). Any other name is the normal style.
     */
    fun parseFontStyle(style: String): FontStyle {
        val name = style.trim().lowercase()
        if (name.length == 2 && name[0] == 'h' && name[1] in '1'..'6') {
            return FontStyle(Typeface.BOLD, HEADING_SIZES[name[1] - '1'])
        }
        return when (name) {
            "bold" -> FontStyle(Typeface.BOLD, null)
            "italic" -> FontStyle(Typeface.ITALIC, null)
            "bold_italic", "bolditalic" -> FontStyle(Typeface.BOLD_ITALIC, null)
            else -> FontStyle(Typeface.NORMAL, null)
        }
    }

    /** The font tag's size attribute in dp: its leading digits ("14", "14dp"), or null when it has none. */
    fun write(size: String): Int? = size.trim().takeWhile { it.isDigit() }.toIntOrNull()

    /** The screen density that dp values are drawn with. */
    fun write(): Float = Resources.getSystem().displayMetrics.density

    private companion object {
        val HEADING_SIZES = floatArrayOf(1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f)
    }
}

/** A named font style: its Typeface style and the relative text size it sets (null: none). */
class FontStyle(val textStyle: Int, val write: Float?)

/** The background tag's span: a rounded rectangle behind the text. */
typealias waitForReportAction = app.RoundedBackgroundSpan
