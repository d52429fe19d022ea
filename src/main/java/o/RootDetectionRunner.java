package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class RootDetectionRunner extends RootDetectorBase {

    /**
     * Set holding one or more package names.
     */
    private static final Set<String> knownRootApps = new LinkedHashSet<>();

    static {

        // The LinkedHashSet keeps insertion order, so the index logged by checkPackages is a
        // position in this concatenation. A name that appears twice is kept only at its first
        // position, which shifts the indices of the entries after it.
        knownRootApps.addAll(Arrays.asList(RootIndicators.rootAppPackages));
        knownRootApps.addAll(Arrays.asList(RootIndicators.extraRootAppPackages));
        knownRootApps.addAll(Arrays.asList(RootIndicators.moreRootAppPackages));
    }

    /**
     * Application's context.
     */
    private final Context context;

    /**
     * Callback receiving the check results and the report.
     */
    private final WeakReference<RootDetectionCallback> callback;

    /**
     * Whether the checks run on the calling thread.
     */
    private final boolean synchronous;

    /**
     * Instance of Executor Service.
     */
    private ExecutorService executor;

    /**
     * Flag for showing Hooking detected.
     */
    private boolean hookDetected;

    /**
     * Creates a root detector.
     */
    RootDetectionRunner(final Context context,
                 final boolean synchronous, final boolean logging,
                 final RootDetectionCallback callback) {

        super(logging);

        this.context = context;
        this.callback = new WeakReference<>(callback);
        this.synchronous = synchronous;
    }

    /**
     * Checks for root environment
     */
    final void check() {

        final boolean logging = DebugFlags.logging;

        // The hook check always runs on the calling thread before either branch, so hookDetected
        // is set before runChecks reads it, including on the executor thread.
        hookDetected = checkHooks();

        if (synchronous) {

            // In synchronous mode the results and the report are delivered on the caller's thread.
            // The callback is held only weakly, so a callback that has been collected receives
            // nothing.
            final Boolean[] result = runChecks();

            if (callback != null && callback.get() != null) {
                callback.get().onResult(result);
                callback.get().onReport(buildReport("RootDetection"));
            }
        } else {
            // Each asynchronous call creates a new executor and overwrites this field, so cancel
            // only reaches the most recent one.
            executor = Executors.newSingleThreadExecutor();
            executor.submit(new RootDetectionRunner.CheckTask(callback, isEnabled()));
            executor.shutdown();
        }
    }

    /**
     * Runs the package, system app and file checks, skipping the
     * remaining ones once a check or the hook check has hit.
     *
     * @return results of the package, system app, file and hook checks
     */
    private Boolean[] runChecks() {

        // A hook hit skips all three checks. Each later check runs only if every earlier one
        // missed, so at most one of the first three results is true. The array order is packages,
        // system apps, paths, hook.
        boolean result1 = !hookDetected && checkPackages();
        boolean result2 = !hookDetected && !result1 && checkSystemApps();
        boolean result3 = !hookDetected && !result1 && !result2 && checkSystemPaths();

        final Boolean[] status = new Boolean[]{result1, result2, result3, hookDetected};

        final boolean logging = DebugFlags.logging;

        return status;
    }

    /**
     * Iterates through all the known root apps packages
     * for detecting if anyone exists on device.
     *
     * @return boolean
     */
    private boolean checkPackages() {

        final PackageManager pm = context.getPackageManager();
        int i = 0;
        boolean result = false;

        // There is no early exit, so every installed package adds its own event with its index in
        // knownRootApps. getPackageInfo throws for a package that is not installed, and the catch
        // treats that as a miss.
        for (String packageName : knownRootApps) {

            try {
                pm.getPackageInfo(packageName, 0);
                result = true;
                addEvent("1001", String.valueOf(i));

            } catch (Exception ignored) {
            }

            i++;
        }

        return result;
    }

    /**
     * Checks /system/app for known root apps.
     *
     * @return boolean
     */
    private boolean checkSystemApps() {

        try {

            int i = 0;

            // The check stops at the first entry that exists and logs that entry's index in
            // systemAppNames.
            for (String packageName : RootIndicators.systemAppNames) {

                final String systemApp = "/system/app/" + packageName;

                if (new File(systemApp).exists()) {
                    addEvent("1002", String.valueOf(i));
                    return true;
                }

                i++;
            }

        } catch (Exception e) {

            final boolean logging = DebugFlags.logging;
        }

        return false;
    }

    /**
     * Checks for known root files, magisk binaries, read-write mounts
     * of the listed mount points and the su binary.
     *
     * @return boolean
     */
    private boolean checkSystemPaths() {

        /* Checks for known root files */

        int i = 0;

        for (String binary : RootIndicators.rootFilePaths) {

            if (new File(binary).exists()) {
                addEvent("1008", String.valueOf(i));
                return true;
            }

            i++;
        }

        /* Checks for a magisk binary in the known directories */

        i = 0;

        // "magisk" is appended directly to each directory, so every entry must end with a path
        // separator.
        for (String path : RootIndicators.binaryDirectories) {

            final String magiskPath = path + "magisk";

            if (new File(magiskPath).exists()) {
                addEvent("1003", String.valueOf(i));
                return true;
            }

            i++;
        }

        /* Checks the listed mount points for read-write mounts. */

        final String[] lines = readMountOutput();

        if (lines != null) {

            boolean foundPartition = false;

            // A line such as "dev on /system type ext4 (rw,seclabel)" gives the mount point at
            // index 2 and the option list at index 5.
            for (String line : lines) {

                final String mountData = line.trim();
                final String[] mountTab = mountData.split(" ");

                // Lines with fewer than six space-separated fields are skipped.
                if (mountTab.length < 6) {
                    /* invalid line */
                    continue;
                }

                final String mountPoint = mountTab[2];
                String deviceStatus = mountTab[5];

                int j = 0;

                for (String partition : RootIndicators.checkedMountPoints) {

                    if (mountPoint.equalsIgnoreCase(partition)) {

                        // The parentheses are stripped so the first and last options compare
                        // exactly. Matching continues across all lines, so every read-write listed
                        // mount point logs its index in checkedMountPoints.
                        deviceStatus = deviceStatus.replace("(", "");
                        deviceStatus = deviceStatus.replace(")", "");

                        for (String opt : deviceStatus.split(",")) {

                            if (opt.equalsIgnoreCase("rw")) {
                                foundPartition = true;
                                addEvent("1005", String.valueOf(j));
                                break;
                            }
                        }
                    }

                    j++;
                }
            }

            // The su check runs when no read-write mount was found, and also when the mount output
            // could not be read.
            if (foundPartition) {
                return true;
            }
        }

        /* Finally checks if there's su binary on device's filesystem. */
        return checkSuBinary();
    }

    /**
     * Checks whether "which su" finds an su binary.
     *
     * @return true if su is present.
     */
    private boolean checkSuBinary() {

        Process p = null;

        try {

            // which prints a path only if su is on the PATH, so any first line counts as found and
            // empty output counts as a miss. Any Throwable is a miss, and finally destroys the
            // process whenever exec succeeded.
            p = Runtime.getRuntime().exec(new String[]{"which", "su"});
            final BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));

            if (in.readLine() != null) {
                addEvent("1006", "0");
                in.close();
                return true;
            }

        } catch (Throwable t) {

            return false;

        } finally {
            if (p != null) { p.destroy(); }
        }

        return false;
    }

    /**
     * Checks the current stack trace for Substrate, Xposed or Magisk frames.
     *
     * @return true if such a frame is found, else false
     */
    private boolean checkHooks() {

        try {
            // The exception is thrown only to capture the current call stack, and its message is
            // never read.
            throw new Exception("rfsrai");

        } catch (final Throwable t) {

            // The first matching frame returns immediately. Its pattern's position, 0 to 3, is
            // logged as the event value.
            for (final StackTraceElement e : t.getStackTrace()) {

                final String className = e.getClassName();
                final String methodName = e.getMethodName();

                if ((className != null && className.contains("com.saurik.substrate.MS$2")
                        && methodName.contains("invoked"))) {
                    addEvent("1007", "0");
                    return true;

                } else if ((className != null && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("main"))) {
                    addEvent("1007", "1");
                    return true;

                } else if ((className != null && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("handleHookedMethod"))) {
                    addEvent("1007", "2");
                    return true;

                } else if ((className != null && className.contains("com.topjohnwu.magisk"))) {
                    addEvent("1007", "3");
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads the output of the mount command.
     *
     * @return lines for further inspection
     */
    private static String[] readMountOutput() {

        String[] lines = null;

        try {

            final Runtime rt = Runtime.getRuntime();
            final Process process = rt.exec("mount");

            final InputStream is = process.getInputStream();

            if (is == null) {
                process.destroy();
                return null;
            }

            // The "\A" delimiter reads the whole stream as one token. Empty output makes next()
            // throw, which leaves lines null, and the caller then skips the mount check.
            final Scanner scanner = new Scanner(is);
            try {
                lines = scanner.useDelimiter("\\A").next().split("\n");
            } finally {
                scanner.close();
                process.destroy();
            }

        } catch (IOException | NoSuchElementException ignored) {
        }

        return lines;
    }

    /**
     * Cancels the Executor Service execution.
     */
    final void cancel() {

        try {

            boolean logging = DebugFlags.logging;

            // shutdown does not interrupt a running task, so that task still delivers its result.
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
            }

        } catch (Exception e) {

            final boolean logging = DebugFlags.logging;
        }
    }

    final class CheckTask implements Runnable {

        private final WeakReference<RootDetectionCallback> callback;
        private final WeakReference<Boolean> synchronousFlag;
        private RootDetectionRunner owner = RootDetectionRunner.this;

        /**
         * Creates the background check task.
         *
         * @param callback    - The listener for root status retrieval
         * @param synchronous - The detector's event logging flag
         */
        CheckTask(final WeakReference<RootDetectionCallback> callback,
                  final boolean synchronous) {
            this.callback = callback;
            synchronousFlag = new WeakReference<>(synchronous);
        }

        /**
         * Executor service's implemented run method
         */
        @Override
        public final void run() {

            // This runs on the executor thread. hookDetected was written before submit, so it is
            // visible here.
            Boolean[] status = owner.runChecks();

            if (callback != null && callback.get() != null) {

                callback.get().onResult(status);

                if (synchronousFlag != null && synchronousFlag.get() != null) {
                    callback.get().onReport(owner.buildReport("RootDetection"));
                }
            }
        }
    }
}
