package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PdfPreviewBinding extends ViewDataBinding {
    public final TextView btnConfirm;
    public final FrameLayout container;
    public final PdfDocumentView pdfView;
    public final ProgressBar progress;
    public final TextView titleToolbar;
    public final Toolbar toolbar;

    protected PdfPreviewBinding(Object bindingComponent, View root, TextView btnConfirm, FrameLayout container, PdfDocumentView pdfView, ProgressBar progress, TextView titleToolbar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.pdfView = pdfView;
        this.progress = progress;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }
}
