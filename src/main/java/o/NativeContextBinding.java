/*
 * Data-binding base class that keeps a FrameLayout, a ProgressBar and a findNullKeySerializer
 * binding, all assigned once by the constructor, with the ProgressBar held in a private field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class NativeContextBinding extends ViewDataBinding {
    public final FrameLayout layout;
    private ProgressBar progressBar;
    public final findNullKeySerializer serializer;

    protected NativeContextBinding(Object bindingComponent, View root, findNullKeySerializer error, FrameLayout layout, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.serializer = error;
        this.layout = layout;
        this.progressBar = progressBar;
    }
}
