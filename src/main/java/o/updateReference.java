/*
 * Holds one constructSetterlessProperty named CLIENT_TELEMETRY, built with 1L, and an array
 * containing it.
 */
package o;

public final class updateReference {
    public static final constructSetterlessProperty CLIENT_TELEMETRY = new constructSetterlessProperty("CLIENT_TELEMETRY", 1L);
    public static final constructSetterlessProperty[] FEATURES = {CLIENT_TELEMETRY};
}
