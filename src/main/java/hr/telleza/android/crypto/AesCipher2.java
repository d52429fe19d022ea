/*
 * Decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key given to the
 * constructor and an IV taken from the static keyMaterial value, which every instance shares. The
 * class and method names used to create, set up and run the Cipher are rebuilt at run time by
 * decodeString from slices of the static encodedChars table and then called through reflection.
 * The static initializer fills that table and builds keyMaterial before any constructor can run.
 * Security failures become CryptoException(-32), and other throwables are rethrown unchanged
 * through sneakyThrow. encrypt always fails, getBlockSize returns 0 and close does nothing.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import core.ClassRegistry;
import common.DataCipher;
import common.IndexHolder;
import core.InterleaveStep;
import core.InvertStep;
import core.KeySeed;
import core.MaskStep;
import core.MixStep;
import core.PadStep;
import core.PermuteStep;
import core.ReverseStep;
import core.RotateStep;
import core.SecretValue;
import core.ShiftStep;
import core.SplitStep;
import core.SubstituteStep;
import core.SwapStep;
import core.TrimStep;
import core.XorStep;

/**
 * AES/CBC implementation of the cipher interface that only supports decryption.
 */
public final class AesCipher2 implements DataCipher {

    /**
     * Encoded character table, assigned once by initChars during class loading; decodeString reads
     * it but never writes to it, building its own decoded copy on each call instead.
     */
    private static char[] encodedChars;

    // Static value from which the IV is derived
    private static final SecretValue keyMaterial;

    // AES/CBC cipher initialised for decryption with the supplied key
    private Cipher cipher;

    static {
        // initChars runs first in the static block, so encodedChars is filled before keyMaterial
        // is built and before any instance exists.
        initChars();
        // Each step takes the next inner one as its only argument, with KeySeed.create() at the
        // core, and toSecret is called on the outermost MixStep. This happens once per class load,
        // and the result is reused by every constructor call.
        keyMaterial = new MixStep(
                new InvertStep(
                new XorStep(
                new ShiftStep(
                new SwapStep(
                new TrimStep(
                new SwapStep(
                new RotateStep(
                new SwapStep(
                new PadStep(
                new SplitStep(
                new RotateStep(
                new ReverseStep(
                new RotateStep(
                new SplitStep(
                new SubstituteStep(
                new InterleaveStep(
                new RotateStep(
                new SubstituteStep(
                new InvertStep(
                new XorStep(
                new ShiftStep(
                new MixStep(
                new PermuteStep(
                new MaskStep(
                new MixStep(
                new ReverseStep(
                new SwapStep(
                new RotateStep(
                new ShiftStep(
                new XorStep(
                new RotateStep(
                KeySeed.create())))))))))))))))))))))))))))))))).toSecret();
    }

    /**
     * Builds the 41-character table that decodeString slices by start index and length. The four
     * slices used in this class, 0–18, 19–29, 30–33 and 34–40, together cover every entry.
     */
    static void initChars() {
        final char[] buffer = new char[41];
        buffer[0] = '\u2edb';
        buffer[1] = '\u2e82';
        buffer[2] = '\u2e87';
        buffer[3] = '\u2e8c';
        buffer[4] = '\u2e82';
        buffer[5] = '\u2e82';
        buffer[6] = '\u2e85';
        buffer[7] = '\u2eba';
        buffer[8] = '\u2ea1';
        buffer[9] = '\u2e83';
        buffer[10] = '\u2e9c';
        buffer[11] = '\u2e9d';
        buffer[12] = '\u2e9b';
        buffer[13] = '\u2e98';
        buffer[14] = '\u2ea7';
        buffer[15] = '\u2ed1';
        buffer[16] = '\u2ebf';
        buffer[17] = '\u2e85';
        buffer[18] = '\u2e85';
        buffer[19] = '\u2e6a';
        buffer[20] = '\u2fef';
        buffer[21] = '\u2fe3';
        buffer[22] = '\u2fe0';
        buffer[23] = '\u2fe5';
        buffer[24] = '\u2ffc';
        buffer[25] = '\u2ffb';
        buffer[26] = '\u2e14';
        buffer[27] = '\u2fe9';
        buffer[28] = '\u2fe7';
        buffer[29] = '\u2fe1';
        buffer[30] = '\u2edd';
        buffer[31] = '\u2e82';
        buffer[32] = '\u2e82';
        buffer[33] = '\u2e87';
        buffer[34] = '\u2eb6';
        buffer[35] = '\u2e55';
        buffer[36] = '\u2e41';
        buffer[37] = '\u2e42';
        buffer[38] = '\u2e53';
        buffer[39] = '\u2e50';
        buffer[40] = '\u2e5e';

        // The field is assigned only after all 41 entries are set, so readers never see a partly
        // filled array.
        encodedChars = buffer;
    }

    /**
     * Create a Cipher instance that decrypts data using a supplied key.
     *
     * @param key Key to be used for decryption
     */
    public AesCipher2(SecretValue key) {
        try {
            try {
                // the IV is derived from the static key material
                IvParameterSpec ivSpec = new IvParameterSpec(ByteEncoding.decode(keyMaterial.toString()));
                Cipher cipher;
                try {
                    Object[] args = {"AES/CBC/PKCS5Padding"};
                    Object[] className = new Object[1];
                    // Parameters are {start, length, shift, rotation}: take table chars 0–18,
                    // apply the 19 flags, rotate left by 2, and neither reverse nor shift, since
                    // the shift is 0.
                    decodeString(false, new int[]{0, 19, 0, 2},
                            new byte[]{1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // Takes chars 19–29 (11 chars), applies the flags, skips rotation because it
                    // is 0, reverses, then subtracts 162 from every char.
                    decodeString(true, new int[]{19, 11, 162, 0},
                            new byte[]{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, methodName);
                    // Invokes the named static method with one String argument, the
                    // transformation, and casts its result to Cipher.
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the thrown exception, so the cause is rethrown to let
                    // the GeneralSecurityException catch below see the original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.cipher = cipher;
                // The key's string form is decoded into raw bytes, and the whole array is used.
                // Its length is not checked here, so a length AES rejects only fails when the
                // cipher is set up.
                byte[] keyBytes = ByteEncoding.decode(key.toString());
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
                try {
                    // Argument order must match the looked-up parameter types (int, Key,
                    // AlgorithmParameterSpec): the int 2, then the key spec, then the IV spec.
                    Object[] args = new Object[3];
                    args[2] = ivSpec;
                    args[1] = keySpec;
                    args[0] = 2;
                    Object[] className = new Object[1];
                    decodeString(false, new int[]{0, 19, 0, 2},
                            new byte[]{1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // Takes chars 30–33, with all four flags set, rotates left by 3 and then
                    // reverses.
                    decodeString(true, new int[]{30, 4, 0, 3}, new byte[]{1, 1, 1, 1}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(this.cipher, args);
                    // Returns only after the cipher has been set up, so a constructed instance
                    // always holds a ready cipher.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (GeneralSecurityException e) {
                // Any GeneralSecurityException, such as a bad key or IV length, is reported as the
                // single code -32 with no detail.
                throw new CryptoException(-32);
            }
        } catch (Throwable thrown) {
            // This also catches the CryptoException thrown just above and passes it on unchanged,
            // since sneakyThrow does not wrap.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Return the block size of the cipher.
     *
     * @return Always 0.
     */
    @Override
    public final int getBlockSize() {
        // Returns 0 whatever the cipher is.
        return 0;
    }

    /**
     * Decrypt the given data using the key and IV set up in the constructor.
     *
     * @param data input data to be decrypted
     * @param additionalAuthenticatedData unused
     * @return Decrypted data
     */
    @Override
    public final byte[] decrypt(byte[] data, byte[] additionalAuthenticatedData) {
        try {
            try {
                // Uses the cipher prepared by the constructor; additionalAuthenticatedData is
                // never read.
                Cipher cipher = this.cipher;
                try {
                    Object[] args = {data};
                    Object[] className = new Object[1];
                    decodeString(false, new int[]{0, 19, 0, 2},
                            new byte[]{1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // Takes chars 34–40, the end of the table, rotates left by 5, reverses, then
                    // subtracts 81 from every char.
                    decodeString(true, new int[]{34, 7, 81, 5}, new byte[]{1, 1, 1, 1, 1, 0, 1}, methodName);
                    // The looked-up method takes the whole data array and returns the output as a
                    // byte array.
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (IllegalBlockSizeException e) {
                // With CBC and PKCS5 padding, input whose length is not a multiple of 16 bytes, or
                // padding that does not check out after decryption (for example from a wrong key),
                // ends up here or in the next catch. Both map to the same code.
                throw new CryptoException(-32);
            } catch (BadPaddingException e) {
                throw new CryptoException(-32);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encryption is not supported.
     *
     * @param data input data
     * @param additionalAuthenticatedData unused
     * @return never returns
     */
    @Override
    public final byte[] encrypt(byte[] data, byte[] additionalAuthenticatedData) {
        // The throw is caught at once and rethrown unchanged, so callers always get
        // CryptoException(-32).
        try {
            // Encryption is not supported; always fails.
            throw new CryptoException(-32);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Close the cipher instance.
     * <p>
     * This method is no-op.
     */
    @Override
    public final void close() {
        // this is no-op
    }

    // Decodes one string from encodedChars and stores it in out[0]
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
        // Runs four stages in a fixed order: map every table char, slice it, run a flag-driven
        // pass that chains each char to the previous output, then rotate, reverse and shift. Each
        // stage reads the previous one's output, so reordering them changes the result.
        try {
            // Shared cursor for the loops below; its index is reset to 0 before each loop that
            // uses it.
            final IndexHolder decoder = new IndexHolder();
            int index = params[0];
            final int length = params[1];
            final int mod = params[2];
            int rotation = params[3];
            char[] newChars = encodedChars;
            if (newChars != null) {
                int charsLength = newChars.length;
                char[] decodedChars = new char[charsLength];
                // Every call maps all 41 table chars through the cached method "i", even though
                // only a slice is kept.
                for (int offset = 0; offset < charsLength; offset++) {
                    char newChar = newChars[offset];
                    char decodedChar;
                    try {
                        Object[] args = {(int) newChar};
                        // Looked up by a fixed cache key; on a miss, the class is loaded through
                        // ClassRegistry with arguments computed from framework calls, and the
                        // Method is cached for later calls.
                        Object method = ClassRegistry.methodCache.get(1375181898);
                        if (method == null) {
                            method = ((Class) ClassRegistry.load((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 10820, (char) KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26)).getMethod("i", int.class);
                            ClassRegistry.methodCache.put(1375181898, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedChars[offset] = decodedChar;
                }
                newChars = decodedChars;
            }
            char[] newString = new char[length];
            // Requires start + length to be no more than the table length, or arraycopy throws.
            System.arraycopy(newChars, index, newString, 0, length);
            char[] resultChars2 = newString;
            // flags must hold at least length entries. A 1 routes the char through method "j" and
            // any other value through method "l", and both also get the previous output char.
            if (flags != null) {
                char[] adjustedChars1 = new char[length];
                decoder.index = 0;
                // The first char is paired with '\0' because no char comes before it.
                char lastCharX = '\0';
                while (decoder.index < length) {
                    if (flags[decoder.index] == 1) {
                        int position = decoder.index;
                        char charX = resultChars2[decoder.index];
                        char decodedChar22;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastCharX;
                            args[0] = (int) charX;
                            Object method = ClassRegistry.methodCache.get(-955283382);
                            if (method == null) {
                                method = ((Class) ClassRegistry.load(View.MeasureSpec.getSize(0)
                                        + 9848, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("j", int.class, int.class);
                                ClassRegistry.methodCache.put(-955283382, method);
                            }
                            decodedChar22 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        adjustedChars1[position] = decodedChar22;
                    } else {
                        int position = decoder.index;
                        char charY = resultChars2[decoder.index];
                        char decodedChar21;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastCharX;
                            args[0] = (int) charY;
                            Object method = ClassRegistry.methodCache.get(1921723619);
                            if (method == null) {
                                method = ((Class) ClassRegistry.load(TextUtils.getCapsMode("",
                                        0, 0) + 6974, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        35 - Color.alpha(0))).getMethod("l", int.class, int.class);
                                ClassRegistry.methodCache.put(1921723619, method);
                            }
                            decodedChar21 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        adjustedChars1[position] = decodedChar21;
                    }
                    // Carrying each output char forward makes every result depend on the one
                    // before it, so chars must be processed left to right.
                    lastCharX = adjustedChars1[decoder.index];
                    // The loop never increments decoder.index itself; it relies on method "m",
                    // which is passed the holder twice, to advance it, so the loop only ends if
                    // that call moves the index forward.
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ClassRegistry.methodCache.get(368110518);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassRegistry.load((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4571,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    View.resolveSize(0, 0) + 31)).getMethod("m", Object.class, Object.class);
                            ClassRegistry.methodCache.put(368110518, method);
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
                resultChars2 = adjustedChars1;
            }
            // Rotates left in place. For length 19 and rotation 2, the chars at 2–18 move to 0–16
            // and the chars at 0–1 move to 17–18. rotation must not exceed length.
            if (rotation > 0) {
                char[] oldValues = new char[length];
                char[] newChars3 = resultChars2;
                System.arraycopy(newChars3, 0, oldValues, 0, length);
                int split = length - rotation;
                System.arraycopy(oldValues, 0, newChars3, split, rotation);
                System.arraycopy(oldValues, rotation, newChars3, 0, split);
            }
            // Reversal builds a new array, so the rotated array above is left as it is.
            if (reverse) {
                char[] newChars1 = new char[length];
                decoder.index = 0;
                while (decoder.index < length) {
                    newChars1[decoder.index] = resultChars2[length - decoder.index - 1];
                    decoder.index++;
                }
                resultChars2 = newChars1;
            }
            if (mod > 0) {
                decoder.index = 0;
                while (decoder.index < length) {
                    // Subtracts the same value tested as mod. If a char drops below zero, the cast
                    // wraps it modulo 65536.
                    resultChars2[decoder.index] = (char) (resultChars2[decoder.index] - params[2]);
                    decoder.index++;
                }
            }
            final char[] chars = resultChars2;
            // The single output slot is how the decoded string is returned to the caller.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", but the method
        // never actually returns.
        throw (T) thrown;
    }
}
