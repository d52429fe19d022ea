/*
 * Fetches fast-check data for a widget, turns it into text, stores it in shared preferences and
 * then refreshes the widget on the main thread. loadFastCheckData awaits the request built from
 * the service locator and item list. It obtains a codec reflectively through a holder singleton
 * and passes the Base64-decoded payload to a codec method whose class and name come from the
 * companion's decode helper. Each reflected Method is kept in ClassLookup.methodCache, so later
 * calls reuse the one found first.
 */
package hr.telleza.android.muci.ui.appwidget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import common.CharDecodeState
import o.ClassLookup
import o.Outcome
import o.ServiceLocator
import common.FastCheckRequests
import rpc.DataItem
import support.AppData

internal class FastCheckDataLoader(
    private val data: ServiceLocator,
    private val list: List<DataItem>,
    private val context: Context
) {

    /**
     * The widget is refreshed at the end even when the request reports an error. An exception
     * thrown by a reflected call escapes before that refresh runs.
     */
    suspend fun loadFastCheckData() {
        // create returns a function, and calling it starts the request. await suspends until the
        // Outcome is available, and a non-null error skips all storage.
        val exchangeRates: Outcome<String> = FastCheckRequests.create(data, list)().await()
        if (exchangeRates.error == null) {
            // Reads the static INSTANCE field of the resolved class; get(null) works because a
            // static field needs no receiver.
            val holder = (ClassLookup.resolve(
                8450 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (MotionEvent.axisFromString("") + 53447).toChar(),
                29 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
            ) as Class<*>).getField("INSTANCE").get(null)
            val codec = try {
                // The read method is looked up once and stored under this cache key, so later
                // loads skip getMethod.
                var method: Any? = ClassLookup.methodCache[1376158899]
                if (method == null) {
                    method = (ClassLookup.resolve(
                        8450 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (53446 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        KeyEvent.keyCodeFromString("") + 28
                    ) as Class<*>).getMethod("read", Context::class.java, String::class.java)
                    ClassLookup.methodCache[1376158899] = method
                }
                (method as Method).invoke(holder, context, "FAST_CHECK_WIDGET_KEY")
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, and rethrowing
                // its cause lets callers see the original error.
                throw e.cause ?: e
            }
            // When read returns null, nothing is written and any earlier FAST_CHECK_DATA stays in
            // preferences.
            if (codec != null) {
                val encoded = exchangeRates.value
                // A successful outcome without a value stores null, which SharedPreferences treats
                // as removing FAST_CHECK_DATA.
                val value = if (encoded != null) {
                    val bytes = Base64.decode(encoded, Base64.DEFAULT)
                    val decoded = try {
                        val className = arrayOfNulls<Any>(1)
                        decode(5261 - TextUtils.indexOf("", ""), charArrayOf(), className)
                        val codecClass = Class.forName(className[0] as String)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val methodName = arrayOfNulls<Any>(1)
                        decode(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 26513,
                            charArrayOf(),
                            methodName
                        )
                        // The codec method takes the raw Base64-decoded bytes and returns bytes
                        // that are read as UTF-8 text below.
                        codecClass.getMethod(methodName[0] as String, ByteArray::class.java).invoke(codec, bytes) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    String(decoded, Charsets.UTF_8)
                } else {
                    null
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the refresh below already sees the new value.
                AppData.get(context).prefs().edit().putString("FAST_CHECK_DATA", value).apply()
            }
        }

        // Switches to the main dispatcher for the refresh, which runs whether or not new data was
        // saved.
        withContext(Dispatchers.Main) { FastCheckWidget.refresh(context) }
    }

    companion object {
        /**
         * Combined by XOR with a fixed constant to form the mask applied to every value produced
         * in decode.
         */
        private var decodeSeed = 8784751191297959720L

        // Rebuilds a string from its encoded characters through reflectively loaded helpers; the result goes to out[0].
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // A single state object carries the key and the current index and is passed to every
            // reflected helper in both loops.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index, so the loop ends only because the
            // reflected call further down advances it.
            while (state.index < chars.size) {
                val position = state.index
                val value = try {
                    var method: Any? = ClassLookup.methodCache[-1190044633]
                    if (method == null) {
                        method = (ClassLookup.resolve(
                            TextUtils.getCapsMode("", 0, 0) + 4142,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            View.resolveSize(0, 0) + 50
                        ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ClassLookup.methodCache[-1190044633] = method
                    }
                    (method as Method).invoke(null, chars[position].code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's long is unmasked with decodeSeed XOR the constant before being kept
                // for the second pass.
                values[position] = value xor (decodeSeed xor 0xbde39b998697acb8uL.toLong())
                try {
                    // This pass shares cache slot 868722302 with the second loop, so the Method
                    // resolved first serves both.
                    var method: Any? = ClassLookup.methodCache[868722302]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassLookup.resolve(
                            4375 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 31
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLookup.methodCache[868722302] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so any higher bits left by the XOR
                // step are dropped.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ClassLookup.methodCache[868722302]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassLookup.resolve(
                            4375 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            30 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLookup.methodCache[868722302] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
