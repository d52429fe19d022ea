/*
 * Holds the shared mutable state of a binding, such as action and item models, inflater, live
 * values, scale holders and flags, while subclasses supply its delegate through createDelegate.
 */
package o;

import app.ValueHolder;

public abstract class BindingState {
	ActionModel action;
	ViewInflater.Writer inflaterWriter;
	LiveValue<PendingEvent> pending;
	ActionModel.ItemHolder itemHolder;
	LiveValue<Integer> counter;
	ValueReader reader;
	ResumeTarget resumeTarget;
	boolean ready;
	boolean wasVisible;
	BindingDelegate writer;
	IconModel.State iconState;
	ViewInflater inflater;
	ValueHolder<Float> startScale;
	ValueHolder<Float> endScale;
	ValueHolder<Boolean> enabledFlag;
	abstract BindingDelegate createDelegate();
}
