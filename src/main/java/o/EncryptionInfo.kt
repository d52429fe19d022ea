package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Holds a parcelable response. keyId, keyData and keysToEnc are lateinit and checked only by
 * read(), while the other values always get a value from the no-arg constructor. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
class EncryptionInfo : ParcelableResponse {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException. read() turns a missing one into a RuntimeException
     * that names the field.
     */
    lateinit var keyId: String
    lateinit var keyData: String
    lateinit var keysToEnc: List<String>

    var optionalTestString: String? = null
    /**
     * Every constructor assigns this. The no-arg one decodes it, and the Parcel constructor
     * overwrites it after delegating to the no-arg one.
     */
    var requiredTestStringList: String
    var optionalTestStringList: String? = null
    /**
     * Defaults to 0x80 from the no-arg constructor and is replaced by the parceled value on
     * unparceling.
     */
    var requiredTestEnum: Int
    /**
     * A public Java field that is never written to or read from the parcel, so it always keeps its
     * initial value after a round trip.
     */
    @JvmField
    var typeName = "EncryptionInfo"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is keyId, a flagged optionalTestString, a flagged optionalTestStringList,
     * keyData, the key count and each key, requiredTestStringList, then requiredTestEnum. Calling
     * this while a lateinit field is unassigned throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(keyId)
            // An int flag of 0 or 1 goes before each nullable string, so the reader knows whether
            // a string follows. For example, null writes only 0, and "x" writes 1 then "x".
            if (optionalTestString == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(optionalTestString)
            }
            if (optionalTestStringList != null) {
                writeInt(1)
                writeString(optionalTestStringList)
            } else {
                writeInt(0)
            }

            writeString(keyData)
            // The count comes first so the reader knows how many strings to read. For example,
            // ["a","b"] writes 2, "a", "b".
            writeInt(keysToEnc.size)
            keysToEnc.forEach {
                writeString(it)
            }
            writeString(requiredTestStringList)
            writeInt(requiredTestEnum)
        }
    }

    override fun toString(): String {
        return "EncryptionInfo"
    }

    constructor() {
        // The decode key is 54 minus the sign of the thread time. For example, any positive time
        // gives 53.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val key = (54 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The decode length is 17 plus the sign of the degrees value.
        val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17
        val result = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), length, result)
        // decode leaves its result in slot 0 of the one-element array. The result is cast to
        // String and interned.
        requiredTestStringList = (result[0] as String).intern()
        requiredTestEnum = 0x80
    }

    /**
     * Delegates to this() first so the defaults are set, then reads fields in exactly the order
     * writeToParcel wrote them.
     */
    constructor(source: Parcel) : this() {
        // A null string from the parcel becomes "", so the lateinit fields are always assigned
        // here.
        keyId = source.readString() ?: ""
        optionalTestString = if (source.readInt() != 0) source.readString() else null
        optionalTestStringList = if (source.readInt() != 0) source.readString() else null

        keyData = source.readString() ?: ""
        val size = source.readInt()
        // A negative count skips the list entirely. keysToEnc then stays unassigned, and read()
        // will throw for it.
        if (size >= 0) {
            keysToEnc = ArrayList<String>()
            for (i in 0 until size) {
                // Null elements are stored as "", so the list never holds nulls.
                val item = source.readString() ?: ""
                (keysToEnc as MutableList<String>).add(item)
            }
        }
        requiredTestStringList = source.readString() ?: ""
        requiredTestEnum = source.readInt()
    }

    /**
     * Only validates and returns nothing. It checks keyId, keyData and keysToEnc in that order and
     * throws for the first one that is unassigned.
     */
    fun read() {
        if (!::keyId.isInitialized) throw RuntimeException("Required response field keyIdKey of type EncryptionInfo is missing")
        if (!::keyData.isInitialized) throw RuntimeException("Required response field keyDataKey of type EncryptionInfo is missing")
        if (!::keysToEnc.isInitialized) throw RuntimeException("Required response field keysToEnc of type EncryptionInfo is missing")
    }

    companion object {
        /**
         * Shared by every decode call. initCipherTable sets both once, when the companion object
         * is initialized.
         */
        private var cipherTable: CharArray? = null
        private var cipherWidth = '\u0000'

        /**
         * Runs before any constructor can call decode, because decode reads cipherTable and
         * cipherWidth.
         */
        init {
            initCipherTable()
        }

        /**
         * The static CREATOR that Android's Parcelable contract looks up. createFromParcel
         * delegates to the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptionInfo> = object : Parcelable.Creator<EncryptionInfo> {
            override fun newArray(size: Int): Array<EncryptionInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): EncryptionInfo {
                return EncryptionInfo(parcel)
            }
        }

        private fun initCipherTable() {
            // Set to an empty array, so the per-character mapping loop in decode runs zero times.
            cipherTable = charArrayOf()
            cipherWidth = '\u6562'
        }

        // Decodes an encoded string constant into out[0]: a pairwise table substitution followed by an XOR mask.
        private fun decode(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // This state object carries the pair index, the two chars, and the row and column
            // fields. It is passed as arguments to the reflectively invoked methods.
            val state = CipherState()
            // When a table exists, each char is mapped through a reflected method into a fresh
            // array. Only the local table is replaced, and cipherTable itself is left untouched.
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val decoded = try {
                        // Looked-up Method objects are stored in ReflectionCache.methodCache under
                        // an int key. The width lookup uses the same key, so it reuses this entry
                        // when one is present.
                        var method = ReflectionCache.methodCache[-449119906]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.resolveClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 9784,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 59137).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 20
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-449119906] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so the callee's own exception
                        // surfaces rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            // cipherWidth is mapped through the same method. The code of the resulting char is the
            // row length used in every index calculation below.
            val width = try {
                var method = ReflectionCache.methodCache[-449119906]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.resolveClass(
                        (Process.myTid() shr 22) + 9784,
                        (59137 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-449119906] = method
                }
                (method as Method).invoke(null, cipherWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairLength: Int
            // With an odd length, the last char has no partner and is only shifted by key. For
            // example, length 17 gives pairLength 16 and output[16] = input[16] - key.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // For a pair of identical chars, both are shifted by key and the table is not
                    // used.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The branches below read the row and column fields of state, which decode
                        // does not assign before this call.
                        val position = try {
                            var method = ReflectionCache.methodCache[895590730]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.resolveClass(
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 9379,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 18621).toChar(),
                                    TextUtils.indexOf("", '0') + 24
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[895590730] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals col2, the first index comes from
                        // another reflected call, and the second is computed directly.
                        if (position == state.col2) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[1250943597]
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        10427 - View.resolveSize(0, 0),
                                        (Color.argb(0, 0, 0, 0) + 65086).toChar(),
                                        Color.green(0) + 42
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[1250943597] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The flat index is row times width plus column. For example, width 5,
                            // row 2 and column 3 give 13.
                            val secondIndex = state.row2 * width.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.row1 == state.row2) {
                            // For a pair in the same row, both columns move one step left with
                            // wraparound. Adding width - 1 keeps the value non-negative, so with
                            // width 5 and column 0 the result is (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // For a pair in different rows, the columns are swapped across rows.
                            // For example, with width 5, (1,0) and (3,2) give indices 1*5+2 = 7
                            // and 3*5+0 = 15.
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Advances by a whole pair, so pairLength is always even here.
                    state.index += 2
                }
            }
            // The mask is applied to every char, including the odd tail char that was only shifted
            // by key.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // The result goes into out[0], which is why callers pass a one-element array.
            out[0] = String(output)
        }
    }
}
