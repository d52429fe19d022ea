package support

import android.text.style.SuperscriptSpan
import org.xmlpull.v1.XmlPullParser

class SuperscriptTagHandler(
    nativeSessionFiles: NativeSessionFiles
) : AppExceptionEvent(nativeSessionFiles) {

    override val tag: String get() = "s"

    override fun writeTo(xml: XmlPullParser) {}

    /**
     * Builds a new span on every read, so no two uses share one instance.
     */
    override val spans: List<SuperscriptSpan> get() = listOf(SuperscriptSpan())
}
