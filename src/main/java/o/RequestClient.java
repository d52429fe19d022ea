package o;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The attestation requests (o.AttestationNonceRequestTask, o.AttestationAppRequestTask): each posts its fields as JSON to the
 * request's url and reads the reply; a failure of the connection gives null.
 */
public final class RequestClient {

    private RequestClient() {
    }

    /** Asks the server for a nonce; a 2xx reply's "nonce" is the result's body. */
    public static RequestResult<AttestationNonce> requestNonce(String url, String accessKey,
            String clientId, String androidId, String packageName, List<String> apkCertificateDigests) {
        try {
            JSONObject json = new JSONObject()
                    .put("accessKey", accessKey)
                    .put("clientId", clientId)
                    .put("androidId", androidId)
                    .put("packageName", packageName)
                    .put("apkCertificateDigests", new JSONArray(apkCertificateDigests));
            RequestResult<String> reply = post(url, json.toString());
            AttestationNonce nonce = null;
            if (reply.success && reply.body != null) {
                nonce = new AttestationNonce(new JSONObject(reply.body).optString("nonce", null));
            }
            return new RequestResult<>(reply.success, reply.code, nonce);
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends an app request with its body; the reply's text is the result's body. */
    public static RequestResult<AttestationAppReply> sendAppRequest(String url, String accessKey,
            String requestBody, String androidId, String packageName) {
        try {
            JSONObject json = new JSONObject()
                    .put("accessKey", accessKey)
                    .put("body", requestBody)
                    .put("androidId", androidId)
                    .put("packageName", packageName);
            RequestResult<String> reply = post(url, json.toString());
            return new RequestResult<>(reply.success, reply.code,
                    reply.body == null ? null : new AttestationAppReply(reply.body));
        } catch (Exception e) {
            return null;
        }
    }

    private static RequestResult<String> post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            String text = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                    text = bytes.toString("UTF-8");
                }
            }
            return new RequestResult<>(success, code, text);
        } finally {
            connection.disconnect();
        }
    }
}
