/*
 * Callback that receives one key and its EntryValue per call.
 */
package support;

public interface EntryConsumer {
    void accept(String key, EntryValue value);
}
