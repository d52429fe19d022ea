/*
 * Callback that, when invoked, sends each ignoral from the wrapped deserializer's source to its
 * processor with the argument 1, then returns null.
 */
package o;

import java.util.Iterator;

public final class ContentTypeDeserializer implements StringDecoder.Callback
{
    private TypeDeserializer typeDeserializer;
    
    public ContentTypeDeserializer(final TypeDeserializer typeDeserializer) {
        this.typeDeserializer = typeDeserializer;
    }
    
    @Override
    public final Object get() {
        final TypeDeserializer typeDeserializer = this.typeDeserializer;
        final Iterator<PropertyIgnorals> iterator = typeDeserializer.source.getIgnorals().iterator();
        while (iterator.hasNext()) {
            typeDeserializer.processor.apply(iterator.next(), 1);
        }
        return null;
    }
}
