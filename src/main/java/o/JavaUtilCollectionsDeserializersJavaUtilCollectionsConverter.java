/*
 * Holds a fixed two-element array with the PRIMARY and SECONDARY values.
 */
package o;

final class JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter {
    static final findForCollection[] ITEMS = {
            _checkSingleton.PRIMARY,
            _checkSingleton.SECONDARY};
}
