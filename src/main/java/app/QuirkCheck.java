/*
 * Records at construction whether the registry holds a KnownDeviceQuirk.
 */
package app;

public final class QuirkCheck
{
    public final boolean hasQuirk = DeviceQuirkRegistry.find(KnownDeviceQuirk.class) != null;
}
