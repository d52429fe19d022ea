package o;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/** A request stream whose switched-on part goes into a digest (the signed span of a call). */
public final class DigestingOutputStream extends SwitchableOutputStream implements ByteProcessor {
    private final MessageDigest digest;

    public DigestingOutputStream(OutputStream out, MessageDigest digest) {
        super(out);
        this.digest = digest;
    }

    @Override
    public void write(int oneByte) throws IOException {
        if (enabled) {
            digest.update((byte) oneByte);
        }
        out.write(oneByte);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (enabled) {
            digest.update(bytes, offset, length);
        }
        out.write(bytes, offset, length);
    }

    @Override
    public void processBytes(byte[] bytes) {
        digest.update(bytes);
    }
}
