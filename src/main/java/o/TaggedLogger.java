/*
 * Fixes a level and two flags at construction and forwards messages with up to three arguments to
 * the LogWriter. The shorter log overloads chain into the longer ones, padding missing arguments
 * with null, so every call reaches the LogWriter as one seven-argument call.
 */
package o;

public final class TaggedLogger {
    final LogWriter builder;
    private final boolean debug;
    private final int level;
    private final boolean verbose;

    TaggedLogger(LogWriter logWriter, int level, boolean debug, boolean verbose) {
        this.builder = logWriter;
        this.level = level;
        this.debug = debug;
        this.verbose = verbose;
    }

    public final void log(String str) {
        log(str, (Object) null);
    }

    public final void log(String str, Object obj) {
        log(str, obj, (Object) null);
    }

    public final void log(String str, Object obj, Object obj2) {
        log(str, obj, obj2, (Object) null);
    }

    public final void log(String str, Object obj, Object obj2, Object obj3) {
        this.builder.log(this.level, this.debug, this.verbose, str, obj, obj2, obj3);
    }
}
