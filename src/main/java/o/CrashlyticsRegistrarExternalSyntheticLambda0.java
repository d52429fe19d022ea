/*
 * Checked exception that carries a handle and a message; the message is also passed to Exception,
 * and getMessage returns the stored copy.
 */
package o;

public final class CrashlyticsRegistrarExternalSyntheticLambda0
		extends Exception {

	public final handle handler;

	private final String message;

	public CrashlyticsRegistrarExternalSyntheticLambda0(
			handle handler,
			String message
	) {
		super(message);
		this.handler = handler;
		this.message = message;
	}

	@Override
	public final String getMessage() {
		return message;
	}
}
