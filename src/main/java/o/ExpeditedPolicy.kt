/*
 * Two policy constants: run a request as non-expedited work, or drop it.
 */
package o

enum class ExpeditedPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
