/*
 * Wraps a date serializer, giving the base class that serializer's descriptor and keeping the
 * serializer as the delegate.
 */
package o;

class DelegatingSerializer extends SerializerBase {
    protected final DateSerializer delegate;

    DelegatingSerializer(DateSerializer dateSerializer) {
        super(dateSerializer.getDescriptor());
        Checks.checkNotNull(dateSerializer);
        this.delegate = dateSerializer;
    }
}
