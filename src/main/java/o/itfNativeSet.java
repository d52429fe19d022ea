package o;

/** A node of a hidden string chain (Recognizer, RecognizerBundle, RecognizerBundle1): its value is built from the node it wraps. */
public abstract class itfNativeSet {
    protected itfNativeSet(byte flags) {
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
}
