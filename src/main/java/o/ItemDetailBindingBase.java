package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final FrameLayout mainView;
    public final LinearLayout contentView;
    public final TextView title;
    protected ItemDetailModel mData;

    protected ItemDetailBindingBase(Object bindingComponent, View root, ImageView image, TextView info, FrameLayout mainView, LinearLayout contentView, TextView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.mainView = mainView;
        this.contentView = contentView;
        this.title = title;
    }

    public abstract void setData(ItemDetailModel data);

    /** Whether a binding pass is due; the data binding library asks it as hasPendingBindings. */
    public abstract boolean isDirty();

    @Override
    public boolean hasPendingBindings() {
        return isDirty();
    }

    /** Tells the observers that the variable with this id changed. */
    protected void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
