package hr.telleza.android.crypto;

import common.SecureString;

/**
 * The server's DSKPP reply as KeyProvClient hands it to PskcReader: the parsed message, its payload text (the server's
 * nonce), the client's last request (the client's nonce), the password and the key lengths.
 */
public final class ServerRequestMessage {
    private SecureString password;
    private SecureString lastRequest;
    private AuthKeyLength authKeyLength;
    private ParsedResponse parsedResponse;
    private SecureString serverPayload;

    public final void setPassword(SecureString password) {
        this.password = password;
    }

    public final SecureString getPassword() {
        return password;
    }

    public final void setLastRequest(SecureString lastRequest) {
        this.lastRequest = lastRequest;
    }

    public final SecureString getClientNonce() {
        return lastRequest;
    }

    public final void setAuthKeyLength(AuthKeyLength authKeyLength) {
        this.authKeyLength = authKeyLength;
    }

    public final AuthKeyLength getAuthKeyLength() {
        return authKeyLength;
    }

    public final void setParsedResponse(ParsedResponse parsedResponse) {
        this.parsedResponse = parsedResponse;
    }

    public final ParsedResponse getResponse() {
        return parsedResponse;
    }

    public final void setServerPayload(SecureString serverPayload) {
        this.serverPayload = serverPayload;
    }

    public final SecureString getServerNonce() {
        return serverPayload;
    }
}
