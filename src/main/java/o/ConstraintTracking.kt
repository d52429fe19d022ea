/*
 * Gives a constraint-tracking log tag and helpers that complete a ResultFuture with a failure or
 * retry result.
 */
package o

private val tag: kotlin.String = LogTags.withPrefix("ConstraintTrkngWrkr")

fun constraintTrackingTag(): kotlin.String {
    return tag
}

fun setFailed(workSpec: ResultFuture): kotlin.Boolean {
    return workSpec.set(Worker.Result.Failure())
}

fun setRetry(workSpec: ResultFuture): kotlin.Boolean {
    return workSpec.set(Worker.Result.Retry())
}
