package support;

import hr.telleza.android.crypto.AuthException;
import hr.telleza.android.crypto.StreamJsonReader;
import java.io.InputStream;

/** A JSON-RPC response's reader (support.JsonRpcRequest): the token's JSON stream reader crypto.StreamJsonReader under these names. */
public final class JsonReader {
    private final StreamJsonReader reader;

    public JsonReader(InputStream input) {
        this.reader = new StreamJsonReader(null, input);
    }

    public void beginObject() throws JsonStreamException {
        try {
            reader.beginObject();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    /** Reads the rest of the current object and its closing brace. */
    public void endObject() throws JsonStreamException {
        try {
            reader.skipValue();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public boolean isEndObject() throws JsonStreamException {
        try {
            return reader.isObjectEnd();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void beginArray() throws JsonStreamException {
        try {
            reader.beginArray();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void endArray() throws JsonStreamException {
        try {
            reader.readArrayEnd();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public boolean isEndArray() throws JsonStreamException {
        try {
            return reader.isArrayEnd();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    /** Reads the next key, which must be [name]. */
    public void expectName(String name) throws JsonStreamException {
        try {
            reader.readMatchingKey(name);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    /** Whether the next key is [name]; nothing is read. */
    public boolean hasName(String name) throws JsonStreamException {
        try {
            return reader.isNextKey(name);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public String nextName() throws JsonStreamException {
        try {
            return reader.readKey();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public String nextString() throws JsonStreamException {
        try {
            return reader.readStringValue();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public String nextNumberString() throws JsonStreamException {
        try {
            return reader.readNumberValue();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public Object nextValue(Class<?> type) throws JsonStreamException {
        try {
            return reader.readValue(type);
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public boolean isNull() throws JsonStreamException {
        try {
            return reader.isNullLiteral();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    /** Reads a null value. */
    public void skipValue() throws JsonStreamException {
        try {
            reader.readNullValue();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }

    public void close() throws JsonStreamException {
        try {
            reader.close();
        } catch (AuthException e) {
            throw JsonStreamException.of(e);
        }
    }
}
