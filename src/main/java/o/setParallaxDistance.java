/*
 * Accepts a state only when both its read and write flags are true.
 */
package o;

public final class setParallaxDistance implements setCoveredFadeColor.IconCompatParcelizer {
    @Override
    public final boolean write(setCoveredFadeColor.read state) {
        return state.read && state.write;
    }
}
