package support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of support.ItemClickBindingImpl (the first commit's support.ItemBinding is another row's binding): a clickable
 * container beside a PDF view, and the handler that hears its clicks.
 */
public abstract class ItemClickBinding extends ViewDataBinding {
    public final LinearLayout clickableView;
    public final PdfView pdfView;
    protected ItemClickHandler handler;

    protected ItemClickBinding(Object bindingComponent, View root, LinearLayout clickableView, PdfView pdfView) {
        super(bindingComponent, root, 0);
        this.clickableView = clickableView;
        this.pdfView = pdfView;
    }

    public abstract void setHandler(ItemClickHandler handler);
}
