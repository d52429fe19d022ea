package o;

import android.widget.TextView;

/** Handles an editor action of a text field (o.EditorActionForwarder). */
public interface EditorActionHost {
    boolean handleEditorAction(TextView view, int actionId);

    static boolean handleEditorAction(EditorActionHost host, TextView view, int actionId) {
        return host.handleEditorAction(view, actionId);
    }
}
