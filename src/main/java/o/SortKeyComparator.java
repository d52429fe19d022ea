/*
 * Comparator for SortKey values that places NullSortKey entries after all others. The remaining
 * keys are ordered by an optional score function, or else by the natural order of their sortValue.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

final class SortKeyComparator implements Comparator {
    final EvaluationContext context;
    final ScoreFunction scoreDeserializer;

    @Override
    public final int compare(Object o1, Object o2) {
        SortKey a = (SortKey) o1;
        SortKey b = (SortKey) o2;

        ScoreFunction scoreDeserializer = this.scoreDeserializer;
        EvaluationContext context = this.context;
        // Null keys sort last; otherwise use the score function if present, else natural order
        return a instanceof NullSortKey ? (b instanceof NullSortKey ? 0 : 1) : b instanceof NullSortKey ? -1 : (scoreDeserializer != null ? (int) MathUtils.toInt(scoreDeserializer.read(context, Arrays.asList(a, b)).getValue().doubleValue()) : a.sortValue().compareTo(b.sortValue()));
    }

     SortKeyComparator(ScoreFunction scoreDeserializer, EvaluationContext context) {
        this.scoreDeserializer = scoreDeserializer;
        this.context = context;
    }
}
