package core;

/**
 * A key's secret value, as hr.telleza.android.crypto.KeyStorage stores, wraps and unwraps it; used
 * only as a type.
 */
public interface SecretValue {
}
