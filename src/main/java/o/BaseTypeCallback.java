/*
 * Maps a settings result's status onto a result sink, completing it with true on success or
 * failing it with an exception otherwise.
 */
package o;

import com.google.android.gms.common.api.Status;

final class BaseTypeCallback extends ResultCallbackBase {
	final ResultSink sink;
	
	BaseTypeCallback(TypeContext context, ResultSink sink) {
		super();
		this.sink = sink;
	}
	
	@Override
	public final void onResult(SettingsResult result) {
		SettingsResult specificationResult = result;
		Status status = specificationResult.getStatus();
		// A missing status is not treated as success; it fails the sink with a code-8 status
		// exception carrying a fixed message.
		if (status == null) {
			StatusException statusException = new StatusException(new Status(8, "Got null status from location service"));
			this.sink.fail(statusException);
		} else if (status.getStatusCode() == 0) {
			this.sink.complete(true);
		} else {
			Exception exception = StatusExceptionFactory.fromStatus(status);
			this.sink.fail(exception);
		}
	}
	
	@Override
	public final void onComplete() {
	}
}
