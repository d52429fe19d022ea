package o;

/**
 * Declares no members; implementing it only tags a type as a DeviceQuirk.
 */
public interface QuirkMarker extends DeviceQuirk {
}
