package o;

/**
 * A node of a hidden string chain (Recognizer, RecognizerBundle, RecognizerBundle1): its value is built from the node it wraps.
 * The chains name the same node also PatternNode, TextProducer, SecureCharSource and BarcodeSource, each with its own name for
 * the value (PatternState, CharText, SecureCharArray, BarcodeResult); those extend this class, so a node of one name wraps a
 * node of any other, its value read through the conversions below.
 */
public abstract class itfNativeSet {
    protected itfNativeSet(byte flags) {
    }

    /** The start of a chain (hr.telleza.android.crypto.BarcodePresets and its ciphers' secrets): hidden, not in this build; it throws. */
    public static itfNativeSet MediaBrowserCompatCustomActionResultReceiver() {
        throw common.StringChain.hidden(itfNativeSet.class);
    }

    /** The start of a chain under the name hr.telleza.android.crypto.SecretStrings calls: hidden, it throws. */
    public static itfNativeSet start() {
        return MediaBrowserCompatCustomActionResultReceiver();
    }

    /** This node's value; a node that builds it under the name create() (o.upcaNativeGet, o.upceNativeSet) hands it on. */
    public aztecNativeGet RemoteActionCompatParcelizer() {
        return create();
    }

    /** This node's value, built now; a node that builds it under RemoteActionCompatParcelizer has none here. */
    public aztecNativeGet create() {
        throw new IllegalStateException("node builds no value");
    }

    /** The value that a wrapping node adds to (o.upcaNativeGet, o.upceNativeSet). */
    public final aztecNativeGet getWriter() {
        return RemoteActionCompatParcelizer();
    }

    /** The value of this node, built now. */
    public final aztecNativeGet addOnConfigurationChangedListener() {
        return RemoteActionCompatParcelizer();
    }

    /** The value as a PatternNode's text (the name the AesCbcCipher secrets call). */
    public PatternState build() {
        return PatternState.of(RemoteActionCompatParcelizer().IconCompatParcelizer());
    }

    /** The value as a secret (hr.telleza.android.crypto.AesCipher2's key material). */
    public final PatternState toSecret() {
        return build();
    }

    public final PatternState compile() {
        return build();
    }

    /** The value as a TextProducer's text. */
    public CharText produce() {
        return CharText.of(RemoteActionCompatParcelizer().IconCompatParcelizer());
    }

    /** Joins this node's text with the given one (after it, or before). */
    public final TextProducer.Converter getConverter() {
        return (text, after) -> CharText.join(produce(), text, after);
    }

    /** The value as a BarcodeSource's text. */
    public BarcodeResult getResult() {
        return BarcodeResult.get(RemoteActionCompatParcelizer().IconCompatParcelizer());
    }

    /** Joins this node's text with the given one (after it, or before). */
    public final Resolver getResolver() {
        return (text, after) -> {
            String mine = new String(getResult().state.chars());
            String theirs = new String(text.state.chars());
            return BarcodeResult.get((after ? mine + theirs : theirs + mine).toCharArray());
        };
    }

    public interface Resolver {
        BarcodeResult resolve(BarcodeResult text, boolean after);
    }

    /** The value as a SecureCharSource's text. */
    public SecureCharArray obtain() {
        return SecureCharArray.wrap(RemoteActionCompatParcelizer().IconCompatParcelizer());
    }

    /** Joins this node's text with the given one (after it, or before). */
    public final SecureCharSource.Transformer transformer() {
        return (text, after) -> SecureCharArray.join(obtain(), text, after);
    }
}
