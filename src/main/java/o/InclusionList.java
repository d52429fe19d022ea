/*
 * ItemList of RangeItem values, created empty or from a given list.
 */
package o;

import java.util.List;

public final class InclusionList extends ItemList<RangeItem> {
    public InclusionList() {
    }

    public InclusionList(List<RangeItem> list) {
        super(list);
    }
}
