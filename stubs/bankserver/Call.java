package bankserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server (see BankServer): one request as the app's request writers send it. Their params come in
 * three forms: an object with named fields and a "data" (or "additionalData") array of {"key","value"}
 * entries, an array of such entries, or an array whose first element is the name the call is about.
 */
final class Call {
    final String method;
    final JsonNode headers;
    final JsonNode params;
    final JsonNode footers;
    /** The request body as sent, for the signed calls. */
    final String body;
    /** The data entries, key to value, in the order sent. */
    final Map<String, String> data = new LinkedHashMap<>();
    /** The headers of the answer: the session the call opened or continues. */
    final ObjectNode responseHeaders = BankServer.JSON.createObjectNode();

    Call(JsonNode request, String body) {
        this.method = request.get("method").asText();
        this.headers = request.path("headers");
        this.params = request.path("params");
        this.footers = request.path("footers");
        this.body = body;
        collect(params.isArray() ? params : params.path("data"));
        collect(params.path("additionalData"));
    }

    private void collect(JsonNode entries) {
        for (JsonNode entry : entries) {
            if (entry.has("key")) {
                data.put(entry.get("key").asText(), entry.path("value").isNull() ? null : entry.path("value").asText());
            }
        }
    }

    /** A named field of the params object; of params sent as an array, the first element is the "tag". */
    String field(String name) {
        JsonNode value = params.isArray() ? ("tag".equals(name) ? params.path(0) : null) : params.get(name);
        return value == null || !value.isValueNode() || value.isNull() ? null : value.asText();
    }

    /** A field that must be there: a named field, else a data entry of that key. */
    String require(String name) {
        String value = field(name) != null ? field(name) : data.get(name);
        if (value == null || value.isEmpty()) {
            throw new Bank.Fault(Bank.INVALID_PARAMS, "Missing field " + name);
        }
        return value;
    }

    String header(String name) {
        JsonNode value = headers.get(name);
        return value == null || !value.isTextual() ? null : value.asText();
    }
}
