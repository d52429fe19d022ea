/*
 * Sets the scheduler's current state to the target when the result succeeded or the transition is
 * reverse, and returns the result unchanged.
 */
package o;

final class TransitionScheduler$1$1 implements Function
{
	private TransitionScheduler$1 mOuter;
	TransitionScheduler$1$1(TransitionScheduler$1 outer)
	{
		this.mOuter = outer;
	}
	@Override
	public final Object then(Result type)
	{
		if (type.isSuccess() || mOuter.val$reverse)
		{
			mOuter.this$0.mCurrentState = mOuter.val$to;
		}
		return type;
	}
}
