package support;

/** Takes a click with its callback (StrategyClickListener). */
public abstract class StackTraceTrimmingStrategy {
    public abstract void onClick(StrategyCallback callback);

    public static void handleClick(StackTraceTrimmingStrategy strategy, StrategyCallback callback) {
        strategy.onClick(callback);
    }
}
