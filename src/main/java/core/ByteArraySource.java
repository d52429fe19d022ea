/*
 * Single-method source that supplies a byte array through getBytes.
 */
package core;

public interface ByteArraySource {
    byte[] getBytes();
}
