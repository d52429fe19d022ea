package o;

/**
 * A quirk that never applies: isEnabled takes no input and performs no device check.
 * The app's feature switches stand here too; this build ships with each of them off.
 */
public class FeatureFlags implements Quirk {
    // Always off.
    public static boolean isEnabled() {
        return false;
    }

    public static Boolean isAvailable() {
        return false;
    }

    public static boolean isPhoneLabelEnabled() {
        return false;
    }

    public static boolean isEnteredCodeManuallyEnabled() {
        return false;
    }

    public static boolean isActivateWithIdEnabled() {
        return false;
    }

    public static boolean isConfirmFieldEnabled() {
        return false;
    }

    public static boolean isAccountFlowEnabled() {
        return false;
    }

    public static boolean isOnboardingFlowEnabled() {
        return false;
    }

    public static boolean isPrimaryCheckboxUsed() {
        return false;
    }

    public static boolean isFingerprintPromptEnabled() {
        return false;
    }

    public static boolean isOptionalMenuItemEnabled() {
        return false;
    }

    public static boolean isUppercaseHintEnabled() {
        return false;
    }

    public static boolean isUppercaseLabelEnabled() {
        return false;
    }

    public static boolean isAlternateTextEnabled() {
        return false;
    }

    /** Picks a flag by hidden numbers: the mapping is not in this build. */
    public static Object dispatch(Object[] args, int i, int j, int k) {
        throw new IllegalStateException("The hidden flag " + i + "/" + j + " is not in this build");
    }

    /** Picks a flag by hidden numbers: the mapping is not in this build. */
    public static Object lookup(Object[] args, int i, int j, int k) {
        throw new IllegalStateException("The hidden flag " + i + "/" + j + " is not in this build");
    }
}
