/*
 * Inverts the inherited membership match, so every input that MembershipMatcher rejects is
 * accepted.
 */
package app;

final class NegatedMatcher extends MembershipMatcher {
    @Override
    protected final boolean matches(Object otherValue) {
        return !super.matches(otherValue);
    }
}
