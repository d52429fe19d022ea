/*
 * Turns a numeric challenge string into an eight-character response, and maps a numeric challenge
 * back, using AES through reflectively loaded classes and a counter derived from the key.
 * encryptChallenge splits the challenge into a block index, a trailing check digit and an in-block
 * offset. It then builds a four-byte block key from the caller's key and XORs the offset with 27
 * bits produced by aesEncrypt and aesDecrypt. decryptChallenge does the same starting from a
 * counter searched near the key's value. The class and method names for the AES steps come from
 * decodeString, which reads the tables that initializeTables sets up in the static initializer.
 * Both public methods clear each intermediate array after use and fall back to hashToChars when a
 * step throws.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import common.ArrayUtils;
import o.DecodeState;
import app.Pair;
import o.ClassRegistry;
import app.SecureChars;

public final class ChallengeCodec {

    /**
     * Source table for decodeString, set once by initializeTables; it is read both as a length
     * source and, backwards, as the character stream.
     */
    private static byte[] encodedBytes;
    /**
     * Combined with decodeString's arguments: offsetKey feeds the length lookup and length
     * adjustment, writeKey the index lookup and start position, and readKey the first-character
     * call.
     */
    private static int offsetKey;
    /**
     * Alternate table that decodeString reads only when encodedBytes is null; initializeTables
     * does not assign it.
     */
    private static short[] encodedShorts;
    private static int readKey;
    private static int writeKey;
    /**
     * Width of one challenge block, 2^27; the numeric challenge divided by it gives the block
     * index, and the remainder gives the in-block offset.
     */
    private static long blockSize;
    /**
     * Row r holds {r / 3, r % 3}: the leading digit prefixed to the offset, and the appendIndex
     * that selects a tens slot in the counter search.
     */
    private static int[][] segmentTable;

    static {
        // Runs first so that the decode tables exist before any method that calls decodeString can
        // run.
        initializeTables();

        segmentTable = new int[][]{
                {0, 0},
                {0, 1},
                {0, 2},
                {1, 0},
                {1, 1},
                {1, 2}
        };

        blockSize = 134217728L;
    }

    /**
     * Returns the eight-character response paired with the block key it derived, or a hash-based
     * response paired with a copy of the key when any step throws; the challenge is expected as
     * decimal digits ending in a check digit.
     */
    public static Pair<SecureChars, byte[]> encryptChallenge(String originalChallenge, byte[] key, byte[] iv, byte pos) {
        char keyIntegrityCheck;
        int blockIndex;
        String truncatedOriginalChallengeTemp;
        byte[] cryptedBlockDerivationKey;
        int appendIndex;
        byte[] blockDerivationKey;
        byte[] encryptedIv;
        byte[] xorVal;
        byte[] cryptedBlockKey;
        byte[] keyBlockPart;
        byte[] realBlockKey;
        byte[] decryptedIv;
        char[] bytesChallenge;
        SecureChars im = null;

        // Cloned up front so the fallback path can return a copy of the caller's key.
        byte[] originalKey = key.clone();

        try {
            // The last character acts as a check digit, and its offset from '0' enters the counter
            // search below; an empty string throws here and lands in the fallback.
            keyIntegrityCheck = originalChallenge.charAt(originalChallenge.length() - 1);
            truncatedOriginalChallengeTemp = originalChallenge.substring(0, originalChallenge.length() - 1);
            // For "1342177330" the prefix 134217733 divided by 134217728 gives blockIndex 1.
            blockIndex = (int) (Long.parseLong(truncatedOriginalChallengeTemp) / blockSize);

            // Negative indices throw here, and indices past the last row throw at the table lookup
            // below, so any index outside 0..5 ends in the fallback.
            if (blockIndex < 0 || blockIndex > segmentTable.length) {
                throw new Exception("Integrity of the message violated!");
            }

            // The remainder is rendered as eight zero-padded digits; in the example, 134217733 -
            // 134217728 = 5 becomes "00000005".
            truncatedOriginalChallengeTemp = padLeft(
                    String.valueOf(Long.parseLong(truncatedOriginalChallengeTemp) - blockSize * blockIndex), 8);

            // appendIndex must be read before blockIndex is overwritten with the row's first
            // element; row 1 = {0, 1} gives appendIndex 1 and blockIndex 0.
            appendIndex = segmentTable[blockIndex][1];
            blockIndex = segmentTable[blockIndex][0];

            blockDerivationKey = key.clone();

            // Scans 30 consecutive counters around the key's value for the one whose remainder mod
            // 30 equals appendIndex * 10 + check digit, which is 1 * 10 + 0 = 10 in the example.
            // When all 30 counters are non-negative they cover every remainder 0..29, so a digit
            // check character finds a match; if none matches, blockDerivationKey stays a copy of
            // the key.
            for (int i = -20; i < 10; i++) {
                long counter = ArrayUtils.toLong(blockDerivationKey) + i;
                if (counter % 30 == appendIndex * 10 + (keyIntegrityCheck - '0')) {
                    ArrayUtils.clear(blockDerivationKey);
                    // The matching counter's four-byte form replaces the key copy as the
                    // derivation key.
                    blockDerivationKey = longToBytes(counter, 4);
                    break;
                }
            }

            realBlockKey = key.clone();

            // A four-byte derivation key is right-aligned in a key-sized array behind leading
            // zeros, so a 16-byte key becomes twelve zero bytes followed by the four counter
            // bytes; otherwise the first realBlockKey.length bytes of the derivation key are
            // copied.
            if (blockDerivationKey.length < realBlockKey.length) {
                int cntr = 0;
                for (int i = 0; i < realBlockKey.length; i++) {
                    if (i < realBlockKey.length - blockDerivationKey.length) {
                        realBlockKey[i] = 0;
                    } else {
                        realBlockKey[i] = blockDerivationKey[cntr];
                        cntr++;
                    }
                }
            } else {
                System.arraycopy(blockDerivationKey, 0, realBlockKey, 0, realBlockKey.length);
            }

            // The derivation key is cleared once it has been copied, as is each intermediate array
            // below after its single use.
            ArrayUtils.clear(blockDerivationKey);
            // Concatenates the leading digit with the eight padded digits before parsing, so
            // blockIndex 0 and "00000005" give 5 while blockIndex 1 would give 100000005; the
            // value is then cut to four bytes.
            keyBlockPart = longToBytes(Long.parseLong(blockIndex + truncatedOriginalChallengeTemp), 4);
            // Processes a one-byte block holding 1, with iv used as the AES key.
            encryptedIv = aesEncrypt((byte) 1, iv);

            // A 16-byte block key is used as is; other lengths first go through
            // ArrayUtils.padToBlock.
            if (realBlockKey.length == 16) {
                cryptedBlockKey = realBlockKey.clone();
            } else {
                cryptedBlockKey = ArrayUtils.padToBlock(realBlockKey);
            }

            // Following aesDecrypt's parameter order, encryptedIv serves as the AES key here and
            // the block key as the data.
            decryptedIv = aesDecrypt(encryptedIv, cryptedBlockKey);
            ArrayUtils.clear(encryptedIv);
            ArrayUtils.clear(cryptedBlockKey);
            // Keeping only the low three bits of the first byte leaves 27 bits, which matches
            // blockSize = 2^27.
            cryptedBlockDerivationKey = maskFirstByte(decryptedIv);
            ArrayUtils.clear(decryptedIv);
            // XORs the four-byte offset with the masked bytes; decryptChallenge repeats the same
            // XOR with a mask built from its own counter.
            xorVal = xorBlocks(keyBlockPart, cryptedBlockDerivationKey);
            ArrayUtils.clear(keyBlockPart);
            ArrayUtils.clear(cryptedBlockDerivationKey);
            // The four XORed bytes are read as one long and rendered as characters by
            // ConversionUtils.longToChars.
            bytesChallenge = ConversionUtils.longToChars(ArrayUtils.toLong(xorVal));
            im = SecureChars.of(bytesChallenge);
            ArrayUtils.clearChars(bytesChallenge);
            ArrayUtils.clear(xorVal);

            // The response must be exactly eight characters: longer results throw into the
            // fallback, and shorter ones are left-padded through SecureChars.padLeft.
            if (im.length() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (im.length() < 8) {
                im.padLeft(8 - im.length());
            }
        } catch (Exception e) {
            // On any failure, fall back to a hash of the original challenge.
            bytesChallenge = hashToChars(originalChallenge.toCharArray());
            // The fallback pairs the hash with the key copy instead of a derived block key.
            im = SecureChars.of(bytesChallenge);
            return new Pair<>(im, originalKey);
        }

        return new Pair<>(im, realBlockKey); // the derived block key is returned alongside the challenge
    }

    /**
     * Maps a numeric challenge to an eight-character value: the quotient by blockSize picks a
     * counter near the key's value, that counter drives the AES steps, and the remainder is XORed
     * with the masked result. Returns null when no counter matches, while a non-numeric challenge
     * or any later failure gives the SHA-1 fallback.
     */
    public static SecureChars decryptChallenge(String chall, byte[] key, byte[] iv, byte alg) {
        long cChallenge;
        byte[] timeTemp = null;
        byte[] encryptedIv;
        byte[] maskedDerivationKey;
        byte[] xored;
        char[] hex;
        SecureChars im = null;

        try {
            cChallenge = Long.parseLong(chall);
            int timeBlock = (int) (cChallenge / blockSize);
            long counterTime = 0;

            // Tries 64 consecutive counters for one congruent to timeBlock mod 64, so timeBlock
            // must lie in 0..63 for a match; a challenge of 134217733 gives timeBlock 1.
            for (int i = -30; i < 34; i++) {
                counterTime = ArrayUtils.toLong(key) + i;
                if (counterTime % 64 == timeBlock) {
                    timeTemp = longToBytes(counterTime, 4);
                    break;
                }
            }

            // After the loop, counterTime holds the last counter tried, so this test is false only
            // when the loop broke on a match; a miss returns null directly rather than going to
            // the hash fallback.
            if (counterTime % 64 != timeBlock)
                return null;

            // As in encryptChallenge, iv keys a one-byte block, and that result then keys the
            // processing of the padded counter bytes.
            encryptedIv = aesEncrypt((byte) 1, iv);
            byte[] temp = ArrayUtils.padToBlock(timeTemp);

            byte[] blockDerivationKeyTemp = aesDecrypt(encryptedIv,
                    temp);

            ArrayUtils.clear(timeTemp);
            ArrayUtils.clear(encryptedIv);
            ArrayUtils.clear(temp);
            maskedDerivationKey = maskFirstByte(blockDerivationKeyTemp);
            ArrayUtils.clear(blockDerivationKeyTemp);
            // encryptedIv is reused to hold the four-byte in-block remainder, which is 5 for the
            // example challenge.
            encryptedIv = longToBytes(cChallenge - blockSize * timeBlock, 4);
            xored = xorBlocks(encryptedIv, maskedDerivationKey);
            ArrayUtils.clear(encryptedIv);
            ArrayUtils.clear(maskedDerivationKey);
            hex = ConversionUtils.longToChars(ArrayUtils.toLong(xored));
            im = SecureChars.of(hex);
            ArrayUtils.clearChars(hex);
            ArrayUtils.clear(xored);

            // The same exact-eight-character rule as in encryptChallenge applies.
            if (im.length() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (im.length() < 8) {
                im.padLeft(8 - im.length());
            }

        } catch (Exception ex) {
            // On any failure, fall back to a hash of the original challenge.
            hex = hashToChars(chall.toCharArray());
            im = SecureChars.of(hex);
        }

        return im;
    }

    /**
     * Builds a fallback response from the SHA-1 digest of the UTF-8 input: the last eight digest
     * bytes are read as a long, made non-negative with Math.abs, converted by longToChars and
     * forced to nine characters by padding or truncation.
     */
    private static char[] hashToChars(char[] chall) {
        MessageDigest sha1;

        try {
            sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(ConversionUtils.toUtf8Bytes(chall));
            byte[] digest = sha1.digest();
            Objects.requireNonNull(digest, "array == null");
            byte[] hashTemp;
            // SHA-1 yields 20 bytes, so the copy branch below takes bytes 12 to 19.
            if (8 > digest.length) {
                throw new IllegalArgumentException(
                        "Specified requiredLength was bigger than current array size. " +
                                "Array size was " + digest.length + ", and required length is " + 8);
            } else if (digest.length == 8) {
                hashTemp = digest;
            } else {
                hashTemp = new byte[8];
                System.arraycopy(digest, digest.length - 8, hashTemp, 0, 8);
            }

            long responseCode = Math.abs(ArrayUtils.toLong(hashTemp));
            ArrayUtils.clear(digest);
            char[] hexChal = ConversionUtils.longToChars(responseCode);
            // Shorter output goes through ArrayUtils.padChars, and longer output keeps its first
            // nine characters.
            if (hexChal.length < 9) {
                char[] temp = ArrayUtils.padChars(hexChal);
                ArrayUtils.clearChars(hexChal);
                return temp;
            } else if (hexChal.length > 9) {
                char[] temp = new char[9];
                System.arraycopy(hexChal, 0, temp, 0, 9);
                ArrayUtils.clearChars(hexChal);
                return temp;
            } else {
                return hexChal;
            }
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1 the result is random: nextInt(899999999) gives 0 to 899999998, so the
            // value lies from 100000000 to 999999998 and has nine decimal digits.
            return ConversionUtils.longToChars(100000000 + new SecureRandom().nextInt(899999999));
        }
    }

    /**
     * Runs data through an object obtained by reflection: decodeString yields a class name and a
     * factory-method name, and the factory is called with decodeConstant's string. Then an (int,
     * Key) method is called with 1 and an AES key built from k, and a byte[] method processes
     * dataToBeDecrypted.
     */
    private static byte[] aesDecrypt(byte[] k, byte[] dataToBeDecrypted) {
        String constant = decodeConstant();
        SecretKeySpec key;
        byte[] enc;
        Object instance;

        try {
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] instanceClassName = new Object[1];
            // Each decodeString call receives five values computed from platform calls and writes
            // the decoded name into its one-element array.
            decodeString(Color.rgb(0, 0, 0) - 717537070, (byte) (92 - TextUtils.getCapsMode("", 0, 0)),
                    TextUtils.indexOf("", '0', 0) - 46, (short) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1507275309, instanceClassName);
            Class<?> instanceClass = Class.forName((String) instanceClassName[0]);
            Object[] instanceMethodName = new Object[1];
            decodeString(-734314289 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (byte) (-71 - View.MeasureSpec.makeMeasureSpec(0, 0)), View.resolveSizeAndState(0, 0, 0) - 55,
                    (short) TextUtils.getCapsMode("", 0, 0), 1507275327 - KeyEvent.normalizeMetaState(0),
                    instanceMethodName);
            instance = instanceClass.getMethod((String) instanceMethodName[0], String.class).invoke(null, constant);

            key = new SecretKeySpec(k, "AES");

            long realtime = SystemClock.elapsedRealtime();
            Object[] keyClassName = new Object[1];
            decodeString(-734314286 - KeyEvent.getDeadChar(0, 0), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 92),
                    ImageFormat.getBitsPerPixel(0) - 46, (short) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
                    Color.blue(0) + 1507275309, keyClassName);
            Class<?> keyClass = Class.forName((String) keyClassName[0]);
            Object[] keyMethodName = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0, 0) - 734314286, (byte) (TextUtils.indexOf("", '0', 0) - 51),
                    TextUtils.indexOf("", "", 0) - 62, (short) (-1 - TextUtils.indexOf("", '0')),
                    TextUtils.getOffsetBefore("", 0) + 1507275337, keyMethodName);
            keyClass.getMethod((String) keyMethodName[0], int.class, Key.class).invoke(instance, 1, key);

            float maxVolume = AudioTrack.getMaxVolume();
            Object[] dataClassName = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) - 734314286,
                    (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 92), View.MeasureSpec.getSize(0) - 47,
                    (short) TextUtils.indexOf("", "", 0, 0),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1507275308, dataClassName);
            Class<?> dataClass = Class.forName((String) dataClassName[0]);
            Object[] dataMethodName = new Object[1];
            decodeString(-734314292 - ExpandableListView.getPackedPositionGroup(0L),
                    (byte) (TextUtils.indexOf("", "") - 25), View.resolveSize(0, 0) - 59,
                    (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getTapTimeout() >> 16) + 1507275340, dataMethodName);
            enc = (byte[]) dataClass.getMethod((String) dataMethodName[0], byte[].class)
                    .invoke(instance, dataToBeDecrypted);
        } catch (Throwable ex) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is unwrapped before rethrowing, and callers' catch blocks see the original
            // exception.
            Throwable cause = ex.getCause();
            throw sneakyThrow(cause != null ? cause : ex);
        }

        return enc;
    }

    /**
     * Assigns the decode keys and the byte table; the static initializer calls it before it sets
     * segmentTable and blockSize.
     */
    static void initializeTables() {
        writeKey = -1415088792;
        offsetKey = 227522809;
        readKey = 642451235;

        encodedBytes = new byte[]{-22, 26, 31, -32, -63, -14, 88, 28, -29, 16, -32, -24, -46, 81, -16, 12, -14, 16, 0, -9, 15, -17, 3, 7, 39, -41, 13, -4, 124, -116, 114, 87, -81, 89, 127, -117, 87, -69, -69, -69, -69};
    }

    // Decodes an obfuscated string from the encoded tables and stores it in result[0].
    private static void decodeString(int key, byte mask, int lengthKey, short shift, int start, Object[] result) {
        try {
            // state carries index, current, previous and count across the first-character call and
            // the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = offsetKey;
            // Reflective helpers are looked up once through ClassRegistry and cached under fixed
            // integer keys, so later calls skip the lookup.
            Object lengthMethod = ClassRegistry.cache.get(-1315600296);
            if (lengthMethod == null) {
                lengthMethod = ((Class<?>) ClassRegistry.lookup(TextUtils.indexOf("", "") + 7690,
                        (char) (View.combineMeasuredStates(0, 0) + 40661), 27 - View.MeasureSpec.getSize(0)))
                        .getMethod("e", int.class, int.class);
                ClassRegistry.cache.put(-1315600296, lengthMethod);
            }
            // A result of -1 means the helper does not supply the length, which must then be read
            // from the tables.
            int length = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, offset);

            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }

            if (fromTable != 0) {
                // Each table byte passes through the helper's d method into a fresh array, leaving
                // the source table unchanged.
                byte[] table = encodedBytes;
                if (table != null) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    for (int i = 0; i < size; i++) {
                        byte value = table[i];
                        Object byteMethod = ClassRegistry.cache.get(-950139906);
                        if (byteMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byteMethod = ((Class<?>) ClassRegistry.lookup(
                                    9235 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    View.MeasureSpec.getSize(0) + 19)).getMethod("d", int.class);
                            ClassRegistry.cache.put(-950139906, byteMethod);
                        }
                        decoded[i] = (Byte) ((Method) byteMethod).invoke(null, (int) value);
                    }
                    table = decoded;
                }

                if (table != null) {
                    byte[] raw = encodedBytes;
                    int currentWriteKey = writeKey;
                    Object indexMethod = ClassRegistry.cache.get(-1315600296);
                    if (indexMethod == null) {
                        int classKey = View.resolveSizeAndState(0, 0, 0) + 7690;
                        char classTag = (char) (View.resolveSize(0, 0) + 40661);
                        float friction = ViewConfiguration.getScrollFriction();
                        indexMethod = ((Class<?>) ClassRegistry.lookup(classKey, classTag,
                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 26))
                                .getMethod("e", int.class, int.class);
                        ClassRegistry.cache.put(-1315600296, indexMethod);
                    }
                    // The helper maps start and writeKey to a position in encodedBytes, and that
                    // byte, combined with offsetKey, becomes the length.
                    int index = (Integer) ((Method) indexMethod).invoke(null, start, currentWriteKey);
                    length = (byte) ((byte) (int) (raw[index] ^ 0x5F4E2CE20D8FB8BBL)
                            + (int) (offsetKey ^ 0x5F4E2CE20D8FB8BBL));
                } else {
                    // Without a byte table, the length comes from encodedShorts at start, offset
                    // by writeKey.
                    length = (short) ((short) (int) (encodedShorts[start + (int) (writeKey ^ 0x5F4E2CE20D8FB8BBL)]
                            ^ 0x5F4E2CE20D8FB8BBL) + (int) (offsetKey ^ 0x5F4E2CE20D8FB8BBL));
                }
            }

            // A length of zero or less produces an empty string.
            if (length > 0) {
                // Characters are read backwards from this index, and fromTable adds one when the
                // length came from the tables.
                state.index = start + length - 2 + (int) (writeKey ^ 0x5F4E2CE20D8FB8BBL) + fromTable;
                int currentReadKey = readKey;
                Object startMethod = ClassRegistry.cache.get(1935551930);
                if (startMethod == null) {
                    int classKey = 7315 - ExpandableListView.getPackedPositionChild(0L);
                    char classTag = (char) (-16731678 - Color.rgb(0, 0, 0));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    startMethod = ((Class<?>) ClassRegistry.lookup(classKey, classTag,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41))
                            .getMethod("c", Object.class, int.class, int.class, Object.class);
                    ClassRegistry.cache.put(1935551930, startMethod);
                }
                // The c helper is given state, key, readKey and the builder; its return value is
                // cast back to StringBuilder, and state.current is appended to it as the first
                // character.
                Object target = ((Method) startMethod).invoke(null, state, key, currentReadKey, builder);
                ((StringBuilder) target).append(state.current);
                state.previous = state.current;

                byte[] table = encodedBytes;
                if (table != null) {
                    int size = table.length;
                    byte[] unmasked = new byte[size];
                    for (int i = 0; i < size; i++) {
                        unmasked[i] = (byte) (int) (table[i] ^ 0x5F4E2CE20D8FB8BBL);
                    }
                    table = unmasked;
                }
                // Selects the byte table when encodedBytes is non-null and the short table
                // otherwise.
                int hasTable = table != null ? 1 : 0;

                state.count = 1;
                // Each further character is the previous one plus the next table entry shifted by
                // shift and XORed with mask, so the string is a running sum read downward from
                // state.index; length characters are produced in all.
                while (state.count < length) {
                    if (hasTable != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x5F4E2CE20D8FB8BBL);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x5F4E2CE20D8FB8BBL);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }

                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }

            // The decoded string is handed back through result[0] because the method returns
            // nothing.
            result[0] = builder.toString();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reverses a fixed string and Base64-decodes it as UTF-8; the result is the argument to the
     * reflective factory call in aesEncrypt and aesDecrypt.
     */
    private static String decodeConstant() {
        String FORWARD_CONSTANT = "=cmbpRGZhB1bO9iQDV0LTVUQ";
        String reversed = new StringBuilder(FORWARD_CONSTANT).reverse().toString();
        String decoded;

        byte[] base64Decoded = Base64.decode(reversed, Base64.DEFAULT);
        decoded = new String(base64Decoded, StandardCharsets.UTF_8);

        return decoded;
    }

    /**
     * XORs the first four bytes of both arrays into a new array, so each argument needs at least
     * four bytes.
     */
    private static byte[] xorBlocks(byte[] bytes1, byte[] bytes2) {
        int len = 4;
        byte[] temp = new byte[len];

        for (int i = 0; i < len; i++) {
            temp[i] = ((byte) (bytes1[i] ^ bytes2[i]));
        }

        return temp;
    }

    /**
     * Returns a new four-byte array holding bytes 4 to 7 of ArrayUtils.toBytes's output, which
     * therefore needs at least eight bytes; that full array is cleared afterwards.
     */
    private static byte[] longToBytes(long longToConvert, int numOfBytes) {
        byte[] tempOriginal = ArrayUtils.toBytes(longToConvert);
        byte[] temp = new byte[4];

        for (int i = temp.length - 1, j = 7; i >= 0; i--, j--) {
            temp[i] = tempOriginal[j];
        }
        ArrayUtils.clear(tempOriginal);
        return temp;
    }

    /**
     * Pads the single byte v to a block with ArrayUtils.padToBlock and runs it through the
     * reflectively obtained object keyed with an AES key from k, following the same name-decoding
     * sequence as aesDecrypt.
     */
    private static byte[] aesEncrypt(byte v, byte[] k) {
        Object instance;
        String constant = decodeConstant();
        byte[] IV;
        byte[] enc;
        byte[] temp2 = {v};
        IV = ArrayUtils.padToBlock(temp2);
        ArrayUtils.clear(temp2);

        try {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] instanceClassName = new Object[1];
            decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 734314287,
                    (byte) (TextUtils.getCapsMode("", 0, 0) + 92), ExpandableListView.getPackedPositionChild(0L) - 46,
                    (short) (ViewConfiguration.getTouchSlop() >> 8), View.resolveSizeAndState(0, 0, 0) + 1507275309,
                    instanceClassName);
            Class<?> instanceClass = Class.forName((String) instanceClassName[0]);
            // The arguments are staged in locals here, but they feed decodeString the same way as
            // the inline expressions elsewhere.
            int methodKey = -734314289 - KeyEvent.keyCodeFromString("");
            byte methodMask = (byte) (-71 - TextUtils.indexOf("", "", 0, 0));
            int methodLengthKey = -56 - TextUtils.lastIndexOf("", '0');
            short methodShift = (short) KeyEvent.getDeadChar(0, 0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] instanceMethodName = new Object[1];
            decodeString(methodKey, methodMask, methodLengthKey, methodShift,
                    1507275328 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), instanceMethodName);
            instance = instanceClass.getMethod((String) instanceMethodName[0], String.class).invoke(null, constant);

            SecretKeySpec decodedKey = new SecretKeySpec(k, "AES");

            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] keyClassName = new Object[1];
            decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 734314286,
                    (byte) (92 - Color.green(0)), -48 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (short) TextUtils.indexOf("", ""), 1507275309 - TextUtils.indexOf("", "", 0, 0), keyClassName);
            Class<?> keyClass = Class.forName((String) keyClassName[0]);
            Object[] keyMethodName = new Object[1];
            decodeString(-734314287 - View.combineMeasuredStates(0, 0), (byte) (AndroidCharacter.getMirror('0') - 100),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 62,
                    (short) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1507275337, keyMethodName);
            keyClass.getMethod((String) keyMethodName[0], int.class, Key.class).invoke(instance, 1, decodedKey);

            int dataKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 734314286;
            long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
            byte dataMask = (byte) (93 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            int dataLengthKey = -46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            short dataShift = (short) TextUtils.getOffsetAfter("", 0);
            long uptime = SystemClock.uptimeMillis();
            Object[] dataClassName = new Object[1];
            decodeString(dataKey, dataMask, dataLengthKey, dataShift,
                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1507275308, dataClassName);
            Class<?> dataClass = Class.forName((String) dataClassName[0]);
            Object[] dataMethodName = new Object[1];
            decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) - 734314292, (byte) (-25 - Color.alpha(0)),
                    TextUtils.getOffsetBefore("", 0) - 59, (short) KeyEvent.getDeadChar(0, 0),
                    KeyEvent.normalizeMetaState(0) + 1507275340, dataMethodName);
            enc = (byte[]) dataClass.getMethod((String) dataMethodName[0], byte[].class).invoke(instance, IV);
        } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            throw sneakyThrow(cause != null ? cause : ex);
        }

        ArrayUtils.clear(IV);
        return enc;
    }

    /**
     * Copies the first four bytes and keeps only bits 0 to 2 of the first, so a first byte of 0xFF
     * becomes 0x07; the input needs at least four bytes.
     */
    private static byte[] maskFirstByte(byte[] dArr) {
        return new byte[]{(byte) (dArr[0] & 7), dArr[1], dArr[2], dArr[3]};
    }

    /**
     * Returns exactly eight characters: zeros before a shorter string, so "5" gives "00000005",
     * and the last eight characters of a longer one.
     */
    private static String padLeft(String temp, int i) {
        StringBuilder res = new StringBuilder();
        int padSize = 8;
        for (int j = 0; j < padSize; j++) {
            if (j < (padSize - temp.length())) {
                res.append("0");
            } else {
                res.append(temp.charAt(j - padSize + temp.length()));
            }
        }

        return res.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable propagates unchanged; callers write
        // throw sneakyThrow(...) so the compiler sees the statement end, since this method never
        // returns normally.
        throw (T) thrown;
    }
}
