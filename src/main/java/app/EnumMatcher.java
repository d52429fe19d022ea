package app;

/** Matches a value that is an enum constant (NegatedEnumMatcher inverts it). */
class EnumMatcher {
    protected boolean matches(Object otherValue) {
        return otherValue instanceof Enum;
    }
}
