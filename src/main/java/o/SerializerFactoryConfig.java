/*
 * Builds DefaultPipeline instances, but only for encodings in the supported set given to the
 * constructor. Each pipeline gets the shared Destination and Dispatcher along with the caller's
 * name, encoding and converter.
 */
package o;

import java.util.Set;

final class SerializerFactoryConfig implements PipelineFactory {
    private final Destination ignorals;
    private final Dispatcher serializers;
    private final Set<Encoding> supported;

    SerializerFactoryConfig(Set<Encoding> supported, Destination ignorals, Dispatcher serializers) {
        super();
        this.supported = supported;
        this.ignorals = ignorals;
        this.serializers = serializers;
    }

    @Override
    public final <T> Pipeline<T> create(String name, Encoding encoding, Converter<T, byte[]> converter) {
        // An unsupported encoding throws IllegalArgumentException listing the supported set, and
        // no pipeline is built.
        if(!this.supported.contains(encoding)) {
            Object[] args = new Object[]{encoding, this.supported};
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", args));
        }

        return new DefaultPipeline<>(this.ignorals, name, encoding, converter, this.serializers);
    }
}
