package o;

import rpc.RpcErrors;

/** The JSON-RPC calls' failures (o.JsonRpcDownloadClient): the server's error code and message, or a stream's. */
public final class JsonRpc {
    private JsonRpc() {
    }

    public static class RpcException extends RpcErrors.RpcException {
        public RpcException(String message) {
            super(message);
        }

        public RpcException(String message, Throwable cause) {
            super(message, cause);
        }

        public RpcException(int code, String message) {
            super(code, message);
        }
    }
}
