/*
 * Sends one HTTP request to a base URL plus a method name and returns the response body as a
 * string. execute checks its arguments, then calls send up to three times. send opens the
 * connection through BaseRequester, writes any body, treats codes above 210 as failures, and
 * closes the stream and disconnects on every path.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.util.Map;

final class HttpRequester extends BaseRequester {
    HttpRequester() {
        super();
    }

    final String execute(String baseUrl, ApiMethods.HttpRequest request, Map<String, String> headers, String body) throws IOException {
        // Each null check throws IllegalArgumentException before any network call.
        if(baseUrl == null) {
            throw new IllegalArgumentException("URL should not be null");
        }

        if(request == null) {
            throw new IllegalArgumentException("ApiMethods should not be null");
        }

        if(request.name == null) {
            throw new IllegalArgumentException("Method name should not be null");
        }

        if(request.method == null) {
            throw new IllegalArgumentException("Method type should not be null");
        }

        // The method name is appended to the base URL with no separator, so the base must end
        // exactly where the name begins.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(baseUrl);
        sb2.append(request.name);
        String url = sb2.toString();
        boolean logging = Logging.enabled;

        // Up to three attempts; the last failure is rethrown
        int i = 0;
        String responseStr = null;
        while(i < 3) {
            try {
                responseStr = send(url, request.method, headers, body);
                // Setting i to 3 ends the loop after the first success.
                i = 3;
            }
            catch(Exception e) {
                if(e.getMessage() != null) {
                    e.getMessage();
                    boolean b = Logging.enabled;
                }

                if(++i >= 3) {
                    throw e;
                }
            }
        }

        return responseStr;
    }

    private static String send(String url, String requestMethod, Map<String, String> headers, String body) throws IOException {
        HttpURLConnection method = BaseRequester.openConnection(url, requestMethod, headers);
        if(method == null) {
            throw new IllegalStateException("HttpURLConnection/HttpsUrlConnection object should not be null");
        }
        String responseStr = null;
        InputStream istream = null;
        try {
            // The body is written before connect so that it goes out with the request; a null body
            // sends nothing.
            if(body != null) {
                Writer writer = new OutputStreamWriter(method.getOutputStream());
                writer.write(body);
                writer.flush();
            }

            method.connect();
            int responseCode = method.getResponseCode();
            String responseMessage = method.getResponseMessage();
            // Any code above 210, such as 404, becomes an IOException carrying the code and
            // message, and execute retries on it.
            if(responseCode > 210) {
                StringBuilder sb = new StringBuilder("HTTP error code: ");
                sb.append(responseCode);
                sb.append("HTTP message: ");
                sb.append(responseMessage);
                throw new IOException(sb.toString());
            }

            istream = method.getInputStream();
            // A null stream gives a null result.
            if(istream != null) {
                responseStr = StreamUtils.readFully(istream);
            }

            return responseStr;
        }
        finally {
            // Runs on success and on failure, so each attempt releases its stream and its
            // connection.
            if(istream != null) {
                istream.close();
            }

            if(method != null) {
                method.disconnect();
            }
        }
    }
}
