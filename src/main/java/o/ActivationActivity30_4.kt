/*
 * Starts a biometric prompt backed by a Cipher built from the key bytes, then sends tracking data.
 * A provider object comes from a class resolved by ClassResolver and its static INSTANCE field.
 * The cipher-building method is looked up once and cached, and it is called with the key bytes and
 * true. The key bytes are zero-filled right after, so the key material does not stay in this
 * object once the cipher exists. The prompt receives the callback passed at construction.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.Cipher
import androidx.fragment.app.FragmentManager as getMessageSuffix
import org.koin.core.context.GlobalContext

internal class ActivationActivity30_4(
    private val activity: ActivationActivity,
    private val keyBytes: ByteArray,
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = handle()
fun handle() {
        val context = activity as Context
        val promptConfig = BiometricPromptConfig.create(activity.getPromptTitle())
        val supportFragmentManager: getMessageSuffix = activity.supportFragmentManager
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The cipher comes from a class and method resolved at runtime
        val cipherProvider = (ClassResolver.resolve(
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 8450,
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 53447).toChar(),
            28 - View.getDefaultSize(0, 0)
        ) as Class<*>).getField("INSTANCE").get(null)
        // Reflection wraps exceptions thrown by the invoked method, so the catch rethrows the
        // underlying cause when there is one and the original throwable otherwise.
        val cipher: Cipher
        try {
            val args = arrayOfNulls<Any>(2)
            // The arguments are ordered key bytes first and then true, matching the ByteArray and
            // boolean parameter types requested from getMethod.
            args[1] = true
            args[0] = keyBytes
            // The Method is cached under a fixed integer key, so later calls skip class resolution
            // and the getMethod lookup.
            var method = ClassResolver.methodCache.get(62296369)
            if (method == null) {
                method = (ClassResolver.resolve(
                    8450 - TextUtils.indexOf("", ""),
                    (TextUtils.getTrimmedLength("") + 53446).toChar(),
                    28 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer", ByteArray::class.java, Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache.put(62296369, method)
            }
            cipher = (method as Method).invoke(cipherProvider, *args) as Cipher
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Zeroing happens only after the cipher is created; if creation throws, this line is
        // skipped and the bytes are left unchanged.
        keyBytes.fill(0)
        UiHelper.showBiometricPrompt(context, promptConfig, supportFragmentManager, false, cipher, callback)
        val trackingArgs = arrayOfNulls<Any>(3)
        // The Tracker comes from Koin's global context, so Koin must be started before this runs.
        // The payload is the view model's tracking data, requested with false, plus the
        // application's session info.
        val tracker = GlobalContext.get().get<Tracker>()
        trackingArgs[0] = tracker
        trackingArgs[1] = ActivationActivity.getViewModel(activity).getTrackingData(false)
        trackingArgs[2] = ((activity as Context).applicationContext as MainApplication).sessionInfo()
        Tracker.dispatch(trackingArgs, -921546447, 921546456, System.identityHashCode(tracker))
    }
}
