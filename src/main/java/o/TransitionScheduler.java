/*
 * Tracks a current and a target state, both starting at OFF, and queues transitions between them
 * as named tasks on the base scheduler. scheduleTransition records the target and queues a
 * TransitionScheduler$1 task, which checks the start state, runs the work and updates
 * mCurrentState. A mapper then resets the target to the current state. Pending transitions are
 * found later by the arrows in their task names.
 */
package o;

import java.util.concurrent.Callable;

public final class TransitionScheduler extends BaseScheduler
{
	public State mCurrentState;
	public State mTargetState;
	/**
	 * Counts scheduleTransition calls so that only the newest one's completion resets
	 * mTargetState.
	 */
	private int mSequence;
	
	{
		this.mCurrentState = State.OFF;
		this.mTargetState = State.OFF;
		this.mSequence = 0;
	}
	
	public TransitionScheduler(final BaseScheduler.Config config) {
		super(config);
	}
	
	public final boolean hasPendingTransition() {
		synchronized (this.lock) {
			for (final BaseScheduler.Task task : this.tasks) {
				// Tasks whose names have neither arrow are skipped, and so are cancelled ones.
				if (!task.name.contains(" >> ") && !task.name.contains(" << ")) {
					continue;
				}
				if (task.holder.holder.isCancelled()) {
					continue;
				}
				return true;
			}
			return false;
		}
	}
	
	public final <T> Result<T> scheduleTransition(final State mCurrentState, final State mTargetState, final boolean dispatchErrors, final Callable<Result<T>> callable) {
		final int sequence = ++this.mSequence;
		this.mTargetState = mTargetState;
		// Equal levels count as forward; going from level 2 to level 1 is reverse and is named
		// with " << ".
		final boolean reverse = mTargetState.level < mCurrentState.level;
		String name;
		if (reverse) {
			name = mCurrentState.name();
			final StringBuilder sb = new StringBuilder();
			sb.append(name);
			sb.append(" << ");
			sb.append(mTargetState.name());
			name = sb.toString();
		}
		else {
			name = mCurrentState.name();
			final StringBuilder sb2 = new StringBuilder();
			sb2.append(name);
			sb2.append(" >> ");
			sb2.append(mTargetState.name());
			name = sb2.toString();
		}
		return this.scheduleTask(name, dispatchErrors, 0L, new TransitionScheduler$1(this, mCurrentState, name, mTargetState, callable, reverse)).thenMap(new Mapper<T>() {
			@Override
			public final void map(final Result<T> result) {
				// only the latest transition resets the target state
				if (sequence == TransitionScheduler.this.mSequence) {
					// Example: transitions 1 and 2 are queued back to back. When 1 finishes,
					// mSequence is already 2, so mTargetState keeps transition 2's target.
					final TransitionScheduler this$0 = TransitionScheduler.this;
					this$0.mTargetState = this$0.mCurrentState;
				}
			}
		});
	}
}
