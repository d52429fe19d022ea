/*
 * Stream that feeds each byte written into a MessageDigest while passing it unchanged to the
 * wrapped stream. The inherited digestEnabled flag can skip the digest updates without stopping
 * output. updateDigest adds bytes to the digest only and forwards them down any chain of wrapped
 * DigestSinks.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class MessageDigestOutputStream extends DigestFilterOutputStream implements DigestSink {
    private MessageDigest digest;

    public MessageDigestOutputStream(OutputStream proxy, MessageDigest messageDigest) {
        super(proxy);
        this.digest = messageDigest;
    }

    @Override
    public final void write(int b) throws IOException {
        // The digest is updated before the write, so if the write fails the byte is still counted
        // in the digest.
        if (this.digestEnabled) {
            this.digest.update((byte) b);
        }
        this.out.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        if (this.digestEnabled) {
            this.digest.update(b, off, len);
        }
        this.out.write(b, off, len);
    }

    @Override
    public final void updateDigest(byte[] b) {
        // This update ignores digestEnabled and writes nothing to the wrapped stream.
        this.digest.update(b);
        if (this.out instanceof DigestSink) {
            ((DigestSink) this.out).updateDigest(b);
        }
    }

    @Override
    public final String toString() {
        return "[Message Digest Output Stream] " + this.digest.toString();
    }
}
