package o;

/** A JSON-RPC client's request headers (o.JsonRpcDownloadClient), as support.RequestHeaders names them. */
public interface RpcClient extends support.RequestHeaders {
}
