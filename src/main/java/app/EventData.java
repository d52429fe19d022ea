/*
 * Exposes read-only descriptive strings for an event, on top of SignalData.
 */
package app;

public interface EventData extends SignalData {
    String getId();

    String getName();

    String getType();

    String getDescription();

    String getSource();
}
