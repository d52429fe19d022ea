/*
 * Action listener that refreshes the session's owner through SessionManager, but only once the
 * session reports it is ready.
 */
package support;

public final class SessionActionListener implements OnActionListener {

	private SessionManager.Session session;

	public SessionActionListener(SessionManager.Session session) {
		this.session = session;
	}

	/* OnActionListener */

	@Override
	public final void onAction(ActionEvent event) {
		SessionManager.Session session = this.session;
		// Events arriving before the session is ready do nothing.
		if (session.isReady()) {
			SessionManager.refresh(session.owner);
		}
	}
}
