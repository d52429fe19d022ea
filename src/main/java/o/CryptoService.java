package o;

/** The base of o.MacDigestProvider; its callers use it only as a type. */
public interface CryptoService {
}
