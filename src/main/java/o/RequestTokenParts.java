package o;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

// The parts that o.RequestTokenUtils names: where the request comes from, its encryption and the answer it formats.
// Its class does not load here: its static texts go through the hidden o.ObfuscatedStrings.decode, which throws.

/** Where a request token comes from; which sources 1 to 3 stand for no caller says, so none is detected. */
final class RequestSource {
    private RequestSource() {
    }

    static int detect(Context context) {
        return 0;
    }
}

/** A failed encryption with its result code. */
final class CryptoException extends Exception {
    final ResultCode code;

    CryptoException(ResultCode code, String message) {
        super(message);
        this.code = code;
    }
}

/** The request's encryption: its key is not in this build, so it fails with KO_CRYPTO_ERROR. */
final class RequestCrypto {
    private RequestCrypto() {
    }

    static String encrypt(String request) throws CryptoException {
        throw new CryptoException(ResultCode.KO_CRYPTO_ERROR, "the request key is not in this build");
    }
}

/** The answer of a token request: the result code, its message and description, and the data. */
final class ResponseFormatter {
    private ResponseFormatter() {
    }

    static String format(ResultCode code, String data) {
        try {
            return new JSONObject().put("code", code.code).put("message", code.message)
                    .put("description", code.description).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
