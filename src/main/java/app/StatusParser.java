/*
 * Fills a result object's status flag, code and description from a JSON string. When the text is
 * null, fails to parse or has no status field, it uses fixed API status codes.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

import o.ApiConstants;
import o.FabTransformationScrimBehavior;

final class StatusParser {
    static void applyStatus(FabTransformationScrimBehavior result, String str) {
        ApiConstants.StatusCode errorType;
        if (str != null) {
            try {
                JSONObject json = new JSONObject(str);
                // A missing status field sets status to false with the code and message of
                // STATUS_NOT_AVAILABLE, which differs from the INVALID_JSON result for a parse
                // error.
                if (!json.has("status")) {
                    ApiConstants.StatusCode missingStatus = ApiConstants.StatusCode.STATUS_NOT_AVAILABLE;
                    result.status = false;
                    result.statusCode = missingStatus.code;
                    result.statusDescription = missingStatus.message;
                    return;
                }
                // Fields absent from the JSON leave whatever values result already held.
                result.status = json.getBoolean("status");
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
                errorType = ApiConstants.StatusCode.INVALID_JSON;
            }
        } else {
            errorType = ApiConstants.StatusCode.INVALID_JSON;
        }
        // Shared ending for null input and for every JSONException.
        result.status = false;
        result.statusCode = errorType.code;
        result.statusDescription = errorType.message;
    }
}
