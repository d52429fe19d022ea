package support;

import hr.telleza.android.crypto.AuthException;
import hr.telleza.android.crypto.StreamJsonWriter;
import java.io.OutputStream;

/** A JSON-RPC request's writer (support.JsonRpcRequest): the token's JSON stream writer crypto.StreamJsonWriter under these names. */
public final class JsonWriter {
    public final OutputStream output;
    private final StreamJsonWriter writer;

    public JsonWriter(OutputStream output) {
        this.output = output;
        this.writer = new StreamJsonWriter(null, output);
    }

    public void beginObject() throws JsonStreamException {
        try {
            writer.beginObject();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void endObject() throws JsonStreamException {
        try {
            writer.endObject();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void setName(String name) throws JsonStreamException {
        try {
            writer.writeName(name);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void value(String value) throws JsonStreamException {
        try {
            writer.writeString(value);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void numberValue(String number) throws JsonStreamException {
        try {
            writer.writeRaw(number);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void objectValue(Object value) throws JsonStreamException {
        try {
            writer.writeObject(value);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }
}
