package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import o.PdfDocumentView;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final FrameLayout container;
    public final PdfDocumentView documentView;
    public final ProgressBar progress;
    public final TextView titleToolbar;
    public final Toolbar toolbar;

    protected FragmentPdfViewerBinding(Object bindingComponent, View root, TextView confirmButton, FrameLayout container, PdfDocumentView documentView, ProgressBar progress, TextView titleToolbar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.container = container;
        this.documentView = documentView;
        this.progress = progress;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }
}
