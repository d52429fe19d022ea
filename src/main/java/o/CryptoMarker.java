package o;

/** The marker o.MacDigestProvider creates digests and MACs for; its callers use it only as a type. */
public interface CryptoMarker {
}
