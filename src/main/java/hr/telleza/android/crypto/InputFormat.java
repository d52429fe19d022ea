package hr.telleza.android.crypto;

/** The key package formats a key provisioning client accepts (KeyDerivationParams). */
public enum InputFormat {
    PSKC
}
