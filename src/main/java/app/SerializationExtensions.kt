/*
 * Collects the settings for one serialization setup. Numeric limits, error handlers and the tag
 * are copied from a Builder when the object is built. The executors and writer strategies are
 * created new for each instance. Provider lets callers hand over a lambda that builds instances
 * when they are needed.
 */
package app

import java.util.concurrent.Executor

class SerializationExtensions(builder: Builder) {

    // The executors, reporter, flusher and writers are always the defaults; the builder does not supply them.
    val executor: Executor = ExecutorFactory.create(false)
    @JvmField
    val isDefaultCallbackExecutor: Boolean = true
    val callbackExecutor: Executor = ExecutorFactory.create(true)
    val invalidCharReporter: InvalidCharReporter = DefaultInvalidCharReporter()
    val bufferFlusher: BufferFlusher = BufferFlusher.create()
    val escapeWriter: EscapeWriter = RawEscapeWriter
    val segmentWriter: SegmentWriter = PaddedSegmentWriter()
    /**
     * These values are read once in the constructor, so changing the Builder afterwards does not
     * affect an existing instance.
     */
    val initialCapacity: Int = builder.initialCapacity
    val bufferSize: Int = builder.bufferSize
    val maxSize: Int = builder.maxSize
    val depthLimit: Int = builder.depthLimit
    val errorHandler: ErrorSink<Throwable>? = builder.errorHandler
    val fallbackErrorHandler: ErrorSink<Throwable>? = builder.fallbackErrorHandler
    val tag: String? = builder.tag
    val windowSize: Int = builder.windowSize

    /**
     * As a fun interface, Provider can be supplied as a lambda such as {
     * SerializationExtensions(builder) }.
     */
    fun interface Provider {
        fun build(): SerializationExtensions

    }

    class Builder {

        internal var invalidCharReporter: InvalidCharReporter? = null

        internal var flusher: BufferFlusher? = null

        internal var tag: String? = null

        internal var errorHandler: ErrorSink<Throwable>? = null

        internal var fallbackErrorHandler: ErrorSink<Throwable>? = null

        internal var escapeWriter: EscapeWriter? = null

        internal var segmentWriter: SegmentWriter? = null

        internal var executor: Executor? = null

        internal var callbackExecutor: Executor? = null

        /**
         * Unless changed, a Builder yields initialCapacity 4, depthLimit 20, maxSize
         * Int.MAX_VALUE, windowSize 8 and bufferSize 0.
         */
        internal var initialCapacity: Int = 4

        internal var depthLimit: Int = 20

        internal var maxSize: Int = Int.MAX_VALUE

        internal var windowSize: Int = 8

        internal var bufferSize: Int = 0
    }

    companion object
}
