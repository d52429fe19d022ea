/*
 * Decides whether the running process is the one named by a ProcessNameSource, using the
 * application's default process name when that source gives none. The current name comes from
 * ProcessNameProvider on API 28 and above, otherwise from a reflective call. If either route gives
 * null, it is looked up in the ActivityManager's running processes by pid.
 */
@file:JvmName("ProcessNames")

package app

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

private val TAG = Diagnostics.tagFor("ProcessUtils")

/**
 * With a null or empty configured name, only the app's main process returns true; a null current
 * name never matches a non-null target.
 */
fun isCurrentProcess(context: Context, nameSource: ProcessNameSource): Boolean {
    val currentProcessName = currentProcessName(context)
    return if(nameSource.processName().isNullOrEmpty())
        currentProcessName == context.applicationInfo.processName
    else currentProcessName == nameSource.processName()
}

private fun currentProcessName(context: Context): String? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ProcessNameProvider.currentProcessName()
    } else try {
        // Before API 28 the name is only reachable through the hidden ActivityThread
        val activityThreadClass = Class.forName("android.app.ActivityThread", false, AppClasses::class.java.classLoader)
        val methodGetProcessName = activityThreadClass.getDeclaredMethod("currentProcessName")
        methodGetProcessName.isAccessible = true
        // A null return throws at the !!, and the catch turns that into null as well, which sends
        // the lookup to the pid fallback.
        methodGetProcessName.invoke(null)!! as? String
    } catch (t: Throwable) {
        Diagnostics.get()
        null
    } ?: run {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null or lack this pid, and either way the result is null.
        am.runningAppProcesses?.firstOrNull { process -> process.pid == pid }?.processName
    }

}
