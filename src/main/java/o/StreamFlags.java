package o;

/**
 * Switches of the JSON-RPC stream writer (o.JsonStreamWriter): its debug hooks follow o.DebugFlags (off), and the
 * prefix of its marked strings is empty, as the built hr.telleza.android.crypto.StreamJsonWriter writes them
 * ("\0jsonrpc_fileasb64:").
 */
final class StreamFlags {
    static final boolean ENABLED = DebugFlags.enabled;
    static final String PREFIX_BASE = "";

    private StreamFlags() {
    }
}
