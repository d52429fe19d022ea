package app;

import java.util.Collection;
import java.util.Collections;

/** Matches a value that belongs to its set of values (NegatedMatcher inverts it). */
class MembershipMatcher {
    protected Collection<?> values = Collections.emptySet();

    protected boolean matches(Object otherValue) {
        return values.contains(otherValue);
    }
}
