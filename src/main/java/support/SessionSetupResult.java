package support;

import java.util.ArrayList;

/** The result of the JSON-RPC "setup" call (support.JsonRpcRequest): the session's id and its key, when sent. */
public final class SessionSetupResult {
    public String sessionId;
    public ArrayList<Byte> sessionKey;
}
