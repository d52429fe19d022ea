package hr.telleza.android.crypto;

/** The encryption type that o.NameValueBlock prints; its callers use it only as a type. */
public class Block {
}
