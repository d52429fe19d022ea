/*
 * A predicate that keeps only non-empty strings, so it can be passed straight to a sequence
 * filter.
 */
package o

internal object NonEmptyStringFilter : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
