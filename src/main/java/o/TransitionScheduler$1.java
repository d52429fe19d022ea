/*
 * Runs one queued state transition. It proceeds only while the scheduler is still in mFrom, then
 * runs the supplied work. It then chains TransitionScheduler$1$1 onto the result to update
 * mCurrentState.
 */
package o;

import java.util.concurrent.Callable;

final class TransitionScheduler$1 implements Callable
{
	final TransitionScheduler this$0;
	private State mFrom;
	private String mName;
	final State val$to;
	private Callable mCallable;
	final boolean val$reverse;
	TransitionScheduler$1(final TransitionScheduler this$0, final State mFrom, final String mName, final State val$to, final Callable mCallable, final boolean val$reverse)
	{
		this.this$0 = this$0;
		this.mFrom = mFrom;
		this.mName = mName;
		this.val$to = val$to;
		this.mCallable = mCallable;
		this.val$reverse = val$reverse;
	}
	
	@Override
	public final Object call() throws Exception {
		// On a mismatch the work is never run; a cancelled empty result is returned, and the log
		// line names current, from and to.
		if (this.this$0.mCurrentState != this.mFrom) {
			BaseScheduler.Logger.log(2, this.mName.toUpperCase(), "- State mismatch, aborting. current:", this.this$0.mCurrentState, "from:", this.mFrom, "to:", this.val$to);
			final EmptyResult completedResult = new EmptyResult();
			completedResult.cancel();
			
			return completedResult;
		}
		// The callable must return a Result, and the state update then runs on the scheduler's
		// executor.
		return ((Result)this.mCallable.call()).onComplete(this.this$0.config.scheduler().executor, new TransitionScheduler$1$1(this));
	}
}
