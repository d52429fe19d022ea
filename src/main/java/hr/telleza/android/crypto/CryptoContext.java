/*
 * Builds, at construction, a table from block codes to the decryptor that handles each block, and
 * hands those decryptors to ResponseParser on request. The pin, fingerprint-with-pin and
 * application-id handlers are registered only when a pin source is given, and that same fact
 * decides which code sign checkSign accepts. Each lookup first folds the code to its absolute
 * value and resolves it through ResponseParser.fromCode, so negative and positive codes of one
 * block share a handler. Once close has run, every lookup and checkSign throws
 * CryptoException(17).
 */
package hr.telleza.android.crypto;

import java.util.HashMap;
import java.util.Map;

import support.DataEntry;
import support.Decryptor;
import o.aztecNativeGet;

public final class CryptoContext
        implements AutoCloseable {
    /**
     * Set only by close and never reset; checkSign and findHandler test it before doing anything.
     */
    private Boolean closed = Boolean.FALSE;
    /**
     * True exactly when the constructor received a non-null pin source.
     */
    private boolean hasPin;
    private Map<Block, Decryptor> handlers;

    /**
     * Accepts positive type codes in a pin context and negative ones otherwise; a code of 0 is
     * rejected in both cases.
     */
    final boolean checkSign(DataEntry entry)
            throws CryptoException {
        if (closed.booleanValue()) {
            throw new CryptoException(17);
        }
        byte b = entry.type.getCode();
        if (hasPin) {
            return b > 0;
        }
        return b < 0;
    }

    public static CryptoContext create
            (aztecNativeGet deviceSource,
             aztecNativeGet pinSource,
             aztecNativeGet applicationSource) {
        return new CryptoContext(deviceSource, pinSource, applicationSource);
    }

    /**
     * With no pin source the pin handlers are never registered, and checkSign then accepts only
     * negative codes.
     */
    public static CryptoContext create(aztecNativeGet deviceSource) {
        return new CryptoContext(deviceSource, null, null);
    }

    @Override
    public final void close() {
        if (handlers != null) {
            for (Object handler : handlers.values()) {
            }
        }
        closed = Boolean.TRUE;
    }

    final Decryptor getLengthHandler()
            throws CryptoException {
        return findHandler(DataFieldOption.lengthWithLocalPasswordWithoutDeviceFingerprint);
    }

    final Decryptor getHandler
            (Block block)
            throws CryptoException {
        return findHandler(block);
    }

    final Decryptor getHumanReadableHandler()
            throws CryptoException {
        return findHandler(DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint);
    }

    /**
     * Example: code -3 becomes 3 before fromCode resolves it. The byte -128 stays -128, because
     * the absolute value 128 does not fit back into a byte.
     */
    private Decryptor findHandler
            (Block block)
            throws CryptoException {
        if (closed.booleanValue()) {
            throw new CryptoException(17);
        }
        byte b = (byte) Math.abs(block.getCode());
        Block localBlock = ResponseParser.fromCode(b);
        Map<Block, Decryptor> localMap;
        if (handlers.containsKey(localBlock)) {
            localMap = handlers;
        } else {
            // An unregistered block, such as a pin block in a context without a pin, is an error
            // for small codes; any other code falls back to the skip handler.
            if ((b >= -9) && (b <= 9)) {
                throw new CryptoException(15);
            }
            localMap = handlers;
            localBlock = DataFieldOption.skip;
        }
        return localMap.get(localBlock);
    }

    private CryptoContext
    (aztecNativeGet deviceSource,
     aztecNativeGet pinSource,
     aztecNativeGet applicationSource) {
        hasPin = (pinSource != null);
        handlers = new HashMap();
        // Several blocks share the single PassthroughCipher instance, so their data passes through
        // without decryption.
        handlers.put(DataFieldOption.none, PassthroughCipher.getInstance());
        if (pinSource != null) {
            handlers.put(DataFieldOption.withPinWithoutDeviceFingerPrint, new RefreshAware(pinSource, true));
            handlers.put(DataFieldOption.withPinWithDeviceFingerPrint, new CertificateKeyProvider(deviceSource, pinSource, true));
            handlers.put(DataFieldOption.withPinWithApplicationId, new SecureStore2(applicationSource, pinSource));
        }
        handlers.put(DataFieldOption.withLocalPasswordWithoutDeviceFingerPrint, new SecretKeyProvider());
        handlers.put(DataFieldOption.withLocalPasswordWithDeviceFingerPrint, new SecureKeyProvider(deviceSource));
        handlers.put(DataFieldOption.rsaPublicDecryption, PassthroughCipher.getInstance());
        handlers.put(DataFieldOption.lengthWithLocalPasswordWithoutDeviceFingerprint, new StringVault());
        handlers.put(DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, new EncodedStrings());
        handlers.put(DataFieldOption.tokenSNWithLocalPasswordWithoutDeviceFingerprint, new SecretStrings2());
        handlers.put(DataFieldOption.skip, PassthroughCipher.getInstance());
    }
}
