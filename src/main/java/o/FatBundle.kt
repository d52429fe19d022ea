/*
 * Moves a Bundle across a Parcel, and keeps a large one out of the parcel itself. The wrapper
 * copies the caller's bundle and empties it. When written, it stores the contents inline, or
 * stores them AES-encrypted in a temp file and puts the file path and a random key in the parcel.
 * When read back, it takes either route and can copy the entries back into a target bundle. Crypto
 * class and method names are built at runtime by decodeString and then called by reflection.
 * Repeated lookups are kept in ReflectionCache.methods.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.math.sign

class FatBundle : Parcelable {

    /**
     * The copy this wrapper owns. Null means there was no bundle. writeToParcel and restoreInto
     * empty it once they finish, so each instance carries its contents at most once.
     */
    private var bundle: Bundle? = null

    constructor(bundle: Bundle?) {
        if (bundle != null) {
            // The copy is taken before clearBundle runs, so the wrapper keeps every entry while
            // the caller's bundle ends up empty. wrapInBundle relies on this when it puts the
            // wrapper into that same bundle.
            this.bundle = Bundle(bundle)
            clearBundle(bundle)
        } else {
            this.bundle = null
        }
    }

    protected constructor(parcel: Parcel) {
        // 0: inline bundle, 1: encrypted temp file, 2: no bundle
        val type = parcel.readByte()
        if (type.toInt() == 2) {
            return
        }
        // The bundle is created before either branch runs, so a failed encrypted read leaves an
        // empty bundle rather than null. The thread's context class loader is attached so entries
        // can be unparcelled later.
        bundle = Bundle(Thread.currentThread().contextClassLoader)
        if (type.toInt() == 1) {
            readEncrypted(parcel)
        } else if (type.toInt() == 0) {
            // Any marker other than 0, 1 or 2 leaves the freshly created empty bundle as it is.
            bundle!!.readFromParcel(parcel)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bundle == null) {
            parcel.writeByte(2.toByte())
            return
        }
        // The bundle is first marshalled into a scratch parcel so its size is known before the
        // route is chosen.
        val bundleParcel = Parcel.obtain()
        try {
            bundle?.writeToParcel(bundleParcel, flags)
            // The limit is 409600 bytes, which is 400 × 1024. A bundle of exactly 409600 bytes is
            // stored inline, and one of 409601 bytes goes to a file.
            val dataSize = bundleParcel.dataSize()
            // Large bundles go to an encrypted temp file instead of the parcel
            if (dataSize <= 409600) {
                parcel.writeByte(0.toByte())
                parcel.appendFrom(bundleParcel, 0, bundleParcel.dataSize())
            } else {
                parcel.writeByte(1.toByte())
                // The plaintext size is written before the path and key. readEncrypted reads these
                // fields in the same order and uses this size both to size its buffer and to check
                // the file's length.
                parcel.writeInt(dataSize)
                writeEncrypted(parcel, bundleParcel)
            }
        } finally {
            // Runs on both routes. After a write the held bundle is empty, so a second write sends
            // marker 0 with no entries.
            clearBundle(bundle)
            bundleParcel.recycle()
        }
    }

    /**
     * Reads the fields in the order writeToParcel and writeEncrypted wrote them: size, file path,
     * then the 16-byte key. It decrypts the file into a byte buffer and unmarshalls that buffer
     * into the held bundle.
     */
    private fun readEncrypted(parcel: Parcel) {
        val dataSize = parcel.readInt()
        val file = File(parcel.readString()!!)
        var cipherInputStream: CipherInputStream? = null
        try {
            val keyBytes = ByteArray(16)
            // The buffer has 16 bytes, matching the array writeEncrypted wrote, so the length
            // stored in the parcel must be 16.
            parcel.readByteArray(keyBytes)
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            // Reflective calls rethrow the underlying cause
            val cipher = try {
                // The class and method names come from decodeString. The static method is called
                // with the transformation string, and its result is cast to Cipher.
                val className = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, 175 - AndroidCharacter.getMirror('0').code, null, className)
                val cipherClass = Class.forName(className[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127, null, methodName)
                cipherClass.getMethod(methodName[0] as String, String::class.java)
                    .invoke(null, "AES/ECB/PKCS7Padding") as Cipher
            } catch (e: Throwable) {
                // Unwrapping the reflective wrapper exception lets checked failures such as
                // NoSuchAlgorithmException reach the matching catch clauses at the end of the
                // method. Throwables with no catch clause propagate to the caller.
                throw e.cause ?: e
            }
            try {
                val className = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, KeyEvent.getDeadChar(0, 0) + 127, null, className)
                val cipherClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, 127 - TextUtils.getCapsMode("", 0, 0), null, methodName)
                // Mode 2 is the value of Cipher.DECRYPT_MODE and is passed together with the key
                // built from the parcel's bytes.
                cipherClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                    .invoke(cipher, 2, secretKeySpec)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipherInputStream = CipherInputStream(FileInputStream(file), cipher)
            val bytes = ByteArray(dataSize)
            // A read can return fewer bytes than asked. For example, with dataSize 1000 and a
            // first read of 600, the next call asks for 400 at offset 600. Once the buffer is full
            // the requested length is 0, the read returns 0, and the loop stops.
            var read = cipherInputStream.read(bytes)
            var total = 0
            while (read > 0) {
                total += read
                read = cipherInputStream.read(bytes, total, dataSize - total)
            }
            // The file holds padded ciphertext, but decrypting it must yield exactly the recorded
            // number of plaintext bytes. A short file fails here, the failure is logged, and the
            // bundle stays empty.
            if (total != dataSize) {
                throw IOException("Invalid cache size. Read: $total, expected: $dataSize bytes.")
            }
            val bundleParcel = Parcel.obtain()
            bundleParcel.unmarshall(bytes, 0, dataSize)
            // The data position is moved back to the start after unmarshalling so that
            // readFromParcel parses from the first byte.
            bundleParcel.setDataPosition(0)
            bundle?.readFromParcel(bundleParcel)
        } catch (e: IOException) {
            logError(e)
        } catch (e: NoSuchPaddingException) {
            logError(e)
        } catch (e: NoSuchAlgorithmException) {
            logError(e)
        } catch (e: InvalidKeyException) {
            logError(e)
        } finally {
            try {
                // Closing the stream also closes the underlying FileInputStream. A failure to
                // close is logged, not thrown.
                cipherInputStream?.close()
            } catch (e2: IOException) {
                logError(e2)
            }
        }
    }

    /**
     * Appends the file path and the key to the outer parcel, in the order readEncrypted expects,
     * then writes the encrypted bytes of bundleParcel to the file.
     */
    private fun writeEncrypted(parcel: Parcel, bundleParcel: Parcel) {
        var cipherOutputStream: CipherOutputStream? = null
        try {
            // A new file is created in the default temp directory for each write. Only its
            // absolute path travels in the parcel.
            val file = File.createTempFile("bundle", "")
            parcel.writeString(file.absolutePath)
            val keyBytes = ByteArray(16)
            val secureRandom = SecureRandom()
            try {
                val methodName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, View.resolveSizeAndState(0, 0, 0) + 127, null, methodName)
                // A reflectively named method of Random is called with keyBytes on the
                // SecureRandom instance. It has to fill the 16 bytes before they are written and
                // used as the key.
                Random::class.java.getMethod(methodName[0] as String, ByteArray::class.java)
                    .invoke(secureRandom, keyBytes)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            parcel.writeByteArray(keyBytes)
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            val cipher = try {
                val className = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, null, className)
                val cipherClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, null, methodName)
                cipherClass.getMethod(methodName[0] as String, String::class.java)
                    .invoke(null, "AES/ECB/PKCS7Padding") as Cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val className = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null,
                    127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), null, className)
                val cipherClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, 127 - Color.blue(0), null, methodName)
                cipherClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                    .invoke(cipher, 1, secretKeySpec)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipherOutputStream = CipherOutputStream(FileOutputStream(file), cipher)
            // The full marshalled bundle is written as one block. Padding makes the ciphertext
            // longer than dataSize, which is why the reader counts decrypted bytes rather than
            // file bytes.
            cipherOutputStream.write(bundleParcel.marshall())
            cipherOutputStream.flush()
        } catch (e: IOException) {
            logError(e)
        } catch (e: NoSuchPaddingException) {
            logError(e)
        } catch (e: NoSuchAlgorithmException) {
            logError(e)
        } catch (e: InvalidKeyException) {
            logError(e)
        } finally {
            try {
                // Closing a CipherOutputStream finishes the cipher and writes the last padded
                // block. flush alone does not, so the file is complete only after this call.
                cipherOutputStream?.close()
            } catch (e2: IOException) {
                logError(e2)
            }
        }
    }

    /**
     * Copies the held entries into the target bundle, then empties the held bundle. Nothing
     * happens if either bundle is null.
     */
    fun restoreInto(bundle: Bundle?) {
        if (bundle != null && this.bundle != null) {
            val possibleLoaders = arrayOfNulls<ClassLoader>(5)
            possibleLoaders[0] = null
            possibleLoaders[1] = loader
            possibleLoaders[2] = Looper.getMainLooper().thread.contextClassLoader
            possibleLoaders[3] = Thread.currentThread().contextClassLoader
            possibleLoaders[4] = FatBundle::class.java.classLoader
            // Slot 0 is overwritten here, so the target bundle's own class loader is tried first.
            // Then come the loader from setLoader, the main thread's loader, the current thread's
            // loader, and this class's loader.
            possibleLoaders[0] = bundle.classLoader
            for (loader in possibleLoaders) {
                if (loader != null) {
                    try {
                        this.bundle?.classLoader = loader
                        // putAll can throw while entries are unparcelled with the wrong loader.
                        // The first loader that succeeds ends the loop, and failures are logged
                        // before the next loader is tried.
                        bundle.putAll(this.bundle)
                        break
                    } catch (e: Throwable) {
                        logError(e)
                    }
                }
            }
            // The held bundle is emptied even when every loader failed, so the entries are not
            // kept for a later attempt.
            clearBundle(this.bundle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private final var cachedChars: CharArray? = null
        private final var cachedSeed: Int = 0
        private final var keyData: ByteArray = ByteArray(0)
        private final var keyOffset: Int = 100
        private final var loader: ClassLoader? = null
        private final var useBytes: Boolean = false
        private final var useChars: Boolean = false

        init {
            initStatics()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FatBundle> = object : Parcelable.Creator<FatBundle> {
            override fun createFromParcel(parcel: Parcel): FatBundle {
                return FatBundle(parcel)
            }

            override fun newArray(size: Int): Array<FatBundle?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Run from the companion's init block. Because useBytes is set here, decodeString takes
         * its byte-array branch.
         */
        private fun initStatics() {
            cachedChars = CharArray(0)
            cachedSeed = -2060509822
            useChars = true
            useBytes = true
        }

        @JvmStatic
        fun setLoader(loader: ClassLoader?) {
            this.loader = loader
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, shift: Int, chars: CharArray?, out: Array<Any?>) {
            // state holds length and index. The bytes and chars branches rely on a reflective call
            // to move index forward.
            val state = DecodeState()
            // When cachedChars is set, each of its characters is passed through a static
            // int-to-char method, and the mapped array replaces the table for this call.
            var table = cachedChars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val charValue = try {
                        // The Method is resolved only when ReflectionCache.methods has nothing
                        // under this key. It is then stored there, so later calls reuse it.
                        var method = ReflectionCache.methods.get(-1424363259)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 3383,
                                (60547 - zoomControlsTimeout.sign).toChar(),
                                76 - AndroidCharacter.getMirror('0').code) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1424363259, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val seed = cachedSeed
            // The int seed is passed through another cached static method, and the result is
            // subtracted from every output character below.
            val value = try {
                var method = ReflectionCache.methods.get(1719931156)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4859,
                        (zoomControlsTimeout.sign + 30260).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 70) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1719931156, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first enabled flag decides which input is read, bytes before chars. The array
            // for that branch must be non-null because of the !! operator.
            if (useBytes) {
                state.length = bytes!!.size
                val mapped = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the end backwards. Each output char is the table entry at
                    // input value plus shift, minus value. The shift must keep every index inside
                    // the table.
                    mapped[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - value).toChar()
                    // Advances state.index
                    try {
                        var method = ReflectionCache.methods.get(194527896)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val stateClass = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 1213,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 40754).toChar(),
                                globalActionKeyTimeout.sign + 28) as Class<*>
                            val zero: Byte = 0
                            method = stateClass.getMethod(buildLookupName(zero, zero.toShort(), zero.toInt()),
                                Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(194527896, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(mapped)
                return
            }
            if (useChars) {
                state.length = chars!!.size
                val mapped = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    mapped[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - value).toChar()
                    // Advances state.index
                    try {
                        var method = ReflectionCache.methods.get(194527896)
                        if (method == null) {
                            val stateClass = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 1213,
                                (40754 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                29 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            method = stateClass.getMethod(buildLookupName(zero, zero.toShort(), zero.toInt()),
                                Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(194527896, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(mapped)
                return
            }
            // This branch moves index forward itself and does not use the reflective call.
            var next = 0
            state.length = ints!!.size
            val mapped = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                mapped[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - value).toChar()
                next = state.index + 1
            }
            out[0] = String(mapped)
        }

        @JvmStatic
        fun reporter(): CrashlyticsCore? {
            return null
        }

        @JvmStatic
        fun setLoaderFrom(context: Context?) {
            setLoader(context?.classLoader)
        }

        @JvmStatic
        fun logError(th: Throwable) {
            reporter()
            th.printStackTrace()
        }

        @JvmStatic
        fun clearBundle(bundle: Bundle?) {
            if (bundle != null) {
                try {
                    bundle.clear()
                } catch (e: Throwable) {
                    reporter()
                    e.printStackTrace()
                }
                try {
                    // A second pass removes any keys that clear() left behind.
                    for (str in bundle.keySet()) {
                        bundle.remove(str)
                    }
                } catch (e2: Throwable) {
                    reporter()
                    e2.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun extractFrom(bundle: Bundle?) {
            if (bundle != null) {
                val parcelable = bundle.getParcelable<FatBundle?>("\$\$FAT_BUNDLE")
                if (parcelable != null) {
                    // The key is removed before restoring, so the wrapper entry never sits
                    // alongside the restored entries.
                    bundle.remove("\$\$FAT_BUNDLE")
                    parcelable.restoreInto(bundle)
                }
            }
        }

        @JvmStatic
        fun wrapInBundle(bundle: Bundle?) {
            val split = FatBundle(bundle)
            bundle?.putParcelable("\$\$FAT_BUNDLE", split)
        }

        /**
         * Builds 3 × lengthSeed + 1 bytes. The first byte is the starting offset, and each later
         * byte is the previous one minus the keyData entry that idx points at. The result is read
         * as ISO-8859-1.
         */
        private fun buildLookupName(lengthSeed: Byte, offsetSeed: Short, indexSeed: Int): String {
            var offset = 103 - 3 * offsetSeed
            val result = ByteArray(3 * lengthSeed + 1)
            var idx = -2 * indexSeed + 4
            if (keyData == null) {
                offset -= idx
                ++idx
            }
            var i = 0
            while (true) {
                result[i] = offset.toByte()
                // The length is checked before keyData is read, so a one-byte result never touches
                // keyData.
                if (i + 1 == result.size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                offset -= keyData[idx]
                ++idx
                ++i
            }
        }
    }
}
