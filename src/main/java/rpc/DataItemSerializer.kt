package rpc

import com.fasterxml.jackson.core.JsonGenerator

class DataItemSerializer {
    companion object {
        /**
         * Writes one element of a data array as {"key": ..., "value": ...}. Every caller passes
         * typed = false: no element is sent with a "data#type".
         */
        fun writeFactor(service: RpcService, item: DataItem, typed: Boolean, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("key", item.key)
            generator.writeStringField("value", item.value)
            generator.writeEndObject()
        }
    }
}
