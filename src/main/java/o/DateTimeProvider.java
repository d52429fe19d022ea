/*
 * Merges three parent interfaces into one type without declaring any members of its own.
 */
package o;

interface DateTimeProvider extends ResolvedRecursiveType, BaseProvider, ReferenceType {
}
