/*
 * Rule that holds when the first map containing the key maps it to a non-null value; it never
 * reads the values list.
 */
package o;

import java.util.Map;

class ExistsRule extends MatchRule {
    @Override
    protected boolean matches(Map<String, Object>... args) {
        Object val = null;
        if (args != null && args.length > 0) {
            int length = args.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Map<String, Object> map = args[i];
                // The search stops at the first map holding the key, so {k: null} before {k: 1}
                // gives false.
                if (map != null && map.containsKey(this.key)) {
                    val = map.get(this.key);
                    break;
                }
                i++;
            }
            if (val != null) {
                return true;
            }
        }
        return false;
    }
}
