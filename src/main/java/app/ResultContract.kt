/*
 * Describes how an input becomes a launch Intent and how a result code and optional Intent become
 * an output; getImmediateResult defaults to null.
 */
package app

import android.content.Context
import android.content.Intent

public abstract class ResultContract<I, O> {
    public abstract fun createIntent(context: Context, input: I): Intent

    public open fun getImmediateResult(context: Context, input: I): ImmediateResult<O>? = null

    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    public class ImmediateResult<T>(private val value: T) {
        public fun getValue(): T = value
    }
}
