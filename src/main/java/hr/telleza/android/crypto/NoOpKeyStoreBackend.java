/*
 * KeyStoreGateway that does nothing: it reports no support, no keys and no hardware backing,
 * answers createKey with false, and returns null for both ciphers, so callers must check for null
 * before using a cipher.
 */
package hr.telleza.android.crypto;

import javax.crypto.Cipher;

public final class NoOpKeyStoreBackend implements KeyStoreGateway {
  @Override
  public final boolean isSupported() {
    return false;
  }

  @Override
  public final boolean hasKey(final String str) {
    return false;
  }

  @Override
  public final boolean createKey(final String str, final boolean z, final SecurityLevel securityLevel) {
    return false;
  }

  @Override
  public final Cipher getEncryptCipher(final String str) {
    return null;
  }

  @Override
  public final boolean isHardwareBacked() {
    return false;
  }

  @Override
  public final Cipher getDecryptCipher(final String str) {
    return null;
  }
}
