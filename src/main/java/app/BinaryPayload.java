package app;

/** Bytes that TypedValueCodec writes as a plain byte array. */
public final class BinaryPayload {
    public final byte[] payload;

    public BinaryPayload(byte[] payload) {
        this.payload = payload;
    }
}
