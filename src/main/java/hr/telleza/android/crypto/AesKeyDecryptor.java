/*
 * Turns encrypted key bytes into a Key using the SecretKey and CipherAlgorithm given at
 * construction. unwrapKey picks either a key-unwrap path or a CBC decryption path. Both paths get
 * their Cipher through reflection, taking the class and method names from decryptString.
 * decryptString feeds each input char through helper methods that it loads once and caches in
 * RuntimeLoader.methodCache. Failures from reflective calls are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow, so no method here declares checked exceptions.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.RuntimeLoader;
import common.StringDecoderState;

/**
 * Decrypts data using AES algorithm and creates SecretKey instance from decrypted data.
 */
public final class AesKeyDecryptor {

    private static long stringKey = -3655328708738442022L;

    /**
     * Chosen at construction and read only by unwrapKey to pick the decryption path.
     */
    private CipherAlgorithm algorithm;
    /**
     * Used as the cipher key in both paths. It is the key that decrypts or unwraps, not the key
     * returned.
     */
    private SecretKey key;

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decryptString(int seed, char[] data, Object[] out) {
        try {
            // The state object carries the seed and the loop index, and it is passed to every
            // helper call. The loops stop only when the step helper moves state.index up to
            // data.length, because neither loop increments the index itself.
            final StringDecoderState state = new StringDecoderState();
            state.seed = seed;
            final int length = data.length;
            final long[] decoded = new long[length];
            state.index = 0;
            try {
                while (state.index < data.length) {
                    // The index is read before the helper runs, because that helper gets the
                    // state. The result must land in the slot of the char that was just read.
                    final int position = state.index;
                    final char value = data[state.index];
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) value;
                    // The helper is looked up once under this int key and reused from the cache
                    // after that, so later calls skip loadClass and getMethod.
                    Object method = RuntimeLoader.methodCache.get(-1190044633);
                    if (method == null) {
                        method = ((Class) RuntimeLoader.loadClass(4142
                                - TextUtils.indexOf("", "", 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 50))
                                .getMethod("", int.class, Object.class, Object.class);
                        RuntimeLoader.methodCache.put(-1190044633, method);
                    }
                    // The helper returns a boxed long. The unboxing cast throws ClassCastException
                    // or NullPointerException if it returns anything else.
                    final long mixed = (Long) ((Method) method).invoke(null, args);
                    decoded[position] = mixed ^ (stringKey ^ 0xbde39b998697acb8L);

                    Object[] stepArgs = {state, state};
                    Object step = RuntimeLoader.methodCache.get(868722302);
                    if (step == null) {
                        int classId = KeyEvent.normalizeMetaState(0) + 4375;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        step = ((Class) RuntimeLoader.loadClass(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 32))
                                .getMethod("", Object.class, Object.class);
                        RuntimeLoader.methodCache.put(868722302, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                }

                // The second pass narrows each decoded long to a char, which keeps only its low 16
                // bits. It uses the same step helper to advance the index.
                final char[] chars = new char[length];
                state.index = 0;
                while (state.index < data.length) {
                    chars[state.index] = (char) (int) decoded[state.index];

                    Object[] stepArgs = {state, state};
                    Object step = RuntimeLoader.methodCache.get(868722302);
                    if (step == null) {
                        step = ((Class) RuntimeLoader.loadClass(4374
                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (android.os.Process.myTid() >> 22), View.MeasureSpec.getMode(0) + 31))
                                .getMethod("", Object.class, Object.class);
                        RuntimeLoader.methodCache.put(868722302, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                }
                out[0] = new String(chars);
            } catch (Throwable e) {
                // Reflective invoke wraps a helper's exception in an InvocationTargetException.
                // Rethrowing the cause lets the original exception reach the caller, and a
                // throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Key unwrapKey(final byte[] keyData){

        // The switch reads this.algorithm, so a null algorithm throws NullPointerException here.
        // Any constant other than AES128_KEY_WRAP, including ones added later, goes to the CBC
        // path.
        switch (this.algorithm) {
            case AES128_KEY_WRAP:
                return this.unwrapAesKeyWrap(keyData);

            case AES_CBC_128:
            default:
                return this.decryptAesCbc(keyData);
        }
    }

    /**
     * Decrypts key using AES key wrap algorithm
     * @param keyData Encrypted key data.
     * @return Decrypted key data
     */
    private Key unwrapAesKeyWrap(final byte[] keyData) {
        // The inner catch wraps checked exceptions, such as ones from the final unwrap, in a
        // RuntimeException. The outer catch passes everything else, such as Errors rethrown from
        // the reflective steps, through unchanged.
        try {
            try {
                final Cipher cipher;
                try {
                    Object[] args = {""};
                    Object[] className = new Object[1];
                    decryptString(ExpandableListView.getPackedPositionType(0L) + 63397, new char[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decryptString((byte) KeyEvent.getModifierMetaStateMask() + 12570, new char[]{}, methodName);
                    // The factory found by name is called statically with a single String
                    // argument. Its result is cast to Cipher, so any other return type fails with
                    // ClassCastException.
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    // init must come before unwrap. The cipher is put in UNWRAP_MODE with this.key
                    // as the wrapping key.
                    Object[] args = {Cipher.UNWRAP_MODE, this.key};
                    Object[] className = new Object[1];
                    decryptString(ExpandableListView.getPackedPositionType(0L) + 63397, new char[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] methodName = new Object[1];
                    decryptString(6047 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), new char[]{}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // "RAW" and SECRET_KEY tell the cipher to rebuild the unwrapped bytes as a secret
                // key.
                return cipher.unwrap(keyData, "RAW", Cipher.SECRET_KEY);
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dekriptira kljuc AES algoritmom, u CBC modu
     */
    private Key decryptAesCbc(final byte[] keyData) {
        try {
            try {
                // The input is laid out as a 16-byte IV followed by the ciphertext. For example, a
                // 16-byte AES key padded with PKCS5 takes 32 bytes of ciphertext, so the input is
                // 48 bytes. Input shorter than 16 bytes throws BufferUnderflowException at the
                // first get.
                final ByteBuffer buffer = ByteBuffer.wrap(keyData);
                final byte[] ivData = new byte[16];
                buffer.get(ivData);

                // This takes whatever follows the IV as ciphertext, so with exactly 16 bytes the
                // ciphertext is empty.
                final byte[] encrypted = new byte[keyData.length - 16];
                buffer.get(encrypted);

                final Object cipher;
                try {
                    Object[] args = {"AES/CBC/PKCS5Padding"};
                    Object[] className = new Object[1];
                    decryptString(Color.alpha(0) + 63397, new char[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] methodName = new Object[1];
                    decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12569, new char[]{}, methodName);
                    // The named factory receives "AES/CBC/PKCS5Padding". Unlike the unwrap path,
                    // the result is kept as an Object and used only through reflection.
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                final IvParameterSpec ivSpec = new IvParameterSpec(ivData);
                try {
                    // init with DECRYPT_MODE, the stored key and the IV must come before the final
                    // call below. Without the IV spec, a CBC decrypt would not use the sender's
                    // IV.
                    Object[] args = {Cipher.DECRYPT_MODE, this.key, ivSpec};
                    Object[] className = new Object[1];
                    decryptString(63397 - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] methodName = new Object[1];
                    decryptString(6047 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                final byte[] decrypted;
                try {
                    Object[] args = {encrypted};
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] className = new Object[1];
                    decryptString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63396, new char[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decryptString(Drawable.resolveOpacity(0, 0) + 11087, new char[]{}, methodName);
                    // The single-argument byte[] call runs the whole decryption and strips the
                    // padding. It throws if the padding is malformed, which happens for example
                    // when the wrong key is used.
                    decrypted = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The plaintext bytes become the key material directly. Their length is whatever
                // padding removal left, with no check that it is a valid AES key size.
                return new SecretKeySpec(decrypted, "AES");
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Constructs an AES key decryptor given the encryption algorithm and key.
     * @param algorithm Decryption algorithm.
     * @param key Decryption key.
     */
    public AesKeyDecryptor(final CipherAlgorithm algorithm, final SecretKey key) {
        // Neither argument is checked, so a null here surfaces only when unwrapKey or a cipher
        // init runs.
        this.algorithm = algorithm;
        this.key = key;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable leaves the method unchanged
        // while the call site infers T as unchecked. The RuntimeException return type lets callers
        // write "throw sneakyThrow(t)" so that the compiler treats the path as ended.
        throw (T) thrown;
    }
}
