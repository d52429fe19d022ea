/*
 * A mutable record of an offset, a count and a value, tied to a required Options instance.
 */
package o;

import java.util.Objects;

final class AnnotatedMethod {
    public long offset;
    public int count;
    public Object value;
    public final Options annotations;

    AnnotatedMethod(Options annotations) {
        // Null options are rejected with a NullPointerException.
        Objects.requireNonNull(annotations);
        this.annotations = annotations;
    }
    AnnotatedMethod() {
        int flags = Options.flags;
        throw null;
    }
}
