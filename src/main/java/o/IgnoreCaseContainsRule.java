/*
 * Rule true when a string or number value, as text, ends with any listed string, ignoring case; it
 * is registered under "ew".
 */
package o;

import java.util.Iterator;
import java.util.regex.Pattern;

final class IgnoreCaseContainsRule extends MatchRule {
    @Override
    protected final boolean matchesValue(Object k) {
        if (!(k instanceof String) && !(k instanceof Number)) {
            return false;
        }
        String ice = k.toString();
        Iterator<Object> it = this.values.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            // matches must cover the whole text, so the leading .* anchors the quoted entry at the
            // end: "Hello" passes for "LO" but not "EL".
            if ((o instanceof String) && ice.matches("(?i).*" + Pattern.quote(o.toString()))) {
                return true;
            }
        }
        return false;
    }
}
