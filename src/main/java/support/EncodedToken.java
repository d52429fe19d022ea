package support;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

/**
 * A token of URL-safe Base64 JSON parts, "header.payload", parsed when it is built. It is
 * parcelled as the text it was built from, which the subclasses' parcel constructors read back.
 */
public abstract class EncodedToken implements Parcelable {
    /** The parts are JSON, which is UTF-8 text. */
    protected static final String charsetName = StandardCharsets.UTF_8.name();

    protected String version;

    /** Set by parse once the token is read in full. */
    protected String rawToken;

    private final String text;

    protected EncodedToken(String token) {
        text = token;
        parse(token);
    }

    protected abstract void parse(String token);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
