package o

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The switches o.RegexParserResult reads: its variant (taken once) and an enabled flag. */
object getOsFile {
    @JvmField var variant: Int = 0
    @JvmField var enabled: Boolean = false
}

/** The data a o.RegexParserResult is locked or unlocked with (used only as a type). */
open class stringDataNativeGet

/** A parsed value handed to o.RegexParserResult.write (used only as a type). */
open class parsedStringNativeGet

/** Writes the bytes that o.RegexParserResult's verifyLock/verifyUnlock judge; the caller of lock/unlock hands it in. */
interface checkForPreviousCrash {
    enum class Mode { LOCK, UNLOCK }

    fun write(mode: Mode, data: stringDataNativeGet?, name: String?, version: Int): ByteArray?
}

/** Hidden lookup: the stream o.RegexParserResult reads its values from; decodes nothing, throws. */
object uncertainNativeGet {
    @JvmStatic
    fun read(values: Array<Any?>?): ObjectInputStream = throw UnsupportedOperationException("hidden stream")
}

/** Hidden lookup: how o.RegexParserResult writes each value; decodes nothing, throws. */
object ocrEngineOptionsTypeNativeGet {
    @JvmStatic
    @Throws(IOException::class)
    fun writeValue(out: ObjectOutputStream?, value: Any?): Unit = throw UnsupportedOperationException("hidden writer")
}
