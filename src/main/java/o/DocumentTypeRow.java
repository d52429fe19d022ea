package o;

/** Holds the item of a document-type row (o.DocumentTypeBinding, variable 8). */
public final class DocumentTypeRow {
    /** A document-type row's item: the text it shows. */
    public static class Item {
        public cardNumberValidNativeGet IconCompatParcelizer;
    }
}
