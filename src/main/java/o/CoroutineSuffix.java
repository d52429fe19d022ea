/*
 * Holds one constant suffix string, assigned once in a static initializer.
 */
package o;

public final class CoroutineSuffix {
    public static final String suffix;

    static {
        suffix = "_COROUTINE";
    }
}
