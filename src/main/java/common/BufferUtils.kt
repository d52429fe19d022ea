/*
 * Reads lines from a SegmentBuffer and matches the buffer's leading bytes against a SelectOptions
 * trie, and also hands out a shared hex digit table. readLine decodes one line as UTF-8 and then
 * skips its end bytes. match walks the circular chain of segments that starts at head and never
 * skips bytes itself, so the caller decides what to consume once it has the returned index.
 */
package common

public object BufferUtils {
    private val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Returns the shared array itself, so a write by any caller changes the digits for every later
     * caller.
     */
    @JvmStatic
    public fun getHexDigitBytes(): ByteArray {
        return hexDigitBytes
    }

    /**
     * readCount must be the index of the byte that ends the line, and a CR (13) just before it is
     * dropped. For "hi\r\n" with readCount 3, getByte(2) is 13, so "hi" is read and two bytes (the
     * CR and the end byte) are skipped. For "hi\n" with readCount 2, "hi" is read and one byte is
     * skipped.
     */
    @JvmStatic
    public fun readLine(recognizer: SegmentBuffer, readCount: Long): String {
        // The readCount > 0 guard keeps getByte off index -1. An empty line with readCount 0 reads
        // an empty string and skips one byte.
        val line = if (readCount > 0 && recognizer.getByte(readCount - 1).toInt() == 13) {
            val string = recognizer.readString(readCount - 1, Charsets.UTF_8)
            recognizer.skip(2)
            string
        } else {
            val string = recognizer.readString(readCount, Charsets.UTF_8)
            recognizer.skip(1)
            string
        }
        return line
    }

    /**
     * Same as the three-argument form with selectLongest false, so running out of data yields the
     * longest matched prefix value instead of -2.
     */
    @JvmStatic
    public fun match(recognizer: SegmentBuffer, options: SelectOptions): Int {
        return match(recognizer, options, false)
    }

    /**
     * Returns the index the trie gives for the option that matches the buffer's prefix. On a
     * mismatch it returns the value of the longest matched prefix seen so far, or -1 if there is
     * none. If the buffer runs out first, it returns -2 when selectLongest is set and otherwise
     * that same value. An empty buffer (head null) follows the same rule.
     */
    @JvmStatic
    public fun match(recognizer: SegmentBuffer, options: SelectOptions, selectLongest: Boolean): Int {
        val trie: BufferSegment? = recognizer.head

        if (trie != null) {
            var data: ByteArray = trie.data
            var c: Int = trie.pos
            var endLimit: Int = trie.limit
            val opts: IntArray = options.trie
            // node becomes null once the walk wraps back to head, and that is the end-of-data
            // signal checked at the top of each entry.
            var node: BufferSegment? = trie
            var value: Int = -1
            var optionsCount: Int = 0

            // Each trie entry holds a scan length (negative) or a select count,
            // then the value of the prefix matched so far or -1.
            OptionLoop@ while (true) {
                val option: Int = opts[optionsCount]
                val entryStart: Int = optionsCount + 2
                val prefixValue: Int = opts[optionsCount + 1]
                // The prefix value is taken before the null check, so an entry reached exactly at
                // the end of the data still counts.
                if (prefixValue != -1) {
                    value = prefixValue
                }

                if (node == null) {
                    break@OptionLoop
                }
                var step: Int = 0
                if (option < 0) {
                    // every byte of the scanned run has to match
                    var i: Int = entryStart
                    // With opts = [-2, -1, 'o', 'k', 7], two bytes are compared with 'o' and 'k'.
                    // After the second one, nextIndex is 4, which equals entryStart - option, so
                    // step = opts[4] = 7 and 7 is returned.
                    while (true) {
                        var nextPos: Int = c + 1
                        val b: Byte = data[c]
                        val nextIndex: Int = i + 1
                        if ((b.toInt() and 0xff) != opts[i]) {
                            return value
                        }
                        val matchEnd: Boolean = nextIndex == entryStart - option
                        // Crossing into the next segment reloads data, position and limit.
                        // Arriving back at head means every byte in the buffer has been read.
                        if (nextPos == endLimit) {
                            node = node!!.next!!
                            nextPos = node.pos
                            data = node.data
                            endLimit = node.limit
                            if (node === trie) {
                                // Running out in the middle of a scan leaves the option
                                // unresolved, so the loop exits with the end-of-data result.
                                if (!matchEnd) {
                                    break@OptionLoop
                                }
                                // the whole buffer has been read
                                node = null
                            }
                        }
                        if (matchEnd) {
                            step = opts[nextIndex]
                            c = nextPos
                            break
                        }
                        c = nextPos
                        i = nextIndex
                    }
                } else {
                    // one byte selects among the listed alternatives
                    var nextPos: Int = c + 1
                    val b: Byte = data[c]
                    var i: Int = entryStart
                    while (true) {
                        // Reaching the end of the option bytes without a hit means no alternative
                        // matches.
                        if (i == entryStart + option) {
                            return value
                        }
                        if ((b.toInt() and 0xff) == opts[i]) {
                            // The target for alternative i sits option slots later. With opts =
                            // [2, -1, 'a', 'b', 0, 1] and the byte 'b' matching at i = 3, step =
                            // opts[5] = 1, so 1 is returned.
                            step = opts[i + option]
                            if (nextPos == endLimit) {
                                node = node!!.next!!
                                nextPos = node.pos
                                data = node.data
                                endLimit = node.limit
                                if (node === trie) {
                                    node = null
                                }
                            }
                            c = nextPos
                            break
                        }
                        i++
                    }
                }
                // A non-negative step is a final result. A negative step is the negated offset of
                // the next trie entry in opts.
                if (step >= 0) {
                    return step
                }
                optionsCount = -step
            }

            // Reached only when the data ran out before any option was resolved.
            return if (selectLongest) -2 else value
        }
        return if (selectLongest) -2 else -1
    }
}
