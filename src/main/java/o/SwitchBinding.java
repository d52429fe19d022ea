/*
 * An abstract binding base for an icon and a SwitchCompat toggle. Its DataBindingListener is set
 * by subclasses through setModel rather than setListener.
 */
package o;

import androidx.appcompat.widget.SwitchCompat;
import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    protected DataBindingListener mListener;
    public final ImageView imageView;
    public final SwitchCompat switchView;

    protected SwitchBinding(Object obj, View view, ImageView imageView, SwitchCompat switchView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.switchView = switchView;
    }

    public abstract void setModel(DataBindingListener dataBindingListener);
}
