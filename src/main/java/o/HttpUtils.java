/*
 * Sends HTTP and HTTPS requests over HttpURLConnection and returns the reply as bytes, a success
 * flag or an HttpResponse. Every entry point except requestWithMethod first asks
 * SdkUtils.useAlternateClient whether to hand the call to AlternateHttpClient. Otherwise it gets a
 * connection from openConnection, sets timeouts and headers, and reads the reply. Failures are
 * logged through SdkUtils and turned into null, false, an empty array or a partly filled response
 * rather than thrown. GET fetches follow 301 and 302 redirects by hand and take extra headers from
 * a Callable on every hop.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

final class HttpUtils {
    /**
     * On the AlternateHttpClient path only the URL and read timeout are passed on, so headers,
     * connect timeout and tag have no effect there.
     */
    protected static byte[] get(String url, Map<String, String> headers, int readTimeout, int connectTimeout, String tag) {
        if (SdkUtils.useAlternateClient()) {
            return AlternateHttpClient.get(url, readTimeout);
        }
        // The supplied headers are passed through MapCallable and added to every request.
        return fetch(url, readTimeout, connectTimeout, tag, new MapCallable(headers));
    }

    private static byte[] fetch(String url, int readTimeout, int connectTimeout, String tag, Callable<Map<String, String>> callable) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        String currentUrl = url;
        int redirects = 0;
        int responseCode = 0;
        try {
            // Redirects are followed by hand; after too many the request is logged and given up
            while (true) {
                // The check runs before each open, so 22 redirects are followed before the loop
                // stops. responseCode then still holds 301 or 302, so the method returns null.
                if (redirects > 21) {
                    SdkUtils.logError(tag, url, Integer.valueOf(redirects));
                    break;
                }
                connection = openConnection(currentUrl);
                // A null connection leaves responseCode at 0 on the first pass, or at the last
                // redirect code, so the 200 check below returns null.
                if (connection == null) {
                    break;
                }
                if (connectTimeout < 0) {
                    connectTimeout = 2000;
                }
                connection.setConnectTimeout(connectTimeout);
                if (readTimeout < 0) {
                    readTimeout = 2000;
                }
                connection.setReadTimeout(readTimeout);
                // Automatic following is disabled so that 301 and 302 reach this loop, which
                // counts and resolves them itself.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("Accept-Language", SdkUtils.getAcceptLanguage());
                connection.setRequestProperty("User-Agent", SdkUtils.getUserAgent());
                if (callable != null) {
                    // The Callable is called on every hop, so each redirected request carries the
                    // same extra headers. A null map adds none.
                    Map<String, String> map = callable.call();
                    if (map != null) {
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                }
                responseCode = connection.getResponseCode();
                // Only 301 and 302 are followed. Any other 3xx code ends the loop and, since it is
                // not 200, yields null.
                if (responseCode != 301 && responseCode != 302) {
                    break;
                }
                redirects++;
                String headerField = connection.getHeaderField("Location");
                URL baseUrl = new URL(currentUrl);
                // Resolving against the current URL handles both absolute and relative Location
                // values.
                currentUrl = new URL(baseUrl, headerField).toExternalForm();
                // The old connection is released before the next pass replaces it.
                connection.disconnect();
            }
            if (responseCode != 200) {
                return null;
            }
            inputStream = connection.getInputStream();
            // The body is copied in 1024-byte chunks until read returns -1, so a body of any
            // length is kept whole.
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            inputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
            return null;
        } catch (Exception e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
            return null;
        } catch (Error e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
            return null;
        } finally {
            // This runs on every exit, including the early null returns, so the connection from
            // the last hop is disconnected and any opened stream is closed.
            if (connection != null) {
                connection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
                    SdkUtils.logWarning();
                }
            }
        }
    }

    /**
     * Sends a GET with fixed 5000 ms timeouts and discards the reply. A null URL is ignored, and
     * every failure is only logged, so the caller learns nothing of the outcome.
     */
    protected static void ping(String url, String tag) {
        if (url == null) {
            return;
        }
        if (SdkUtils.useAlternateClient()) {
            AlternateHttpClient.ping(url, 5000, tag);
            return;
        }
        try {
            HttpURLConnection connection = openConnection(url);
            if (connection != null) {
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Accept-Language", SdkUtils.getAcceptLanguage());
                connection.setRequestProperty("User-Agent", SdkUtils.getUserAgent());
                Object[] logArgs = new Object[]{tag, url};
                SdkUtils.logInfo();
                try {
                    // getResponseCode sends the request. The stream is then opened and closed
                    // without being read. For codes of 400 and above, getInputStream throws
                    // IOException, which lands in a logging catch below.
                    connection.getResponseCode();
                    connection.getInputStream().close();
                } finally {
                    connection.disconnect();
                }
            }
        } catch (SocketTimeoutException e) {
            Object[] logArgs = new Object[]{tag, url};
            SdkUtils.logWarning();
        } catch (IOException e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
        } catch (Exception e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
        } catch (Error e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logWarning();
        }
    }

    /**
     * Sends body as a UTF-8, form-encoded POST with 5000 ms timeouts and returns the response
     * bytes. Null means a null URL, no connection, a timeout or another IOException. An empty
     * array means some other exception or error, or a body that was skipped. headers and body must
     * be non-null, or the NullPointerException lands in the empty-array branch.
     */
    protected static byte[] post(String url, String body, Map<String, String> headers, String tag) {
        if (url == null) {
            return null;
        }
        if (SdkUtils.useAlternateClient()) {
            return AlternateHttpClient.post(url, body, 5000);
        }
        HttpURLConnection connection = openConnection(url);
        if (connection == null) {
            return null;
        }
        boolean completed = false;
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Without keep-alive the server is asked to close, and the connection is disconnected
            // in finally. With it, the socket is left for reuse unless the request fails.
            if (!SdkConfig.getInstance().keepAlive) {
                connection.setRequestProperty("connection", "close");
            }
            byte[] bytes = body.getBytes("UTF-8");
            // Fixed-length mode declares the UTF-8 byte count, not the character count: "é" is one
            // char but two bytes.
            connection.setFixedLengthStreamingMode(bytes.length);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Caller headers are applied after Content-Type, so an entry with that name replaces
            // it.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // Closing the buffered stream flushes the body and closes the connection's output
            // before the response is read.
            OutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.close();
            // getInputStream throws IOException for error codes, so such replies return null
            // rather than an empty array.
            InputStream inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // With keep-alive the body is read whatever the response code
            if (SdkConfig.getInstance().keepAlive || connection.getResponseCode() == 200) {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
            inputStream.close();
            Object[] logArgs = new Object[]{tag, body};
            SdkUtils.logInfo();
            // This is set only after the body has been read. Any exception leaves it false, which
            // forces a disconnect in finally.
            completed = true;
            return byteArrayOutputStream.toByteArray();
        } catch (SocketTimeoutException e) {
            Object[] logArgs = new Object[]{tag, body};
            SdkUtils.logInfo();
            return null;
        } catch (IOException e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logInfo();
            return null;
        } catch (Exception e) {
            SdkUtils.logError(tag, e.getLocalizedMessage());
            return new byte[0];
        } catch (Error e) {
            SdkUtils.logError(tag, e.getLocalizedMessage());
            return new byte[0];
        } finally {
            if (!SdkConfig.getInstance().keepAlive || !completed) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sends a GET, or a POST when the body is non-empty, using timeout in milliseconds for both
     * connect and read, then drains the reply. Returns false only for a null URL, a missing
     * connection or a connect or read timeout. Other failures are logged and still return true.
     */
    protected static boolean request(String url, String body, Map<String, String> headers, int timeout, String contentType, String tag) {
        if (url == null) {
            return false;
        }
        if (SdkUtils.useAlternateClient()) {
            return AlternateHttpClient.request(url, body, timeout, contentType, tag);
        }
        HttpURLConnection connection = openConnection(url);
        if (connection == null) {
            return false;
        }
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("GET");
            // headers must be non-null. A null map throws inside the try, and as a generic
            // exception it still yields true.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // A non-empty body turns the request into a POST
            if (body != null && body.length() > 0) {
                String type;
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // A null or empty contentType falls back to form encoding.
                if (contentType == null || contentType.length() <= 0) {
                    type = "application/x-www-form-urlencoded";
                } else {
                    type = contentType;
                }
                byte[] bytes = body.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                connection.setRequestProperty("Content-Type", type);
                OutputStream outputStream = connection.getOutputStream();
                outputStream = new BufferedOutputStream(outputStream);
                outputStream.write(bytes);
                outputStream.close();
            }
            InputStream inputStream = connection.getInputStream();
            // The reply is read into a 10-byte buffer and thrown away; only reaching the end of
            // the stream matters.
            byte[] buffer = new byte[10];
            while (inputStream.read(buffer) > 0) {
            }
            inputStream.close();
            Object[] logArgs = new Object[]{tag, url, body, contentType};
            SdkUtils.logInfo();
        } catch (SocketTimeoutException e) {
            Object[] logArgs = new Object[]{tag, body};
            SdkUtils.logInfo();
            return false;
        } catch (IOException e) {
            Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
            SdkUtils.logInfo();
        } catch (Exception e) {
            SdkUtils.logError(tag, e.getLocalizedMessage());
        } catch (Error e) {
            SdkUtils.logError(tag, e.getLocalizedMessage());
        } finally {
            connection.disconnect();
        }
        return true;
    }

    /**
     * Builds a connection for http and https URLs only, and returns null for other protocols or a
     * malformed or null spec. Opening does not connect, so callers can still set options before
     * the request is sent.
     */
    static HttpURLConnection openConnection(String spec) {
        try {
            URL url = new URL(spec);
            String protocol = url.getProtocol();
            if (protocol == null) {
                return null;
            }
            // "https" is tested first because it also starts with "http".
            if (protocol.startsWith("https")) {
                return (HttpsURLConnection) url.openConnection();
            } else if (protocol.startsWith("http")) {
                return (HttpURLConnection) url.openConnection();
            } else {
                return null;
            }
        } catch (Exception e) {
            SdkUtils.logError(new Object[]{e.getLocalizedMessage()});
            return null;
        }
    }

    /**
     * Sends a request with the given method, a timeout in seconds and a fixed identity
     * Accept-Encoding, and returns the text body. It never hands off to AlternateHttpClient. A
     * null connection gives null. After that an HttpResponse is always returned, with fields left
     * unset wherever a failure stopped them being filled.
     */
    protected static HttpResponse requestWithMethod(String url, String method, String accept, int timeoutSeconds, String tag) {
        HttpURLConnection connection = openConnection(url);
        BufferedReader bufferedReader = null;
        if (connection == null) {
            return null;
        }
        HttpResponse response = new HttpResponse();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            connection.setRequestMethod(method);
            // Converts seconds to milliseconds: 5 gives 5000 for both timeouts.
            int timeout = timeoutSeconds * 1000;
            connection.setReadTimeout(timeout);
            connection.setConnectTimeout(timeout);
            // accept must be non-null. An empty string sends no Accept header.
            if (!accept.isEmpty()) {
                connection.setRequestProperty("Accept", accept);
            }
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Accept-Language", SdkUtils.getAcceptLanguage());
            connection.setRequestProperty("User-Agent", SdkUtils.getUserAgent());
            // Only POST and PUT enable output, and no body is written here.
            if (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")) {
                connection.setDoOutput(true);
            }
            // The code is stored before getInputStream, which throws for 4xx and 5xx. Such
            // responses keep their code but leave body and headers unset.
            response.responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                stringBuilder.append(readLine);
            }
            response.body = stringBuilder.toString();
            response.headers = connection.getHeaderFields();
        } catch (ProtocolException e) {
            SdkUtils.logError(tag, e);
        } catch (NullPointerException e) {
            SdkUtils.logError(tag, e);
        } catch (IOException e) {
            SdkUtils.logError(tag, e);
        } catch (Error e) {
            SdkUtils.logError(tag, e);
        } catch (Exception e) {
            SdkUtils.logError(tag, e.getLocalizedMessage());
        } finally {
            // Each close failure is logged without stopping the closes that follow it.
            connection.disconnect();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
                    SdkUtils.logWarning();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
                    SdkUtils.logWarning();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    Object[] logArgs = new Object[]{tag, e.getLocalizedMessage()};
                    SdkUtils.logWarning();
                }
            }
        }
        return response;
    }

    /**
     * Sends a plain GET with a fixed 2000 ms connect timeout and no extra headers, since
     * MapCallable(null) supplies a null map.
     */
    protected static byte[] fetch(String url, int readTimeout, String tag) {
        if (SdkUtils.useAlternateClient()) {
            return AlternateHttpClient.get(url, readTimeout);
        }
        return fetch(url, readTimeout, 2000, tag, new MapCallable(null));
    }
}
