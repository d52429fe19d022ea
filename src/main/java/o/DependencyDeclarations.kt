/*
 * Registers eight root-scope definitions into a Koin module: one unqualified singleton, three
 * factories and four singletons told apart by qualifiers. declareDependencies is built once by
 * createDeclaration, which returns a reference to applyDefinitions. applyDefinitions hands the
 * module to registerDefinitions. Each qualifier name is produced by decryptString, which decodes a
 * char array through two static methods found by reflection and cached by numeric id;
 * decodeMethodName supplies the name of one of them. All of these functions read and update the
 * file-level counters.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import java.lang.reflect.Method

// Bookkeeping counters of the string protection; they only drive the opaque checks below.
private var flowCounter = 0
private var flowSeed = 1
private var decodeCounter = 0
private var decodeSeed = 1

/**
 * Combined with a second constant to seed the working array in decryptString, and passed unchanged
 * as the third argument of every per-character call.
 */
private const val STRING_KEY = 3721086372656991171L

/**
 * Byte deltas that decodeMethodName adds one per step, starting at index 4 minus three times its
 * first argument.
 */
private val methodNameTable = byteArrayOf()

/**
 * Initialized once with the file's top-level properties, so createDeclaration runs a single time;
 * callers apply the returned function to a module to register every definition.
 */
internal val declareDependencies: (Module) -> Unit = createDeclaration()

private fun createDeclaration(): (Module) -> Unit {
    val step = flowSeed + 87
    flowCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return ::applyDefinitions
}

/**
 * The parity is taken from the counters before registerDefinitions runs, because the registration
 * itself changes them.
 */
private fun applyDefinitions(module: Module) {
    val step = flowCounter + 81
    flowSeed = step % 128
    val parity = step % 2
    registerDefinitions(module)
    if (parity == 0) {
        val divisor = 0
        86 / divisor
    }
    val endStep = flowSeed + 41
    flowCounter = endStep % 128
}

/**
 * Every definition uses the root scope and no secondary types. KoinModules.index records each one
 * in the module, and only singletons are also queued in eagerInstances when the module is
 * createdAtStart, so they are built when the module loads instead of on first lookup.
 */
private fun registerDefinitions(module: Module) {
    // SingleInstanceFactory keeps the first instance its lambda creates and returns it on later
    // lookups.
    val dateFormatsFactory = SingleInstanceFactory(
        BeanDefinition<setDateFormats>(
            KoinModules.rootScopeQualifier(),
            setDateFormats::class,
            null,
            { CrashlyticsReportPersistenceExternalSyntheticLambda3() },
            Kind.Singleton,
            emptyList()
        )
    )
    KoinModules.index(module, dateFormatsFactory)
    if (module.createdAtStart) {
        module.eagerInstances.add(dateFormatsFactory)
        val step = flowSeed + 123
        flowCounter = step % 128
    }
    Pair(module, dateFormatsFactory)

    // Factory kind: a new builder is made on each lookup, which is why it is never queued for
    // eager creation.
    val binaryImageFactory = FactoryInstanceFactory(
        BeanDefinition<CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder>(
            KoinModules.rootScopeQualifier(),
            CrashlyticsReportSessionEventApplicationExecutionBinaryImageBuilder::class,
            null,
            { CrashlyticsReportPersistenceExternalSyntheticLambda1() },
            Kind.Factory,
            emptyList()
        )
    )
    KoinModules.index(module, binaryImageFactory)
    Pair(module, binaryImageFactory)

    // Lookups must pass two injection parameters in order, a List at position 0 and a
    // MessageRowHost at position 1, because elementAt reads them by index with the given class.
    val webViewFactory = FactoryInstanceFactory(
        BeanDefinition<AEWebViewPresenter.MediaBrowserCompatCustomActionResultReceiver>(
            KoinModules.rootScopeQualifier(),
            AEWebViewPresenter.MediaBrowserCompatCustomActionResultReceiver::class,
            null,
            { params ->
                AEWebViewPresenter.MediaBrowserCompatCustomActionResultReceiver(
                    params.elementAt(0, List::class),
                    params.elementAt(1, MessageRowHost::class)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    KoinModules.index(module, webViewFactory)
    Pair(module, webViewFactory)

    // Built by writeUserData anew on each lookup, with no parameters.
    val cardNumberFactory = FactoryInstanceFactory(
        BeanDefinition<setErrorInvalidCardNumber>(
            KoinModules.rootScopeQualifier(),
            setErrorInvalidCardNumber::class,
            null,
            { writeUserData() },
            Kind.Factory,
            emptyList()
        )
    )
    KoinModules.index(module, cardNumberFactory)
    Pair(module, cardNumberFactory)

    // One-slot array that receives the decoded qualifier name, since decryptString returns nothing
    // itself.
    val assetSenderOut = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 49 - AndroidCharacter.getMirror('0').code, assetSenderOut)
    // Interning makes equal names share one String before it becomes the qualifier separating this
    // binding from the later one of the same type.
    val assetSenderQualifier = getUpFactor((assetSenderOut[0] as String).intern())
    // Same type is bound again further down with another qualifier and initDevelopmentPlatform;
    // both lambdas hand back an existing value instead of constructing one.
    val assetSenderFactory = SingleInstanceFactory(
        BeanDefinition<DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver>(
            KoinModules.rootScopeQualifier(),
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver::class,
            assetSenderQualifier,
            { assetFileExists },
            Kind.Singleton,
            emptyList()
        )
    )
    KoinModules.index(module, assetSenderFactory)
    if (module.createdAtStart) {
        module.eagerInstances.add(assetSenderFactory)
        val step = flowCounter + 61
        flowSeed = step % 128
    }
    Pair(module, assetSenderFactory)

    val assetGzipperOut = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, assetGzipperOut)
    val assetGzipperQualifier = getUpFactor((assetGzipperOut[0] as String).intern())
    // Gzipper type backed by assetFileExists; its counterpart backed by initDevelopmentPlatform
    // comes after the second sender binding.
    val assetGzipperFactory = SingleInstanceFactory(
        BeanDefinition<NativeSessionFileGzipper.read>(
            KoinModules.rootScopeQualifier(),
            NativeSessionFileGzipper.read::class,
            assetGzipperQualifier,
            { assetFileExists },
            Kind.Singleton,
            emptyList()
        )
    )
    KoinModules.index(module, assetGzipperFactory)
    if (module.createdAtStart) {
        val step = flowSeed + 55
        flowCounter = step % 128
        if (step % 2 != 0) {
            module.eagerInstances.add(assetGzipperFactory)
            throw NullPointerException()
        }
        module.eagerInstances.add(assetGzipperFactory)
    }
    Pair(module, assetGzipperFactory)

    val platformSenderOut = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 1 - (KeyEvent.getMaxKeyCode() shr 16), platformSenderOut)
    val platformSenderQualifier = getUpFactor((platformSenderOut[0] as String).intern())
    // Second binding of the sender type; a lookup reaches this one only by naming
    // platformSenderQualifier, not the asset-backed qualifier.
    val platformSenderFactory = SingleInstanceFactory(
        BeanDefinition<DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver>(
            KoinModules.rootScopeQualifier(),
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver::class,
            platformSenderQualifier,
            { initDevelopmentPlatform },
            Kind.Singleton,
            emptyList()
        )
    )
    KoinModules.index(module, platformSenderFactory)
    if (module.createdAtStart) {
        val step = flowCounter + 47
        flowSeed = step % 128
        module.eagerInstances.add(platformSenderFactory)
    }
    Pair(module, platformSenderFactory)

    val platformGzipperOut = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), platformGzipperOut)
    val platformGzipperQualifier = getUpFactor((platformGzipperOut[0] as String).intern())
    // Last qualified singleton, pairing the gzipper type with initDevelopmentPlatform.
    val platformGzipperFactory = SingleInstanceFactory(
        BeanDefinition<NativeSessionFileGzipper.read>(
            KoinModules.rootScopeQualifier(),
            NativeSessionFileGzipper.read::class,
            platformGzipperQualifier,
            { initDevelopmentPlatform },
            Kind.Singleton,
            emptyList()
        )
    )
    KoinModules.index(module, platformGzipperFactory)
    if (module.createdAtStart) {
        val step = flowCounter + 117
        flowSeed = step % 128
        module.eagerInstances.add(platformGzipperFactory)
    }
    Pair(module, platformGzipperFactory)
}

// Decodes a protected string; the per-character step and the state advance are looked up by reflection.
private fun decryptString(encoded: CharArray, length: Int, out: Array<Any?>) {
    // State shared with the reflective advance step: MediaBrowserCompatCustomActionResultReceiver
    // is the running index and read is the payload offset.
    val state = setChipDrawable()
    // Working array built from the derived key, the encoded chars and the length; its first four
    // chars serve as a repeating key and the rest are overwritten in place.
    val chars = setChipDrawable.IconCompatParcelizer(STRING_KEY xor 0x5bf5dd9d0120225aL, encoded, length)
    // Starts just past the four key chars.
    state.MediaBrowserCompatCustomActionResultReceiver = 4
    while (state.MediaBrowserCompatCustomActionResultReceiver < chars.size) {
        val loopStep = decodeSeed + 91
        decodeCounter = loopStep % 128
        // Payload offset; for example at index 6 it is 2, and chars[6] is mixed with chars[2]
        // because 6 % 4 is 2.
        state.read = state.MediaBrowserCompatCustomActionResultReceiver - 4
        val index = state.MediaBrowserCompatCustomActionResultReceiver
        val mixed = (chars[index].code xor chars[index % 4].code).toLong()
        val position = state.read.toLong()
        val key = STRING_KEY
        val decodedChar: Char
        try {
            // Looked up once and cached in addContentView under a fixed id, so later characters
            // and later calls skip the reflective search.
            var charMethod = setChipIcon.addContentView[-1354386391]
            if (charMethod == null) {
                val classId = TextUtils.getOffsetAfter("", 0) + 7636
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                charMethod = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                    classId,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 54
                ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                setChipIcon.addContentView[-1354386391] = charMethod
            }
            // Static call taking the mixed code, payload offset and key as longs; the result must
            // be a boxed Char or the cast throws.
            decodedChar = (charMethod as Method).invoke(null, mixed, position, key) as Char
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException from reflection so the callee's own exception
            // propagates.
            throw e.cause ?: e
        }
        // Key chars at 0 to 3 are never replaced, since the index starts at 4, so every position
        // keeps mixing with the original key.
        chars[index] = decodedChar
        try {
            // Nothing else in the loop changes the running index, so the loop depends on this call
            // to move it forward.
            var advanceMethod = setChipIcon.addContentView[2053066765]
            if (advanceMethod == null) {
                val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 1577
                val classKey = (-1 - Process.getGidForName("")).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val ownerClass = setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                    classId,
                    classKey,
                    24 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                ) as Class<*>
                // Static method with two Object parameters whose name comes from decodeMethodName
                // called with all-zero arguments.
                advanceMethod = ownerClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                setChipIcon.addContentView[2053066765] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val endStep = decodeCounter + 41
        decodeSeed = endStep % 128
    }
    // Drops the four key chars; a 10-char array, for example, yields a 6-char string.
    out[0] = String(chars, 4, chars.size - 4)
}

/**
 * Writes lastIndex + 1 bytes, starting from value and adding one table delta per step; with
 * all-zero arguments lastIndex is 0, so one byte is written and the table is never read.
 */
private fun decodeMethodName(first: Short, second: Int, third: Short): String {
    var tableIndex = 4 - first * 3
    val lastIndex = third * 3
    val table = methodNameTable
    var value = 97 - second * 2
    val bytes = ByteArray(lastIndex + 1)
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == lastIndex) {
            // Each byte is taken as one ISO-8859-1 character, so the string length equals the byte
            // count.
            return String(bytes, Charsets.ISO_8859_1)
        }
        index++
        value += table[tableIndex]
        tableIndex++
    }
}
