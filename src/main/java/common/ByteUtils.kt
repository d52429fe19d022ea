/*
 * Provides byte and character helpers: a shared table of lowercase hex digits, a bulk copy from a
 * SegmentBuffer into a ByteSequence, a UTF-8 check that measures a prefix in UTF-16 chars, and a
 * hex digit parser. Each function uses only its arguments and the digit table, and keeps no other
 * state.
 */
package common

public object ByteUtils {
    private val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Returns the shared array itself, so a caller that writes to it changes the digits for every
     * later caller.
     */
    @JvmStatic
    public fun getHexDigits(): CharArray {
        return hexDigits
    }

    /**
     * Passes result's backing array straight to recognizer.read and does no bounds work of its
     * own.
     */
    @JvmStatic
    public fun readInto(result: ByteSequence, recognizer: SegmentBuffer, index: Int, length: Int) {
        // copying starts at index in the target
        recognizer.read(result.data, index, length)
    }

    /**
     * Returns the number of UTF-16 chars taken by the first 64 code points of [bytes],
     * or -1 if the bytes are malformed or contain control characters.
     */
    @JvmStatic
    public fun utf8Length(bytes: ByteArray): Int {
        val length: Int = bytes.size
        var p: Int = 0
        var codePoints: Int = 0
        var resultLength: Int = 0
        // p is the read position and codePoints the count so far. Once 64 code points are counted,
        // the start of the next code point ends the scan with the length so far, and bytes after
        // that are never checked, even if they are malformed.
        while (p < length) {
            val b: Int = bytes[p].toInt()
            // A non-negative signed byte is a single-byte ASCII code point.
            if (b >= 0) {
                var nextCodePoints: Int = codePoints + 1
                if (codePoints != 64) {
                    // Code points 0 to 31 other than LF (10) and CR (13), code points 127 to 159,
                    // and 65533 make the whole result -1.
                    if (b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b) || b == 65533) {
                        return -1
                    }
                    // A code point below 65536 takes one UTF-16 char, and any larger one takes
                    // two.
                    resultLength += if (b < 65536) 1 else 2
                    p++
                    while (true) {
                        codePoints = nextCodePoints
                        if (p >= length) {
                            break
                        }
                        val b1: Int = bytes[p].toInt()
                        // A negative byte starts a multi-byte sequence, which the outer loop
                        // handles.
                        if (b1 < 0) {
                            break
                        }
                        p++
                        nextCodePoints = codePoints + 1
                        if (codePoints == 64) {
                            return resultLength
                        }
                        if (b1 != 10 && b1 != 13 && (b1 >= 0 && 31 >= b1 || 127 <= b1 && 159 >= b1) || b1 == 65533) {
                            return -1
                        }
                        resultLength += if (b1 < 65536) 1 else 2
                    }
                    continue
                }
            } else {
                // The signed shifts classify the lead byte. shr 5 == -2 means 110xxxxx (two
                // bytes), shr 4 == -2 means 1110xxxx (three bytes), and shr 3 == -2 means 11110xxx
                // (four bytes). Anything else, including a stray continuation byte, fails.
                if ((b shr 5) != -2) {
                    var nextCodePoints: Int
                    if ((b shr 4) == -2) {
                        // three-byte sequence
                        val end: Int = p + 2
                        // Each failure below returns -1, unless 64 code points were already
                        // counted, in which case the length measured so far is returned.
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val b1: Int = bytes[p + 1].toInt()
                        // A continuation byte must have the form 10xxxxxx, so masking with 0xc0
                        // must give 128.
                        if ((b1 and 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val b2: Int = bytes[end].toInt()
                        if ((b2 and 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        // Assembles the code point from the payload bits of the three bytes.
                        val codePoint: Int = (b shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                        // A value below 2048 is an overlong encoding that a shorter sequence could
                        // hold.
                        if (codePoint < 2048) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        // 55296 to 57343 are UTF-16 surrogate values, which are rejected here.
                        if (55296 <= codePoint && 57343 >= codePoint) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        nextCodePoints = codePoints + 1
                        if (codePoints == 64) {
                            return resultLength
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                            return -1
                        }
                        resultLength += if (codePoint < 65536) 1 else 2
                        p += 3
                    } else {
                        // four-byte sequence
                        if ((b shr 3) != -2) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val end: Int = p + 3
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val b1: Int = bytes[p + 1].toInt()
                        if ((b1 and 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val b2: Int = bytes[p + 2].toInt()
                        if ((b2 and 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val b3: Int = bytes[end].toInt()
                        if ((b3 and 0xc0) != 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        val codePoint: Int = (b shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                        // Anything above 1114111 lies beyond the Unicode range.
                        if (codePoint > 1114111) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        if (55296 <= codePoint && 57343 >= codePoint) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        // A value below 65536 would be overlong for the four-byte form.
                        if (codePoint < 65536) {
                            if (codePoints != 64) {
                                return -1
                            }
                            return resultLength
                        }
                        nextCodePoints = codePoints + 1
                        if (codePoints == 64) {
                            return resultLength
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                            return -1
                        }
                        // Having passed the checks above, the code point is at least 65536, so
                        // this always adds two chars.
                        resultLength += if (codePoint < 65536) 1 else 2
                        p += 4
                    }
                    codePoints = nextCodePoints
                    continue
                }
                // two-byte sequence
                val next: Int = p + 1
                // A lead byte at the very end of the array has no continuation byte.
                if (length <= next) {
                    if (codePoints != 64) {
                        return -1
                    }
                } else {
                    val b1: Int = bytes[next].toInt()
                    if ((b1 and 0xc0) == 128) {
                        // For "é" (0xC3 0xA9), b is -61 and b1 is -87, which gives codePoint 233.
                        // That value passes both checks and adds one char.
                        val codePoint: Int = (b shl 6) xor (b1 xor 0xf80)
                        // A value below 128 is an overlong two-byte encoding.
                        if (codePoint < 128) {
                            if (codePoints != 64) {
                                return -1
                            }
                        } else if (codePoints != 64) {
                            if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                                return -1
                            }
                            resultLength += if (codePoint < 65536) 1 else 2
                            p += 2
                            codePoints++
                            continue
                        }
                    } else if (codePoints != 64) {
                        return -1
                    }
                }
            }
            // Reached only when 64 code points are already counted and another code point starts.
            // The length so far is returned.
            break
        }
        return resultLength
    }

    /**
     * Accepts 0-9, a-f and A-F: '7' gives 7, 'c' gives 12 and 'F' gives 15. Any other char throws
     * IllegalArgumentException.
     */
    @JvmStatic
    public fun hexValue(c: Char): Int {
        return if (c.code >= '0'.code && c.code <= '9'.code) {
            c.code - '0'.code
        } else {
            if (c.code in 'a'.code .. 'f'.code) {
                c.code - 'a'.code + 10
            } else {
                if (c.code in 'A'.code .. 'F'.code) {
                    c.code - 'A'.code + 10
                } else {
                    throw java.lang.IllegalArgumentException("Unexpected hex digit: $c")
                }
            }
        }
    }

}
