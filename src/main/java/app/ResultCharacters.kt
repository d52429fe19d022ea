/*
 * An HttpBody that reports the length, content type and source given to its constructor, parsing
 * the type string only when it is non-null.
 */
package app

class ResultCharacters(
    private val rawValue: String?,
    private val expiry: Long,
    private val template: BodySource
) : HttpBody() {

    override fun contentLength(): Long {
        return expiry
    }

    override fun contentType(): ContentType? {
        return if (rawValue != null) ContentType.Companion.parse(rawValue) else null
    }

    override fun source(): BodySource {
        return template
    }

}
