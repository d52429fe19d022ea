/*
 * Derives AES keys from password parameters and builds instances around a reflectively obtained
 * SecureRandom. deriveKey is static: it reads password, salt, iteration count and key length from
 * KeyParams, runs SecretKeyFactory and re-wraps the encoded bytes as an AES key. create decodes a
 * class and static method name with decrypt, which repeats the block loop of HmacAesCipher with
 * the same ReflectionCache ids, so methods cached by either class serve both. decodeName supplies
 * the round method name, and failures leave through RuntimeException or sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import core.CipherState;
import core.ReflectionCache;

public final class SecureKeyFactory {
    /**
     * Byte table read by decodeName; on each pass after the first, the next entry is subtracted
     * from the running byte value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Key material for decrypt, mapped entry by entry through a cached int-to-int method before
     * the rounds read entries 0 through 17.
     */
    private static int[] keys;

    static {
        NAME_SEED = 249;
        keys = new int[]{};
    }

    // Decodes a packed string from pairs of ints using the static key schedule; the result goes to out[0].
    private static void decrypt(int length, int[] data, Object[] out) {
        try {
            // state carries both halves and the block index for the reflective round and step
            // methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = SecureKeyFactory.keys;
            // Same cache key as HmacAesCipher; once either class stores the method, this lookup
            // reuses it.
            Integer keyMethodId = 1768732263;
            Throwable error;
            // Any failure in the key mappings jumps out of this block to the rethrow at its end,
            // with error set.
            failed: {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(keyMethodId);
                            if (method == null) {
                                // The three loadClass arguments are computed from Android calls on
                                // each miss; the Method found is cached under keyMethodId.
                                int classId = View.combineMeasuredStates(0, 0) + 8089;
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[i] = value;
                    }
                    // Only the local keys is replaced; the static field keeps its unmapped values.
                    keys = mapped;
                }
                // The first mapping only fixes count; roundKeys is filled from the second mapping
                // below.
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = SecureKeyFactory.keys;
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
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 8089, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        20 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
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
                // The loop ends only when state.index reaches data.length, and only the step
                // method invoked after each block can move it.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Same unpacking as HmacAesCipher: each int splits into two 16-bit chars,
                        // read two ints per block, so data must hold an even count.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.reorderKeys(roundKeys);
                        // Sixteen rounds of XOR with a round key, mixing and the cached round
                        // method, with the halves shifting each round.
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
                                    int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 884;
                                    char classKey = (char) (65365 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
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
                                // Leaves the block loop without writing out[0] and falls to the
                                // rethrow.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last exchange and XORs in round keys 16 and 17, so roundKeys
                        // needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        // Second reordering of the schedule for this block, before the next block
                        // starts.
                        CipherState.reorderKeys(roundKeys);
                        // Output chars sit at twice the block index, two per input int.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // Step method taking state twice; success continues with the next block,
                        // failure breaks to the rethrow.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1682953904);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                        0, 0) + 9493, (char) (50177 - MotionEvent.axisFromString("")),
                                        19 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1682953904, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length above the decoded char count
                    // makes the String constructor throw.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Unwraps an InvocationTargetException so the reflected method's own failure
            // propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a PBEKeySpec from keyParams and returns the factory's encoded output labelled as an
     * AES key; the key length is in bits, so 256 gives a 32-byte key. Any failure is printed to
     * standard output and rethrown as RuntimeException.
     */
    public static SecretKey deriveKey(KeyParams keyParams) {

        try {
            PBEKeySpec spec =
                    new PBEKeySpec(keyParams.getPassword().toCharArray(), keyParams.getSalt(),
                            keyParams.getIterationCount(), keyParams.getKeyLength());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("");
            // Re-wrapping as SecretKeySpec with "AES" lets the bytes be used with AES ciphers
            // whatever the factory's own key algorithm is.
            return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
        } catch (Exception e) {
            System.out.println("Exception occurred during authentication data calculation!" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes a class and static method name with decrypt, invokes that method with one String
     * argument, expects a SecureRandom back and wraps it in a new instance.
     */
    public static SecureKeyFactory create() {
        try {
            try {
                SecureRandom secureRandom;
                try {
                    Object[] args = {""};
                    int classNameLength = Color.blue(0) + 26;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decrypt(classNameLength, classNameData, className);
                    // Class.forName and getMethod resolve the decoded names; a result that is not
                    // a SecureRandom makes the cast throw.
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.indexOf("", '0') + 12;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decrypt(methodNameLength, methodNameData, methodName);
                    secureRandom = (SecureRandom) type.getMethod((String) methodName[0], String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's failure in InvocationTargetException,
                    // so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return new SecureKeyFactory(secureRandom);
            } catch (NoSuchAlgorithmException e) {
                System.out.println("No such algorithm exception has been thrown SHA1PRNG" + e.getMessage());
                throw new RuntimeException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only create calls this.
     */
    private SecureKeyFactory(SecureRandom secureRandom) {
    }

    // Builds a method name from the byte table.
    private static String decodeName(byte seed, int size, int offset) {
        // With 0, 0, 0 from decrypt, position is 4, length 1 and value 120, so one byte is stored
        // and returned before NAME_DATA is read.
        int position = 4 - seed * 3;
        // Length drops by 4 per unit of size, so a size of 1 or more makes it negative and the
        // array allocation throws.
        int length = 1 - size * 4;
        byte[] source = NAME_DATA;
        int value = offset * 3 + 120;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + length;
            position = next;
        } else {
            index = 0;
        }
        // Each pass stores the running value, then subtracts the next table entry; HmacAesCipher's
        // version adds instead.
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                // new String(byte[], int hibyte) with 0 turns each stored byte into one char in
                // the range 0 to 255.
                return new String(result, 0);
            }
            byte current = source[position];
            position++;
            value = -current + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave a method that declares none; callers
        // write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}
