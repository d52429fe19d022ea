package o;

import com.google.android.gms.common.api.PendingResult;

public final class ResultDeliveryRunnable implements Runnable {
	public final Dispatcher.Handler handler;
	public final PendingResult result;
	
	public ResultDeliveryRunnable(Dispatcher.Handler handler, PendingResult result) {
		super();
		this.handler = handler;
		this.result = result;
	}
	
	@Override
	public final void run() {
		Dispatcher.Handler dispatcherHandler = this.handler;
		PendingResult result = this.result;
		dispatcherHandler.outer.listener.deliver(result);
	}
}
