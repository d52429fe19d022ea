package common;

/** The store of a key's protected bytes by name (hr.telleza.android.crypto.CipherSecretStore). */
public interface SecureStorage {
    byte[] load(String name);

    void save(String name, byte[] data);

    void delete(String name);

    boolean contains(String name);
}
