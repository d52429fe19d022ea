package o;

/** A kind that o.JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter lists (used only as a type). */
final class findForCollection {
}
