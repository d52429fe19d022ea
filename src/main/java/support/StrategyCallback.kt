package support

/** The callback a StackTraceTrimmingStrategy's click is handed with. */
interface StrategyCallback
