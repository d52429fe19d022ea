package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of o.SessionRowBinding: a session row whose root is its primary button and whose text button is its
 * secondary one, with the handler that gets both clicks.
 */
public abstract class SessionRowBindingBase extends ViewDataBinding {
    public final TextView chooseOptionText;
    public final TextView errorMessage;
    public final TextView secondaryButton;
    public final ImageView image;
    public final ViewGroup primaryButton;
    public final ViewGroup rowContent;
    public final TextView title;
    protected SessionRowHandler mediaDescription;

    protected SessionRowBindingBase(Object bindingComponent, View root, TextView chooseOptionText, TextView errorMessage,
            TextView secondaryButton, ImageView image, ViewGroup primaryButton, ViewGroup rowContent, TextView title) {
        super(bindingComponent, root, 0);
        this.chooseOptionText = chooseOptionText;
        this.errorMessage = errorMessage;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.primaryButton = primaryButton;
        this.rowContent = rowContent;
        this.title = title;
    }

    public abstract void setData(SessionRowHandler data);

    /** Whether a change is waiting to be bound (ViewDataBinding.hasPendingBindings). */
    public abstract boolean hasPendingUpdates();

    @Override
    public boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    /** The row's views by their binding tags and ids (ViewDataBinding.mapBindings). */
    protected static Object[] bindViews(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
