package hr.telleza.android.crypto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The token's JSON stream writer: what it writes stays valid JSON, and StreamJsonReader reads it back. */
public class StreamJsonWriterTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StreamJsonWriter writer = new StreamJsonWriter(null, out);

    @Test
    public void lineBreakInStringIsEscaped() throws Exception {
        writer.beginObject();
        writer.writeName("address");
        writer.writeString("Ilica 1\nZagreb");
        writer.endObject();
        assertEquals("{\"address\": \"Ilica 1\\u000aZagreb\"}", out.toString("UTF-8"));
    }

    @Test
    public void listsInListAreSeparatedByOneComma() throws Exception {
        writer.writeObject(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(1)), new ArrayList<>(Arrays.asList(2)))));
        assertEquals("[[1],[2]]", out.toString("UTF-8"));
    }

    @Test
    public void writtenKeyIsReadAsExpectedKey() throws Exception {
        writer.beginObject();
        writer.writeName("address");
        writer.writeString("Ilica 1");
        writer.endObject();
        StreamJsonReader reader = new StreamJsonReader(null, new ByteArrayInputStream(out.toByteArray()));
        reader.beginObject();
        assertEquals("address", reader.readExpectedKey("address"));
        assertEquals("Ilica 1", reader.readValue(String.class));
    }
}
