/*
 * Accepts characters as a Writer but keeps only the current partial line in a StringBuilder. A
 * newline, flush or close empties that buffer, and nothing is passed on.
 */
package app;

import java.io.Writer;

// Collects written characters line by line; each completed line is discarded.
final class LineBufferWriter extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String name;

    LineBufferWriter(String name) {
        this.name = name;
    }

    @Override // java.io.Closeable, java.io.Writer
    public final void close() {
        clearBuffer();
    }

    @Override // java.io.Flushable
    public final void flush() {
        clearBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int length) {
        // Reads chars[offset] through chars[offset + length - 1]. For the input "ab\ncd", "ab" is
        // dropped at the newline and the buffer ends holding "cd".
        for (int index = 0; index < length; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                clearBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }

    private void clearBuffer() {
        // The length check skips the delete when the buffer is already empty.
        if (this.buffer.length() > 0) {
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }
}
