/*
 * A description always built on ClassInfo.DEFAULT_INSTANCE; the annotatable argument is not read.
 */
package app;

public final class DefaultBeanDescription extends BaseDescription {
    private DefaultBeanDescription() {
        super(ClassInfo.DEFAULT_INSTANCE);
    }

    DefaultBeanDescription(Annotatable annotatable) {
        super(ClassInfo.DEFAULT_INSTANCE);
    }
}
