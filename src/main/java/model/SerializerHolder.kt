/*
 * Wraps a single ModelSerializer in a field exposed directly to Java.
 */
package model

class SerializerHolder(@JvmField val serializer: ModelSerializer)
