/*
 * Stores byte arrays, strings and booleans per id through a DeliveryMechanism, keying each entry
 * as a prefix ("iv", "tk", "tsn", "tpInfo", "dlId" or "invalidationType") joined directly to the
 * id. Most public methods pack their arguments into an array and call the static dispatch, which
 * picks a private handler from the sum of its first two numbers. Handlers call dispatch again to
 * fetch the DeliveryMechanism (handler 4) and to build keys (handler 8). The DeliveryMechanism is
 * a lazy value whose initializer is built reflectively when a store is constructed. Handlers also
 * advance the companion's flowState and flowCounter, which all instances share, and most of them
 * throw when the new value has the parity they test for, so the order of calls across the process
 * decides which path runs.
 */
package store

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ClassResolver
import o.DeliveryMechanism

open class SecureStore(context: Context) {
    /**
     * Kept only to be handed back: getContext reaches it through handler 16 (readContext), which
     * returns it unchanged.
     */
    private val appContext: Context = context

    /**
     * Resolved on the first read of value, which only happens inside resolveMechanism. Every entry
     * read or write goes through that handler, so the initializer runs on the first storage call
     * for this store rather than in the constructor.
     */
    private val mechanism: Lazy<Any?>

    init {
        // The lazy initializer is created reflectively from a class resolved at runtime.
        val initializer: Any? = try {
            // The new instance receives this store as its only constructor argument before
            // mechanism has been assigned.
            val args = arrayOf<Any?>(this)
            // The constructor is cached in ClassResolver.methodCache under 583960525, so later
            // SecureStore instances can reuse it without resolving the class again.
            var constructor = ClassResolver.methodCache.get(583960525)
            if (constructor == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The resolved class must declare a constructor taking exactly a SecureStore.
                // Otherwise getDeclaredConstructor throws NoSuchMethodException, which reaches the
                // catch below.
                constructor = (ClassResolver.loadClass(
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4356,
                    Color.blue(0).toChar(),
                    18 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>).getDeclaredConstructor(SecureStore::class.java)
                ClassResolver.methodCache.put(583960525, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            // newInstance wraps an exception thrown by the constructor in
            // InvocationTargetException. Rethrowing its cause surfaces the underlying exception,
            // and a failure with no cause is rethrown as is.
            throw e.cause ?: e
        }
        // The created object must be a Kotlin () -> Any?, or this cast throws ClassCastException
        // during construction. lazy only keeps the function, so it first runs when mechanism.value
        // is read.
        @Suppress("UNCHECKED_CAST")
        mechanism = lazy(initializer as () -> Any?)
    }

    /**
     * Reads the bytes stored under "iv" + id; for example, id "7" gives the key "iv7". On the
     * first call in a fresh process, flowState 1 gives flowCounter 1 + 43 = 44. resolveMechanism
     * then sets flowCounter to 1 + 51 = 52 and flowState to 52 + 27 = 79, which is odd, so it does
     * not throw. Back here, t6 = 52 + 69 = 121 is odd, so the last line's read is returned.
     */
    open fun getIv(id: String): ByteArray? {
        val counter = flowState
        val t2 = counter and 0x2b
        // t3 reduces to counter or 0x2b, and t4 to (counter and 0x2b) + (counter or 0x2b), which
        // equals counter + 0x2b.
        val t3 = -(-((counter xor 0x2b) or t2))
        val t4 = (t2 and t3) + (t3 or t2)
        flowCounter = t4 % 128
        // The selector is 382670304 + (-382670300) = 4, which runs resolveMechanism. The identity
        // hash passed last has no effect on the choice.
        val delivery = dispatch(arrayOf<Any?>(this), 382670304, -382670300,
            System.identityHashCode(this)) as DeliveryMechanism
        val counter2 = flowCounter
        // -2 - x.inv() equals x - 1, so t6 = counter2 + 70 - 1 = counter2 + 69.
        val t6 = -2 - ((counter2 and 0x46) + (counter2 or 0x46)).inv()
        flowState = t6 % 128
        val keyArgs = arrayOf<Any?>("iv", id)
        // When t6 is even, the read still happens, but its result is dropped and
        // NullPointerException is thrown.
        if (t6 % 2 == 0) {
            // The selector is -1809546569 + 1809546577 = 8, so concatKey builds the key from
            // ("iv", id).
            delivery.getBytes(dispatch(keyArgs, -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String)
            throw NullPointerException()
        }
        return delivery.getBytes(dispatch(keyArgs, -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String)
    }

    /**
     * Stores iv under "iv" + id through editor().storeBytes followed by apply().
     */
    open fun putIv(id: String, iv: ByteArray) {
        val counter = flowCounter
        val t1 = (counter and 0x44) + (counter or 0x44) - 1
        flowState = t1 % 128
        // t3.inv() + (t3 shl 1) equals t3 - 1, so flowState becomes flowCounter + 47. For example,
        // flowCounter 44 gives 91, which is odd, so the write below runs.
        val t3 = flowCounter + 48
        val t4 = t3.inv() + (t3 shl 1)
        flowState = t4 % 128
        // An even t4 takes a path that calls edit() and builds the key without storing anything,
        // then throws NullPointerException.
        if (t4 % 2 == 0) {
            (dispatch(arrayOf<Any?>(this), 382670304, -382670300, System.identityHashCode(this)) as DeliveryMechanism).edit()
            dispatch(arrayOf<Any?>("iv", id), -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String
            throw NullPointerException()
        }
        (dispatch(arrayOf<Any?>(this), 382670304, -382670300, System.identityHashCode(this)) as DeliveryMechanism).editor()
            .storeBytes(dispatch(arrayOf<Any?>("iv", id), -1809546569,
                1809546577, System.currentTimeMillis().toInt()) as String, iv).apply()
        val counter2 = flowCounter
        // t7 = t5 + t6 = (counter2 and 0x61) + (counter2 or 0x61) = counter2 + 0x61. This update
        // happens only after the write has been applied.
        val t5 = counter2 and 0x61
        val t6 = counter2 or 0x61
        val t7 = (t5 and t6) + (t6 or t5)
        flowState = t7 % 128
    }

    /**
     * The selector is -2027663263 + 2027663269 = 6, so writeTsn stores value as a string under
     * "tsn" + id.
     */
    fun putTsn(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), -2027663263, 2027663269, System.identityHashCode(this))
    }

    /**
     * The selector is 11, so writeTokenInfo stores value under "tpInfo" + id.
     */
    fun putTokenInfo(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), -1632314117, 1632314128, System.identityHashCode(this))
    }

    /**
     * The selector is 10, so writeToken stores the bytes under "tk" + id.
     */
    fun putToken(id: String, token: ByteArray) {
        dispatch(arrayOf<Any?>(this, id, token), 1198626583, -1198626573, System.identityHashCode(this))
    }

    /**
     * The selector is 9, so writeInvalidationType stores the boolean under "invalidationType" +
     * id.
     */
    fun putInvalidationType(id: String, value: Boolean) {
        dispatch(arrayOf<Any?>(this, id, value), -921546447, 921546456, System.identityHashCode(this))
    }

    /**
     * The selector is 13, so writeDownloadId forwards to writeEntry with the prefix "dlId".
     */
    fun putDownloadId(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), -1740529297, 1740529310, System.identityHashCode(this))
    }

    /**
     * The selector is 1, so removeTokenEntry removes only the "tk" + id entry.
     */
    fun removeToken(id: String) {
        dispatch(arrayOf<Any?>(this, id), -181688014, 181688015, System.identityHashCode(this))
    }

    /**
     * The selector is -740440519 + 740440534 = 15, so removeInvalidationTypeEntry runs.
     */
    fun removeInvalidationType(id: String) {
        dispatch(arrayOf<Any?>(this, id), 740440534, -740440519, System.identityHashCode(this))
    }

    /**
     * The selector is 12, so containsToken runs. The Boolean cast requires that handler to return
     * a non-null value.
     */
    fun hasToken(id: String): Boolean {
        return dispatch(arrayOf<Any?>(this, id), -444458116, 444458128, System.identityHashCode(this)) as Boolean
    }

    /**
     * -1546541572 + 1546541572 = 0, which matches none of 1..17, so the else branch runs readTsn.
     * That handler returns the "tsn" + id string or null.
     */
    fun getTsn(id: String): String? {
        return dispatch(arrayOf<Any?>(this, id), -1546541572, 1546541572, System.identityHashCode(this)) as String?
    }

    /**
     * The selector is 3, so readToken returns the bytes under "tk" + id.
     */
    fun getToken(id: String): ByteArray? {
        return dispatch(arrayOf<Any?>(this, id), 364733943, -364733940, System.identityHashCode(this)) as ByteArray?
    }

    /**
     * The selector is 14, so readInvalidationType runs. It passes false as the fallback for the
     * lookup.
     */
    fun getInvalidationType(id: String): Boolean {
        return dispatch(arrayOf<Any?>(this, id), -1583728708, 1583728722, System.identityHashCode(this)) as Boolean
    }

    /**
     * The selector is 5, so readDownloadId reads "dlId" + id through readEntry.
     */
    fun getDownloadId(id: String): String? {
        return dispatch(arrayOf<Any?>(this, id), 8961998, -8961993, System.identityHashCode(this)) as String?
    }

    /**
     * The private key o.PrivateKeyProvider hands out. No handler of [dispatch] reads one: its hidden lookup is not
     * in this build, so this throws.
     */
    fun MediaBrowserCompatSearchResultReceiver(): java.security.PrivateKey =
        throw IllegalStateException("The hidden private key lookup is not in this build")

    /**
     * The selector is -1593111945 + 1593111961 = 16, so readContext runs.
     */
    fun getContext(): Context {
        return dispatch(arrayOf<Any?>(this), -1593111945, 1593111961, System.identityHashCode(this)) as Context
    }

    /**
     * The selector is 2, so removeAllEntries removes the dlId, tk, tpInfo, tsn and iv entries for
     * id with one editor.
     */
    fun clear(id: String) {
        dispatch(arrayOf<Any?>(this, id), 71413011, -71413009, System.identityHashCode(this))
    }

    /**
     * The selector is 7, so writeEntry runs with the layout [store, prefix, id, value]. writeTsn,
     * writeTokenInfo and writeDownloadId forward the same layout.
     */
    private fun putString(prefix: String, id: String, value: String) {
        dispatch(arrayOf<Any?>(this, prefix, id, value), 604584491, -604584484, System.identityHashCode(this))
    }

    /**
     * The selector is 17, so readEntry runs with the layout [store, prefix, id].
     */
    private fun getString(prefix: String, id: String): String? {
        return dispatch(arrayOf<Any?>(this, prefix, id), 670242987, -670242970, System.identityHashCode(this)) as String?
    }

    /**
     * The selector is 4, so resolveMechanism returns the lazily built DeliveryMechanism.
     */
    private fun deliveryMechanism(): DeliveryMechanism {
        return dispatch(arrayOf<Any?>(this), 382670304, -382670300, System.identityHashCode(this)) as DeliveryMechanism
    }

    companion object {
        // Control-flow state; the parity of these values decides which branches run.
        private var flowState = 1
        /**
         * Both values stay in 0..127. Each update in this class adds a positive constant to one of
         * them and keeps the remainder mod 128; for example, getIv's first call sets flowCounter
         * to (1 + 43) % 128 = 44. They are companion fields, so calls on any SecureStore instance
         * advance the same pair.
         */
        private var flowCounter = 0

        /**
         * Built once, when the companion is initialized, from a reflectively resolved class whose
         * constructor takes a DefaultConstructorMarker. null is passed for that marker.
         */
        @JvmField
        val companionHandle: Any?

        init {
            companionHandle = try {
                val args = arrayOf<Any?>(null)
                // Cached in the same methodCache as the instance constructor, under its own key,
                // 106247604.
                var constructor = ClassResolver.methodCache.get(106247604)
                if (constructor == null) {
                    constructor = (ClassResolver.loadClass(
                        4296 - TextUtils.indexOf("", "", 0),
                        (54871 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        61 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getDeclaredConstructor(DefaultConstructorMarker::class.java)
                    ClassResolver.methodCache.put(106247604, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Two wall-clock readings, now and later, each feed a chain of masks and
            // multiplications. If the value built from now (t15) exceeds the bound built from
            // later, the check below throws NullPointerException. Because this runs in static
            // initialization, callers see it as ExceptionInInitializerError on first use of the
            // class.
            val now = System.currentTimeMillis().toInt()
            val t1 = 0x85ec08cd.toInt() and now
            val t2 = ((t1.inv() and (0x85ec08cd.toInt() or now)) or t1).inv()
            val t3 = (t2.inv() and 0xf11114ae.toInt()) or (0xeeeeb51 and t2)
            val t4 = t2 and 0xf11114ae.toInt()
            val t5 = -(-(((t4 and t3) or (t3 xor t4)) * -658))
            val t6 = ((t5.inv() and 0x8104cda4.toInt()) or (0x7efb325b and t5)) + ((t5 and 0x8104cda4.toInt()) shl 1)
            val t7 = t6 and 0xbe5bf64
            val t8 = ((t6 xor 0xbe5bf64) or t7) shl 1
            val t9 = -((0xbe5bf64 or t6) and t7.inv())
            val t10 = (t8 xor t9) + ((t9 and t8) shl 1)
            val t11 = ((now and 0x7a13f732) or (0x85ec08cd.toInt() and now.inv()) or t1).inv()
            val t12 = -(-(((t11 and 0x70111422) or (0x70111422 xor t11)) * 658))
            val t13 = t10 xor t12
            val t14 = -(-((t12 and t10) shl 1))
            val t15 = ((t13 or t14) shl 1) - (t14 xor t13)
            // later is read separately from now, so the two readings can differ by the time the
            // chain above takes.
            val later = System.currentTimeMillis().toInt()
            val t17 = later.inv()
            val t18 = ((0x86b7fb6 xor later) or (0x86b7fb6 and later)) * -50
            val t19 = 0x11d688bf and t18
            val t20 = t19 + ((t18 xor 0x11d688bf) or t19)
            val t21 = 0xa5ab2.inv() and later
            val t22 = (0xfff5a54d.toInt() or later) and t21.inv()
            val t23 = ((t22 and t21) or (t22 xor t21)).inv()
            val t24 = 0xae75250c.toInt() and t17
            val t25 = t24.inv() and (0xae75250c.toInt() or t17)
            val t26 = (t24 and t25) or (t25 xor t24)
            val t27 = ((t26 and 0x86b7fb6) or (t26 xor 0x86b7fb6)).inv()
            val t28 = t23 and t27
            val t29 = (t23 or t27) and t28.inv()
            val t30 = -(-(((t29 and t28) or (t29 xor t28)) * 50))
            val t31 = later.inv()
            val t32 = (t31.inv() and 0xae75250c.toInt()) or (0x518adaf3 and t31)
            val t33 = t31 and 0xae75250c.toInt()
            val t34 = ((t33 and t32) or (t32 xor t33)).inv()
            val t35 = (t34 and 0x51808041) or ((0xae7f7fbe.toInt() and t34) or (t34.inv() and 0x51808041))
            val t36 = t17 xor 0x86b7fb6
            val t37 = 0x86b7fb6 and t17
            val t38 = ((t37 and t36) or (t36 xor t37)).inv()
            if (t15 > ((((t20 xor t30) or (t20 and t30)) shl 1) - ((t30 and t20.inv()) or (t30.inv() and t20))
                        - (((t35 and t38) or (t35 xor t38)) * 50).inv() - 1)) {
                throw NullPointerException()
            }
        }

        // Selects the handler from the three key arguments and runs it with the given arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            // The when subject reduces to a + b. The first bracketed term is c and (a xor b). The
            // second is the bitwise majority of a, b and c, which contains the first, so 184 times
            // their difference is 184 * (a and b). Then -183(a + b) + 184(a and b) + 184(a or b) =
            // a + b, also under Int overflow. c therefore never changes the handler, and it is not
            // passed on. For example, 382670304 + (-382670300) = 4 selects resolveMechanism.
            val notA = a.inv()
            val notC = c.inv()
            val notAOrNotC = notA or notC
            val notB = b.inv()
            val notCOrNotB = notC or notB
            val result: Any?
            when (a * -183 + b * -183 + ((notAOrNotC or b).inv() or (notCOrNotB or a).inv()) * -184
                    + (notCOrNotB.inv() or ((notA or notB).inv() or notAOrNotC.inv())) * 184
                    + (a or b) * 184) {
                1 -> result = removeTokenEntry(args)
                2 -> result = removeAllEntries(args)
                3 -> result = readToken(args)
                4 -> result = resolveMechanism(args)
                5 -> result = readDownloadId(args)
                6 -> result = writeTsn(args)
                7 -> result = writeEntry(args)
                8 -> result = concatKey(args)
                9 -> result = writeInvalidationType(args)
                10 -> result = writeToken(args)
                11 -> result = writeTokenInfo(args)
                12 -> result = containsToken(args)
                13 -> result = writeDownloadId(args)
                14 -> result = readInvalidationType(args)
                15 -> result = removeInvalidationTypeEntry(args)
                16 -> result = readContext(args)
                17 -> result = readEntry(args)
                else -> result = readTsn(args)
            }
            return result
        }

        /**
         * Returns the store's appContext after a check built from the store's identity hash code.
         */
        private fun readContext(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val counter = flowCounter
            // Reduces to (counter xor 0x6f) + 2(counter and 0x6f), which is counter + 0x6f.
            val t1 = ((counter and 0x6f.inv()) or (counter.inv() and 0x6f)) - (-(-((counter and 0x6f) shl 1))).inv() - 1
            flowState = t1 % 128
            // The context is read before the check but returned only if the check passes.
            val context = store.appContext
            val hash = System.identityHashCode(store)
            val t3 = (0x3937ec49 xor hash) or (0x3937ec49 and hash)
            val t4 = (t3 or t3.inv()) and t3.inv()
            val t5 = 0x927d289f.toInt() and t4
            val t6 = (t4 or 0x927d289f.toInt()) and t5.inv()
            val t7 = ((t6 and t5) or (t6 xor t5)) * 191
            val t8 = 0x310d117d and t7
            val t9 = t8 + ((t7 xor 0x310d117d) or t8)
            val t10 = hash.inv()
            val t11 = ((t10 and 0x3937ec49) or (t10 xor 0x3937ec49)).inv()
            val t12 = 0x82480096.toInt() xor t11
            val t13 = t11 and 0x82480096.toInt()
            val t14 = -(((t13 and t12) or (t12 xor t13)) * 191).inv()
            val t15 = (t9 and t14) + (t14 or t9) - 1
            val hash2 = System.identityHashCode(store)
            val t16 = hash2.inv()
            val t17 = (t16.inv() and 0xb7743d58.toInt()) or (0x488bc2a7 and t16)
            val t18 = t16 and 0xb7743d58.toInt()
            val t19 = (t18 and t17) or (t17 xor t18)
            val t20 = t19 and 0x3e170784
            val t21 = (t19 or 0x3e170784) and t20.inv()
            val t22 = ((t21 and t20) or (t21 xor t20)).inv() * 130
            val t23 = 0xd5e9d1f1.toInt() and t22
            val t24 = t22 or 0xd5e9d1f1.toInt()
            val t25 = (t23 xor t24) + ((t24 and t23) shl 1)
            val t26 = t25 and 0x751cdc74
            val t27 = (((t25 xor 0x751cdc74) or t26) shl 1) - ((0x751cdc74 or t25) and t26.inv())
            val t28 = 0xbf773fdc.toInt() and hash2
            val t29 = (hash2 or 0xbf773fdc.toInt()) and t28.inv()
            val t30 = ((t29 and t28) or (t29 xor t28)).inv()
            val t31 = 0x36140500 xor t30
            val t32 = t30 and 0x36140500
            val t33 = -(((t32 and t31) or (t31 xor t32)) * 130).inv()
            // Two values derived from the identity hash are compared here. NullPointerException is
            // thrown unless t15 is the larger.
            if (t15 <= (((t27 or t33) shl 1) - (t33 xor t27) - 1)) {
                throw NullPointerException()
            }
            return context
        }

        private fun resolveMechanism(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val counter = flowState
            // 2(x or k) - (x xor k) equals x + k, so flowCounter = flowState + 0x33.
            val t2 = ((counter or 0x33) shl 1) - (counter xor 0x33)
            flowCounter = t2 % 128
            // Reading value runs the lazy initializer on the first call for this store, and the
            // cast requires its result to be a DeliveryMechanism.
            val value = store.mechanism.value as DeliveryMechanism
            val counter2 = flowCounter
            val t4 = (counter2 xor 0x1b) + ((counter2 and 0x1b) shl 1)
            flowState = t4 % 128
            // The lazy value is resolved before this throw, so a later call reuses it.
            if (t4 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        private fun readDownloadId(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val counter = flowCounter
            // t1 = counter + 0x51. An even sum reads the value, discards it and throws.
            val t1 = (counter and 0x51) + (counter or 0x51)
            flowState = t1 % 128
            if (t1 % 2 == 0) {
                dispatch(arrayOf<Any?>(store, "dlId", id), 670242987, -670242970, System.identityHashCode(store)) as String?
                throw NullPointerException()
            }
            // The selector is 17, so readEntry runs with the prefix "dlId".
            val value = dispatch(arrayOf<Any?>(store, "dlId", id), 670242987, -670242970,
                System.identityHashCode(store)) as String?
            val counter2 = flowCounter
            val t2 = counter2 and 3
            val t3 = ((counter2 xor 3) or t2) shl 1
            val t4 = -((counter2 or 3) and t2.inv())
            // This chain works out to t5 = counter2 + 3.
            val t5 = (t3 and t4) + (t4 or t3)
            flowState = t5 % 128
            return value
        }

        private fun writeDownloadId(args: Array<Any?>): Any? {
            // The forwarded array matches writeEntry's layout: store, prefix, id, value.
            val forwarded = arrayOfNulls<Any>(4)
            val store = args[0] as SecureStore
            forwarded[0] = store
            forwarded[1] = "dlId"
            val id = args[1] as String
            forwarded[2] = id
            val value = args[2] as String
            forwarded[3] = value
            val counter = flowState
            val t2 = counter xor 0x61
            val t3 = ((counter and 0x61) or t2) shl 1
            val t4 = -t2
            // t5 = t3 + t4 = 2(counter or 0x61) - (counter xor 0x61) = counter + 0x61.
            val t5 = ((t3 or t4) shl 1) - (t3 xor t4)
            flowCounter = t5 % 128
            // flowState = flowCounter + 75, and its parity picks the branch below.
            val t7 = flowCounter + 75
            flowState = t7 % 128
            val t8 = t7 % 2
            val hash = System.identityHashCode(store)
            // Both branches write. The even branch then throws ArithmeticException, so the entry
            // is already stored when the caller sees the exception.
            if (t8 == 0) {
                dispatch(forwarded, 604584491, -604584484, hash)
                throw ArithmeticException("/ by zero")
            } else {
                dispatch(forwarded, 604584491, -604584484, hash)
            }
            return null
        }

        private fun writeTokenInfo(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val value = args[2] as String
            val counter = flowState
            val t2 = counter xor 0x71
            // (-t2).inv() is t2 - 1, so t3 = 2(counter or 0x71) - t2 = counter + 0x71.
            val t3 = (((counter and 0x71) or t2) shl 1) - (-t2).inv() - 1
            flowCounter = t3 % 128
            // An odd t3 throws before anything is written.
            if (t3 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            dispatch(arrayOf<Any?>(store, "tpInfo", id, value), 604584491, -604584484, System.identityHashCode(store))
            val t4 = flowCounter + 92
            // flowCounter + 92 - 1 = flowCounter + 91. An even result throws after the write has
            // already been dispatched.
            val t5 = t4.inv() + (t4 shl 1)
            flowState = t5 % 128
            if (t5 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        private fun readTsn(args: Array<Any?>): Any? {
            // Forwards the prefix "tsn" to readEntry (selector 17), which passes null as the
            // lookup fallback.
            val forwarded = arrayOfNulls<Any>(3)
            val store = args[0] as SecureStore
            forwarded[0] = store
            forwarded[1] = "tsn"
            val id = args[1] as String
            forwarded[2] = id
            val counter = flowCounter
            val t1 = (counter and 0x4f.inv()) or (counter.inv() and 0x4f)
            val t2 = -(-((counter and 0x4f) shl 1))
            // t1 + t2 = (counter xor 0x4f) + 2(counter and 0x4f) = counter + 0x4f.
            val t3 = (t1 and t2) + (t2 or t1)
            flowState = t3 % 128
            val value = dispatch(forwarded, 670242987, -670242970, System.identityHashCode(store)) as String?
            val counter2 = flowCounter
            // t5 = counter2 + 0x77. An even value throws after the read has happened.
            val t5 = (counter2 and 0x77) + (counter2 or 0x77)
            flowState = t5 % 128
            if (t5 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun writeTsn(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(4)
            val store = args[0] as SecureStore
            forwarded[0] = store
            forwarded[1] = "tsn"
            val id = args[1] as String
            forwarded[2] = id
            val value = args[2] as String
            forwarded[3] = value
            val counter = flowCounter
            val t1 = ((counter and 0x4f.inv()) or (counter.inv() and 0x4f)) - ((counter and 0x4f) shl 1).inv() - 1
            flowState = t1 % 128
            val t3 = flowState + 22
            // t4 = flowState + 22 - 1 = flowState + 21.
            val t4 = t3.inv() + (t3 shl 1)
            flowCounter = t4 % 128
            val t5 = t4 % 2
            val hash = System.identityHashCode(store)
            // Here the odd branch is the one that throws. Both branches write first.
            if (t5 != 0) {
                dispatch(forwarded, 604584491, -604584484, hash)
                throw ArithmeticException("/ by zero")
            } else {
                dispatch(forwarded, 604584491, -604584484, hash)
            }
            return null
        }

        private fun readToken(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val counter = flowState
            val t2 = counter and 0x49
            val t3 = -(-((counter xor 0x49) or t2))
            val t4 = ((t2 or t3) shl 1) - (t3 xor t2)
            flowCounter = t4 % 128
            // t4 = counter + 0x49. An odd value resolves the mechanism and then throws before
            // reading.
            if (t4 % 2 != 0) {
                dispatch(arrayOf<Any?>(store), 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism
                throw NullPointerException()
            }
            // Reads the bytes under "tk" + id, with the key built by concatKey (selector 8).
            val bytes = (dispatch(arrayOf<Any?>(store), 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism)
                .getBytes(dispatch(arrayOf<Any?>("tk", id), -1809546569, 1809546577,
                    System.currentTimeMillis().toInt()) as String)
            val counter2 = flowState
            val t6 = counter2 and 0xf
            // t7 reduces to counter2 + 0xf.
            val t7 = (((counter2 xor 0xf) or t6) shl 1) - (-((counter2 or 0xf) and t6.inv())).inv() - 1
            flowCounter = t7 % 128
            return bytes
        }

        private fun writeToken(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val token = args[2] as ByteArray
            val counter = flowState
            val t2 = counter and 0x49
            // t3 = 2(counter or 0x49) - (counter xor 0x49) = counter + 0x49.
            val t3 = (((counter xor 0x49) or t2) shl 1) - (-((counter or 0x49) and t2.inv())).inv() - 1
            flowCounter = t3 % 128
            val counter2 = flowCounter
            val t5 = (counter2 and 0x17) + (counter2 or 0x17)
            flowState = t5 % 128
            // The editor is obtained before the parity check. An even t5 therefore throws after
            // editor() but before storeBytes.
            val editor = (dispatch(arrayOf<Any?>(store), 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism).editor()
            if (t5 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val counter3 = flowState
            val t7 = counter3 and 0x67
            val t8 = (((counter3 xor 0x67) or t7) shl 1) - (-((counter3 or 0x67) and t7.inv())).inv() - 1
            flowCounter = t8 % 128
            // The odd-t8 check comes after apply(), so the token is stored even when
            // NullPointerException follows.
            editor.storeBytes(dispatch(arrayOf<Any?>("tk", id), -1809546569,
                1809546577, System.currentTimeMillis().toInt()) as String, token).apply()
            if (t8 % 2 != 0) {
                throw NullPointerException()
            }
            val counter4 = flowState
            val t10 = counter4 xor 0x53
            val t11 = -(-((counter4 and 0x53) shl 1))
            // t12 = (counter4 xor 0x53) + 2(counter4 and 0x53) = counter4 + 0x53.
            val t12 = (t10 xor t11) + ((t11 and t10) shl 1)
            flowCounter = t12 % 128
            return null
        }

        private fun containsToken(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val counter = flowCounter
            // t1 = counter + 0x3f. An even value builds the mechanism and key, then throws without
            // looking anything up.
            val t1 = ((counter and 0x3f.inv()) or (counter.inv() and 0x3f)) + ((counter and 0x3f) shl 1)
            flowState = t1 % 128
            if (t1 % 2 == 0) {
                dispatch(arrayOf<Any?>(store), 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism
                dispatch(arrayOf<Any?>("tk", id), -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String
                throw NullPointerException()
            }
            // Asks the mechanism whether it contains "tk" + id. The check below can only throw; it
            // does not change the result.
            val contains = (dispatch(arrayOf<Any?>(store), 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism)
                .contains(dispatch(arrayOf<Any?>("tk", id), -1809546569, 1809546577,
                    System.currentTimeMillis().toInt()) as String)
            val t2 = flowCounter + 78
            // t3 = flowCounter + 78 - 1 = flowCounter + 77.
            val t3 = t2.inv() + (t2 shl 1)
            flowState = t3 % 128
            if (t3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return contains
        }

        private fun removeTokenEntry(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(1)
            val store = args[0] as SecureStore
            forwarded[0] = store
            val id = args[1] as String
            val counter = flowCounter
            val t1 = counter xor 0x69
            val t2 = -(-((counter and 0x69) shl 1))
            // t3 = (counter xor 0x69) + 2(counter and 0x69) = counter + 0x69.
            val t3 = (t1 and t2) + (t2 or t1)
            flowState = t3 % 128
            val editor = (dispatch(forwarded, 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism).edit()
            val counter2 = flowState
            val t6 = ((counter2 and 0x6b.inv()) or (counter2.inv() and 0x6b)) + ((counter2 and 0x6b) shl 1)
            flowCounter = t6 % 128
            val keyArgs = arrayOf<Any?>("tk", id)
            val now = System.currentTimeMillis()
            // The removal is applied before either parity check, so a later exception does not
            // undo it.
            editor.remove(dispatch(keyArgs, -1809546569, 1809546577, now.toInt()) as String).apply()
            if (t6 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val counter3 = flowCounter
            val t8 = counter3 or 0x73
            val t9 = t8 shl 1
            val t10 = -((counter3 and 0x73).inv() and t8)
            // t11 reduces to counter3 + 0x73.
            val t11 = ((t9 or t10) shl 1) - (t10 xor t9)
            flowState = t11 % 128
            if (t11 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun writeInvalidationType(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val id = args[1] as String
            val value = args[2] as Boolean
            val counter = flowState
            val t2 = counter and 0x3b
            val t3 = (counter xor 0x3b) or t2
            // t4 = counter + 0x3b. An odd value calls edit() and throws without storing.
            val t4 = (t2 xor t3) + ((t3 and t2) shl 1)
            flowCounter = t4 % 128
            if (t4 % 2 != 0) {
                (dispatch(arrayOf<Any?>(store), 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism).edit()
                throw NullPointerException()
            }
            // Stores the boolean under "invalidationType" + id. It is not applied until after
            // flowState has been updated.
            val editor = (dispatch(arrayOf<Any?>(store), 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism).edit()
                .putBoolean(dispatch(arrayOf<Any?>("invalidationType", id), -1809546569,
                    1809546577, System.currentTimeMillis().toInt()) as String, value)
            val counter2 = flowCounter
            val t5 = counter2 and 0x49
            val t6 = (counter2 xor 0x49) or t5
            val t7 = (t5 xor t6) + ((t6 and t5) shl 1)
            flowState = t7 % 128
            // The final check throws NullPointerException on an odd t11, by which point the value
            // has already been applied.
            editor.apply()
            val counter3 = flowState
            val t10 = counter3 xor 7
            val t11 = (((counter3 and 7) or t10) shl 1) - t10
            flowCounter = t11 % 128
            if (t11 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun readInvalidationType(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(1)
            val store = args[0] as SecureStore
            forwarded[0] = store
            val id = args[1] as String
            // -2 - x.inv() equals x - 1, so flowState = flowCounter + 103.
            val t1 = -2 - (flowCounter + 104).inv()
            flowState = t1 % 128
            val delivery = dispatch(forwarded, 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism
            val key = dispatch(arrayOf<Any?>("invalidationType", id), -1809546569, 1809546577,
                System.currentTimeMillis().toInt()) as String
            val counter = flowState
            val t4 = ((counter or 0x11) shl 1) - (counter xor 0x11)
            flowCounter = t4 % 128
            // false is passed as getBoolean's second argument. This handler has no parity check
            // and returns this value.
            val value = delivery.getBoolean(key, false)
            val counter2 = flowState
            val t7 = (counter2 and 0x10) + (counter2 or 0x10) - 1
            flowCounter = t7 % 128
            return value
        }

        private fun removeInvalidationTypeEntry(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(1)
            val store = args[0] as SecureStore
            forwarded[0] = store
            val id = args[1] as String
            val counter = flowCounter
            val t1 = ((counter xor 0x6d) or (counter and 0x6d)) shl 1
            val t2 = -((counter.inv() and 0x6d) or (counter and 0x6d.inv()))
            // t3 reduces to counter + 0x6d.
            val t3 = (t1 and t2) + (t2 or t1)
            flowState = t3 % 128
            val editor = (dispatch(forwarded, 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism).edit()
            val counter2 = flowCounter
            val t5 = counter2 and 0x71
            val t6 = (counter2 xor 0x71) or t5
            val t7 = ((t5 or t6) shl 1) - (t6 xor t5)
            flowState = t7 % 128
            val keyArgs = arrayOf<Any?>("invalidationType", id)
            // Removes "invalidationType" + id and applies the change before either check below.
            editor.remove(dispatch(keyArgs, -1809546569, 1809546577,
                System.currentTimeMillis().toInt()) as String).apply()
            if (t7 % 2 == 0) {
                throw NullPointerException()
            }
            val counter3 = flowCounter
            val t9 = (counter3 and 0x62) + (counter3 or 0x62)
            // t10 = counter3 + 0x62 - 1 = counter3 + 0x61.
            val t10 = t9.inv() + (t9 shl 1)
            flowState = t10 % 128
            if (t10 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun removeAllEntries(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(1)
            val store = args[0] as SecureStore
            forwarded[0] = store
            val id = args[1] as String
            // flowCounter = flowState + 91.
            val t1 = flowState + 91
            flowCounter = t1 % 128
            val editor = (dispatch(forwarded, 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism).edit()
            val counter = flowCounter
            val t3 = counter and 0x69
            val t4 = (counter or 0x69) and t3.inv()
            val t5 = t3 shl 1
            val t6 = ((t4 or t5) shl 1) - (t4 xor t5)
            flowState = t6 % 128
            // An even t6 removes "dlId" + id from the editor without calling apply(), builds the
            // tk key and throws.
            if (t6 % 2 == 0) {
                editor.remove(dispatch(arrayOf<Any?>("dlId", id), -1809546569,
                    1809546577, System.currentTimeMillis().toInt()) as String)
                dispatch(arrayOf<Any?>("tk", id), -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String
                throw NullPointerException()
            }
            // Removes all five prefixes in one editor chain, followed by a single apply() at the
            // end. For example, id "5" removes dlId5, tk5, tpInfo5, tsn5 and iv5.
            val editor1 = editor.remove(dispatch(arrayOf<Any?>("dlId", id), -1809546569,
                1809546577, System.currentTimeMillis().toInt()) as String)
                .remove(dispatch(arrayOf<Any?>("tk", id), -1809546569,
                    1809546577, System.currentTimeMillis().toInt()) as String)
                .remove(dispatch(arrayOf<Any?>("tpInfo", id), -1809546569,
                    1809546577, System.currentTimeMillis().toInt()) as String)
            val counter2 = flowState
            val t8 = (counter2 and 0x4d) + (counter2 or 0x4d)
            flowCounter = t8 % 128
            val editor2 = editor1.remove(dispatch(arrayOf<Any?>("tsn", id), -1809546569,
                1809546577, System.currentTimeMillis().toInt()) as String)
            val ivKey = dispatch(arrayOf<Any?>("iv", id), -1809546569, 1809546577,
                System.currentTimeMillis().toInt()) as String
            // flowState = flowCounter + 71. Its parity is checked only after apply(), so the
            // removals already hold when it throws.
            val t10 = flowCounter + 71
            flowState = t10 % 128
            editor2.remove(ivKey).apply()
            if (t10 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun readEntry(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(1)
            val store = args[0] as SecureStore
            forwarded[0] = store
            // prefix and id may be null. concatKey then puts the text "null" into the key; for
            // example, prefix null and id "3" gives "null3".
            val prefix = args[1] as String?
            val id = args[2] as String?
            val counter = flowCounter
            val t1 = counter and 0x39
            val t2 = ((counter xor 0x39) or t1) shl 1
            val t3 = -((counter or 0x39) and t1.inv())
            val t4 = (t2 xor t3) + ((t3 and t2) shl 1)
            flowState = t4 % 128
            // null is passed as getString's second argument.
            val value: String? = (dispatch(forwarded, 382670304, -382670300,
                System.identityHashCode(store)) as DeliveryMechanism)
                .getString(dispatch(arrayOf<Any?>(prefix, id), -1809546569, 1809546577,
                    System.currentTimeMillis().toInt()) as String, null)
            val counter2 = flowCounter
            val t6 = counter2 and 9
            // t7 reduces to counter2 + 9. An odd value returns, and an even value throws after the
            // read.
            val t7 = (((counter2 xor 9) or t6) shl 1) - (-((counter2 or 9) and t6.inv())).inv() - 1
            flowState = t7 % 128
            if (t7 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun writeEntry(args: Array<Any?>): Any? {
            val store = args[0] as SecureStore
            val prefix = args[1] as String?
            val id = args[2] as String?
            val value = args[3] as String?
            val counter = flowState
            // t2 = counter + 0x5b. An odd value obtains an editor and key, then throws without
            // storing.
            val t2 = (counter xor 0x5b) + ((counter and 0x5b) shl 1)
            flowCounter = t2 % 128
            if (t2 % 2 != 0) {
                (dispatch(arrayOf<Any?>(store), 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism).edit()
                dispatch(arrayOf<Any?>(prefix, id), -1809546569, 1809546577, System.currentTimeMillis().toInt()) as String
                throw NullPointerException()
            }
            (dispatch(arrayOf<Any?>(store), 382670304, -382670300, System.identityHashCode(store)) as DeliveryMechanism).edit()
                .putString(dispatch(arrayOf<Any?>(prefix, id), -1809546569, 1809546577,
                    System.currentTimeMillis().toInt()) as String, value)
                .apply()
            val counter2 = flowState
            val t4 = (counter2 and 0x17.inv()) or (counter2.inv() and 0x17)
            val t5 = -(-((counter2 and 0x17) shl 1))
            // t6 = (counter2 xor 0x17) + 2(counter2 and 0x17) = counter2 + 0x17. An odd value
            // throws after the string has been applied.
            val t6 = (t4 and t5) + (t5 or t4)
            flowCounter = t6 % 128
            if (t6 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun concatKey(args: Array<Any?>): Any? {
            // Plain concatenation with no separator; for example, ("tk", "abc") gives "tkabc".
            // Kotlin's String?.plus writes a null operand as the text "null".
            val prefix = args[0] as String?
            val id = args[1] as String?
            val counter = flowState
            val t2 = counter and 0x1b
            // t3 = counter + 0x1b. An odd value throws NullPointerException before any key is
            // built, so any caller that builds a key can fail here.
            val t3 = ((counter or 0x1b) and t2.inv()) + (t2 shl 1)
            flowCounter = t3 % 128
            if (t3 % 2 != 0) {
                throw NullPointerException()
            }
            return prefix + id
        }

        /**
         * Calls dispatch with selector 8, so it returns prefix + id through concatKey, under the
         * same parity rule.
         */
        private fun buildKey(prefix: String, id: String): String {
            return dispatch(arrayOf<Any?>(prefix, id), -1809546569, 1809546577,
                System.currentTimeMillis().toInt()) as String
        }
    }
}
