/*
 * Checks whether fields and values are supported, accesses named fields on an owner, and receives
 * access failures.
 */
package app;

public interface FieldAccessHandler {
    boolean supportsField(TypedField<?> field);

    void onAccessFailed(FieldOwner owner, String name, Exception exc);

    boolean supportsValue(TypedValue<?> value);

    void accessField(FieldOwner owner, String name) throws IllegalAccessException, NoSuchFieldException;
}
