/*
 * Checked exception built from a message and a cause.
 */
package o;

public final class ConfigException extends Exception {

    ConfigException(int i, String str, Throwable th) {
        super(str, th);
    }
}
