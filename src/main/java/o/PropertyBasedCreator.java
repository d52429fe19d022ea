/*
 * ThreadLocal whose value in every thread starts as the Long 0.
 */
package o;

public final class PropertyBasedCreator extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
