/*
 * Click listener that hands its stored strategy and callback to the static handleClick on every
 * click, whatever view was clicked.
 */
package support;

import android.view.View;

public final class StrategyClickListener implements View.OnClickListener{
    private StackTraceTrimmingStrategy strategy;
    private StrategyCallback callback;

    public StrategyClickListener(StackTraceTrimmingStrategy strategy, StrategyCallback callback) {
        this.strategy = strategy;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v){
        StackTraceTrimmingStrategy.handleClick(strategy, callback);
    }
}
