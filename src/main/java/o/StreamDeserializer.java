package o;

import java.io.Reader;

/**
 * StreamDeserializer deserialize data to T from reader stream.
 *
 *
 */
public interface StreamDeserializer<T> {
    /**
     * Deserialize data from the reader to T
     *
     * @param jsonString the reader to read the data from
     * @return T deserialized T
     */
    T deserialize(final Reader jsonString) throws ClassNotFoundException;
}
