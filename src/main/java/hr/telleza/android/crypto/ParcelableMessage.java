package hr.telleza.android.crypto;

/** The parcelled, copied server response (hr.telleza.android.crypto.ac) as o.MigrateMobileTokenResponse names it. */
public interface ParcelableMessage extends ac {
}
