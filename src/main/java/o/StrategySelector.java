/*
 * Picks VersionOneStrategy for version 1 and DefaultStrategy for every other version, including 0.
 */
package o;

public final class StrategySelector {
    static Strategy forVersion(int version) {
        if (version == 0) {
            return new DefaultStrategy();
        }
        if (version != 1) {
            return new DefaultStrategy();
        }
        return new VersionOneStrategy();
    }
}
