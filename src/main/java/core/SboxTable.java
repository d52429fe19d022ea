package core;

/**
 * The four lookup tables of core.CipherRound. They are hidden data that is not in this build: the
 * table throws when it is first used.
 */
final class SboxTable {
    static final SboxTable instance = load();

    final int[][] sboxes;

    private SboxTable(int[][] sboxes) {
        this.sboxes = sboxes;
    }

    private static SboxTable load() {
        throw new IllegalStateException("hidden cipher tables are not in this build");
    }
}
