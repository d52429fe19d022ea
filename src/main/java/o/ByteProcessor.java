package o;

/** Takes bytes into the MAC or digest being computed, whether or not the stream passes them on. */
public interface ByteProcessor {
    void processBytes(byte[] bytes);
}
