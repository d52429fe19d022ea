/*
 * Enumerates two interpolation modes, exponential and linear.
 */
package o

enum class InterpolationMode {
    EXPONENTIAL,
    LINEAR
}
