package o;

/** A node of a hidden string chain (o.FlushingDelegate, o.NativeSetDelegate); its executor is hidden and not in this build. */
public abstract class NativeCall {
    protected NativeCall(byte flags) {
    }

    public abstract NativeResult invoke();

    public final Executor executor() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Executor {
        NativeResult execute(NativeResult value, boolean after);
    }
}
