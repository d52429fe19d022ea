/*
 * The present case of AnnotatedFieldSerialization. It wraps one value, reports isPresent as true,
 * and bases equals, hashCode and toString on that value.
 */
package o;

import javax.annotation.CheckForNull;

final class AnnotatedFieldCollector extends AnnotatedFieldSerialization {
    private final Object value;

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if(object instanceof AnnotatedFieldCollector) {
            AnnotatedFieldCollector optional = (AnnotatedFieldCollector)object;
            // Equality depends only on the wrapped value.
            return value.equals(optional.value);
        }
        else
            return false;
    }
    @Override
    public final int hashCode() {
        // The hash is the wrapped value's hash plus a fixed offset.
        return value.hashCode() + 1502476572;
    }
    @Override
    public final boolean isPresent() {
        return true;
    }
    @Override
    public final String toString() {
        return "Optional.of(" + value + ")";
    }
    @Override
    public final Object value() {
        return value;
    }
    AnnotatedFieldCollector(Object reference) {
        value = reference;
    }
}
