/*
 * Turns a markup string into styled text. The string is wrapped in a root element and pulled event
 * by event through an XML parser, and its character data is appended to a SpannableStringBuilder.
 * Tag handlers are looked up by the tag name each reads. They are pushed on open tags and popped
 * on close tags, and each applies spans over the text between. One shared instance is built
 * lazily, and building it needs a global Koin context that can supply a ServiceProvider.
 */
package o

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import java.io.StringReader
import java.util.ArrayDeque
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import core.UnderlineTag
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools

class MarkupParser private constructor() : KoinComponent {
    /**
     * Keyed by each handler's hashCode, so iteration follows ascending hash values, not
     * registration order.
     */
    private val handlers = SparseArray<MarkupTagHandler>()
    private val provider: Lazy<ServiceProvider> = lazy(KoinPlatformTools.defaultLazyMode()) { get<ServiceProvider>() }

    /**
     * Resolving the provider here means constructing a parser throws unless the global Koin
     * context can supply a ServiceProvider.
     */
    init {
        val scope = provider.value.scope()
        BoldHandler(scope).let { handlers.put(it.hashCode(), it) }
        ItalicHandler(scope).let { handlers.put(it.hashCode(), it) }
        UnderlineTag(scope).let { handlers.put(it.hashCode(), it) }
        StrikeHandler(scope).let { handlers.put(it.hashCode(), it) }
        ListHandler(scope).let { handlers.put(it.hashCode(), it) }
        ParagraphHandler(provider.value).let { handlers.put(it.hashCode(), it) }
    }

    companion object {
        @JvmStatic
        fun placeholder(): MarkupParser? = null

        private val shared by lazy { create() }

        /** The one parser the app's texts share. */
        @JvmStatic
        fun parser(): MarkupParser = shared

        fun create(): MarkupParser {
            placeholder()
            return MarkupParser()
        }

        /**
         * Returns null instead of throwing when the deque is empty.
         */
        private fun popHandler(deque: ArrayDeque<MarkupTagHandler>): MarkupTagHandler? {
            return try {
                deque.pop()
            } catch (e: NoSuchElementException) {
                null
            }
        }
    }

    fun parseMarkup(source: MarkupSource): Spanned {
        val spannableStringBuilder = SpannableStringBuilder()
        val handlerStack = ArrayDeque<MarkupTagHandler>()
        val startStack = ArrayDeque<Int>()
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        // Wrap the fragment in a root element so it parses as one document
        val data = "<f>${source.text}</f>"

        parser.setInput(StringReader(data))
        var eventType = parser.eventType

        while (eventType != XmlPullParser.END_DOCUMENT) {
            val tag = parser.name
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // Start tags always carry a name, so the assertion holds here; tags with no
                    // handler are skipped, but their text is still appended.
                    val handler = findHandler(tag!!)
                    if (handler != null) {
                        // One handler instance serves every occurrence of its tag, so nested or
                        // repeated tags overwrite its startIndex; startStack keeps each opening's
                        // own offset.
                        handler.startIndex = spannableStringBuilder.length
                        handler.write(parser)
                        handlerStack.push(handler)
                        startStack.push(handler.startIndex)
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (findHandler(tag!!) != null) {
                        // Pops the most recently opened handler, not necessarily the one for this
                        // tag name. For "a<t>bc</t>" with a handler reading t, the span runs from
                        // 1 to 3.
                        val handler = popHandler(handlerStack)
                        if (handler != null) {
                            handler.startIndex = startStack.pop()
                            handler.endIndex = spannableStringBuilder.length
                            handler.applySpans(spannableStringBuilder)
                        }
                    }
                }
                XmlPullParser.TEXT -> parser.text?.let { spannableStringBuilder.append(it) }
            }
            eventType = parser.next()
        }

        // Any handlers still open are closed at the end of the text, innermost first.
        while (handlerStack.isNotEmpty()) {
            val handler = popHandler(handlerStack)
            if (handler != null) {
                handler.startIndex = startStack.pop()
                handler.endIndex = spannableStringBuilder.length
                handler.applySpans(spannableStringBuilder)
            }
        }

        return spannableStringBuilder
    }

    /**
     * Linear scan; if two handlers read the same name, the one with the lower hash key wins.
     */
    private fun findHandler(tag: String): MarkupTagHandler? {
        for (i in 0 until handlers.size()) {
            val handler = handlers.valueAt(i)
            if (handler != null && handler.read() == tag) {
                return handler
            }
        }
        return null
    }

    /**
     * Dependencies come from the process-wide Koin context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
