package support;

/** A node of a hidden string chain (support.NativeValueProvider); its converter is hidden and not in this build. */
public abstract class NativeSource {
    protected NativeSource(byte flags) {
    }

    public abstract NativeValue getValue();

    public final Converter getConverter() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Converter {
        NativeValue convert(NativeValue value, boolean after);
    }
}
