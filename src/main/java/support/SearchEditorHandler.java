package support;

import android.widget.TextView;
import androidx.appcompat.widget.SearchView;

/** Takes a search field's editor action with the field's query listener (SearchEditorListener); the result says whether it was consumed. */
public abstract class SearchEditorHandler {
    public abstract boolean onEditorAction(SearchView.OnQueryTextListener listener, TextView view);

    public static boolean handleEditorAction(SearchEditorHandler handler, SearchView.OnQueryTextListener listener, TextView view) {
        return handler.onEditorAction(listener, view);
    }
}
