package app;

/** A hidden value of DelegatingResultSource: none is made in this build. */
public final class ResultBuffer {
    public final BufferState state = new BufferState();

    private ResultBuffer() {
    }

    public static ResultBuffer create(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }
}
