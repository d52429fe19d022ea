package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Request token utilities.
 *
 */
public final class RequestTokenUtils {
    /**
     * Source labels chosen in buildRequestToken from the value RequestSource.detect returns.
     */
    private static final String DEFAULT_SOURCE;
    private static final String SOURCE_ONE;
    private static final String SOURCE_TWO;
    private static final String SOURCE_THREE;

    /**
     * Installer package names that installerSource compares against the name the package manager
     * reports.
     */
    private static final String INSTALLER_ONE;
    private static final String INSTALLER_TWO;
    private static final String INSTALLER_THREE;
    private static final String INSTALLER_FOUR;

    static {
        // Decoded once at class load; if decoding throws, the class fails to initialize before any
        // try block in this class can catch it.
        DEFAULT_SOURCE = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("77313C03")));
        SOURCE_ONE = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("74263F00")));
        SOURCE_TWO = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("78293E01")));
        SOURCE_THREE = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("7427390F")));
        ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("782B380E"));
        ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("782B2713"));
        INSTALLER_ONE = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("53072057265E511A3F25576E43562A54074933")));
        INSTALLER_THREE = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("53072057265D54123F221D36505D214A0746")));
        INSTALLER_FOUR = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5307205734555646312257325A5A201E0F57246D01210E38212656545E5152")));
        INSTALLER_TWO = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("530720572F45541F35251D21454329511C4C3137")));
    }

    /**
     * Returns the uppercased hash of the first non-null signature whose hash is non-empty, and
     * otherwise one fixed fallback string, whether there is no package info, the array is null or
     * empty, the first entry is null, no entry hashes to anything or a call throws.
     */
    private static String signatureDigest(final Context context) {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                if (packageInfo.signatures != null && packageInfo.signatures.length != 0) {
                    if (packageInfo.signatures[0] != null) {
                        // The loop restarts at index 0 and skips null entries, so a later
                        // signature is used only when every earlier one hashes to an empty string.
                        for (final Signature signature : packageInfo.signatures) {
                            if (signature != null) {
                                final String hash = hashSignature(signature);
                                if (!hash.isEmpty()) {
                                    return hash.toUpperCase();
                                }
                            }
                        }
                        return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5E073959264654013C2D512C50")));
                    }
                }
            }
        } catch (final Exception e) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5E073959264654013C2D512C50")));
        }
        return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5E073959264654013C2D512C50")));
    }

    /**
     * Build request token.
     *
     * @param context the application context.
     * @return the request token.
     */
    public static String buildRequestToken(final ContextWrapper context) {
        try {

            final String sourceString;
            // Values 1, 2 and 3 pick their own label; any other value, e.g. 0 or 7, falls to
            // DEFAULT_SOURCE.
            switch (RequestSource.detect(context)) {
                case 1:
                    sourceString = SOURCE_ONE;
                    break;
                case 2:
                    sourceString = SOURCE_TWO;
                    break;
                case 3:
                    sourceString = SOURCE_THREE;
                    break;
                default:
                    sourceString = DEFAULT_SOURCE;
                    break;
            }

            final String normalizeUser = new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("0058")));
            // Fields follow a fixed order, each joined by the same separator: millisecond time,
            // source label, a random int from 0 to Integer.MAX_VALUE - 1, version, platform tag,
            // installer label, signature digest, then normalizeUser; the time and random fields
            // make each token differ between calls.
            final String request = System.currentTimeMillis() + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) +
                    sourceString + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) +
                    new SecureRandom().nextInt(Integer.MAX_VALUE) + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) +
                    "1.1.4" + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) + "AN" + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) +
                    installerSource(context) + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) + signatureDigest(context) + new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("134B"))) + normalizeUser;

            // A request of 256 characters or more, e.g. 300, is not encrypted and is returned as
            // is under KO_CRYPTO_ERROR instead of OK.
            if (request.length() >= 256) {
                return ResponseFormatter.format(ResultCode.KO_CRYPTO_ERROR, request);
            } else {
                return ResponseFormatter.format(ResultCode.OK, RequestCrypto.encrypt(request));
            }
        } catch (final CryptoException cryptoException) {
            ResponseFormatter.format(cryptoException.code, cryptoException.getMessage());
            // A CryptoException supplies its own result code and message instead of the generic
            // code below.
            return ResponseFormatter.format(cryptoException.code, cryptoException.getMessage());
        } catch (final Exception e) {
            // Every other exception maps to KO_GENERIC_ERROR, so failures in the body return a
            // formatted string rather than propagate.
            return ResponseFormatter.format(ResultCode.KO_GENERIC_ERROR, e.getMessage());
        }
    }

    /**
     * Digests the raw signature bytes with an algorithm named by a decoded string and writes each
     * byte as hex joined by a separator, uppercased; an empty digest or any exception gives the
     * fixed fallback.
     */
    private static String hashSignature(final Signature signature) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance(new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("63200C54750503"))));
            messageDigest.update(signature.toByteArray());
            final byte[] digest = messageDigest.digest();

            final StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i != 0) {
                    stringBuilder.append(new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("0A"))));
                }
                // Integer.toHexString sign-extends negative bytes, e.g. (byte) 0xAB gives
                // ffffffab, so such strings over six characters that start with the decoded prefix
                // lose their first six characters.
                String hexString = Integer.toHexString((digest[i]));

                if ((hexString.length() > 6) && hexString.startsWith((new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("560E2B1F2156")))))) {
                    hexString = hexString.substring(6);
                }
                // A one-digit result, e.g. 5 from byte 0x05, gets a decoded padding string before
                // the digit.
                if (hexString.length() == 1) {
                    stringBuilder.append(new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("00"))));
                }
                stringBuilder.append(hexString);
            }
            if (!stringBuilder.toString().isEmpty()) {
                return stringBuilder.toString().toUpperCase();
            }
        } catch (final Exception e) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5E073959264654013C2D512C50")));
        }
        return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5E073959264654013C2D512C50")));
    }

    /**
     * Maps the reported installer name to a fixed label for each of four known installers, to a
     * separate label when it is null, empty or its lookup throws, and otherwise returns the name
     * unchanged.
     */
    private static String installerSource(final Context context) {
        String installaremarker = null;
        try {
            installaremarker = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (final Exception e) {
            installaremarker = null;
        }
        if (installaremarker == null || installaremarker.isEmpty()) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("4506261728475B")));
        }
        if (installaremarker.equals(INSTALLER_ONE)) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("5707221E2B554504313540345A4121")));
        } else if (installaremarker.equals(INSTALLER_TWO)) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("581D2C0E22595418202B522C59563649")));
        } else if (installaremarker.equals(INSTALLER_THREE)) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("51052C03285E5418203F472F4756")));
        } else if (installaremarker.equals(INSTALLER_FOUR)) {
            return new String(ObfuscatedStrings.decode(ObfuscatedStrings.hexToBytes("4309200A325E520F312052384C523440")));
        } else {
            return installaremarker;
        }
    }
}
