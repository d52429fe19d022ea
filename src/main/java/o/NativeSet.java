package o;

/** A node of a hidden string chain (o.DelegatingNativeValueSet); its combiner is hidden and not in this build. */
public abstract class NativeSet {
    protected NativeSet(byte flags) {
    }

    public abstract NativeValue build();

    public final Combiner source() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Combiner {
        NativeValue combine(NativeValue value, boolean after);
    }
}
