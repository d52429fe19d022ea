/*
 * Reads the device brand and builds a three-field JSON string from a ReportData: appId, sessionId
 * and an id taken from the argument or from config.defaultId. The keys are produced at runtime
 * from hex literals through toBytes and toChars. If building the JSONObject throws JSONException,
 * the same three values are joined by plain concatenation with decoded text fragments instead, so
 * a string is returned either way.
 */
package o;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoHelper {
    public static String getBrand() {
        String str = "";
        try {
            // Any exception while reading Build.BRAND falls back to str rather than propagating.
            return str + Build.BRAND;
        } catch (Exception e) {
            return str;
        }
    }

    public static String buildPayload(ReportData config, String str) {
        String value;
        // Example: str null or empty gives config.defaultId; str "abc" gives "abc".
        if (str == null || str.isEmpty()) {
            value = config.defaultId;
        } else {
            value = str;
        }
        try {
            JSONObject json = new JSONObject();
            byte[] bytes = ObfuscatedStrings.toBytes(new String("431C2C0D3243"));
            json.put(new String(ObfuscatedStrings.toChars(bytes)), config.appId);
            bytes = ObfuscatedStrings.toBytes(new String("431C2C0D324376073429"));
            json.put(new String(ObfuscatedStrings.toChars(bytes)), config.sessionId);
            bytes = ObfuscatedStrings.toBytes(new String("5D0D3E0A265750"));
            json.put(new String(ObfuscatedStrings.toChars(bytes)), value);
            return json.toString();
        } catch (JSONException e) {
            // In this fallback the values are appended as they are, without JSON escaping.
            byte[] bytes = ObfuscatedStrings.toBytes(new String("4B346F0A3351411D2310117A6911"));
            StringBuilder builder = new StringBuilder(new String(ObfuscatedStrings.toChars(bytes))).append(config.appId);
            bytes = ObfuscatedStrings.toBytes(new String("6C4A61591B12461C31384633765C205532056E"));
            builder = builder.append(new String(ObfuscatedStrings.toChars(bytes))).append(config.sessionId);
            bytes = ObfuscatedStrings.toBytes(new String("1C48115B2A55461B312B561C17091812"));
            builder = builder.append(new String(ObfuscatedStrings.toChars(bytes))).append(value);
            bytes = ObfuscatedStrings.toBytes(new String("6C4A30"));
            return builder.append(new String(ObfuscatedStrings.toChars(bytes))).toString();
        }
    }
}
