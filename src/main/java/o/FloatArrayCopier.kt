package o

/**
 * Copies float arrays.
 */

object FloatArrayCopier {
    /**
     * Returns a new array, so writes to either array never affect the other.
     */
    @JvmStatic
    fun copy(receiver: FloatArray): FloatArray = receiver.clone()
}
