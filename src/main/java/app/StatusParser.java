package app;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusParser {
    /**
     * Null or malformed JSON sets INVALID_JSON, and a missing status key sets
     * STATUS_NOT_AVAILABLE. Both cases set success to false.
     */
    static void applyStatus(StatusResult result, String str) {
        StatusErrors.Type errorType;
        if (str != null) {
            try {
                JSONObject json = new JSONObject(str);
                if (!json.has("status")) {
                    StatusErrors.Type missingStatus = StatusErrors.Type.STATUS_NOT_AVAILABLE;
                    result.success = false;
                    result.statusCode = missingStatus.code;
                    result.statusDescription = missingStatus.description;
                    return;
                }
                result.success = json.getBoolean("status");
                // When status is present, the description and code are overwritten only if their
                // keys exist; otherwise the earlier values in result stay.
                if (json.has("statusDescription")) {
                    result.statusDescription = json.getString("statusDescription");
                }
                if (json.has("statusCode")) {
                    result.statusCode = json.getInt("statusCode");
                    return;
                }
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                errorType = StatusErrors.Type.INVALID_JSON;
            }
        } else {
            errorType = StatusErrors.Type.INVALID_JSON;
        }
        result.success = false;
        result.statusCode = errorType.code;
        result.statusDescription = errorType.description;
    }
}
