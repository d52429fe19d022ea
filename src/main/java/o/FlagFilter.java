/*
 * Shared predicate that accepts a flag set when FlagBits.resolve maps it to a nonzero value.
 */
package o;

final class FlagFilter implements FlagPredicate {
    static final FlagPredicate INSTANCE = new FlagFilter();

    private FlagFilter() {
    }

    @Override
    public final boolean test(int flags) {
        return FlagBits.resolve(flags) != 0;
    }
}
