/*
 * Builds a MessageBuilder seeded with ConfigDefaults.EMPTY; the package-private constructor
 * ignores its TypeMap argument.
 */
package o;

public final class AnnotatedBeanDescription extends MessageBuilder {
    AnnotatedBeanDescription(TypeMap typeMap) {
        this();
    }

    private AnnotatedBeanDescription() {
        super(ConfigDefaults.EMPTY);
    }
}
