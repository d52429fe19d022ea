/*
 * Looks up a MessageDigest for a named algorithm, returning null instead of throwing when the
 * algorithm is unavailable.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestFactory {
  public static MessageDigest getDigest(String algorithm) {
    // Tries twice before giving up
    for (byte b = 0; b < 2; b++) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        if (messageDigest != null)
          return messageDigest; 
      } catch (NoSuchAlgorithmException noSuchAlgorithmException) {}
    } 
    // Reached when both attempts threw or returned null.
    return null;
  }
}
