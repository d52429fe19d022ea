package o;

import java.io.InputStream;
import support.JsonReader;
import support.JsonStreamException;

/** The response stream of o.JsonRpcDownloadClient: support.JsonReader under the names the client calls. */
public final class JsonResponseReader {
    private final JsonReader reader;

    public JsonResponseReader(InputStream input) {
        this.reader = new JsonReader(input);
    }

    public void beginObject() throws JsonStreamException {
        reader.beginObject();
    }

    public void endObject() throws JsonStreamException {
        reader.endObject();
    }

    public boolean isObjectEnd() throws JsonStreamException {
        return reader.isEndObject();
    }

    public void beginArray() throws JsonStreamException {
        reader.beginArray();
    }

    public void endArray() throws JsonStreamException {
        reader.endArray();
    }

    public boolean isArrayEnd() throws JsonStreamException {
        return reader.isEndArray();
    }

    public void expectName(String name) throws JsonStreamException {
        reader.expectName(name);
    }

    public boolean hasName(String name) throws JsonStreamException {
        return reader.hasName(name);
    }

    public String nextName() throws JsonStreamException {
        return reader.nextName();
    }

    public String nextString() throws JsonStreamException {
        return reader.nextString();
    }

    public String nextNumber() throws JsonStreamException {
        return reader.nextNumberString();
    }

    public Object nextValue(Class<?> type) throws JsonStreamException {
        return reader.nextValue(type);
    }

    public boolean isNextNull() throws JsonStreamException {
        return reader.isNull();
    }

    public void nextNull() throws JsonStreamException {
        reader.skipValue();
    }

    /** The reply has been read: its stream is closed (as support.JsonRpcRequest ends its reply). */
    public void endMessage() throws JsonStreamException {
        reader.close();
    }
}
