/*
 * Abstract data-binding base that holds the views of one bound layout, assigned once in the
 * constructor, for subclasses to build their binding on.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Transform extends ViewDataBinding {
    public final ObservableRef primary;
    public final ObservableRef secondary;
    private TextView item;
    public final TextView description;
    private TextView itemReceiver;
    private TextView resultReceiver;
    public final setExpandActivityOverflowButtonDrawable searchResults;
    /**
     * Passes 0 as ViewDataBinding's local field count, so this base registers no observable fields
     * of its own; the view arguments are stored as given, with no null checks.
     */
    protected Transform(Object bindingComponent, View view, ObservableRef primary, ObservableRef secondary, TextView item, TextView description, TextView itemReceiver, TextView resultReceiver, setExpandActivityOverflowButtonDrawable searchResults) {
        super(bindingComponent, view, 0);
        this.primary = primary;
        this.secondary = secondary;
        this.item = item;
        this.description = description;
        this.itemReceiver = itemReceiver;
        this.resultReceiver = resultReceiver;
        this.searchResults = searchResults;
    }
}
