package hr.telleza.android.crypto;

/**
 * A key container as the server sent it: how the transport key is derived from the password, the
 * encrypted MAC key, the encrypted keys and the server's MAC of the message.
 */
public final class PskcContainer {

    private final DerivationParameters derivationParameters;
    private final MacKey macKey;
    private KeyProvResponse keys;
    private final ResponseMac responseMac;

    public PskcContainer(DerivationParameters derivationParameters, MacKey macKey, KeyProvResponse keys,
            ResponseMac responseMac) {
        this.derivationParameters = derivationParameters;
        this.macKey = macKey;
        this.keys = keys;
        this.responseMac = responseMac;
    }

    public final DerivationParameters getDerivationParameters() {
        return derivationParameters;
    }

    public final MacKey getMacKey() {
        return macKey;
    }

    public final KeyProvResponse getKeys() {
        return keys;
    }

    public final void setKeys(KeyProvResponse keys) {
        this.keys = keys;
    }

    public final ResponseMac getResponseMac() {
        return responseMac;
    }
}
