/*
 * Callback that removes the reference captured at construction from a collection returned by
 * createReadableObjectId.RemoteActionCompatParcelizer for its owner.
 */
package o;

final class DeserializationProblemHandler implements MapType {
    final createReadableObjectId owner;
    final setReference reference;

    @Override
    public final void IconCompatParcelizer(SimpleType simpleType) {
        // The SimpleType argument is not used; only the stored reference is removed.
        createReadableObjectId.RemoteActionCompatParcelizer(owner).remove(reference);
    }

    DeserializationProblemHandler(createReadableObjectId owner, setReference reference) {
        this.owner = owner;
        this.reference = reference;
    }
}
