/*
 * Adapts the TextView editor-action callback to EditorActionHost's static handler, passing the
 * stored host, the view and the action id but not the KeyEvent; the handler's result tells the
 * TextView whether the action was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    private EditorActionHost target;

    public EditorActionForwarder(EditorActionHost target) {
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return EditorActionHost.handleEditorAction(this.target, textView, i);
    }
}
