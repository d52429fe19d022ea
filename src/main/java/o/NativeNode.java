package o;

/** A node of a hidden string chain (o.KeyedNativeSet7, o.KeyedNativeSetC); its builder is hidden and not in this build. */
public abstract class NativeNode {
    protected NativeNode(byte flags) {
    }

    public abstract NativeBuffer build();

    public final Builder builder() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Builder {
        NativeBuffer append(NativeBuffer value, boolean after);
    }
}
