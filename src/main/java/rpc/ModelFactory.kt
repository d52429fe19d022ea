package rpc

import kotlin.reflect.KClass

/** Makes the model a response is read into; the client makes a plain one when there is no factory or it gives none. */
interface ModelFactory {
    fun <T : Any> create(type: KClass<T>): T?
}
