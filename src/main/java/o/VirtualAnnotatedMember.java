/*
 * Closeable whose open factory hands back one shared instance for any arguments. The instance's
 * close does nothing, so try-with-resources around it has no effect.
 */
package o;

import java.io.Closeable;

public final class VirtualAnnotatedMember implements Closeable {
    private static final VirtualAnnotatedMember NO_OP = new VirtualAnnotatedMember(false, null);

    public static VirtualAnnotatedMember open(boolean enabled, TypeResolutionContextBasic context) {
        return NO_OP;
    }

    private VirtualAnnotatedMember(boolean enabled, TypeResolutionContext context) {
    }

    @Override
    public final void close() {
    }
}
