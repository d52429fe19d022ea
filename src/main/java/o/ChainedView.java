/*
 * Transition group whose constructors set up a fixed chain: a fade, a bounds change, then a fade
 * with another mode argument.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public final class ChainedView extends TransitionGroup {
    public ChainedView() {
        super();
        initChain();
    }

    public ChainedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChain();
    }

    private void initChain() {
        // Plays the transitions one after another.
        setOrdering(1);
        // The order of these calls is the order in which the transitions run.
        addTransition(new FadeTransition(2))
                .addTransition(new BoundsTransition())
                .addTransition(new FadeTransition(1));
    }
}
