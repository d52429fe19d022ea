/*
 * Abstract description of a transition's participants. Subclasses supply the id, bounds, count,
 * enter, exit and shared-element info, a matrix, order and executor.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class TransitionHost {
    int transitionId;

    public TransitionHost() {
        // transitionId is 0 when a fresh PathInfo has a null path; otherwise it comes from
        // PathUtils.getId().
        this.transitionId = (new PathInfo()).path == null ? 0 : PathUtils.getId();
    }

    abstract int getId();

    abstract Rect getBounds();

    abstract int getCount();

    abstract TransitionInfo.Exit getExit();

    abstract TransitionInfo.Enter getEnter();

    abstract TransitionInfo.SharedElement getSharedElement();

    abstract List<ViewElement> getSharedElements();

    abstract Matrix getMatrix();

    abstract int getOrder();

    abstract Executor getExecutor();

    public interface OnTransitionListener {
        void onTransition(TransitionHost transition);
    }
}
