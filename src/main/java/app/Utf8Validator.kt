package app

import java.io.EOFException
import okio.Buffer

/**
 * Checks if a buffer contains printable text. Decoding is done as UTF-8.
 */
object Utf8Validator {
    /**
     * Decodes up to 16 code points from the first 64 bytes of [source]. Malformed sequences count as
     * U+FFFD. Returns false if a decoded character is a control character that isn't whitespace, or
     * if a code point is cut off; true otherwise.
     */
    @JvmStatic
    fun isUtf8(source: Buffer): Boolean {
        return try {
            val buffer = Buffer()
            // Only a copy of up to 64 bytes is decoded, so a multi-byte character split at byte 64
            // returns false.
            val byteCount = minOf(source.size, 64L)
            source.copyTo(buffer, 0L, byteCount)
            // At most 16 code points are checked, and an empty source returns true.
            for (i in 0 until 16) {
                if (buffer.size == 0L) break
                if (buffer.size == 0L) throw EOFException()
                val firstByte = buffer[0L]
                // toInt() sign-extends bytes of 0x80 and up, but the masks below only test the low
                // eight bits.
                val first = firstByte.toInt()
                var codePoint = 0xfffd // U+FFFD replacement character
                run decode@{
                    var value: Int
                    val unicodeBytes: Int
                    val min: Int
                    when {
                        first and 0x80 == 0 -> { // 0xxxxxxx.
                            value = first and 0x7f
                            unicodeBytes = 1
                            min = 0
                        }
                        first and 0xe0 == 0xc0 -> { // 110xxxxx
                            value = first and 0x1f
                            unicodeBytes = 2
                            min = 0x80
                        }
                        first and 0xf0 == 0xe0 -> { // 1110xxxx
                            value = first and 0x0f
                            unicodeBytes = 3
                            min = 0x800
                        }
                        first and 0xf8 == 0xf0 -> { // 11110xxx
                            value = first and 0x07
                            unicodeBytes = 4
                            min = 0x10000
                        }
                        else -> { // We expected the first byte of a code point but got something else.
                            // A lone continuation byte or a 0xF8-and-up byte is consumed and
                            // counts as U+FFFD, so decoding goes on.
                            buffer.skip(1L)
                            return@decode
                        }
                    }

                    if (buffer.size < unicodeBytes) {
                        throw EOFException(
                            "size < $unicodeBytes: ${buffer.size} (to read code point prefixed" +
                                " 0x${Hex.toHexString(firstByte)})"
                        )
                    }

                    for (j in 1 until unicodeBytes) {
                        val b = buffer[j.toLong()].toInt()
                        if (b and 0xc0 != 0x80) { // We expected a continuation byte (10xxxxxx) but got something else.
                            // Only the bytes read so far are skipped, so the bad byte is decoded
                            // again as the start of the next code point.
                            buffer.skip(j.toLong())
                            return@decode
                        }
                        // For example, 0xC3 0xA9 gives (0x03 shl 6) or 0x29 = 0xE9, which is above
                        // min 0x80.
                        value = (value shl 6) or (b and 0x3f)
                    }
                    buffer.skip(unicodeBytes.toLong())

                    // Out of range, surrogate or overlong values stay U+FFFD.
                    if (value <= 0x10ffff && value !in 0xd800..0xdfff && value >= min) {
                        codePoint = value
                    }
                }

                // Tab, newline and U+FFFD pass this check, so only non-whitespace control
                // characters fail.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (_: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }
}
