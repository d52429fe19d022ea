/*
 * Builds a module-level container that maps types to single-instance factories. Each definition
 * lambda gets a scope it can query for other registered types. register wraps a definition in an
 * options object, turns it into a factory through getRightFactor and passes it to the container's
 * write. When read is set, the factory is also added to the write collection. One entry's key
 * class is resolved at runtime, and its instance is built through a cached reflective constructor
 * after its two dependencies are fetched from the scope.
 */
@file:JvmName("getCustomAttributes")

package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

// Container of single-instance definitions, built once when this file's class is loaded.
val bindings: EncodedFaceImageResult = EncodedFaceImageResult(false).also { module ->
    module.register(getDevelopmentPlatform::class) { scope, _ ->
        val context = HongKongIdFrontRecognizer1.IconCompatParcelizer(scope)
        // The scope's context is cast to two types in turn, so a context that lacks either type
        // throws ClassCastException when this definition runs.
        AutoValue_CrashlyticsReport_Session_Event_ApplicationBuilder((context as InstallerPackageNameProvider) as mergeStrings)
    }
    module.register(IbanParserTemplateResult::class) { scope, _ ->
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage1(HongKongIdFrontRecognizer1.IconCompatParcelizer(scope))
    }
    // This entry and the next return an existing top-level value instead of building a new object.
    module.register(SettingsSessionData::class) { _, _ -> findRelevantApplicationExitInfo as SettingsSessionData }
    module.register(AustraliaReferenceParserTemplateResult::class) { _, _ -> AutoValue_StaticSessionData_AppData as AustraliaReferenceParserTemplateResult }
    // The key type is the class returned at runtime by the setChipIcon call, not a class literal.
    module.register(
        (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
            1797 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            30 - Process.getElapsedCpuTime().compareTo(0L)
        ) as Class<*>).kotlin
    ) { scope, _ ->
        val json = scope.write(eventToJson::class, null, null) as eventToJson
        // Both dependencies are resolved before the try block, so errors from resolving them
        // propagate without being unwrapped.
        val platform = scope.write(getDevelopmentPlatform::class, null, null) as getDevelopmentPlatform
        try {
            // The constructor is looked up reflectively once and cached under a fixed key.
            var constructor: Any? = setChipIcon.addContentView.get(-1071545865)
            // On a cache miss the class is resolved and its constructor taking (eventToJson,
            // getDevelopmentPlatform) is stored, so later calls skip the reflective lookup.
            if (constructor == null) {
                constructor = (setChipIcon.MediaBrowserCompatCustomActionResultReceiver(
                    Color.rgb(0, 0, 0) + 16782274,
                    (53100 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    24 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                ) as Class<*>).getDeclaredConstructor(eventToJson::class.java, getDevelopmentPlatform::class.java)
                setChipIcon.addContentView.put(-1071545865, constructor)
            }
            (constructor as Constructor<*>).newInstance(json, platform)
        } catch (e: Throwable) {
            // Rethrowing the cause makes an InvocationTargetException from newInstance surface as
            // the exception the constructor itself threw. A throwable with no cause is rethrown as
            // is.
            throw e.cause ?: e
        }
    }
}

/** Adds a single-instance definition of [type] to this container. */
private fun <T> EncodedFaceImageResult.register(
    type: KClass<*>,
    definition: (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> T
) {
    // The type and definition are bundled with DpiOptionsUtils.Singleton, an empty list and a null
    // slot.
    val options = SignatureImageOptions(
        SignatureImageResult.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(),
        type,
        null,
        definition,
        DpiOptionsUtils.Singleton,
        emptyList()
    )
    val factory = getRightFactor(options)
    write(factory as EncodeSignatureImageOptions)
    if (read) {
        write.add(factory)
    }
    Pair(this, factory)
}
