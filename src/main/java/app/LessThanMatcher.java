/*
 * Matches an input that toNumber can convert when it is smaller than any Number among the
 * inherited values. Values that are not Numbers are skipped.
 */
package app;

import java.util.Iterator;

final class LessThanMatcher extends ValueMatcher {
    @Override
    protected final boolean matches(Object otherValue) {
        Number otherNumber = toNumber(otherValue);
        if(otherNumber == null) {
            return false;
        } else {
            Iterator iterator = this.values.iterator();

            Object o;
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                o = iterator.next();
            } while(!(o instanceof Number) || !(otherNumber.doubleValue() < ((Number)o).doubleValue()));

            return true;
        }
    }
}
