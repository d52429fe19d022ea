/*
 * Collects text in a StringBuilder, then moves it to a fresh cache file when spilling is enabled,
 * a context is present and the buffer reaches the limit. From then on the buffer is null and
 * appends write bytes to the file's stream. toString closes the stream first and then returns
 * either the prefixed file path or the in-memory text.
 */
package common;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Holds text in memory until 2048 chars, then, if spilling is on, moves it to a cache file. After that, toString
 * returns the file path behind PathPrefixes.FILE instead of the text.
 */
final class SpillingStringBuilder {
    private File file;
    private StringBuilder buffer;
    private boolean spillEnabled;
    private Context context;
    private int bufferLimit;
    private OutputStream stream;

    @Override 
    public final String toString() {
        // Closing flushes the BufferedOutputStream so the file is complete before its path is
        // returned. A close failure becomes IllegalStateException, and the stream is dropped in
        // either case.
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                stream = null;
            }
        }
        if (file != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(PathPrefixes.FILE);
            sb.append(file.getPath());
            return sb.toString();
        } else {
            return buffer.toString();
        }
    }

    SpillingStringBuilder(Context context2, boolean spill) {
        this.context = context2;
        this.bufferLimit = 2048;
        this.spillEnabled = spill;
        this.buffer = new StringBuilder(bufferLimit);
    }

    final SpillingStringBuilder append(char c) {
        if (stream != null) {
            try {
                // getBytes encodes with the platform default charset; the string appender does the
                // same.
                stream.write(String.valueOf(c).getBytes());
            } catch (IOException e) {
                boolean debug = DebugFlags.ENABLED;
                throw new IllegalStateException(e);
            }
        } else {
            buffer.append(c);
            // The limit is checked after each append, so the append that reaches 2048 triggers the
            // spill. For example, 2000 chars followed by a 100-char string spills all 2100.
            if (spillEnabled && buffer.length() >= bufferLimit && context != null) {
                spill();
            }
        }
        return this;
    }

    final SpillingStringBuilder append(String str) {
        if (stream != null) {
            try {
                stream.write(str.getBytes());
            } catch (IOException e) {
                boolean debug = DebugFlags.ENABLED;
                throw new IllegalStateException(e);
            }
        } else {
            buffer.append(str);
            if (spillEnabled && buffer.length() >= bufferLimit && context != null) {
                spill();
            }
        }
        return this;
    }

    private void spill() {
        // The file name starts as the current milliseconds. Each name clash adds an underscore, so
        // 123 becomes 123_, then 123__.
        String id = String.valueOf(System.currentTimeMillis());
        boolean debug = DebugFlags.ENABLED;
        this.file = new File(context.getCacheDir(), String.valueOf(id));
        while (this.file.exists()) {
            File cacheDir = context.getCacheDir();
            StringBuilder sb = new StringBuilder();
            sb.append(id);
            sb.append("_");
            id = sb.toString();
            this.file = new File(cacheDir, id);
        }
        try {
            this.stream = new BufferedOutputStream(new FileOutputStream(this.file));
            this.stream.write(buffer.toString().getBytes());
            // The buffer is dropped only after its contents are written, so a failure leaves the
            // text in memory.
            this.buffer = null;
        } catch (Exception e) {
            // On failure the partial file is deleted and the file and stream are reset. Appends
            // then go back to the buffer, and the next one at or over the limit tries to spill
            // again.
            boolean debugOnError = DebugFlags.ENABLED;
            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (IOException ignored) {
                }
                this.stream = null;
            }
            this.file.delete();
            this.file = null;
        }
    }
}
