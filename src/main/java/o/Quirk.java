package o;

/**
 * Marks a device or camera quirk. Declares no members.
 */
public interface Quirk {
}
