package o;

public final class ResultDeliveryRunnable implements Runnable {
	public final ResultHandler handler;
	public final PendingResult result;
	
	public ResultDeliveryRunnable(ResultHandler handler, PendingResult result) {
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
