/*
 * Base of the rules built from JSON objects with matches, key and values fields. fromJson picks
 * the subclass from the matches code and falls back to UndefinedRule. It lowercases the key and
 * copies the values array, reporting each problem through RuleLogger instead of throwing. matches
 * looks the key up across several maps and hands the value it finds to matchesValue, which
 * subclasses override; the base version always returns false.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class MatchRule {
    // Rule class for each value of "matches".
    private static final Map<String, Class> RULES = new HashMap<String, Class>() {
        {
            put("eq", EqualsRule.class);
            put("ne", NotEqualsRule.class);
            put("gt", GreaterThanRule.class);
            put("ge", GreaterOrEqualRule.class);
            put("lt", LessThanRule.class);
            put("le", LessOrEqualRule.class);
            put("co", ContainsRule.class);
            put("nc", NotContainsRule.class);
            put("sw", StartsWithRule.class);
            put("ew", IgnoreCaseContainsRule.class);
            put("ex", ExistsRule.class);
            put("nx", NotExistsRule.class);
        }
    };
    protected String key;
    protected ArrayList<Object> values;

    protected static MatchRule fromJson(JSONObject jsonRule) {
        MatchRule rule = null;
        Class clazz;
        String matchStr;
        try {
            matchStr = jsonRule.getString("matches");
            if (matchStr != null && matchStr.length() <= 0) {
                RuleLogger.report();
            }
        } catch (JSONException e) {
            RuleLogger.report();
            matchStr = "UNKNOWN";
        }
        // A missing matches field becomes "UNKNOWN", which is not in RULES, so it also lands on
        // UndefinedRule.
        clazz = RULES.get(matchStr);
        if (clazz == null) {
            clazz = UndefinedRule.class;
            (new Object[1])[0] = matchStr;
            RuleLogger.report();
        }
        try {
            // If instantiation fails, rule stays null and null is returned without reading key or
            // values.
            rule = (MatchRule) clazz.newInstance();
        } catch (InstantiationException e2) {
            RuleLogger.reportError(new Object[]{e2.getMessage()});
        } catch (IllegalAccessException e3) {
            RuleLogger.reportError(new Object[]{e3.getMessage()});
        }
        if (rule != null) {
            try {
                // Lowercasing means matches only finds map entries stored under lowercase keys:
                // JSON key "City" looks up "city".
                rule.key = jsonRule.getString("key").toLowerCase();
                if (!(rule.key == null || rule.key.length() > 0)) {
                    RuleLogger.report();
                }
            } catch (JSONException | NullPointerException e4) {
                RuleLogger.report();
            }
            try {
                rule.values = new ArrayList();
                // ExistsRule gets an empty values list; every other rule reads a values array, and
                // an empty one is reported but kept.
                if (!(rule instanceof ExistsRule)) {
                    JSONArray jsonValues = jsonRule.getJSONArray("values");
                    int size = jsonValues.length();
                    for (int i = 0; i < size; i++) {
                        rule.values.add(jsonValues.get(i));
                    }
                    if (rule.values.size() == 0) {
                        RuleLogger.report();
                    }
                }
            } catch (JSONException e5) {
                RuleLogger.report();
            }
        }
        return rule;
    }

    protected boolean matches(Map<String, Object>... args) {
        Object val = null;
        if (!(args == null || args.length <= 0)) {
            int length = args.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Map<String, Object> map = args[i];
                // The first map holding the key wins even when its value is null, so a null there
                // yields false without checking later maps.
                if (map != null && map.containsKey(this.key)) {
                    val = map.get(this.key);
                    break;
                }
                i++;
            }
            if (val == null || !matchesValue(val)) {
                return false;
            }
            return true;
        }
        return false;
    }

    protected boolean matchesValue(Object value) {
        return false;
    }

    /**
     * Parses the value's text and returns null for null or unparsable input: 7 gives 7.0, "2.5"
     * gives 2.5, "abc" gives null.
     */
    protected static Double toDouble(Object k) {
        if (k != null) {
            try {
                return Double.valueOf(k.toString());
            } catch (Exception e) {
            }
        }
        return null;
    }
}
