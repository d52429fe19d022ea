package support

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.File
import java.lang.reflect.Method
import java.security.Key
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.util.Random

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import o.MainApplication

import kotlin.math.sign

object DocumentCrypto {

    private var keyInt              = 0

    private var writeKey            = 0

    private var shortTable   : ShortArray? = null

    private var readKey             = 0

    private var byteTable    : ByteArray?   = null

    private var keyWords     : IntArray? = null

    private val tableBytes          : ByteArray = byteArrayOf()

    private val blockBits           = 64

    init {
        initKeys()
        initKeyWords()
        ViewConfiguration.getKeyRepeatDelay()
    }

    /**
     * Entry point that loads (or creates) the stored key; args[0] is the context.
     */
    @JvmStatic
    fun loadKey(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
        return loadOrCreateDoc(args)
    }

    @JvmStatic
    fun docsDir(context: Context): File? {
        return docsDirectory(context, true)
    }

    private fun docsDirectory(context: Context, create: Boolean): File? {
        val dir = File(context.cacheDir, "/docs/")
        if (!dir.exists() && !dir.mkdirs()) return null

        return dir.takeIf { it.isDirectory }
    }

    @JvmStatic
    fun createCipher(context: Context, encrypt: Boolean, iv: ByteArray): Cipher {
        val keyBytes =
            loadKey(arrayOf<Any?>(context), 909592826, -909592826, System.currentTimeMillis().toInt()) as ByteArray

        val key = SecretKeySpec(keyBytes, "AES")

        val ivSpec = IvParameterSpec(iv)

        val transformationOut = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 17, transformationOut)
        val transformation = (transformationOut[0] as String).intern()

        val cipher: Cipher
        try {
            val classOut = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
                1373930873 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 51,
                2089282772 - View.getDefaultSize(0, 0),
                (ExpandableListView.getPackedPositionForGroup(0).sign + 68).toShort(),
                classOut
            )
            val cls = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.green(0).toByte(),
                1390708156 - AndroidCharacter.getMirror('0').code,
                -51 - Color.blue(0),
                Drawable.resolveOpacity(0, 0) + 2089282769,
                (-125 - View.combineMeasuredStates(0, 0)).toShort(),
                methodOut
            )
            cipher = cls.getMethod(methodOut[0] as String, String::class.java).invoke(null, transformation) as Cipher
        } catch (e: Throwable) { throw unwrap(e) }

        try {
            val classOut = arrayOfNulls<Any>(1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            decodeString(
                TextUtils.getOffsetBefore("", 0).toByte(),
                1390708090 - ViewConfiguration.getZoomControlsTimeout().sign,
                -51 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2089282771,
                (67 - ImageFormat.getBitsPerPixel(0)).toShort(),
                classOut
            )
            val cls = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionGroup(0L).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 1390708119,
                TextUtils.indexOf("", '0', 0, 0) - 50,
                2089282771 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (-94 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toShort(),
                methodOut
            )

            cls
                .getMethod(
                    methodOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Key::class.java,
                    AlgorithmParameterSpec::class.java
                )
                .invoke(
                    cipher,
                    if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
                    key,
                    ivSpec
                )
        } catch (e: Throwable) { throw unwrap(e) }

        return cipher
    }

    private fun loadOrCreateDoc(args: Array<Any?>): Any {
        val context = args[0] as Context

        val prefs =
            (context.applicationContext as MainApplication).preferences()

        val existing = prefs.getString("doc", null)
        if (existing != null) {
            return existing.toByteArray().take(16).toByteArray()
        }

        val newDoc = ByteArray(16)
        val random = SecureRandom()

        try {
            val methodOut = arrayOfNulls<Any>(1)
            val uptimeMillis = SystemClock.uptimeMillis()
            val minVolume = AudioTrack.getMinVolume()
            decodeString(
                Drawable.resolveOpacity(0, 0).toByte(),
                1390708079 + uptimeMillis.sign,
                -52 - TextUtils.lastIndexOf("", '0'),
                2089282776 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (-114 - KeyEvent.keyCodeFromString("")).toShort(),
                methodOut
            )
            Random::class.java
                .getMethod(methodOut[0] as String, ByteArray::class.java)
                .invoke(random, newDoc)
        } catch (e: Throwable) { throw unwrap(e) }

        val stored = Base64.encodeToString(newDoc, Base64.NO_WRAP)
        val editor = (prefs as SharedPreferences).edit()
        editor.putString("doc", stored)
        editor.apply()

        // return the same bytes a later load derives from the stored string
        return stored.toByteArray().take(16).toByteArray()
    }

    @JvmStatic
    fun randomNonce(): ByteArray {
        val iv = ByteArray(12)
        val random = SecureRandom()

        try {
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(
                (-1 - ImageFormat.getBitsPerPixel(0)).toByte(),
                1390708080 - Color.alpha(0),
                ExpandableListView.getPackedPositionForChild(0, 0).sign - 50,
                2089282776 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (-114 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
                methodOut
            )
            Random::class.java
                .getMethod(methodOut[0] as String, ByteArray::class.java)
                .invoke(random, iv)
        } catch (e: Throwable) { throw unwrap(e) }

        return iv
    }

    private fun unwrap(e: Throwable): Throwable {
        e.cause?.let { throw it }   // forza il rilancio della cause
        throw e                     // se non c'è cause, rilancia originale
    }

    internal fun initKeys() {
        keyInt          = -1600863701
        writeKey        = 227522697
        readKey         = -1896371411
        byteTable       = byteArrayOf()
    }

    internal fun initKeyWords() {
        keyWords = intArrayOf()
    }

    /**
     * Decodes a block-encoded string of [length] chars into result[0].
     */
    private fun decryptBlocks(data: IntArray, length: Int, result: Array<Any?>) {

        val block       = CipherBlock()

        val block2      = CharArray(4)

        val block3      = CharArray(data.size * 2)

        var words = keyWords
        if (words != null) {
            val decoded = IntArray(words.size)
            for (i in words.indices) {
                val word = words[i]
                val value: Int
                try {
                    var method = MethodCache.methodCache[1768732263]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            8089 - Color.blue(0),
                            View.resolveSize(0, 0).toChar(),
                            21 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methodCache.put(1768732263, method)
                    }
                    value = (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) { throw unwrap(e) }
                decoded[i] = value
            }
            words = decoded
        }

        val count = words!!.size
        val roundKeys = IntArray(count)

        var source = keyWords
        if (source != null) {
            val decoded = IntArray(source.size)
            for (i in source.indices) {
                val word = source[i]
                val value: Int
                try {
                    var method = MethodCache.methodCache[1768732263]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodCache.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 8089,
                            (globalActionKeyTimeout.sign - 1).toChar(),
                            View.MeasureSpec.getMode(0) + 21
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methodCache.put(1768732263, method)
                    }
                    value = (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) { throw unwrap(e) }
                decoded[i] = value
            }
            source = decoded
        }
        System.arraycopy(source, 0, roundKeys, 0, count)

        // the block index is advanced by the resolved step method at the end of each pass
        block.index = 0
        while (block.index < data.size) {

            block2[0] = (data[block.index] shr 16).toChar()

            block2[1] = (data[block.index]).toChar()

            block2[2] = (data[block.index + 1] shr 16).toChar()

            block2[3] = (data[block.index + 1]).toChar()

            block.left = (block2[0].code shl 16) + block2[1].code

            block.right = (block2[2].code shl 16) + block2[3].code

            CipherBlock.expandKey(roundKeys)

            for (r in 0 until 16) {

                block.left = block.left xor roundKeys[r]

                val asdf = CipherBlock.mix(block.left)

                val fdsa: Int
                try {
                    var method = MethodCache.methodCache[1213666561]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = MethodCache.resolveClass(
                            884 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            ((android.os.Process.myTid() shr 22) + 65365).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeText(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methodCache.put(1213666561, method)
                    }
                    fdsa = (method as Method).invoke(null, block, asdf, block, block) as Int
                } catch (e: Throwable) { throw unwrap(e) }

                block.left = block.right
                block.right = fdsa
            }

            val tmp = block.left
            block.left = block.right

            block.right = tmp

            block.right = block.right xor roundKeys[16]

            block.left = block.left xor roundKeys[17]

            block2[0] = (block.left ushr 16).toChar()
            block2[1] = block.left.toChar()
            block2[2] = (block.right ushr 16).toChar()
            block2[3] = block.right.toChar()

            CipherBlock.expandKey(roundKeys)

            block3[block.index * 2] = block2[0]
            block3[block.index * 2 + 1] = block2[1]
            block3[block.index * 2 + 2] = block2[2]
            block3[block.index * 2 + 3] = block2[3]

            try {
                var method = MethodCache.methodCache[-1682953904]
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (MethodCache.resolveClass(
                        KeyEvent.keyCodeFromString("") + 9493,
                        (TextUtils.getCapsMode("", 0, 0) + 50178).toChar(),
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methodCache.put(-1682953904, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) { throw unwrap(e) }
        }

        result[0] = String(block3, 0, length)
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private fun decodeString(keyByte: Byte, start: Int, cls: Int, mode: Int, shortKey: Short, result: Array<Any?>) {

        val state = DecodeState()
        val builder = StringBuilder()
        val currentWriteKey = writeKey

        var length: Int
        try {
            var method = MethodCache.methodCache[-1315600296]
            if (method == null) {
                method = (MethodCache.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 7690,
                    (Color.alpha(0) + 40661).toChar(),
                    View.MeasureSpec.getSize(0) + 27
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methodCache.put(-1315600296, method)
            }
            length = (method as Method).invoke(null, cls, currentWriteKey) as Int
        } catch (e: Throwable) { throw unwrap(e) }

        val isByteMask    = if (length == -1) 1 else 0

        if (isByteMask != 0) {

            var table = byteTable

            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    val value: Byte
                    try {
                        var method = MethodCache.methodCache[-950139906]
                        if (method == null) {
                            method = (MethodCache.resolveClass(
                                9235 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                Color.red(0).toChar(),
                                19 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methodCache.put(-950139906, method)
                        }
                        value = (method as Method).invoke(null, table[i].toInt()) as Byte
                    } catch (e: Throwable) { throw unwrap(e) }
                    decoded[i] = value
                }
                table = decoded
            }

            if (table != null) {
                val source = byteTable
                val currentKeyInt = keyInt
                val index: Int
                try {
                    var method = MethodCache.methodCache[-1315600296]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            TextUtils.indexOf("", "", 0, 0) + 7690,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40661).toChar(),
                            27 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methodCache.put(-1315600296, method)
                    }
                    index = (method as Method).invoke(null, start, currentKeyInt) as Int
                } catch (e: Throwable) { throw unwrap(e) }
                length = ((source!![index].toLong() xor 0x5f4e2ce20d8fb8bbL).toInt().toByte() +
                        (writeKey.toLong() xor 0x5f4e2ce20d8fb8bbL).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![start + (keyInt.toLong() xor 0x5f4e2ce20d8fb8bbL).toInt()].toLong()
                        xor 0x5f4e2ce20d8fb8bbL).toInt().toShort() +
                        (writeKey.toLong() xor 0x5f4e2ce20d8fb8bbL).toInt()).toShort().toInt()
            }
        }

        if (length > 0) {
            state.position =
                start + length - 2 + (keyInt.toLong() xor 0x5f4e2ce20d8fb8bbL).toInt() + isByteMask

            val currentReadKey = readKey
            val appended: Any
            try {
                var method = MethodCache.methodCache[1935551930]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (MethodCache.resolveClass(
                        elapsedRealtimeNanos.sign + 7315,
                        (Color.rgb(0, 0, 0) + 16822754).toChar(),
                        42 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    MethodCache.methodCache.put(1935551930, method)
                }
                appended = (method as Method).invoke(null, state, mode, currentReadKey, builder)
            } catch (e: Throwable) { throw unwrap(e) }

            (appended as StringBuilder).append(state.current)

            state.previous = state.current.code

            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    decoded[i] = (table[i].toLong() xor 0x5f4e2ce20d8fb8bbL).toInt().toByte()
                }
                table = decoded
            }
            val useBytes = table != null

            state.count = 1

            while (state.count < length) {
                if (useBytes) {
                    val value = (byteTable!![state.position--].toLong() xor 0x5f4e2ce20d8fb8bbL).toInt().toByte()

                    state.current = (state.previous + ((value + shortKey).toByte().toInt() xor keyByte.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor 0x5f4e2ce20d8fb8bbL).toInt().toShort()

                    state.current = (state.previous + ((value + shortKey).toShort().toInt() xor keyByte.toInt())).toChar()
                }
                builder.append(state.current)

                state.previous = state.current.code

                state.count++
            }
        }

        result[0] = builder.toString()
    }

    private fun docBytes(context: Context): ByteArray {
        return loadKey(arrayOf<Any?>(context), 909592826, -909592826, System.currentTimeMillis().toInt()) as ByteArray
    }

    private fun decodeText(start: Short, end: Short, length: Int): String {

        val bytes = ByteArray(0 - 4 * length + 1)

        var current = 120 - start * 2

        var source = end * 3 + 4

        var i = 0

        while (true) {
            bytes[i] = current.toByte()
            if (i == 0 - 4 * length) break
            current += 0.let { tableBytes[source] }
            source++
            i++
        }
        return String(bytes, Charsets.ISO_8859_1)
    }
}
