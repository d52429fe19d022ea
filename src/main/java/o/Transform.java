package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Transform extends ViewDataBinding {
    public final ObservableRef primary;
    public final ObservableRef secondary;
    private setGroupDividerEnabled item;
    public final setGroupDividerEnabled description;
    private setGroupDividerEnabled itemReceiver;
    private setGroupDividerEnabled resultReceiver;
    public final setExpandActivityOverflowButtonDrawable searchResults;
    protected Transform(Object bindingComponent, View view, ObservableRef primary, ObservableRef secondary, setGroupDividerEnabled item, setGroupDividerEnabled description, setGroupDividerEnabled itemReceiver, setGroupDividerEnabled resultReceiver, setExpandActivityOverflowButtonDrawable searchResults) {
        // Zero is the observable local field count passed to ViewDataBinding, so this base binding
        // registers no field listeners of its own.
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
