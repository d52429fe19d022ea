package o;

/** The set of keys a secure file holds (see hr.telleza.android.crypto.SecureFileStore2); o.upceNativeGet uses it only as a type. */
public final class code39NativeGet {
}
