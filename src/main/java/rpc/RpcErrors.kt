package rpc

/** The errors of a JSON-RPC call. */
object RpcErrors {

    /**
     * A call that failed: the server's JSON-RPC error code and message, 1001 for a response that is no
     * JSON-RPC 2.1 answer, 1002 when the request could not be sent or its response read.
     */
    open class RpcException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {
        /** The server's error [code] and [message] (support.JsonRpcRequest). */
        constructor(code: Int, message: String?) : this(code, message, null)

        /** A response that is no JSON-RPC answer (support.JsonRpcRequest). */
        constructor(message: String?) : this(1001, message)

        /** A request that could not be written or a response that could not be read. */
        constructor(message: String?, cause: Throwable?) : this(1002, message, cause)

        companion object {
            /** Reads a member of the exception picked by hidden numbers: the mapping is not in this build. */
            @JvmStatic
            fun callAccessor(args: Array<out Any?>, i: Int, j: Int, k: Int): Any? =
                throw IllegalStateException("The hidden accessor $i/$j is not in this build")
        }
    }
}
