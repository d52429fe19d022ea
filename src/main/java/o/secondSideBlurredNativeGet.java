package o;

/** The error that an o.Issuer's streams throw when they cannot be opened. */
public class secondSideBlurredNativeGet extends Exception {
    public secondSideBlurredNativeGet(String message) {
        super(message);
    }
}
