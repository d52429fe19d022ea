package core;

import o.requiresAutofocus;

/**
 * A key store entry, as hr.telleza.android.crypto.KeyStorage hands it out: the bytes kept under an alias
 * (KeyStoreCipherManager reads its cipher's iv from them).
 */
public class KeyEntry extends requiresAutofocus {
    public KeyEntry(byte[] bytes) {
        super(bytes);
    }
}
