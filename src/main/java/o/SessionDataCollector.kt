/*
 * Writes device and feature state into a saved session, reapplies received values to the provider,
 * and builds MACs. read() stores flags such as pfmEnabled, card and NFC availability and display
 * density. restore() parses those flags back, along with refresh tags, cached string pairs, cid
 * and a server timestamp. createMac() gets a Mac through a statically invoked method whose class
 * and method names are decoded at runtime. It then fills a 32-byte key from a helper and hands the
 * key to the Mac through a second decoded method. The private decode() builds those names from
 * slices of a shared char table, using helper Methods cached in ClassResolver.methodCache.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Method
import java.security.Key
import java.util.HashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SessionDataCollector(private val provider: InstallerPackageNameProvider) : DataCollectionArbiter(provider, ProviderCrashListener(provider), provider, arrayOf(provider.write()), provider) {
    /**
     * A single mapper is reused by restore() to parse the cachePairs JSON.
     */
    private val objectMapper = ObjectMapper()

    override fun read(data: SessionState, name: String) {
        super.read(data, name)
        // The pfm flag is resolved through the provider's static dispatcher
        val args = arrayOfNulls<Any>(1)
        args[0] = this.provider
        // The dispatcher gets the provider in a one-element array, fixed selector ints and the
        // provider's identity hash. Its result is cast to Boolean, so any other return type throws
        // ClassCastException.
        val pfmEnabled = InstallerPackageNameProvider.dispatch(args, -290029712, 290029715, System.identityHashCode(this.provider)) as Boolean
        data.write("pfmEnabled", pfmEnabled.toString())
        data.write("cardsUnavailable", this.provider.isCardsUnavailable().toString())
        data.write("ucfinUnavailable", this.provider.isUcfinUnavailable().toString())
        data.write("dpr", this.context().resources.displayMetrics.density.toString())
        var nfcAvailable = this.provider.isNfcEnabled()
        // NFC is reported true only when it is enabled and NfcSupport.read also returns true.
        // Enabled but unsupported writes false.
        nfcAvailable = nfcAvailable && NfcSupport.read(this.provider)
        data.write("nfc", nfcAvailable.toString())
        data.write("servicesProvider", "provider/gms")
        // secCDI is only written when enabled and available
        val serviceAuthenticator = NativeSessionFileGzipper.isSecCdiEnabled()
        // Both the feature switch and a non-null value are required. Otherwise the secCDI key is
        // simply absent from the state.
        if (serviceAuthenticator) {
            val secCdi = provider.secCdi()
            if (secCdi != null) {
                data.write("secCDI", secCdi)
            }
        }
    }

    override fun restore(
        data: SessionState,
        name: String,
        e: Exception?
    ) {
        // The superclass runs first. Each key below is applied only if present, so a missing key
        // leaves that provider setting unchanged.
        super.restore(data, name, e)
        // toBoolean() is true only for a case-insensitive "true", so any other stored text sets
        // false.
        data.get("pfmEnabled")?.let { provider.setPfmEnabled(it.toBoolean()) }
        data.get("cardsUnavailable")?.let { provider.setCardsUnavailable(it.toBoolean()) }
        data.get("ucfinUnavailable")?.let { provider.setUcfinUnavailable(it.toBoolean()) }
        data.get("refreshTags")?.let { tags ->
            val token = tags
            // Splits on ';', drops empty segments and deduplicates, so "a;;b;a" adds {a, b}. The
            // tags are merged into the registry's set rather than replacing it.
            val mappedTo = token.split(';').asSequence().filter(NonEmptyStringFilter).toSet()
            RefreshTagRegistry.pendingTags().addAll(mappedTo)
        }
        data.get("cachePairs")?.let {
            // The value must be a JSON object mapping strings to strings, and putAll overwrites
            // entries with equal keys. A malformed value throws from readValue and aborts the
            // remaining restore steps.
            CachePairStore.pairs().putAll(objectMapper.readValue(it, SessionDataCollector.CachePairsTypeRef()))
        }
        data.get("cid")?.let {
            provider.setCid(it)
        }
        data.get("currentTimestamp")?.let {
            // The server time is applied only when timestamp sync is enabled, but the offset below
            // is recorded either way.
            val serviceAuthenticator = NativeSessionFileGzipper.isTimestampSyncEnabled()
            if (serviceAuthenticator ) {
                this.provider.applyServerTime(this.provider.timeSettings(), DateTimeStamp(it).millis)
            }
        }
        // Offset between the received timestamp and the local clock
        data.get("currentTimestamp")?.let {
            val sessionStartedInstant = DateTimeStamp.now()
            val currentInstant = DateTimeStamp(it)
            // The offset is the received instant minus now, in milliseconds. A timestamp 1500 ms
            // ahead of the local clock passes 1500, and one behind passes a negative value.
            this.provider.read(currentInstant.millis - sessionStartedInstant.millis)
        }
    }

    override fun write(data: SessionState, name: String) {
    }

    override fun afterRestore(data: SessionState, name: String) {
    }

    /**
     * Runs three reflective steps in order: obtain the Mac for the algorithm, fill the key bytes,
     * then pass the key to the Mac. Any failure is rethrown as its cause when one exists, which
     * unwraps InvocationTargetException from Method.invoke.
     */
    override fun createMac(algorithm: String): Mac {
        val mac: Mac = try {
            val className = arrayOfNulls<Any>(1)
            // The class name is decoded from table positions 0 to 15 with flags and reversal. The
            // method name comes from positions 16 to 26 without flags, and that static method
            // takes the algorithm string.
            decode(intArrayOf(0, 16, 0, 0), byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1), true, className)
            val type = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decode(intArrayOf(16, 11, 20, 9), null, true, methodName)
            type.getMethod(methodName[0] as String, String::class.java).invoke(null, algorithm) as Mac
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val keyBytes = ByteArray(32)
        try {
            // The helper Method is resolved once and cached under a fixed id, so later calls skip
            // loading the class.
            var method = ClassResolver.methodCache.get(-989157496)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The class id and arguments are computed from platform values at runtime. The
                // resolved static write(ByteArray) fills keyBytes in place.
                method = (ClassResolver.loadClass(1875 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 18201).toChar(),
                    23 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>).getMethod("write", ByteArray::class.java)
                ClassResolver.methodCache.put(-989157496, method)
            }
            // The key material comes from a dynamically loaded helper
            (method as Method).invoke(null, keyBytes)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val key: Key = SecretKeySpec(keyBytes, algorithm)
        try {
            val className = arrayOfNulls<Any>(1)
            // The same decoded class is used again. A four-char slice, rotated rather than
            // reversed, names the method invoked on this Mac with the key.
            decode(intArrayOf(0, 16, 0, 0), byteArrayOf(1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1), true, className)
            val type = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decode(intArrayOf(27, 4, 0, 4), byteArrayOf(1, 1, 1, 1), false, methodName)
            type.getMethod(methodName[0] as String, Key::class.java).invoke(mac, key)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return mac
    }

    override fun read(algorithm: String): Mac {
        return createMac(algorithm)
    }

    /**
     * Captures the full generic type so Jackson deserializes into HashMap<String, String> instead
     * of a raw map.
     */
    class CachePairsTypeRef internal constructor() : TypeReference<HashMap<String, String>>()

    companion object {
        /**
         * The shared source for every decode call. Each call's params select a slice of it by
         * start and length.
         */
        private var encodedChars: CharArray? = charArrayOf('\u2ed8', '\u2e8b', '\u2ebe', '\u2ed4', '\u2ea7', '\u2e98',
            '\u2e9b', '\u2e9d', '\u2e9c', '\u2e83', '\u2ea1', '\u2eba', '\u2e85', '\u2e82', '\u2e82', '\u2e8c',
            '\u2e6b', '\u2e9c', '\u2e61', '\u2e6e', '\u2e6b', '\u2eb4', '\u2e61', '\u2e90', '\u2e92', '\u2e90',
            '\u2e9e', '\u2edd', '\u2e82', '\u2e82', '\u2e87')

        // Decodes a slice of the encoded chars; the result is stored in out[0]
        private fun decode(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // Steps run in a fixed order, and changing the order changes the output. Every table
            // char is mapped through helper i, then the slice from start to start+length is
            // copied. Each char is then transformed by helper j or l according to its flag. The
            // result is rotated left by rotation, optionally reversed, and finally shift is
            // subtracted from each char.
            val state = DecodeState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val charValue: Char = try {
                        var method = ClassResolver.methodCache.get(1375181898)
                        if (method == null) {
                            val classId = 10819 - TextUtils.indexOf("", '0', 0)
                            val classKey = Color.argb(0, 0, 0, 0).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.loadClass(classId, classKey,
                                27 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1375181898, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                source = mapped
            }
            var result = CharArray(length)
            // Throws if start + length exceeds the table size.
            System.arraycopy(source, start, result, 0, length)
            // flags needs at least length entries. A 1 picks helper j and any other value picks
            // helper l. Both receive the current char and the previous decoded char, so each
            // output depends on the one before it, starting from char code zero.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val index = state.index
                        val current = result[state.index]
                        val charValue: Char = try {
                            var method = ClassResolver.methodCache.get(-955283382)
                            if (method == null) {
                                method = (ClassResolver.loadClass(9848 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    View.MeasureSpec.getSize(0) + 15) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-955283382, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    } else {
                        val index = state.index
                        val current = result[state.index]
                        val charValue: Char = try {
                            var method = ClassResolver.methodCache.get(1921723619)
                            if (method == null) {
                                method = (ClassResolver.loadClass(Drawable.resolveOpacity(0, 0) + 6974,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    View.MeasureSpec.getSize(0) + 35) as Class<*>)
                                    .getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1921723619, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    // The decoded value, not the input char, is what feeds the next step.
                    previous = decoded[state.index]
                    try {
                        // This loop has no increment of its own. It ends only because helper m
                        // advances state.index.
                        var method = ClassResolver.methodCache.get(368110518)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.loadClass(4572 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                30 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                                .getMethod("m", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(368110518, method)
                        }
                        // Updates the decode state
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab". Chars from
            // index 2 move to the front and the first two move to the end, so rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal reuses state.index as its counter after resetting it to 0, so "abc" becomes
            // "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Each char code is lowered by the shift, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            // The string is returned through out[0] because the function has no return value.
            // Callers read it from there and cast it.
            out[0] = String(result)
        }
    }

}
