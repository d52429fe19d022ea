/*
 * Builds a label from the instance's full class name, an @ sign and its hash code.
 */
@file:JvmName("ObjectDescriptions")

package o

import org.koin.ext.getFullName

fun <T : Any> describe(instance: T): String = "${instance::class.getFullName()}@${instance.hashCode()}"
