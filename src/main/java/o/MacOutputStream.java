/*
 * Wraps an output stream so that each written byte also updates a Mac while the inherited enabled
 * flag is set, and then goes on unchanged to the wrapped stream. processBytes gives a whole array
 * to a Mac method whose class and method names are built at runtime by decodeString, then passes
 * the same array down the chain when the wrapped stream is also a ByteProcessor. decodeString
 * builds each name one character at a time from the static tables, using helper methods it loads
 * by reflection and caches in ReflectionCache.methods.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import javax.crypto.Mac;

public final class MacOutputStream extends SwitchableOutputStream implements ByteProcessor {
    /**
     * Static inputs to decodeString, used as shown; they are never reassigned in this class.
     */
    private static int indexOffset = 1349618001;
    private static short[] encodedShorts;
    private static int charDelta = 227522807;
    private static int decodeKey = -1523956026;
    private static byte[] encodedBytes = {};
    /**
     * The Mac that receives the bytes; it is set once by the constructor and used by every write
     * and by processBytes.
     */
    private Mac mac;

    public MacOutputStream(OutputStream outputStream, Mac mac) {
        super(outputStream);
        this.mac = mac;
    }

    /**
     * The Mac is updated before the byte is forwarded, so a write failure on the wrapped stream
     * still leaves the byte counted in the Mac.
     */
    @Override
    public final void write(int oneByte) throws IOException {
        if (enabled) {
            this.mac.update((byte)oneByte);
        }
        this.out.write(oneByte);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // With enabled false, the bytes still reach the wrapped stream but are left out of the
        // Mac.
        if (enabled) {
            this.mac.update(bytes, offset, length);
        }
        this.out.write(bytes, offset, length);
    }

    @Override
    public final void processBytes(byte[] bytes) {
        try {
            Mac mac = this.mac;
            // Invokes a method resolved at runtime on the Mac with the given bytes.
            try {
                // The argument array holds the byte array as its single element, matching the
                // byte[] parameter looked up below.
                Object[] args = {bytes};
                int classSeed = TextUtils.indexOf("", "", 0, 0) + 1465516525;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte classXorKey = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int classLengthKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 78;
                short classAddend = (short) Color.green(0);
                int classStart = android.os.Process.getGidForName("") - 1576940009;
                Object[] className = new Object[1];
                // The platform calls above feed decodeString together with fixed offsets; the
                // class name comes back through the one-slot array.
                decodeString(classSeed, classXorKey, classLengthKey, classAddend, classStart, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                int methodSeed = View.combineMeasuredStates(0, 0) + 1465516536;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte methodXorKey = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int methodLengthKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 77;
                short methodAddend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int methodStart = -1576939994 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodXorKey, methodLengthKey, methodAddend, methodStart, methodName);
                // The method is found by name with a byte[] parameter on the decoded class and
                // invoked on this stream's Mac.
                targetClass.getMethod((String) methodName[0], byte[].class).invoke(mac, args);
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked method, so the cause is thrown when
                // there is one, and only a failure without a cause is thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same array is passed on, so a chain of these streams gives it to each Mac in
            // turn.
            if (this.out instanceof ByteProcessor) {
                ((ByteProcessor)this.out).processBytes(bytes);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method even though processBytes declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("[Mac Output Stream] ").append(this.mac.toString()).toString();
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int seed, byte xorKey, int lengthKey, short addend, int startIndex, Object[] result) {
        try {
            try {
                // state carries the read index, the loop position and the current and previous
                // characters between the reflective helper and the loop below.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = charDelta;
                lengthArgs[0] = lengthKey;
                // Helpers are cached under int keys, so each one is loaded and looked up by
                // reflection only on the first call that misses.
                Object lengthMethod = ReflectionCache.methods.get(-1315600296);
                if (lengthMethod == null) {
                    int classKey = 7690 - (ViewConfiguration.getTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    lengthMethod = ((Class) ReflectionCache.loadClass(classKey,
                            (char) (40661 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            27 - Color.blue(0))).getMethod("", int.class, int.class);
                    ReflectionCache.methods.put(-1315600296, lengthMethod);
                }
                // The looked-up helper is static, so it is invoked with a null target, taking
                // lengthKey and charDelta and returning the length.
                int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                // lengthMissing is 1 when the helper returns -1; it then both selects reading the
                // length from the tables and shifts the start index by one below.
                int lengthMissing = length == -1 ? 1 : 0;
                if (lengthMissing != 0) {
                    // Each table byte is converted through another cached helper, and the
                    // converted copy replaces the local reference, while encodedBytes itself stays
                    // unchanged.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int k = 0; k < count; k++) {
                            Object[] byteArgs = {(int) bytes[k]};
                            Object byteMethod = ReflectionCache.methods.get(-950139906);
                            if (byteMethod == null) {
                                int classKey = 9235 - (KeyEvent.getMaxKeyCode() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                byteMethod = ((Class) ReflectionCache.loadClass(classKey,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-950139906, byteMethod);
                            }
                            converted[k] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        }
                        bytes = converted;
                    }
                    // With a byte table the length is read from encodedBytes at an index given by
                    // a helper; with no byte table it comes from encodedShorts instead.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = indexOffset;
                        indexArgs[0] = startIndex;
                        // This lookup uses the same cache key as the length helper, so once that
                        // entry is filled this branch reuses that Method and never loads its own.
                        Object indexMethod = ReflectionCache.methods.get(-1315600296);
                        if (indexMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classKey = 7691 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char classChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40661);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            indexMethod = ((Class) ReflectionCache.loadClass(classKey, classChar,
                                    28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-1315600296, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        length = (byte) ((byte) (int) (source[index] ^ 0x5f4e2ce20d8fb8bbL)
                                + (int) (charDelta ^ 0x5f4e2ce20d8fb8bbL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[startIndex
                                + (int) (indexOffset ^ 0x5f4e2ce20d8fb8bbL)] ^ 0x5f4e2ce20d8fb8bbL)
                                + (int) (charDelta ^ 0x5f4e2ce20d8fb8bbL));
                    }
                }
                // A length of zero or less skips decoding, and the result is then the empty
                // builder contents.
                if (length > 0) {
                    // Decoding begins at the far end of the character run and moves backward, so
                    // index starts at startIndex plus length, adjusted by the shared offset and
                    // lengthMissing.
                    state.index = startIndex + length - 2
                            + (int) (indexOffset ^ 0x5f4e2ce20d8fb8bbL) + lengthMissing;
                    Object[] firstCharArgs = new Object[4];
                    firstCharArgs[3] = builder;
                    firstCharArgs[2] = decodeKey;
                    firstCharArgs[1] = seed;
                    firstCharArgs[0] = state;
                    // The first character comes from a separate cached helper that receives state,
                    // seed, decodeKey and the builder and sets state.current; the value it returns
                    // is used as the builder to append to.
                    Object firstCharMethod = ReflectionCache.methods.get(1935551930);
                    if (firstCharMethod == null) {
                        firstCharMethod = ((Class) ReflectionCache.loadClass(7316
                                - Drawable.resolveOpacity(0, 0), (char) (View.MeasureSpec.getSize(0) + 45538),
                                42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(1935551930, firstCharMethod);
                    }
                    Object target = ((Method) firstCharMethod).invoke(null, firstCharArgs);
                    ((StringBuilder) target).append(state.current);
                    // Every later character is computed relative to the one before it, so previous
                    // has to be seeded before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int k = 0; k < count; k++) {
                            converted[k] = (byte) (int) (bytes[k] ^ 0x5f4e2ce20d8fb8bbL);
                        }
                        bytes = converted;
                    }
                    // hasBytes is fixed for the whole loop, so every character of one call is read
                    // from the same table.
                    boolean hasBytes = bytes != null;
                    state.position = 1;
                    // position starts at 1 because the first character is already appended, so the
                    // loop adds length-1 more characters.
                    while (state.position < length) {
                        if (hasBytes) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x5f4e2ce20d8fb8bbL);
                            // Each character equals the previous character plus the table value
                            // after adding addend and XORing with xorKey; the index is
                            // post-decremented, so characters are read from high indexes to low.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x5f4e2ce20d8fb8bbL);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The decoded text is returned through result[0] because the method itself returns
                // void.
                result[0] = builder.toString();
            } catch (Throwable e) {
                // As in processBytes, the cause of a reflective failure is thrown in place of its
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
        // RuntimeException return type only lets callers write "throw rethrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
