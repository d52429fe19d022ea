/*
 * Derives a key from a password with PBKDF2WithHmacSHA1 from the platform SecretKeyFactory. Salt
 * length, iteration count and key length live in SecureStrings built once in the static block and
 * parsed with Integer.parseInt on every call. Each call makes a fresh salt by passing a new byte
 * array to a SecureRandom method whose name decodeString recovers from a char array, using four
 * static round keys. Only the derived bytes are returned; the salt is wiped and never handed back.
 */
package hr.telleza.android.crypto;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.ArrayWiper;
import common.ConstantBuilder;
import common.ConstantFinisher;
import common.ConstantLayer;
import common.ConstantWrapper;
import common.CountLayer;
import common.CountWrapper;
import common.PairCursor;
import common.ReflectionCache;
import common.SecretBytes;
import common.SecureString;
import common.CodedException;

/**
 * PBKDF2 {@link KeyDeriver} implementation
 */
public final class PbkdfKeyDeriver implements KeyDeriver {

    // Keys for decoding the reflectively used method name
    private static char firstRoundKey;
    /**
     * Each mix key is XORed with a long constant, and only its low 16 bits reach decodeString
     * through the char cast there.
     */
    private static char firstMixKey;
    private static char secondRoundKey;
    private static char secondMixKey;

    /**
     * Parsed to an int on every call; a value that is not numeric makes deriveKey throw
     * NumberFormatException through sneakyThrow.
     */
    private static final SecureString saltLength;
    private static final SecureString iterationCount;
    /**
     * Passed to PBEKeySpec, which takes the key length in bits.
     */
    private static final SecureString keyLength;
    /**
     * One SecureRandom per instance, used only to produce the salt.
     */
    private final SecureRandom random;

    public PbkdfKeyDeriver() {
        random = new SecureRandom();
    }

    static {
        // Runs first in the static block so the round keys are set before any decodeString call.
        initDecodeKeys();
        // Salt length and key length use the same builder chain; the iteration count uses a
        // separate chain of CountWrapper layers.
        saltLength = new ConstantFinisher(new ConstantWrapper(new ConstantLayer(ConstantBuilder.create()))).build();
        iterationCount = new CountWrapper(new CountWrapper(new CountWrapper(new CountLayer(ConstantBuilder.create())))).build();
        keyLength = new ConstantFinisher(new ConstantWrapper(new ConstantLayer(ConstantBuilder.create()))).build();
    }

    /**
     * Decodes encoded two chars at a time through 16 rounds per pair and writes the first length
     * chars to output[0]. The encoded array must have an even length, or reading encoded[offset +
     * 1] runs past its end.
     */
    private static void decodeString(int length, char[] encoded, Object[] output) {
        try {
            PairCursor cursor = new PairCursor();
            // Sized to the whole encoded array; the length cut happens only when the String is
            // built.
            char[] decoded = new char[encoded.length];
            cursor.offset = 0;
            char[] pair = new char[2];
            while (cursor.offset < encoded.length) {
                pair[0] = encoded[cursor.offset];
                pair[1] = encoded[cursor.offset + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so it is 17721
                // in round two and -22782 in round three, going negative in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) + low
                    // 16 bits of the mix key).
                    int mixed = left + sum ^ (left << 4)
                            + (char) (int) (firstMixKey ^ 0x3329de615f4105a9L);
                    int shifted = left >>> 5;
                    char roundKey = firstRoundKey;
                    char newRight;
                    try {
                        // The reflected "B" combines the right half with the mixed and shifted
                        // left half and the round key, giving the new right half.
                        Object[] args = {(int) right, mixed, shifted, (int) roundKey};
                        Object method = ReflectionCache.methods.get(-1035071542);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classId = 10484
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 67)).getMethod("B", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1035071542, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is stored first because the second half-step mixes from
                    // it, not from the old value.
                    pair[1] = newRight;
                    char oldLeft = pair[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0x3329de615f4105a9L);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = secondRoundKey;
                    char newLeft;
                    try {
                        // Mirror step: the old left half is updated from the new right half with
                        // the second keys.
                        Object[] args = {(int) oldLeft, mixedRight, shiftedRight, (int) secondKey};
                        Object method = ReflectionCache.methods.get(-1035071542);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 10484, (char) View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 66))
                                    .getMethod("B", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1035071542, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    // Updated only after both halves, so the two half-steps of a round share one
                    // value.
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the cursor's offset.
                decoded[cursor.offset] = pair[0];
                decoded[cursor.offset + 1] = pair[1];
                try {
                    // The reflected "C" must advance cursor.offset; the while loop has no other
                    // step.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(1274576017);
                    if (method == null) {
                        int classId = 6873 - ExpandableListView.getPackedPositionGroup(0L);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (12737 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 10))
                                .getMethod("C", Object.class, Object.class);
                        ReflectionCache.methods.put(1274576017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Extra decoded chars beyond length are dropped.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SecretBytes deriveKey(SecureString password) {
        try {
            // A new salt of this length is made on every call.
            int saltLen = Integer.parseInt(saltLength.toString());
            byte[] salt = new byte[saltLen];
            try {
                Object[] args = {salt};
                // The decoded name is looked up on Random and invoked on this instance's
                // SecureRandom with the salt array as its only argument.
                int nameLength = 8 - TextUtils.indexOf("", '0', 0);
                char[] encodedName = {'\u8311', '\u6660', '\u182c', '\u0a66', '\ud925', '\ucd8e', '\uff38', '\u20e6',
                        '\u4320', '\u0d04'};
                Object[] methodName = new Object[1];
                decodeString(nameLength, encodedName, methodName);
                Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int iterations = Integer.parseInt(iterationCount.toString());
            final int keyLen = Integer.parseInt(keyLength.toString());

            // The password's chars go into the spec together with the salt and the parsed
            // iteration and key-length values.
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, keyLen);
            SecretKeyFactory factory;
            try {
                // CodedException(-31) means the platform lacks the algorithm. Any other generation
                // failure becomes -32.
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            } catch (NoSuchAlgorithmException e) {
                throw new CodedException(-31);
            }

            SecretKey key;
            try {
                key = factory.generateSecret(keySpec);
            } catch (GeneralSecurityException e) {
                throw new CodedException(-32);
            }

            // The encoded key is wrapped before the salt is wiped; the salt is not needed once the
            // secret has been generated.
            SecretBytes derivedKey = new SecretBytes(key.getEncoded());
            ArrayWiper.wipe(salt);
            return derivedKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four static keys that decodeString reads; this runs once from the static
     * initializer.
     */
    static void initDecodeKeys() {
        secondMixKey = '\ud167';
        secondRoundKey = '\ub395';
        firstMixKey = '\u6178';
        firstRoundKey = '\ua0e8';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the other classes: "throw sneakyThrow(t)" passes any
        // throwable through unchanged.
        throw (T) thrown;
    }
}
