package support;

import java.io.InputStream;
import java.io.OutputStream;

/** The connection a JSON-RPC request (support.JsonRpcRequest) is written to and its response read from. */
public interface Transport {
    OutputStream openOutput() throws JsonStreamException;

    InputStream openInput() throws JsonStreamException;
}
