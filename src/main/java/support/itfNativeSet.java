package support;

/** The start of a hidden string chain under the name EncodedStrings and SecretKeyProvider call: not in this build, it throws. */
public final class itfNativeSet {
    private itfNativeSet() {
    }

    public static o.itfNativeSet create() {
        return o.itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
    }
}
