/*
 * Composite transition that runs a list of child transitions either all at once or one after
 * another. Settings applied to the set are pushed to the children it already has and recorded
 * (duration directly, the rest as flag bits), so addTransition copies them onto children added
 * later. Value capture is delegated to the children that accept each view. During a run, a shared
 * listener counts child ends so that the set reports its own start and end only once.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition
{
    /**
     * Children still running in the current run. start sets it and TransitionSetListener counts it
     * down; the set ends when it reaches zero.
     */
    int numTransitions;
    /**
     * Child order decides the chain order in sequential mode and which child gets the start delay.
     */
    ArrayList<Transition> transitions = new ArrayList<Transition>();
    // bits of properties set on this set that transitions added later inherit
    private int flags = 0;
    private boolean playTogether = true;
    /**
     * Guards the set's start notification so it fires once per run; it is cleared when the last
     * child ends.
     */
    boolean started = false;

    @Override
    public final Transition addTarget(final int viewId) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).addTarget(viewId);
        }
        return (TransitionSet)super.addTarget(viewId);
    }

    @Override
    public final Transition addTarget(final View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).addTarget(view);
        }
        return (TransitionSet)super.addTarget(view);
    }

    @Override
    public final Transition removeTarget(final View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).removeTarget(view);
        }
        return (TransitionSet)super.removeTarget(view);
    }

    public TransitionSet() {
    }

    public TransitionSet(final Context context, final AttributeSet set) {
        super(context, set);
        // The AttributeSet is cast to XmlResourceParser, so it must come from an XML parser or a
        // ClassCastException follows.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, TransitionAttrs.ATTRS);
        this.setOrdering(TypedArrayUtils.getNamedInt(obtainStyledAttributes, (XmlResourceParser)set, "transitionOrdering", 0, 0));
        obtainStyledAttributes.recycle();
    }

    /**
     * Ordering 0 plays the children together and 1 plays them in sequence; any other value throws
     * AndroidRuntimeException and leaves the ordering unchanged.
     */
    public final TransitionSet setOrdering(final int n) {
        switch (n) {
            default: {
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet ordering: " + n);
            }
            case 0: {
                this.playTogether = true;
                return this;
            }
            case 1: {
                this.playTogether = false;
                return this;
            }
        }
    }

    /**
     * Links the child to this set and copies the set's settings onto it. Duration is copied only
     * when non-negative; interpolator, epicenter callback, path motion and listener are copied
     * only when an earlier setter set their flag. For example, setInterpolator on an empty set
     * sets flag 0x1, so a child added afterwards gets that interpolator.
     */
    public final TransitionSet addTransition(final Transition e) {
        this.transitions.add(e);
        e.parent = this;
        if (this.duration >= 0L) {
            e.setDuration(this.duration);
        }
        if ((this.flags & 0x1) != 0x0) {
            e.setInterpolator(this.getInterpolator());
        }
        if ((this.flags & 0x2) != 0x0) {
            e.setEpicenterCallback(this.epicenterCallback);
        }
        if ((this.flags & 0x4) != 0x0) {
            e.setPathMotion(this.getPathMotion());
        }
        if ((this.flags & 0x8) != 0x0) {
            e.addListener(this.transitionListener);
        }
        return this;
    }

    public final TransitionSet applyDuration(final long duration) {
        // super runs first so the check below sees the new duration; children are updated only
        // when it ended up non-negative.
        super.setDuration(duration);
        if (this.duration >= 0L && this.transitions != null) {
            for (int size = this.transitions.size(), i = 0; i < size; ++i) {
                this.transitions.get(i).setDuration(duration);
            }
        }
        return this;
    }

    public final TransitionSet setInterpolatorOnChildren(final TimeInterpolator interpolator) {
        // The flag is set before the loop so children added later also inherit the interpolator.
        this.flags |= 0x1;
        if (this.transitions != null) {
            for (int size = this.transitions.size(), i = 0; i < size; ++i) {
                this.transitions.get(i).setInterpolator(interpolator);
            }
        }
        return (TransitionSet)super.setInterpolator(interpolator);
    }

    @Override
    public final void setPathMotion(final PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        // Flag 0x4 makes later addTransition calls pass this path motion on as well.
        this.flags |= 0x4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); ++i) {
                this.transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    protected final void createAnimators(final ViewGroup viewGroup, final TransitionValues transitionValues, final TransitionValues transitionValues2, final ArrayList<TransitionContext> list, final ArrayList<TransitionContext> list2) {
        final long totalDuration = this.getTotalDuration();
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            final Transition transition = this.transitions.get(i);
            if (totalDuration > 0L && (this.playTogether || i == 0)) {
                final long totalDuration2 = transition.getTotalDuration();
                if (totalDuration2 > 0L) {
                    transition.setStartDelay(totalDuration2 + totalDuration);
                }
                else {
                    transition.setStartDelay(totalDuration);
                }
            }
            transition.createAnimators(viewGroup, transitionValues, transitionValues2, list, list2);
        }
    }

    @Override
    protected final void start() {
        // An empty set still reports start then end, so listeners see a complete run.
        if (this.transitions.isEmpty()) {
            this.notifyStart();
            this.notifyEnd();
            return;
        }
        // One shared counting listener is attached to every child; it detaches itself from each
        // child as that child ends.
        final TransitionSetListener transitionSetListener = new TransitionSetListener(this);
        final Iterator<Transition> iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            iterator.next().addListener(transitionSetListener);
        }
        // The counter is set before any child starts, so an early end cannot see a stale count.
        this.numTransitions = this.transitions.size();
        if (this.playTogether) {
            final Iterator<Transition> iterator2 = this.transitions.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().start();
            }
            return;
        }
        // sequential: each transition starts the next one when it ends
        for (int i = 1; i < this.transitions.size(); ++i) {
            final Transition transition = this.transitions.get(i - 1);
            final Transition nextTransition = this.transitions.get(i);
            // Each link removes itself after firing, so a finished run leaves no chain listeners.
            // With children A, B and C, A's end starts B and B's end starts C.
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public final void onTransitionEnd(final Transition transition) {
                    nextTransition.start();
                    transition.removeListener(this);
                }
            });
        }
        // Only the head of the chain is started here; the rest follow through the links above.
        final Transition transitions = this.transitions.get(0);
        if (transitions != null) {
            transitions.start();
        }
    }

    static final class TransitionSetListener extends TransitionListenerAdapter
    {
        private TransitionSet transitionSet;

        TransitionSetListener(final TransitionSet transitionSet) {
            this.transitionSet = transitionSet;
        }

        @Override
        public final void onTransitionStart(final Transition transition) {
            if (!this.transitionSet.started) {
                this.transitionSet.notifyStart();
                this.transitionSet.started = true;
            }
        }

        @Override
        public final void onTransitionEnd(final Transition transition) {
            final TransitionSet transitionSet = this.transitionSet;
            // With three children the count goes 3, 2, 1, 0; only the third end notifies the set's
            // end and resets started for the next run.
            --transitionSet.numTransitions;
            if (this.transitionSet.numTransitions == 0) {
                this.transitionSet.started = false;
                this.transitionSet.notifyEnd();
            }
            transition.removeListener(this);
        }
    }

    @Override
    public final void captureStartValues(final TransitionContext transitionContext) {
        // Runs only when the set accepts the view. Each accepting child captures into the same
        // context and is added to its targets, recording which children own these values.
        if (this.isValidTarget(transitionContext.view)) {
            for (final Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionContext.view)) {
                    transition.captureStartValues(transitionContext);
                    transitionContext.targets.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(final TransitionContext transitionContext) {
        if (this.isValidTarget(transitionContext.view)) {
            for (final Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionContext.view)) {
                    transition.captureEndValues(transitionContext);
                    transitionContext.targets.add(transition);
                }
            }
        }
    }

    @Override
    final void captureValues(final TransitionContext transitionContext) {
        // Unlike the start and end captures, every child captures here with no target check.
        super.captureValues(transitionContext);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).captureValues(transitionContext);
        }
    }

    @Override
    public final void excludeTarget(final View view) {
        super.excludeTarget(view);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).excludeTarget(view);
        }
    }

    @Override
    public final void removeExcludeTarget(final View view) {
        super.removeExcludeTarget(view);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).removeExcludeTarget(view);
        }
    }

    @Override
    protected final void cancel() {
        super.cancel();
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).cancel();
        }
    }

    @Override
    public final void setEpicenterCallback(final EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        // Flag 0x2 passes this callback on to children added later.
        this.flags |= 0x2;
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void addListener(final Transition.TransitionListener transitionListener) {
        super.addListener(transitionListener);
        // Flag 0x8 makes addTransition add the set's transitionListener field to children added
        // later.
        this.flags |= 0x8;
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).addListener(transitionListener);
        }
    }

    @Override
    final String toStringWithIndent(final String s) {
        // Each child appears on its own line with two more spaces of indent per nesting level, so
        // a child of a nested set gets s plus four spaces.
        String string = super.toStringWithIndent(s);
        for (int i = 0; i < this.transitions.size(); ++i) {
            string = string + "\n" + this.transitions.get(i).toStringWithIndent(s + "  ");
        }
        return string;
    }

    @Override
    public final Transition setDuration(final long n) {
        // Routed through applyDuration so children follow the new duration.
        return this.applyDuration(n);
    }

    @Override
    public final Transition setInterpolator(final TimeInterpolator timeInterpolator) {
        return this.setInterpolatorOnChildren(timeInterpolator);
    }

    @Override
    public final Transition copy() {
        // The copy gets a new list, filled with each child's copy() and re-parented to the copy,
        // so the two sets never share a list.
        final TransitionSet transitionSet = (TransitionSet)super.copy();
        transitionSet.transitions = new ArrayList<Transition>();
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            final Transition transition = this.transitions.get(i).copy();
            transitionSet.transitions.add(transition);
            transition.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public Object clone() {
        // Delegates to copy, so it also copies the child list.
        return this.copy();
    }
}
