package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityPdfViewerBinding extends PlainLayoutBinding {
    public ActivityPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
