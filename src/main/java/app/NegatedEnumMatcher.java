/*
 * Inverts the inherited enum match, so every input that EnumMatcher rejects is accepted.
 */
package app;

final class NegatedEnumMatcher extends EnumMatcher {
    @Override
    protected final boolean matches(Object otherValue) {
        return !super.matches(otherValue);
    }
}
