/*
 * Parses a two-part token into header and payload fields: the payload gives type, applicationName
 * and the challengeInputs string array, and the header gives v and t. Both constructors hand the
 * token string to the EncodedToken constructor. The Parcel constructor reads that string back, so
 * a parceled token is rebuilt from its raw text; CREATOR lets Android do this.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeToken extends EncodedToken {
    public static final Parcelable.Creator<ChallengeToken> CREATOR = new ChallengeTokenCreator();
    private String[] challengeInputs;
    private String headerType;
    private String applicationName;
    private String type;

    // The token is "header.payload", each part URL-safe Base64 encoded JSON.
    @Override
    protected final void parse(String token) {
        try {
            // With no dot in the token, parts has one element and parts[1] throws
            // ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
            String[] parts = token.split("[.]");
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], 8), Charset.forName(charsetName)));
            JSONObject header = new JSONObject(new String(Base64.decode(parts[0], 8), Charset.forName(charsetName)));
            JSONArray inputs = payload.getJSONArray("challengeInputs");
            String[] values = new String[inputs.length()];
            for (int i = 0; i < inputs.length(); i++) {
                values[i] = inputs.getString(i);
            }
            this.type = payload.getString("type");
            this.applicationName = payload.getString("applicationName");
            this.challengeInputs = values;
            this.version = header.getString("v");
            this.headerType = header.getString("t");
            // rawToken is assigned last, so a JSONException at any earlier step leaves it unset by
            // this call, while fields read before the failure stay assigned.
            this.rawToken = token;
        } catch (JSONException e) {
        }
    }

    public ChallengeToken(String token) {
        super(token);
    }

    protected ChallengeToken(Parcel parcel) {
        super(parcel.readString());
    }
}
