package hr.telleza.android.crypto;

/** The base of the crypto package's factories (ParserFactory); its JSON-RPC error is what a request reader throws on missing data. */
public interface BaseFactory {
    final class JsonRpcError extends Exception {
        public JsonRpcError(String message) {
            super(message);
        }
    }
}
