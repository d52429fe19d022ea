/*
 * Decrypts and checks a provisioning response in one pass. decryptContainer parses the response
 * and derives a password-based key from the PBKDF2 parameters. With that key it unwraps the MAC
 * key and each item's key, then derives each item's final key while collecting MAC key material.
 * It checks the response MAC over the two nonces, and last checks every item's value MAC. The
 * steps must run in this order, because the response MAC key exists only after every item has been
 * derived.
 */
package hr.telleza.android.crypto;

import java.security.Key;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import common.EncryptionKey;

public final class PskcReader {
   /**
    * Stops at the first item whose value MAC does not verify and returns false. An empty list
    * verifies as true. A fresh verifier is built for each item from the same algorithm and key.
    */
   private static boolean verifyKeyMacs(List<RequestItem> items, PskcMacAlgorithm macAlgorithm, Key key) {
      for (RequestItem item : items) {
         if (!MacVerifier.getInstance(macAlgorithm, key).verify(item.getEncryptedValue(), item.getValueMac())) {
            return false;
         }
      }
      return true;
   }

   public final KeyProvResponse decryptContainer(ServerRequestMessage message) {
      PskcContainer container = new PskcParser().parseContainer(message.getResponse());
      DerivationParameters derivation = container.getDerivationParameters();
      // The password is turned into a string through toString, and the salt, iteration count and
      // key length come straight from the parsed derivation parameters.
      KeyParams keyParams = new KeyParams(message.getPassword().toString(), derivation.getSalt(),
            derivation.getIterationCount(), derivation.getKeyLength());
      // SecureKeyFactory.create runs before deriveKey on every decryption.
      SecureKeyFactory.create();
      SecretKey key = SecureKeyFactory.deriveKey(keyParams);
      MacKey macKey = container.getMacKey();
      // The unwrapped MAC key is stored back on the container's MacKey, and verifyKeyMacs reads it
      // there later.
      macKey.setKey(new AesKeyDecryptor(macKey.getEncryptionAlgorithm(), key).unwrapKey(macKey.getEncryptedValue()));
      KeyProvResponse keys = container.getKeys();
      for (RequestItem item : keys.getKeys()) {
         // Each item is unwrapped with its own declared cipher but with the same password-derived
         // key.
         item.setKey(new AesKeyDecryptor(item.getEncryptionAlgorithm(), key).unwrapKey(item.getEncryptedValue()));
      }
      container.setKeys(keys);
      AuthKeyLength authKeyLength = message.getAuthKeyLength();
      KeyProvResponse derivedKeys = container.getKeys();
      ResponseMac responseMac = container.getResponseMac();
      // Per item, the derived key length is the default length for the default key type, or
      // otherwise the length listed for that item's id. Each item's MAC material is appended to
      // the response MAC in list order, so the order of the items changes the resulting MAC key.
      for (RequestItem item : derivedKeys.getKeys()) {
         byte[] encoded = item.getKey().getEncoded();
         int length = EncryptionKey.nameOf(item.getKeyType()).equals(((ProvisioningConstants.KeyTypes) null).defaultType)
               ? new AuthKeyLength().defaultLength()
               : authKeyLength.lengthFor(item.getId());
         ProvisionedKeyDeriver.Result derived = new ProvisionedKeyDeriver().derive(encoded, DskppMacAlgorithm.SHA256.getAlgorithmName(), length);
         responseMac.addKeyMaterial(derived.getMacMaterial());
         item.setKey(derived.getKey());
      }
      ResponseMac mac = container.getResponseMac();
      // The HMAC key is all the material gathered in the loop above, wrapped as an HmacSHA256 key
      // spec.
      SecretKeySpec spec = new SecretKeySpec(mac.getKeyMaterial(), "HmacSHA256");
      HmacCalculator calculator = HmacCalculator.getInstance(mac.getAlgorithm(), spec);
      String clientNonce = message.getClientNonce().toString();
      String serverNonce = message.getServerNonce().toString();
      // The received MAC must equal the HMAC computed over the client and server nonces as
      // strings. Any difference rejects the whole response before any key MAC is checked.
      if (!Arrays.equals(mac.getValue(), calculator.calculate(clientNonce, serverNonce))) {
         throw new InvalidResponseMacException();
      }
      // Value MACs are checked against the still-encrypted values, using the MAC key unwrapped
      // earlier.
      if (!verifyKeyMacs(container.getKeys().getKeys(), container.getMacKey().getMacAlgorithm(),
            container.getMacKey().getKey())) {
         throw new InvalidKeyMacException();
      }
      return container.getKeys();
   }
}
