/*
 * Creates one process-wide SecureRandom in the static initializer and exposes it through
 * getRandom. After construction, a Random method taking a byte[] is looked up by a name that
 * decodeChars rebuilds from the static key table. That method is invoked with a new 64-byte array.
 * decodeChars reads keys and seed, so initKeys runs first. Any failure, with a reflective wrapper
 * replaced by its cause, is rethrown unchecked through sneakyThrow and fails class initialization.
 */
package support;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomHolder {
    /**
     * Character table read by decodeChars at index offset plus position, so offset plus length
     * must not exceed its nine entries.
     */
    private static char[] keys;
    /**
     * Passed as the third argument to helper s for every decoded character.
     */
    private static long seed;
    private static final SecureRandom random;

    static {
        try {
            // Must come before decodeChars, which reads both keys and seed.
            initKeys();
            random = new SecureRandom();
            byte[] bBuffer = new byte[64];

            try {
                // Invokes a Random method, looked up by a decoded name, on the new generator.
                Object[] args = {bBuffer};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The friction is compared with zero to give 1, 0 or -1, so length is 9, 10 or 11.
                // With a positive friction the length is 9, matching the table size.
                int length = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                // Trimmed length of the empty string is 0, so decoding starts at the table's first
                // entry.
                int offset = TextUtils.getTrimmedLength("");
                // makeMeasureSpec(0, 0) yields 0, so key is 52326.
                char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 52326);
                Object[] decoded = new Object[1];
                decodeChars(length, offset, key, decoded);
                // If the decoded name does not denote a public Random method with a single byte[]
                // parameter, getMethod throws and the catches below rethrow it.
                Random.class.getMethod((String) decoded[0], byte[].class).invoke(random, args);

            } catch (Throwable e) {
                // An exception from invoke wraps the real error, so its cause is rethrown when
                // present, and anything else propagates unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw e;
            }

        } catch (Throwable e) {
            // Ending with a throw lets the compiler treat random as definitely assigned on every
            // normal path.
            throw sneakyThrow(e);
        }
    }

    public static SecureRandom getRandom() {
        return random;
    }

    // Decodes length chars of the table, starting at offset, through reflectively loaded helpers.
    private static void decodeChars(int length, int offset, char key, Object[] result) {
        try {
            // Neither loop increments index itself. The helper u receives the counter twice and
            // must advance index for either loop to end.
            LoopCounter counter = new LoopCounter();
            // The first pass fills decoded with one long per position, and the second narrows each
            // to a char and builds the String.
            long[] decoded = new long[length];
            counter.index = 0;

            Throwable failure;
            while (true) {
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;

                    while (true) {
                        if (counter.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }

                        // The narrowing cast keeps the low 16 bits of each decoded long.
                        chars[counter.index] = (char) ((int) decoded[counter.index]);
                        try {
                            Object[] args = {counter, counter};
                            // Each helper method is looked up once and cached in
                            // ReflectiveLoader.methodCache under a fixed int key. Both passes
                            // share the entry for u.
                            Object method = ReflectiveLoader.methodCache.get(-175951711);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectiveLoader.loadClass(3111
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 40101),
                                        -16777182 - Color.rgb(0, 0, 0))).getMethod("u", Object.class, Object.class);
                                ReflectiveLoader.methodCache.put(-175951711, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }

                int slot = counter.index;
                // Each table char is widened to int for helper r. Helper s then combines r's long
                // result with the position, the current seed and key.
                char encoded = keys[offset + counter.index];

                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectiveLoader.methodCache.get(-2033897912);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.loadClass(9359
                                - (android.os.Process.myTid() >> 22),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 20))
                                .getMethod("r", int.class);
                        ReflectiveLoader.methodCache.put(-2033897912, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                long position = counter.index;
                long currentSeed = seed;

                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectiveLoader.methodCache.get(1160847968);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 206, (char) (43684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                                .getMethod("s", long.class, long.class, long.class, int.class);
                        ReflectiveLoader.methodCache.put(1160847968, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                // Written to the slot captured before the helper calls, so the value lands at the
                // position that was read.
                decoded[slot] = decodedValue;

                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectiveLoader.methodCache.get(-175951711);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.loadClass(3110
                                - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 40100),
                                34 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("u", Object.class, Object.class);
                        ReflectiveLoader.methodCache.put(-175951711, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }

            // Reached only after a helper call failed. As in the initializer, a wrapper's cause is
            // rethrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw failure;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static void initKeys() {
        keys = new char[]{'\u9caa', '\u232c', '\ue3a6', '\ua217', '\u62b2', '\u217c', '\ue1fe',
                '\ua07a', '\u60df'};
        seed = 8845749821637914415L;
    }

    /**
     * The cast to T is erased, so the throwable propagates as is. The declared return type lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
