/*
 * Checks whether a class is supported and resolves its ResolvedMixIn.
 */
package o;

interface ClassIntrospectorMixInResolver {
    boolean isSupported(final Class<?> clazz);

    ResolvedMixIn resolve(final Class<?> clazz);
}
