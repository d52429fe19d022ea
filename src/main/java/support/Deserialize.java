/*
 * Marker interface: a CallbackRegistry callback type adding no members.
 */
package support;

public interface Deserialize extends CallbackRegistry.Callback {
}
