/*
 * Keeps two whitelists, one of RSA key sizes and one of cipher transformation strings, and answers
 * membership queries against them. The static initializer calls initTables first, because decode
 * reads the fields it sets, then adds fixed entries and one more transformation string that decode
 * builds at class load. decode finds helper methods by reflection, caches them in
 * ClassResolver.methodCache under integer keys, and builds its string one character at a time from
 * byteTable or shortTable. The public methods and decode also step the shared counters
 * recordBase/recordCounter or sequenceBase/sequenceCounter modulo 128, so this state carries over
 * between calls.
 */
package app;

import o.ClassResolver;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public final class CipherPolicy {
    private static int sequenceBase;
    private static int sequenceCounter = 1;
    private static int keyOffset;
    private static short[] shortTable;
    private static int recordCounter = 1;
    private static byte[] byteTable;
    private static int keyValue;
    private static int indexSeed;
    /**
     * These sets are filled only in the static initializer and are then read by isAllowedKeySize
     * and isAllowedTransformation.
     */
    private static Set<Integer> knownCodes;
    private static Set<String> knownAlgorithms;
    private static int recordBase;

    static {
        // This must come before the decode call below, which reads byteTable, keyValue, indexSeed
        // and keyOffset.
        initTables();
        knownCodes = new HashSet<>();
        knownAlgorithms = new HashSet<>();
        // Only these four sizes are in the set; any other int, including zero or a negative value,
        // is not found.
        knownCodes.add(1024);
        knownCodes.add(2048);
        knownCodes.add(3072);
        knownCodes.add(4096);
        knownAlgorithms.add("RSA/NONE/PKCS1Padding");
        knownAlgorithms.add("RSA/NONE/OAEPPadding");
        // Each of these locals comes from a platform call that is reduced to its sign or shifted
        // right, and together they form the five decode parameters.
        float complexToFloat = TypedValue.complexToFloat(0);
        int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 506434610;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 757803197;
        byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthKey = -27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
        Object[] result = new Object[1];
        // decode leaves its result in result[0]; interning it makes the set hold the canonical
        // String instance.
        decode(seed, start, mask, lengthKey, shift, result);
        knownAlgorithms.add(((String) result[0]).intern());
        knownAlgorithms.add("RSA/ECB/OAEPPadding");
        // This advances the shared record counter, so the first isAllowed call starts from a value
        // that has already been stepped.
        int step = recordCounter + 63;
        recordBase = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decode(int seed, int start, byte mask, int lengthKey, short shift, Object[] out) {
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = keyValue;
            Throwable error;
            // Each reflective failure stores its throwable in error and breaks out of this
            // labelled block to the unwrapping code after it; the successful path returns from
            // inside the block.
            failure: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Lookups are cached by integer key, so loadClass and getMethod run only on a
                    // cache miss, and later calls reuse the Method.
                    Object method = ClassResolver.methodCache.get(-1315600296);
                    if(method == null) {
                        int classId = 7690 - (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.loadClass(classId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40660),
                                TextUtils.indexOf("", '0', 0) + 28)).getMethod("e", int.class, int.class);
                        ClassResolver.methodCache.put(-1315600296, method);
                    }
                    // Helper e gives the initial length; a result of -1 sets lookup to 1, and the
                    // table-driven branch then recomputes the length.
                    length = (Integer) ((Method) method).invoke(null, args);
                }
                catch(Throwable e) {
                    error = e;
                    break failure;
                }
                int lookup;
                if(length == -1) {
                    lookup = 1;
                }
                else {
                    lookup = 0;
                }
                if(lookup == 1) {
                    int step = sequenceCounter + 83;
                    sequenceBase = step % 128;
                    int parity = step % 2;
                    // Every byte of byteTable is mapped through helper d into a new array, so the
                    // field itself is left unchanged.
                    byte[] table = byteTable;
                    if(table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for(int pos = 0; pos < tableLength; pos++) {
                            byte value = table[pos];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassResolver.methodCache.get(-950139906);
                                if(method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 9236;
                                    char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassResolver.loadClass(classId, classKey,
                                            19 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                            .getMethod("d", int.class);
                                    ClassResolver.methodCache.put(-950139906, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch(Throwable e) {
                                error = e;
                                break failure;
                            }
                            decoded[pos] = decodedValue;
                        }
                        table = decoded;
                    }
                    // With a byte table present, the length comes from one byteTable entry at a
                    // position returned by helper e; otherwise it is read from shortTable. In both
                    // cases keyValue adjusts it.
                    if(table != null) {
                        int nextStep = sequenceBase + 37;
                        sequenceCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        byte[] source = byteTable;
                        int seedIndex = indexSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedIndex;
                            args[0] = start;
                            Object method = ClassResolver.methodCache.get(-1315600296);
                            if(method == null) {
                                method = ((Class) ClassResolver.loadClass(7690
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 40661),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 27))
                                        .getMethod("e", int.class, int.class);
                                ClassResolver.methodCache.put(-1315600296, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            error = e;
                            break failure;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f4e2ce20d8fb8bbL)
                                + (int) (keyValue ^ 0x5f4e2ce20d8fb8bbL));
                    }
                    else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexSeed ^ 0x5f4e2ce20d8fb8bbL)]
                                ^ 0x5f4e2ce20d8fb8bbL) + (int) (keyValue ^ 0x5f4e2ce20d8fb8bbL));
                    }
                }
                // A length of zero or less skips all character building, so out[0] is set to the
                // empty builder's string.
                if(length > 0) {
                    // This sets the starting table index; the odd-parity and shortTable branches
                    // below read from it and step it downward, one entry per character.
                    state.index = start + length - 2 + (int) (indexSeed ^ 0x5f4e2ce20d8fb8bbL) + lookup;
                    int offset = keyOffset;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = offset;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(1935551930);
                        if(method == null) {
                            int classId = 7316 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassResolver.loadClass(classId,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45537),
                                    View.getDefaultSize(0, 0) + 42))
                                    .getMethod("c", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1935551930, method);
                        }
                        // Helper c receives the shared state, seed, offset and builder; its return
                        // value is used as the StringBuilder that the first character, taken from
                        // state.current, is appended to.
                        first = ((Method) method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((StringBuilder) first).append(state.current);
                    // Each later character is computed from the previous one combined with a
                    // masked table entry, so previous has to be updated after every append.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if(table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for(int pos = 0; pos < tableLength; pos++) {
                            decoded[pos] = (byte) (int) (table[pos] ^ 0x5f4e2ce20d8fb8bbL);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds characters until there are length in total.
                    while(state.count < length) {
                        int counter = sequenceBase;
                        int step = counter + 107;
                        sequenceCounter = step % 128;
                        int parity = step % 2;
                        // The parity of the stepped sequence counter picks the formula: on even,
                        // the previous character is multiplied and the index stays put; on odd, it
                        // is added to and the index moves down.
                        if(useBytes != 0) {
                            counter += 113;
                            sequenceCounter = counter % 128;
                            int value;
                            if(counter % 2 == 0) {
                                byte raw = (byte) (int) (byteTable[state.index = state.index]
                                        / 6867475831188338875L);
                                value = state.previous * ((byte) (raw - shift) ^ mask);
                            }
                            else {
                                byte raw = (byte) (int) (byteTable[state.index--]
                                        ^ 0x5f4e2ce20d8fb8bbL);
                                value = state.previous + ((byte) (raw + shift) ^ mask);
                            }
                            state.current = (char) value;
                        }
                        else {
                            short raw = (short) (int) (shortTable[state.index--]
                                    ^ 0x5f4e2ce20d8fb8bbL);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                            int nextStep = sequenceBase + 83;
                            sequenceCounter = nextStep % 128;
                            if(nextStep % 2 == 0) {
                                int padding = 3 % 2;
                            }
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present, to expose the real failure.
            Throwable cause = error.getCause();
            if(cause != null) {
                throw cause;
            }
            throw error;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up keySize in knownCodes and also advances recordBase and recordCounter.
     */
    public static boolean isAllowedKeySize(int keySize) {
        int ignored = 2 % 2;
        int step = recordBase + 31;
        recordCounter = step % 128;
        boolean contains;
        if(step % 2 == 0) {
            contains = knownCodes.contains(keySize);
            int crash = 45 / 0;
        }
        else {
            contains = knownCodes.contains(keySize);
        }
        int next = recordCounter + 3;
        recordBase = next % 128;
        int parity = next % 2;
        return contains;
    }

    /**
     * The match is exact and case-sensitive, so a transformation must be spelled exactly as
     * stored, padding included; a null argument just gives false from HashSet.contains.
     */
    public static boolean isAllowedTransformation(String algorithm) {
        int ignored = 2 % 2;
        int step = recordBase + 29;
        recordCounter = step % 128;
        int parity = step % 2;
        boolean contains = knownAlgorithms.contains(algorithm);
        int next = recordCounter + 19;
        recordBase = next % 128;
        int nextParity = next % 2;
        return contains;
    }

    /**
     * Sets the fields that decode depends on; the static initializer calls it before any decoding.
     */
    static void initTables() {
        indexSeed = 547655687;
        keyValue = 227522699;
        keyOffset = -329263973;
        byteTable = new byte[]{66, ((byte)190), ((byte)190), ((byte)187), ((byte)184), -86, ((byte)164), 101, ((byte)171), 67, 64, ((byte)154), 86, 68, 69, ((byte)173), 85, 85, ((byte)186), ((byte)187)};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
