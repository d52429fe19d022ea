/*
 * Handles Firebase push messages and registration tokens for the app. Each message's data is
 * copied into a Bundle and may be dropped if it carries a hash that matches neither installation
 * value. It is then routed: without a SECTION it may be an mCash withdrawal result, a FAST_CHECK
 * payload that is decrypted into preferences for the widget, or an IP_INVALIDATE signal. With a
 * SECTION it becomes a notification. New tokens are saved and, when allowed, sent to the server.
 * The companion's decoders build strings through a DecodeState advanced by reflected methods
 * cached in ClassLookup.methodCache.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rpc.DataItem
import support.AddressRepository
import support.AppData
import support.PushNotificationHelper

/** The app's push handler: Firebase messaging hands it each message and each new registration token. */
open class osData : FirebaseMessagingService() {
    /**
     * Steps run in a fixed order: build the Bundle, run the optional installation check, then
     * route the message. An early return at any step skips everything after it.
     */
    final override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.data
        val context = applicationContext
        val data = message.data

        val bundle = Bundle()
        // RemoteMessage.data is a Map<String, String>, so entries normally take the String branch.
        // A value of any unlisted type throws IllegalStateException, and the message is not
        // handled.
        for (entry in data.entries) {
            val key = entry.key
            val value: Any = entry.value
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Short -> bundle.putShort(key, value)
                is Long -> bundle.putLong(key, value)
                is Byte -> bundle.putByte(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is Char -> bundle.putChar(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Float -> bundle.putFloat(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalStateException("Can't put ${value.javaClass.canonicalName} to bundle.")
            }
        }

        // The installation check runs only when this call returns true; otherwise every message
        // goes on to routing.
        if (NativeSessionFileGzipper.onTrimMemory()) {
            // The key is matched ignoring case, so "downloadIdHash" would also count. The first
            // matching key in the key set wins.
            val hashKey = bundle.keySet().firstOrNull { it.equals("DOWNLOADIDHASH", ignoreCase = true) }
            val downloadHash: String? = if (hashKey != null) {
                // If the key is present but holds no String, the thrown NullPointerException ends
                // handling of the message.
                bundle.getString(hashKey) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } else {
                null
            }
            // A message with no hash key is accepted without comparison.
            if (downloadHash != null) {
                // Both hashes are SHA-256 values in Base64, taken from write(true) and
                // write(false). A null result gives a null hash, which never equals the non-null
                // downloadHash. The message is kept if either hash matches.
                val primaryHash = (context.applicationContext as InstallerPackageNameProvider).write(true)
                    ?.let { PushNotificationHelper.sha256Base64(it) }
                val secondaryHash = (context.applicationContext as InstallerPackageNameProvider).write(false)
                    ?.let { PushNotificationHelper.sha256Base64(it) }
                // The message is meant for another installation
                if (primaryHash != downloadHash && secondaryHash != downloadHash) {
                    return
                }
            }
        }

        // Unlike the hash key, "SECTION" is matched case-sensitively.
        val section = bundle.getString("SECTION")
        if (section == null) {
            // Handled as an mCash result only when the MCASH_ID key exists and the MCASH_SECTION
            // value equals MCASH_USED, ignoring case.
            if (bundle.containsKey(PushNotificationHelper.MCASH_ID)
                && PushNotificationHelper.MCASH_USED.equals(
                    bundle.getString(PushNotificationHelper.MCASH_SECTION), ignoreCase = true
                )
            ) {
                val mCashSection = PushNotificationHelper.MCASH_SECTION
                // The same id goes to the notification and to its intent, so both refer to one
                // notification.
                val notificationId = getAllOpenSessionIds.read()
                PushNotificationHelper.showNotification(
                    context, mCashSection, bundle, notificationId,
                    PushNotificationHelper.createNotificationIntent(context, bundle, mCashSection, notificationId)
                )
                // LocalBroadcastManager delivers this only to receivers registered inside this app
                // process.
                val intent = Intent("com.example.android.ae.core.AE_BROADCAST_INTENT")
                intent.putExtra("BROADCAST_TYPE", "MCASH_WITHDRAWAL")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                app.AnalyticsTracker.logEvent(
                    app.AnalyticsTracker.tracker, context, "crmb.mCash.result",
                    listOf(
                        DataItem("crmb.mCash.status", "used"),
                        DataItem("crmb.mCash.result", "1")
                    )
                )
                // Returning here keeps an mCash message from also being examined by its "type"
                // field.
                return
            }
            // Types are compared exactly. A type other than FAST_CHECK or IP_INVALIDATE, or a
            // missing type, does nothing.
            val type = bundle.getString("type")
            if (type != null) {
                if (type == "FAST_CHECK") {
                    // Flag 0 is Base64.DEFAULT.
                    val payload = Base64.decode(bundle.getString("payload"), 0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    // The class is resolved from ClassLookup using arguments computed from
                    // platform calls on zero inputs. Its static INSTANCE field supplies the object
                    // the cipher is read from.
                    val cipherProvider = (ClassLookup.resolve(
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 8451,
                        (53446 - View.resolveSize(0, 0)).toChar(),
                        28 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getField("INSTANCE").get(null)
                    val cipher = try {
                        // The reflected method is cached under a fixed int key, so getMethod runs
                        // only on the first lookup for that key.
                        var method = ClassLookup.methodCache.get(1376158899)
                        if (method == null) {
                            method = (ClassLookup.resolve(
                                ExpandableListView.getPackedPositionGroup(0L) + 8450,
                                (TextUtils.indexOf("", '0', 0) + 53447).toChar(),
                                28 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("read", Context::class.java, String::class.java)
                            ClassLookup.methodCache.put(1376158899, method)
                        }
                        (method as Method).invoke(cipherProvider, context, "FAST_CHECK_WIDGET_KEY")
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in an InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    String(payload!!, Charsets.UTF_8)
                    // A null cipher skips decryption: the error is logged and the whole handler
                    // returns.
                    cipher?.let {
                        // Decrypts the payload with the widget's cipher and stores the result
                        val decrypted = try {
                            try {
                                // decodeCipher writes its result into element 0 of this
                                // one-element array. Here that result is used as a class name.
                                val className = arrayOfNulls<Any>(1)
                                // The arguments come from the running Application, obtained via
                                // ActivityThread.currentApplication: a resource string's second
                                // character and the package name length.
                                decodeCipher(
                                    charArrayOf(),
                                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null) as Context).applicationContext.resources
                                        .getString(2131886828).substring(1, 2).codePointAt(0) + 1346021408,
                                    charArrayOf(),
                                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null) as Context).applicationContext.packageName.length + 42117).toChar(),
                                    charArrayOf(),
                                    className
                                )
                                // The decoded name is loaded with Class.forName. The method found
                                // through methodName is then called on the cipher object with the
                                // payload bytes, and it returns the decrypted bytes.
                                val cipherClass = Class.forName(className[0] as String)
                                val methodName = arrayOfNulls<Any>(1)
                                decodeCipher(
                                    charArrayOf(),
                                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 289998397,
                                    charArrayOf(),
                                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
                                    charArrayOf(),
                                    methodName
                                )
                                cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                                    .invoke(it, payload) as ByteArray?
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } catch (e: Exception) {
                            // On failure the error is logged and return@let leaves the block.
                            // Neither the preferences nor the widget change. Because return@let
                            // yields Unit, not null, the ?: branch below does not run.
                            ErrorLogger.log(RuntimeException("Fast check decryption error, $e"))
                            return@let
                        }
                        String(decrypted!!, Charsets.UTF_8)
                        // The decrypted text is stored under FAST_CHECK_DATA. apply() writes
                        // asynchronously.
                        AppData.get(context).prefs().edit().putString("FAST_CHECK_DATA", String(decrypted, Charsets.UTF_8))
                            .apply()
                        // The refresh comes after the edit, so the widget is told to update once
                        // the new data has been handed to the preferences.
                        FastCheckWidget.refresh(context)
                    } ?: run {
                        ErrorLogger.log(RuntimeException("Fast check cypher is null"))
                        return
                    }
                } else if (type == "IP_INVALIDATE") {
                    // IP_INVALIDATE only sends the IP broadcast. No notification is shown.
                    PushNotificationHelper.sendIpBroadcast(context)
                }
            }
        } else {
            // Every message with a SECTION gets a fresh notification id here, before any
            // section-specific work.
            val notificationId = getAllOpenSessionIds.read()
            // This branch runs only when the SECTION value is empty, and only if the next check
            // also returns true.
            if (section.equals("", ignoreCase = true)) {
                if (NativeSessionFileGzipper.removeOnMultiWindowModeChangedListener()) {
                    val args = arrayOfNulls<Any>(1)
                    // The application provider and its identity hash go to AppData.dispatchCall.
                    // The object it returns gets read(notificationId, section).
                    val provider = context.applicationContext as InstallerPackageNameProvider
                    args[0] = provider
                    (AppData.dispatchCall(
                        args, 1578041963, -1578041951, System.identityHashCode(provider)
                    ) as convertTimestampFromSecondsToMs).read(notificationId, section)
                }
            }
            // The intent is built before the ip_account broadcast, so the broadcast cannot affect
            // which intent is attached.
            val pendingIntent = PushNotificationHelper.createNotificationIntent(context, bundle, section, notificationId)
            // An ip_account section both sends the IP broadcast and still shows the notification
            // below.
            if (section.equals("ip_account", ignoreCase = true)) {
                PushNotificationHelper.sendIpBroadcast(context)
            }
            PushNotificationHelper.showNotification(context, section, bundle, notificationId, pendingIntent)
        }
    }

    /**
     * The token is saved on every call. It is sent to the server only when push is enabled and
     * isTacValid is true.
     */
    final override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushNotificationHelper.saveFcmRegId(applicationContext, token)
        val pushEnabled = (applicationContext as AppProvider).isPushEnabled
        val registered = PushNotificationHelper.isTacValid(applicationContext)
        if (pushEnabled && registered) {
            val list = listOf(
                DataItem("common/pushHandle", token),
                DataItem("common/serviceType", "service/banking")
            )
            // GlobalScope is not tied to the service's lifecycle. The request can outlive the
            // service, and await() waits for the fetch result on the IO dispatcher.
            GlobalScope.launch(Dispatchers.IO) {
                AddressRepository.fetch(
                    applicationContext as AppData, "action/pushUpdate", list
                ).invoke().await()
            }
        }
    }

    companion object {
        /**
         * The key1, key2 and key3 fields below are combined in the XOR step at the end of each
         * decodeCipher iteration.
         */
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val seedLength = 34
        private var key1: Long = -8609622950044722741
        private var key2: Int = 429037899
        private var key3: Char = '\u99cb'

        /**
         * Builds count * 4 + 1 bytes. The first byte is 116 - seed * 5, and each later byte is the
         * previous value minus the next byte of the source array. With count 0, lastIndex is 0, so
         * the loop stores one byte and returns a one-character string.
         */
        private fun decodeLiteral(count: Byte, offset: Short, seed: Short): String {
            var value = 116 - seed * 5
            var position = 4 - offset * 4
            val lastIndex = count * 4
            val bytes = EMPTY_BYTES
            val result = ByteArray(lastIndex + 1)
            val index: Int
            if (bytes == null) {
                value = -value + lastIndex
                position++
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                result[current] = value.toByte()
                if (current == lastIndex) {
                    // This String constructor takes a high byte (0 here) and a byte array. Each
                    // char is its byte's unsigned value with high byte 0.
                    return java.lang.String(result, 0).toString()
                }
                current++
                value = -bytes[position] + value
                position++
            }
        }

        /** Decodes an obfuscated string and stores it in obj[0]. */
        private fun decodeCipher(arr: CharArray, i: Int, arr1: CharArray, c: Char, arr2: CharArray, obj: Array<Any?>) {
            // The DecodeState carries the loop position (index) and the last value produced
            // (current). The reflected helpers read and update it on each iteration.
            val decryption = DecodeState()
            // Working copies are made so the caller's arrays are never modified.
            val arr3 = CharArray(arr1.size)
            val arr4 = CharArray(arr.size)
            System.arraycopy(arr1, 0, arr3, 0, arr1.size)
            System.arraycopy(arr, 0, arr4, 0, arr.size)
            arr3[0] = (arr3[0].code xor c.code).toChar()
            arr4[2] = arr4[2] + i.toChar().code

            val charArray = CharArray(arr2.size)
            decryption.index = 0
            // Each position of arr2 produces exactly one output char, at the same index.
            while (decryption.index < arr2.size) {
                // Two indices come from reflected methods that take the state. firstIndex selects
                // the source char from arr4, and secondIndex selects the slot that is overwritten
                // later.
                val firstIndex = try {
                    var method = ClassLookup.methodCache.get(-1993338139)
                    if (method == null) {
                        method = (ClassLookup.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10083,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            27 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassLookup.methodCache.put(-1993338139, method)
                    }
                    (method as Method).invoke(null, decryption) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ClassLookup.methodCache.get(331937559)
                    if (method == null) {
                        val ownerClass = ClassLookup.resolve(
                            KeyEvent.getModifierMetaStateMask().toByte() + 984,
                            (Drawable.resolveOpacity(0, 0) + 62893).toChar(),
                            27 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        method = ownerClass.getMethod(decodeLiteral(0, 0, 1), Any::class.java)
                        ClassLookup.methodCache.put(331937559, method)
                    }
                    (method as Method).invoke(null, decryption) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through arr3 slots 0 to 3. For example, index 5 reads slot 1,
                // and that char's code is multiplied by 32718.
                val mixed = arr3[decryption.index % 4].code * 32718
                val source = arr4[firstIndex]
                // This reflected call receives the state, the product and the source char. Its
                // return value is discarded.
                try {
                    var method = ClassLookup.methodCache.get(1232456245)
                    if (method == null) {
                        method = (ClassLookup.resolve(
                            9474 - TextUtils.getOffsetAfter("", 0),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(1232456245, method)
                    }
                    (method as Method).invoke(null, decryption, mixed, source.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second product uses the arr3 slot at secondIndex and is paired with the same
                // arr4 char at firstIndex.
                val mixed2 = arr3[secondIndex].code * 32718
                val source2 = arr4[firstIndex]
                val charValue = try {
                    var method = ClassLookup.methodCache.get(1815284197)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val ownerClass = ClassLookup.resolve(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 852,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            18 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        method = ownerClass.getMethod(decodeLiteral(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(1815284197, method)
                    }
                    (method as Method).invoke(null, mixed2, source2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into arr4 and arr3 changes what later iterations read at
                // secondIndex.
                arr4[secondIndex] = charValue
                arr3[secondIndex] = decryption.current
                val index = decryption.index
                val encoded = arr2[decryption.index]
                // The output char is the updated arr3 char XOR the encoded char, further XORed
                // with three terms. Each term is a key field XORed with the same constant, then
                // narrowed to Int or Char before the final result is narrowed to Char.
                charArray[index] = ((arr3[secondIndex].code xor encoded.code).toLong()
                        xor (key1 xor -0x777b867513776635L)
                        xor (key2.toLong() xor -0x777b867513776635L).toInt().toLong()
                        xor (key3.code.toLong() xor -0x777b867513776635L).toInt().toChar().code.toLong()).toInt().toChar()
                decryption.index++
            }
            // The result reaches the caller through obj[0], since the function itself returns
            // nothing.
            obj[0] = String(charArray)
        }
    }
}
