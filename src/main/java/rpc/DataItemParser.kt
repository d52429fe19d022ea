package rpc

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** Reads the parts of a JSON-RPC response that every call shares: the server's headers and its error. */
interface DataItemParser {

    /** The headers the next requests send. */
    fun headers(): MutableMap<String, String>

    /** Keeps each header of the response's "headers" object, so that the next requests send it back. */
    fun readHeaders(parser: JsonParser) {
        parser.nextToken()
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            headers()[parser.currentName] = parser.nextTextValue() ?: continue
        }
    }

    /** Throws the response's "error" object, {"code", "message"}, as an RpcException (code 1000 when it has none). */
    fun readError(parser: JsonParser) {
        parser.nextToken()
        var code: Int? = null
        var message: String? = null
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "code" -> if (parser.nextToken() == JsonToken.VALUE_NUMBER_INT) code = parser.intValue
                "message" -> message = parser.nextTextValue()
                else -> if (parser.nextToken().isStructStart) parser.skipChildren()
            }
        }
        throw RpcErrors.RpcException(code ?: 1000, message)
    }

    /** The readers of the models, picked by hidden numbers: their table is not in this build. */
    companion object dispatcher {
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
            throw IllegalStateException("The hidden reader $i/$j is not in this build")
    }
}
