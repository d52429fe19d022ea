package o;

public interface upceNativeGet {
    aztecNativeSet<code39NativeGet, code39NativeGet> encode(aztecNativeGet charSequence, aztecNativeGet charSequence2, aztecNativeGet charSequence3) throws SecureStoreException;
}
