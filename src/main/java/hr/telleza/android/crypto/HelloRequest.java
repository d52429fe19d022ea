package hr.telleza.android.crypto;

import common.SecureString;

/** What KeyProvClient.createHelloMessage needs to build the DSKPP client hello (PskcWriter). */
public final class HelloRequest {
    private DigestAlgorithm authMacAlgorithm;
    private CipherAlgorithm encryptionAlgorithm;
    private DigestAlgorithm macAlgorithm;
    private SecureString clientId;
    private SecureString password;
    private String serverUrl;
    private byte[] seed;

    public final DigestAlgorithm getAuthMacAlgorithm() {
        return authMacAlgorithm;
    }

    public final void setAuthMacAlgorithm(DigestAlgorithm authMacAlgorithm) {
        this.authMacAlgorithm = authMacAlgorithm;
    }

    public final CipherAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public final void setEncryptionAlgorithm(CipherAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public final DigestAlgorithm getMacAlgorithm() {
        return macAlgorithm;
    }

    public final void setMacAlgorithm(DigestAlgorithm macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    public final SecureString getClientId() {
        return clientId;
    }

    public final void setClientId(SecureString clientId) {
        this.clientId = clientId;
    }

    public final SecureString getPassword() {
        return password;
    }

    public final void setPassword(SecureString password) {
        this.password = password;
    }

    public final String getServerUrl() {
        return serverUrl;
    }

    public final void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public final byte[] getSeed() {
        return seed;
    }

    public final void setSeed(byte[] seed) {
        this.seed = seed;
    }

    /** The client's key derivation (its authentication MAC's digest). */
    public final DigestAlgorithm getKeyDerivationAlgorithm() {
        return authMacAlgorithm;
    }

    /** The client id stands for the public key (the ClientID the hello names). */
    public final SecureString getPublicKey() {
        return clientId;
    }

    public final DigestAlgorithm getDigestAlgorithm() {
        return macAlgorithm;
    }

    public final CipherAlgorithm getCipherAlgorithm() {
        return encryptionAlgorithm;
    }

    /*
     * The names SecureExchangeClient sets the hello by: its cipher, digest and key (MAC) algorithms, the key OID as the
     * client id, the master key as the password, and the encrypted SM as the value the server check reads.
     */
    public final void setCipherAlgorithm(CipherAlgorithm cipherAlgorithm) {
        this.encryptionAlgorithm = cipherAlgorithm;
    }

    public final void setDigestAlgorithm(DigestAlgorithm digestAlgorithm) {
        this.macAlgorithm = digestAlgorithm;
    }

    public final void setKeyAlgorithm(DigestAlgorithm keyAlgorithm) {
        this.authMacAlgorithm = keyAlgorithm;
    }

    public final void setKeyOid(SecureString keyOid) {
        this.clientId = keyOid;
    }

    public final void setMasterKey(SecureString masterKey) {
        this.password = masterKey;
    }

    public final void setEncryptedSm(SecureString encryptedSm) {
        this.serverUrl = encryptedSm == null ? null : encryptedSm.toString();
    }
}
