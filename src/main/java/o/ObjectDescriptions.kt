@file:JvmName("ObjectDescriptions")

package o

fun <T : Any> describe(instance: T): String = "${ClassNames.fullName(instance::class)}@${instance.hashCode()}"
