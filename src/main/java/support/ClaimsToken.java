/*
 * Parses a two-part token whose payload holds a string array "m", a claims object "c" and an
 * optional "t", and whose header holds "t" and "v". Claims are copied into a HashMap, and the
 * values are kept in the form org.json returns them. The Parcel constructors rebuild the token
 * from the raw string read from the parcel through the EncodedToken constructor.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClaimsToken extends EncodedToken {
    public static final Parcelable.Creator<ClaimsToken> CREATOR = new ClaimsTokenCreator();
    private String headerType;
    private String payloadType;
    private HashMap<String, Object> claims;
    private String[] items;

    // The token is "header.payload", each part URL-safe Base64 encoded JSON.
    @Override
    protected final void parse(String token) {
        try {
            String[] parts = token.split("[.]");
            String payloadText = new String(Base64.decode(parts[1], 8), Charset.forName(charsetName));
            JSONObject payload = new JSONObject(payloadText);
            String headerText = new String(Base64.decode(parts[0], 8), Charset.forName(charsetName));
            JSONObject header = new JSONObject(headerText);
            // getJSONArray and getJSONObject throw JSONException when their key is missing, so "m"
            // and "c" are required, while payload "t" is checked with has first.
            JSONArray array = payload.getJSONArray("m");
            String[] values = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                values[i] = array.getString(i);
            }
            JSONObject claimsJson = payload.getJSONObject("c");
            // Values are stored as JSONObject.get returns them, so nested objects and arrays stay
            // JSONObject or JSONArray.
            HashMap map = new HashMap();
            Iterator<String> keys = claimsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    map.put(key, claimsJson.get(key));
                } catch (JSONException e) {
                    // The outer catch also catches this TokenException, so parse stops here and no
                    // field is assigned.
                    throw new TokenException(-1);
                }
            }
            // Without "t" in the payload, payloadType is not assigned by this call.
            if (payload.has("t")) {
                this.payloadType = payload.getString("t");
            }
            this.headerType = header.getString("t");
            this.claims = map;
            this.items = values;
            this.version = header.getString("v");
            // Assigned after every read has succeeded, so any caught failure leaves rawToken unset
            // by this call.
            this.rawToken = token;
        } catch (TokenException | JSONException e) {
        }
    }

    public ClaimsToken(String token) {
        super(token);
    }

    /**
     * Package-visible route to the private Parcel constructor.
     */
    ClaimsToken(Parcel parcel, byte marker) {
        this(parcel);
    }

    private ClaimsToken(Parcel parcel) {
        super(parcel.readString());
    }
}
