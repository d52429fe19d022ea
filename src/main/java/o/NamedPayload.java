/*
 * Contract for an item that exposes a name and its content as bytes.
 */
package o;

public interface NamedPayload {
    String getName();
    byte[] getBytes();
}
