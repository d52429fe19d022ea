/*
 * Sends one JSON-RPC 2.0 "setup" call over a Transport and parses the reply into a
 * SessionSetupResult. execute first writes a single request object (jsonrpc, optional headers,
 * method, params holding userKey and initData, then id) and closes the output. Only then does it
 * open the input and read the reply in a fixed key order: jsonrpc, then either an error object or
 * optional headers, result and id. Headers set through setHeader go out with the request; once the
 * reply passes the error check, the map is replaced by the response headers, so getHeader
 * afterwards returns response values. The writer and reader fields hold the streams of the current
 * call.
 */
package support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import rpc.RpcErrors;

/**
 * JSON RPC 2.0 request.
 */
public final class JsonRpcRequest implements RequestHeaders {

    /**
     * Starts at zero, so the first request sent by an instance carries id 0.
     */
    private Long idCounter = 0L;

    private JsonWriter writer;
    private JsonReader reader;
    private Transport transport;
    /**
     * Hashtable rejects null keys and null values with a NullPointerException on put.
     */
    private Hashtable<String, Object> headers = new Hashtable<String, Object>();

    @Override
    public final void setHeader(String key, Object value) {
        // A repeated key replaces the earlier value, so each header name is sent at most once.
        headers.put(key, value);
    }

    @Override
    public final Object getHeader(String key) {
        return headers.get(key);
    }

    /**
     * @param transport Transport API implementation.
     */
    public JsonRpcRequest(Transport transport) {
        this.transport = transport;
    }

    /**
     * Returns the value from before the increment (0, then 1, 2, ...); the lock keeps concurrent
     * calls from receiving the same id.
     */
    private Long allocateId() {
        synchronized (this) {

            idCounter += 1;
            return idCounter - 1;
        }
    }

    /**
     * Close errors are discarded so that the RpcException that triggered the cleanup is the one
     * the caller sees.
     */
    private void closeOutputQuietly() {
        try {
            writer.output.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Used on every parse failure path before the RpcException is thrown, so the input is released
     * whichever step failed.
     */
    private void closeReaderQuietly() {
        try {
            reader.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Executes the "setup" method.
     *
     * @throws RpcErrors.RpcException On RPC method call errors and I/O errors.
     */
    public final SessionSetupResult execute( String userKey, ArrayList<Byte> initData) throws RpcErrors.RpcException {
        // Open request stream
        try {
            // A new writer is created on each call, replacing the one from any earlier call.
            writer = new JsonWriter(transport.openOutput());
        } catch (JsonStreamException ex) {
            throw new RpcErrors.RpcException("Error while obtaining request stream.", ex);
        }

        // Catches every RpcException from the write phase, including the null-key case, closes the
        // output and rethrows it unchanged.
        try {
        // Write method begining
        try {
            writer.beginObject();
            writer.setName("jsonrpc");
            writer.value("2.0");
        } catch (JsonStreamException ex) {
            throw new RpcErrors.RpcException("Error while serializing bethod beginning.", ex);
        }

        // Headers
        if (headers != null && headers.size() != 0) {
            try {
                writer.setName("headers");
                writer.beginObject();
            } catch (JsonStreamException ex) {
                throw new RpcErrors.RpcException("Error while serializing headers block.", ex);
            }
            for (Map.Entry<String, Object> entry : headers.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (key == null) {
                    throw new RpcErrors.RpcException("Header with null key found.");
                }
                try {
                    writer.setName(key);
                    writer.objectValue(value);
                } catch (JsonStreamException ex) {
                    throw new RpcErrors.RpcException("Error while serializing header.", ex);
                }
            }
            try {
                writer.endObject();
            } catch (JsonStreamException ex) {
                throw new RpcErrors.RpcException("Error while serializing headers end block.", ex);
            }
        }

        try {
            writer.setName("method");
            writer.value("setup");
            writer.setName("params");
        } catch (JsonStreamException ex) {
            throw new RpcErrors.RpcException("Error while writing params key.", ex);
        }
        try {
            writer.beginObject();
        } catch (JsonStreamException ex) {
            throw new RpcErrors.RpcException("Error while writing param object beginning.", ex);
        }

        try {
            writer.setName("userKey");
            writer.objectValue(userKey);
        } catch (JsonStreamException ex){
            throw new RpcErrors.RpcException("Error while preparing request message.", ex);
        }
        try {
            writer.setName("initData");
            writer.objectValue(initData);
        } catch (JsonStreamException ex){
            throw new RpcErrors.RpcException("Error while preparing request message.", ex);
        }

        try {
            writer.endObject();
        } catch (JsonStreamException ex){
            throw new RpcErrors.RpcException("Error while writing param object ending.", ex);
        }

        try {
            // The id is written as raw number text, so an id of 7 appears as 7, not "7".
            Long id = allocateId();
            writer.setName("id");
            if (id != null)
                writer.numberValue(((id).toString()));
            writer.endObject();

            try {
                // On success the output is closed after the final endObject. An IOException is wrapped
                // twice, first in JsonStreamException and then in RpcException.
                writer.output.close();
            } catch (IOException ex) {
                throw new JsonStreamException("Error while closing output stream.", ex);
            }
        } catch (JsonStreamException ex){
            throw new RpcErrors.RpcException("Error while serializing method ending.", ex);
        }
        } catch (RpcErrors.RpcException ex) {
            closeOutputQuietly();
            throw ex;
        }

        try {
            // The input is opened only after the output has been closed, so the transport has the
            // complete request before any reply is read.
            reader = new JsonReader(transport.openInput());
        } catch (JsonStreamException ex) {
            throw new RpcErrors.RpcException("Error while obtaining response stream.", ex);
        }

        // The first member of the reply must be "jsonrpc" with the value "2.0"; any other version
        // is turned into a JsonStreamException and then wrapped as an RpcException.
        try {
            reader.beginObject();
            reader.expectName("jsonrpc");

            String RPCversion = reader.nextString();
            if (!RPCversion.equals("2.0")) {
                throw new JsonStreamException("Unexpected JSON key value read.");
            }

        } catch (JsonStreamException ex) {
            closeReaderQuietly();
            throw new RpcErrors.RpcException("Error while parsing method response begining.", ex);
        }

        try {
            // In the error branch the reader expects, in order, code and message inside "error",
            // then "id", then the end of the top-level object; message may be JSON null and then
            // stays null.
            if (reader.hasName("error")) {
                Integer code = null;
                String message = null;

                try {
                    reader.expectName("error");
                    reader.beginObject();

                    reader.expectName("code");
                    String codestr = reader.nextNumberString();
                    reader.expectName("message");
                    if (!reader.isNull()) {
                        message = reader.nextString();
                    } else {
                        reader.skipValue();
                    }
                    reader.endObject();

                    reader.expectName("id");
                    if (!reader.isNull()) {
                        reader.nextNumberString();
                    } else {
                        reader.skipValue();
                    }
                    reader.endObject();

                    // The code is parsed only after the whole error object and the id have been
                    // consumed.
                    code = Integer.parseInt(codestr);

                } catch (JsonStreamException ex) {
                    closeReaderQuietly();
                    throw new RpcErrors.RpcException("Error while parsing received error messasge.", ex);
                }

                // The reader is closed before the server's own code and message are thrown, so the
                // caller gets the remote error rather than a parse error.
                closeReaderQuietly();
                throw new RpcErrors.RpcException(code, message);
            }
        } catch (JsonStreamException ex) {
            closeReaderQuietly();
            throw new RpcErrors.RpcException("Error while parsing response message headers.", ex);
        }

        // Headers
        headers = new Hashtable<String, Object>();
        try {
            if (reader.hasName("headers")) {
                reader.expectName("headers");
                reader.beginObject();
                // Each header value is read with nextString, so every response header value must
                // be a JSON string.
                while (!reader.isEndObject()) {
                    String key = reader.nextName();
                    String value = reader.nextString();

                    headers.put(key, value);
                }
                reader.endObject();
            }

        } catch (JsonStreamException ex) {
            closeReaderQuietly();
            throw new RpcErrors.RpcException("Error while parsing response message headers.", ex);
        }

        SessionSetupResult retval;
        try {
            // "result" must come right after the optional headers block.
            reader.expectName("result");

            retval = new SessionSetupResult();

                reader.beginObject();

                // required
                if (reader.hasName("sessionID")) {
                    reader.expectName("sessionID");
                    Object value = reader.nextValue(String.class);
                    if (value instanceof String) {
                        retval.sessionId = (String)value;
                    } else {
                        throw new RpcErrors.RpcException("Received an invalid type while parsing parameter: sessionID");
                    }

                } else {
                    throw new RpcErrors.RpcException("Missing required response data filed: sessionID");
                }

                // optional
                if (reader.hasName("sessionKey")) {
                    reader.expectName("sessionKey");

                    reader.beginArray();
                    while (!reader.isEndArray()) {
                        Object value = reader.nextValue(Byte.class);
                        if (value instanceof Byte) {
                            if (retval.sessionKey == null) {
                                retval.sessionKey = new ArrayList<Byte>();
                            }
                            retval.sessionKey.add((Byte)value);
                        } else {
                            throw new RpcErrors.RpcException("Received an invalid type while parsing parameter: sessionKey");
                        }
                    }
                    reader.endArray();
                }

                reader.endObject();

        } catch (Throwable ex) {
            closeReaderQuietly();
            throw new RpcErrors.RpcException("Error while parsing response data.", ex);
        }
        try {
            // The response id is consumed but not compared with the id that was sent.
            reader.expectName("id");
            reader.nextNumberString();
            // On success the reader is closed only after the trailing id has been read.
            reader.close();
            SessionSetupResult namedRetval = retval;
            return namedRetval;
        } catch (JsonStreamException ex) {
            closeReaderQuietly();
            throw new RpcErrors.RpcException("Error while parsing method response ending.", ex);
        }
    }
}
