package o

import android.app.Activity

// The types that o.ActivityItemReader names: it reads a target (o.Target) whose host asks for a permission.

/** Reads an item from a target and the response it got. */
interface ItemReader {
    fun read(target: Any?, response: Any?)
}

/** A response that a reader gets; used only as a type. */
interface Response

/** The host of a target, which asks for a runtime permission on behalf of an activity. */
interface ViewHost {
    fun requestPermission(requestCode: Int, permission: String, holder: ActivityHolder)
}

/** The activity a permission is asked for, with the request's flags. */
class ActivityHolder(@JvmField val activity: Activity, @JvmField val flags: Int)

/** The flags a view's request starts from. */
object ViewFlags {
    const val DEFAULT_FLAGS = 0
}
