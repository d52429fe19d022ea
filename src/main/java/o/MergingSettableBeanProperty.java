/*
 * Value holder that computes its string value on each read by calling a supplied Callable.
 */
package o;

import java.util.concurrent.Callable;

final class MergingSettableBeanProperty extends ValueHolder {
    private final Callable valueSupplier;

    MergingSettableBeanProperty(Callable callable, ManagedReferenceProperty managedReferenceProperty) {
        super(false, 1, 5, null, null, null);
        this.valueSupplier = callable;
    }

    @Override
    final String getValue() {
        try {
            return (String) this.valueSupplier.call();
        } catch (Exception e) {
            // The Callable's result is cast to String, and any exception it throws, checked or
            // unchecked, is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
