/*
 * Four logging levels declared from DEBUG through ERROR, then NONE.
 */
package o

enum class LogLevel {
    DEBUG, INFO, ERROR, NONE
}
