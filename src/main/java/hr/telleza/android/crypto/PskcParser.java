/*
 * Turns a parsed provisioning response into a PskcContainer that holds the PBKDF2 derivation
 * parameters, the encrypted MAC key, one request item per key package and the response MAC.
 * parseContainer walks the payload's key container and resolves each algorithm URI through its
 * enum lookup. It throws UnsupportedOperationException as soon as a lookup gives null. It hands
 * the key packages to parseKeyPackages. No value is decrypted here: cipher values and MACs are
 * copied as they arrive, for a later decryption step.
 */
package hr.telleza.android.crypto;

import java.util.List;

import common.Utils;

import org.w3c.dom.Element;

public final class PskcParser {
   public final PskcContainer parseContainer(ParsedResponse response) {
      // The encryption key's first content entry must wrap a key-agreement element, and that
      // element's first derivation-method entry must wrap PBKDF2 parameters. Any other shape fails
      // with ClassCastException, and an empty content list fails with IndexOutOfBoundsException.
      Pbkdf2Parameters pbkdf2 = (Pbkdf2Parameters) ((TypedElement) ((KeyAgreementElement) ((TypedElement) response
            .getPayload().getKeyContainer().getEncryptionKey().getContent().get(0)).getValue())
            .getKeyDerivationMethod().getContent().get(0)).getValue();
      Number iterationCount = pbkdf2.getIterationCount();
      Number keyLength = pbkdf2.getKeyLength();
      // Iteration count and key length arrive as Number and are narrowed with intValue, so a value
      // beyond int range is truncated instead of rejected.
      DerivationParameters derivation = new DerivationParameters(pbkdf2.getSalt().getSaltBytes(),
            iterationCount.intValue(), keyLength.intValue());
      MacAlgorithmElement macMethod = response.getPayload().getKeyContainer().getMacMethod();
      // A null from the URI lookup counts as an unknown algorithm and stops parsing before any key
      // package is read.
      PskcMacAlgorithm macAlgorithm = PskcMacAlgorithm.fromUri(macMethod.getAlgorithm());
      if (Utils.isNull(macAlgorithm)) {
         throw new UnsupportedOperationException("Unrecognized pskc mac algorithm");
      }
      // The MAC key's own encryption method is resolved separately from the MAC algorithm, so each
      // URI must be recognized on its own.
      CipherAlgorithm encryptionAlgorithm = CipherAlgorithm.parse(
            macMethod.getMacKey().getEncryptionMethod().getAlgorithm());
      if (Utils.isNull(encryptionAlgorithm)) {
         throw new UnsupportedOperationException("Unrecognized encryption algorithm");
      }
      MacKey macKey = new MacKey(macAlgorithm, encryptionAlgorithm,
            macMethod.getMacKey().getCipherData().getCipherValue());
      // Key packages are parsed only after both the MAC algorithm and the MAC key cipher have been
      // accepted.
      KeyProvResponse keys = this.parseKeyPackages(response.getPayload().getKeyContainer().getKeyPackages());
      MacValue mac = response.getMac();
      byte[] macValue = mac.getValue();
      // The response MAC algorithm is checked last, so a response with an unknown response MAC
      // still costs a full key-package parse before it fails.
      DskppMacAlgorithm dskppMacAlgorithm = DskppMacAlgorithm.fromUri(mac.getMacAlgorithm());
      if (Utils.isNull(dskppMacAlgorithm)) {
         throw new UnsupportedOperationException("Unrecognized dskpp mac algorithm!");
      }
      return new PskcContainer(derivation, macKey, keys, new ResponseMac(dskppMacAlgorithm, macValue));
   }

   /**
    * Builds one RequestItem per package, in list order, inside a single response. The device id is
    * overwritten on each pass, so the last package's id is kept. An empty list yields a response
    * with no items and no device id set. Any unrecognized key or encryption algorithm aborts the
    * whole parse, so no partial result is returned.
    */
   private KeyProvResponse parseKeyPackages(List<KeyPackage> keyPackages) {
      KeyProvResponse keys = new KeyProvResponse();
      for (KeyPackage keyPackage : keyPackages) {
         keys.setDeviceId(keyPackage.getDeviceInfo().getDeviceId());
         if (Utils.isNotNull(keyPackage.getDeviceInfo().getExpiryDate())) {
            keyPackage.getDeviceInfo().getExpiryDate().toGregorianCalendar().getTime();
         }
         if (Utils.isNotNull(keyPackage.getDeviceInfo().getStartDate())) {
            keyPackage.getDeviceInfo().getStartDate().toGregorianCalendar().getTime();
         }
         List<RequestItem> items = keys.getKeys();
         PskcKey pskcKey = keyPackage.getKey();
         RequestItem item = new RequestItem();
         // Key type comes from the key's algorithm URI, and a null lookup is treated as an
         // unsupported key.
         PskcKeyType keyType = PskcKeyType.fromNamespaceUri(pskcKey.getAlgorithm());
         if (Utils.isNull(keyType)) {
            throw new UnsupportedOperationException("Unrecognized authentication algorithm!");
         }
         item.setKeyType(keyType);
         item.setSuite(pskcKey.getAlgorithmParameters().getSuite());
         // Response length is cast to int before boxing, so the format's length must fit in an
         // int.
         item.setResponseLength(Integer.valueOf((int) pskcKey.getAlgorithmParameters().getResponseFormat().getLength()));
         pskcKey.getAlgorithmParameters().getResponseFormat().getEncoding();
         item.setId(pskcKey.getId());
         // PIN keys skip key usage. Every other key needs a policy with at least one key usage,
         // and only the first one is kept.
         if (!PskcKeyType.PIN.equals(keyType)) {
            item.setKeyUsage(pskcKey.getPolicy().getKeyUsages().get(0));
         }
         // Only the first extension's first application name is used. It may arrive as a typed
         // element, a DOM element (whose first child's text is taken) or a plain string; any other
         // type leaves the name unset.
         if (Utils.isNotEmpty(pskcKey.getExtensions())
               && Utils.isNotEmpty(pskcKey.getExtensions().get(0).getApplicationNames())) {
            Object applicationName = pskcKey.getExtensions().get(0).getApplicationNames().get(0);
            if (applicationName instanceof TypedElement) {
               item.setApplicationName((String) ((TypedElement) pskcKey.getExtensions().get(0)
                     .getApplicationNames().get(0)).getValue());
            }
            if (applicationName instanceof Element) {
               item.setApplicationName(((Element) pskcKey.getExtensions().get(0)
                     .getApplicationNames().get(0)).getFirstChild().getNodeValue());
            }
            if (applicationName instanceof String) {
               item.setApplicationName(applicationName.toString());
            }
         }
         // The PIN policy is copied only when both the policy and its PIN policy are present. The
         // usage mode and the encoding are stored as their value() strings.
         if (Utils.isNotNull(pskcKey.getPolicy())
               && Utils.isNotNull(pskcKey.getPolicy().getPinPolicy())) {
            PinPolicy pinPolicy = pskcKey.getPolicy().getPinPolicy();
            PinPolicyInfo pinPolicyInfo = new PinPolicyInfo();
            pinPolicyInfo.setPinUsageMode(pinPolicy.getPinUsageMode().value());
            pinPolicyInfo.setPinEncoding(pinPolicy.getPinEncoding().value());
            pinPolicyInfo.setPinKeyId(pinPolicy.getPinKeyId());
            pinPolicyInfo.setMinLength(pinPolicy.getMinLength());
            pinPolicyInfo.setMaxLength(pinPolicy.getMaxLength());
            pinPolicyInfo.setMaxFailedAttempts(pinPolicy.getMaxFailedAttempts());
            item.setPinPolicy(pinPolicyInfo);
         }
         // The secret must be present in encrypted form. Its cipher value and value MAC are stored
         // still encrypted, together with the resolved cipher.
         EncryptedData encryptedValue = pskcKey.getData().getSecret().getEncryptedValue();
         CipherAlgorithm encryptionAlgorithm = CipherAlgorithm.parse(
               encryptedValue.getEncryptionMethod().getAlgorithm());
         if (Utils.isNull(encryptionAlgorithm)) {
            throw new UnsupportedOperationException("Unrecognized encryption algorithm");
         }
         item.setEncryptionAlgorithm(encryptionAlgorithm);
         item.setEncryptedValue(encryptedValue.getCipherData().getCipherValue());
         item.setValueMac(pskcKey.getData().getSecret().getValueMac());
         // Counter, time and time interval are all optional and stay unset when they are absent.
         // Time and interval are widened to Long through longValue.
         if (Utils.isNotNull(pskcKey.getData().getCounter())) {
            item.setCounter(pskcKey.getData().getCounter().getValue());
         }
         if (Utils.isNotNull(pskcKey.getData().getTime())
               && Utils.isNotNull(pskcKey.getData().getTime().getValue())) {
            item.setTime(Long.valueOf(pskcKey.getData().getTime().getValue().longValue()));
         }
         if (Utils.isNotNull(pskcKey.getData().getTimeInterval())
               && Utils.isNotNull(pskcKey.getData().getTimeInterval().getValue())) {
            item.setTimeInterval(Long.valueOf(pskcKey.getData().getTimeInterval().getValue().longValue()));
         }
         items.add(item);
      }
      return keys;
   }
}
