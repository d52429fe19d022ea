/*
 * Wraps a ByteInput and passes config, read and close through to it. Subclasses may override read
 * or close, but config always comes from the delegate.
 */
package app

abstract class ForwardingByteInput(private val delegate: ByteInput) : ByteInput {
    fun delegate(): ByteInput = delegate

    final override fun config(): InputConfig = delegate.config()

    override fun read(target: DataBuffer, limit: Long): Long = delegate.read(target, limit)

    override fun close() = delegate.close()

    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }
}
