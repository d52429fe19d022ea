/*
 * Checked exception raised when a freshly generated key fails the hardware-backing check.
 */
package hr.telleza.android.crypto;

public final class KeyGenerationException extends Exception {}
