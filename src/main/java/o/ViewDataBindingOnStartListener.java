package o;

import android.util.Range;

/**
 * Captures, at construction time, the Integer range from a RangeQuirk in the given quirk set. The
 * range is null when that quirk is absent.
 */
public final class ViewDataBindingOnStartListener {
    public final Range<Integer> range;

    public ViewDataBindingOnStartListener(QuirkSet quirks) {
        RangeQuirk rangeQuirk = quirks.get(RangeQuirk.class);
        this.range = rangeQuirk == null ? null : rangeQuirk.range;
    }
}
