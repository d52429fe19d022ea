package o

import java.io.IOException

/** Thrown when a stream was reset. */
class localizedNameNativeGet internal constructor(
  @JvmField
 val stream: backImageAnalysisResultNativeGet
) : IOException("stream was reset: $stream")
