package o

import java.io.IOException

/**
 * A [RuntimeException] wrapping an [IOException].
 */
class ImageIoException(val ioException: IOException) : RuntimeException(ioException) {

    /**
     * The [IOException] reported by this exception; initially the wrapped one.
     */
    var ioError: IOException = ioException
}
