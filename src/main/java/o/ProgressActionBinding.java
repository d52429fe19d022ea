/*
 * An abstract binding base holding an image view, a progress bar, an action button and three text
 * views, plus a DataBindingListener that subclasses set through setListener. The progress bar and
 * two of the text views are private.
 */
package o;

import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressActionBinding extends ViewDataBinding {
    protected DataBindingListener mListener;
    public final ImageView imageView;
    private ProgressBar progressBar;
    public final ActionButton button;
    private TextView holder;
    public final TextView textView;
    private TextView checkHolder;

    /**
     * Three TextView parameters mean that the argument order alone decides which view becomes
     * holder, textView and checkHolder.
     */
    protected ProgressActionBinding(Object obj, View view, ImageView imageView, ProgressBar progressBar, ActionButton button, TextView textViewHolder, TextView textView, TextView textViewHolder2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.button = button;
        this.holder = textViewHolder;
        this.textView = textView;
        this.checkHolder = textViewHolder2;
    }

    public abstract void setListener(DataBindingListener dataBindingListener);
}
