package o;

/**
 * Predicate accepting an entry exactly when its write flag is true.
 */
public final class setLockMode implements setCoveredFadeColor.IconCompatParcelizer {
    @Override
    public final boolean write(setCoveredFadeColor.read entry) {
        return entry.write;
    }
}
