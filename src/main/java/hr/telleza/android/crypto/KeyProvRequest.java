/*
 * Mutable carrier for the inputs of KeyProvClient.processRequest. That method rejects a null or
 * empty client id, password or key length. It parses the message as the server's XML reply.
 */
package hr.telleza.android.crypto;

import common.SecureString;

public final class KeyProvRequest {
    public final void setPassword(SecureString password) {
        this.password = password;
    }

    public final SecureString getPassword() {
        return password;
    }
    public final void setClientId(SecureString clientId) {
        this.clientId = clientId;
    }

    public final SecureString getClientId() {
        return clientId;
    }

    public final void setAuthKeyLength(AuthKeyLength authKeyLength) {
        this.authKeyLength = authKeyLength;
    }

    public final AuthKeyLength getAuthKeyLength() {
        return authKeyLength;
    }

    public final void setMessage(SecureString message) {
        this.message = message;
    }

    public final SecureString getMessage() {
        return message;
    }

    private SecureString message;
    private SecureString clientId;

    private SecureString password;
    private AuthKeyLength authKeyLength;
}
