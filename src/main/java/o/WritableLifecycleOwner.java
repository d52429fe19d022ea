/*
 * Implementers supply only getWriter; getLifecycle returns that writer by default.
 */
package o;

@Deprecated
public interface WritableLifecycleOwner extends LifecycleHolder {
    LifecycleWriter getWriter();

    @Override
    default LifecycleHandle getLifecycle() {
        return getWriter();
    }
}
