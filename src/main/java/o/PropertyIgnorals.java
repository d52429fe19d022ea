package o;

/** An ignoral that o.ContentTypeDeserializer hands to its processor (used only as a type). */
public interface PropertyIgnorals {
}
