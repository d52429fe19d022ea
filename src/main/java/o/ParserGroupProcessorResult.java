/*
 * Keeps one static SecureRandom and creates SecureCharArray instances over new SecureBuffers. The
 * first constructor call that finds the generator unset obtains it by reflection. transformChars
 * turns encoded characters into a class name and a method name, and that static method is invoked
 * with one String argument. transformChars processes characters in pairs on a grid whose width and
 * helper methods it also gets by reflection, caching each Method in ReflectionCache.methods.
 * toString always throws, and createOrNull wraps create.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class ParserGroupProcessorResult {
    /**
     * Static, so every instance shares it; it is assigned by the first constructor run that sees
     * it null and succeeds.
     */
    private static SecureRandom secureRandom;
    /**
     * Each character is mapped through a reflected method to build the grid that transformChars
     * indexes into.
     */
    private static char[] chars = {};
    /**
     * Mapped through the same reflected method to give the grid width used in all row and column
     * arithmetic.
     */
    private static char marker = '\u6563';

    // Decodes an encoded string and stores it in objArr[0]
    private static void transformChars(byte b, char[] cArr, int i, Object[] objArr) {
        // Any failing reflective step leaves the labelled decode block; the code after it rethrows
        // the failure's cause when there is one, and the outer catch rethrows without a
        // checked-exception declaration.
        try {
            PairCipherState state = new PairCipherState();
            char[] cArr2 = chars;
            // Both single-character lookups below use this one key, so whichever runs first loads
            // the Method and stores it for the other.
            Integer cacheKey = -449119906;
            Throwable failure;
            decode: {
                if (cArr2 != null) {
                    int length = cArr2.length;
                    char[] cArr3 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        char decoded;
                        try {
                            Object objA = ReflectionCache.methods.get(cacheKey);
                            if (objA == null) {
                                objA = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 9784, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59137), (ViewConfiguration.getScrollDefaultDelay() >>
                                        16) + 19)).getMethod("", new Class[]{Integer.TYPE});
                                ReflectionCache.methods.put(cacheKey, objA);
                            }
                            decoded = (Character) ((Method) objA).invoke(null, new Object[]{(int) cArr2[i3]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        cArr3[i3] = decoded;
                    }
                    cArr2 = cArr3;
                }
                char width;
                try {
                    Object objB = ReflectionCache.methods.get(cacheKey);
                    if (objB == null) {
                        objB = ((Class) ReflectionCache.loadClass(9783 - android.os.Process.getGidForName(""), (char) (Gravity.getAbsoluteGravity(0, 0) + 59137), 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("", new Class[]{Integer.TYPE});
                        ReflectionCache.methods.put(cacheKey, objB);
                    }
                    width = (Character) ((Method) objB).invoke(null, new Object[]{(int) marker});
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Output has the requested length i. With odd i the last character has no partner
                // and is only shifted down by b. For example, i = 5 gives i2 = 4, so pairs cover
                // indices 0 to 3 and index 4 becomes cArr[4] - b.
                char[] cArr4 = new char[i];
                int i2;
                if (i % 2 != 0) {
                    i2 = i - 1;
                    cArr4[i2] = (char) (cArr[i2] - b);
                } else {
                    i2 = i;
                }
                if (i2 > 1) {
                    state.position = 0;
                    while (state.position < i2) {
                        state.firstChar = cArr[state.position];
                        state.secondChar = cArr[state.position + 1];
                        // A pair of equal characters skips the grid, and both are just shifted
                        // down by b.
                        if (state.firstChar == state.secondChar) {
                            cArr4[state.position] = (char) (state.firstChar - b);
                            cArr4[state.position + 1] = (char) (state.secondChar - b);
                        } else {
                            int column;
                            try {
                                // No code in this method sets the row and column fields of state
                                // that are read below; they are read after this reflected call,
                                // which receives state and the width.
                                Object objA = ReflectionCache.methods.get(895590730);
                                if (objA == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                    objA = ((Class) ReflectionCache.loadClass(9380 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) (18621 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))), (byte) KeyEvent.getModifierMetaStateMask() + 24))
                                            .getMethod("", new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                    ReflectionCache.methods.put(895590730, objA);
                                }
                                column = (Integer) ((Method) objA).invoke(null, new Object[]{state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state});
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            // When the returned column equals the second column, both outputs are
                            // direct grid reads: the first index comes from a second reflected
                            // helper, the second from secondRow * width + secondColumn.
                            if (column == state.secondColumn) {
                                int index;
                                try {
                                    Object objA2 = ReflectionCache.methods.get(1250943597);
                                    if (objA2 == null) {
                                        objA2 = ((Class) ReflectionCache.loadClass(10427 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((android.os.Process.myTid() >> 22) + 65086), View.getDefaultSize(0, 0) + 42)).getMethod("", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                        ReflectionCache.methods.put(1250943597, objA2);
                                    }
                                    index = (Integer) ((Method) objA2).invoke(null, new Object[]{state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state});
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                cArr4[state.position] = cArr2[index];
                                cArr4[state.position + 1] = cArr2[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column steps one place left and wraps around.
                                // Adding width before subtracting 1 keeps the value non-negative,
                                // so with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = ((state.firstColumn + width) - 1) % width;
                                state.secondColumn = ((state.secondColumn + width) - 1) % width;
                                cArr4[state.position] = cArr2[state.firstRow * width + state.firstColumn];
                                cArr4[state.position + 1] = cArr2[state.secondRow * width + state.secondColumn];
                            } else {
                                // Different rows and columns: each character keeps its row and
                                // takes the other's column, the opposite corners of their
                                // rectangle.
                                cArr4[state.position] = cArr2[state.firstRow * width + state.secondColumn];
                                cArr4[state.position + 1] = cArr2[state.secondRow * width + state.firstColumn];
                            }
                        }
                        // Advances by a whole pair; i2 is even, so the loop never reads past the
                        // last full pair.
                        state.position += 2;
                    }
                }
                // Every output character, including an odd trailing one, is XORed with one fixed
                // value before the String is built.
                for (int i3 = 0; i3 < i; i3++) {
                    cArr4[i3] = (char) (cArr4[i3] ^ 0x359a);
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // Reached only through break decode. Method.invoke wraps a thrown error in
            // InvocationTargetException, so the underlying cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        // Always throws, so the contents can't be read as a String through this method.
        throw new UnsupportedOperationException("Using toString() method is not supported. Instead use toCharArrayExt() to retrieve contents of ObfuscatedCharArrayExt.");
    }

    /**
     * Each call returns a new SecureCharArray over a new SecureBuffer; createOrNull relies on it.
     */
    SecureCharArray create() {
        return new SecureCharArray(new SecureBuffer());
    }

    public final SecureCharArray createOrNull() {
        try {
            if (false) {
                // makes the catch clause below legal
                throw (CharArrayException) null;
            }
            return create();
        } catch (CharArrayException exception) {
            return null;
        }
    }

    /**
     * The byte parameter is ignored; this overload only runs the no-argument constructor and its
     * generator setup.
     */
    ParserGroupProcessorResult(byte b) {
        this();
    }

    public ParserGroupProcessorResult() {
        try {
            // A construction that finds the generator already set skips the reflective lookup and
            // reuses the static instance.
            if (secureRandom == null) {
                try {
                    SecureRandom random;
                    try {
                        Object[] objArr = new Object[1];
                        // The first result is the class name given to Class.forName; the second,
                        // below, names a static method taking one String.
                        transformChars((byte) (TextUtils.lastIndexOf("", '0') + 101), new char[0], 26 - View.combineMeasuredStates(0, 0), objArr);
                        Class cls = Class.forName((String) objArr[0]);
                        Object[] objArr2 = {""};
                        Object[] objArr3 = new Object[1];
                        transformChars((byte) (40 - Color.green(0)), new char[0], View.resolveSize(0, 0) + 11, objArr3);
                        random = (SecureRandom) cls.getMethod((String) objArr3[0], new Class[]{String.class}).invoke(null, objArr2);
                    } catch (Throwable e) {
                        // Unwrapping the reflective wrapper lets the NoSuchAlgorithmException
                        // handler below catch the real error directly.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secureRandom = random;
                } catch (NoSuchAlgorithmException e) {
                    // the generator stays unset when the algorithm is unavailable
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casting through the erased type parameter lets any Throwable, checked or not, escape without
     * a throws clause. The method never returns, and its RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
