/*
 * Unwraps a content encryption key for a JWE decryption request and otherwise hands identity, key
 * length, equality and text output to AesKeyAlgorithmBase. getDecryptionKey validates the key,
 * requires non-empty ciphertext and a header, reads the authentication tag and initialization
 * vector from the header, joins ciphertext and tag, and runs an anonymous CipherFunction through
 * CipherTemplate.execute so that a Cipher is initialised by reflection and then asked to unwrap.
 * Class and method names for that reflection are built at run time by three private decoders over
 * static character tables, which reach helper methods through ReflectionCache.methodCache. The
 * static counters offset, cursor, seedA and seedB are shared by every instance and call, and in
 * several overrides their parity decides whether the method returns or throws.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Final key algorithm whose only own behaviour is getDecryptionKey. Every other override calls the
 * base implementation and updates the shared counters around that call.
 */
public final class AesKeyWrapAlgorithm extends AesKeyAlgorithmBase implements KeyAlgorithm {
    /**
     * seedA and seedB are read and written only inside decodeString. Each write takes a value
     * modulo 128.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Source table for decodeChars. The anonymous unwrapper declares its own charTable, which
     * hides this one inside its methods.
     */
    private static char[] charTable;
    /**
     * Source table for decodeString. sentinelChar is passed to a helper there, and the result
     * becomes the grid width.
     */
    private static char[] altCharTable;
    private static char sentinelChar;
    /**
     * offset and cursor are written by most methods as sums modulo 128, so after any update they
     * stay in 0..127. Their parity decides whether getKeyBitLength, getId, equals and
     * getDecryptionKey throw.
     */
    private static int offset = 0;
    private static int cursor = 1;

    static {
        // Both tables are filled here, before any decoder can run, because decodeChars and
        // decodeString copy charTable and altCharTable as their first step.
        initCharTable();
        initAltCharTable();

        ExpandableListView.getPackedPositionForGroup(0);
        ImageFormat.getBitsPerPixel(0);
        // offset is still 0 when this block runs, so i is 75. cursor becomes 75, and because 75 is
        // odd the branch below is not entered.
        int i = offset + 75;
        cursor = i % 128;
        if (i % 2 == 0) {
            int unused = 58 / 0;
        }
    }

    /**
     * Static path behind hashCode. args[0] must be an AesKeyWrapAlgorithm, or the cast throws
     * ClassCastException. The result is the base class hash code, boxed as an Integer. The counter
     * updates around it do not change the value returned.
     */
    public static Object computeHashCode(Object[] args, int magic, int negatedMagic, int identityHash) {
        AesKeyAlgorithmBase algorithm = (AesKeyWrapAlgorithm) args[0];
        int dummy = 2 % 2;
        int step = cursor + 117;
        offset = step % 128;
        int parity = step % 2;
        // Goes through superHashCode rather than hashCode. Calling hashCode would dispatch back to
        // the override and loop into this method again.
        int hashCode = ((AesKeyWrapAlgorithm) algorithm).superHashCode();
        int next = cursor + 73;
        offset = next % 128;
        int nextParity = next % 2;
        return hashCode;
    }

    @Override
    public final int getKeyBitLength() {
        int dummy = 2 % 2;
        // When offset is odd, i is even and the method ends in a NullPointerException after
        // calling the base method. For example, offset 0 gives i = 99, which is odd, so the base
        // bit length is returned.
        int i = offset + 99;
        cursor = i % 128;
        if (i % 2 == 0) {
            super.getKeyBitLength();
            ((Object) null).hashCode();
            throw null;
        }
        int bitLength = super.getKeyBitLength();
        int next = offset + 23;
        cursor = next % 128;
        int parity = next % 2;
        return bitLength;
    }

    @Override
    public final String getId() {
        int dummy = 2 % 2;
        // The base id is fetched first. The throw decision comes from next = cursor + 81: an even
        // cursor gives an odd next and a NullPointerException. With cursor 75, next is 156, so s
        // is returned.
        int i = cursor + 119;
        offset = i % 128;
        int parity = i % 2;
        String s = super.getId();
        int next = cursor + 81;
        offset = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    @Override
    public final boolean equals(Object other) {
        int dummy = 2 % 2;
        // An odd offset makes i even. The base equals then runs but its result is dropped and null
        // is thrown. For offset 0, i is 27 and the base result is returned.
        int i = offset + 27;
        cursor = i % 128;
        if (i % 2 == 0) {
            super.equals(other);
            throw null;
        }
        // Equality is left entirely to the base class, as hashCode is. This class adds no state
        // that either method compares.
        boolean result = super.equals(other);
        int next = offset + 87;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        int dummy = 2 % 2;
        // Delegates to the base text form. Unlike the neighbouring overrides it has no throwing
        // branch, so only the counters change.
        int i = cursor + 123;
        offset = i % 128;
        int parity = i % 2;
        String s = super.toString();
        int next = offset + 115;
        cursor = next % 128;
        int nextParity = next % 2;
        return s;
    }

    /**
     * Passes the decimal form of value as the id (128 becomes "128"), then a decoded string, and
     * then value itself.
     */
    public AesKeyWrapAlgorithm(int value) {
        super(Integer.toString(value), buildSecondArg(), value);
    }

    private static String buildSecondArg() {
        // key and length come from platform queries. They are handed to decodeString, which writes
        // its output into out[0] instead of returning it.
        byte key = (byte) (44 - (ViewConfiguration.getEdgeSlop() >> 16));
        char[] cs = {};
        int length = 17 - TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decodeString(key, cs, length, out);
        // intern makes every construction share one String instance for the same decoded text.
        return ((String) out[0]).intern();
    }

    @Override
    public final SecretKey getDecryptionKey(DecryptionKeyRequest<SecretKey> template) {
        try {
            int dummy = 2 % 2;
            // The key is validated before the content is examined. A bad key therefore fails
            // before the empty-content check can.
            SecretKey secretKey = validateKey(template.getKey());
            byte[] cekEncryptedRaw = template.getContent();
            // A null or zero-length ciphertext skips this block and reaches the
            // IllegalArgumentException near the end of the method.
            if (cekEncryptedRaw != null) {
                // step takes cursor + 83. An even cursor makes step odd, and the method then
                // throws NullPointerException before the length is checked. With cursor 75, step
                // is 158 and processing continues.
                int step = cursor + 83;
                int stepMod = step % 128;
                offset = stepMod;
                if (step % 2 != 0) {
                    int length = cekEncryptedRaw.length;
                    throw null;
                }
                if (cekEncryptedRaw.length != 0) {
                    stepMod += 103;
                    cursor = stepMod % 128;
                    int parity = stepMod % 2;
                    // The header is required because both the authentication tag and the
                    // initialization vector are read from it.
                    JweHeader headerResult = template.getHeader();
                    if (headerResult == null) {
                        throw new IllegalArgumentException("Request JweHeader cannot be null.");
                    }

                    // parts holds ciphertext first and tag second. Bytes.concat joins them in that
                    // order, so the tag ends up after the ciphertext bytes passed to unwrap.
                    byte[][] parts = new byte[2][];
                    parts[0] = cekEncryptedRaw;

                    // Fails with the given message when the header does not implement
                    // ParameterReadable. Otherwise the header is returned typed as
                    // ParameterReadable for the reader below.
                    ParameterReadable paramReadable = Assertions.isInstanceOf(ParameterReadable.class,
                            headerResult, "Header must implement ParameterReadable.");

                    ParameterReadable headerRead = new RequiredParameterReader(paramReadable);
                    // The tag and the IV are both read through the same RequiredParameterReader
                    // wrapper.
                    parts[1] = headerRead.get(JweHeaderParameters.AUTHENTICATION_TAG);

                    // The spec built from the header IV is captured by the unwrapper and passed to
                    // the cipher during initialisation.
                    AlgorithmParameterSpec parameterSpec = createParameterSpec(
                            headerRead.get(JweHeaderParameters.INITIALIZATION_VECTOR));
                    byte[] wrappedKey = Bytes.concat(parts);
                    // The cipher template is built from the whole request before the unwrap
                    // function exists. CipherTemplate$3 pairs the two later on.
                    CipherTemplate cekDecipherer = newCipherTemplate(template);

                    // Captures secretKey, parameterSpec and wrappedKey from the enclosing method.
                    // apply receives the Cipher prepared by CipherTemplate.
                    CipherFunction unwrapper = new CipherFunction() {
                        // Static state for the decoders below. seed feeds the salt subtracted from
                        // every decoded char. shift is 5, so the name key passed to decodeName is
                        // 0. useIndexChars is checked first and is true, so decodeBytes takes its
                        // first branch.
                        private static final byte[] encodedBytes = new byte[]{};
                        private static final int shift = 5;
                        private static char[] charTable = new char[]{};
                        private static int seed = -2060509734;
                        private static boolean useKeyChars = true;
                        private static boolean useIndexChars = true;

                        @Override
                        public final Object apply(Object source) {
                            try {
                                Cipher cipher = (Cipher) source;
                                SecretKey key = secretKey;
                                AlgorithmParameterSpec ps = parameterSpec;
                                try {
                                    // Arguments are ordered to match a method taking (int, Key,
                                    // AlgorithmParameterSpec). Index 0 holds 4, which is the value
                                    // of Cipher.UNWRAP_MODE.
                                    Object[] cipherArgs = new Object[3];
                                    cipherArgs[2] = ps;
                                    cipherArgs[1] = key;
                                    cipherArgs[0] = 4;
                                    byte[] classNameBytes = {};
                                    // For any long-press timeout below 65536 ms the shift gives 0,
                                    // and the decode key is 127.
                                    int classNameKey = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] className = new Object[1];
                                    decodeBytes(classNameBytes, null, classNameKey, null, className);
                                    // The decoded class name is loaded by name. A failure is
                                    // caught below together with the rest of the reflective setup.
                                    Class<?> initMethodEnc = Class.forName((String) className[0]);
                                    byte[] z1 = {};
                                    int methodNameKey = 126 - MotionEvent.axisFromString("");
                                    Object[] methodName = new Object[1];
                                    decodeBytes(z1, null, methodNameKey, null, methodName);
                                    // Looks up a public method with the exact parameter types
                                    // (int, Key, AlgorithmParameterSpec) and invokes it on this
                                    // cipher, which prepares the cipher before unwrap is called.
                                    initMethodEnc.getMethod((String) methodName[0],
                                            int.class, Key.class, AlgorithmParameterSpec.class)
                                            .invoke(cipher, cipherArgs);
                                } catch (Throwable t) {
                                    // Reflective invoke wraps failures in
                                    // InvocationTargetException. Rethrowing the cause lets callers
                                    // see the cipher's own exception rather than the wrapper.
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }

                                // Unwraps the concatenated ciphertext and tag as an AES secret
                                // key, using the key and IV given during initialisation.
                                Key cek = cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
                                // unwrap is typed to return Key. A result that is not a SecretKey
                                // is reported as IllegalStateException instead of failing later in
                                // a cast.
                                if (!(cek instanceof SecretKey)) {
                                    throw new IllegalStateException(
                                            "cipher.unwrap must produce a SecretKey instance.");
                                }
                                return (SecretKey) cek;
                            } catch (Throwable undeclared) {
                                // Every throwable, checked or not, leaves apply unchanged through
                                // the generic rethrow.
                                throw rethrow(undeclared);
                            }
                        }

                        // Decodes an obfuscated string into result[0] using one of the key arrays.
                        private static void decodeBytes(byte[] encoded, int[] intKeys,
                                                        int indexKey, char[] keyChars, Object[] result) throws Throwable {
                            // resource holds index and length. Its index is advanced by reflective
                            // helpers, so the loops below rely on those helpers to finish.
                            StringDecodeState resource = new StringDecodeState();
                            char[] table = charTable;
                            Throwable error;
                            decode: {
                                // Every char of the static table is mapped through a
                                // single-argument helper into a fresh array, so the static table
                                // itself is never modified.
                                if (table != null) {
                                    int len = table.length;
                                    char[] newTable = new char[len];
                                    for (int i = 0; i < len; i++) {
                                        char c = table[i];
                                        char decoded;
                                        try {
                                            Object[] args = {(int) c};
                                            // The Method is looked up once under a fixed int key
                                            // and stored in methodCache. Later calls reuse it
                                            // without loading the class again.
                                            Object slot = ReflectionCache.methodCache.get(-1424363259);
                                            if (slot == null) {
                                                int classId = 3383 - View.resolveSize(0, 0);
                                                char classKey = (char) (60546
                                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                long zoom = ViewConfiguration.getZoomControlsTimeout();
                                                slot = ((Class) ReflectionCache.loadClass(classId,
                                                        classKey,
                                                        29 - (zoom < 0L ? -1 : zoom == 0L ? 0 : 1)))
                                                        .getMethod("", int.class);
                                                ReflectionCache.methodCache.put(-1424363259, slot);
                                            }
                                            // The receiver is null, so the cached helper has to be
                                            // a static method.
                                            decoded = (Character) ((Method) slot).invoke(null, args);
                                        } catch (Throwable t) {
                                            // Any failure leaves the labelled block. The cause, or
                                            // the error itself, is then thrown at the bottom.
                                            error = t;
                                            break decode;
                                        }
                                        newTable[i] = decoded;
                                    }
                                    table = newTable;
                                }

                                // The static seed goes through a helper. The resulting added is
                                // subtracted from every output char in all three branches.
                                int salt = seed;
                                int added;
                                try {
                                    Object[] args = {salt};
                                    Object slot = ReflectionCache.methodCache.get(1719931156);
                                    if (slot == null) {
                                        int classId = 4858 - View.MeasureSpec.getSize(0);
                                        long uptime = SystemClock.elapsedRealtime();
                                        slot = ((Class) ReflectionCache.loadClass(classId,
                                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1)
                                                + 30260), 69 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(1719931156, slot);
                                    }
                                    added = (Integer) ((Method) slot).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }

                                // encoded is read from its last element to its first. Each byte
                                // plus indexKey selects a table char, and added is taken away. For
                                // a length of 3, sb[0] comes from encoded[2] and sb[2] from
                                // encoded[0].
                                if (useIndexChars) {
                                    resource.length = encoded.length;
                                    char[] sb = new char[resource.length];
                                    resource.index = 0;
                                    while (resource.index < resource.length) {
                                        sb[resource.index] = (char) (table[encoded[resource.length
                                                - 1 - resource.index] + indexKey] - added);
                                        try {
                                            Object[] a2 = {resource, resource};
                                            Object slot = ReflectionCache.methodCache.get(194527896);
                                            if (slot == null) {
                                                Class klass = (Class) ReflectionCache.loadClass(1261
                                                        - AndroidCharacter.getMirror('0'),
                                                        (char) (40754 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                        Drawable.resolveOpacity(0, 0) + 29);
                                                // shift is 5, so nameKey is 0. The same value is
                                                // passed for all three decodeName parameters.
                                                byte nameKey = (byte) (shift - 5);
                                                byte nameKeyCopy = nameKey;
                                                slot = klass.getMethod(decodeName(nameKey, nameKeyCopy, nameKeyCopy),
                                                        Object.class, Object.class);
                                                ReflectionCache.methodCache.put(194527896, slot);
                                            }
                                            // Advances resource.index.
                                            ((Method) slot).invoke(null, a2);
                                        } catch (Throwable t) {
                                            error = t;
                                            break decode;
                                        }
                                    }
                                    result[0] = new String(sb);
                                    return;
                                }

                                // Reached only when useIndexChars is false. It reads keyChars in
                                // reverse and subtracts indexKey, where the first branch adds it.
                                if (useKeyChars) {
                                    resource.length = keyChars.length;
                                    char[] sb = new char[resource.length];
                                    resource.index = 0;
                                    while (resource.index < resource.length) {
                                        sb[resource.index] = (char) (table[keyChars[resource.length
                                                - 1 - resource.index] - indexKey] - added);
                                        try {
                                            Object[] a2 = {resource, resource};
                                            Object slot = ReflectionCache.methodCache.get(194527896);
                                            if (slot == null) {
                                                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1213;
                                                char classKey = (char) (TextUtils.indexOf("", "") + 40754);
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                Class klass = (Class) ReflectionCache.loadClass(classId,
                                                        classKey,
                                                        29 - (degrees > 0.0 ? 1
                                                        : degrees == 0.0 ? 0 : -1));
                                                byte nameKey = (byte) (shift - 5);
                                                byte nameKeyCopy = nameKey;
                                                slot = klass.getMethod(decodeName(nameKey, nameKeyCopy, nameKeyCopy),
                                                        Object.class, Object.class);
                                                ReflectionCache.methodCache.put(194527896, slot);
                                            }
                                            // Advances resource.index.
                                            ((Method) slot).invoke(null, a2);
                                        } catch (Throwable t) {
                                            error = t;
                                            break decode;
                                        }
                                    }
                                    result[0] = new String(sb);
                                    return;
                                }

                                // Last fallback, taken when both flags are false. It reads intKeys
                                // in reverse and advances the index locally instead of through a
                                // helper.
                                resource.length = intKeys.length;
                                char[] sb = new char[resource.length];
                                resource.index = 0;
                                while (resource.index < resource.length) {
                                    sb[resource.index] = (char) (table[intKeys[resource.length
                                            - 1 - resource.index] - indexKey] - added);
                                    resource.index++;
                                }
                                result[0] = new String(sb);
                                return;
                            }
                            // Shared failure exit for every break decode above. A wrapped cause is
                            // preferred so that reflective failures surface as their original
                            // exception.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                        // Builds bytes by running subtraction over encodedBytes. With all three
                        // arguments 0, as at both call sites, out has length 1 and last is 0, so
                        // one byte is written and the loop returns before it reads enc.
                        private static String decodeName(short shift, short length, short max) {
                            byte[] enc = encodedBytes;
                            int i = 3 - shift * 2;
                            int cur = 103 - length * 4;
                            int scaled = max * 4;
                            // The array size is 1 - 4*max, so any max above 0 makes the size
                            // negative and new byte[] throws NegativeArraySizeException.
                            byte[] out = new byte[1 - scaled];
                            int last = 0 - scaled;
                            int pos;
                            if (enc == null) {
                                cur = -cur + last;
                                pos = 0;
                            } else {
                                pos = 0;
                            }
                            while (true) {
                                out[pos] = (byte) cur;
                                i++;
                                if (pos == last) {
                                    // Uses the String constructor that takes a high byte. With 0
                                    // there, each byte becomes a char in the range 0 to 255.
                                    return new String(out, 0);
                                }
                                pos++;
                                cur = -enc[i] + cur;
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            // The unchecked cast is erased, so the original throwable is thrown
                            // unchanged. The return type lets callers write throw rethrow(x), so
                            // the compiler treats that statement as ending the method.
                            throw (T) thrown;
                        }
                    };

                    int[] classNameKeys = {};
                    byte[] classNameMask = {};
                    Object[] className = new Object[1];
                    // reverse is false, so decodeChars applies only the table remap, mask,
                    // rotation and shift steps to produce the cipher class name.
                    decodeChars(classNameKeys, classNameMask, false, className);
                    Class cipherClass = Class.forName((String) className[0]);
                    // CipherTemplate.execute receives the loaded class and a CipherTemplate$3 that
                    // pairs the request's template with the unwrapper. Its result is cast to
                    // SecretKey, and this is the method's only normal return.
                    return (SecretKey) CipherTemplate.execute(cipherClass,
                            new CipherTemplate$3(cekDecipherer, cipherClass, unwrapper));
                }
            }
            int next = cursor + 81;
            offset = next % 128;
            int parity = next % 2;
            // Also reached on an empty array, not only null, because the length check sits inside
            // the null check.
            throw new IllegalArgumentException(
                    "Decryption request content (ciphertext) cannot be null or empty.");
        } catch (Throwable undeclared) {
            // Rethrows without wrapping. IllegalArgumentException and cipher exceptions reach the
            // caller exactly as thrown.
            throw rethrow(undeclared);
        }
    }

    // Decodes a slice of charTable into result[0]; keys hold start, length, shift and rotation.
    private static void decodeChars(int[] keys, byte[] mask, boolean reverse, Object[] result) {
        try {
            CharDecodeState resource = new CharDecodeState();
            // keys must hold at least four entries: start, length, shift and rotation, in that
            // order. Fewer entries throw ArrayIndexOutOfBoundsException, which is passed on
            // through rethrow.
            int start = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                // The table is remapped char by char into a new array, as in decodeBytes, but
                // through a different cached helper key.
                if (table != null) {
                    int len = table.length;
                    char[] newTable = new char[len];
                    for (int i = 0; i < len; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object slot = ReflectionCache.methodCache.get(1375181898);
                            if (slot == null) {
                                slot = ((Class) ReflectionCache.loadClass(10820
                                        - View.combineMeasuredStates(0, 0), (char) Color.red(0),
                                        TextUtils.indexOf("", '0', 0) + 27)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1375181898, slot);
                            }
                            decoded = (Character) ((Method) slot).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        newTable[i] = decoded;
                    }
                    table = newTable;
                }

                char[] resultArr = new char[length];
                // Takes table[start .. start+length). A slice that runs past the table makes
                // arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(table, start, resultArr, 0, length);

                // With a mask, each char is decoded together with the previously decoded char, so
                // every position depends on all positions before it. A mask value of 1 selects one
                // helper, and any other value selects the other.
                if (mask != null) {
                    char[] src = new char[length];
                    resource.index = 0;
                    // The chain starts from char 0, so the first position is decoded against 0.
                    char previous = '\0';
                    while (resource.index < length) {
                        if (mask[resource.index] == 1) {
                            int pos = resource.index;
                            char current = resultArr[resource.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object slot = ReflectionCache.methodCache.get(-955283382);
                                if (slot == null) {
                                    int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 9848;
                                    char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    slot = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            16 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-955283382, slot);
                                }
                                decoded = (Character) ((Method) slot).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            src[pos] = decoded;
                        } else {
                            int pos = resource.index;
                            char current = resultArr[resource.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object slot = ReflectionCache.methodCache.get(1921723619);
                                if (slot == null) {
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long uptime = SystemClock.elapsedRealtime();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    slot = ((Class) ReflectionCache.loadClass(6975
                                            - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                            35 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1921723619, slot);
                                }
                                decoded = (Character) ((Method) slot).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            src[pos] = decoded;
                        }
                        // previous takes the decoded char, not the raw one. This keeps the chain
                        // running through output values.
                        previous = src[resource.index];
                        try {
                            Object[] a2 = {resource, resource};
                            Object slot = ReflectionCache.methodCache.get(368110518);
                            if (slot == null) {
                                slot = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 4571, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        31 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(368110518, slot);
                            }
                            // Advances resource.index.
                            ((Method) slot).invoke(null, a2);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    // From here on, the masked output replaces the copied slice for the remaining
                    // steps.
                    resultArr = src;
                }

                // Rotates left by rotation. For "abcde" with rotation 2, split is 3: tmp[0..2)
                // moves to positions 3 and 4, tmp[2..5) moves to 0 through 2, giving "cdeab". A
                // rotation larger than length makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(resultArr, 0, tmp, 0, length);
                    int split = length - rotation;
                    System.arraycopy(tmp, 0, resultArr, split, rotation);
                    System.arraycopy(tmp, rotation, resultArr, 0, split);
                }

                // Reversal runs after rotation, and the order matters: rotating then reversing
                // gives a different string than reversing then rotating.
                if (reverse) {
                    char[] rev = new char[length];
                    resource.index = 0;
                    while (resource.index < length) {
                        rev[resource.index] = resultArr[length - resource.index - 1];
                        resource.index++;
                    }
                    resultArr = rev;
                }

                // Subtracts keys[2] from every char. It is applied last, so it acts on the rotated
                // and reversed text, and only when the shift is positive.
                if (shift > 0) {
                    resource.index = 0;
                    while (resource.index < length) {
                        resultArr[resource.index] = (char) (resultArr[resource.index] - keys[2]);
                        resource.index++;
                    }
                }

                result[0] = new String(resultArr);
                return;
            }
            // Common failure exit for the labelled block. A wrapped cause is thrown in place of
            // the reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string into result[0] by pair substitution over altCharTable.
    private static void decodeString(byte secretKey, char[] secretKeyChars, int indexKey, Object[] result) {
        try {
            int dummy = 2 % 2;
            // resource carries position, the two chars of the current pair, and their row and
            // column. The reflective helpers receive it and read and update those values.
            PairDecodeState resource = new PairDecodeState();
            // As in the other decoders, the static table is remapped into a new array before use,
            // so repeated calls start from the same source.
            char[] table = altCharTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int step = seedA + 11;
                    seedB = step % 128;
                    int parity = step % 2;

                    int len = table.length;
                    char[] newTable = new char[len];

                    for (int i = 0; i < len; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] a0 = {(int) c};
                            Object slot0 = ReflectionCache.methodCache.get(-449119906);
                            if (slot0 == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 9784;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                slot0 = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (59137
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        19 - Color.blue(0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-449119906, slot0);
                            }
                            decoded = (Character) ((Method) slot0).invoke(null, a0);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        newTable[i] = decoded;
                    }
                    table = newTable;
                }

                // sentinelChar goes through the same single-argument helper. The result is the row
                // width used for every row*width + column index below.
                char keyChar = sentinelChar;
                char width;
                try {
                    Object[] a0 = {(int) keyChar};
                    Object slot0 = ReflectionCache.methodCache.get(-449119906);
                    if (slot0 == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        slot0 = ((Class) ReflectionCache.loadClass(9785
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59137),
                                19 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-449119906, slot0);
                    }
                    width = (Character) ((Method) slot0).invoke(null, a0);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }

                // indexKey sets the output length. An odd length handles its last char alone by
                // subtracting secretKey, and only the first indexKey-1 chars are paired. For 17,
                // the pairs cover 0..15 and index 16 is handled alone.
                char[] resultArr = new char[indexKey];
                int pairLimit;
                if (indexKey % 2 != 0) {
                    pairLimit = indexKey - 1;
                    resultArr[pairLimit] = (char) (secretKeyChars[pairLimit] - secretKey);
                } else {
                    pairLimit = indexKey;
                }

                // Pairs are processed only when at least two chars remain.
                if (pairLimit > 1) {
                    int step = seedB + 45;
                    seedA = step % 128;
                    int parity = step % 2;
                    resource.position = 0;

                    while (resource.position < pairLimit) {
                        resource.first = secretKeyChars[resource.position];
                        resource.second = secretKeyChars[resource.position + 1];

                        // A pair of identical chars skips the table and has secretKey subtracted
                        // from each char.
                        if (resource.first == resource.second) {
                            resultArr[resource.position] = (char) (resource.first - secretKey);
                            resultArr[resource.position + 1] = (char) (resource.second - secretKey);
                        } else {
                            int column;
                            try {
                                // A 13-slot argument array for a helper that takes resource eight
                                // times and width four times. The int it returns is compared with
                                // secondColumn to choose among three rules.
                                Object[] a0 = new Object[13];
                                a0[0] = resource;
                                a0[1] = resource;
                                a0[2] = (int) width;
                                a0[3] = resource;
                                a0[4] = resource;
                                a0[5] = (int) width;
                                a0[6] = resource;
                                a0[7] = resource;
                                a0[8] = (int) width;
                                a0[9] = resource;
                                a0[10] = resource;
                                a0[11] = (int) width;
                                a0[12] = resource;
                                Object slot0 = ReflectionCache.methodCache.get(895590730);
                                if (slot0 == null) {
                                    slot0 = ((Class) ReflectionCache.loadClass(9379
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) (KeyEvent.getDeadChar(0, 0) + 18621),
                                            23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(895590730, slot0);
                                }
                                column = (Integer) ((Method) slot0).invoke(null, a0);
                            } catch (Throwable t) {
                                Throwable cause2 = t.getCause();
                                if (cause2 != null) throw cause2;
                                throw t;
                            }

                            // This case uses a second helper for the first char. The second char
                            // is read directly at secondRow*width + secondColumn.
                            if (column == resource.secondColumn) {
                                int charA;
                                try {
                                    Object[] a1 = new Object[11];
                                    a1[0] = resource;
                                    a1[1] = resource;
                                    a1[2] = (int) width;
                                    a1[3] = (int) width;
                                    a1[4] = resource;
                                    a1[5] = resource;
                                    a1[6] = (int) width;
                                    a1[7] = (int) width;
                                    a1[8] = resource;
                                    a1[9] = (int) width;
                                    a1[10] = resource;
                                    Object slot0 = ReflectionCache.methodCache.get(1250943597);
                                    if (slot0 == null) {
                                        float vol = AudioTrack.getMinVolume();
                                        int classId = (vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1) + 10427;
                                        char classKey = (char) (65085 - TextUtils.lastIndexOf("", '0'));
                                        float vol2 = AudioTrack.getMinVolume();
                                        slot0 = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                (vol2 > 0.0F ? 1 : vol2 == 0.0F ? 0 : -1) + 42))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1250943597, slot0);
                                    }
                                    charA = (Integer) ((Method) slot0).invoke(null, a1);
                                } catch (Throwable t) {
                                    Throwable cause2 = t.getCause();
                                    if (cause2 != null) throw cause2;
                                    throw t;
                                }

                                int mod2 = resource.secondRow * width + resource.secondColumn;
                                resultArr[resource.position] = table[charA];
                                resultArr[resource.position + 1] = table[mod2];
                                int next = seedA + 11;
                                seedB = next % 128;
                                int nextParity = next % 2;
                            } else if (resource.firstRow == resource.secondRow) {
                                // Same row: each column moves one place left, and the leftmost
                                // wraps to the end. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                resource.firstColumn = (resource.firstColumn + width - 1) % width;
                                resource.secondColumn = (resource.secondColumn + width - 1) % width;
                                int posB = resource.firstRow * width + resource.firstColumn;
                                int charB = resource.secondRow * width + resource.secondColumn;
                                resultArr[resource.position] = table[posB];
                                resultArr[resource.position + 1] = table[charB];
                            } else {
                                // Different row and column: the columns are swapped. The first
                                // char takes (firstRow, secondColumn) and the second takes
                                // (secondRow, firstColumn). With width 5, (1,2) and (3,4) give
                                // table[9] and table[17].
                                int charC = resource.firstRow * width + resource.secondColumn;
                                int posA = resource.secondRow * width + resource.firstColumn;
                                resultArr[resource.position] = table[charC];
                                resultArr[resource.position + 1] = table[posA];
                            }
                        }

                        // Moves forward by a whole pair. The loop ends exactly at pairLimit, which
                        // is always even.
                        resource.position += 2;
                        int next = seedA + 113;
                        seedB = next % 128;
                        int nextParity = next % 2;
                    }
                }

                // A fixed XOR is applied to every position, including the lone tail char and
                // identical pairs, after all substitution is done.
                int i = 0;
                while (i < indexKey) {
                    resultArr[i] ^= 0x359a;
                    i++;
                    int next = seedA + 109;
                    seedB = next % 128;
                    int nextParity = next % 2;
                }

                // The string is built from the full indexKey chars and handed back through
                // result[0].
                result[0] = new String(resultArr);
                return;
            }
            // Failures in the table or width helpers arrive here through break decode. Failures in
            // the pair helpers throw directly and reach the outer catch instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the table that decodeChars copies. It must run before that method is first called,
     * which the static block ensures.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Assigns altCharTable and sentinelChar together, because decodeString needs both: one as the
     * grid and one to derive its width.
     */
    static void initAltCharTable() {
        altCharTable = new char[]{};
        sentinelChar = '\u6562';
    }

    /**
     * Routes through computeHashCode, which returns the base hash code. Since equals also defers
     * to the base class, equal instances keep equal hash codes.
     */
    @Override
    public final int hashCode() {
        return ((Integer) computeHashCode(new Object[]{this}, 1112928218, -1112928218,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Sneaky throw for the outer class. A checked throwable passes through methods that do not
     * declare it, and the exception object is unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static computeHashCode access to the base implementation, which a static method
     * cannot reach with super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
