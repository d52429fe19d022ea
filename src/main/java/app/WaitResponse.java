/*
 * Parses a JSON object from a reader into a response carrying the wait before the next request, in
 * milliseconds. It scans top-level fields until it finds nextRequestWaitMillis and skips all
 * others. Subclasses supply the getter, and parsing returns a SimpleWaitResponse.
 */
package app;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class WaitResponse {

    public static WaitResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns at the first match, so later fields and any duplicate key are never
                // read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    long waitMillis;
                    // The value may arrive either as a string or as a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // Long.parseLong throws NumberFormatException on non-numeric text.
                        waitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }
                    SimpleWaitResponse response = new SimpleWaitResponse(waitMillis);
                    return response;
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}
