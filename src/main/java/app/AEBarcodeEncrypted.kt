/*
 * Extends the barcode model with a key id, a data string and a version, which are parcelled after
 * the base fields in the order keyId, data, version. Both constructors first fill data with a
 * string produced by the private decrypt routine. That routine reads a character table and a grid
 * width prepared once in the companion's init block and maps them through methods loaded by
 * reflection from DecoderSupport. It then decodes its input in character pairs against the table
 * laid out as a grid and XORs every character with a fixed constant. validate additionally
 * requires keyId.
 */
package app

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.ClassResolver as DecoderSupport

open class AEBarcodeEncrypted : AEBarcodeBase {

    private val type: String = "AEBarcodeEncrypted"

    /**
     * lateinit like payload; writeToParcel and validate both depend on it having been assigned.
     */
    lateinit var keyId: String
    private var data: String
    /**
     * Defaults to 0x80 (128) and is replaced by the parcelled value when unparcelled.
     */
    var version: Int = 0x80

    constructor() : super() {
        // The key byte is 19 plus the sign of uptime, so it is 20 whenever uptime is positive.
        val uptimeMillis = SystemClock.uptimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        decrypt(
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 19).toByte(),
            charArrayOf(),
            17 - Color.red(0),
            decoded
        )
        // decrypt leaves its result in the one-slot array, and the cast assumes it stored a String
        // there.
        data = (decoded[0] as String).intern()
    }

    final override fun typeName(): String = type

    /**
     * Public accessor for the private data field; assigning it changes what writeToParcel writes
     * next.
     */
    var dataString: String
        get() = data
        set(response) {
            this.data = response
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        out.writeString(keyId)
        out.writeString(data)
        out.writeInt(version)
    }

    constructor(p: Parcel) : super(p) {
        val decoded = arrayOfNulls<Any>(1)
        decrypt(
            (20 - TextUtils.getCapsMode("", 0, 0)).toByte(),
            charArrayOf(),
            17 - Color.alpha(0),
            decoded
        )
        // This decoded value is replaced two lines below, once data is read from the parcel.
        this.data = (decoded[0] as String).intern()
        // Reads follow the write order of writeToParcel: keyId, data, version, all after the base
        // fields read by super(p).
        this.keyId = p.readString() ?: ""
        this.data = p.readString() ?: ""
        this.version = p.readInt()
    }

    override fun toString(): String = type

    /**
     * final, so subclasses cannot drop the keyId check or the inherited payload check.
     */
    final override fun validate() {
        super.validate()
        if (!this::keyId.isInitialized) {
            throw RuntimeException("Required response field keyId of type $type is missing")
        }
    }

    companion object {

        /**
         * Declared before the init block so that initCipher's assignments are not reset by these
         * initializers, because companion property initializers and init blocks run in source
         * order.
         */
        private var cipherTable: CharArray? = null
        private var cipherChar: Char = '\u0000'

        init {
            initCipher()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AEBarcodeEncrypted> = object :
            Parcelable.Creator<AEBarcodeEncrypted> {
            override fun newArray(size: Int): Array<AEBarcodeEncrypted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(p: Parcel): AEBarcodeEncrypted {
                return AEBarcodeEncrypted(p)
            }
        }

        /**
         * The table starts empty, so the mapping loop in decrypt runs zero times for it.
         */
        private fun initCipher() {
            cipherTable = charArrayOf()
            cipherChar = '\u6562'
        }

        /**
         * Decodes an obfuscated string and stores it in result[0]. Characters are
         * decoded in pairs through a table laid out as a grid.
         */
        @JvmStatic
        private fun decrypt(key: Byte, encoded: CharArray, length: Int, result: Array<Any?>) {
            // Carries the current pair index, both characters and their rows and columns, and is
            // passed to the reflected helpers as an argument.
            val state = DecodeState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    // Each table character is passed as an int to a static method found by
                    // reflection and cached in methodCache under -449119906, so later calls skip
                    // the lookup and reuse the cached Method.
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DecoderSupport.methodCache.get(-449119906)
                        if (method == null) {
                            method = (DecoderSupport.loadClass(
                                TextUtils.indexOf("", "") + 9784,
                                (59136 - android.os.Process.getGidForName("")).toChar(),
                                67 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(-449119906, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, and rethrowing the
                        // cause surfaces the original exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }

            val c = cipherChar
            // cipherChar goes through the same cached method, and the code of the returned char is
            // the grid width used in every row*width+column index below.
            val columns = try {
                val args = arrayOf<Any?>(c.code)
                var method = DecoderSupport.methodCache.get(-449119906)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (DecoderSupport.loadClass(
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 9784,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 59136).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 19
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DecoderSupport.methodCache.put(-449119906, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val out = CharArray(length)
            val end: Int
            // With an odd length, the last character has no partner, so it is decoded alone by
            // subtracting the key, and the pair loop stops one position short.
            if (length % 2 != 0) {
                end = length - 1
                out[end] = (encoded[end].code - key).toChar()
            } else {
                end = length
            }

            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of two equal characters is not looked up in the grid; each character
                    // is decoded by subtracting the key.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // A second reflected helper, cached under 895590730, takes state and the
                        // width and returns a column; the row and column fields read from state
                        // after this point are whatever state holds once it returns.
                        val lookupColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, columns.code, state, state, columns.code, state,
                                state, columns.code, state, state, columns.code, state
                            )
                            var method = DecoderSupport.methodCache.get(895590730)
                            if (method == null) {
                                method = (DecoderSupport.loadClass(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 9379,
                                    (18621 - TextUtils.indexOf("", "")).toChar(),
                                    MotionEvent.axisFromString("") + 24
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DecoderSupport.methodCache.put(895590730, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the returned column equals the second character's column, a third
                        // helper (cached under 1250943597) supplies the first output's table
                        // index, while the second output comes from the second character's own
                        // cell.
                        if (lookupColumn == state.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, columns.code, state, state,
                                    columns.code, columns.code, state, columns.code, state
                                )
                                var method = DecoderSupport.methodCache.get(1250943597)
                                if (method == null) {
                                    method = (DecoderSupport.loadClass(
                                        10427 - View.resolveSizeAndState(0, 0, 0),
                                        (-16712130 - Color.rgb(0, 0, 0)).toChar(),
                                        41 - TextUtils.lastIndexOf("", '0')
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecoderSupport.methodCache.put(1250943597, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            out[state.index] = table!![shiftedIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around; with
                            // width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two cells swap columns: with width 5, cells at (row 1,
                            // column 2) and (row 3, column 4) give indices 1*5+4 = 9 and 3*5+2 =
                            // 17.
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // Applied to every position, including the unpaired last character and pairs decoded
            // by subtracting the key.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }

            result[0] = String(out)
        }
    }

}
