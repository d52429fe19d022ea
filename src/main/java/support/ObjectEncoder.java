/*
 * Serialises one object at a time into a fresh byte array. encode builds an EncoderContext over an
 * in-memory stream, picks the TypeEncoder registered for the object's runtime class and lets it
 * write. Builder gathers the type and value encoder maps and hands copies of them, plus the
 * fallback, to each encoder it builds.
 */
package support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes objects into a byte array, using the encoders registered for their types.
 */
public final class ObjectEncoder  {

    private final Map<Class<?>, TypeEncoder<?>> encoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final TypeEncoder<Object> fallbackEncoder;

    ObjectEncoder(
            Map<Class<?>, TypeEncoder<?>> encoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            TypeEncoder<Object> fallbackEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }


    public final byte[] encode(Object obj) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            EncoderContext dataEncoder = new EncoderContext(outputStream, encoders, valueEncoders, fallbackEncoder);
            // A null object writes nothing, so the result is an empty array.
            if (obj != null) {
                Class<?> cls = obj.getClass();
                TypeEncoder encoder;
                Map<Class<?>, TypeEncoder<?>> encoderMap = dataEncoder.typeEncoders;
                // The lookup uses the exact runtime class, so an encoder registered only for a
                // superclass or interface is not found here and EncodingException is thrown.
                encoder = encoderMap.get(cls);
                if (encoder == null) {
                    throw new EncodingException("No encoder for " + obj.getClass());
                } else {
                    encoder.encode(obj, dataEncoder);
                }
            }
        } catch (IOException e) {
        }
        return outputStream.toByteArray();
    }

    /** A {@link EncoderConfig} for constructing an {@link ObjectEncoder}. */
    public static final class Builder implements EncoderConfig {
        private static final TypeEncoder<Object> defaultEncoder = (value, context) -> {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        };
        private final Map<Class<?>, TypeEncoder<?>> encoders = new HashMap<>();
        private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
        private TypeEncoder<Object> fallbackEncoder = defaultEncoder;

        @Override
        public final EncoderConfig registerEncoder(Class cls, TypeEncoder encoder) {
            encoders.put(cls, encoder);
            // Registering a type encoder drops any value encoder for the same class, so a class
            // ends up with one kind of encoder.
            valueEncoders.remove(cls);
            return this;
        }

        /**
         * Creates an {@link ObjectEncoder} with the configured encoders and fallback encoder.
         *
         * @return the new encoder.
         */
        public final ObjectEncoder build() {
            // The maps are copied, so registrations made on this builder afterwards do not change
            // an encoder already built.
            return new ObjectEncoder(
                    new HashMap<>(encoders), new HashMap<>(valueEncoders), fallbackEncoder);
        }
    }

}
