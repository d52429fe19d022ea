package o;

import java.io.OutputStream;
import support.JsonStreamException;
import support.JsonWriter;

/** The request stream of o.JsonRpcDownloadClient: support.JsonWriter under the names the client calls. */
public final class JsonRequestWriter {
    public final OutputStream output;
    private final JsonWriter writer;

    public JsonRequestWriter(OutputStream output) {
        this.output = output;
        this.writer = new JsonWriter(output);
    }

    public void beginObject() throws JsonStreamException {
        writer.beginObject();
    }

    public void endObject() throws JsonStreamException {
        writer.endObject();
    }

    public void writeName(String name) throws JsonStreamException {
        writer.setName(name);
    }

    public void writeString(String value) throws JsonStreamException {
        writer.value(value);
    }

    public void writeNumber(String number) throws JsonStreamException {
        writer.numberValue(number);
    }

    public void writeValue(Object value) throws JsonStreamException {
        writer.objectValue(value);
    }
}
