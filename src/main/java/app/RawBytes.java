package app;

/** Bytes that ParcelValues writes and reads as they are (tag 14). */
public final class RawBytes {
    public final byte[] data;

    public RawBytes(byte[] data) {
        this.data = data;
    }
}
