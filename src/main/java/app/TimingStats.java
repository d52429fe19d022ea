/*
 * Keeps timing statistics keyed by name, an enabled switch that starts off, a set of listeners,
 * and a comparator for ranking name/value pairs by value.
 */
package app;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TimingStats {
    private final Comparator<ValuePair<String, Float>> valueComparator;
    public final Map<String, ValueStats> timings = new HashMap<>();
    public boolean enabled = false;
    public final Set<Listener> listeners = new CompactSet<>();

    public interface Listener {
    }

    public TimingStats() {
        // Orders pairs by their float value, largest first.
        this.valueComparator = new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                ValuePair first = (ValuePair) o1;
                ValuePair second = (ValuePair) o2;
                float firstValue = ((Float) first.second).floatValue();
                float secondValue = ((Float) second.second).floatValue();
                if (secondValue > firstValue) {
                    return 1;
                }
                if (firstValue > secondValue) {
                    return -1;
                }
                return 0;
            }
        };
    }
}
