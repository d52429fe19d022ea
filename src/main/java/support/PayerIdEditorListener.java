/*
 * Editor action handler that hands its SearchFilterHost to SearchFilterHost.Filter's bind and
 * returns that result as the handled flag.
 */
package support;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PayerIdEditorListener implements TextView.OnEditorActionListener {

	private SearchFilterHost host;

	public PayerIdEditorListener(SearchFilterHost host) {
		this.host = host;
	}

	/* OnEditorActionListener */

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// The view, action id and key event are not consulted.
		return ((SearchFilterHost.Filter) null).bind(host);
	}
}
