package o

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

/**
 * A server text in the app's markup, parsed by the parser the app's Koin gives its services: each tag's span covers
 * its own text, nested tags included, and the tags leave the text.
 */
@RunWith(RobolectricTestRunner::class)
class MarkupTextTest {
    @Test
    fun nestedTagsSpanTheirOwnText() {
        val markup = MarkupText().also { (it as MarkupSource).text = "<li><i>Due <b>12,00</b></i> <u>today</u></li>" }
        val spanned = markup.getText()

        assertEquals("Due 12,00 today", spanned.toString())
        val styles = spanned.getSpans(0, spanned.length, StyleSpan::class.java).associate {
            it.style to spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString()
        }
        assertEquals(mapOf(Typeface.ITALIC to "Due 12,00", Typeface.BOLD to "12,00"), styles)
        val underline = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java).single()
        assertEquals(10, spanned.getSpanStart(underline))
        assertEquals(1, spanned.getSpans(0, spanned.length, BulletSpan::class.java).size)
    }

    @Test
    fun aTagInsideTheSameTagKeepsTheOuterSpanOnItsWholeText() {
        val markup = MarkupText().also { (it as MarkupSource).text = "<b>Pay <b>now</b> or later</b>" }
        val spanned = markup.getText()

        val bold = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
            .map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() }
        assertEquals(listOf("Pay now or later", "now"), bold.sorted())
    }

    private fun startTag(xml: String): XmlPullParser =
        XmlPullParserFactory.newInstance().newPullParser().apply { setInput(StringReader(xml)); next() }

    @Test
    fun aFontTagWithoutAColourTakesNoneFromTheTagBefore() {
        val font = app.FontTagHandler(ServiceProvider())
        font.write(startTag("<f color=\"#FF0000\"/>"))
        font.write(startTag("<f size=\"14\"/>"))

        assertEquals(listOf(AbsoluteSizeSpan::class.java), font.createSpans().map { it.javaClass })
    }

    @Test
    fun aBackgroundTagWithoutAColourTakesNoneFromTheTagBefore() {
        val background = BackgroundTagHandler(MarkupTagScope())
        background.write(startTag("<bg color=\"#FF0000\"/>"))
        background.write(startTag("<bg/>"))

        assertEquals(null, background.createSpans())
    }
}
