/*
 * Clears the SessionHolder's active callback and receiver only if they still belong to this
 * runnable's callback, then cancels and drops any pending search handle.
 */
package o;

public final class CleanupRunnable implements Runnable
{
	public final SessionHolder holder;
	public final Callback callback;
	
	public CleanupRunnable( SessionHolder _holder, Callback _callback )
	{
		holder = _holder;
		callback = _callback;
	}

	@Override
	public void run()
	{
		Callback activeCallback = holder.activeCallback;
		
		// The identity check keeps a callback installed later from being cleared by this stale
		// runnable.
		if( activeCallback != null && activeCallback == callback )
		{
			holder.activeCallback = null;
			holder.activeReceiver = null;
		}
		
		SearchSession.SearchHandle sh = holder.searchHandle;
		
		if( sh != null )
		{
			sh.cancel();
			
			holder.searchHandle = null;
		}
	}
}
