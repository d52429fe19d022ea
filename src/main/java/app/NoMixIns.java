/*
 * A mix-in source with no mix-ins: hasMixIn always answers false, so mixInFor should not be
 * reached.
 */
package app;

final class NoMixIns implements MixInSource {
    @Override
    public final MixIn mixInFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean hasMixIn(Class cls) {
        return false;
    }
}
