package support;

/** The headers a JSON-RPC request sends (and the response's, once read). */
public interface RequestHeaders {
    void setHeader(String key, Object value);

    Object getHeader(String key);
}
