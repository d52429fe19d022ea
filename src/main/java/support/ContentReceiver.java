/*
 * Declares a single callback that takes a ContentPayload and returns one.
 */
package support;

public interface ContentReceiver {
  ContentPayload onReceiveContent(ContentPayload payload);
}
