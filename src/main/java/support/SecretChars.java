package support;

import java.util.Arrays;

/**
 * A secret that a hidden string chain built (a cipher's password, salt or iv; o.PatternState is one), read as characters
 * under either name its callers use, and the wiping of those characters once used.
 */
public interface SecretChars extends CharSource {
    char[] toChars();

    @Override
    default char[] getChars() {
        return toChars();
    }

    static void wipe(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }
}
