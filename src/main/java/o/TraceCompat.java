/*
 * Forwards to android.os.Trace; each beginSection needs a matching endSection on the same thread.
 */
package o;

import android.os.Trace;

public final class TraceCompat {
    public static void beginSection(final String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
