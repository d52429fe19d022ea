/*
 * Runs the wrapped runnable only if the scheduler's current state level is at least the target
 * state's level at run time.
 */
package o;

public final class TransitionScheduler$4 implements Runnable
{
	private TransitionScheduler mScheduler;
	private State mTarget;
	private Runnable mRunnable;
	public TransitionScheduler$4(TransitionScheduler scheduler, State target, Runnable r)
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
		// Equal levels pass; a lower current level skips the runnable, reporting nothing.
		if (current.level >= target.level)
		{
			this.mRunnable.run();
		}
	}
}
