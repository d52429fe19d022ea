/*
 * Rule that matches when a string or number value, taken as text, contains any listed string,
 * ignoring case; non-string entries in values are skipped.
 */
package o;

import java.util.Iterator;
import java.util.regex.Pattern;

class ContainsRule extends MatchRule {
    @Override
    protected boolean matchesValue(Object k) {
        if (!(k instanceof String) && !(k instanceof Number)) {
            return false;
        }
        String ice = k.toString();
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            // Quoting makes the entry literal and flag 2 is case-insensitive, so "AB" is found in
            // "xaby".
            if ((o instanceof String) && Pattern.compile(Pattern.quote(o.toString()), 2).matcher(ice).find()) {
                return true;
            }
        }
        return false;
    }
}
