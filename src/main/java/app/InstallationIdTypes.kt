package app

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import support.PushNotificationHelper

/** The push token's task, as Firebase Messaging's public getToken() gives it. */
typealias InstallationIdTask = Task<String>

fun Task<*>.read(): Boolean = isSuccessful

fun <T> Task<T>.result(): T = result

fun Task<*>.exception(): Exception? = exception

/** A token task kept by an older instance-id service (Firebase Messaging asks one first where it stands). */
interface CachedIdTask {
    fun write(): InstallationIdTask
}

/**
 * Where app.InstallationIdUpdater gets the push token: Firebase Messaging, asked on its own thread
 * ([executor]); no instance-id service stands in this build, so [cachedId] is null.
 */
class InstallationIdSource private constructor(val messaging: FirebaseMessaging) {
    val cachedId: CachedIdTask? = null

    val executor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        fun read(): InstallationIdSource = InstallationIdSource(FirebaseMessaging.getInstance())
    }
}

/** The task a fetch completes; [value] is that task. */
class TaskReference<T> {
    val completion = TaskCompletionSource<String>()

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = completion.task as T
}

/** Waits on the source's thread for Firebase Messaging's token and completes [reference] with it. */
class InstallationIdFetch(private val source: InstallationIdSource, private val reference: TaskReference<*>) : Runnable {
    override fun run() {
        try {
            reference.completion.setResult(Tasks.await(source.messaging.token))
        } catch (e: Exception) {
            reference.completion.setException(e)
        }
    }
}

/** Keeps the push token (the FCM registration id the push settings send). */
object InstallationIdStore {
    fun read(context: Context, id: String) = PushNotificationHelper.saveFcmRegId(context, id)
}
