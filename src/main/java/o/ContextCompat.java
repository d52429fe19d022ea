/*
 * Provides static entry points for Context features: starting activities and foreground services,
 * storage directories, drawables, colors, permission checks, system services and a main-thread
 * Executor. Most public methods pass straight to a nested helper that makes a single Context call.
 * getMainExecutor and startForegroundService choose their path from Build.VERSION.SDK_INT, and
 * checkPermission can answer from NotificationAccess instead of the platform. No state is kept
 * between calls.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Executor;

public class ContextCompat {
    private static final Object ACTIVITY_LOCK = new Object();
    private static final Object RESOURCE_LOCK = new Object();

    static class ContextHelper {
        static int getColor(Context context, int i) {
            return context.getColor(i);
        }

        static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }
    }

    static class ActivityHelper {
        static void startActivities(Context context, Intent[] intents, Bundle bundle) {
            context.startActivities(intents, bundle);
        }

        static void startActivity(Context context, Intent intent, Bundle bundle) {
            context.startActivity(intent, bundle);
        }
    }

    static class MainExecutorHelper {
        static Executor getMainExecutor(Context context) {
            return context.getMainExecutor();
        }
    }

    static class DeviceProtectedHelper {
        static Context getDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }

    static class ForegroundServiceHelper {
        static ComponentName startForegroundService(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }

    static class ExternalDirsHelper {
        static File[] getExternalCacheDirs(Context context) {
            return context.getExternalCacheDirs();
        }

        static File[] getExternalFilesDirs(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }
    }

    static class ResourcesHelper {
        static Drawable getDrawable(Context context, int i) {
            return context.getDrawable(i);
        }

        static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }
    }

    /**
     * Returns true whenever the helper call returns; a failure in Context.startActivities comes
     * out as an exception instead.
     */
    public static boolean startActivities(Context context, Intent[] intents, Bundle bundle) {
        ActivityHelper.startActivities(context, intents, bundle);
        return true;
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
        ActivityHelper.startActivity(context, intent, bundle);
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return ExternalDirsHelper.getExternalFilesDirs(context, type);
    }

    public static File[] getExternalCacheDirs(Context context) {
        return ExternalDirsHelper.getExternalCacheDirs(context);
    }

    public static Drawable getDrawable(Context context, int i) {
        return ResourcesHelper.getDrawable(context, i);
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        // Resolves the color list against the context's current theme through ThemedResources.
        return ThemedResources.getColorStateList(context.getResources(), i, context.getTheme());
    }

    public static int getColor(Context context, int i) {
        return ContextHelper.getColor(context, i);
    }

    public static int checkPermission(Context context, String permission) {
        Checks.requireNonNull(permission, "permission must be non-null");
        // When PlatformVersion reports no support for the notification permission,
        // POST_NOTIFICATIONS is answered from whether notifications are enabled for this context:
        // 0 (granted) if enabled, -1 (denied) if not. All other permissions go to the platform
        // check.
        if (!PlatformVersion.supportsNotificationPermission() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationAccess.from(context).isEnabled() ? 0 : -1;
        }
        // Checks the permission for this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static File getNoBackupFilesDir(Context context) {
        return ResourcesHelper.getNoBackupFilesDir(context);
    }

    public static Context getDeviceProtectedStorageContext(Context context) {
        return DeviceProtectedHelper.getDeviceProtectedStorageContext(context);
    }

    public static Executor getMainExecutor(Context context) {
        // Context.getMainExecutor exists from API 28. Earlier releases get an Executor built on a
        // Handler for the main Looper, so tasks still run on the main thread.
        if (Build.VERSION.SDK_INT >= 28) {
            return MainExecutorHelper.getMainExecutor(context);
        }
        return HandlerExecutors.createExecutor(new Handler(context.getMainLooper()));
    }

    public static void startForegroundService(Context context, Intent intent) {
        // From API 26 Context.startForegroundService is used; earlier releases start the service
        // with startService. The returned ComponentName is discarded.
        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServiceHelper.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    public static <T> T getSystemService(Context context, Class<T> cls) {
        return ContextHelper.getSystemService(context, cls);
    }
}
