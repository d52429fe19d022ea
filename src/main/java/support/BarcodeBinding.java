package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter;

public abstract class BarcodeBinding extends ViewDataBinding {
    public final TextView textShare;
    public final LinearLayout contentLayout;
    public final LinearLayout container;
    public final View dividerShare;
    public final ImageView aePagerAdapter;
    public final Space spaceBottom;
    public final TextView label;
    public final TextView textDescriptionBottom;
    public final TextView textDescriptionTop;
    protected AEBarcodePresenter<?> clickListener;

    protected BarcodeBinding(Object bindingComponent, View root, TextView textShare, LinearLayout contentLayout, LinearLayout container, View dividerShare, ImageView aePagerAdapter, Space spaceBottom, TextView label, TextView textDescriptionBottom, TextView textDescriptionTop) {
        super(bindingComponent, root, 0);
        this.textShare = textShare;
        this.contentLayout = contentLayout;
        this.container = container;
        this.dividerShare = dividerShare;
        this.aePagerAdapter = aePagerAdapter;
        this.spaceBottom = spaceBottom;
        this.label = label;
        this.textDescriptionBottom = textDescriptionBottom;
        this.textDescriptionTop = textDescriptionTop;
    }
}
