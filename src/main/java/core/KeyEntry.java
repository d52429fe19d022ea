package core;

/**
 * A key store entry, as hr.telleza.android.crypto.KeyStorage hands it out; used only as a type.
 */
public interface KeyEntry {
}
