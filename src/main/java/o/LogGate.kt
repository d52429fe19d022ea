/*
 * Passes a message to the subclass's emit only when its level is at or above minLevel. The
 * no-argument constructor sets the threshold to INFO.
 */
package o

abstract class LogGate {
    var minLevel: LogLevel

    constructor(minLevel: LogLevel) {
        this.minLevel = minLevel
    }

    constructor()
    {
            this.minLevel = LogLevel.INFO
        }

    abstract fun emit(level: LogLevel, message: String)

    fun log(level: LogLevel, message: String) {
        if (this.minLevel.compareTo(level) <= 0) {
            this.emit(level, message)
        }
    }

    /**
     * The message is built only when the level passes; log then checks the level again.
     */
    fun logLazy(level: LogLevel, messageProvider: () -> String) {
        if (this.minLevel.compareTo(level) <= 0) {
            this.log(level, messageProvider())
        }
    }
}
