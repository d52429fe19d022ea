package o;

/** Where o.TaggedLogger hands each message with its level and flags. */
public interface LogWriter {
    void log(int level, boolean debug, boolean verbose, String message, Object arg1, Object arg2, Object arg3);
}
