package support;

/** A node of a hidden string chain (support.TypeEncoder, PingExclusionEncoder); its target is hidden and not in this build. */
public abstract class Encoder {
    protected Encoder(byte flags) {
    }

    public abstract EncodedValue encode();

    public final Target getTarget() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Target {
        EncodedValue encode(EncodedValue value, boolean after);
    }
}
