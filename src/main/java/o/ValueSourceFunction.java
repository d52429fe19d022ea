/*
 * Adapts a ValueSource to ValueFunction: apply casts its argument to Void and ignores it, then
 * returns source.get(); any non-null argument fails that cast.
 */
package o;

public final class ValueSourceFunction implements ValueFunction {
    public final ValueSource source;

    public ValueSourceFunction(ValueSource returnProcessorImpl) {
        this.source = returnProcessorImpl;
    }

    @Override
    public final Object apply(Object runtimePermissionStatus) {
        Void unused = (Void) runtimePermissionStatus;
        return this.source.get();
    }
}
