package support;

/** A value of the support.NodeProvider chain; the chain is hidden, so no value is made in this build. */
public final class CharNode {
    public Owner owner;

    private CharNode() {
    }

    public static CharNode of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Holds a node's bytes until it is released. */
    public static final class Owner {
        public byte[] bytes;

        public void release() {
            if (bytes != null) {
                java.util.Arrays.fill(bytes, (byte) 0);
                bytes = null;
            }
        }
    }
}
