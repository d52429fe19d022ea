package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import o.NoVariableBinding;

public abstract class ModalSheetBinding extends NoVariableBinding {
    public final FrameLayout contentContainer;
    public final View handle;
    public final LinearLayout header;
    protected Object viewModel;

    protected ModalSheetBinding(Object bindingComponent, View root, FrameLayout contentContainer, View handle, LinearLayout header) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.handle = handle;
        this.header = header;
    }

    public abstract void setViewModel(Object viewModel);
}
