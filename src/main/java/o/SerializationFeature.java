/*
 * Callback type whose only method accepts a single int value.
 */
package o;

public interface SerializationFeature {
    void read(int value);
}
