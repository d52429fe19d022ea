package o;

/** A node of a hidden string chain (Recognizer, RecognizerBundle, RecognizerBundle1): its value is built from the node it wraps. */
public abstract class itfNativeSet {
    protected itfNativeSet(byte flags) {
    }

    /** This node's value. */
    public abstract aztecNativeGet RemoteActionCompatParcelizer();

    /** The value of this node, built now. */
    public final aztecNativeGet addOnConfigurationChangedListener() {
        return RemoteActionCompatParcelizer();
    }
}
