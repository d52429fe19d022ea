/*
 * Editor action handler that forwards to SearchEditorHandler.handleEditorAction with the stored
 * handler, the query text listener and the edited view.
 */
package support;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {

	private SearchEditorHandler handler;
	private androidx.appcompat.widget.SearchView.OnQueryTextListener listener;

	public SearchEditorListener(SearchEditorHandler handler,
			androidx.appcompat.widget.SearchView.OnQueryTextListener listener) {
		this.handler = handler;
		this.listener = listener;
	}

	/* OnEditorActionListener */

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// The returned boolean tells the TextView whether the action was consumed; actionId and
		// the key event are not passed on.
		return SearchEditorHandler.handleEditorAction(handler, listener, view);
	}
}
