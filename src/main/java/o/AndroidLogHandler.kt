/*
 * Bridges java.util.logging records to Android's Log: publish maps the level to a priority, picks
 * a tag, and prints the message and any stack trace in pieces.
 */
package o

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

object AndroidLogHandler : Handler() {
    override fun close() {
    }

    override fun flush() {
    }

    override fun publish(logRecord: LogRecord) {
        val loggerName = LogTags
        val name = logRecord.loggerName
        // Levels above INFO, such as WARNING, map to WARN, INFO maps to INFO, and anything lower
        // maps to DEBUG.
        val priority = if (logRecord.level.intValue() > Level.INFO.intValue()) {
            Log.WARN
        } else {
            if (logRecord.level.intValue() == Level.INFO.intValue()) Log.INFO else Log.DEBUG
        }
        var text: String = logRecord.message
        val t = logRecord.thrown
        // A tag from LogTags wins; otherwise the logger name is cut to 23 characters.
        val tag = loggerName.tags[name] ?: name.take(23)
        if (Log.isLoggable(tag, priority)) {
            var offset = 0
            if (t != null) {
                text = "$text\n" + Log.getStackTraceString(t)
            }
            val textLength = text.length
            while (offset < textLength) {
                var nextNewline = text.indexOf('\n', offset)
                if (nextNewline == -1) nextNewline = textLength

                // Each line is printed in chunks of at most 4000 characters, so a 9000-character
                // line gives 4000, 4000 and 1000; offset++ then steps past the newline.
                do {
                    val end = Math.min(nextNewline, offset + 4000)
                    Log.println(priority, tag, text.substring(offset, end))
                    offset = end
                } while (offset < nextNewline)

                offset++
            }
        }
    }
}
