/*
 * Converts SDK objects to and from JSON strings with Android's streaming JsonReader and
 * JsonWriter. Document filters and NFC data are written as objects whose members are left out when
 * the source value is null or empty. An NFC key is read from an object by picking three named
 * fields and skipping the rest. Each public writer opens the top-level object and delegates to
 * private helpers that add named members, so those helpers only work between beginObject and
 * endObject.
 */
package cz.ralnono.zenid.sdk.internal.util;

import android.util.JsonReader;
import android.util.JsonWriter;

import cz.ralnono.zenid.sdk.DocumentAcceptableInput;
import cz.ralnono.zenid.sdk.NfcData;
import cz.ralnono.zenid.sdk.NfcKey;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    private JsonUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    /**
     * With no possible documents the result is the empty object {}.
     */
    public static String write(DocumentAcceptableInput ac) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        writer.beginObject();
        writePossibleDocuments(writer, ac.getPossibleDocuments());
        writer.endObject();
        return stringWriter.toString();
    }

    /**
     * Field order does not matter; a missing field leaves its argument null, a repeated field
     * keeps its last value, and a JSON null in one of the three fields makes nextString throw.
     */
    public static NfcKey readNfcKey(String json) throws IOException {
        String documentNumber = null;
        String dateOfBirth = null;
        String dateOfExpiry = null;
        StringReader stringReader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(stringReader);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "DocumentNumber":
                    documentNumber = jsonReader.nextString();
                    break;
                case "BirthDate":
                    dateOfBirth = jsonReader.nextString();
                    break;
                case "ExpiryDate":
                    dateOfExpiry = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The constructor takes birth date first and document number second, not the order the
        // fields are named in the JSON.
        return new NfcKey(dateOfBirth, documentNumber, dateOfExpiry);
    }

    /**
     * ProtocolUsed is written whether or not any data groups were written before it.
     */
    public static String writeNfcData(NfcData data) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        writer.beginObject();
        writeDataGroups(writer, data.getDataGroups());
        writer.name("ProtocolUsed").value(data.getProtocol());
        writer.endObject();
        return stringWriter.toString();
    }

    private static void writePossibleDocuments(JsonWriter writer, List<DocumentAcceptableInput.Filter> possibleDocuments) throws IOException {
        // A null or empty list writes nothing, not even the key, so the output has no
        // PossibleDocuments member rather than an empty array.
        if (possibleDocuments == null || possibleDocuments.size() <= 0) return;
        writer.name("PossibleDocuments");
        writer.beginArray();
        for (DocumentAcceptableInput.Filter filter : possibleDocuments) {
            writeFilter(writer, filter);
        }
        writer.endArray();
    }

    /**
     * Each filter becomes an object holding only its non-null fields; e.g. a filter with only a
     * country set yields an object with just Country.
     */
    private static void writeFilter(JsonWriter writer, DocumentAcceptableInput.Filter filter) throws IOException {
        writer.beginObject();
        if (filter.getDocumentRole() != null) {
            writer.name("Role").value(filter.getDocumentRole().getCode());
        }
        if (filter.getDocumentCode() != null) {
            writer.name("DocumentCode").value(filter.getDocumentCode());
        }
        if (filter.getDocumentCountry() != null) {
            writer.name("Country").value(filter.getDocumentCountry().getCode());
        }
        if (filter.getDocumentPage() != null) {
            writer.name("Page").value(filter.getDocumentPage().getCode());
        }

        writer.endObject();
    }

    /**
     * Keys are written in the map's iteration order, and a null value is written as JSON null.
     */
    private static void writeDataGroups(JsonWriter writer, Map<String, String> dataGroups) throws IOException {
        if (dataGroups == null || dataGroups.size() <= 0) return;
        writer.name("DataGroups");
        writer.beginObject();
        for (Map.Entry<String, String> entry : dataGroups.entrySet()) {
            writer.name(entry.getKey()).value(entry.getValue());
        }
        writer.endObject();
    }

}
