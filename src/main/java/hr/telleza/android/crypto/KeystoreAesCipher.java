/*
 * Encrypts and decrypts byte arrays with an AES key held in a platform key store, under an alias
 * built from a machine name plus a preset suffix. One constructor reads an existing key entry and
 * the other generates a new key that needs user authentication; either way the key stays fixed for
 * the object's life. encrypt joins the cipher's IV and the ciphertext with ByteArrayUtils.concat,
 * and decrypt takes them back apart with ByteArrayUtils.split, so both sides depend on that
 * layout. Most cipher steps find their class and method by name through decodeString and invoke
 * them reflectively, and checked failures leave through sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import support.ByteArrayUtils;
import common.DataCipher;
import common.LoopCounter;
import core.ReflectionCache;
import common.ValuePair;

/**
 * DataCipher backed by a single key-store key, using AES in CBC mode with PKCS7 padding for both
 * directions.
 */
public final class KeystoreAesCipher implements DataCipher {

    /**
     * Set once by either constructor and used by every encrypt and decrypt call.
     */
    private final SecretKey secretKey;
    /**
     * Both constructors derive it the same way from machineName, so the loading constructor given
     * the same name looks up the entry the generating constructor created under that alias.
     */
    private final String alias;

    /**
     * Opens an existing key: loads the key store with no load parameter, then reads the alias
     * entry with no protection parameter.
     */
    public KeystoreAesCipher(String machineName) {
        try {
            this.alias = new StringBuilder().append(machineName).append(BarcodePresets.preset12).toString();
            try {
                KeyStore keyStore = KeyStore.getInstance(String.valueOf(BarcodePresets.preset06));
                keyStore.load(null);
                // getEntry returns null when nothing is stored under the alias, so getSecretKey
                // then throws and the general catch turns that into CryptoException(-32); an entry
                // of another kind fails the cast the same way.
                KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(this.alias, null);
                this.secretKey = entry.getSecretKey();
            } catch (UnrecoverableKeyException e) {
                throw e;
            } catch (Exception e) {
                throw new CryptoException(-32);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked exceptions from the key store leave a constructor that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generates a new key under the alias, usable for a limited time after the user authenticates.
     */
    public KeystoreAesCipher(String machineName, boolean invalidateByBiometricEnrollment, int validityInSeconds)
            throws CryptoException {
        this.alias = new StringBuilder().append(machineName).append(BarcodePresets.preset12).toString();
        // Zero or a negative validity is rejected with CryptoException(-126) before any key store
        // work; 30, for example, passes and keeps the key usable for 30 seconds after each
        // authentication.
        if (validityInSeconds <= 0) {
            throw new CryptoException(-126);
        }
        try {
            // The key is limited to encrypt and decrypt with CBC and PKCS7 padding, which matches
            // the transformation string that encrypt and decrypt request.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    this.alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setKeySize(128)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true) // Require user authentication
                    .setUserAuthenticationValidityDurationSeconds(validityInSeconds); // Validity in seconds
            KeyGenParameterSpec keyGenParameterSpec = builder.build();
            // The provider name is the same value the loading constructor uses as its key store
            // type.
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", String.valueOf(BarcodePresets.preset06));
            keyGenerator.init(keyGenParameterSpec);
            this.secretKey = keyGenerator.generateKey();
        } catch (Exception e) {
            // Any failure here, such as an unavailable provider or an unsupported spec, becomes
            // CryptoException(-32).
            throw new CryptoException(-32);
        }
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] signingData) {
        try {
            try {
                // The cipher is driven by reflection; class and method names are decoded at runtime
                Cipher cipher;
                try {
                    int length = Gravity.getAbsoluteGravity(0, 0) + 19;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] className = new Object[1];
                    decodeString(length, 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) (16316 - View.combineMeasuredStates(0, 0)), className);
                    Class<?> target = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11,
                            Drawable.resolveOpacity(0, 0) + 19,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), methodName);
                    // The resolved method takes a String, is invoked statically with the
                    // transformation, and its result is cast to Cipher.
                    cipher = (Cipher) target.getMethod((String) methodName[0], String.class)
                            .invoke(null, new Object[]{"AES/CBC/PKCS7Padding"});
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, so its cause is rethrown when
                    // present and the outer catch sees the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                    int offset = ViewConfiguration.getTapTimeout() >> 16;
                    float fraction = TypedValue.complexToFloat(0);
                    Object[] className = new Object[1];
                    decodeString(length, offset,
                            (char) (16316 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), className);
                    Class<?> target = Class.forName((String) className[0]);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] methodName = new Object[1];
                    decodeString((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 29,
                            (char) (TextUtils.indexOf("", '0', 0) + 1), methodName);
                    // Initialises for encryption with the key and no IV, so the provider picks the
                    // IV; it is read back with getIV after the data pass.
                    target.getMethod((String) methodName[0], int.class, Key.class)
                            .invoke(cipher, Cipher.ENCRYPT_MODE, secretKey);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] encryptedText;
                try {
                    Object[] className = new Object[1];
                    decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                            ViewConfiguration.getScrollBarSize() >> 8,
                            (char) (Drawable.resolveOpacity(0, 0) + 16316), className);
                    Class<?> target = Class.forName((String) className[0]);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] methodName = new Object[1];
                    decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7,
                            KeyEvent.getDeadChar(0, 0) + 34,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), methodName);
                    // The whole input goes through the cipher in one call; with PKCS7 padding on
                    // 16-byte AES blocks the output is always whole blocks, so 20 bytes of input
                    // give 32 and 16 bytes also give 32 because a full pad block is added.
                    encryptedText = (byte[]) target.getMethod((String) methodName[0], byte[].class)
                            .invoke(cipher, new Object[]{data});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getIV returns the IV chosen at init; for AES in CBC mode it is 16 bytes, and
                // decrypt needs it to rebuild the first block.
                byte[] iv = cipher.getIV();
                byte[] result = ByteArrayUtils.concat(iv, encryptedText);
                // Both arrays are cleared only after concat has used them; clearing earlier would
                // hand concat emptied arrays.
                ByteArrayUtils.clear(encryptedText);
                ByteArrayUtils.clear(iv);
                return result;
            } catch (Exception e) {
                // Any Exception from these steps becomes CryptoException(-100); an Error raised by
                // a step passes this catch and is rethrown unchanged by sneakyThrow.
                throw new CryptoException(-100);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] signature) {
        try {
            try {
                ValuePair parts = ByteArrayUtils.split(data);
                Object cipher;
                try {
                    Object[] className = new Object[1];
                    decodeString(19 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0),
                            (char) (16316 - (ViewConfiguration.getPressedStateDuration() >> 16)), className);
                    Class<?> target = Class.forName((String) className[0]);
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] methodName = new Object[1];
                    decodeString(length, offset, (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                            methodName);
                    cipher = target.getMethod((String) methodName[0], String.class)
                            .invoke(null, new Object[]{"AES/CBC/PKCS7Padding"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // CBC decryption must start from the same IV used to encrypt; without it init
                // fails, and with a different one the first block comes out wrong.
                IvParameterSpec ivSpec = new IvParameterSpec((byte[]) parts.first);
                try {
                    Object[] className = new Object[1];
                    decodeString(View.resolveSize(0, 0) + 19, android.os.Process.myPid() >> 22,
                            (char) (16316 - TextUtils.getTrimmedLength("")), className);
                    Class<?> target = Class.forName((String) className[0]);
                    int length = 4 - TextUtils.indexOf("", "", 0);
                    int offset = 30 - TextUtils.getCapsMode("", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] methodName = new Object[1];
                    decodeString(length, offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            methodName);
                    // Initialises for decryption with mode, key and IV; a key from the
                    // authenticating constructor can be refused here once the validity window
                    // since the last authentication has passed.
                    target.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, Cipher.DECRYPT_MODE, secretKey, ivSpec);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] encryptedText = (byte[]) parts.second;
                byte[] decryptedText;
                try {
                    Object[] className = new Object[1];
                    decodeString(19 - Color.green(0), View.MeasureSpec.getSize(0),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 16316), className);
                    Class<?> target = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(Color.rgb(0, 0, 0) + 16777223, 34 - View.MeasureSpec.getSize(0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), methodName);
                    // A wrong key, damaged data or a length that is not a multiple of 16 makes
                    // this step fail, usually on the padding check, and the outer catch maps it to
                    // CryptoException(-100).
                    decryptedText = (byte[]) target.getMethod((String) methodName[0], byte[].class)
                            .invoke(cipher, new Object[]{encryptedText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The split parts are cleared after decryption; the returned plaintext is left to
                // the caller.
                ByteArrayUtils.clear((byte[]) parts.first);
                ByteArrayUtils.clear((byte[]) parts.second);
                return decryptedText;
            } catch (Exception e) {
                throw new CryptoException(-100);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final void close() {
    }

    /**
     * Passed to the combining step for every character that decodeString produces.
     */
    private static long seed = 1467727078743848672L;
    /**
     * Table that decodeString reads, starting at offset, for length entries.
     */
    private static char[] encodedChars = {};

    // Decodes length characters of encodedChars, starting at offset, into result[0].
    private static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            try {
                // The index lives in a LoopCounter so the reflectively invoked advancing method
                // can move it; each loop ends only because that call changes counter.value.
                LoopCounter counter = new LoopCounter();
                long[] decoded = new long[length];
                counter.value = 0;
                while (counter.value < length) {
                    int position = counter.value;
                    // offset plus length must stay within encodedChars, otherwise an
                    // ArrayIndexOutOfBoundsException ends the call.
                    char encoded = encodedChars[offset + counter.value];
                    // Each helper method is loaded once and kept in ReflectionCache.methodCache
                    // under a fixed int key, so later characters and later calls skip the class
                    // lookup.
                    Object transform = ReflectionCache.methodCache.get(-2033897912);
                    if (transform == null) {
                        int classId = TextUtils.indexOf("", "") + 9359;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        transform = ((Class<?>) ReflectionCache.loadClass(classId,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                20 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-2033897912, transform);
                    }
                    // Maps the table character to a long, which the next step combines with the
                    // position, seed and key.
                    long mixed = (Long) ((Method) transform).invoke(null, new Object[]{(int) encoded});
                    long index = counter.value;
                    long currentSeed = seed;
                    Object combine = ReflectionCache.methodCache.get(1160847968);
                    if (combine == null) {
                        int classId = 205 - KeyEvent.getDeadChar(0, 0);
                        char classKey = (char) (43684 - (ViewConfiguration.getTouchSlop() >> 8));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        combine = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1160847968, combine);
                    }
                    decoded[position] = (Long) ((Method) combine).invoke(null,
                            new Object[]{mixed, index, currentSeed, (int) key});
                    Object advance = ReflectionCache.methodCache.get(-175951711);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass(
                                3110 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40101),
                                TextUtils.indexOf("", '0') + 35)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-175951711, advance);
                    }
                    // Moves the counter on to the next character
                    ((Method) advance).invoke(null, new Object[]{counter, counter});
                }
                // The second pass narrows each decoded long to a char, keeping only the low 16
                // bits; 65601, for example, becomes 65.
                char[] stringChars = new char[length];
                counter.value = 0;
                while (counter.value < length) {
                    stringChars[counter.value] = (char) (int) decoded[counter.value];
                    // Uses the same cached advancing method as the first loop and reloads it under
                    // the same key if the entry is missing.
                    Object advance = ReflectionCache.methodCache.get(-175951711);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass(
                                3110 - (android.os.Process.myTid() >> 22),
                                (char) (40100 - KeyEvent.keyCodeFromString("")),
                                34 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-175951711, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{counter, counter});
                }
                // The text comes back through result[0] because the method returns nothing;
                // callers read element 0 after the call.
                result[0] = new String(stringChars);
            } catch (Throwable e) {
                // Unwraps reflective failures the same way as the cipher steps before sneakyThrow
                // rethrows them.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // value is ever returned; callers write throw sneakyThrow(...) only so the statement ends
        // every path for definite-assignment and return checks.
        throw (T) thrown;
    }
}
