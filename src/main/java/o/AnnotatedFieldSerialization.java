/*
 * An optional-style holder: of(value) wraps a value in a present instance, and absent() returns
 * the shared AbsentHolder instance.
 */
package o;

import java.io.Serializable;

public abstract class AnnotatedFieldSerialization implements Serializable {
    public abstract boolean isPresent();

    public abstract Object value();
    
    public static AnnotatedFieldSerialization of(Object value) {
        return new AnnotatedFieldCollector(value);
    }

    public static AnnotatedFieldSerialization absent() {
        return AbsentHolder.INSTANCE;
    }

    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    AnnotatedFieldSerialization() {
    }
}
