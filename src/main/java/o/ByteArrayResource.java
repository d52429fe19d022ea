/*
 * Wraps a byte array that must not be null as a byte[] resource: one accessor returns the array
 * length and another returns the same array instance, while read() does nothing.
 */
package o;

public final class ByteArrayResource implements serializeWithType<byte[]> {
    private final byte[] bytes;

    @Override
    public final void read() {
    }

    /**
     * Null is rejected here so that the later length lookup never meets a null array.
     */
    public ByteArrayResource(byte[] bArr) {
        if (bArr != null) {
            this.bytes = bArr;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Class<byte[]> MediaBrowserCompatCustomActionResultReceiver() {
        return byte[].class;
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        return this.bytes.length;
    }

    @Override
    public final Object IconCompatParcelizer() {
        return this.bytes;
    }
}
