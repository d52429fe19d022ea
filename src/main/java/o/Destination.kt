package o

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Only kClass, parser, documentImageProvider and tokenLine keep their constructor values.
 */
class Destination<T : Any>(
    val kClass: KClass<T>,
    val parser: DestinationParser?,
    bundleProvider: Function0<Bundle>?,
    val documentImageProvider: Function0<DestinationContent>?,
    private val tokenLine: DestinationOwner,
    output: DestinationResult?
) {

    // The bundle provider and the output are not kept; both stay null.
    val bundleProvider: Function0<Bundle>? = null
    val output: DestinationResult? = null

}
