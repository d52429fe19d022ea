package o;

/** A stream that takes bytes straight into its digest (o.MessageDigestOutputStream passes them down a chain). */
public interface DigestSink {
    void updateDigest(byte[] b);
}
