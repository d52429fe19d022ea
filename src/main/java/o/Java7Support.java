/*
 * Singleton matcher that accepts only the values 1 and 2.
 */
package o;

final class Java7Support implements _resolveAnnotatedClass {
    static final _resolveAnnotatedClass INSTANCE = new Java7Support();
    private Java7Support() {}

    @Override public boolean matches(int i) {
        return i == 1 || i == 2;
    }
}
