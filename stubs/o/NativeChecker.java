package o;

import java.io.File;

/**
 * Stand-in for the native checks of o.RootDetector (its native library is not in this build): the su binary
 * is looked for on the PATH; the result is its path, or null where none is found.
 */
final class NativeChecker {
    enum Command {
        check_su_binary
    }

    static String run(Command command) {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(":")) {
            File su = new File(dir, "su");
            if (su.exists()) {
                return su.getPath();
            }
        }
        return null;
    }
}
