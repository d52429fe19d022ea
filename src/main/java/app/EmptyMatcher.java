/*
 * A matcher whose variable check returns false for any number of maps, including none.
 */
package app;

import java.util.Map;

class EmptyMatcher extends ValueMatcher {
    @Override
    protected final boolean matchesVariables(Map<String, Object>... variableMaps) {
        return false;
    }
}
