/*
 * Matches a String or Number when its text starts, ignoring case, with any String among the
 * inherited values.
 */
package app;

import java.util.Iterator;
import java.util.regex.Pattern;

final class CaseInsensitivePrefixMatcher extends ValueMatcher {
    @Override
    protected final boolean matches(Object otherValue) {
        if(!(otherValue instanceof String) && !(otherValue instanceof Number)) {
            return false;
        } else {
            String otherString = otherValue.toString();
            Iterator iterator = this.values.iterator();

            Object o;
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                o = iterator.next();
            } while(!(o instanceof String) || !otherString.matches("(?i)" + Pattern.quote(o.toString()) + ".*"));

            return true;
        }
    }
}
