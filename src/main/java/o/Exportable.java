/*
 * Serializer and type handler that can also write itself to a stream.
 */
package o;

import java.io.OutputStream;

public interface Exportable extends Serializer, TypeHandler {
    void writeTo(SerializationContext context, OutputStream outputStream) throws ClassNotFoundException;
}
