package o;

/**
 * A quirk that never applies: isEnabled takes no input and performs no device check.
 */
public class FeatureFlags implements Quirk {
    // Always off.
    static boolean isEnabled() {
        return false;
    }
}
