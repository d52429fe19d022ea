/*
 * Parses a dot-separated token whose header and payload parts are URL-safe Base64 JSON, keeping
 * the payload's type, challenge and optional key plus the header's v and t.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeToken extends support.EncodedToken {

    private String headerT;
    private String type;
    private String challenge;
    private KeyLoader key;

    @Override
    protected final void parse(String interiorTypeJson) {
        try {
            // Part 0 is the header and part 1 the payload; any later parts are ignored. Flag 8 is
            // Base64.URL_SAFE.
            final String[] split = interiorTypeJson.split("[.]");
            final JSONObject payloadJson = new JSONObject(new String(Base64.decode(split[1], 8), Charset.forName(charsetName)));
            final JSONObject headerJson = new JSONObject(new String(Base64.decode(split[0], 8), Charset.forName(charsetName)));
            this.type = payloadJson.getString("type");
            this.challenge = payloadJson.getString("challenge");
            try {
                // A missing key, or a JSONException from KeyLoader.read, leaves key null rather
                // than failing the parse.
                this.key = KeyLoader.read(payloadJson.getString("key"));
            } catch (JSONException ex2) {
                this.key = null;
            }
            this.version = headerJson.getString("v");
            this.headerT = headerJson.getString("t");
            // Set last, so rawToken only changes once every required field was found.
            this.rawToken = interiorTypeJson;
        }
        // a malformed token keeps whatever was parsed before the failure
        catch (JSONException ex) {}
    }

    public static final Parcelable.Creator<ChallengeToken> CREATOR = new ChallengeTokenCreator();


    public ChallengeToken(String str) { super(str); }

    protected ChallengeToken(Parcel in) { super(in.readString()); }


}
