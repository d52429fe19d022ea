/*
 * Wraps a runnable so that it runs only if the scheduler's current level is at least the target's
 * level when run() is called.
 */
package o;

public final class TransitionScheduler$2 implements Runnable
{
	private TransitionScheduler mScheduler;
	private State mTarget;
	private Runnable mRunnable;
	public TransitionScheduler$2(TransitionScheduler scheduler, State target, Runnable r)
	{
		this.mScheduler = scheduler;
		this.mTarget = target;
		this.mRunnable = r;
	}
	@Override
	public final void run()
	{
		final State current = this.mScheduler.mCurrentState;
		final State target = this.mTarget;
		// For example, a current level of 1 and a target level of 2 drop the runnable without
		// notice.
		if (current.level >= target.level)
		{
			this.mRunnable.run();
		}
	}
}
