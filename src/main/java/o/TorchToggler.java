/*
 * Resolves a callback future by posting the torch change to the controller's executor and
 * returning a label for the request.
 */
package o;

public final class TorchToggler implements CallbackFuture.Resolver
{
	public final TorchController controller;
	public final boolean enabled;
	
	public TorchToggler(final TorchController controller, final boolean enabled) {
		this.controller = controller;
		this.enabled = enabled;
	}
	
	@Override
	public final Object execute(final CallbackFuture.Completer request) {
		final TorchController controller = this.controller;
		final boolean enabled = this.enabled;
		// The completer is handed to setTorch, which runs later on that executor rather than in
		// this call; the returned text, such as "enableTorch: true", only labels it.
		controller.executor.execute(new Runnable() {
			@Override
			public final void run() {
				controller.setTorch(request, enabled);
			}
		});
		final StringBuilder sb = new StringBuilder();
		sb.append("enableTorch: ");
		sb.append(enabled);
		return sb.toString();
	}
}
