/*
 * Fixes a FabAlignmentMode configuration with ten entries.
 */
package o;

final class CradleVerticalOffset extends FabAlignmentMode {
    CradleVerticalOffset() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int offsetFor(int index) {
        // Indices up to 8 yield 156, and any higher index yields 155.
        return index <= 8 ? 156 : 155;
    }

    @Override
    public final int size() {
        return 10;
    }
}
