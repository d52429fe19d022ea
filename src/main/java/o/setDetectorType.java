package o;

/** A pair of numeric values that o.DigitalSignatureOptions redeclares beside its two strings. */
public interface setDetectorType {
    double IconCompatParcelizer();

    double write();
}
