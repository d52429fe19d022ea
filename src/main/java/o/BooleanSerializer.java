/*
 * Subclass of _serializeWithObjectId whose package-private constructor only passes a
 * DateSerializer to the parent.
 */
package o;

public final class BooleanSerializer extends _serializeWithObjectId {
    BooleanSerializer(DateSerializer dateSerializer) {
        super(dateSerializer);
    }
}
