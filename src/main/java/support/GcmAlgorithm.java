/*
 * Performs authenticated decryption: the constructor names the algorithm from its key size plus
 * "GCM", and decrypt validates a DecryptionRequest, appends the authentication tag to the
 * ciphertext stream, and hands CipherFactory.run a CipherOperation that reflectively initialises a
 * javax.crypto.Cipher in decrypt mode and streams input and additional data through process. Class
 * names, method names and the second constructor argument are rebuilt at runtime by three decoders
 * from static tables and keys set in the static initializer. Reflected helper methods are cached
 * in ReflectionCache.methods under fixed integer keys, so each is looked up once. Object methods
 * and getName delegate to CipherAlgorithm. Checked throwables from reflection escape unwrapped
 * through sneakyThrow.
 */
package support;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class GcmAlgorithm extends CipherAlgorithm implements DecryptionAlgorithm {
    /**
     * Passed with the builder and state to the reflective call that yields the first decoded
     * character in decodeString.
     */
    private static int decodeKey;
    /**
     * XORed with the long constant to give the index offset into the byte or short table, and
     * passed as the second argument to the position lookup.
     */
    private static int indexKey;
    /**
     * Lookup table for decodeClassName; each entry is first mapped through a reflective
     * char-to-char call, then indexed by encoded value plus or minus the offset.
     */
    private static char[] charTable;
    /**
     * Chooses the byte-input branch of decodeClassName; it is tested before useCharInput, so it
     * wins when both are set.
     */
    private static boolean useByteInput;
    /**
     * Seed for the reflective call that produces the shift subtracted from every character in
     * decodeClassName.
     */
    private static int charKey;
    /**
     * Read by decodeString only when byteTable is null, with short instead of byte narrowing.
     */
    private static short[] shortTable;
    private static boolean useCharInput;
    /**
     * Main source table for decodeString, walked backwards one entry per decoded character after
     * the first.
     */
    private static byte[] byteTable;
    /**
     * XORed with the long constant and added to a table entry to give the decoded length; also the
     * seed of the first length lookup.
     */
    private static int lengthKey;
    /**
     * Source bytes for decodeMethodName; each byte read is subtracted from the running value to
     * form the next output byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int dataLength;
    /**
     * Advanced only inside decodeString, alternating with counterB; their values keep to 0..127
     * and never change the decoded text.
     */
    private static int counterA;
    private static int counterB;
    // Counters that only steer the opaque branches below.
    private static int flowToken;
    /**
     * Every update sets one of flowToken and flowState to the other plus a constant, reduced
     * modulo 128, so both stay within 0..127.
     */
    private static int flowState;

    static {
        dataLength = 36;
        counterA = 0;
        counterB = 1;
        flowToken = 0;
        flowState = 1;
        // Both table initialisers must run here, before any constructor calls decodeName, because
        // all three decoders read the tables and keys these methods assign.
        initCharTable();
        initByteTable();
        // Return values of these platform calls are discarded; none of them writes to this class's
        // fields.
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.myTid();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getKeyRepeatTimeout();
        // With flowState at 1 this gives 20, so flowToken becomes 20 and, since 20 is even, the
        // initializer finishes normally.
        int next = flowState + 19;
        flowToken = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The three int arguments are ignored; only args reaches the private overload.
     */
    public static Object invokeName(Object[] args, int first, int second, int third) {
        return invokeName(args);
    }

    /**
     * args[0] must be a GcmAlgorithm, otherwise the cast throws ClassCastException. With flowToken
     * at 20, the first step gives 135 and flowState 7, the second 42 and flowToken 42, an even
     * value, so the name is returned.
     */
    private static Object invokeName(Object[] args) {
        CipherAlgorithm algorithm = (GcmAlgorithm) args[0];
        int i = 2 % 2;
        int next = flowToken + 115;
        flowState = next % 128;
        int parity = next % 2;
        // Goes through superGetName because a static method cannot use super, and calling getName
        // here would loop back into invokeName.
        String name = ((GcmAlgorithm) algorithm).superGetName();
        int after = flowState + 35;
        flowToken = after % 128;
        if (after % 2 != 0) {
            int trap = 31 / 0;
        }
        return name;
    }

    /**
     * The size is whatever CipherAlgorithm.getKeySize reports; the counter step does not alter the
     * value returned on the normal path.
     */
    @Override
    public final int getKeySize() {
        int i = 2 % 2;
        int next = flowToken + 117;
        flowState = next % 128;
        if (next % 2 == 0) {
            super.getKeySize();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getKeySize();
    }

    /**
     * Equality is decided entirely by CipherAlgorithm.equals; the two counter updates leave the
     * result untouched.
     */
    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        int next = flowToken + 3;
        flowState = next % 128;
        int parity = next % 2;
        boolean equals = super.equals(other);
        int after = flowToken + 1;
        flowState = after % 128;
        int afterParity = after % 2;
        return equals;
    }

    /**
     * Delegates like equals, so the equals and hashCode pair stays as consistent as the
     * superclass's own pair.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int next = flowToken + 97;
        flowState = next % 128;
        int hashCode;
        if (next % 2 == 0) {
            hashCode = super.hashCode();
            int trap = 35 / 0;
        } else {
            hashCode = super.hashCode();
        }
        int after = flowState + 119;
        flowToken = after % 128;
        int parity = after % 2;
        return hashCode;
    }

    /**
     * The text is CipherAlgorithm.toString; only the counters change here.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        int next = flowState + 45;
        flowToken = next % 128;
        if (next % 2 != 0) {
            super.toString();
            throw null;
        }
        return super.toString();
    }

    /**
     * The first superclass argument joins the key size and "GCM", so 256 gives "256GCM".
     * decodeName runs as an argument expression before the superclass constructor, which is fine
     * because class initialisation has already filled the tables.
     */
    public GcmAlgorithm(int i) {
        super(new StringBuilder("").append(i).append("GCM").toString(), decodeName(), i);
    }

    // Decodes the string handed to the superclass constructor.
    private static String decodeName() {
        // Each decoder argument is a constant shifted by a small value taken from a platform call,
        // then the result is interned so equal names share one pooled String.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime, -1, 0 or 1, is subtracted from the constant.
        int key = -1718558788 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int start = 1143389792 - View.resolveSizeAndState(0, 0, 0);
        // Narrowing to byte and short matches the parameter types of decodeString and keeps only
        // the low bits of each value.
        byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int lookup = TextUtils.lastIndexOf("", '0', 0, 0) - 9;
        short shift = (short) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decodeString(key, start, mask, lookup, shift, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final void decrypt(DecryptionRequest request, OutputStream output)
            throws ClassNotFoundException {
        int i = 2 % 2;
        // The key is prepared before any validation, so prepareKey runs even for a request
        // rejected just below; the request key must be a SecretKey.
        SecretKey key = prepareKey((SecretKey) request.getKey());
        Object ciphertext = request.getCiphertext();
        // A null ciphertext is rejected before the additional data or tag are read.
        if (ciphertext == null) {
            throw new IllegalArgumentException("Decryption request content (ciphertext) InputStream cannot be null.");
        }
        int next = flowToken + 101;
        flowState = next % 128;
        int parity = next % 2;
        // The ciphertext object is treated as a stream, so any other type fails here with
        // ClassCastException.
        InputStream ciphertextStream = (InputStream) ciphertext;
        InputStream additionalData = request.getAdditionalData();
        byte[] tag = request.getAuthenticationTag();
        // A null tag and an empty tag both skip this block and end at the same
        // IllegalArgumentException below.
        if (tag != null) {
            int token = flowToken;
            int step = token + 55;
            flowState = step % 128;
            int stepParity = step % 2;
            if (tag.length != 0) {
                token += 3;
                flowState = token % 128;
                int tokenParity = token % 2;
                AlgorithmParameterSpec parameterSpec = createParameterSpec(getIv(request));
                // JCE GCM decryption expects the tag as the trailing bytes of its input, so the
                // tag is chained after the ciphertext; SequenceInputStream reads the ciphertext to
                // its end, then the tag bytes.
                InputStream ciphertextWithTag = new SequenceInputStream(ciphertextStream, new BytesInputStream(tag));
                CipherFactory factory = createCipherFactory(request);
                GcmAlgorithm algorithm = this;
                CipherOperation operation = new CipherOperation() {
                    // These static fields shadow the outer fields of the same names, so
                    // decodeCipherString reads these values and not GcmAlgorithm's.
                    private static int indexKey = 1026789904;
                    private static int decodeKey = -1708441878;
                    private static int lengthKey = 227522773;
                    private static short[] shortTable;
                    private static byte[] byteTable = {};

                    // Initialises the cipher for decryption through reflection, then streams the data through it.
                    @Override
                    public final Object apply(Object target) {
                        try {
                            // The factory must pass a Cipher; key and parameterSpec are captured
                            // from decrypt and are effectively final.
                            Cipher cipher = (Cipher) target;
                            SecretKey cipherKey = key;
                            AlgorithmParameterSpec spec = parameterSpec;
                            try {
                                Object[] initArgs = new Object[3];
                                initArgs[2] = spec;
                                initArgs[1] = cipherKey;
                                // The array follows the reflected parameter order (int, Key,
                                // AlgorithmParameterSpec); 2 is the value of Cipher.DECRYPT_MODE.
                                initArgs[0] = 2;
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Arguments follow the decodeName pattern: constants adjusted by
                                // the sign or shifted bits of platform-call results.
                                int classKey = 1750825498 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte classMask = (byte) (-17 - View.resolveSizeAndState(0, 0, 0));
                                int classLookup = TextUtils.lastIndexOf("", '0') - 90;
                                short classShift = (short) (TextUtils.indexOf("", "") - 8);
                                int classStart = -817638059 - View.resolveSizeAndState(0, 0, 0);
                                Object[] classResult = new Object[1];
                                decodeCipherString(classKey, classMask, classLookup, classShift, classStart, classResult);
                                // The class is resolved by name on every apply call; nothing here
                                // caches it.
                                Class<?> cipherType = Class.forName((String) classResult[0]);
                                int methodKey = (android.os.Process.myPid() >> 22) + 1750825496;
                                byte methodMask = (byte) (-28 - Color.alpha(0));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodLookup = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 106;
                                short methodShift = (short) ((android.os.Process.myTid() >> 22) - 2);
                                int methodStart = MotionEvent.axisFromString("") - 817638040;
                                Object[] methodResult = new Object[1];
                                decodeCipherString(methodKey, methodMask, methodLookup, methodShift, methodStart,
                                        methodResult);
                                // getMethod finds only public methods whose parameter types match
                                // these three exactly, or it throws NoSuchMethodException.
                                cipherType.getMethod((String) methodResult[0], int.class, Key.class,
                                        AlgorithmParameterSpec.class).invoke(cipher, initArgs);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // real error, and a throwable without a cause is rethrown as is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Runs only after the cipher was initialised above; the combined
                            // ciphertext-and-tag stream and the additional data go to process
                            // together with output.
                            byte[] remaining = GcmAlgorithm.process(cipher, ciphertextWithTag,
                                    additionalData, output);
                            // The bytes process returns are written to output last, before DONE is
                            // reported.
                            StreamWriter.write(output, remaining, "");
                            return OperationResult.DONE;
                        } catch (Throwable undeclared) {
                            // apply declares no checked exceptions, so sneakyThrow lets checked
                            // throwables from reflection or streaming propagate unchanged.
                            throw sneakyThrow(undeclared);
                        }
                    }

                    // Rebuilds an obfuscated string into out[0].
                    private static void decodeCipherString(int key, byte mask, int lookup, short shift, int start,
                            Object[] out) throws Throwable {
                        DecodeState state = new DecodeState();
                        StringBuilder builder = new StringBuilder();
                        int seed = lengthKey;
                        Throwable error;
                        decode: {
                            int length;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seed;
                                args[0] = lookup;
                                // A cache miss loads the helper class and method once and stores
                                // it under the same key, so later calls skip loadClass.
                                Object method = ReflectionCache.methods.get(-1315600296);
                                if (method == null) {
                                    int classId = (android.os.Process.myTid() >> 22) + 7690;
                                    char classKey = (char) (View.MeasureSpec.getSize(0) + 40661);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 28)).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1315600296, method);
                                }
                                // A result of -1 selects the table path below, which recomputes
                                // the length and shifts the start index by one.
                                length = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int adjust;
                            if (length == -1) {
                                adjust = 1;
                            } else {
                                adjust = 0;
                            }
                            if (adjust != 0) {
                                // Each entry goes through a reflective call; any failure jumps to
                                // the error handling at the end. The decoded copy is afterwards
                                // tested only for null.
                                byte[] table = byteTable;
                                if (table != null) {
                                    int count = table.length;
                                    byte[] decoded = new byte[count];
                                    for (int j = 0; j < count; j++) {
                                        byte value = table[j];
                                        byte byteValue;
                                        try {
                                            Object[] args = {(int) value};
                                            Object method = ReflectionCache.methods.get(-950139906);
                                            if (method == null) {
                                                int classId = View.MeasureSpec.getSize(0) + 9235;
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                method = ((Class) ReflectionCache.loadClass(classId,
                                                        (char) (complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1),
                                                        19 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                                ReflectionCache.methods.put(-950139906, method);
                                            }
                                            byteValue = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break decode;
                                        }
                                        decoded[j] = byteValue;
                                    }
                                    table = decoded;
                                }
                                if (table != null) {
                                    // The entry at the reflectively computed position is read from
                                    // the original byteTable, not the decoded copy.
                                    byte[] source = byteTable;
                                    int index = indexKey;
                                    int position;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = index;
                                        args[0] = start;
                                        Object method = ReflectionCache.methods.get(-1315600296);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                                    + 7690, (char) (40661 - Color.red(0)),
                                                    26 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                    .getMethod("", int.class, int.class);
                                            ReflectionCache.methods.put(-1315600296, method);
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    // One table entry plus the key term, narrowed to byte, so the
                                    // length lies in -128..127.
                                    length = (byte) ((byte) (int) (source[position] ^ 0x5f4e2ce20d8fb8bbL)
                                            + (int) (lengthKey ^ 0x5f4e2ce20d8fb8bbL));
                                } else {
                                    // Fallback when byteTable is null, indexing the short table at
                                    // start plus the index offset and narrowing to short.
                                    length = (short) ((short) (int) (shortTable[start
                                            + (int) (indexKey ^ 0x5f4e2ce20d8fb8bbL)]
                                            ^ 0x5f4e2ce20d8fb8bbL)
                                            + (int) (lengthKey ^ 0x5f4e2ce20d8fb8bbL));
                                }
                            }
                            // A length of zero or less skips decoding, and out[0] receives the
                            // empty builder's string.
                            if (length > 0) {
                                // Points at the table entry for the second character; the loop
                                // walks downwards. For start 10, length 4, adjust 1 and offset
                                // term o, the index is 13+o, and entries 13+o, 12+o and 11+o give
                                // characters two to four.
                                state.index = start + length - 2
                                        + (int) (indexKey ^ 0x5f4e2ce20d8fb8bbL) + adjust;
                                int stateKey = decodeKey;
                                Object appended;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = builder;
                                    args[2] = stateKey;
                                    args[1] = key;
                                    args[0] = state;
                                    // The result is cast to StringBuilder, so the reflected method
                                    // must return one; state.current as it stands after the call
                                    // becomes the first character.
                                    Object method = ReflectionCache.methods.get(1935551930);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16) + 7316,
                                                (char) (45538 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                42 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("", Object.class, int.class, int.class, Object.class);
                                        ReflectionCache.methods.put(1935551930, method);
                                    }
                                    appended = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                ((StringBuilder) appended).append(state.current);
                                state.previous = state.current;
                                // The XORed copy only decides hasBytes; the loop re-reads
                                // byteTable and applies the XOR itself.
                                byte[] table = byteTable;
                                if (table != null) {
                                    int count = table.length;
                                    byte[] decoded = new byte[count];
                                    for (int j = 0; j < count; j++) {
                                        decoded[j] = (byte) (int) (table[j] ^ 0x5f4e2ce20d8fb8bbL);
                                    }
                                    table = decoded;
                                }
                                int hasBytes = table != null ? 1 : 0;
                                state.count = 1;
                                // Each character is the previous one plus a delta, ((value +
                                // shift) narrowed) XOR mask, with char arithmetic wrapping.
                                // Previous 'A' (65) and a delta of 3 give 'D' (68).
                                while (state.count < length) {
                                    if (hasBytes != 0) {
                                        byte value = (byte) (int) (byteTable[state.index--]
                                                ^ 0x5f4e2ce20d8fb8bbL);
                                        state.current = (char) (state.previous
                                                + ((byte) (value + shift) ^ mask));
                                    } else {
                                        short value = (short) (int) (shortTable[state.index--]
                                                ^ 0x5f4e2ce20d8fb8bbL);
                                        state.current = (char) (state.previous
                                                + ((short) (value + shift) ^ mask));
                                    }
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.count++;
                                }
                            }
                            // On success out[0] holds the text and the method returns before the
                            // error handling below.
                            out[0] = builder.toString();
                            return;
                        }
                        // Reached only through break decode; an exception carrying a cause is
                        // replaced by that cause before rethrowing.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }

                    // The cast to T is erased, so the original throwable is rethrown; the
                    // RuntimeException return type lets callers write throw sneakyThrow(...).
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                byte[] encoded = {};
                int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] result = new Object[1];
                decodeClassName(encoded, null, offset, null, result);
                Class cipherClass = Class.forName((String) result[0]);
                CipherFactory.run(cipherClass, new CipherFactory$3(factory, cipherClass, operation));
                OutputStreams.finish(output);
                return;
            }
        }
        throw new IllegalArgumentException("Decryption request authentication tag cannot be null or empty.");
    }

    // Rebuilds an obfuscated class name into out[0].
    private static void decodeClassName(byte[] encoded, int[] codes, int offset, char[] chars, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            // Each table char is mapped through a reflective int-to-Character call; a failure on
            // any entry aborts decoding.
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int count = table.length;
                    char[] decoded = new char[count];
                    for (int j = 0; j < count; j++) {
                        char value = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-1424363259);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0,
                                        0) + 16780599, (char) ((android.os.Process.myTid() >> 22) + 60546),
                                        TextUtils.lastIndexOf("", '0') + 29)).getMethod("", int.class);
                                ReflectionCache.methods.put(-1424363259, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decoded[j] = charValue;
                    }
                    table = decoded;
                }
                // The shift comes from one reflective call on charKey and is subtracted from every
                // output character.
                int seed = charKey;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1719931156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                '0', 0, 0) + 4859,
                                (char) (30261 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                70 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                        ReflectionCache.methods.put(1719931156, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // initCharTable sets both flags, so this branch is the one taken; decrypt
                // accordingly passes null for codes and chars.
                if (useByteInput) {
                    state.length = encoded.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        // Input is read backwards: output position p takes encoded[length-1-p], so
                        // with three bytes position 0 reads encoded[2]. The value plus offset must
                        // be a valid table index.
                        result[state.position] = (char) (table[encoded[state.length - 1
                                - state.position] + offset] - shift);
                        try {
                            // Nothing else in this loop changes state.position, so the reflective
                            // call must advance it for the loop to end.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(194527896);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 1213;
                                char classKey = (char) (TextUtils.indexOf("", "", 0) + 40754);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                        30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                // The helper's method name is rebuilt by decodeMethodName with all
                                // three arguments zero.
                                method = type.getMethod(decodeMethodName(first, second, (byte) second),
                                        Object.class, Object.class);
                                ReflectionCache.methods.put(194527896, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Mirrors the byte branch, but reads chars and subtracts offset before indexing
                // the table.
                if (useCharInput) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        result[state.position] = (char) (table[chars[state.length - 1
                                - state.position] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(194527896);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1213
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 40754), 29 - Color.blue(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = type.getMethod(decodeMethodName(first, second, (byte) second),
                                        Object.class, Object.class);
                                ReflectionCache.methods.put(194527896, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used when both flags are false; codes must then be non-null, and this loop
                // advances state.position itself.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    result[state.position] = (char) (table[codes[state.length - 1
                            - state.position] - offset] - shift);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode; a wrapping exception is replaced by its cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds an obfuscated string into out[0].
    private static void decodeString(int key, int start, byte mask, int lookup, short shift, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Same scheme as decodeCipherString, but reading GcmAlgorithm's own fields and
            // advancing counterA and counterB along the way.
            int seed = GcmAlgorithm.lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lookup;
                    Object method = ReflectionCache.methods.get(-1315600296);
                    if (method == null) {
                        int classId = -16769526 - Color.rgb(0, 0, 0);
                        char classKey = (char) (40661 - TextUtils.indexOf("", "", 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                28 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1315600296, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int adjust;
                // -1 again selects the table path and makes adjust, later extra, equal to 1.
                if (length == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    // The copy produced here is tested only for null; the position lookup below
                    // reads the original byteTable.
                    byte[] table = byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = table[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-950139906);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 9235, (char) ExpandableListView.getPackedPositionType(0L),
                                            Color.argb(0, 0, 0, 0) + 19)).getMethod("", int.class);
                                    ReflectionCache.methods.put(-950139906, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int index = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1315600296);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0', 0, 0) + 7691, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40661),
                                        View.MeasureSpec.getSize(0) + 27)).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-1315600296, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // One byte entry plus the length key term, narrowed to byte, giving a
                        // length in -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f4e2ce20d8fb8bbL)
                                + (int) (GcmAlgorithm.lengthKey ^ 0x5f4e2ce20d8fb8bbL));
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexKey ^ 0x5f4e2ce20d8fb8bbL)]
                                ^ 0x5f4e2ce20d8fb8bbL) + (int) (GcmAlgorithm.lengthKey ^ 0x5f4e2ce20d8fb8bbL));
                    }
                }
                if (length > 0) {
                    int first = start + length - 2
                            + (int) (indexKey ^ 0x5f4e2ce20d8fb8bbL);
                    int extra;
                    // extra mirrors adjust, so the starting index equals start + length - 2 +
                    // index offset + adjust, as in decodeCipherString.
                    if (adjust != 0) {
                        int step = counterA + 17;
                        counterB = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = first + extra;
                    int stateKey = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stateKey;
                        args[1] = key;
                        args[0] = state;
                        // The reflective call receives state, key, decodeKey and the builder; its
                        // result must be a StringBuilder.
                        Object method = ReflectionCache.methods.get(1935551930);
                        if (method == null) {
                            int classId = (android.os.Process.myTid() >> 22) + 7316;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (45538 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    42 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1935551930, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The parity of counterB + 65 picks whether the copy starts at 0 or 1, but the
                    // copy is used only for the null test, so the text is the same either way.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = counterB + 65;
                        counterA = step % 128;
                        int count;
                        byte[] decoded;
                        int j;
                        if (step % 2 != 0) {
                            count = table.length;
                            decoded = new byte[count];
                            j = 1;
                        } else {
                            count = table.length;
                            decoded = new byte[count];
                            j = 0;
                        }
                        for (; j < count; j++) {
                            decoded[j] = (byte) (int) (table[j] ^ 0x5f4e2ce20d8fb8bbL);
                        }
                        table = decoded;
                    }
                    int hasBytes = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0x5f4e2ce20d8fb8bbL);
                            // Same delta rule as decodeCipherString: previous char plus ((value +
                            // shift) narrowed) XOR mask, wrapping in char range.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0x5f4e2ce20d8fb8bbL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        // This counter step runs once per character and has no effect on the
                        // decoded text.
                        int step = counterA + 121;
                        counterB = step % 128;
                        int parity = step % 2;
                    }
                }
                // Success path; a length of zero or less leaves the builder empty.
                out[0] = builder.toString();
                return;
            }
            // A thrown exception's cause, when present, is rethrown instead of the wrapper.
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
     * Setting useByteInput to true makes decodeClassName take its byte branch regardless of
     * useCharInput.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = -2060509887;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Assigns the keys and table shared by decodeString; decodeCipherString uses its own shadowing
     * copies.
     */
    static void initByteTable() {
        indexKey = -1235814117;
        lengthKey = 227522720;
        decodeKey = 1809881149;
        byteTable = new byte[]{};
    }

    @Override
    public final String getName() {
        // The path runs getName, the four-argument invokeName, the one-argument invokeName,
        // superGetName, then CipherAlgorithm.getName, so the result equals the superclass name;
        // the three int arguments are discarded.
        return (String) invokeName(new Object[]{this}, -912075427, 912075427, System.identityHashCode(this));
    }

    // Rebuilds a reflective method name from methodNameBytes.
    private static String decodeMethodName(int base, int start, short length) {
        // The first output byte is base * 4 + 103; later bytes follow from it.
        int value = base * 4 + 103;
        // The output holds end + 1 bytes, so a length of 2 yields 9 bytes.
        int end = length * 4;
        // Source bytes are read upwards starting at index 4 - start * 4, one per output byte after
        // the first.
        int position = 3 - start * 4;
        byte[] source = methodNameBytes;
        byte[] result = new byte[end + 1];
        int index = -1;
        if (source == null) {
            value = position + -end;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == end) {
                // This String constructor takes a high byte of 0, so each byte becomes the char
                // (byte & 0xff).
                return new String(result, 0);
            }
            // Each next byte is the running value minus the next source byte, wrapping in byte
            // range when stored.
            value += -source[position];
        }
    }

    /**
     * Rethrows any throwable without declaring it; the erased cast never fails, so the original
     * object propagates.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superGetName() {
        // Exists so the static invokeName can reach CipherAlgorithm.getName without re-entering
        // this class's override.
        return super.getName();
    }
}
