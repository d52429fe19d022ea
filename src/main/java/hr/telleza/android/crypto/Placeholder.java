/*
 * Declares an empty final class with no fields or methods.
 */
package hr.telleza.android.crypto;

public final class Placeholder{
}
