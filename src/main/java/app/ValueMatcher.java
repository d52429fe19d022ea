package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Matches the value stored under a key in any of the given variable maps against the values it holds.
 */
abstract class ValueMatcher {
    protected String key;
    protected final Collection<Object> values = new ArrayList<>();

    protected boolean matches(Object otherValue) {
        return false;
    }

    protected boolean matchesVariables(Map<String, Object>... variableMaps) {
        for (Map<String, Object> variables : variableMaps) {
            if (variables != null && variables.containsKey(key) && matches(variables.get(key))) {
                return true;
            }
        }
        return false;
    }

    protected static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
