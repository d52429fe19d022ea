/*
 * One operation taking three aztecNativeGet values and returning an aztecNativeSet, or throwing
 * SecureStoreException.
 */
package o;

public interface upceNativeGet {
    aztecNativeSet<SecureFileEntries, SecureFileEntries> encode(aztecNativeGet charSequence, aztecNativeGet charSequence2, aztecNativeGet charSequence3) throws SecureStoreException;
}
