/*
 * Provides AES encryption and decryption on Base64 strings, with the cipher's factory, setup and
 * final calls resolved by reflection from names that decryptString produces at run time. encrypt
 * and encryptAlt each create a fresh key and a 16-byte random IV. They then return the key,
 * ciphertext and IV Base64-encoded in a holder object; decrypt takes those same three strings plus
 * a transformation name and returns UTF-8 text. decryptString depends on stringKey, which the
 * static initializer sets before any other code in the class can run. Every public method funnels
 * failures through rethrow, so checked exceptions escape undeclared.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    /**
     * Shared with decryptString, which XORs it with a constant before unpacking and also passes it
     * to every per-character call; it must be set before the first decode.
     */
    private static long stringKey;
    /**
     * Only decodeName reads this table, adding one entry per output byte after the first.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Transformation names in Cipher.getInstance form (algorithm/mode/padding), filled once in the
     * static block; no method shown here reads it.
     */
    private static Set<String> ALGORITHMS;

    static {
        nameSeed = 63;
        // Must run before anything can call decryptString, because that method reads stringKey as
        // soon as it starts.
        initStringKey();
        ALGORITHMS = new HashSet<>();
        ALGORITHMS.add("AES/CBC/ISO10126Padding");
        ALGORITHMS.add("AES/CBC/NoPadding");
        ALGORITHMS.add("AES/CBC/PKCS5Padding");
        ALGORITHMS.add("AES/CFB/ISO10126Padding");
        ALGORITHMS.add("AES/CFB/NoPadding");
        ALGORITHMS.add("");
        ALGORITHMS.add("AES/CTR/ISO10126Padding");
        ALGORITHMS.add("AES/CTR/NoPadding");
        ALGORITHMS.add("AES/CTR/PKCS5Padding");
    }

    // Decodes an encoded char sequence into out[0]; the first four chars are only used as a mixing prefix.
    private static void decryptString(int offset, char[] encoded, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            // The unpacked array keeps the four prefix characters; decoding starts at index 4 so
            // those four stay unchanged and can serve as the mixing source.
            char[] chars = DecoderState.unpack(AesCrypto.stringKey
                    ^ 0x5bf5dd9d0120225aL, encoded, offset);
            state.index = 4;
            // Nothing in this method increments state.index; the loop ends only because the
            // reflected call on state (below) moves it forward.
            while (state.index < chars.length) {
                state.seed = state.index - 4;
                int current = state.index;
                // Each character is XORed with one of the four prefix characters, cycling by
                // position: index 5 mixes with chars[1], index 8 with chars[0].
                long mixed = chars[state.index]
                        ^ chars[state.index % 4];
                long seed = state.seed;
                long key = AesCrypto.stringKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = seed;
                        args[0] = mixed;
                        // The reflected lookup is stored under a fixed integer key, so only the
                        // first character of the first decode pays for the class load and
                        // getMethod call.
                        Object method = ReflectionCache.methodCache.get(-1354386391);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 7636, (char) (android.os.Process.getGidForName("") + 1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 54))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1354386391, method);
                        }
                        // The invoked static method receives the mixed value, the position
                        // relative to the prefix, and stringKey, all as longs, and returns the
                        // decoded char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The slot is overwritten in place, so later steps read the decoded char, not
                    // the encoded one.
                    chars[current] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(2053066765);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class ownerClass = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1576,
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 25);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ownerClass.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                            ReflectionCache.methodCache.put(2053066765, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective invoke wraps errors from the target, so the cause is thrown when
                // present, letting callers see the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four prefix chars: an unpacked array of 10 chars yields a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a random key from the provider's default AES KeyGenerator. It prints the stack trace
     * and returns null if the provider has no AES.
     */
    private static SecretKey generateKey() {
        SecretKey key;
        try {
            key = KeyGenerator.getInstance("AES").generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            key = null;
        }
        return key;
    }

    /**
     * data, key and iv must be Base64 in DEFAULT flags (0). The decoded key becomes an AES
     * SecretKeySpec, and the cipher is built for the given transformation, set up with mode 2
     * (Cipher.DECRYPT_MODE), key and IV, then run once over the whole input.
     */
    public static String decrypt(String data, String key, String iv, String transformation) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; that escapes
            // through the outer catch unchanged.
            byte[] dataBytes = Base64.decode(data, 0);
            byte[] keyBytes = Base64.decode(key, 0);
            byte[] ivBytes = Base64.decode(iv, 0);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Throwable failure;
            failed: {
                Object cipher;
                try {
                    Object[] args = {transformation};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    // The class and method names used for the reflective static call are produced
                    // here, just before use, rather than held in fields.
                    decryptString(classOffset, classChars, className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    int methodOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodOffset, methodChars, methodName);
                    // A static method taking the transformation string yields the cipher object;
                    // the calls below are invoked on this object.
                    cipher = ownerClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                byte[] plain;
                try {
                    Object[] initArgs = new Object[3];
                    initArgs[2] = ivSpec;
                    initArgs[1] = keySpec;
                    // Mode 2 is Cipher.DECRYPT_MODE; the array order matches the (int, Key,
                    // AlgorithmParameterSpec) signature looked up below.
                    initArgs[0] = 2;
                    int initClassOffset = TextUtils.lastIndexOf("", '0') + 1;
                    char[] initClassChars = {};
                    Object[] initClassName = new Object[1];
                    decryptString(initClassOffset, initClassChars, initClassName);
                    Class<?> initClass = Class.forName((String) initClassName[0]);
                    int initMethodOffset = View.MeasureSpec.getMode(0);
                    char[] initMethodChars = {};
                    Object[] initMethodName = new Object[1];
                    decryptString(initMethodOffset, initMethodChars, initMethodName);
                    initClass.getMethod((String) initMethodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, initArgs);
                    Object[] finalArgs = {dataBytes};
                    int finalClassOffset = TextUtils.indexOf("", "");
                    char[] finalClassChars = {};
                    Object[] finalClassName = new Object[1];
                    decryptString(finalClassOffset, finalClassChars, finalClassName);
                    Class<?> finalClass = Class.forName((String) finalClassName[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int finalMethodOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char[] finalMethodChars = {};
                    Object[] finalMethodName = new Object[1];
                    decryptString(finalMethodOffset, finalMethodChars, finalMethodName);
                    // One call over the full ciphertext yields the plaintext bytes; no streaming
                    // update calls are made.
                    plain = (byte[]) finalClass.getMethod((String) finalMethodName[0], byte[].class).invoke(cipher, finalArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The result is decoded as UTF-8, so text passed to encrypt round-trips only if
                // its bytes were UTF-8.
                return new String(plain, "UTF-8");
            }
            // Reached only through break failed; the cause is preferred over the reflection
            // wrapper, as in decryptString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each call makes a new key and IV, so encrypting the same text twice gives different output.
     * The returned EncryptedData holds key, ciphertext and IV in NO_WRAP Base64 (flag 2), ready to
     * pass straight back into decrypt.
     */
    public static EncryptedData encrypt(String plainText, String transformation) {
        try {
            SecretKey secretKey = generateKey();
            // Runs before the SecureRandom below is constructed.
            RandomSetup.prepare();
            SecureRandom secureRandom = new SecureRandom();
            // Sized for AES's 16-byte block; a method of Random taking byte[] is then called
            // reflectively on the SecureRandom to fill it.
            byte[] ivBytes = new byte[16];
            Throwable failure;
            failed: {
                try {
                    Object[] args = {ivBytes};
                    int methodOffset = Color.blue(0);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodOffset, methodChars, methodName);
                    Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // getBytes() uses the platform default charset, not an explicit one.
                byte[] plainBytes = plainText.getBytes();
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                Cipher cipher;
                try {
                    Object[] args = {transformation};
                    int classOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classOffset, classChars, className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    int methodOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodOffset, methodChars, methodName);
                    cipher = (Cipher) ownerClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                    Object[] initArgs = new Object[3];
                    initArgs[2] = ivSpec;
                    initArgs[1] = secretKey;
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    initArgs[0] = 1;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int initClassOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                    char[] initClassChars = {};
                    Object[] initClassName = new Object[1];
                    decryptString(initClassOffset, initClassChars, initClassName);
                    Class<?> initClass = Class.forName((String) initClassName[0]);
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    int initMethodOffset = 1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
                    char[] initMethodChars = {};
                    Object[] initMethodName = new Object[1];
                    decryptString(initMethodOffset, initMethodChars, initMethodName);
                    initClass.getMethod((String) initMethodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The IV is read back from the cipher after setup, not copied from ivBytes, so the
                // result carries whatever IV the cipher reports using.
                byte[] usedIv = cipher.getIV();
                byte[] encrypted;
                try {
                    Object[] args = {plainBytes};
                    int classOffset = TextUtils.indexOf("", '0') + 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classOffset, classChars, className);
                    Class<?> finalClass = Class.forName((String) className[0]);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(absoluteGravity, methodChars, methodName);
                    encrypted = (byte[]) finalClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Flag 2 is Base64.NO_WRAP, so the three strings contain no line breaks.
                String encodedKey = Base64.encodeToString(secretKey.getEncoded(), 2);
                return new EncryptedData(encodedKey, Base64.encodeToString(encrypted, 2), Base64.encodeToString(usedIv, 2));
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same steps as encrypt: new key, 16-byte random IV, reflective setup in mode 1,
     * and one final call. Only the name offsets differ, along with the EncryptedAlt result type,
     * whose fields match EncryptedData.
     */
    public static EncryptedAlt encryptAlt(String plainText, String transformation) {
        try {
            SecretKey secretKey = generateKey();
            RandomSetup.prepare();
            SecureRandom secureRandom = new SecureRandom();
            byte[] ivBytes = new byte[16];
            Throwable failure;
            failed: {
                try {
                    Object[] args = {ivBytes};
                    int methodOffset = MotionEvent.axisFromString("") + 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodOffset, methodChars, methodName);
                    Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                byte[] plainBytes = plainText.getBytes();
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                Cipher cipher;
                try {
                    Object[] args = {transformation};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classOffset, classChars, className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(packedPositionType, methodChars, methodName);
                    cipher = (Cipher) ownerClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                    Object[] initArgs = new Object[3];
                    initArgs[2] = ivSpec;
                    initArgs[1] = secretKey;
                    initArgs[0] = 1;
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    char[] initClassChars = {};
                    Object[] initClassName = new Object[1];
                    decryptString(keyCodeFromString, initClassChars, initClassName);
                    Class<?> initClass = Class.forName((String) initClassName[0]);
                    int initMethodOffset = android.os.Process.myTid() >> 22;
                    char[] initMethodChars = {};
                    Object[] initMethodName = new Object[1];
                    decryptString(initMethodOffset, initMethodChars, initMethodName);
                    initClass.getMethod((String) initMethodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // As in encrypt, the IV reported by the cipher is what gets returned.
                byte[] usedIv = cipher.getIV();
                byte[] encrypted;
                try {
                    Object[] args = {plainBytes};
                    int classOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classOffset, classChars, className);
                    Class<?> finalClass = Class.forName((String) className[0]);
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(keyCodeFromString, methodChars, methodName);
                    encrypted = (byte[]) finalClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                String encodedKey = Base64.encodeToString(secretKey.getEncoded(), 2);
                // The key, ciphertext and IV are encoded with flag 2 (NO_WRAP), matching encrypt's
                // output format.
                return new EncryptedAlt(encodedKey, Base64.encodeToString(encrypted, 2), Base64.encodeToString(usedIv, 2));
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again later resets stringKey to the same
     * constant.
     */
    static void initStringKey() {
        stringKey = -3729122828987755164L;
    }

    // Builds a short name from the byte table.
    private static String decodeName(int length, byte start, int base) {
        // With start 0 this is 3, and the pre-increment in the loop makes table[4] the first entry
        // read.
        int tableIndex = 3 - start * 2;
        int value = base * 2 + 97;
        byte[] table = nameTable;
        // Four output bytes per unit of length plus one: length 2 gives a 9-byte result.
        int size = length * 4 + 1;
        byte[] result = new byte[size];
        int position;
        // The table field is a non-null final array, so the else branch is the one taken; value
        // stays base * 2 + 97 for the first byte.
        if (table == null) {
            position = 0;
            value = tableIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // Exits right after the last byte is written, so the table is read size - 1 times,
            // never after the final byte.
            if (next == size) {
                // The (byte[], int) constructor uses 0 as the high byte, so each char is the
                // unsigned value of one result byte.
                return new String(result, 0);
            }
            tableIndex++;
            byte delta = table[tableIndex];
            position = next;
            value = delta + value;
        }
    }

    /**
     * Declares RuntimeException as its return type so callers can write throw rethrow(e). Inside,
     * the unchecked cast to T lets any Throwable, checked or not, leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable holder for encrypt's output; the no-argument constructor leaves all three fields
     * null for callers that set them one by one.
     */
    public static final class EncryptedData {
        public String key;
        public String data;
        public String iv;

        public EncryptedData() {}

        /**
         * Stores the three strings as given, with no copying or checks, in the order key,
         * ciphertext, IV.
         */
        public EncryptedData(String key, String data, String iv) {
            this.key = key;
            this.data = data;
            this.iv = iv;
        }
    }

    /**
     * Same shape as EncryptedData and filled only by encryptAlt; its key, data and iv strings use
     * the same encoding.
     */
    public static final class EncryptedAlt {
        public String key;
        public String data;
        public String iv;

        public EncryptedAlt() {}

        public EncryptedAlt(String key, String data, String iv) {
            this.key = key;
            this.data = data;
            this.iv = iv;
        }
    }
}
