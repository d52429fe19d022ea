package support;

import androidx.work.impl.model.Preference;

public final class SequenceIds {
    // Returns the counter stored under the key and stores its successor, wrapping to 0 after Integer.MAX_VALUE.
    static final int nextId(androidx.work.impl.WorkDatabase workDatabase, String key) {
        Number storedValue = workDatabase.preferenceDao().getLongValue(key);
        // A missing value counts as 0, so the first call returns 0 and stores 1. The stored long
        // is truncated to int.
        int current = storedValue != null ? (int) storedValue.longValue() : 0;
        int next = current == Integer.MAX_VALUE ? 0 : current + 1;
        workDatabase.preferenceDao().insertPreference(new Preference(key, Long.valueOf((long) next)));
        return current;
    }
}
