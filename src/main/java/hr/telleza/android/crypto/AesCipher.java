/*
 * Wraps a pair of AES/CBC/PKCS7Padding ciphers, one for encryption and one for decryption, behind
 * the DataCipher interface. The constructor builds each cipher and sets it up with a key from the
 * injected key source and an IV decoded from a static char source. Every class and method name
 * used in those reflective calls is first rebuilt by decodeString. The constructor sets an
 * initialized flag only after both ciphers are ready. encrypt and decrypt refuse to run until that
 * flag is set, and they turn most failures into CryptoException codes.
 */
package hr.telleza.android.crypto;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import support.BlendLayer;
import support.CharSource;
import support.CollectLayer;
import support.DecodeCursor;
import support.FlipLayer;
import support.FoldLayer;
import support.IvSeed;
import o.requiresAutofocus;
import support.MaskLayer;
import support.MergeLayer;
import support.MixLayer;
import common.ReflectionCache;
import support.RotateLayer;
import support.ShiftLayer;
import support.ShuffleLayer;
import support.SpliceLayer;
import support.SplitLayer;
import support.StripLayer;
import support.SwapLayer;
import common.DataCipher;
import support.TwistLayer;
import support.WeaveLayer;

/**
 * Holds one cipher per direction, so encrypt and decrypt never share cipher state.
 */
public final class AesCipher implements DataCipher {

    /**
     * Supplies the raw AES key bytes, asked for once per cipher during construction.
     */
    private final requiresAutofocus keySource;
    /**
     * Both cipher fields are set only by the constructor and cleared only by close.
     */
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    /**
     * Becomes true only after both ciphers have been built and set up without error; encrypt and
     * decrypt check it before doing any work.
     */
    private boolean initialized;

    /**
     * Built once in the static initializer; decodeIv reads its chars as Base64 text.
     */
    private static final CharSource ivSource;

    /**
     * The constructor ends in one of three ways: it completes with initialized true, it throws
     * CryptoException(-32) on a GeneralSecurityException, or it returns quietly with initialized
     * still false on any other Exception. In that last case every later encrypt or decrypt call
     * throws CryptoException(18).
     */
    public AesCipher(requiresAutofocus keySource) {
        try {
            this.keySource = keySource;
            try {
                Cipher cipher;
                // Cipher and method names are decoded at runtime and called through reflection
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // With a positive CPU time the sign term is 1, so the length is 19; it is 20
                    // only if the clock reads zero.
                    int classNameLength = 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    // TextUtils.indexOf of an empty string within an empty string is 0, so this
                    // length is 11.
                    int methodNameLength = 11 - TextUtils.indexOf("", "");
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    // Calls a static method that takes the transformation string and returns the
                    // Cipher instance.
                    cipher = (Cipher) cipherClass.getMethod((String) methodNameOut[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure from the called method in an exception whose
                    // cause is the real error, so the cause is rethrown when present. This lets
                    // the GeneralSecurityException handler below see it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                encryptCipher = cipher;

                // A fresh key spec is built from the key source for each cipher, with a null
                // second argument.
                SecretKeySpec key = new SecretKeySpec(keySource.deriveKey(PassthroughCipher.getInstance(), null), "AES");
                // Each cipher receives a fresh IvParameterSpec, but both decode the same static
                // chars, so both directions use the same IV bytes.
                IvParameterSpec iv = new IvParameterSpec(decodeIv());
                try {
                    Object[] args = new Object[3];
                    args[2] = iv;
                    args[1] = key;
                    args[0] = Cipher.ENCRYPT_MODE;
                    // TextUtils.indexOf of '0' in an empty string is -1, so this length is 19, and
                    // the method-name length below is 4.
                    int classNameLength = TextUtils.indexOf("", '0') + 20;
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    int methodNameLength = TextUtils.indexOf("", '0') + 5;
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    // Invokes a method taking mode, key and parameter spec on the new cipher,
                    // which puts it into encrypt mode.
                    cipherClass.getMethod((String) methodNameOut[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Cipher cipher1;
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // ViewConfiguration.getScrollFriction is positive, so the sign term is 1 and
                    // the length is 19.
                    int classNameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    // TextUtils.lastIndexOf returns -1 for an empty string, giving a length of 11.
                    int methodNameLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    cipher1 = (Cipher) cipherClass.getMethod((String) methodNameOut[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decryptCipher = cipher1;
                // The decrypt cipher gets its own key spec, derived by a second call to the key
                // source.
                key = new SecretKeySpec(keySource.deriveKey(PassthroughCipher.getInstance(), null), "AES");
                iv = new IvParameterSpec(decodeIv());
                try {
                    Object[] args = new Object[3];
                    args[2] = iv;
                    args[1] = key;
                    args[0] = Cipher.DECRYPT_MODE;
                    // TextUtils.getCapsMode returns 0 for an empty string at offset 0, so the
                    // length is 19.
                    int classNameLength = 19 - TextUtils.getCapsMode("", 0, 0);
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed realtime is positive once the device is running, giving a
                    // method-name length of 4.
                    int methodNameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    cipherClass.getMethod((String) methodNameOut[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher1, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The flag is set only here, after both reflective setup calls have returned.
                initialized = true;
                return;
            } catch (GeneralSecurityException e) {
                // Security failures from building or setting up either cipher surface as code -32.
                throw new CryptoException(-32);
            } catch (Exception e) {
                // ignore
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows Errors and other non-Exception throwables unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        // Drops both cipher references; the initialized flag stays true.
        encryptCipher = null;
        decryptCipher = null;
    }

    @Override
    public int getBlockSize() {
        // Reads the block size from the encrypt cipher, which is the same for both directions
        // since both use AES.
        return encryptCipher.getBlockSize();
    }

    @Override
    public byte[] encrypt(byte[] bytes, byte[] aad) {
        try {
            // The check is made before the inner try, so CryptoException(18) reaches the caller
            // through sneakyThrow rather than being remapped to -100.
            if (!initialized) {
                throw new CryptoException(18);
            }
            try {
                Cipher cipher = this.encryptCipher;
                try {
                    Object[] args = {bytes};
                    // Shifting the process id right by 22 gives 0 for Linux pids, which stay below
                    // 2^22, so the length is 19.
                    int classNameLength = 19 - (android.os.Process.myPid() >> 22);
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive CPU time gives a method-name length of 7.
                    int methodNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    // Invokes a one-argument method on the encrypt cipher with the whole input and
                    // returns its byte array. The aad argument is not passed to it.
                    return (byte[]) cipherClass.getMethod((String) methodNameOut[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Any Exception, including a cause unwrapped from the reflective call, is reported
                // as code -100.
                throw new CryptoException(-100);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] decrypt(byte[] bytes, byte[] aad) {
        try {
            // Uses the same guard and error codes as encrypt, but with the decrypt cipher.
            if (!initialized) {
                throw new CryptoException(18);
            }
            try {
                Cipher cipher = this.decryptCipher;
                try {
                    Object[] args = {bytes};
                    // TextUtils.indexOf of "" in "" is 0, so the length is 19.
                    int classNameLength = 19 - TextUtils.indexOf("", "");
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameLength, className, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39. Shifting
                    // that right by 6 gives 0, and the length is 7.
                    int methodNameLength = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameOut);
                    return (byte[]) cipherClass.getMethod((String) methodNameOut[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                throw new CryptoException(-100);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static byte[] decodeIv() {
        // Flag 0 is Base64.DEFAULT, so the char source must hold standard Base64 text.
        return Base64.decode(new String(ivSource.getChars()).getBytes(), 0);
    }

    // Deciphers the encoded chars pair by pair and stores the first length chars as a string in out[0]
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The length argument must not exceed encoded.length, and encoded must have an even
        // length, because each pass reads the chars at position and position plus 1.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Only the reflective call further down changes cursor.position inside this loop, so
            // the loop ends only if that call moves the position forward to encoded.length.
            while (cursor.position < encoded.length) {
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // Each two-char block goes through 16 rounds. The running sum starts at 58224 and
                // drops by 40503 each round, with the result computed in int arithmetic.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + k). Here k is the low 16 bits of keyHigh XOR the long
                            // constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyHigh ^ 0x3329de615f4105a9L);
                            int shiftedLeft = left >>> 5;
                            char lowKey = keyLow;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The helper that combines the four ints into a char is loaded
                                // once and then read from ReflectionCache under this key. Both
                                // half-rounds share the key, so whichever half-round runs first
                                // fills the cache.
                                Object method = ReflectionCache.methods.get(-1035071542);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(10485
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 67))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1035071542, method);
                                }
                                // Wraps the returned char back into the block's right half before
                                // the left half is updated from it.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // The new right half must be stored before the left half's step,
                            // because that step reads newRight.
                            block[1] = newRight;
                            char leftValue = block[0];
                            // Mirrors the right-half step, using writeKey for the added key term
                            // and readKey as the fourth argument.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (writeKey ^ 0x3329de615f4105a9L);
                            int shiftedRight = newRight >>> 5;
                            char readKeyValue = readKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) readKeyValue;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = ReflectionCache.methods.get(-1035071542);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                            >> 8) + 10484, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            66 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1035071542, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            block[0] = newLeft;
                            // The sum is updated only after both halves have changed, so both
                            // halves within a round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round, the block's two chars are written back at the
                        // same offsets they were read from.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            // Passes the cursor twice to a cached two-argument helper. The break
                            // below then leaves the round loop and returns to the outer while,
                            // which checks cursor.position again.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1274576017);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 6873, (char) (MotionEvent.axisFromString("") + 12738),
                                        TextUtils.lastIndexOf("", '0', 0) + 10))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1274576017, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Any failure from a reflective call is sent here by the labeled break. Its
                    // cause is rethrown if present, and otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded chars become the result; any chars beyond that are
            // dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The four key chars are read on every round of decodeString and are set only by initKeys.
     */
    private static char writeKey;
    private static char readKey;
    private static char keyHigh;
    private static char keyLow;

    /**
     * Overwrites all four key chars with fixed values; the static block calls it first.
     */
    static void initKeys() {
        writeKey = '\u755a';
        readKey = '\u04bc';
        keyHigh = '\u3f18';
        keyLow = '\u80cf';
    }

    static {
        // The keys are set before the char source is built, so they are in place before anything
        // later in this initializer can use decodeString.
        initKeys();
        // Starts a chain in which each layer takes the previous one in its constructor. The seed
        // sits innermost and the final CollectLayer is outermost.
        IvSeed seed = IvSeed.create();
        MaskLayer mask = new MaskLayer(seed);
        MixLayer mix = new MixLayer(mask);
        SwapLayer swap = new SwapLayer(mix);
        ShiftLayer shift = new ShiftLayer(swap);
        RotateLayer rotate = new RotateLayer(shift);
        FoldLayer fold = new FoldLayer(rotate);
        SpliceLayer splice = new SpliceLayer(fold);
        TwistLayer twist = new TwistLayer(splice);
        BlendLayer blend = new BlendLayer(twist);
        WeaveLayer weave = new WeaveLayer(blend);
        TwistLayer twist2 = new TwistLayer(weave);
        ShuffleLayer shuffle = new ShuffleLayer(twist2);
        FlipLayer flip = new FlipLayer(shuffle);
        BlendLayer blend2 = new BlendLayer(flip);
        MergeLayer merge = new MergeLayer(blend2);
        WeaveLayer weave2 = new WeaveLayer(merge);
        SplitLayer split = new SplitLayer(weave2);
        TwistLayer twist3 = new TwistLayer(split);
        SpliceLayer splice2 = new SpliceLayer(twist3);
        WeaveLayer weave3 = new WeaveLayer(splice2);
        BlendLayer blend3 = new BlendLayer(weave3);
        StripLayer strip = new StripLayer(blend3);
        CollectLayer collect = new CollectLayer(strip);
        // build on the outermost layer yields the CharSource that decodeIv reads each time it is
        // called.
        ivSource = new CollectLayer(collect).build();
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
     * without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws. Its RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler knows that path ends.
        throw (T) thrown;
    }
}
