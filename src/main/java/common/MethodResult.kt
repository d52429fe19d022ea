/*
 * Sealed result: Success carries a nullable value, and Error carries an exception plus an optional
 * RequestResult failure set later.
 */
package common

import o.Outcome as RequestResult

sealed class MethodResult<out T : Any> {

    data class Success<out T : Any>(val methodResult: T?): MethodResult<T>() {
        override fun hashCode(): Int = 0
    }

    data class Error(
        private var exception: Exception?
    ): MethodResult<Nothing>() {
        var failure: RequestResult.Failure? = null

        override fun hashCode(): Int = 0
    }
}
