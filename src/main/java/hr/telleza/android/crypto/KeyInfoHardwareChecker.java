/*
 * Decides hardware backing by asking a SecretKeyFactory from a preset provider for the key's
 * KeyInfo spec and reading isInsideSecureHardware from it. A key whose spec cannot be produced, or
 * a null spec, is reported as not hardware-backed rather than as an error.
 */
package hr.telleza.android.crypto;

import android.security.keystore.KeyInfo;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class KeyInfoHardwareChecker implements HardwareBackingChecker {
  @Override
  public final boolean isHardwareBacked(final SecretKey key) throws NoSuchAlgorithmException, NoSuchProviderException {
    // Factory lookup failures propagate as NoSuchAlgorithmException or NoSuchProviderException,
    // unlike spec failures, which the catch below turns into false.
    SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(key.getAlgorithm(), BarcodePresets.preset06.toString());
    try {
      KeyInfo keyInfo = KeyInfo.class.cast(secretKeyFactory.getKeySpec(key, KeyInfo.class));
      if (keyInfo != null) {
        return keyInfo.isInsideSecureHardware();
      }
      return false;
    } catch (InvalidKeySpecException e) {}
    return false;
  }
}
