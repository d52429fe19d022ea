/*
 * Computes a shortened HMAC tag over two protected values and a salt, keyed with a key derived
 * from a password. getInstance obtains the Mac and a SecureRandom by invoking static methods whose
 * class and method names come from decrypt. encrypt derives a key with PBEKeySpec, installs it in
 * the shared Mac through another decoded reflective call, feeds the two values and the salt, and
 * keeps the first 16 bytes. decrypt runs a 16-round Feistel-style loop over int pairs, using the
 * static keys array and methods held in ReflectionCache; decodeName supplies one of those method
 * names. Checked failures leave every public method unchecked, through RuntimeException or
 * sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import core.CipherState;
import core.ProtectedValue;
import core.ReflectionCache;

public final class HmacAesCipher {
    /**
     * Byte table read by decodeName; on each pass after the first, the next entry is added to the
     * running byte value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Key material for decrypt; every call maps each entry through a reflectively loaded
     * int-to-int method, and the rounds then read mapped entries 0 through 17.
     */
    private static int[] keys;
    /**
     * Algorithm name used to label the derived key in encrypt; the only caller of the constructor,
     * getInstance, passes "HmacSHA256".
     */
    private String algorithm;
    /**
     * Single Mac per instance; encrypt re-keys it on every call before computing the tag, so calls
     * on one instance must not overlap.
     */
    private Mac mac;

    static {
        NAME_SEED = 159;
        keys = new int[]{};
    }

    /**
     * Result of encrypt; the getters hand back the stored arrays themselves, not copies.
     */
    public static final class CipherResult {
        private byte[] salt;
        private byte[] tag;
        private int version;

        public final int getVersion() {
            return version;
        }

        public final byte[] getTag() {
            return tag;
        }

        public final byte[] getSalt() {
            return salt;
        }

        /**
         * Keeps both arrays by reference, so later changes by the caller show through getSalt and
         * getTag.
         */
        public CipherResult(byte[] bArr, byte[] bArr2, int i) {
            this.salt = bArr;
            this.tag = bArr2;
            this.version = 1;
        }
    }

    /**
     * Only getInstance creates instances.
     */
    private HmacAesCipher(Mac mac, SecureRandom secureRandom, String str) {
        this.mac = mac;
        this.algorithm = str;
    }

    /**
     * Obtains a Mac and a SecureRandom by decoding a class name and a static method name with
     * decrypt and invoking that method with one String argument, then wraps them under the fixed
     * name HmacSHA256.
     */
    public static HmacAesCipher getInstance(DigestAlgorithm digestAlgorithm) {
        try {
            try {
                int[] switchMap = AlgorithmSwitchMap.$SwitchMap$hr$telleza$android$crypto$DigestAlgorithm;
                Mac mac;
                try {
                    Object[] args = {"HmacSHA256"};
                    // Character count passed to decrypt, which cuts its decoded output to this
                    // many chars.
                    int classNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decrypt(classNameLength, classNameData, className);
                    // Class.forName and getMethod resolve the decoded names; the static method is
                    // called with the single String in args and its result is cast to Mac.
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decrypt(methodNameLength, methodNameData, methodName);
                    mac = (Mac) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException, so the cause, when present, is rethrown to
                    // surface the real error; otherwise the throwable itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SecureRandom secureRandom;
                try {
                    // Same reflective pattern as above, with a different decoded class and method;
                    // the result must be a SecureRandom or the cast throws.
                    Object[] args = {""};
                    int classNameLength = AndroidCharacter.getMirror('0') - 22;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decrypt(classNameLength, classNameData, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = 11 - Color.green(0);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decrypt(methodNameLength, methodNameData, methodName);
                    secureRandom = (SecureRandom) type.getMethod((String) methodName[0], String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return new HmacAesCipher(mac, secureRandom, "HmacSHA256");
            } catch (Exception e) {
                RuntimeCheck.perform();
                throw new RuntimeException(e);
            }
        } catch (Throwable undeclared) {
            // Rethrows unchanged, letting checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Derives a 128-bit key from password and salt with one iteration, keys the Mac through a
     * reflective call, then MACs the bytes of first, the bytes of second and the salt in that
     * order and keeps the first 16 bytes. The returned CipherResult holds the caller's salt array
     * itself, and any change to the input order or the truncation changes every tag.
     */
    public final CipherResult encrypt(ProtectedValue first, ProtectedValue password, ProtectedValue second,
            byte[] salt) {
        try {
            try {
                // PBEKeySpec takes key length in bits, so 128 gives a 16-byte derived key; the
                // iteration count is 1.
                PBEKeySpec keySpec = new PBEKeySpec(password.getChars(), salt, 1, 128);
                SecretKey secretKey = SecretKeyFactory.getInstance("").generateSecret(keySpec);
                RuntimeCheck.perform();
                // Re-wraps the derived bytes under the Mac's algorithm name so the same bytes
                // serve as the MAC key.
                SecretKeySpec macKey = new SecretKeySpec(secretKey.getEncoded(), this.algorithm);
                Mac target = this.mac;
                try {
                    Object[] args = {macKey};
                    // Unlike the two calls in getInstance, the decoded method is looked up with a
                    // Key parameter and invoked on this.mac with macKey, not statically.
                    int classNameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decrypt(classNameLength, classNameData, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.getOffsetBefore("", 0) + 4;
                    int[] methodNameData = {562293532, -700258837};
                    Object[] methodName = new Object[1];
                    decrypt(methodNameLength, methodNameData, methodName);
                    type.getMethod((String) methodName[0], Key.class).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Concatenates first, then second, then the salt into one buffer so the MAC covers
                // all three in a fixed order; swapping them yields a different tag.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                stream.write(first.data.getBytes(PassthroughCipher.getInstance(), null));
                stream.write(second.data.getBytes(PassthroughCipher.getInstance(), null));
                stream.write(salt);
                RuntimeCheck.perform();
                // doFinal computes the MAC over the whole buffer and resets the Mac for its next
                // use while keeping its key.
                ByteBuffer buffer = ByteBuffer.wrap(this.mac.doFinal(stream.toByteArray()));
                // Keeps the leading 16 bytes of the MAC output; ByteBuffer.get throws
                // BufferUnderflowException if the output were shorter.
                byte[] tag = new byte[16];
                buffer.get(tag);
                return new CipherResult(salt, tag, 1);
            } catch (Exception e) {
                RuntimeCheck.perform();
                throw new RuntimeException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a packed string from pairs of ints using the static key schedule; the result goes to out[0].
    private static void decrypt(int length, int[] data, Object[] out) {
        try {
            // state carries both halves and the block index, and is passed to the reflective round
            // and step methods, so they can read and change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int gives two chars, so n ints yield 2n chars before the cut to length; data is
            // read two ints at a time and must hold an even count.
            char[] chars = new char[data.length * 2];
            int[] keys = HmacAesCipher.keys;
            // Cache key for the int-to-int method that maps each key; both mapping loops share it,
            // and so does SecureKeyFactory, so whichever loads it first fills the cache for all.
            Integer keyMethodId = 1768732263;
            Throwable error;
            // Any failure in the key mappings jumps out of this block to the rethrow code at its
            // end, with error set.
            failed: {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    // Maps each key through the cached method into a new array; only the local
                    // keys is replaced, never the static field.
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(keyMethodId);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(8088
                                        - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.indexOf("", "", 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 22)).getMethod("", int.class);
                                ReflectionCache.cache.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[i] = value;
                    }
                    keys = mapped;
                }
                // The first mapping only fixes count, which sizes roundKeys.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // Maps the static array a second time; roundKeys is filled from this second
                // result.
                int[] source = HmacAesCipher.keys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(keyMethodId);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(8089
                                        - TextUtils.indexOf("", "", 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        21 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                                ReflectionCache.cache.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[i] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, count);
                // Nothing in this method advances state.index after this; the loop relies on the
                // step method invoked after each block to move it on.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Splits two ints into four 16-bit chars and rejoins them as halves; >>
                        // sign-extends, but the char cast keeps the low 16 bits, so 0x80010002
                        // gives chars 0x8001 and 0x0002 and a left half of 0x80010002 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called before the rounds and again after the block, so the schedule is
                        // reordered twice per block.
                        CipherState.reorderKeys(roundKeys);
                        // Each round XORs the left half with its round key, mixes it, passes the
                        // mixed value and state to the cached round method, then moves right into
                        // left and takes the method's result as the new right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1213666561);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(884
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (65364 - ImageFormat.getBitsPerPixel(0)),
                                            20 - TextUtils.lastIndexOf("", '0'));
                                    // decodeName gets 0 for all three arguments here.
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = type.getMethod(decodeName(first, second, (byte) second), Object.class,
                                            int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(1213666561, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // Leaves the block loop, skipping the output assignment, and falls
                                // through to the rethrow after the failed block.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's exchange and XORs in round keys 16 and 17, so
                        // roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        // Uses >>> here, but the char cast keeps only 16 bits either way, so the
                        // output chars match what >> would give.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reorderKeys(roundKeys);
                        // Writes the four chars at twice the block index, matching two chars per
                        // input int.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Step method receiving state twice; on success the loop continues
                            // with the next block, and on failure the unlabelled break leaves the
                            // same loop for the rethrow.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1682953904);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(9494
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (50178 - View.resolveSizeAndState(0, 0, 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 19))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1682953904, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Reached once state.index is not below data.length; only the first length
                    // chars are kept, and a length above the decoded char count makes the String
                    // constructor throw.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Unwraps an InvocationTargetException so the key, round or step method's own failure
            // is what propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table.
    private static String decodeName(byte seed, short size, short offset) {
        byte[] source = NAME_DATA;
        // With 0, 0, 0 from decrypt, value starts at 120, position at 3 and last at 0, so one byte
        // is stored and returned before NAME_DATA is read.
        int value = 120 - seed * 2;
        int position = 3 - offset * 3;
        int last = size * 2;
        // result holds last + 1 bytes; each pass stores the running value, then adds the table
        // entry at the advanced position.
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // new String(byte[], int hibyte) puts 0 in each char's high byte, so every stored
                // byte becomes one char in the range 0 to 255.
                return new String(result, 0);
            }
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; callers write throw
        // sneakyThrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }

}
