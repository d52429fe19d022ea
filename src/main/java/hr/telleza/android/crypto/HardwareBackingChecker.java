/*
 * Abstraction for deciding whether a secret key lives in secure hardware; lookup of algorithm or
 * provider may fail.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKey;

public interface HardwareBackingChecker {
  boolean isHardwareBacked(SecretKey key) throws NoSuchAlgorithmException, NoSuchProviderException;
}
