package o;

/** Bytes that o.ValueEncoder writes as they are (type 82) and leaves unwiped. */
public final class RawBytes {
    public final byte[] bytes;

    public RawBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
