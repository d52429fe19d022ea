package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentUnsupportedDocumentInfoBinding extends PlainLayoutBinding {
    public FragmentUnsupportedDocumentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
